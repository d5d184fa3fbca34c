/*
 * Records a signed-in user's ad clicks as rolling day, week and month counters, increments shared
 * counter fields, launches share intents and other apps, and sorts home ads. trackAdClick reads
 * the cached User from AppPreferences, changes it in memory, writes the whole object to the users
 * collection, and saves it back to preferences only when that write succeeds. filterAds uses
 * isPlayStoreUrl and getIdFromUrl, which rest on the host and query parsing in CommonUtils, to
 * decide which ads point at installed apps.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.firestore.FieldValue;
import com.newstar.teams11.R;
import com.zentania.dt11.app.App;
import com.zentania.dt11.app.firebase.FirestoreUrls;
import com.zentania.dt11.app.models.HomeAd;
import com.zentania.dt11.app.models.User;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class AdManager {

    private static AdManager instance;
    AlertDialog dialog = null;
    private boolean trackingEnabled = true;
    List<Address> addresses = null;

    public static AdManager getInstance() {
        if (instance == null)
            instance = new AdManager();
        return instance;
    }

    /**
     * Needs a cached user that has a uid; otherwise it returns without writing anything.
     */
    public static void trackAdClick() {

        String TAG = AdManager.class.getSimpleName() + "***";
        User user = AppPreferences.getInstance().getUser();

        if (user == null)
            return;

        if (user.getUid() == null)
            return;

        // Each period is named by a formatted text key that is compared with the key stored on the
        // user. The patterns use the device's default locale, and YYYY with ww gives the week-year
        // and week number.
        Date date = new Date();
        DateFormatter formatter = DateFormatter.getInstance();
        String today = formatter.formatDate(date, "dd MMM yyyy");
        String thisWeek = formatter.formatDate(date, "YYYY-'W'ww");
        String thisMonth = formatter.formatDate(date, "MMM yyyy");

        boolean isToday = false;
        boolean isThisWeek = false;
        boolean isThisMonth = false;

        if (!TextUtils.isEmpty(user.getToday()))
            isToday = user.getToday().equals(today);

        if (!TextUtils.isEmpty(user.getThisWeek()))
            isThisWeek = user.getThisWeek().equals(thisWeek);

        if (!TextUtils.isEmpty(user.getThisMonth()))
            isThisMonth = user.getThisMonth().equals(thisMonth);

        // A matching key continues the count and anything else starts over. A stored week count of
        // 4 under the current week key becomes 5, while a stale or empty key gives 1.
        int todaysCount = isToday ? user.getAdClickToday() + 1 : 1;
        int thisWeekCount = isThisWeek ? user.getAdClickThisWeek() + 1 : 1;
        int thisMonthCount = isThisMonth ? user.getAdClickThisMonth() + 1 : 1;

        user.setAdClickToday(todaysCount);
        user.setAdClickThisWeek(thisWeekCount);
        user.setAdClickThisMonth(thisMonthCount);

        if (!isToday)
            user.setToday(today);
        if (!isThisWeek)
            user.setThisWeek(thisWeek);
        if (!isThisMonth)
            user.setThisMonth(thisMonth);

        // set replaces the whole user document with the in-memory object. Preferences are
        // refreshed only on success, so a failed write leaves the old counts stored locally.
        FirestoreUrls.getInstance().usersCollection().document(user.getUid()).set(user).addOnCompleteListener(task -> {

            if (task.isSuccessful()) {
                AppPreferences.getInstance().saveUser(user);
                Log.d(TAG, "ad tracked");
            } else {
                if (task.getException() != null)
                    Log.e(TAG, task.getException().getMessage());
            }
        });
    }

    // Increments the counter field named by the given id.
    public static void checkAdStatus(String id) {
        // FieldValue.increment is applied by Firestore on the server, so concurrent clicks add up
        // instead of overwriting each other; a failure is only logged.
        FirestoreUrls.getInstance().getCountersRef().update(id, FieldValue.increment(1L)).addOnCompleteListener(new ErrorReportingListener());
    }

    public void shareText(Activity activity, String subject, String body) {
        shareTextWithPackage(activity, null, subject, body);
    }

    /**
     * A null packageName leaves the choice of receiving app to the system, and a null subject
     * leaves that extra out.
     */
    public void shareTextWithPackage(Activity activity, String packageName, String subject, String body) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        if (packageName != null)
            intent.setPackage(packageName);
        if (subject != null)
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.setType("text/plain");

        // If no activity can take the intent, starting it throws; the error snackbar and exception
        // log take the place of a crash.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            new SnackbarHelper(activity).showError(activity.getString(R.string.no_app_for_handle_share));
            App.getInstance().logException(e, AdManager.class, true);
        }
    }

    /**
     * Does nothing when the package has no launch intent, for example when it is not installed.
     */
    public static void openApp(Context context, String packageName) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            context.startActivity(launchIntent);
        }
    }

    /**
     * Returns the id query parameter, or null when the URL has no query or no id; a query of
     * id=a.b&hl=en yields a.b.
     */
    public static String getIdFromUrl(String url) {
        String id = null;
        Map<String, String> query = CommonUtils.parseQuery(url);
        if (query.size() > 0) {
            id = query.get("id");
        }
        return id;
    }

    public static boolean isPlayStoreUrl(String url) {
        boolean isPlayStore = false;
        try {
            String host = CommonUtils.getHost(url);
            if (TextUtils.isEmpty(host)) {
                return false;
            }
            if (host.equals("play.google.com")) {
                isPlayStore = true;
            }
            return isPlayStore;
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Drops ads whose Play Store id equals the package of this app's R class and returns the rest
     * with not-installed ads first, each group kept in input order. For example, A (installed), B
     * (web link), C (not installed) comes out as B, C, A. Non-Play Store links count as not
     * installed.
     */
    public static List<HomeAd> filterAds(List<HomeAd> homeAdList) {
        List<HomeAd> finalAdList = new ArrayList<>();
        List<HomeAd> notInstalledAds = new ArrayList<>();
        List<HomeAd> installedAds = new ArrayList<>();

        for (HomeAd homeAd : homeAdList) {

            String adUrl = homeAd.getAdUrl();
            boolean isPlayStoreUrl = isPlayStoreUrl(adUrl);
            boolean isOwnApp = false;
            boolean isInstalledApp = false;

            if (isPlayStoreUrl) {
                String packageName = getIdFromUrl(adUrl);

                if (packageName != null && !TextUtils.isEmpty(packageName)) {
                    // Without an application instance no install check runs, so the ad is kept as
                    // not installed.
                    if (App.getInstance() != null) {
                        Context context = App.getInstance();
                        isOwnApp = packageName.equals("com.newstar.teams11");
                        isInstalledApp = CommonUtils.isAppInstalled(context, packageName);
                    }
                }
            }

            if (!isOwnApp) {
                if (isInstalledApp)
                    installedAds.add(homeAd);
                else
                    notInstalledAds.add(homeAd);
            }
        }

        finalAdList.addAll(notInstalledAds);
        finalAdList.addAll(installedAds);
        return finalAdList;
    }

    public interface ActionCallback {
        void execute();
    }
}
