/*
 * Wraps one private SharedPreferences file with typed getters and setters, and stores the cached
 * User, ModelSettings and home ad list as Gson JSON under fixed keys. The single instance is built
 * lazily from the App instance's context, so App must exist before the first call. Getters return
 * 0, an empty string or false for missing keys, and every write uses apply, which updates memory
 * at once and disk in the background.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zentania.dt11.app.App;
import com.zentania.dt11.app.models.HomeAd;
import com.zentania.dt11.app.models.ModelSettings;
import com.zentania.dt11.app.models.User;

import java.util.ArrayList;
import java.util.List;

public class AppPreferences {

    private static AppPreferences instance;
    private SharedPreferences prefs;

    private AppPreferences(Context context) {
        prefs = context.getSharedPreferences("App_Pref", Context.MODE_PRIVATE);
    }

    /**
     * synchronized keeps two threads from each creating an instance on first use.
     */
    public synchronized static AppPreferences getInstance() {
        if (instance != null)
            return instance;

        instance = new AppPreferences(App.getInstance());
        return instance;
    }

    /**
     * Removes every key in the file, including the cached user, settings and home ads.
     */
    public void clearAll() {
        prefs.edit().clear().apply();
    }

    public void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void removeKey(String key) {
        prefs.edit().remove(key).apply();
    }

    public void saveString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns null when no settings were saved, since getString yields an empty string for a
     * missing key.
     */
    public ModelSettings getSettings() {
        String string = AppPreferences.getInstance().getString("SETTINGS");
        ModelSettings settings = null;
        if (!TextUtils.isEmpty(string)) {
            settings = new Gson().fromJson(string, ModelSettings.class);
        }
        return settings;
    }

    /**
     * Same rule as getSettings: null when nothing is stored, which is why AdManager.trackAdClick
     * checks for it.
     */
    public User getUser() {
        String json = getInstance().getString("USER_DATA");
        User user = null;
        if (!TextUtils.isEmpty(json)) {
            user = new Gson().fromJson(json, User.class);
        }
        return user;
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * hasKey chooses between an empty list and parsing; HomeAdListType supplies the element type
     * that List.class alone would lose.
     */
    public List<HomeAd> getHomeAds() {
        ArrayList<HomeAd> adList = new ArrayList<>();

        if (hasKey("HOME_ADS")) {
            String string = getString("HOME_ADS");
            adList = new Gson().fromJson(string, new HomeAdListType(this).getType());
        }
        return adList;
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void saveInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void saveLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void saveSettings(ModelSettings settings) {
        getInstance().saveString("SETTINGS", new Gson().toJson(settings));
    }

    public void saveUser(User user) {
        getInstance().saveString("USER_DATA", new Gson().toJson(user));
    }

    public void saveHomeAds(List<HomeAd> homeAds) {
        saveString("HOME_ADS", new Gson().toJson(homeAds));
    }

    public boolean hasKey(String key) {
        return prefs.contains(key);
    }
}
