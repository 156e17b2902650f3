/*
 * Concrete binding for the train-tracking station-title row. The constructor maps four slots,
 * passes the three inner views to a parent that does not store them, keeps the root LinearLayout
 * only to clear its tag, and queues a first pass that only zeroes the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

/**
 * Binds no variables and only looks up views, so each binding pass just clears the pending flags.
 */
public class ItemTrainTrackingDetailsBindingImpl extends ItemTrainTrackingDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_title, 1);
        viewsWithIds.put(R.id.tv_station_name, 2);
        viewsWithIds.put(R.id.ic_arrow, 3);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x2; the first
     * executeBindings then zeroes it.
     */
    private long dirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public ItemTrainTrackingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the tagged root, and slots 1 to 3 are found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ItemTrainTrackingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run even though the parent keeps none of the views, so a layout whose slot 3
        // is not an AppCompatTextView still fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Always false, because with a local field count of 0 there is no observed field to
        // report.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags without binding anything makes hasPendingBindings return false until
        // the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so every id is rejected.
        return false;
    }
}
