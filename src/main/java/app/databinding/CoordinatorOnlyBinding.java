/*
 * Concrete binding for a layout that is only a CoordinatorLayout, with no variables or observed
 * data. Construction maps the single root view, then invalidateAll marks a pending pass that
 * executeBindings finishes by clearing the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CoordinatorOnlyBinding extends CoordinatorBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewsWithIds = null;
  
  /**
   * Starts at -1 so bindings read as pending before the first pass; afterward only bit 1 is ever
   * set.
   */
  private long dirtyFlags = -1L;
  
  public CoordinatorOnlyBinding(DataBindingComponent bindingComponent, View root) {
    // One binding slot with no includes and no id map, so slot 0 is the root coordinator.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }
  
  private CoordinatorOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing is observed.
    super(bindingComponent, root, 0, (CoordinatorLayout)bindings[0]);
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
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
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
