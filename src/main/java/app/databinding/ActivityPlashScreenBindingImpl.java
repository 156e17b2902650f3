/*
 * Binding implementation for the splash layout. The static table gives each view with an id a
 * slot, mapBindings fills a six-slot array from the root, and the private constructor casts those
 * slots into the parent's fields. After construction, mDirtyFlags only records whether a pass is
 * pending: invalidateAll sets it and executeBindings clears it, both while holding the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

/**
 * Implementation for the splash layout. It has no variables, so a binding pass has nothing to
 * update.
 */
public class ActivityPlashScreenBindingImpl extends ActivityPlashScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id take slots 1 to 5 and the root takes slot 0, so the size is 6.
    sViewsWithIds.put(R.id.middle_guideline, 1);
    sViewsWithIds.put(R.id.img_splash, 2);
    sViewsWithIds.put(R.id.app_icon, 3);
    sViewsWithIds.put(R.id.app_name, 4);
    sViewsWithIds.put(R.id.tv_note, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, so the binding reads as pending even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityPlashScreenBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPlashScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // In the parent's order: icon (3), name (4), splash image (2), guideline (1), note (5).
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3], (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[1], (TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root is slot 0. Its layout tag is cleared first, and then setRootTag records this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flag so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flag under the same lock that invalidateAll and executeBindings use when they
      // write it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With no variables, a single bit marks a pending pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of 0, so no observable is registered and no
    // change can arrive here.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id is rejected.
    return false;
  }
}
