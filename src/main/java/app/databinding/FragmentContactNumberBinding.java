/*
 * Abstract base that the binding implementation extends. The implementation maps the inflated
 * views into slots and passes them here in parameter order, and this class keeps the ones screen
 * code uses as public final fields. The static inflate methods go through inflateInternal, which
 * returns the binding that the registered mapper creates for fragment_contact_number. The view
 * model is stored here in mViewModel, but setting it is left to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.bdrailway.ui.custom.SearchEditableView;
import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for fragment_contact_number. It exposes the search field, the empty-list label, the
 * loading animation and the list. The appbar, title layout, login container and guidelines are
 * passed in but not kept.
 */
public abstract class FragmentContactNumberBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final SearchEditableView searchView;

  @NonNull
  public final CoordinatorLayout infoContainer;

  @NonNull
  public final TextView listEmpty;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * May be null until setViewModel runs. The subclass reads it on every rebind and from the search
   * text listener, and both paths check for null.
   */
  protected MoreViewModel mViewModel;

  /**
   * divider and divider2 are both plain View. A subclass that swapped them in its call would still
   * compile and would silently exchange the two fields.
   */
  protected FragmentContactNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Guideline bottomGuideline, View divider, View divider2,
      SearchEditableView searchView, Guideline endGuideline, CoordinatorLayout infoContainer,
      LinearLayout layoutTitle, TextView listEmpty, ConstraintLayout loginContainer,
      LottieAnimationView loadingAnimation, Guideline middleGuideline, RecyclerView recyclerView,
      Guideline startGuideline, MaterialToolbar toolbar, Guideline topGuideline) {
    // _localFieldCount tells the base class how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.searchView = searchView;
    this.infoContainer = infoContainer;
    this.listEmpty = listEmpty;
    this.loadingAnimation = loadingAnimation;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The subclass supplies the body, and getViewModel below returns whatever that body last stored
   * in mViewModel.
   */
  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root, for example by returning it as a
    // fragment's view.
    return ViewDataBinding.<FragmentContactNumberBinding>inflateInternal(inflater, R.layout.fragment_contact_number, null, false, component);
  }
}
