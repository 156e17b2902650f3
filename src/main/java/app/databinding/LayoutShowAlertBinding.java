/*
 * Base binding for an alert layout with yes and no buttons, a title, a message and a note. inflate
 * creates it from layout_show_alert with the default binding component, and the subclass supplies
 * the views through the constructor in the order listed there.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

/**
 * Dialog layout binding with no variables. Only the two buttons and three text views are kept as
 * fields; the header views passed in are dropped.
 */
public abstract class LayoutShowAlertBinding extends ViewDataBinding {


    /**
     * This binding sets no click listeners on either button.
     */
    public final androidx.appcompat.widget.AppCompatButton btnNo;
    public final androidx.appcompat.widget.AppCompatButton btnYes;
    public final android.widget.TextView note;
    public final com.google.android.material.textview.MaterialTextView tvMessage;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * The parameter list must line up with the subclass's casts; removing a parameter here means
     * removing its cast there too.
     */
    protected LayoutShowAlertBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView bottomHeaderIndicatorImageView
        , androidx.appcompat.widget.AppCompatButton btnNo
        , androidx.appcompat.widget.AppCompatButton btnYes
        , android.widget.LinearLayout header
        , android.widget.TextView note
        , androidx.constraintlayout.widget.ConstraintLayout topId
        , com.google.android.material.textview.MaterialTextView tvMessage
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.note = note;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    public static LayoutShowAlertBinding inflate(android.view.LayoutInflater inflater) {
        // The default component is whatever DataBindingUtil holds, and is null when none was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutShowAlertBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflated with no parent and not attached; the caller places the returned root.
        return (LayoutShowAlertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_show_alert, null, false, component);
    }
}
