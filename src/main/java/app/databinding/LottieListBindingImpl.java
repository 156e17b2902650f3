/*
 * Shows or hides a Lottie animation from the Boolean LiveData returned by the model's getReady;
 * the list and guidelines are mapped only as views. The constructor maps nine slots and queues a
 * pass, and each pass reads getReady, registers that LiveData in local field 0 and sets
 * visibility. When the LiveData later changes, onFieldChange sends field 0 to onVisibilityChanged,
 * which sets 0x1, and the library schedules another pass that repeats the read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Shows the animation when the model's getReady is true and hides it otherwise. No value is ever
 * written back.
 */
public class LottieListBindingImpl extends LottieListBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  
  private static final SparseIntArray viewsWithIds;
  
  /**
   * Bits: 0x1 means the ready value changed and 0x4 means a full rebind. 0x8 and 0x10 exist only
   * in the local copy inside executeBindings.
   */
  private long dirtyFlags = -1L;
  
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.login_container, 2);
    viewsWithIds.put(R.id.top_guideline, 3);
    viewsWithIds.put(R.id.bottom_guideline, 4);
    viewsWithIds.put(R.id.start_guideline, 5);
    viewsWithIds.put(R.id.end_guideline, 6);
    viewsWithIds.put(R.id.middle_guideline, 7);
    viewsWithIds.put(R.id.recycler_view, 8);
  }
  
  public LottieListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 slots: the root (0) and the animation (1) are found by tag, and slots 2 to 8 by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }
  
  private LottieListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: local slot 0 holds the getReady LiveData.
    super(bindingComponent, root, 1, (Guideline)bindings[4], (Guideline)bindings[6], (CoordinatorLayout)bindings[0], (ConstraintLayout)bindings[2], (LottieAnimationView)bindings[1], (Guideline)bindings[7], (RecyclerView)bindings[8], (Guideline)bindings[5], (Guideline)bindings[3]);
    this.coordinatorLayout.setTag(null);
    this.lottieView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Only fieldId 0 marks bit 0x1. Other ids return false and request no rebind.
   */
  private boolean onVisibilityChanged(MutableLiveData<Boolean> liveData, int fieldId) {
    if (fieldId == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        // Returning true tells ViewDataBinding that the change matters, so it requests a rebind.
        return true;
      }  
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      // Read and cleared under the lock, so a change during this rebind is kept for the next pass.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // With a null model, registration is dropped, ready unboxes to false, and the animation is
    // hidden.
    MoreViewModel moreViewModel = this.model;
    int lottieVisibility = View.VISIBLE;
    // 0x7 is any of the low three bits, and each one requires getReady to be read again.
    long changedFlags = flags & 0x7L;
    if (changedFlags != 0L) {
      LiveData liveData = null;
      if (moreViewModel != null)
        liveData = moreViewModel.getReady(); 
      // Registering slot 0 with the current LiveData replaces any earlier one, so a new model or a
      // new LiveData from getReady stops updates from the old one.
      updateLiveDataRegistration(0, liveData);
      // Worked example: a value of true gives ready true, bit 0x10 and VISIBLE, while a value of
      // false or a LiveData with no value yet gives false, bit 0x8 and GONE.
      boolean ready = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
      if (changedFlags != 0L) {
        long readyBit;
        if (ready) {
          readyBit = 16L;
        } else {
          readyBit = 8L;
        } 
        flags |= readyBit;
      } 
      // the animation is hidden while not ready
      if (!ready)
        lottieVisibility = View.GONE; 
    } 
    // Example: after invalidateAll, flags is 0x4 and 0x4 & 0x7 = 0x4, so a full rebind always
    // writes the visibility.
    if ((flags & 0x7L) != 0L)
      this.lottieView.setVisibility(lottieVisibility); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit counts, including the 0x4 that invalidateAll leaves before its pass runs.
      return (this.dirtyFlags != 0L) ? true : false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone is enough because the 0x7 mask includes it.
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is observed. Other slots are ignored.
    return (localFieldId != 0) ? false : onVisibilityChanged((MutableLiveData<Boolean>)object, fieldId);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, so the model cannot be set by variable id; executeBindings reads whatever
    // this.model holds.
    return false;
  }
}
