/*
 * Abstract binding for a train route row. It holds the row's arrow icon, container, and station
 * and train name text views, plus a TrainSchedule that subclasses set through setData. The static
 * inflate methods create the row from R.layout.item_train_route.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.data.TrainSchedule;
import bd.com.bdrailwayschedule.R;

public abstract class ItemTrainRouteBinding extends ViewDataBinding {

    protected ItemTrainRouteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icArrow
        , androidx.constraintlayout.widget.ConstraintLayout layoutItem
        , android.widget.TextView tvStationName
        , android.widget.TextView tvTrainName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icArrow = icArrow;
        this.layoutItem = layoutItem;
        this.tvStationName = tvStationName;
        this.tvTrainName = tvTrainName;
    }

    // views
    @NonNull public final androidx.appcompat.widget.AppCompatImageView icArrow;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout layoutItem;
    @NonNull public final android.widget.TextView tvStationName;
    @NonNull public final android.widget.TextView tvTrainName;

    /**
     * getData returns mData, so an implementation has to assign that field for the getter to see
     * the schedule.
     */
    public abstract void setData(@Nullable TrainSchedule data);
    @Nullable
    protected TrainSchedule mData;

    /**
     * Returns null until setData has stored a schedule.
     */
    @Nullable
    public TrainSchedule getData() {
        return mData;
    }

    @NonNull
    public static ItemTrainRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. The parent and the attach flag pass
        // straight through to inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ItemTrainRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type is inferred from the return type, so no explicit cast is written here.
        return inflateInternal(inflater, R.layout.item_train_route, root, attachToRoot, component);
    }
}
