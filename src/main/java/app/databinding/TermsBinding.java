/*
 * Abstract data-binding base for one layout. It keeps three of the layout's views as final fields
 * and declares the bindable variables mEnabled, mTitle and mStatus, which have no setters here. A
 * concrete binding class passes the inflated views into the protected constructor, which hands the
 * binding component, the root and the local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TermsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.LinearLayout layoutSchedule;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView scheduleTitle;
    /**
     * Boxed, so it may be null, unlike mStatus, which defaults to 0.
     */
    @Bindable
    protected Boolean mEnabled;
    /**
     * Not initialised, so mTitle reads null until something assigns it.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected int mStatus;

    /**
     * Only img, layoutSchedule and scheduleTitle are kept. btnProceed, ivChip and tvTerms are accepted
     * but not stored.
     */
    protected TermsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView btnProceed
        , androidx.appcompat.widget.AppCompatImageView ivChip
        , android.widget.ImageView img
        , android.widget.LinearLayout layoutSchedule
        , androidx.appcompat.widget.AppCompatTextView scheduleTitle
        , android.widget.TextView tvTerms
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.layoutSchedule = layoutSchedule;
        this.scheduleTitle = scheduleTitle;
    }
}
