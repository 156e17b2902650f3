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

public abstract class TrainRouteItemBinding extends ViewDataBinding {

    protected TrainRouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView64
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.TextView title
        , android.widget.TextView titleDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = appCompatImageView64;
        this.root = root;
        this.title = title;
        this.titleDescription = titleDescription;
    }

    // views
    @NonNull public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull public final android.widget.TextView title;
    @NonNull public final android.widget.TextView titleDescription;

    public abstract void setTrainSchedule(@Nullable TrainSchedule trainSchedule);

    @NonNull
    public static TrainRouteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static TrainRouteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_train_route, root, attachToRoot, component);
    }
}
