/*
 * Routes clicks from several views to one shared Listener. Each instance carries a fixed source id
 * that the listener uses to tell which view fired.
 */
package callback;

import android.view.View;

/**
 * Click listener of a binding: hands each click to the binding together with the id that tells
 * the binding which of its views was clicked.
 */
public final class OnClickListenerImpl implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListenerImpl(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The id fixed at construction goes out unchanged with every click.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
