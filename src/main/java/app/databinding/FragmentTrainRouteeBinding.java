/*
 * Holds typed references to the train route screen's search view, container, empty-list text,
 * animation view, list and toolbar, plus a MoreViewModel variable. The constructor takes thirteen
 * view slots by position and stores six of them. inflate builds the layout with no parent. A
 * concrete subclass implements setViewModel to fill mViewModel, which getViewModel returns as is,
 * including null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.bdrailway.ui.custom.SearchEditableView;
import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentTrainRouteeBinding extends ViewDataBinding {
    @NonNull
    public final SearchEditableView searchView;

    @NonNull
    public final CoordinatorLayout infoContainer;

    @NonNull
    public final TextView listEmpty;

    @NonNull
    public final LottieAnimationView animationView;

    @Bindable
    protected MoreViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The guidelines, appbar and login container only shape the layout and are not stored. Only the six
     * fields above stay reachable. The argument order must match the subclass call exactly,
     * because each argument is a positional cast of a bindings slot.
     */
    protected FragmentTrainRouteeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppBarLayout appbar, Guideline bottomGuideline,
                                         SearchEditableView searchView, Guideline endGuideline,
                                         CoordinatorLayout infoContainer, TextView listEmpty, ConstraintLayout loginContainer,
                                         LottieAnimationView animationView, Guideline middleGuideline,
                                         RecyclerView recyclerView, Guideline startGuideline,
                                         MaterialToolbar toolbar, Guideline topGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.infoContainer = infoContainer;
        this.listEmpty = listEmpty;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Only declared here. What a new view model updates is left to the subclass.
     */
    public abstract void setViewModel(@Nullable MoreViewModel viewModel);

    public MoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTrainRouteeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrainRouteeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull Object component) {
        // A null parent with attachToRoot false returns the root detached and without parent
        // layout params, for the caller to place.
        return inflateInternal(inflater, R.layout.fragment_train_routee, null, false, component);
    }
}
