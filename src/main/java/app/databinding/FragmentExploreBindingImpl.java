/*
 * Binding implementation that shows or hides animationView according to the view model's ready
 * LiveData. setViewModel stores the model and marks 0x2, a ready change arrives from the slot-0
 * LiveData observer through onFieldChange and marks 0x1, and invalidateAll writes 0x4. Each path
 * requests a rebind. executeBindings then snapshots the flags, re-registers the observer on the
 * current ready LiveData and sets the visibility. All flag reads and writes happen while holding
 * the object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

/**
 * Binds the view model's ready flag to animationView visibility. Dirty bits: 0x1 ready changed,
 * 0x2 view model replaced, 0x4 full refresh.
 */
public class FragmentExploreBindingImpl extends FragmentExploreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 10. Slot 0, the root CoordinatorLayout, and slot 1, animationView, are found
        // by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.login_container, 4);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.top_guideline, 5);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.bottom_guideline, 6);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.start_guideline, 7);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.end_guideline, 8);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.middle_guideline, 9);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.recycler_view, 10);
    }
    /**
     * All bits are set, so the binding reads as pending until the constructor's invalidateAll
     * replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentExploreBindingImpl(@Nullable
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        // 11 slots for indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 observes ready.
        super(bindingComponent, root, 1
                        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                        , (androidx.constraintlayout.widget.Guideline) bindings[6]
                        , (androidx.constraintlayout.widget.Guideline) bindings[8]
                        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                        , (androidx.constraintlayout.widget.Guideline) bindings[9]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                        , (androidx.constraintlayout.widget.Guideline) bindings[7]
                        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
                        , (androidx.constraintlayout.widget.Guideline) bindings[5]
                );
        // Both views matched by tag have their inflation tags cleared, and then setRootTag records
        // this binding on the root.
        this.infoContainer.setTag(null);
        this.animationView.setTag(null);
        setRootTag(root);
        // Queues the first pass, which registers the ready observer and sets the initial
        // visibility.
        invalidateAll();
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
    public void invalidateAll() {
        // Assigning instead of OR-ing discards any 0x1 or 0x2 bit, which changes nothing because
        // every bit in 0x7 causes the same full re-read.
        synchronized(this) {
            // 0x4 falls inside the 0x7 mask, so the next pass re-reads ready.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 6; other ids are ignored and reported as not set. An object of
        // another type passed under id 6 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 6 is the binding variable id of viewModel
        if (6 == variableId) {
            setViewModel((bd.com.bdrailway.ui.viewmodel.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable bd.com.bdrailway.ui.viewmodel.MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Makes the next pass read ready from the new view model and move the slot-0 observer
            // onto it.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that the viewModel property, id 6,
        // changed.
        notifyPropertyChanged(6);
        // Schedules the pass that acts on the 0x2 bit.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the ready LiveData, is ever registered, so any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReady((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-value change, marks ready dirty. Anything else returns false, and
     * no rebind follows.
     */
    private boolean onChangeViewModelReady(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReady, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Working copy of the flags; the 0x8 and 0x10 bits OR-ed in below exist only in this copy.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when no bit in 0x7 is set, and in that case neither value
        // is applied to the view.
        boolean viewModelReadyGetValue = false;
        int viewModelReadyViewVISIBLEViewGONE = 0;
        // Read once into a local, so the whole pass uses one model even if setViewModel replaces
        // the field meanwhile.
        bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReady = null;

        // 0x7 covers all three triggers, so any pending bit re-reads ready.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.ready
                    viewModelReady = viewModel.getReady();
                }
                // Passing null drops the observer, so a replaced view model stops triggering
                // rebinds. A null LiveData or null value unboxes to false, which hides
                // animationView.
                updateLiveDataRegistration(0, viewModelReady);


                // read viewModel.ready.getValue()
                viewModelReadyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReady != null ? viewModelReady.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelReadyGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.ready.getValue() ? View.VISIBLE : View.GONE
                viewModelReadyViewVISIBLEViewGONE = ((viewModelReadyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This is the same 0x7 test, so the setter runs exactly when ready was re-read. With no
        // pending bits, the view is left untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, when ready is set to true, 0x1 gets set, the pass reads true and
            // animationView becomes VISIBLE. After setViewModel(null), the pass reads false and
            // animationView becomes GONE.
            this.animationView.setVisibility(viewModelReadyViewVISIBLEViewGONE);
        }
    }
}
