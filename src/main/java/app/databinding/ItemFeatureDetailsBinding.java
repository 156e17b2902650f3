/*
 * Holds typed references to one feature detail row and a FeaturesData item. The constructor stores
 * all four views it is given, in the order icArrow, icFeature, layoutItem, tvName, so a subclass
 * must pass its slots in that order. Both inflate overloads forward the parent and attach flag to
 * inflateInternal. setData is abstract, and getData returns the stored item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.data.FeaturesData;
import bd.com.bdrailwayschedule.R;

/**
 * View references for one R.layout.item_feature_details row: the feature icon, its name and the
 * arrow.
 */
public abstract class ItemFeatureDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icArrow;

    @NonNull
    public final AppCompatImageView icFeature;

    @NonNull
    public final ConstraintLayout layoutItem;

    @NonNull
    public final TextView tvName;

    protected ItemFeatureDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatImageView icArrow, AppCompatImageView icFeature,
                                        ConstraintLayout layoutItem, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icArrow = icArrow;
        this.icFeature = icFeature;
        this.layoutItem = layoutItem;
        this.tvName = tvName;
    }

    public abstract void setData(@Nullable FeaturesData data);
    /**
     * Null until a subclass stores an item through setData.
     */
    @Nullable
    protected FeaturesData mData;

    @Nullable
    public FeaturesData getData() {
        return mData;
    }

    @NonNull
    public static ItemFeatureDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and passes the parent and attach flag through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeatureDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @NonNull Object component) {
        // With a non-null root and attachToRoot false, the row gets the parent's layout params but
        // is not added to it.
        return inflateInternal(inflater, R.layout.item_feature_details, root, attachToRoot, component);
    }
}
