/*
 * Starts an asynchronous read of the whole home_ads collection. On completion it either logs the
 * failure and returns, or maps each document to HomeAd and saves the list that filterAds returns.
 */
package com.zentania.dt11.app.firebase;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.zentania.dt11.app.App;
import com.zentania.dt11.app.models.HomeAd;

import java.util.ArrayList;
import java.util.List;

import app.util.AdManager;
import app.util.AppPreferences;

/**
 * Reads the home ads, orders them with AdManager.filterAds and caches them in the preferences.
 */
public class HomeAdsLoader {

    public static void load() {
        FirestoreUrls.getInstance().homeAdsCollection().get().addOnCompleteListener(HomeAdsLoader::onLoaded);
    }

    private static void onLoaded(Task<QuerySnapshot> task) {
        // A failed task or a null result leaves the cached ads unchanged.
        if (!task.isSuccessful() || task.getResult() == null) {
            App.getInstance().logException(task.getException(), HomeAdsLoader.class, true);
            return;
        }
        List<HomeAd> ads = new ArrayList<>();
        // Documents come in the query's order; this loop adds no sorting of its own.
        for (DocumentSnapshot snapshot : task.getResult().getDocuments())
            ads.add(snapshot.toObject(HomeAd.class));
        AppPreferences.getInstance().saveHomeAds(AdManager.filterAds(ads));
    }
}
