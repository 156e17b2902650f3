/*
 * Binding implementation for the app bar layout. mapBindings collects the root and the toolbar
 * into a two-slot array, and the constructor hands them to the parent as appBar and toolbar. After
 * that, mDirtyFlags only records whether a pass is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

/**
 * Binding for the app bar layout. It has no variables and binds no expressions.
 */
public class AppBarToolbarBindingImpl extends AppBarToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 1. The root AppBarLayout is slot 0 and needs no entry here.
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    /**
     * All bits are set, so hasPendingBindings reports true from construction onward.
     */
    private long mDirtyFlags = -1L;

    public AppBarToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the app bar root and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppBarToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );

        // appBar is the root, slot 0. Its layout tag is cleared before setRootTag records this
        // binding on it.
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit here, and it means rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }
}
