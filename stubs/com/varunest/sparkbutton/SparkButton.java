// Stand-in written for this project for the SparkButton library's view: a checkable image that a
// tap toggles, shown dimmed when unchecked. Not the vendor's code.
package com.varunest.sparkbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SparkButton extends AppCompatImageView {
    private boolean checked;
    private g_2 listener;

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setChecked(false);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setActivated(checked);
        setAlpha(checked ? 1f : 0.6f);
    }

    public void setEventListener(g_2 listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        setChecked(!checked);
        if (listener != null) {
            listener.b(this, checked);
        }
        return super.performClick();
    }
}
