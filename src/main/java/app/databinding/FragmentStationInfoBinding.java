/*
 * Declares the typed holder for the station info screen, exposing the search field, the loading
 * animation, the list, its empty-list text and the toolbar. The view model sits in mMoreViewModel.
 * FragmentStationInfoBindingImpl stores it there in setMoreViewModel and then requests a rebind,
 * so getMoreViewModel returns the last value set. Both inflate methods create a detached view tree
 * through the data binding library using the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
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

public abstract class FragmentStationInfoBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout infoContainer;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchEditableView searchView;

  @NonNull
  public final TextView listEmpty;

  @NonNull
  public final MaterialToolbar toolbar;

  protected MoreViewModel mMoreViewModel;

  /**
   * Takes thirteen views in the layout's fixed order and keeps six. The app bar, the five
   * guidelines and the login container are passed in but dropped.
   */
  protected FragmentStationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Guideline bottomGuideline, SearchEditableView searchView,
      Guideline endGuideline, CoordinatorLayout infoContainer, TextView listEmpty,
      ConstraintLayout loginContainer, LottieAnimationView loadingView, Guideline middleGuideline,
      RecyclerView recyclerView, Guideline startGuideline, MaterialToolbar toolbar,
      Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.infoContainer = infoContainer;
    this.listEmpty = listEmpty;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setMoreViewModel(@Nullable MoreViewModel moreViewModel);

  public MoreViewModel getMoreViewModel() {
    return mMoreViewModel;
  }

  @NonNull
  public static FragmentStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a root that is not yet in any container.
    return (FragmentStationInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_station_info, null, false, component);
  }
}
