/*
 * Declares typed handles for the fragment_train_schedule layout's views and its bindable
 * MoreViewModel, and leaves setViewModel to a subclass such as TrainScheduleBindingImpl. inflate
 * inflates the layout through ViewDataBinding.inflateInternal and returns the binding for it,
 * typed as this class. The subclass passes the views it finds into the constructor in that
 * constructor's parameter order. The stored view fields are final, so they stay fixed for the
 * binding's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTrainScheduleBinding extends ViewDataBinding {

    @NonNull
    public final bd.com.bdrailway.ui.custom.AutoCompleteSearch fromStationView;
    @NonNull
    public final bd.com.bdrailway.ui.custom.AutoCompleteSearch toStationView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icArrowRevers;
    @NonNull
    public final android.widget.TextView listEmpty;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Written by the subclass setViewModel and returned as is by getViewModel; it is null until a
     * view model is set.
     */
    @Bindable
    protected bd.com.bdrailway.ui.viewmodel.MoreViewModel mViewModel;

    /**
     * Takes twelve views, but the five Guideline arguments are not stored, so callers can reach
     * only seven fields. TrainScheduleBindingImpl passes bindings[5] first; its id table fills
     * that slot from bottom_guideline, which matches bottomGuideline here.
     */
    protected FragmentTrainScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline bottomGuideline
        , bd.com.bdrailway.ui.custom.AutoCompleteSearch fromStationView
        , bd.com.bdrailway.ui.custom.AutoCompleteSearch toStationView
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.appcompat.widget.AppCompatImageView icArrowRevers
        , android.widget.TextView listEmpty
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.constraintlayout.widget.ConstraintLayout mainContainer
        , androidx.constraintlayout.widget.Guideline middleGuideline
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline topGuideline
    ) {
        // _localFieldCount is the number of observable slots the base class tracks;
        // TrainScheduleBindingImpl passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.fromStationView = fromStationView;
        this.toStationView = toStationView;
        this.icArrowRevers = icArrowRevers;
        this.listEmpty = listEmpty;
        this.animationView = animationView;
        this.mainContainer = mainContainer;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel);

    public bd.com.bdrailway.ui.viewmodel.MoreViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentTrainScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, so any component-supplied adapters come from it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrainScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false means the returned root view has no parent and no
        // layout parameters from one; the caller must add it to a view tree itself.
        return (FragmentTrainScheduleBinding)ViewDataBinding.<FragmentTrainScheduleBinding>inflateInternal(inflater, bd.com.bdrailwayschedule.R.layout.fragment_train_schedule, null, false, _bindingComponent);
    }

}
