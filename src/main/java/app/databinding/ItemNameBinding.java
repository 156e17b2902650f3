/*
 * Binds a list-item layout with a ConstraintLayout root and one TextView, and exposes no
 * variables. The constructor locates both views, clears the root's tag and schedules a pass via
 * invalidateAll; executeBindings only resets dirtyFlags, so no text is written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

public class ItemNameBinding extends SingleTextBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags = -1L;
  
  private final ConstraintLayout rootLayout;
  
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // tv_name fills slot 1 of the two-slot array; slot 0 is the root layout, which needs no id
    // entry.
    viewsWithIds.put(R.id.tv_name, 1);
  }
  
  public ItemNameBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }
  
  private ItemNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The TextView is handed to the superclass; this class keeps only the root layout.
    super(bindingComponent, root, 0, (TextView)bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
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
      // Bit 2 is the only flag used, and hasPendingBindings stays true until executeBindings
      // resets it to 0.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so no variable can be set through this path.
    return false;
  }
}
