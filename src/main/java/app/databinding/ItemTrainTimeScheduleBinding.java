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

/**
 * View references for one R.layout.item_train_time_schedule row. The root card is held by the
 * subclass, not here.
 */
public abstract class ItemTrainTimeScheduleBinding extends ViewDataBinding {
    @NonNull
    public final TextView holiday;

    @NonNull
    public final AppCompatTextView stationArrival;

    @NonNull
    public final AppCompatTextView stationDeparture;

    @NonNull
    public final TextView trainName;

    @NonNull
    public final TextView trainRoute;

    /**
     * holidayLayout and middleGuideline only position other views and are not stored. The argument
     * order must match the subclass call, where arrival is bindings[7] and departure is
     * bindings[6], following their id slots.
     */
    protected ItemTrainTimeScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout holidayLayout, Guideline middleGuideline,
                                           TextView holiday, AppCompatTextView stationArrival,
                                           AppCompatTextView stationDeparture, TextView trainName,
                                           TextView trainRoute) {
        super(_bindingComponent, _root, _localFieldCount);
        this.holiday = holiday;
        this.stationArrival = stationArrival;
        this.stationDeparture = stationDeparture;
        this.trainName = trainName;
        this.trainRoute = trainRoute;
    }

    /**
     * A null schedule is allowed.
     */
    public abstract void setSchedule(@Nullable TrainSchedule schedule);

    @NonNull
    public static ItemTrainTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrainTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @NonNull Object component) {
        // Pass attachToRoot false when inflating for a RecyclerView. The list attaches the row
        // itself.
        return inflateInternal(inflater, R.layout.item_train_time_schedule, root, attachToRoot, component);
    }
}
