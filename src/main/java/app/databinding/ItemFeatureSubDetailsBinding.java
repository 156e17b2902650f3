package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for item_feature_sub_details. Every view is a public final field, set once from the
 * constructor.
 */
public abstract class ItemFeatureSubDetailsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icFeature;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icArrow;
    @NonNull
    public final android.widget.LinearLayout holidayLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStatus;

    public final android.widget.TextView tvTime;
    @Bindable
    protected bd.com.bdrailway.ui.data.FeaturesData mFeaturesData;

    /**
     * Parameters come in a different order from the field declarations, starting with itemLayout.
     * The three image views share a type, so passing them out of order compiles but binds the
     * wrong view.
     */
    protected ItemFeatureSubDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemLayout
        , androidx.appcompat.widget.AppCompatImageView icFeature
        , androidx.appcompat.widget.AppCompatImageView icNext
        , androidx.appcompat.widget.AppCompatImageView icArrow
        , android.widget.LinearLayout holidayLayout
        , androidx.constraintlayout.widget.ConstraintLayout detailsLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvName
        , android.widget.TextView tvSubtitle
        , androidx.appcompat.widget.AppCompatTextView tvStatus
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.icFeature = icFeature;
        this.icNext = icNext;
        this.icArrow = icArrow;
        this.holidayLayout = holidayLayout;
        this.detailsLayout = detailsLayout;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }
    public abstract void setFeaturesData(@Nullable bd.com.bdrailway.ui.data.FeaturesData FeaturesData);
    @NonNull
    public static ItemFeatureSubDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params. With attachToRoot true, the inflated view is also added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeatureSubDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Deprecated overload that lets the caller choose the binding component.
        return (ItemFeatureSubDetailsBinding)ViewDataBinding.<ItemFeatureSubDetailsBinding>inflateInternal(inflater, bd.com.bdrailwayschedule.R.layout.item_feature_sub_details, root, attachToRoot, _bindingComponent);
    }

}
