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

/**
 * Schedule row: title, subtitle, from and to names, holiday text, and a details area holding a
 * nested RecyclerView.
 */
public abstract class ItemTrainScheduleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final AppCompatImageView arrowImage;
  @NonNull
  public final LinearLayout detailsLayout;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView fromNameText;
  @NonNull
  public final TextView toNameText;
  @NonNull
  public final TextView holidayText;

  /**
   * iconLayout is the only parameter not stored; the others map one to one onto fields. Several
   * arguments are TextView types, so a changed order in the subclass call can still compile while
   * swapping texts.
   */
  protected ItemTrainScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      LinearLayout iconLayout,
      AppCompatImageView arrowImage,
      LinearLayout detailsLayout, ConstraintLayout rootLayout,
      RecyclerView recyclerView, TextView fromNameText,
      TextView toNameText, TextView holidayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.arrowImage = arrowImage;
    this.detailsLayout = detailsLayout;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.fromNameText = fromNameText;
    this.toNameText = toNameText;
    this.holidayText = holidayText;
  }

  @NonNull
  public static ItemTrainScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with other rows, pass the parent with attachToRoot false for RecyclerView items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrainScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTrainScheduleBinding)ViewDataBinding.<ItemTrainScheduleBinding>inflateInternal(inflater, R.layout.item_train_schedule, root, attachToRoot, component);
  }

  public abstract void setTrainSchedule(@Nullable TrainSchedule TrainSchedule);

}
