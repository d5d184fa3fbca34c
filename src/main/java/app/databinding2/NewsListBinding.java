/*
 * Base binding for a list layout that gives subclasses and callers an included header binding and
 * a RecyclerView.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NewsListBinding extends ViewDataBinding {

    // views
    public final LayoutNothingToDisplayBinding includedHeader;
    public final RecyclerView newsList;

    protected NewsListBinding(Object bindingComponent, View view, int localFieldCount, LayoutNothingToDisplayBinding includedHeader, RecyclerView newsList) {
        super(bindingComponent, view, localFieldCount);
        this.includedHeader = includedHeader;
        // Links the header's binding to this one as its container.
        setContainedBinding(this.includedHeader);
        this.newsList = newsList;

    }

}
