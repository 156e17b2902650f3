package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.data.TrainScheduleItem;
import bd.com.bdrailwayschedule.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Base holder for item_train_schedule_details. The barriers, the reverse icons and locationLayout
 * are accepted only to fix the constructor's shape and are not kept.
 */
public abstract class ItemTrainScheduleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icLeftArrow;

  @NonNull
  public final AppCompatImageView icLocation;

  @NonNull
  public final AppCompatImageView icRightArrow;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final MaterialCardView leftCard;

  @NonNull
  public final MaterialCardView rightCard;

  @NonNull
  public final AppCompatTextView tvArrivalLeft;

  @NonNull
  public final AppCompatTextView tvArrivalRight;

  @NonNull
  public final AppCompatTextView tvDepartureLeft;

  @NonNull
  public final AppCompatTextView tvDepartureRight;

  @NonNull
  public final AppCompatTextView tvStationName;

  protected ItemTrainScheduleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Barrier barrierMiddle,
      AppCompatImageView icLeftArrow, AppCompatImageView icLocation,
      AppCompatImageView icReverse, AppCompatImageView icReverseRight,
      AppCompatImageView icRightArrow, ConstraintLayout parentLayout,
      MaterialCardView leftCard, LinearLayout locationLayout, MaterialCardView rightCard,
      AppCompatTextView tvStationArrivalLeft, AppCompatTextView tvStationArrivalRight,
      AppCompatTextView tvStationDepartureLeft, AppCompatTextView tvStationDepartureRight,
      AppCompatTextView tvStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icLeftArrow = icLeftArrow;
    this.icLocation = icLocation;
    this.icRightArrow = icRightArrow;
    this.parentLayout = parentLayout;
    this.leftCard = leftCard;
    this.rightCard = rightCard;
    // Parameters run arrival-left, arrival-right, departure-left, departure-right, while the
    // fields are assigned with the left pair first. Callers must pass views in parameter order.
    this.tvArrivalLeft = tvStationArrivalLeft;
    this.tvDepartureLeft = tvStationDepartureLeft;
    this.tvArrivalRight = tvStationArrivalRight;
    this.tvDepartureRight = tvStationDepartureRight;
    this.tvStationName = tvStationName;
  }

  /**
   * The row item is handed in through this setter; subclasses decide what it binds.
   */
  public abstract void setTrainScheduleItem(@Nullable TrainScheduleItem trainScheduleItem);

  @NonNull
  public static ItemTrainScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrainScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the layout's binding class is a subclass of this type.
    return (ItemTrainScheduleDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_train_schedule_details, root, attachToRoot, component);
  }
}
