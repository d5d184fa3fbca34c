// Stand-in written for this project for Firebase Authentication's AuthResult. Not the vendor's code.
package com.google.firebase.auth;

/**
 * Firebase's AuthResult is an interface; this class carries only the user.
 */
public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
