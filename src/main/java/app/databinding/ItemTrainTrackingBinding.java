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
 * View references for one R.layout.item_train_tracking row, with station and time for each end
 * plus status and train name.
 */
public abstract class ItemTrainTrackingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView stationFrom;

    @NonNull
    public final TextView timeFrom;

    @NonNull
    public final AppCompatTextView stationTo;

    @NonNull
    public final AppCompatTextView timeTo;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView trainName;

    /**
     * layoutTo is used only for arrangement and is not stored. The order of the two station and
     * two time views must match the subclass call, or texts land in the wrong view.
     */
    protected ItemTrainTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout layoutTo, AppCompatTextView stationFrom,
                                       TextView timeFrom, AppCompatTextView stationTo,
                                       AppCompatTextView timeTo, TextView status, TextView trainName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stationFrom = stationFrom;
        this.timeFrom = timeFrom;
        this.stationTo = stationTo;
        this.timeTo = timeTo;
        this.status = status;
        this.trainName = trainName;
    }

    /**
     * A null schedule is allowed.
     */
    public abstract void setSchedule(@Nullable TrainSchedule schedule);

    @NonNull
    public static ItemTrainTrackingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrainTrackingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @NonNull Object component) {
        // Pass attachToRoot false when a list owns the row. root then only supplies layout params.
        return inflateInternal(inflater, R.layout.item_train_tracking, root, attachToRoot, component);
    }
}
