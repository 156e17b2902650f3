/*
 * Declares the binding base for the fragment_sub_feature layout. A generated subclass casts the
 * views it finds into this constructor, which keeps four of them as public fields, and inflate
 * builds that subclass from the layout. Callers inflate the layout, read the view fields and pass
 * a MoreViewModel through setViewModel. getViewModel hands back whatever the subclass stored in
 * mViewModel, which is null until then.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base type for fragment_sub_feature. It keeps only the four views callers use. The appbar, login
 * container and guidelines are passed in only so the subclass can cast its slots, and they are not
 * stored.
 */
public abstract class FragmentSubFeatureBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout infoContainer;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Protected so the subclass's setViewModel can write it. getViewModel returns it unchanged, so
   * it is null before any model is set.
   */
  protected MoreViewModel mViewModel;

  protected FragmentSubFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Guideline bottomGuideline, Guideline endGuideline,
      CoordinatorLayout infoContainer, ConstraintLayout loginContainer,
      LottieAnimationView loadingAnimation, Guideline middleGuideline, RecyclerView recyclerView,
      Guideline startGuideline, MaterialToolbar toolbar, Guideline topGuideline) {
    // _localFieldCount sizes the base class's table of observed fields, so it must cover every
    // observer slot id the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoContainer = infoContainer;
    this.loadingAnimation = loadingAnimation;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model and schedules a rebind. The model's ready value drives the
   * loading animation's visibility.
   */
  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default component, so both overloads inflate the same layout
    // and differ only in the component passed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentSubFeatureBinding>inflateInternal(inflater, R.layout.fragment_sub_feature, null, false, component);
  }
}
