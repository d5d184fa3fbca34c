// Stand-in written for this project for Cloud Firestore's FieldValue (increment only). Not the
// vendor's code.
package com.google.firebase.firestore;

public final class FieldValue {
    final long increment;

    private FieldValue(long increment) {
        this.increment = increment;
    }

    public static FieldValue increment(long l) {
        return new FieldValue(l);
    }
}
