/*
 * Formats dates for display and as text keys, building a new SimpleDateFormat on each call so that
 * no formatter is shared between threads. Patterns given by callers use the device's default
 * locale, and the device time zone unless a zone is passed.
 */
package app.util;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {

    private static DateFormatter instance;

    private DateFormatter(){}

    public static DateFormatter getInstance() {
        if (instance != null)
            return instance;
        instance = new DateFormatter();
        return instance;
    }

    public String formatDateTime(Date date) {
        final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, h:mm a", Locale.getDefault());
        return dateFormat.format(date.getTime());
    }

    /**
     * Within one minute of now, in either direction, this gives Just now. Beyond that it returns
     * the platform's relative span at minute resolution, with numeric date and year flags for
     * older times.
     */
    public CharSequence getRelativeTime(Date date) {
        String text = "Just now";
        long now = System.currentTimeMillis();
        if (Math.abs(now - date.getTime()) > DateUtils.MINUTE_IN_MILLIS) {
            return DateUtils.getRelativeTimeSpanString(date.getTime(), now, DateUtils.MINUTE_IN_MILLIS,
                    DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
        }
        return text;
    }

    /**
     * Unlike the pattern overloads, this one fixes the US locale, so month names are always
     * English.
     */
    public String formatDate(Date date) {
        final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        return dateFormat.format(date.getTime());
    }

    public String formatDate(Date date, String format) {
        return formatDate(date, format, null);
    }

    public String formatDate(Date date, String format, TimeZone zone) {
        final SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        if(zone != null)
            dateFormat.setTimeZone(zone);
        return dateFormat.format(date);
    }
}
