/*
 * Base binding for a station row. It holds the arrow icon, the item container and the station-name
 * text view, and keeps a StationInformation that a subclass stores through setData and that
 * getData returns. Instances come from inflate, which resolves the item_station_info layout and
 * casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.data.StationInformation;
import bd.com.bdrailwayschedule.R;

public abstract class ItemStationInfoBinding extends ViewDataBinding {
  public final AppCompatImageView icArrow;
  
  public final TextView tvStationName;
  
  public final ConstraintLayout layoutItem;
  
  protected ItemStationInfoBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icArrow, ConstraintLayout layoutItem, TextView tvStationName) {
    // The views are stored as passed, with no null check, so a wrong or missing slot shows up only
    // when a field is used.
    super(bindingComponent, root, localFieldCount);
    this.icArrow = icArrow;
    this.layoutItem = layoutItem;
    this.tvStationName = tvStationName;
  }
  
  /**
   * parent is used for layout params, and the root is added to parent only when attachToParent is
   * true.
   */
  public static ItemStationInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemStationInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The cast holds only if item_station_info's generated binding extends this class.
    return (ItemStationInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_station_info, parent, attachToParent, bindingComponent);
  }
  
  /**
   * The concrete subclass decides how the value is shown.
   */
  public abstract void setData(StationInformation data);

  /**
   * Null until something assigns it; getData returns it as is.
   */
  protected StationInformation mData;

  public StationInformation getData() {
    return mData;
  }
}
