/*
 * Adapts the platform's checked-change callback to a handler keyed by an int. Both values are
 * fixed at construction, and each callback forwards the stored sourceId together with the button
 * and its new state.
 */
package app.callback;

import android.widget.CompoundButton;

/**
 * Checked-change listener of a binding: hands each change to the binding together with the id
 * that tells the binding which of its buttons changed.
 */
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeHandler mListener;
    final int mSourceId;

    public OnCheckedChangeListener(CheckedChangeHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        mListener.onCheckedChanged(mSourceId, button, checked);
    }

    public interface CheckedChangeHandler {
        void onCheckedChanged(int sourceId, CompoundButton button, boolean checked);
    }
}
