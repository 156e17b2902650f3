/*
 * Declares the typed holder for one station row of the schedule details. It exposes the station
 * name, the arrival and departure texts of a left and a right card, the arrow and location icons,
 * and the parent layout. The item lives in mData, read through getData and written by the abstract
 * setData. The inflate methods build the row through the data binding library, optionally attached
 * to a parent.
 */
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

public abstract class ItemTrainScheduleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icLeftArow;

  @NonNull
  public final AppCompatImageView icLocation;

  @NonNull
  public final AppCompatImageView icRightArow;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final MaterialCardView leftLayout;

  @NonNull
  public final MaterialCardView rightLayout;

  @NonNull
  public final AppCompatTextView tvStationArrivalLeft;

  @NonNull
  public final AppCompatTextView tvStationArrivalRight;

  @NonNull
  public final AppCompatTextView tvStationDepartureLeft;

  @NonNull
  public final AppCompatTextView tvStationDepartureRight;

  @NonNull
  public final AppCompatTextView tvStationName;

  /**
   * Receives sixteen views in a fixed order and keeps eleven. Both barriers, the two reverse icons
   * and the location layout are dropped.
   */
  protected ItemTrainScheduleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Barrier barrierMiddle,
      AppCompatImageView icLeftArow, AppCompatImageView icLocation,
      AppCompatImageView icReverse, AppCompatImageView icReverseRight,
      AppCompatImageView icRightArow, ConstraintLayout parentLayout,
      MaterialCardView leftLayout, LinearLayout locationLayout, MaterialCardView rightLayout,
      AppCompatTextView tvStationArrivalLeft, AppCompatTextView tvStationArrivalRight,
      AppCompatTextView tvStationDepartureLeft, AppCompatTextView tvStationDepartureRight,
      AppCompatTextView tvStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icLeftArow = icLeftArow;
    this.icLocation = icLocation;
    this.icRightArow = icRightArow;
    this.parentLayout = parentLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    // Arrival and departure fields are assigned by name rather than in parameter order, so each
    // text view lands in the field with its own name.
    this.tvStationArrivalLeft = tvStationArrivalLeft;
    this.tvStationDepartureLeft = tvStationDepartureLeft;
    this.tvStationArrivalRight = tvStationArrivalRight;
    this.tvStationDepartureRight = tvStationDepartureRight;
    this.tvStationName = tvStationName;
  }

  public abstract void setData(@Nullable TrainScheduleItem data);
    @Nullable
    protected TrainScheduleItem mData;

    /**
     * Returns whatever mData holds. This class never assigns mData itself.
     */
    @Nullable
    public TrainScheduleItem getData() {
        return mData;
    }

  @NonNull
  public static ItemTrainScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrainScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the inflater and casts the resulting binding to
    // this type.
    return (ItemTrainScheduleDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_train_schedule_details, root, attachToRoot, component);
  }
}
