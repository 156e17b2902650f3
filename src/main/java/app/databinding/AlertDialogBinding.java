package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

/**
 * Dialog layout binding with no variables. Only the two buttons and three text views are kept as
 * fields; the header views passed in are dropped.
 */
public abstract class AlertDialogBinding extends ViewDataBinding {


    public final androidx.appcompat.widget.AppCompatButton noButton;
    public final androidx.appcompat.widget.AppCompatButton yesButton;
    public final android.widget.TextView noteText;
    public final com.google.android.material.textview.MaterialTextView messageText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    protected AlertDialogBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView bottomHeaderIndicatorImageView
        , androidx.appcompat.widget.AppCompatButton noButton
        , androidx.appcompat.widget.AppCompatButton yesButton
        , android.widget.LinearLayout header
        , android.widget.TextView noteText
        , androidx.constraintlayout.widget.ConstraintLayout topId
        , com.google.android.material.textview.MaterialTextView messageText
        , androidx.appcompat.widget.AppCompatTextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.noButton = noButton;
        this.yesButton = yesButton;
        this.noteText = noteText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public static AlertDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlertDialogBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflated with no parent and not attached; the caller places the returned root.
        return (AlertDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_show_alert, null, false, component);
    }
}
