/*
 * Maps the views of a train schedule item card into the fields of ItemTrainScheduleExtraBinding so
 * callers can reach them directly. It observes nothing, and a bind pass here only clears the
 * pending flags. setData keeps the given schedule in mData without changing any view or requesting
 * a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.data.TrainSchedule;
import bd.com.bdrailwayschedule.R;

public class TrainScheduleExtraItemBindingImpl extends ItemTrainScheduleExtraBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 15 are found by these ids; slot 0 is the root card.
    sViewsWithIds.put(R.id.layout_item, 1);
    sViewsWithIds.put(R.id.middle_guideline_, 2);
    sViewsWithIds.put(R.id.tv_train_name, 3);
    sViewsWithIds.put(R.id.tv_station_name, 4);
    sViewsWithIds.put(R.id.tv_from_station, 5);
    sViewsWithIds.put(R.id.tv_to_station, 6);
    sViewsWithIds.put(R.id.tv_station_departure, 7);
    sViewsWithIds.put(R.id.tv_station_arrival, 8);
    sViewsWithIds.put(R.id.ic_arrow, 9);
    sViewsWithIds.put(R.id.layout_details, 10);
    sViewsWithIds.put(R.id.holiday_layout, 11);
    sViewsWithIds.put(R.id.tv_holiday, 12);
    sViewsWithIds.put(R.id.recycler_view_from, 13);
    sViewsWithIds.put(R.id.btn_track_train, 14);
    sViewsWithIds.put(R.id.btn_see_route, 15);
  }
  @NonNull
  private final androidx.cardview.widget.CardView cardView;

  /**
   * It starts with all bits set, and the constructor's invalidateAll narrows it to 0x2, the
   * full-rebind bit.
   */
  private long mDirtyFlags = -1L;

  public TrainScheduleExtraItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private TrainScheduleExtraItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // The root card is held by this subclass, not passed to the base class.
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);

    setRootTag(root);
    // Leaves a pending flag, so hasPendingBindings reports true until the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
    // invalidateAll sets 0x2 again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void setData(@Nullable TrainSchedule Data) {
    this.mData = Data;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}
