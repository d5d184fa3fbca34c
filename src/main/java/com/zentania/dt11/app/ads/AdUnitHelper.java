/*
 * Looks up ad settings stored in app preferences, mapping a screen location key to an ad unit id
 * and a provider key to a network number.
 */
package com.zentania.dt11.app.ads;

import android.text.TextUtils;

import com.zentania.dt11.app.models.ModelSettings;

import app.util.AppPreferences;

import java.util.HashMap;

public class AdUnitHelper {


    /**
     * Returns null when the settings, the id map or the key is missing, or when the stored id is
     * null or empty, so callers only need to test one value.
     */
    public static String getAdUnitId(String location){
        ModelSettings settings = AppPreferences.getInstance().getSettings();
        if (settings != null){
            HashMap<String,String> map = settings.getAd_unit_ids();
            if (map != null && map.containsKey(location)){
                String unitId = map.get(location);
                if (!TextUtils.isEmpty(unitId))
                    return unitId;
            }
        }
        return null;
    }
    // Falls back to network 1 (Facebook) when no provider is configured
    public static Integer getAdsProvider(String id){
        // The settings are read on every call, so a change saved to preferences applies to the
        // next load.
        ModelSettings settings = AppPreferences.getInstance().getSettings();
        Integer network = null;
        if (settings != null){
            HashMap<String,Integer> networks = settings.getAds_provider();
            if (networks != null && networks.containsKey(id))
                network = networks.get(id);
        }
        if (network == null)
            network = 1;
        return network;
    }
}
