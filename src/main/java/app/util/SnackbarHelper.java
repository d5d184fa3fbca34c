/*
 * Builds and shows a Snackbar on the Activity's content root, with chained setters for duration
 * and color. color holds a color resource id, resolved through App at show time. show fills unset
 * fields with defaults and writes them back, so later calls on the same helper reuse them, and
 * showError fixes the error color for the rest of the helper's life.
 */
package app.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.Snackbar;
import com.newstar.teams11.R;
import com.zentania.dt11.app.App;

public class SnackbarHelper {

    private int gravity;
    private View anchorView;
    private int duration = Snackbar.LENGTH_SHORT;
    private int color = 0;

    public SnackbarHelper(Activity activity){
        anchorView = activity.findViewById(android.R.id.content);
    }

    public SnackbarHelper setColor(int color) {
        this.color = color;
        return this;
    }

    public SnackbarHelper setDuration(int duration){
        this.duration = duration;
        return this;
    }

    public void showError(String message){
        this.color = R.color.snackbar_error;
        show(message);
    }

    public void show(String message) {
        // An Activity without a content view, or an empty message, shows nothing.
        if(anchorView == null)
            return;

        if(message == null || message.isEmpty())
            return;

        // Zero is LENGTH_LONG, so that duration is replaced with LENGTH_SHORT and can
        // never be used.
        if(duration == 0)
            duration = Snackbar.LENGTH_SHORT;

        if(color == 0)
            color = R.color.primary;

        // gravity has no setter, so every shown snackbar uses CENTER | BOTTOM.
        if(gravity == 0)
            gravity = Gravity.CENTER | Gravity.BOTTOM;

        Snackbar snackbar = Snackbar.make(anchorView, message, duration);
        View view = snackbar.getView();
        FrameLayout.LayoutParams params=(FrameLayout.LayoutParams)view.getLayoutParams();
        params.gravity = gravity;
        view.setLayoutParams(params);
        view.setBackgroundColor(App.getInstance().getColor(color));

        snackbar.show();
    }
}
