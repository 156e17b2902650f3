/*
 * Binding implementation for the coach-name screen. The static id table and mapBindings fill a
 * fourteen-slot view array, and the private constructor casts each slot into the parent's fields
 * in the parent's parameter order; the root CoordinatorLayout in slot 0 becomes infoContainer. No
 * expression reads the view model, so setViewModel only stores it. invalidateAll,
 * hasPendingBindings and executeBindings share one flag word, always accessed while holding the
 * object's lock.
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

/**
 * Binds this titled sub-feature layout without any bound expressions. Only the view lookups and
 * the dirty-flag bookkeeping below do any work.
 */
public class FragmentCoachNameBindingImpl extends FragmentCoachNameBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id gets a fixed slot in the bindings array, and slot 0 is the root. The constructor
    // casts slots by these numbers, so a changed number needs the matching cast changed too.
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.login_container, 3);
    sViewsWithIds.put(R.id.top_guideline, 4);
    sViewsWithIds.put(R.id.bottom_guideline, 5);
    sViewsWithIds.put(R.id.start_guideline, 6);
    sViewsWithIds.put(R.id.end_guideline, 7);
    sViewsWithIds.put(R.id.middle_guideline, 8);
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.layout_title, 11);
    sViewsWithIds.put(R.id.divider_2, 12);
    sViewsWithIds.put(R.id.recycler_view, 13);
  }

  /**
   * Starts with every bit set, so a binding counts as pending before the first invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentCoachNameBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots in all: the root at 0 plus the thirteen ids above at 1 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentCoachNameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example, the
    // divider at slot 10 is the third argument and the recycler view at slot 13 is the tenth. The
    // local field count of 0 means no observable is registered.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        );
    // infoContainer is slot 0, the root. Its inflation tag is cleared before setRootTag attaches
    // this binding to the root.
    this.infoContainer.setTag(null);

    setRootTag(root);
    // Sets the 0x2 bit and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit this binding uses. Any nonzero value keeps hasPendingBindings true
      // until executeBindings clears it.
      mDirtyFlags = 0x2L;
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
    // No observables are registered, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to evaluate, so clearing the flags is all a rebind has to do.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void setViewModel(@Nullable MoreViewModel viewModel) {
    // The model is only stored. No dirty bit is set and no rebind is requested, because no
    // expression reads it.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so a view model offered through setVariable is not stored; only
    // the typed setViewModel stores it.
    return false;
  }
}
