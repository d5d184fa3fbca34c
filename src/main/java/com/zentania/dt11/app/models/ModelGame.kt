/*
 * Holds one match entry of a given game type, with two teams, several HTML detail fields and
 * timestamps, mapped to and from Firestore. Each mutable detail or date setter signals a fixed
 * pair of property-change ids so dependent bindings refresh. The read-only getters marked @Exclude
 * derive display values (formatted dates, Spanned HTML, images chosen by gameType) and stay out of
 * the stored document.
 */
package com.zentania.dt11.app.models

import android.text.Spanned
import lib.common.app.base.model.BaseModel
import app.util.DateFormatter
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.newstar.teams11.R
import com.zentania.dt11.app.utils.WebUtils
import java.util.Date

/**
 * Firestore ignores stored fields that have no matching property here instead of failing the
 * mapping.
 */
@IgnoreExtraProperties
class ModelGame : BaseModel() {

    var id: String = ""
    var gameType: String=""//one of kabaddi, cricket, football

    var team1: ModelTeam = ModelTeam()
    var team2: ModelTeam = ModelTeam()
    /**
     * Epoch milliseconds; dateText formats it, so a change signals two ids.
     */
    var date: Long = 0L
        set(value) {
            field = value
            notifyPropertyChanged(1)
            notifyPropertyChanged(22)
        }

    /**
     * Each HTML details field has a matching Spanned getter below that WebUtils.fromHtml builds
     * from it on each read.
     */
    var detailsTeams11 = ""
        set(value) {
            field = value
            notifyPropertyChanged(38)
            notifyPropertyChanged(21)
        }
    var detailsMd11 = ""
        set(value) {
            field = value
            notifyPropertyChanged(13)
            notifyPropertyChanged(27)
        }
    var detailsGl = ""
        set(value) {
            field = value
            notifyPropertyChanged(25)
            notifyPropertyChanged(31)
        }
    var details:String=""
        set(value) {
            field = value
            notifyPropertyChanged(18)
            notifyPropertyChanged(15)
        }
    /**
     * Notification is sent before the new value is assigned.
     */
    var claps:Int=0
        set(value) {
            notifyPropertyChanged(39)
            field = value
        }
    @Exclude
    var isAdView:Boolean=false
    var paidDetails:String=""
        set(value) {
            field = value
            notifyPropertyChanged(30)
            notifyPropertyChanged(10)
        }
    var dateUpdated:Long=0
    var status:String=""
    var datePosted:Long=0

    val dateText: String?
        @Exclude
        get() =
            DateFormatter.getInstance().formatDate(Date(date))

    val datePostedOnText: String?
        @Exclude
        get() =
            DateFormatter.getInstance().formatDateTime(Date(datePosted))

    val dateUpdatedOnText: String?
        @Exclude
        get() =
            DateFormatter.getInstance().formatDateTime(Date(dateUpdated))

    val detailsTeam11Text: Spanned
        @Exclude
        get() {
            return WebUtils.fromHtml(detailsTeams11)
        }

    val detailsGlText: Spanned
        @Exclude
        get() {
            return WebUtils.fromHtml(detailsGl)
        }

    val detailsMd11Text: Spanned
        @Exclude
        get() {
            return WebUtils.fromHtml(detailsMd11)
        }

    val detailsText: Spanned
        @Exclude
        get() {
            return WebUtils.fromHtml(details)
        }

    val paidDetailsText: Spanned
        @Exclude
        get() {
            return WebUtils.fromHtml(paidDetails)
        }
    val statusOneLine: String
        @Exclude
        get() {
            // Removes only "\n", so "Live\nNow" becomes "LiveNow"; carriage returns remain.
            return status.replace("\n","")
        }

    val imageList: String
        /**
         * Any type other than cricket or kabaddi, including an empty string, gets the last URL.
         */
        @Exclude get() {
            return when (gameType) {
                "cricket" -> "https://dc-cdn.s3-ap-southeast-1.amazonaws.com/dc-Cover-kr40666livqf22db9e2026k710-20160312065429.Medi.jpeg"
                "kabaddi" -> "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/img_kabaddi.jpg?alt=media&token=DOWNLOAD_TOKEN"
                else -> "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/img_football.jpg?alt=media&token=DOWNLOAD_TOKEN"
            }
        }
    val placeholderImage: Int
        @Exclude get() {
            // The fallback differs from imageList: an empty or unknown gameType gets the football
            // URL there but the kabaddi drawable here.
            return when (gameType) {
                "football" -> R.drawable.ic_placeholder_football
                "cricket" -> R.drawable.ic_cricket_dark_bg
                else -> R.drawable.ic_kabaddi
            }
        }

    val gameName: String
        @Exclude get() {
            return arrayOf<String>().joinToString("")
        }
}
