/*
 * Binds a contact-number screen's views to a MoreViewModel. It looks up the views once and
 * observes two LiveData values from the view model. On each bind pass it writes the toStation text
 * into the search view and shows or hides the loading animation from getReady. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * reads and clears those bits and updates only the views whose bits are set. Text typed into the
 * search view flows the other way, through textAttrChanged into toStation.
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

public class ContactNumberFragmentBindingImpl extends FragmentContactNumberBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 3 to 15 are filled by id, while slots 0 to
   * 2 (the root, the search view and the loading animation) are filled without this table.
   */
  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.login_container, 5);
    sViewsWithIds.put(R.id.top_guideline, 6);
    sViewsWithIds.put(R.id.bottom_guideline, 7);
    sViewsWithIds.put(R.id.start_guideline, 8);
    sViewsWithIds.put(R.id.end_guideline, 9);
    sViewsWithIds.put(R.id.middle_guideline, 10);
    sViewsWithIds.put(R.id.divider, 11);
    sViewsWithIds.put(R.id.layout_title, 12);
    sViewsWithIds.put(R.id.divider_2, 13);
    sViewsWithIds.put(R.id.recycler_view, 14);
    sViewsWithIds.put(R.id.list_empty, 15);
  }
  // writes the text typed in the search view back into the view model
  private InverseBindingListener textAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the current text back out of the search view; if the view model or its toStation is
      // null, the text is dropped and nothing is stored.
      java.lang.String callbackArg_0 = SearchTextBindingAdapter.getText(searchView);
      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelToStationJavaLangObjectNull = false;
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToStation = null;
      bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        // toStation is the same LiveData that executeBindings registers as field 0 and copies into
        // the search view.
        viewModelToStation = viewModel.getToStation();

        viewModelToStationJavaLangObjectNull = (viewModelToStation) != (null);
        if (viewModelToStationJavaLangObjectNull) {

          viewModelToStation.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Bit flags of pending work: 0x1 means the observed toStation changed, 0x2 the getReady value
   * changed, 0x4 a new view model was set, and 0x8 a full rebind. The field starts with every bit
   * set, and the constructor's invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ContactNumberFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots, one for each view index 0 to 15 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ContactNumberFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed LiveData fields, matching cases 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[13]
        , (bd.com.bdrailway.ui.custom.SearchEditableView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        );
    // Clears the tags on the three views that are not listed in sViewsWithIds.
    this.searchView.setTag(null);
    this.infoContainer.setTag(null);
    this.loadingAnimation.setTag(null);

    setRootTag(root);
    // Marks everything dirty, so the first bind pass fills every view and attaches the text
    // watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, since 0x8 alone already makes every branch in executeBindings
      // run.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot number is the one passed to updateLiveDataRegistration in executeBindings: slot 0
    // holds toStation and slot 1 holds getReady, whatever the handler names say. Returning true
    // tells the base class the change matters and a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    // field id 0 stands for a change of the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Only the visibility branch reads bit 0x2, so a change here leaves the search text alone.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MoreViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x4 lies in both masks 0xd and 0xe, so a new view model refreshes the text and the
      // visibility but does not add the text watcher again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.Boolean viewModelLoadingGetValue = null;
    java.lang.String viewModelToStationGetValue = null;
    int viewModelLoadingViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToStation = null;

    synchronized(this) {
      // Takes a snapshot and clears the flags in one locked step, so a change that arrives during
      // this pass sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is 0x1, 0x4 and 0x8 together: the text is refreshed when toStation changed, when the
        // view model changed, or on a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
              viewModelToStation = viewModel.getToStation();
            }
            // Observes the current toStation in slot 0, replacing any LiveData held there before;
            // with a null view model this passes null and nothing is observed in that slot.
            updateLiveDataRegistration(0, viewModelToStation);

            if (viewModelToStation != null) {
              viewModelToStationGetValue = viewModelToStation.getValue();
            }
        }
        // 0xe is 0x2, 0x4 and 0x8 together. For example, a getReady change alone (0x2) lands here
        // but skips the text branch, since 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
              viewModelLoading = viewModel.getReady();
            }
            updateLiveDataRegistration(1, viewModelLoading);

            if (viewModelLoading != null) {
              viewModelLoadingGetValue = viewModelLoading.getValue();
            }
            // safeUnbox turns a null value into false, so a missing view model or an unset value
            // hides the animation.
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                  dirtyFlags |= 0x20L;
            }
            else {
                  dirtyFlags |= 0x10L;
            }

            // True gives VISIBLE and false gives GONE, so a hidden animation takes no layout
            // space.
            viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      SearchTextBindingAdapter.setText(this.searchView, viewModelToStationGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Only a full rebind (0x8) attaches the watcher, so it is added after construction or
      // invalidateAll and not on every view-model or value change.
      SearchTextBindingAdapter.setTextWatcher(this.searchView, textAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.loadingAnimation.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
