/*
 * Abstract binding for the item_banner layout. It exposes the image, the container and two text
 * views as final fields, and it holds a nullable PromotionData for the concrete subclass to bind.
 * The inflate methods load the layout through inflateInternal with the caller's parent and attach
 * flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.data.PromotionData;
import bd.com.bdrailwayschedule.R;

public abstract class BannerItemBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the subclass registers; it is passed
     * straight to the base class.
     */
    protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icRightArrow
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull public final android.widget.TextView titleText;
    @NonNull public final android.widget.TextView subtitleText;

    /**
     * Left for the concrete binding to fill in setPromotion; nothing in this class reads it.
     */
    @Nullable
    protected PromotionData mPromotion;

    public abstract void setPromotion(@Nullable PromotionData promotion);

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so callers pass only the inflater, the parent and
        // the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters and the caller
        // attaches the view later, as adapters do with item views; with true the view is added to
        // root at once.
        return inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
    }
}
