/*
 * Abstract binding for the station detail screen. It holds typed references to the toolbar, search
 * view, list, empty-state text, animation view and header texts, and stores a MoreViewModel that
 * subclasses set. Instances come from inflating R.layout.fragment_station_detail_info, with
 * ViewDataBinding supplying the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.custom.SearchEditableView;
import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

public abstract class FragmentStationDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView icArrow;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView icSeeMore;
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout infoContainer;
  @NonNull
  public final android.widget.TextView listEmpty;
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStationInfo;
  @NonNull
  public final TextView tvTimeSchedule;
  @NonNull
  public final TextView tvTrainName;
  @NonNull
  public final SearchEditableView searchView;
  // variables
  @Bindable
  protected MoreViewModel mViewModel;

  /**
   * appbar, loginContainer, middleGuideline, topView and tvCode are accepted but not stored, so
   * they cannot be reached through this binding. searchView comes second among the arguments,
   * although its field is declared last.
   */
  protected FragmentStationDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      SearchEditableView searchView,
      androidx.appcompat.widget.AppCompatTextView icArrow,
      androidx.appcompat.widget.AppCompatTextView icSeeMore,
      androidx.coordinatorlayout.widget.CoordinatorLayout infoContainer,
      android.widget.TextView listEmpty, android.widget.LinearLayout loginContainer,
      com.airbnb.lottie.LottieAnimationView lottieView,
      androidx.constraintlayout.widget.Guideline middleGuideline,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      androidx.cardview.widget.CardView topView, TextView tvCode,
      androidx.appcompat.widget.AppCompatTextView tvStationInfo, TextView tvTimeSchedule,
      TextView tvTrainName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icArrow = icArrow;
    this.icSeeMore = icSeeMore;
    this.infoContainer = infoContainer;
    this.listEmpty = listEmpty;
    this.lottieView = lottieView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvStationInfo = tvStationInfo;
    this.tvTimeSchedule = tvTimeSchedule;
    this.tvTrainName = tvTrainName;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentStationDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent, which leaves the root
    // unattached for the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStationDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is typed as Object, and the inflated result is cast to this abstract type.
    return (FragmentStationDetailInfoBinding)ViewDataBinding.<FragmentStationDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_station_detail_info, null, false, component);
  }

  /**
   * getViewModel reads mViewModel, so an implementation has to assign that field for the getter to
   * see the value.
   */
  public abstract void setViewModel(@Nullable MoreViewModel ViewModel);

  /**
   * Returns null until a view model has been set.
   */
  public MoreViewModel getViewModel() {
    return mViewModel;
  }

}
