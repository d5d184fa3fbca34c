/*
 * Holds the HTML editor screen's text field, web view, checkbox and save button, which a subclass
 * constructor passes in after finding them. The third argument is the count of observable fields,
 * which the shown subclass passes as zero.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the HTML editor screen: the text field, its preview and the save button.
 */
public abstract class ActivityEditHtmlBinding extends ViewDataBinding {

    // views
    public final EditText etDetail;
    public final WebView myWebView;
    public final CheckBox chkEnable;
    public final Button btnSave;

    protected ActivityEditHtmlBinding(Object bindingComponent, View root, int localFieldCount, EditText etDetail, WebView myWebView, CheckBox chkEnable, Button btnSave) {
        super(bindingComponent, root, localFieldCount);
        this.etDetail = etDetail;
        this.myWebView = myWebView;
        this.chkEnable = chkEnable;
        this.btnSave = btnSave;
    }
}
