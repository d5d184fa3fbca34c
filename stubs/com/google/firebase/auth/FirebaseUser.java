// Stand-in written for this project for Firebase Authentication's FirebaseUser. Not the vendor's code.
package com.google.firebase.auth;

/**
 * Only uid and email; Firebase's FirebaseUser is an abstract class.
 */
public class FirebaseUser {
    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }
}
