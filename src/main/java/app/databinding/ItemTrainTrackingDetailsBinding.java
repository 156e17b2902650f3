/*
 * Base binding for a station-title row. It takes the arrow, title layout and station-name views
 * from its subclass but stores none of them, so callers reach only the members that
 * ViewDataBinding itself provides.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTrainTrackingDetailsBinding extends ViewDataBinding {

    /**
     * The three views are accepted but not stored, so this binding exposes none of them.
     */
    protected ItemTrainTrackingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView icArrow
        , android.widget.LinearLayout layoutTitle
        , android.widget.TextView tvStationName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
