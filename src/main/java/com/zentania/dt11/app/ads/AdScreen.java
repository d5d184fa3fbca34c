package com.zentania.dt11.app.ads;

/**
 * The ad placements: the keys of each one in the settings' ad_unit_ids and ads_provider maps.
 */
public enum AdScreen {
    /**
     * Each key is a plain string and must match the map keys in the stored settings exactly.
     */
    NEWS_DETAIL("news_detail_admob", "news_detail_facebook", "news_detail"),
    DETAIL_FULL_PAGE("detail_full_page_admob", "detail_full_page_facebook", "detail_full_page");

    public final String admobKey;
    public final String facebookKey;
    public final String adsProviderKey;

    AdScreen(String admobKey, String facebookKey, String adsProviderKey) {
        this.admobKey = admobKey;
        this.facebookKey = facebookKey;
        this.adsProviderKey = adsProviderKey;
    }
}
