/*
 * Holds typed references to one feature row, namely its card, inner container, icon and name text,
 * plus a FeaturesData item. The three-argument inflate forwards root and attachToRoot, so the row
 * can take a parent's layout params without being added to it. setData is left abstract, and
 * getData returns what the subclass stored.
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

import com.google.android.material.card.MaterialCardView;

public abstract class ItemFeatureBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatImageView icFeature;

    @NonNull
    public final TextView tvName;

    protected ItemFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout container, MaterialCardView card, AppCompatImageView icFeature,
                                 TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.card = card;
        this.icFeature = icFeature;
        this.tvName = tvName;
    }

    public abstract void setData(@Nullable FeaturesData data);
    /**
     * Null until setData stores an item.
     */
    @Nullable
    protected FeaturesData mData;

    @Nullable
    public FeaturesData getData() {
        return mData;
    }

    @NonNull
    public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and passes the parent and attach flag through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @NonNull Object component) {
        // With a non-null root and attachToRoot false, the parent supplies layout params but the
        // row is not added to it.
        return inflateInternal(inflater, R.layout.item_feature, root, attachToRoot, component);
    }
}
