/*
 * Keeps the train schedule fragment's views in step with the three LiveData values of a
 * MoreViewModel. Setters and LiveData callbacks only OR bits into mDirtyFlags under the lock on
 * this, then request a rebind. executeBindings later takes and clears those bits, re-reads and
 * re-registers just the LiveData whose masks match, and pushes the values into the views. The two
 * inverse listeners work the other way, writing view text into LiveData, whose change callback
 * returns through onFieldChange. The constructor ends with invalidateAll, so the first pass reads
 * everything and installs the text watchers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

import binding.SearchTextBindingAdapter;

/**
 * Binds fromStation and selectedTrainNumber in both directions to fromStationView and toStationView, and
 * ready to animationView. Dirty bits: 0x1 selectedTrainNumber, 0x2 ready, 0x4 fromStation, 0x8
 * view model replaced, 0x10 full refresh.
 */
public class TrainScheduleBindingImpl extends FragmentTrainScheduleBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; for example, top_guideline
     * lands in bindings[4].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 11. Slots 0 to 3 (container, fromStationView, toStationView, animationView) are found
        // by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.top_guideline, 4);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.bottom_guideline, 5);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.start_guideline, 6);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.end_guideline, 7);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.middle_guideline, 8);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.ic_arrow_revers, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(bd.com.bdrailwayschedule.R.id.list_empty, 11);
    }
    // listeners
    private androidx.databinding.InverseBindingListener fromSearchInverseListener = new androidx.databinding.InverseBindingListener() {
        // Copies fromStationView text into viewModel.fromStation. The text is dropped if the view model
        // or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.fromStation.getValue()
            //         is viewModel.fromStation.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = SearchTextBindingAdapter.getText(fromStationView);
            // localize variables for thread safety
            // viewModel.fromStation
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromStation = null;
            // viewModel
            bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel = mViewModel;
            // viewModel.fromStation != null
            boolean viewModelFromStationJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The LiveData is fetched on every change instead of being cached, so a view model
                // swapped in by setViewModel receives the text without this listener being
                // reattached.
                viewModelFromStation = viewModel.getFromStation();

                viewModelFromStationJavaLangObjectNull = (viewModelFromStation) != (null);
                if (viewModelFromStationJavaLangObjectNull) {




                    // setValue must run on the main thread. The write comes back as bit 0x4 and is
                    // pushed into fromStationView on the next pass.
                    viewModelFromStation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Installed on toStationView only in a pass that has bit 0x10 set. Like the from listener, it
     * reads mViewModel at call time.
     */
    private androidx.databinding.InverseBindingListener toSearchInverseListener = new androidx.databinding.InverseBindingListener() {
        // Copies toStationView text into viewModel.selectedTrainNumber. The text is dropped when either
        // the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedTrainNumber.getValue()
            //         is viewModel.selectedTrainNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = SearchTextBindingAdapter.getText(toStationView);
            // localize variables for thread safety
            // viewModel
            bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel = mViewModel;
            // viewModel.selectedTrainNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedTrainNumber = null;
            // viewModel.selectedTrainNumber != null
            boolean viewModelSelectedTrainNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSelectedTrainNumber = viewModel.getSelectedTrainNumber();

                viewModelSelectedTrainNumberJavaLangObjectNull = (viewModelSelectedTrainNumber) != (null);
                if (viewModelSelectedTrainNumberJavaLangObjectNull) {




                    // The write comes back as bit 0x1, which drives setText on toStationView.
                    viewModelSelectedTrainNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x10, which
     * every mask in executeBindings includes, so the first pass still does all the work.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 12-slot array: slots 0 to 3 come from binding tags and
     * slots 4 to 11 from sViewsWithIds.
     */
    public TrainScheduleBindingImpl(@Nullable
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TrainScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots: 0 selectedTrainNumber, 1 ready, 2 fromStation, the
        // same ids used by updateLiveDataRegistration and onFieldChange. The casts follow the
        // superclass parameter order, so bindings[5], the bottom_guideline slot, comes first and
        // bindings[4], top_guideline, comes last. Because the guidelines share a type, swapping
        // two of their indexes would still pass the casts.
        super(bindingComponent, root, 3
                        , (androidx.constraintlayout.widget.Guideline) bindings[5]
                        , (bd.com.bdrailway.ui.custom.AutoCompleteSearch) bindings[1]
                        , (bd.com.bdrailway.ui.custom.AutoCompleteSearch) bindings[2]
                        , (androidx.constraintlayout.widget.Guideline) bindings[7]
                        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                        , (android.widget.TextView) bindings[11]
                        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                        , (androidx.constraintlayout.widget.Guideline) bindings[8]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                        , (androidx.constraintlayout.widget.Guideline) bindings[6]
                        , (androidx.constraintlayout.widget.Guideline) bindings[4]
                );
        // These four views were found through their binding tags; once they are held in fields,
        // the tags are cleared.
        this.fromStationView.setTag(null);
        this.toStationView.setTag(null);
        this.animationView.setTag(null);
        this.mainContainer.setTag(null);
        // Ties the binding to root so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass, which also installs both text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read and written only under the lock on this, because setters and
        // LiveData callbacks may set bits while a pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 alone passes every mask in executeBindings and
            // so covers any bits that were pending.
            mDirtyFlags = 16L;
        }
        // Schedules executeBindings to run later instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding variable id of viewModel
        if (6 == variableId) {
            setViewModel((bd.com.bdrailway.ui.viewmodel.MoreViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false tells the caller the value
            // was ignored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable bd.com.bdrailway.ui.viewmodel.MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so the next pass re-reads and re-registers
            // all three LiveData of the new view model. It does not reinstall the text watchers.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result makes the
        // base class request a rebind; false leaves the change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTrainNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReady((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFromStation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTrainNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedTrainNumber, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId is ignored and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelReady(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromStation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFromStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedTrainNumberGetValue = null;
        int viewModelReadyViewVISIBLEViewGONE = 0;
        boolean viewModelReadyGetValue = false;
        java.lang.String viewModelFromStationGetValue = null;
        // Read once, so a concurrent setViewModel cannot swap the view model between the reads
        // below.
        bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromStation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedTrainNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReady = null;

        // 0x1f is the union of all five bits; with none set, there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x1, 0x8 and 0x10: the value changed, the view model was replaced, or a
                // full refresh was requested.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedTrainNumber
                            viewModelSelectedTrainNumber = viewModel.getSelectedTrainNumber();
                        }
                        // Runs even with null, which drops slot 0's old registration. With no view
                        // model the value stays null, and toStationView is given null text.
                        updateLiveDataRegistration(0, viewModelSelectedTrainNumber);


                        if (viewModelSelectedTrainNumber != null) {
                            // read viewModel.selectedTrainNumber.getValue()
                            viewModelSelectedTrainNumberGetValue = viewModelSelectedTrainNumber.getValue();
                        }
                }
                // 0x1a is 0x2, 0x8 and 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ready
                            viewModelReady = viewModel.getReady();
                        }
                        updateLiveDataRegistration(1, viewModelReady);


                        // read viewModel.ready.getValue()
                        viewModelReadyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReady != null ? viewModelReady.getValue() : null);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelReadyGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.ready.getValue() ? View.VISIBLE : View.GONE
                        viewModelReadyViewVISIBLEViewGONE = ((viewModelReadyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1c is 0x4, 0x8 and 0x10; slot 2 is re-registered the same way as slot 0.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fromStation
                            viewModelFromStation = viewModel.getFromStation();
                        }
                        updateLiveDataRegistration(2, viewModelFromStation);


                        if (viewModelFromStation != null) {
                            // read viewModel.fromStation.getValue()
                            viewModelFromStationGetValue = viewModelFromStation.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs with null text when there is no view model or fromStation is unset.
            SearchTextBindingAdapter.setText(this.fromStationView, viewModelFromStationGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full refresh attaches the watchers. Because the listeners read mViewModel
            // when they fire, a new view model needs no reattach.
            SearchTextBindingAdapter.setTextWatcher(this.fromStationView, fromSearchInverseListener);
            SearchTextBindingAdapter.setTextWatcher(this.toStationView, toSearchInverseListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same mask as the read of slot 0, so the text set here is always the value
            // read in this pass.
            SearchTextBindingAdapter.setText(this.toStationView, viewModelSelectedTrainNumberGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // GONE rather than INVISIBLE, so animationView takes no layout space while ready is
            // false or null.
            this.animationView.setVisibility(viewModelReadyViewVISIBLEViewGONE);
        }
    }
}
