/*
 * Binds the station info screen to MoreViewModel in both directions. The search view shows
 * toStation and writes edits back to it, and the loading animation is shown or hidden from ready.
 * Changes arrive as bits in mDirtyFlags, set by setMoreViewModel, by the two LiveData observers
 * through onFieldChange, or by invalidateAll. requestRebind then leads to executeBindings, which
 * reads and clears the bits and updates only the views whose inputs changed. After construction
 * every change to mDirtyFlags happens under the object's lock, so a change made during a pass is
 * kept for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import binding.SearchTextBindingAdapter;

public class FragmentStationInfoBindingImpl extends FragmentStationInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 12 hold views located by id. Slots 0 to 2 (the root, the search view and the
        // loading view) have no entry here, and they are the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.login_container, 5);
        sViewsWithIds.put(R.id.top_guideline, 6);
        sViewsWithIds.put(R.id.bottom_guideline, 7);
        sViewsWithIds.put(R.id.start_guideline, 8);
        sViewsWithIds.put(R.id.end_guideline, 9);
        sViewsWithIds.put(R.id.middle_guideline, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.list_empty, 12);
    }
    // listeners
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        // Installed on the search view by executeBindings only when flag 0x8 is set. The edit is
        // dropped when there is no view model or its toStation is null.
        @Override
        public void onChange() {
            // Writes the text of the search view back into viewModel.toStation
            java.lang.String callbackArg_0 = SearchTextBindingAdapter.getText(searchView);
            // viewModel
            MoreViewModel moreViewModel = mMoreViewModel;
            // viewModel != null
            boolean moreViewModelToStationJavaLangObjectNull = false;
            moreViewModelToStationJavaLangObjectNull = (moreViewModel) != (null);
            if (moreViewModelToStationJavaLangObjectNull) {


                // viewModel.toStation
                androidx.lifecycle.MutableLiveData<java.lang.String> moreViewModelToStationString = moreViewModel.getToStation();
                // viewModel.toStation != null
                boolean moreViewModelToStationStringJavaLangObjectNull = false;
                moreViewModelToStationStringJavaLangObjectNull = (moreViewModelToStationString) != (null);
                if (moreViewModelToStationStringJavaLangObjectNull) {




                    // setValue notifies the slot 0 observer registered in executeBindings, so the
                    // new text can return through onChangeStationName as flag 0x1.
                    moreViewModelToStationString.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentStationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots, one for each view that is bound or has an id, and fills them from
        // the root before the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the number of observed LiveData slots: 0 for toStation and 1 for ready, the same
        // numbers used by updateLiveDataRegistration and onFieldChange.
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
        // These three views have no entry in sViewsWithIds, and their tags are reset to null once
        // the slots are filled.
        this.searchView.setTag(null);
        this.infoContainer.setTag(null);
        this.loadingView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets flag 0x8 so the first pass binds everything, including the text watcher that is
        // installed only once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone already opens every branch in
                // executeBindings, because each mask (0xf, 0xd, 0xe and 0x8) contains that bit.
                mDirtyFlags = 0x8L;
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
    public void setMoreViewModel(@Nullable MoreViewModel MoreViewModel) {
        this.mMoreViewModel = MoreViewModel;
        synchronized(this) {
            // Flag 0x4 lies in both 0xd and 0xe, so a new view model refreshes the text and the
            // loading visibility and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStationName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStationName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToStationString, int fieldId) {
        // Only fieldId 0 counts as a value change. It marks 0x1, which falls in the text mask 0xd
        // but not in 0xe, so loading visibility is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReady, int fieldId) {
        // Marks 0x2, which falls only in 0xe, so a change to ready updates the loading view
        // without touching the search text.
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
            // Takes a snapshot of the flags and clears them under the lock, so flags set while the
            // views are updated survive for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelToStationStringGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReady = null;
        int viewModelReadyViewVISIBLEViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelReadyGet = null;
        java.lang.Boolean viewModelReadyJavaLangObjectNullViewModelReadyGetBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelToStationString = null;
        // viewModel
        MoreViewModel moreViewModel = mMoreViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (moreViewModel != null) {
                        // read viewModel.toStation
                        viewModelToStationString = moreViewModel.getToStation();
                    }
                    // Runs on each pass through this branch, so the slot 0 observer tracks
                    // whichever toStation LiveData the current view model returns. Slot 1 below
                    // does the same for ready.
                    updateLiveDataRegistration(0, viewModelToStationString);


                    if (viewModelToStationString != null) {
                        // read viewModel.toStation.get()
                        viewModelToStationStringGet = viewModelToStationString.getValue();
                    }
            }


            if ((dirtyFlags & 0xeL) != 0) {

                    if (moreViewModel != null) {
                        // read viewModel.ready
                        viewModelReady = moreViewModel.getReady();
                    }
                    updateLiveDataRegistration(1, viewModelReady);


                    // A null LiveData leaves the value null, and safeUnbox turns null into false.
                    // For example, ready holding true gives VISIBLE, while null, false or no view
                    // model gives GONE.
                    if (viewModelReady != null) {
                        // read viewModel.ready.get()
                        viewModelReadyGet = viewModelReady.getValue();
                    }


                    // read safeUnbox(viewModel.ready.get())
                    viewModelReadyJavaLangObjectNullViewModelReadyGetBooleanFalse = ViewDataBinding.safeUnbox(viewModelReadyGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelReadyJavaLangObjectNullViewModelReadyGetBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(viewModel.ready.get()) ? View.VISIBLE : View.GONE
                    viewModelReadyViewVISIBLEViewVISIBLEViewGONE = ((viewModelReadyJavaLangObjectNullViewModelReadyGetBooleanFalse) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // With only 0x1 set, as after a toStation change, this branch runs and the 0x8 and 0xe
        // branches below are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            SearchTextBindingAdapter.setText(this.searchView, viewModelToStationStringGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installs the listener only on a full invalidation, so the watcher is attached once
            // rather than on every text update.
            SearchTextBindingAdapter.setTextWatcher(this.searchView, searchTextListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.loadingView.setVisibility(viewModelReadyViewVISIBLEViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toStation
        flag 1 (0x2L): viewModel.ready
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): safeUnbox(viewModel.ready.get()) is false
        flag 5 (0x20L): safeUnbox(viewModel.ready.get()) is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, so the view model can be set only through setMoreViewModel.
        return false;
    }
}
