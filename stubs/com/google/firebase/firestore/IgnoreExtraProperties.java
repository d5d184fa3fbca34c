// Stand-in written for this project for Cloud Firestore's @IgnoreExtraProperties (unknown stored
// fields are ignored when reading, as Gson does anyway). Not the vendor's code.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
