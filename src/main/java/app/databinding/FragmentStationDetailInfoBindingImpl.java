/*
 * Ties the station detail screen to a MoreViewModel through two observed LiveData: toStation in
 * local slot 0 and ready in local slot 1. Change callbacks, setViewModel and invalidateAll only
 * set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings drains
 * those bits and, depending on which ones were set, re-reads toStation into the search view's
 * text, re-reads ready to show or hide the animation, or attaches the text watcher. Through that
 * watcher, user edits travel back into toStation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bd.com.bdrailway.ui.custom.SearchEditableView;
import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import binding.SearchTextBindingAdapter;

/**
 * Binds the station detail screen both ways: toStation drives the search text and edits flow back
 * into it, and ready controls the animation's visibility.
 */
public class FragmentStationDetailInfoBindingImpl extends FragmentStationDetailInfoBinding {

  /**
   * The layout has no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 15 are found by id. Tagged slots 0 to 2 are the coordinator, search view and
    // animation, whose tags are cleared below. Size 16.
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.login_container, 5);
    sViewsWithIds.put(R.id.top_view, 6);
    sViewsWithIds.put(R.id.tv_train_name, 7);
    sViewsWithIds.put(R.id.tv_code, 8);
    sViewsWithIds.put(R.id.tv_station_info, 9);
    sViewsWithIds.put(R.id.middle_guideline_, 10);
    sViewsWithIds.put(R.id.ic_see_more, 11);
    sViewsWithIds.put(R.id.ic_arrow, 12);
    sViewsWithIds.put(R.id.tv_time_schedule, 13);
    sViewsWithIds.put(R.id.recycler_view, 14);
    sViewsWithIds.put(R.id.list_empty, 15);
  }

  /**
   * Called when the search text changes in the view. Without a view model or a toStation LiveData,
   * the edit is dropped.
   */
  private InverseBindingListener searchViewInverseBinding = new InverseBindingListener() {
    // Reads the search view's current text through SearchTextBindingAdapter.getText and stores it
    // in the view model's toStation.
    @Override
    public void onChange() {
      // Inverse of viewModel.toStation.getValue()
      //         is viewModel.toStation.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = SearchTextBindingAdapter.getText(searchView);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.toStation != null
      boolean viewModelToStationJavaLangObjectNull = false;
      // viewModel
      MoreViewModel viewModel = mViewModel;
      // viewModel.toStation
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToStation = null;

      // The model is read when the text changes, so a model set after the watcher was attached
      // still receives the edit.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        // If this is the LiveData registered in slot 0, the update comes back through
        // onChangeViewModelToStation as bit 0x1 and rebinds the text from the same value.
        viewModelToStation = viewModel.getToStation();

        viewModelToStationJavaLangObjectNull = (viewModelToStation) != (null);
        if (viewModelToStationJavaLangObjectNull) {




          // MutableLiveData.setValue must run on the main thread, so the text change has to be
          // reported there.
          viewModelToStation.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentStationDetailInfoBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the array that the private constructor casts, slot by slot, into the base
    // class's view parameters.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentStationDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed LiveData slots: 0 for toStation and 1 for ready, matching
    // onFieldChange and the updateLiveDataRegistration calls.
    super(bindingComponent, root, 2, (com.google.android.material.appbar.AppBarLayout) bindings[3], (SearchEditableView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[5], (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[10], (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[4], (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.TextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[7]
        );
    // The binding tags on the three tagged views are cleared once they are mapped, and setRootTag
    // then attaches this binding to the root view.
    this.infoContainer.setTag(null);
    this.lottieView.setTag(null);
    this.searchView.setTag(null);
    setRootTag(root);
    // Runs last, so the first pass runs with every field assigned and bit 0x8 set.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true asks for a rebind; any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelToStation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelReady((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelToStation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToStation, int fieldId) {
    // Field id 0 means the whole value changed, which is what a LiveData update reports.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelReady(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReady, int fieldId) {
    // Bit 0x2 is in masks 0xe and 0xf but not in 0xd, so a ready change refreshes the animation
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
  public void setViewModel(@Nullable MoreViewModel ViewModel) {
    // Stored before the dirty bit is set, so the rebind reads the new model.
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x4 marks a new view model, so both LiveData are read again and re-registered on the next
      // pass.
      mDirtyFlags |= 0x4L;
    }
    // Listeners for property id 6 are notified, and then a rebind is requested.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Dirty bits: 0x1 toStation changed, 0x2 ready changed, 0x4 new view model, 0x8 full
    // invalidate.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    MoreViewModel viewModel = mViewModel;
    // viewModel.toStation.getValue()
    java.lang.String viewModelToStationValue = null;
    // visibility of the animation, gone unless viewModel.ready is true
    int lottieViewVisibility = 0;

    // 0xf covers all four request bits; the inner masks then decide which half to refresh.
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd = 0x1|0x4|0x8. The search text is re-read when its value, the view model, or
      // everything changed, but not for a ready change.
      if ((dirtyFlags & 0xdL) != 0) {
        // viewModel.toStation
        LiveData<java.lang.String> viewModelToStation = null;
        // With a null model, the LiveData stays null, the slot 0 registration is dropped, and null
        // is passed to setText.
        if (viewModel != null) {
          // read viewModel.toStation
          viewModelToStation = viewModel.getToStation();
        }
        // Registering on each such pass moves the observer to the current LiveData; null drops the
        // previous one.
        updateLiveDataRegistration(0, viewModelToStation);

        if (viewModelToStation != null) {
          // read viewModel.toStation.getValue()
          viewModelToStationValue = viewModelToStation.getValue();
        }
      }
      // 0xe = 0x2|0x4|0x8, the ready counterpart of the mask above.
      if ((dirtyFlags & 0xeL) != 0) {
        // viewModel.ready
        LiveData<java.lang.Boolean> viewModelReady = null;
        if (viewModel != null) {
          // read viewModel.ready
          viewModelReady = viewModel.getReady();
        }
        // Slot 1 follows the current ready LiveData the same way slot 0 follows toStation.
        updateLiveDataRegistration(1, viewModelReady);

        // read viewModel.ready.getValue()
        boolean viewModelReadyValue = safeUnbox(viewModelReady != null ? viewModelReady.getValue() : null);
        if ((dirtyFlags & 0xeL) != 0) {
          dirtyFlags |= viewModelReadyValue ? 0x20L : 0x10L;
        }
        // The visibility starts at 0, which is View.VISIBLE, so only a false or null ready changes
        // it. For example, ready holding true shows the animation, while a null view model gives
        // GONE.
        if (!viewModelReadyValue) {
          lottieViewVisibility = View.GONE;
        }
      }
    }
    // The text is written under the same bits that caused it to be read, so a change to ready
    // alone leaves the user's text untouched.
    if ((dirtyFlags & 0xdL) != 0) {
      SearchTextBindingAdapter.setText(this.searchView, viewModelToStationValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only on a full invalidate, so the listener is attached once and not again when the
      // view model changes; it reads mViewModel when the text changes.
      SearchTextBindingAdapter.setTextWatcher(this.searchView, searchViewInverseBinding);
    }
    // Applied only under the 0xe bits that computed lottieViewVisibility; on any other pass, the
    // default 0 would wrongly show the animation.
    if ((dirtyFlags & 0xeL) != 0) {
      this.lottieView.setVisibility(lottieViewVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including 0x8 before the first pass, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 alone matches every mask in executeBindings, so the first pass sets the text, the
      // listener and the visibility.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so the model is supplied only through setViewModel.
        return false;
    }
}
