/*
 * Concrete binding for activity_main. A static table maps six view ids to slots in the array that
 * mapBindings fills from the inflated root, and the private constructor casts each slot to its
 * view type. The layout has no binding expressions, so the dirty-flag cycle only records that a
 * rebind is pending, and executeBindings just clears it. setViewModel only stores the value for
 * getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bd.com.bdrailwayschedule.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root view, so the id-mapped views start at 1. The size 7 passed
        // to mapBindings covers slots 0 through 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.host_fragment, 1);
        sViewsWithIds.put(R.id.bottom_nav_view, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.fb_banner_ads, 4);
        sViewsWithIds.put(R.id.adView_1, 5);
        sViewsWithIds.put(R.id.adView_2, 6);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets the real
     * value.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.gms.ads.AdView) bindings[5]
                , (com.google.android.gms.ads.AdView) bindings[6]
                , (bd.com.bdrailway.utils.bottomnavbar.BottomNavBar) bindings[2]
                , (androidx.constraintlayout.widget.Barrier) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        // Clears the layout tag that mapBindings used to find the root; setRootTag then stores
        // this binding on the root so it can be looked up again.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the single invalidate-all bit; no other bit is used because nothing is
            // observed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable bd.com.bdrailway.ui.viewmodel.MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed in this layout, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the view model must be set through setViewModel rather
        // than the generic variable setter.
        return false;
    }
}
