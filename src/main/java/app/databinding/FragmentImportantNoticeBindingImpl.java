/*
 * Shows or hides an animation view on the important notice screen according to a MoreViewModel's
 * ready value. The constructor maps the inflated views into slots, clears their lookup tags and
 * calls invalidateAll, which sets the full-rebind bit and schedules a pass. setViewModel and
 * changes to the observed ready LiveData each OR their own bit into mDirtyFlags under the object's
 * lock. executeBindings takes and clears those bits, registers the observer on whatever LiveData
 * the current view model returns, and writes the animation's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

/**
 * Shows the lottie view only while the view model's ready LiveData holds true.
 */
public class FragmentImportantNoticeBindingImpl extends FragmentImportantNoticeBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills, so each view found by id lands
     * at a fixed index.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the lottie view. It is left out here because it has a bound expression.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.login_container, 4);
        sViewsWithIds.put(R.id.bottom_guideline, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.list_empty, 7);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4, and any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentImportantNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is one past the highest slot used, which is 7; slot 0 is the coordinator, located by
        // its tag rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentImportantNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the ready LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );

        // The binding tags that located these views are cleared, and setRootTag then attaches this
        // binding to the root view.
        this.infoContainer.setTag(null);
        this.lottie.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. Bit 0x2 tracks the view model and 0x1 tracks
                // the ready LiveData.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from invalidateAll before the first pass, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(bd.com.bdrailway.ui.viewmodel.MoreViewModel ViewModel) {
        // The field is set before the dirty bit, so the pending rebind reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 6 is the property id that listeners receive for viewModel.
        notifyPropertyChanged(6);
        // Asks the base class for a rebind, and that pass then sees bit 0x2.
        super.requestRebind();
    }

    /**
     * Only field id 0 marks the binding dirty. Any other id is reported as no change.
     */
    private boolean onChangeBooleanLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BooleanLiveData, int fieldId) {
        switch (fieldId) {
        case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ready LiveData that executeBindings registers.
                return onChangeBooleanLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change made during the bind queues
            // another pass.
            mDirtyFlags = 0;
        }
        // Stays false when the view model, the LiveData or its value is null, because each read is
        // guarded and safeUnbox turns null into false.
        boolean javaLangBooleanFalseAndroidDatabindingViewDataBindingSafeUnboxModelReadyGetValue = false;
        bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel = mViewModel;
        java.lang.Boolean javaLangBooleanFalseAndroidDatabindingViewDataBindingSafeUnboxModelReadyGetValue1 = null;
        // Visibility to apply: ready holding true gives View.VISIBLE, and false or null gives
        // View.GONE.
        int mboundView1AndroidDatabindingViewDataBindingSafeUnboxJavaLangBooleanFalseVISIBLEModelReadyGetValueVISIBLEGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelReady = null;

        // 0x7 means ready changed, the view model was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    // With a null view model, modelReady stays null, so the registration below
                    // drops any earlier observer and the animation ends up GONE.
                    if (viewModel != null) {
                        // read model.ready
                        modelReady = viewModel.getReady();
                    }
                    // This runs on every pass, so slot 0 follows whichever LiveData the current
                    // view model returns.
                    updateLiveDataRegistration(0, modelReady);


                    if (modelReady != null) {
                        // read model.ready.getValue()
                        javaLangBooleanFalseAndroidDatabindingViewDataBindingSafeUnboxModelReadyGetValue1 = modelReady.getValue();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(model.ready.getValue())
                    javaLangBooleanFalseAndroidDatabindingViewDataBindingSafeUnboxModelReadyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanFalseAndroidDatabindingViewDataBindingSafeUnboxModelReadyGetValue1);
                // 0x10 and 0x8 record which visibility branch was taken. Nothing later in this
                // pass reads them.
                if((dirtyFlags & 0x7L) != 0) {
                    if(javaLangBooleanFalseAndroidDatabindingViewDataBindingSafeUnboxModelReadyGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read android.databinding.ViewDataBinding.safeUnbox(model.ready.getValue()) ? View.VISIBLE : View.GONE
                    mboundView1AndroidDatabindingViewDataBindingSafeUnboxJavaLangBooleanFalseVISIBLEModelReadyGetValueVISIBLEGONE = javaLangBooleanFalseAndroidDatabindingViewDataBindingSafeUnboxModelReadyGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The view is written only under the same bits that computed the value, so a pass without
        // them leaves the visibility unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            // GONE unless ready currently holds true.
            this.lottie.setVisibility(mboundView1AndroidDatabindingViewDataBindingSafeUnboxJavaLangBooleanFalseVISIBLEModelReadyGetValueVISIBLEGONE);
        }
        return;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so the view model can only be supplied through
        // setViewModel.
        return false;
    }
}
