package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHolidayBinding extends ViewDataBinding {

    /**
     * The three views are accepted but not stored, so this binding exposes none of them.
     */
    protected ItemHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView holiday
        , android.widget.LinearLayout holidayLayout
        , android.widget.TextView holidayTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
