/*
 * Abstract binding for one notice row that exposes the arrow and notice images, the details and
 * item layouts, and the title, body, see-more and link texts. It holds the Notice that a concrete
 * subclass binds. inflate takes a parent and an attach flag, so the row can be inflated against a
 * parent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.data.Notice;

public abstract class ItemNoticeBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView icArrow;
    public final androidx.appcompat.widget.AppCompatImageView imgNotice;
    public final LinearLayout layoutDetails;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutItem;
    public final TextView titleText;
    public final TextView bodyText;
    public final androidx.appcompat.widget.AppCompatTextView tvSeeMore;
    public final TextView linkText;
    /**
     * Written by the subclass's setNotice; getNotice returns null before that.
     */
    protected Notice mNotice;

    /**
     * holidayLayout is accepted but not stored, so it is reachable only through the root view.
     */
    protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout holidayLayout
        , androidx.appcompat.widget.AppCompatImageView icArrow
        , androidx.appcompat.widget.AppCompatImageView imgNotice
        , LinearLayout layoutDetails
        , androidx.constraintlayout.widget.ConstraintLayout layoutItem
        , TextView titleText
        , TextView bodyText
        , androidx.appcompat.widget.AppCompatTextView tvSeeMore
        , TextView linkText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icArrow = icArrow;
        this.imgNotice = imgNotice;
        this.layoutDetails = layoutDetails;
        this.layoutItem = layoutItem;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.tvSeeMore = tvSeeMore;
        this.linkText = linkText;
    }
    public abstract void setNotice(Notice notice);
    public Notice getNotice() {
        return mNotice;
    }
    /**
     * Delegates with the library's default binding component.
     */
    public static ItemNoticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNoticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The parent supplies layout parameters, and the row is added to it only when attachToRoot
        // is true.
        return (ItemNoticeBinding)ViewDataBinding.inflateInternal(inflater, bd.com.bdrailwayschedule.R.layout.item_notice, root, attachToRoot, component);
    }
}
