/*
 * Connects a MoreViewModel to the train route layout. The constructor maps the inflated views into
 * a slot array and hands them to the base type, and every later change is recorded as a bit in
 * mDirtyFlags and applied in one executeBindings pass. setViewModel, invalidateAll and the
 * LiveData callbacks routed through onFieldChange only set bits and request a rebind.
 * executeBindings snapshots the bits, re-reads only the LiveData its masks select, moves its
 * observers onto them and writes the views. Text typed into searchView travels back through
 * searchViewInverseListener into toStation, and all flag access is guarded by the binding's own
 * monitor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

import binding.SearchTextBindingAdapter;

/**
 * Binds the view model's toStation to searchView in both directions and its ready flag to
 * animationView. Dirty bits: 0x1 toStation changed, 0x2 ready changed, 0x4 view model replaced,
 * 0x8 full refresh.
 */
public class FragmentTrainRouteeBindingImpl extends FragmentTrainRouteeBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and walks only this layout's
     * own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 3 to 12 of the bindings array. Slots 0 to 2 hold the root,
        // searchView and animationView, which are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // The appbar and toolbar go to slots 3 and 4 and are cast in the private constructor. Each
        // slot number here must equal the bindings index cast there.
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.login_container, 5);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.top_guideline, 6);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.bottom_guideline, 7);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.start_guideline, 8);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.end_guideline, 9);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.middle_guideline, 10);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.recycler_view, 11);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.list_empty, 12);
    }
    // listeners
    private androidx.databinding.InverseBindingListener searchViewInverseListener = new androidx.databinding.InverseBindingListener() {
        // Copies the view's text into viewModel.toStation. The text is dropped when either the
        // view model or its toStation LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.toStation.getValue()
            //         is viewModel.toStation.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = SearchTextBindingAdapter.getText(searchView);
            // localize variables for thread safety
            // viewModel
            bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.toStation
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToStation = null;
            // viewModel.toStation != null
            boolean viewModelToStationJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The LiveData is looked up when the edit happens, so the text goes to the current
                // view model even after setViewModel swapped it without re-attaching the watcher.
                viewModelToStation = viewModel.getToStation();

                viewModelToStationJavaLangObjectNull = (viewModelToStation) != (null);
                if (viewModelToStationJavaLangObjectNull) {




                    // setValue must run on the main thread. The write comes back through
                    // onChangeViewModelToStation as bit 0x1, so the same text is pushed into
                    // setText on the next pass.
                    viewModelToStation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings runs before the private constructor, so that constructor receives the views
     * already found.
     */
    public FragmentTrainRouteeBindingImpl(@Nullable
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        // 13 slots, enough for the highest index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentTrainRouteeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots, matching ids 0 and 1 in onFieldChange.
        // Each index must line up with the type cast on it, or construction throws
        // ClassCastException. For example, the root in slot 0 is cast to CoordinatorLayout.
        super(bindingComponent, root, 2
                        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                        , (androidx.constraintlayout.widget.Guideline) bindings[7]
                        , (bd.com.bdrailway.ui.custom.SearchEditableView) bindings[1]
                        , (androidx.constraintlayout.widget.Guideline) bindings[9]
                        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                        , (android.widget.TextView) bindings[12]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                        , (androidx.constraintlayout.widget.Guideline) bindings[10]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                        , (androidx.constraintlayout.widget.Guideline) bindings[8]
                        , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
                        , (androidx.constraintlayout.widget.Guideline) bindings[6]
                );
        // Clears the tags mapBindings used to find these views.
        this.searchView.setTag(null);
        this.infoContainer.setTag(null);
        this.animationView.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Makes the first executeBindings pass bind every expression and attach the text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as the writers makes a bit set on another thread visible
        // here.
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so it forces both LiveData reads and
            // the watcher setup.
            mDirtyFlags = 8L;
        }
        // requestRebind schedules a pass rather than running executeBindings here, so the new
        // flags are applied later.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 6 is accepted. A false return tells the caller this layout has no such variable.
        boolean variableSet = true;
        // 6 is the binding variable id of viewModel
        if (6 == variableId) {
            // A value of another type fails this cast with ClassCastException rather than making
            // the method return false.
            setViewModel((bd.com.bdrailway.ui.viewmodel.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable bd.com.bdrailway.ui.viewmodel.MoreViewModel ViewModel) {
        // This write is outside the lock. executeBindings copies mViewModel into a local once, so
        // a single pass works with a single model.
        this.mViewModel = ViewModel;
        // 0x4 makes the next pass re-read both LiveData fields from the new view model and move
        // the observers onto them.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 6 is the same viewModel id that setVariable accepts, so listeners for that property hear
        // of the swap.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is toStation and slot 1 is ready. These match the ids given to
                // updateLiveDataRegistration and the count 2 passed to super.
                return onChangeViewModelToStation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReady((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Only slots 0 and 1 are registered by this binding, so any other id returns false and no
        // rebind is scheduled.
        return false;
    }
    /**
     * LiveData changes arrive only as field id 0. Any other id returns false, leaves the flags
     * untouched, and no rebind follows.
     */
    private boolean onChangeViewModelToStation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToStation, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeViewModelToStation, but records a change of ready as bit
     * 0x2.
     */
    private boolean onChangeViewModelReady(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelToStationGetValue = null;
        int viewModelReadyViewVISIBLEViewGONE = 0;
        boolean viewModelReadyGetValue = false;
        bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToStation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReady = null;

        // 0xf covers every bit set outside this method. When none of them is set, no LiveData is
        // read and every view write below is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x1 | 0x4 | 0x8: toStation changed, view model replaced, or full refresh.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.toStation
                            viewModelToStation = viewModel.getToStation();
                        }
                        // Passing null drops the observer in slot 0, so a replaced view model's
                        // LiveData stops triggering rebinds.
                        updateLiveDataRegistration(0, viewModelToStation);


                        // When the LiveData is null the text stays null, and setText below is
                        // called with null.
                        if (viewModelToStation != null) {
                            // read viewModel.toStation.getValue()
                            viewModelToStationGetValue = viewModelToStation.getValue();
                        }
                }
                // 0xe = 0x2 | 0x4 | 0x8.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ready
                            viewModelReady = viewModel.getReady();
                        }
                        // The slot-1 observer follows the current ready LiveData. A null LiveData
                        // or null value unboxes to false, which hides animationView.
                        updateLiveDataRegistration(1, viewModelReady);


                        // read viewModel.ready.getValue()
                        viewModelReadyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReady != null ? viewModelReady.getValue() : null);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelReadyGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewModel.ready.getValue() ? View.VISIBLE : View.GONE
                        viewModelReadyViewVISIBLEViewGONE = ((viewModelReadyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Example: a pass with only 0x2 set skips this call, because 0x2 & 0xd is 0, so a ready
        // change never rewrites the search text.
        if ((dirtyFlags & 0xdL) != 0) {

            SearchTextBindingAdapter.setText(this.searchView, viewModelToStationGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh, so the listener is attached once. It reads mViewModel
            // when it fires, so later view model swaps need no reattachment.
            SearchTextBindingAdapter.setTextWatcher(this.searchView, searchViewInverseListener);
        }
        // Example: setViewModel leaves 0x4, and 0x4 & 0xe is 4, so visibility is reapplied from
        // the new model. A toStation-only pass gives 0x1 & 0xe = 0 and skips it.
        if ((dirtyFlags & 0xeL) != 0) {

            this.animationView.setVisibility(viewModelReadyViewVISIBLEViewGONE);
        }
    }
}
