/*
 * Holds typed references to one train tracking row and a TrainSchedule item. It keeps six views,
 * an arrow text view among them, out of the seven passed to the constructor by position. Both
 * inflate overloads pass the parent and attach flag to inflateInternal. setData is abstract, and
 * getData returns what a subclass stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.data.TrainSchedule;
import bd.com.bdrailwayschedule.R;

/**
 * View references for one R.layout.item_train_tracking row: train name and route, off day,
 * departure and arrival, and the arrow.
 */
public abstract class ItemTrainTrackingBinding extends ViewDataBinding {
    /**
     * Declared as AppCompatTextView, unlike icArrow in ItemFeatureDetailsBinding, which is an
     * AppCompatImageView.
     */
    @NonNull
    public final AppCompatTextView icArrow;

    @NonNull
    public final TextView tvHoliday;

    @NonNull
    public final AppCompatTextView tvStationArrival;

    @NonNull
    public final AppCompatTextView tvStationDeparture;

    @NonNull
    public final TextView tvTrainName;

    @NonNull
    public final TextView tvTrainRoute;

    /**
     * holidayLayout is used only for arrangement and is not stored. The order of the views must
     * match the subclass call, or texts land in the wrong view.
     */
    protected ItemTrainTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout holidayLayout, AppCompatTextView icArrow,
                                       TextView tvHoliday, AppCompatTextView tvStationArrival,
                                       AppCompatTextView tvStationDeparture, TextView tvTrainName, TextView tvTrainRoute) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icArrow = icArrow;
        this.tvHoliday = tvHoliday;
        this.tvStationArrival = tvStationArrival;
        this.tvStationDeparture = tvStationDeparture;
        this.tvTrainName = tvTrainName;
        this.tvTrainRoute = tvTrainRoute;
    }

    /**
     * Null until a subclass stores a schedule through setData.
     */
    @Nullable
    protected TrainSchedule mData;

    public abstract void setData(@Nullable TrainSchedule data);

    @Nullable
    public TrainSchedule getData() {
        return mData;
    }

    @NonNull
    public static ItemTrainTrackingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and passes the parent and attach flag through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrainTrackingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @NonNull Object component) {
        // With attachToRoot false, a non-null root only supplies layout params, and the row is not
        // added to it.
        return inflateInternal(inflater, R.layout.item_train_tracking, root, attachToRoot, component);
    }
}
