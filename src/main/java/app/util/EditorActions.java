package app.util;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

public class EditorActions {

    // Clicks the given view when the keyboard's "Next" action is pressed.
    public static void bindEditorAction(EditText editText, View view) {
        // Returning true consumes only the Next action; every other action id falls through to the
        // keyboard's default handling.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                view.performClick();
                return true;
            }
            return false;
        });
    }
}
