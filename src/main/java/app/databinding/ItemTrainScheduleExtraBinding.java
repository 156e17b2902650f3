/*
 * Base binding for an extended train-schedule row. It exposes thirteen views (buttons, the arrow,
 * station and time text views, a details container and a nested RecyclerView) plus a TrainSchedule
 * slot. A subclass maps the views from the inflated layout and passes them to the constructor in a
 * fixed order. inflate builds the layout through the data binding library and returns it typed as
 * this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.bdrailway.ui.data.TrainSchedule;
import bd.com.bdrailwayschedule.R;

/**
 * Binding for item_train_schedule_extra. holidayLayout and middleGuideline reach the constructor
 * but are not exposed to callers.
 */
public abstract class ItemTrainScheduleExtraBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSeeRoute;

  @NonNull
  public final AppCompatTextView btnTrackTrain;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * This binding attaches no adapter or layout manager to the nested list.
   */
  @NonNull
  public final RecyclerView recyclerViewFrom;

  @NonNull
  public final AppCompatTextView tvFromStation;

  @NonNull
  public final TextView tvHoliday;

  @NonNull
  public final AppCompatTextView tvStationArrival;

  @NonNull
  public final AppCompatTextView tvStationDeparture;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final AppCompatTextView tvToStation;

  @NonNull
  public final TextView tvTrainName;

  /**
   * Parameters are filled positionally from the subclass's casts. Adding or reordering a view
   * means changing both this list and those casts, or a view lands in the wrong field or fails its
   * cast.
   */
  protected ItemTrainScheduleExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSeeRoute, AppCompatTextView btnTrackTrain, LinearLayout holidayLayout,
      AppCompatImageView icArrow, LinearLayout layoutDetails, ConstraintLayout layoutItem,
      Guideline middleGuideline, RecyclerView recyclerViewFrom, AppCompatTextView tvFromStation,
      TextView tvHoliday, AppCompatTextView tvStationArrival, AppCompatTextView tvStationDeparture,
      TextView tvStationName, AppCompatTextView tvToStation, TextView tvTrainName) {
    // The parent constructor runs first and receives the local field count, which sets how many
    // observed fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeRoute = btnSeeRoute;
    this.btnTrackTrain = btnTrackTrain;
    this.icArrow = icArrow;
    this.layoutDetails = layoutDetails;
    this.layoutItem = layoutItem;
    this.recyclerViewFrom = recyclerViewFrom;
    this.tvFromStation = tvFromStation;
    // holidayLayout is skipped while tvHoliday is kept, so the holiday text is reachable but its
    // container is not.
    this.tvHoliday = tvHoliday;
    this.tvStationArrival = tvStationArrival;
    this.tvStationDeparture = tvStationDeparture;
    this.tvStationName = tvStationName;
    this.tvToStation = tvToStation;
    this.tvTrainName = tvTrainName;
  }

  /**
   * The subclass decides whether any view reacts to the schedule passed here.
   */
  public abstract void setData(@Nullable TrainSchedule data);
    /**
     * Null until assigned; getData returns this reference directly, not a copy.
     */
    @Nullable
    protected TrainSchedule mData;

    @Nullable
    public TrainSchedule getData() {
        return mData;
    }

  @NonNull
  public static ItemTrainScheduleExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainScheduleExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false is the usual list-row case: layout params come from the
    // parent, while the list attaches the view.
    return ViewDataBinding.<ItemTrainScheduleExtraBinding>inflateInternal(inflater, R.layout.item_train_schedule_extra, root, attachToRoot, component);
  }
}
