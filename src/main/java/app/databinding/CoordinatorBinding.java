/*
 * Abstract data-binding base that exposes the root CoordinatorLayout as a public final field, set
 * once by the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;
  
  protected CoordinatorBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout coordinatorLayout) {
    super(bindingComponent, root, localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
  }
}
