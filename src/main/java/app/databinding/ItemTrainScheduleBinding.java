/*
 * Abstract binding for a train schedule row. It holds the header views, a details layout with its
 * nested station list, the holiday text, and the see-route and track-train buttons. It also keeps
 * a TrainSchedule that subclasses set through setData, and rows are created from
 * R.layout.item_train_schedule.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.bdrailway.ui.data.TrainSchedule;
import bd.com.bdrailwayschedule.R;

public abstract class ItemTrainScheduleBinding extends ViewDataBinding {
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
  @NonNull
  public final RecyclerView recyclerViewFrom;
  @NonNull
  public final TextView tvHoliday;
  @NonNull
  public final TextView tvStationName;
  @NonNull
  public final TextView tvTrainName;

  /**
   * holidayLayout is accepted but not stored, so of the holiday views only tvHoliday can be
   * reached through this binding.
   */
  protected ItemTrainScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSeeRoute, AppCompatTextView btnTrackTrain,
      LinearLayout holidayLayout,
      AppCompatImageView icArrow,
      LinearLayout layoutDetails, ConstraintLayout layoutItem,
      RecyclerView recyclerViewFrom, TextView tvHoliday,
      TextView tvStationName, TextView tvTrainName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeRoute = btnSeeRoute;
    this.btnTrackTrain = btnTrackTrain;
    this.icArrow = icArrow;
    this.layoutDetails = layoutDetails;
    this.layoutItem = layoutItem;
    this.recyclerViewFrom = recyclerViewFrom;
    this.tvHoliday = tvHoliday;
    this.tvStationName = tvStationName;
    this.tvTrainName = tvTrainName;
  }

  @NonNull
  public static ItemTrainScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The parent supplies layout parameters, and attachToRoot
    // decides whether the row is added to it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrainScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTrainScheduleBinding)ViewDataBinding.<ItemTrainScheduleBinding>inflateInternal(inflater, R.layout.item_train_schedule, root, attachToRoot, component);
  }

  /**
   * getData returns mData, so an implementation has to assign that field for the getter to see the
   * schedule.
   */
  public abstract void setData(@Nullable TrainSchedule data);
    @Nullable
    protected TrainSchedule mData;

    /**
     * Returns null until a schedule has been set.
     */
    @Nullable
    public TrainSchedule getData() {
        return mData;
    }

}
