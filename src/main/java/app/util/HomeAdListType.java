/*
 * Gson reads the element type from this subclass's generic superclass, which a plain List.class
 * would lose to erasure.
 */
package app.util;

import com.google.gson.reflect.TypeToken;
import com.zentania.dt11.app.models.HomeAd;

import java.util.List;

// Carries the List<HomeAd> type for Gson deserialization.
class HomeAdListType extends TypeToken<List<HomeAd>> {
    final AppPreferences preferences;

    HomeAdListType(AppPreferences preferences) {
        super();
        this.preferences = preferences;
    }
}
