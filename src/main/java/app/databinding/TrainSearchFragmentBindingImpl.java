/*
 * Keeps the search view and the loading animation in step with a MoreViewModel. setViewModel
 * stores the model and marks bit 0x4. executeBindings then reads the model's searchQuery and
 * isLoading LiveData and registers them in observer slots 0 and 1; later value changes arrive
 * through onFieldChange, which marks bits 0x1 and 0x2. Text typed into the search view flows the
 * other way through searchTextWatcher. Every flag read and write takes the lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

import binding.SearchTextBindingAdapter;

public class TrainSearchFragmentBindingImpl extends TrainSearchFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_guideline, 3);
        viewsWithIds.put(R.id.bottom_guideline, 4);
        viewsWithIds.put(R.id.start_guideline, 5);
        viewsWithIds.put(R.id.end_guideline, 6);
        viewsWithIds.put(R.id.middle_guideline, 7);
        viewsWithIds.put(R.id.recycler_view, 8);
        viewsWithIds.put(R.id.list_empty, 9);
    }
    /**
     * Bit map: 0x1 means the searchQuery value changed, 0x2 the isLoading value changed, 0x4 the
     * view model was replaced, and 0x8 a full refresh.
     */
    private long dirtyFlags = -1L;

    public TrainSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private TrainSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 sizes the observer slots used by updateLiveDataRegistration:
        // slot 0 for searchQuery and slot 1 for isLoading.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (bd.com.bdrailway.ui.custom.SearchEditableView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.searchView.setTag(null);
        this.animationView.setTag(null);
        this.mainContainer.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so searchTextWatcher already exists when the
        // first pass attaches it.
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration, which keeps the
        // String and Boolean LiveData casts in line; any other id is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeStringData((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, fieldId);
        case 1 :
            return onChangeBooleanData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeStringData(androidx.lifecycle.MutableLiveData<java.lang.String> StringData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1. Returning true
            // reports the change, so the binding schedules a rebind.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBooleanData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BooleanData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Reports property id 6 to listeners registered on this binding before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSearchQueryValue = null;
        int animationViewVisibility = 0;
        bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchQuery = null;
        boolean isEnabled = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xd is 0x1|0x4|0x8, so the query is reread when its value changes, when the
                // model is replaced, or on a full refresh, but not on an isLoading-only change.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchQuery
                        viewModelSearchQuery = viewModel.getSearchQuery();
                    }
                    // Registering again on every pass moves the observer to the current LiveData,
                    // or clears it when the model or its searchQuery is null.
                    updateLiveDataRegistration(0, viewModelSearchQuery);
                    // read viewModel.searchQuery.getValue()
                    viewModelSearchQueryValue = (viewModelSearchQuery != null) ? viewModelSearchQuery.getValue() : null;
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading);
                    // A null model, LiveData or value unboxes to false. For example, isLoading
                    // holding true makes the animation VISIBLE, while null or false makes it GONE.
                    isEnabled = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null);
                    // record which visibility branch was taken
                    if((dirtyFlags & 0xeL) != 0) {
                        if(isEnabled) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        animationViewVisibility = ((isEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            SearchTextBindingAdapter.setText(this.searchView, viewModelSearchQueryValue);
        }
        // Only the full-refresh bit attaches the watcher. It is attached once after construction
        // and again only after another invalidateAll, not on setViewModel.
        if ((dirtyFlags & 0x8L) != 0) {

            SearchTextBindingAdapter.setTextWatcher(this.searchView, searchTextWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.animationView.setVisibility(animationViewVisibility);
        }
    }
    // writes the edited search text back into viewModel.searchQuery
    private androidx.databinding.InverseBindingListener searchTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text from the view. If the model or its searchQuery is null, the
            // edit is dropped.
            java.lang.String callbackArg_0 = SearchTextBindingAdapter.getText(searchView);
            bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel = TrainSearchFragmentBindingImpl.this.viewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
            boolean viewModelSearchQueryNotNull = false;

            boolean viewModelNotNull = (viewModel != null);
            if(viewModelNotNull) {


                viewModelSearchQuery = viewModel.getSearchQuery();
                viewModelSearchQueryNotNull = (viewModelSearchQuery != null);
                if(viewModelSearchQueryNotNull) {

                    viewModelSearchQuery.setValue(((java.lang.String)callbackArg_0));
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the view model can only be set through setViewModel.
        return false;
    }
}
