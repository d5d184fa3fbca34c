// Stand-in written for this project for SparkButton's event listener (named g_2 as the code calls
// it); b reports a tap. Not the vendor's code.
package com.varunest.sparkbutton;

import android.widget.ImageView;

public interface g_2 {
    void a(ImageView view, boolean checked);

    void b(ImageView view, boolean checked);

    void c(ImageView view, boolean checked);
}
