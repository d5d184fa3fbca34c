/*
 * Collects helpers for intents, the soft keyboard, URL query and host parsing, install checks,
 * dialog building, connectivity and random numbers. Most are static; the instance methods are
 * reached through a lazily created single instance. parseQuery and getHost are the URL parsing
 * that AdManager uses to classify ad links.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class CommonUtils {
    private static CommonUtils instance;
    String firstToken = "13213";
    String secondToken = "angpau";
    private static char[] suffixes = new char[]{'k', 'm', 'b', 't'};

    public static CommonUtils getInstance() {
        if (instance == null) {
            instance = new CommonUtils();
        }
        return instance;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the application.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Without a focused view there is no window token, so nothing is hidden.
     */
    public void hideKeyboard(Activity activity) {
        if (activity.getCurrentFocus() != null)
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Only the text after the first ? is read, split on & and then on =, with no URL decoding. A
     * repeated key keeps its last value, a=b=c stores b, and a URL without ? gives an empty map.
     */
    public static Map<String, String> parseQuery(String url) {
        String queryItem;
        Map<String, String> queryMap = new HashMap<>();
        String[] splitUrl = url.split("\\?");
        if (splitUrl.length > 1) {
            for (String params : splitUrl[1].split("&")) {
                queryItem = params.split("=")[0];
                String queryValue = params.split("=")[1];
                queryMap.put(queryItem, queryValue);
            }
        }
        return queryMap;
    }

    /**
     * getApplicationInfo throws NameNotFoundException for an unknown package, and that is turned
     * into false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The negative button is added only when its text is non-null, and the dialog stays cancelable
     * with back.
     */
    public AlertDialog createDialog(Context context, String title, String body, String textPositive, String textNegative, DialogInterface.OnClickListener onPositiveClick, DialogInterface.OnClickListener onNegativeClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(body)
                .setCancelable(true)
                .setPositiveButton(textPositive, onPositiveClick);

        if (textNegative != null)
            builder.setNegativeButton(textNegative, onNegativeClick);

        return builder.create();
    }

    /**
     * Fills in a negative handler that only dismisses the dialog.
     */
    public AlertDialog createDialog(Context context, String title, String body, String textPositive, String textNegative, DialogInterface.OnClickListener onPositiveClick) {
        return createDialog(context, title, body, textPositive, textNegative, onPositiveClick, (dialog, which) -> dialog.dismiss());
    }

    /**
     * Gives a single OK button and no negative button.
     */
    public AlertDialog createDialog(Context context, String title, String body, DialogInterface.OnClickListener onPositiveClick) {
        return createDialog(context, title, body, "OK", null, onPositiveClick, null);
    }

    /**
     * The OK button only dismisses the dialog.
     */
    public AlertDialog createDialog(Context context, String title, String body) {
        return createDialog(context, title, body, (dialog, which) -> dialog.dismiss());
    }

    /**
     * True only when the active network reports both available and connected; a missing service or
     * no active network gives false.
     */
    public final boolean isNetworkAvailable(Context context) {
        Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isAvailable = false;
        if (systemService == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
            isAvailable = true;
        }
        return isAvailable;
    }

    /**
     * Both bounds are inclusive: randomInt(3, 5) calls nextInt(3) and adds 3, giving 3, 4 or 5.
     * max must be at least min, since nextInt rejects a bound below 1.
     */
    public static int randomInt(int min, int max) {
        return new Random().nextInt((max - min) + 1) + min;
    }

    public static String getHost(String url) throws URISyntaxException {
        String host = new URI(url).getHost();
        return host != null && host.startsWith("www.") ? host.substring("www.".length()) : host;
    }
}
