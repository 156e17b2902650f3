package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the fragment_train_schedule layout. Exposes the search fields, list, empty text and
 * animation, and holds the view model that subclasses bind.
 */
public abstract class FragmentTrainScheduleBinding extends ViewDataBinding {

    @NonNull
    public final bd.com.bdrailway.ui.custom.AutoCompleteSearch fromSearch;
    @NonNull
    public final bd.com.bdrailway.ui.custom.AutoCompleteSearch toSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrow;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected bd.com.bdrailway.ui.viewmodel.MoreViewModel mViewModel;

    /**
     * The guideline views are accepted in the subclass call order but are not stored.
     */
    protected FragmentTrainScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline bottomGuideline
        , bd.com.bdrailway.ui.custom.AutoCompleteSearch fromSearch
        , bd.com.bdrailway.ui.custom.AutoCompleteSearch toSearch
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.appcompat.widget.AppCompatImageView arrow
        , android.widget.TextView emptyText
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.constraintlayout.widget.Guideline middleGuideline
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline topGuideline
    ) {
        // _localFieldCount sizes the parent's observer slots; subclasses pass one per observed
        // LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.fromSearch = fromSearch;
        this.toSearch = toSearch;
        this.arrow = arrow;
        this.emptyText = emptyText;
        this.animationView = animationView;
        this.container = container;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel);
    @NonNull
    public static FragmentTrainScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil, which is null when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrainScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the root to a
        // container.
        return (FragmentTrainScheduleBinding)ViewDataBinding.<FragmentTrainScheduleBinding>inflateInternal(inflater, bd.com.bdrailwayschedule.R.layout.fragment_train_schedule, null, false, _bindingComponent);
    }

}
