/*
 * Declares the typed holder for the coach name screen layout on the data binding base class, with
 * a view model slot that a concrete subclass fills through setViewModel. The static inflate
 * methods create a detached view tree through the data binding library and return the binding it
 * builds for that layout, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentCoachNameBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout infoContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View topView;

  /**
   * Receives every view of the layout in a fixed order but keeps only five as fields. The app bar,
   * the four guidelines, the title layout, the login container and the station name view are
   * passed in and not stored.
   */
  protected FragmentCoachNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout _appbar, Guideline _bottomGuideline, View _divider,
      View _divider2, Guideline _endGuideline, CoordinatorLayout _coordinatorLayout,
      LinearLayout _layoutTitle, ConstraintLayout _loginContainer,
      Guideline _middleGuideline, RecyclerView _recyclerView, Guideline _startGuideline,
      AppCompatTextView _stationName, MaterialToolbar _toolbar, Guideline _topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    // topView is the divider above the column titles and bottomView the divider below them.
    this.topView = _divider;
    this.bottomView = _divider2;
    this.infoContainer = _coordinatorLayout;
    this.recyclerView = _recyclerView;
    this.toolbar = _toolbar;
  }

  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  protected MoreViewModel mViewModel;

  /**
   * Returns whatever mViewModel holds. This class never assigns it, so it stays null unless a
   * subclass sets it.
   */
  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoachNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoachNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attach, so the caller must add the returned root to a
    // container itself.
    return (FragmentCoachNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coach_name, null, false, component);
  }
}
