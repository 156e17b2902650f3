/*
 * Binding for a feature row whose root is a LinearLayout. The constructor maps the root and four
 * views looked up by id into slots, hands the four to the parent, then requests a first pass. Data
 * stored through setData is read by no binding pass, so changing it neither marks flags nor
 * requests a rebind. invalidateAll is the only path that schedules work, and executeBindings then
 * clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

/**
 * Holds views only. No expression is bound, so executeBindings just clears the flags. Bit 0x2 is
 * the full-refresh bit.
 */
public class ItemFeatureDetailsBindingImpl extends ItemFeatureDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.layout_item, 1);
        sViewsWithIds.put(R.id.ic_feature, 2);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.tv_name, 3);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.ic_arrow, 4);
    }
    /**
     * All bits are set at creation, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemFeatureDetailsBindingImpl(@Nullable
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        // 5 slots for indices 0 to 4. Slot 0 is the root LinearLayout; the rest come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemFeatureDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange never marks anything dirty.
        super(bindingComponent, root, 0
                        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                        , (android.widget.TextView) bindings[3]
                );
        // The root is kept here because the parent constructor takes only the four id-mapped
        // views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout's binding tag once mapBindings has used it.
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding, so DataBindingUtil.getBinding(root) can
        // find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after executeBindings clears the field, this returns
            // false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted; every call returns false.
        return false;
    }

    @Override
    public void setData(@Nullable bd.com.bdrailway.ui.data.FeaturesData Data) {
        // Only the field is set, with no flag and no requestRebind, because no expression reads
        // mData.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
