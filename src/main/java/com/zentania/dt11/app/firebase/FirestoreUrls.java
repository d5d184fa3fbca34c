/*
 * Lazily created singleton that hands out Firestore references. Each call fetches
 * FirebaseFirestore.getInstance and builds the path anew, so no reference is held. The settings
 * and counters documents both live in the "app" collection.
 */
package com.zentania.dt11.app.firebase;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Where each kind of data lives in Firestore. Games are kept in one collection per game type
 * (cricket, kabaddi, football).
 */
public class FirestoreUrls {

    private static FirestoreUrls instance;

    /**
     * Creates the instance on first use.
     */
    public static FirestoreUrls getInstance() {
        if (instance == null)
            instance = new FirestoreUrls();
        return instance;
    }

    private FirebaseFirestore db() {
        return FirebaseFirestore.getInstance();
    }

    public DocumentReference settingsDocument() {
        return db().collection("app").document("settings");
    }

    public DocumentReference getCountersRef() {
        return db().collection("app").document("counters");
    }

    public CollectionReference usersCollection() {
        return db().collection("users");
    }

    public CollectionReference newsCollection() {
        return db().collection("news");
    }

    public CollectionReference homeAdsCollection() {
        return db().collection("home_ads");
    }

    /**
     * The game type string is used as the collection name as it stands, so it must be non-empty
     * and contain no slash.
     */
    public CollectionReference gamesCollection(String gameType) {
        return db().collection(gameType);
    }
}
