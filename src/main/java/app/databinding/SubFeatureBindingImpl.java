/*
 * Binds a sub-feature screen to a MoreViewModel, where the only data-driven view is the loading
 * animation, shown or hidden from the Boolean LiveData returned by getReady. setViewModel,
 * invalidateAll and changes of that LiveData each set a bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, re-registers the LiveData and sets the
 * animation's visibility. The other views are only looked up and handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

public class SubFeatureBindingImpl extends FragmentSubFeatureBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 2 to 10 are found by id; slot 0 is the root and slot 1 the loading animation.
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.login_container, 4);
    sViewsWithIds.put(R.id.top_guideline, 5);
    sViewsWithIds.put(R.id.bottom_guideline, 6);
    sViewsWithIds.put(R.id.start_guideline, 7);
    sViewsWithIds.put(R.id.end_guideline, 8);
    sViewsWithIds.put(R.id.middle_guideline, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
  }

  /**
   * Bit 0x1 means the observed getReady value changed, 0x2 a new view model, and 0x4 a full
   * rebind; the constructor's invalidateAll replaces the all-ones start with 0x4.
   */
  private long mDirtyFlags = -1L;

  public SubFeatureBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SubFeatureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field, slot 0, which holds the getReady LiveData.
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
    this.infoContainer.setTag(null);
    this.loadingAnimation.setTag(null);

    setRootTag(root);
    // Ensures the first bind pass sets the animation's visibility even before any view model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Slot 0 is the getReady LiveData registered in executeBindings; any other slot is ignored and
    // reported as not needing a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
    // field id 0 stands for a change of the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MoreViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Only marks the binding dirty; the new view model's getReady is read and observed on the
      // next bind pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.Boolean viewModelVisibleGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValueViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;

    synchronized(this) {
      // Snapshot and clear in one locked step, so changes during the pass are kept for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel = mViewModel;
    // 0x7 covers all three bits, so any pending change re-reads getReady and sets the visibility.
    // For example, after setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          viewModelVisible = viewModel.getReady();
        }
        // Moves the observation in slot 0 to the current LiveData; with a null view model, null is
        // passed and the slot observes nothing.
        updateLiveDataRegistration(0, viewModelVisible);

        if (viewModelVisible != null) {
          viewModelVisibleGetValue = viewModelVisible.getValue();
        }
        // A null LiveData, a null value or false all give GONE; only true gives VISIBLE.
        androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.loadingAnimation.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValueViewVISIBLEViewGONE);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}
