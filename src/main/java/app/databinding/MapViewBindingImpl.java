/*
 * Concrete binding for a map screen whose one expression shows or hides a Lottie animation from
 * the view model's ready LiveData. setViewModel sets bit 0x2 and schedules a rebind, a change in
 * ready sets bit 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings snapshots
 * and clears these flags, reads ready through the view model, registers it as observed field 0,
 * and sets the animation to VISIBLE when the value is true and GONE otherwise. The animation takes
 * slot 1, which it reaches through its binding tag rather than through the id table.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bd.com.bdrailwayschedule.R;

public class MapViewBindingImpl extends FragmentMapviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map views to slots 2 through 10. Slot 0 is the root and slot 1 is the animation, so
        // the array passed to mapBindings holds 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.login_container, 4);
        sViewsWithIds.put(R.id.top_guideline, 5);
        sViewsWithIds.put(R.id.bottom_guideline, 6);
        sViewsWithIds.put(R.id.start_guideline, 7);
        sViewsWithIds.put(R.id.end_guideline, 8);
        sViewsWithIds.put(R.id.middle_guideline, 9);
        sViewsWithIds.put(R.id.map, 10);
    }

    /**
     * Starts with every bit set, so the binding reads as pending until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public MapViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MapViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 reserves observable slot 0 for the ready LiveData.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (androidx.fragment.app.FragmentContainerView) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                );
        // Removes the layout's binding tags from the views mapBindings found, before setRootTag
        // stores this binding on the root.
        this.infoContainer.setTag(null);
        this.lottie.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit. It sits above the ready bit 0x1 and the view-model
            // bit 0x2, so the 0x7 mask in executeBindings catches all three.
            mDirtyFlags = 0x4L;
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
        // Sets bit 0x2 so the next executeBindings re-reads ready from the new view model, then
        // notifies observers of this binding and schedules the rebind.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ready LiveData that executeBindings registers.
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelData, int fieldId) {
        // field id 0 stands for a change of the whole observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks a new ready value, so the next executeBindings reads it again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a change that arrives during
            // binding sets a fresh bit and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel = this.viewModel;
        int viewModelDataBooleanViewGONEViewVISIBLE = 0;
        boolean viewModelDataBooleanValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelData = null;

        // 0x7 combines the ready, view-model and invalidate-all bits, so any of them triggers a
        // fresh read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ready
                    viewModelData = viewModel.getReady();
                }
                // Registering even when viewModelData is null drops the observer on any earlier
                // LiveData, so a replaced view model's ready value no longer marks this binding
                // dirty.
                updateLiveDataRegistration(0, viewModelData);

                // safeUnbox turns a null value into false, so an unset ready hides the animation.
                if (viewModelData != null) {
                    // read viewModel.ready.getValue()
                    viewModelDataBooleanValue = safeUnbox(viewModelData.getValue());
                }
            // Records the chosen branch in the local snapshot: 0x10 when ready is true, 0x8 when
            // it is false.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDataBooleanValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.ready.getValue() ? View.VISIBLE : View.GONE
                viewModelDataBooleanViewGONEViewVISIBLE = ((viewModelDataBooleanValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: if ready holds true, the animation becomes VISIBLE. A null view model leaves
        // viewModelData null and the value false, so the animation becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.lottie.setVisibility(viewModelDataBooleanViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the view model must be set through setViewModel.
        return false;
    }
}
