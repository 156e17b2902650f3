package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.data.Notice;

/**
 * Binding for one item_notice row. setNotice supplies the Notice whose data the row shows.
 */
public abstract class ItemNoticeBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView iconStart;
    public final androidx.appcompat.widget.AppCompatImageView iconEnd;
    public final LinearLayout container;
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    public final TextView titleText;
    public final TextView bodyText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final TextView linkText;
    protected Notice mNotice;

    /**
     * contentLayout is accepted but not stored. The other eight views become public final fields,
     * fixed for the binding's lifetime.
     */
    protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatImageView iconStart
        , androidx.appcompat.widget.AppCompatImageView iconEnd
        , LinearLayout container
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , TextView titleText
        , TextView bodyText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , TextView linkText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.container = container;
        this.layout = layout;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.dateText = dateText;
        this.linkText = linkText;
    }
    public abstract void setNotice(Notice notice);
    /**
     * Inflates into the given parent for layout parameters. With attachToRoot false, the caller
     * adds the view, as list adapters do.
     */
    public static ItemNoticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNoticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if inflateInternal returns an ItemNoticeBinding for item_notice.
        return (ItemNoticeBinding)ViewDataBinding.inflateInternal(inflater, bd.com.bdrailwayschedule.R.layout.item_notice, root, attachToRoot, component);
    }
}
