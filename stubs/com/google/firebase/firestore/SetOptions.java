// Stand-in written for this project for Cloud Firestore's SetOptions (merge only). Not the
// vendor's code.
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
