// Stand-in written for this project for Cloud Firestore's FirebaseFirestoreException: the error a
// failed in-memory operation reports. Not the vendor's code.
package com.google.firebase.firestore;

/**
 * No error code here; Firestore's exception also carries a Code.
 */
public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
