/*
 * Binds a web screen whose root is a CoordinatorLayout and shows or hides a Lottie animation from
 * the view model's ready LiveData. The public constructor maps six views and hands them to the
 * superclass. setViewModel, ready changes and invalidateAll each set a bit in dirtyFlags.
 * executeBindings later takes those bits under the same lock, re-registers the LiveData and
 * applies the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class WebFragmentBinding extends FragmentWebviewBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  
  private static final SparseIntArray viewsWithIds;
  
  /**
   * Bit 1 marks a ready change, bit 2 a new view model and bit 4 a full invalidation; starting at
   * -1 sets every bit.
   */
  private long dirtyFlags = -1L;
  
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // Ids fill slots 2 to 5, while slots 0 and 1, the root coordinator and the animation view, are
    // located without an id entry.
    viewsWithIds.put(R.id.appbar, 2);
    viewsWithIds.put(R.id.toolbar, 3);
    viewsWithIds.put(R.id.swipe_refresh, 4);
    viewsWithIds.put(R.id.webView, 5);
  }
  
  public WebFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  
  private WebFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observable slot, index 0, used for the ready LiveData.
    super(bindingComponent, root, 1, (AppBarLayout)bindings[2], (CoordinatorLayout)bindings[0], (LottieAnimationView)bindings[1], (SwipeRefreshLayout)bindings[4], (MaterialToolbar)bindings[3], (WebView)bindings[5]);
    this.coordinatorLayout.setTag(null);
    this.lottieView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  private boolean onVisibilityChanged(MutableLiveData<Boolean> liveData, int fieldId) {
    // Only fieldId 0 marks bit 1 and returns true; any other id leaves the flags untouched.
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
    // Reading and clearing the flags together keeps any change that arrives during binding for the
    // next pass instead of losing it.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    MoreViewModel moreViewModel = this.model;
    int lottieVisibility = View.VISIBLE;
    // Any of bits 1, 2 or 4 means ready must be re-read; for example, after setViewModel alone
    // flags is 2, and 2 & 7 = 2 enters the branch.
    long changedFlags = flags & 0x7L;
    if (changedFlags != 0L) {
      LiveData liveData = null;
      if (moreViewModel != null)
        liveData = moreViewModel.getReady(); 
      // Registering on every pass moves the observer to the current model's LiveData, or drops it
      // when the model or LiveData is null.
      updateLiveDataRegistration(0, liveData);
      // A null model, null LiveData or null value unboxes to false, so the animation ends up GONE.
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
    // With none of the three bits set, the view is left as it is rather than reset to VISIBLE.
    if ((flags & 0x7L) != 0L)
      this.lottieView.setVisibility(lottieVisibility); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L) ? true : false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the ready LiveData registered in executeBindings; changes in any other slot
    // never trigger a rebind.
    return (localFieldId != 0) ? false : onVisibilityChanged((MutableLiveData<Boolean>)object, fieldId);
  }
  
  @Override
  public void setViewModel(MoreViewModel model) {
    this.model = model;
    synchronized (this) {
      // Bit 2 makes the next executeBindings re-read ready from the new model.
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
