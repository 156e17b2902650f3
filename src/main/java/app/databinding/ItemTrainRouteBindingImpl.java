/*
 * Binding for a train-route row whose views are all looked up once and whose TrainSchedule is
 * stored but bound to no view. The constructor maps five slots, hands four to the parent, keeps
 * the root card and requests a first pass. executeBindings only clears the flags, so
 * hasPendingBindings goes true after invalidateAll and false after the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.data.TrainSchedule;
import bd.com.bdrailwayschedule.R;

/**
 * Route row layout. Its inner views are all found by id; only the CardView root is bound by tag.
 */
public class ItemTrainRouteBindingImpl extends ItemTrainRouteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 by id plus root slot 0 give the size 5 passed to mapBindings.
    sViewsWithIds.put(R.id.layout_item, 1);
    sViewsWithIds.put(R.id.tv_train_name, 2);
    sViewsWithIds.put(R.id.tv_station_name, 3);
    sViewsWithIds.put(R.id.ic_arrow, 4);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  /**
   * -1 sets every bit, so the binding counts as pending from creation until the first pass.
   */
  private long mDirtyFlags = -1L;

  public ItemTrainRouteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemTrainRouteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order in the casts follows the parent's parameters, not the id numbers: slot 4
    // (ic_arrow) comes first, then slots 1, 3 and 2.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[1]
        , (TextView) bindings[3], (TextView) bindings[2]
        );
    // The root card comes from slot 0, and its tag is cleared like that of any bound view.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setData(@Nullable TrainSchedule Data) {
    // Storing the schedule marks no flag and requests no rebind, because no view reads it here.
    this.mData = Data;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false, because there is no bindable variable id; callers that set values by id must
    // use setData instead.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
