/*
 * Holds typed references to the item_feature_sub_details layout's views and a bindable
 * FeaturesData. setData is left to a subclass that pushes the data into these views. inflate
 * resolves the layout through ViewDataBinding.inflateInternal and returns it typed as this class,
 * so callers reach views through the final fields instead of looking them up by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeatureSubDetailsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icArrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icFeature;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgFeature;
    @NonNull
    public final android.widget.LinearLayout layoutDetails;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewFrom;
    @NonNull
    public final android.widget.TextView tvDetails;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSeeMore;

    public final android.widget.TextView tvTitle;
    @Bindable
    protected bd.com.bdrailway.ui.data.FeaturesData mData;

    /**
     * Parameters come in a different order from the field declarations, starting with contentLayout.
     * The three image views share a type, so passing them out of order compiles but binds the
     * wrong view.
     */
    protected ItemFeatureSubDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatImageView icArrow
        , androidx.appcompat.widget.AppCompatImageView icFeature
        , androidx.appcompat.widget.AppCompatImageView imgFeature
        , android.widget.LinearLayout layoutDetails
        , androidx.constraintlayout.widget.ConstraintLayout layoutItem
        , androidx.recyclerview.widget.RecyclerView recyclerViewFrom
        , android.widget.TextView tvDetails
        , android.widget.TextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvSeeMore
        , android.widget.TextView tvTitle
    ) {
        // Hands the root and slot count to ViewDataBinding before any field is assigned; each
        // field is final, so it is set exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.icArrow = icArrow;
        this.icFeature = icFeature;
        this.imgFeature = imgFeature;
        this.layoutDetails = layoutDetails;
        this.layoutItem = layoutItem;
        this.recyclerViewFrom = recyclerViewFrom;
        this.tvDetails = tvDetails;
        this.tvName = tvName;
        this.tvSeeMore = tvSeeMore;
        this.tvTitle = tvTitle;
    }
    public abstract void setData(@Nullable bd.com.bdrailway.ui.data.FeaturesData data);

    @Nullable
    public bd.com.bdrailway.ui.data.FeaturesData getData() {
        return mData;
    }
    @NonNull
    public static ItemFeatureSubDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent, so component-provided adapters come from that
        // default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeatureSubDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and the caller must add the view itself.
        return (ItemFeatureSubDetailsBinding)ViewDataBinding.<ItemFeatureSubDetailsBinding>inflateInternal(inflater, bd.com.bdrailwayschedule.R.layout.item_feature_sub_details, root, attachToRoot, _bindingComponent);
    }

}
