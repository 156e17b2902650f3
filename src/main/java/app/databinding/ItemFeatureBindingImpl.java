/*
 * Concrete binding for a feature row. It maps four view slots and casts them into the base
 * constructor, with the card as the root in slot 0. It observes nothing and binds no expressions,
 * so setData only stores the item and executeBindings only clears the dirty flag. Nothing here
 * writes the item into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bd.com.bdrailway.ui.data.FeaturesData;
import bd.com.bdrailwayschedule.R;

import com.google.android.material.card.MaterialCardView;

public class ItemFeatureBindingImpl extends ItemFeatureBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The card in slot 0 has no id entry. For example, R.id.tv_name maps to slot 3, which is
        // cast to TextView for tvName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ic_feature, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }

    /**
     * Every bit is set at first, and the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemFeatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the highest slot index, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (MaterialCardView) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root card's tag is cleared once the card is held in the card field.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Stores the item without marking anything dirty or requesting a rebind.
     */
    public void setData(@Nullable FeaturesData Data) {
        this.mData = Data;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so data is set only through setData.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
