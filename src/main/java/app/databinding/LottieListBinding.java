/*
 * Abstract binding base for a layout combining a CoordinatorLayout, a Lottie animation, a
 * RecyclerView and guidelines, with a MoreViewModel slot for subclasses. The constructor passes
 * the binding component, root and observed-field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieListBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;
  
  public final LottieAnimationView lottieView;
  
  protected MoreViewModel model;
  
  /**
   * Of all the views passed in, only the coordinator and the animation view are kept as fields;
   * the rest are parameters only.
   */
  protected LottieListBinding(Object bindingComponent, View root, int localFieldCount, Guideline bottomGuideline, Guideline endGuideline, CoordinatorLayout coordinatorLayout, ConstraintLayout loginContainer, LottieAnimationView lottieView, Guideline middleGuideline, RecyclerView recyclerView, Guideline startGuideline, Guideline topGuideline) {
    super(bindingComponent, root, localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.lottieView = lottieView;
  }
}
