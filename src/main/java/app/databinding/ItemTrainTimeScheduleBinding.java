/*
 * Holds typed references to the text views of one train schedule row (train name, route,
 * tvHoliday, departure and arrival) plus a TrainSchedule item. The constructor receives seven
 * views by position and keeps five; the layout and guideline only shape the row. inflate forwards
 * the parent and attach flag, setData is abstract, and getData returns the stored schedule.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.data.TrainSchedule;
import bd.com.bdrailwayschedule.R;

public abstract class ItemTrainTimeScheduleBinding extends ViewDataBinding {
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
     * holidayLayout and middleGuideline are not stored, so the container around tvHoliday cannot
     * be reached from this binding.
     */
    protected ItemTrainTimeScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout holidayLayout, Guideline middleGuideline,
                                           TextView tvHoliday, AppCompatTextView tvStationArrival,
                                           AppCompatTextView tvStationDeparture, TextView tvTrainName,
                                           TextView tvTrainRoute) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHoliday = tvHoliday;
        this.tvStationArrival = tvStationArrival;
        this.tvStationDeparture = tvStationDeparture;
        this.tvTrainName = tvTrainName;
        this.tvTrainRoute = tvTrainRoute;
    }

    public abstract void setData(@Nullable TrainSchedule data);
    /**
     * Null until setData stores a schedule.
     */
    @Nullable
    protected TrainSchedule mData;

    @Nullable
    public TrainSchedule getData() {
        return mData;
    }

    @NonNull
    public static ItemTrainTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and passes the parent and attach flag through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrainTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @NonNull Object component) {
        // With attachToRoot false, a non-null root supplies layout params, but the row is not
        // added to it.
        return inflateInternal(inflater, R.layout.item_train_time_schedule, root, attachToRoot, component);
    }
}
