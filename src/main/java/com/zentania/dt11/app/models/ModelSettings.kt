/*
 * Holds remote app settings deserialized by Gson, each property bound to the JSON key named in its
 * SerializedName. Because the class has a no-argument constructor, any key absent from the JSON
 * leaves its property at the initial value: null, 0 or false. Nothing here validates or
 * cross-checks values; consumers read the fields directly.
 */
package com.zentania.dt11.app.models

import lib.common.app.base.model.BaseModel
import com.google.gson.annotations.SerializedName

class ModelSettings : BaseModel() {
    /**
     * Maps a key to a Boolean; a key missing from the map reads as null, not false.
     */
    @SerializedName("bottom_bar_menu")
    var bottom_bar_menu: HashMap<String, Boolean>? = null

    @SerializedName("ads_provider")
    var ads_provider: HashMap<String, Int>? = null

    @SerializedName("home_ads_version")
    var home_ads_version: Int = 0

    @SerializedName("detail_full_page_ad_show_count")
    var detail_full_page_ad_show_count: Int = 0
    @SerializedName("headerHtml")
    var headerHtml: String? = null
    @SerializedName("terms")
    var terms: String? = null
    @SerializedName("support_email")
    var support_email: String? = null
    @SerializedName("footerHtml")
    var footerHtml: String? = null
    /**
     * The min and max values are parsed independently, and nothing here enforces min ≤ max.
     */
    @SerializedName("min_prediction_interstitial_delay_milli")
    var min_prediction_interstitial_delay_milli: Int=0
    @SerializedName("max_prediction_interstitial_delay_milli")
    var max_prediction_interstitial_delay_milli: Int=0
    @SerializedName("release_notes")
    var release_notes: String? = null

    @SerializedName("ad_unit_ids")
    var ad_unit_ids: HashMap<String, String>? = null
    /**
     * Nullable, so an explicit JSON null yields null rather than the false default.
     */
    @SerializedName("is_critical_update")
    var is_critical_update: Boolean? = false

    @SerializedName("app_version_code")
    var app_version_code: Int = 0

    @SerializedName("rate_title")
    var rate_title: String? = null

    @SerializedName("rate_message")
    var rate_message: String? = null

    @SerializedName("subscription_plans")
    var subscription_plans: String? = null

    @SerializedName("privacy_link")
    var privacy_link: String? = null

    /**
     * These three lists are held separately, and nothing here keeps their lengths equal.
     */
    @SerializedName("ad_image")
    var ad_image: ArrayList<String>? = null

    @SerializedName("ad_name")
    var ad_name: ArrayList<String>? = null

    @SerializedName("ad_url")
    var ad_url: ArrayList<String>? = null

    @SerializedName("admins")
    var admins: List<String>? = null
}
