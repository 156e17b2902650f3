/*
 * Ties a MoreViewModel to the train tracker views: getToStation drives searchView's text both
 * ways, and getReady drives the lottie animation's visibility. setViewModel, invalidateAll and the
 * LiveData callbacks reached through onFieldChange only OR a bit into dirtyFlags and ask for a
 * rebind. executeBindings later snapshots and clears those bits, re-reads the LiveData they
 * select, moves its observers and writes the views. Edits in searchView come back through
 * searchTextCallback into getToStation, and the resulting LiveData change returns through
 * onSearchTextChanged as bit 0x1. The flags are read and written only under the binding's own
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.bdrailway.ui.custom.SearchEditableView;
import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds getToStation two-way to searchView. Also hides the animation whenever getReady is not
 * true.
 */
public class FragmentTrainTrackerBindingImpl extends FragmentTrainTrackerBinding {
  /**
   * Write-back from searchView: the text read by SearchTextBindingAdapter.getText is set on getToStation. It is
   * ignored when the model or that LiveData is null.
   */
  private InverseBindingListener searchTextCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
        // The text is read before the model is checked, so it is fetched even when there is
        // nowhere to store it.
        String text = binding.SearchTextBindingAdapter.getText(searchView);
        MoreViewModel moreViewModel = model;
        boolean hasLiveData = false;
        int i = 0;
        if (moreViewModel != null) {
          i = 1;
        } else {
          i = 0;
        } 
        if (i != 0) {
          i = 1;
        } else {
          i = 0;
        } 
        if (i != 0) {
          // getToStation is called on each edit, so the write lands on whichever model is current
          // at that moment.
          MutableLiveData<String> liveData = moreViewModel.getToStation();
          if (liveData != null)
            hasLiveData = true; 
          if (hasLiveData)
            liveData.setValue(text); 
        } 
      }
    };
  
  /**
   * Bits: 0x1 is toStation, 0x2 is the ready value (local field 1), 0x4 is the model and 0x8 is a
   * full rebind. 0x10 and 0x20 exist only in the local copy inside executeBindings.
   */
  private long dirtyFlags = -1L;
  
  private static final ViewDataBinding.IncludedLayouts includes;
  
  private static final SparseIntArray viewsWithIds;
  
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // Slot numbers must equal the indexes cast in the private constructor. For example, list_empty
    // at 12 becomes listEmpty.
    viewsWithIds.put(R.id.appbar, 3);
    viewsWithIds.put(R.id.toolbar, 4);
    viewsWithIds.put(R.id.login_container, 5);
    viewsWithIds.put(R.id.top_guideline, 6);
    viewsWithIds.put(R.id.bottom_guideline, 7);
    viewsWithIds.put(R.id.start_guideline, 8);
    viewsWithIds.put(R.id.end_guideline, 9);
    viewsWithIds.put(R.id.middle_guideline, 10);
    viewsWithIds.put(R.id.recycler_view, 11);
    viewsWithIds.put(R.id.list_empty, 12);
  }
  
  public FragmentTrainTrackerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 slots: the root, lottie and searchView are found by tag, and slots 3 to 12 by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }
  
  private FragmentTrainTrackerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: slot 0 is getToStation and slot 1 is getReady.
    super(bindingComponent, root, 2, (LottieAnimationView)bindings[2], (AppBarLayout)bindings[3], (Guideline)bindings[7], (SearchEditableView)bindings[1], (Guideline)bindings[9], (CoordinatorLayout)bindings[0], (TextView)bindings[12], (ConstraintLayout)bindings[5], (Guideline)bindings[10], (RecyclerView)bindings[11], (Guideline)bindings[8], (MaterialToolbar)bindings[4], (Guideline)bindings[6]);
    // Clears the tags that mapBindings matched these views by.
    this.lottie.setTag(null);
    this.searchView.setTag(null);
    this.infoContainer.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 8 and schedules the first pass, which is the only pass that
    // attaches searchTextCallback.
    invalidateAll();
  }
  
  private boolean onReadyChanged(MutableLiveData<Boolean> liveData, int fieldId) {
    // Only field id 0, a whole-value change, marks a rebind. The return value tells the base class
    // whether to schedule one.
    if (fieldId == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      }  
    return false;
  }
  
  private boolean onSearchTextChanged(MutableLiveData<String> liveData, int fieldId) {
    if (fieldId == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      }  
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets new
      // bits for the next pass instead of being cleared by this one.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    MoreViewModel moreViewModel = this.model;
    String text = null;
    // VISIBLE is only a default. It is written to lottie only when a 0xE bit is set, and by then
    // it has been recomputed from ready.
    int lottieVisibility = View.VISIBLE;
    if ((flags & 0xFL) != 0L) {
      // 0xD is 0x1 | 0x4 | 0x8, so a change to the ready value alone (0x2) leaves the text
      // untouched.
      if ((flags & 0xDL) != 0L) {
        LiveData liveData = null;
        if (moreViewModel != null)
          liveData = moreViewModel.getToStation(); 
        // Registering null drops the slot-0 observer, so a LiveData from a replaced model stops
        // marking this binding dirty.
        updateLiveDataRegistration(0, liveData);
        if (liveData != null) {
          text = (String)liveData.getValue();
        } else {
          text = null;
        } 
      } else {
        text = null;
      } 
      // 0xE is 0x2 | 0x4 | 0x8, so a change to the text alone does not touch visibility.
      long readyFlags = flags & 0xEL;
      if (readyFlags != 0L) {
        LiveData liveData = null;
        if (moreViewModel != null)
          liveData = moreViewModel.getReady(); 
        updateLiveDataRegistration(1, liveData);
        // safeUnbox turns a null LiveData or a null value into false.
        boolean ready = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
        if (readyFlags != 0L) {
          long readyBit;
          if (ready) {
            readyBit = 32L;
          } else {
            readyBit = 16L;
          } 
          flags |= readyBit;
        } 
        // the animation is hidden while not ready
        if (!ready)
          lottieVisibility = View.GONE; 
      } 
    } 
    if ((flags & 0xEL) != 0L)
      this.lottie.setVisibility(lottieVisibility); 
    // text is null when the model, the LiveData or its value is null, and it is passed on as is.
    if ((flags & 0xDL) != 0L)
      binding.SearchTextBindingAdapter.setText(this.searchView, text); 
    // The write-back callback is attached only on a full rebind.
    if ((flags & 0x8L) != 0L)
      binding.SearchTextBindingAdapter.setTextWatcher(this.searchView, this.searchTextCallback); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    // dirtyFlags starts at -1, so a fresh binding reports pending work until its first pass.
    synchronized (this) {
      return (this.dirtyFlags != 0L) ? true : false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 alone is enough because both the 0xD and 0xE masks include it.
      this.dirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 1 is getReady and local field 0 is getToStation. Any other slot is ignored.
    if (localFieldId != 0) {
      if (localFieldId != 1)
        return false; 
      return onReadyChanged((MutableLiveData<Boolean>)object, fieldId);
    } 
    // Only localFieldId 0 reaches this line.
    return onSearchTextChanged((MutableLiveData<String>)object, fieldId);
  }
  
  @Override
  public void setViewModel(MoreViewModel model) {
    this.model = model;
    synchronized (this) {
      // Bit 0x4 is in both masks, so both LiveData values are read again from the new model.
      this.dirtyFlags |= 0x4L;
    } 
    // 6 is the property id passed for the view model, so property-change listeners learn of the
    // swap.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
