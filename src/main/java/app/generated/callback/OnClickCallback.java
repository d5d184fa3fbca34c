package app.generated.callback;

import android.view.View;

/**
 * Forwards a click to the binding together with the id of the view's handler.
 */
public final class OnClickCallback implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // One listener can serve several views; the source id tells it which one was clicked.
        mListener.onClick(mSourceId, view);
    }

    public interface Listener {
        void onClick(int sourceId, View view);
    }
}
