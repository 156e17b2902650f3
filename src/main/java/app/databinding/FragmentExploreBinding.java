/*
 * Holds typed references to the explore screen's container, animation view, list and toolbar, plus
 * a MoreViewModel variable for binding. The constructor receives every view slot by position but
 * keeps only four of them. inflate builds the layout with no parent. The abstract setViewModel is
 * left to a concrete subclass, and getViewModel returns whatever that subclass stored in
 * mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentExploreBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout infoContainer;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Null until setViewModel is called on a concrete subclass, so getViewModel may return null.
     */
    @Bindable
    protected MoreViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The appbar, login container and all guidelines are accepted for argument order only and are not
     * kept. The subclass must pass its bindings slots in this exact order.
     */
    protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppBarLayout appbar, Guideline bottomGuideline,
                                     Guideline endGuideline, CoordinatorLayout infoContainer,
                                     ConstraintLayout loginContainer, LottieAnimationView animationView,
                                     Guideline middleGuideline, RecyclerView recyclerView,
                                     Guideline startGuideline, MaterialToolbar toolbar,
                                     Guideline topGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoContainer = infoContainer;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so each concrete binding decides what a new view model updates. This class only
     * declares the field that holds it.
     */
    public abstract void setViewModel(@Nullable MoreViewModel viewModel);
    @Nullable
    public MoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, so callers need not supply one, and both overloads
        // reach the same inflateInternal call.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull Object component) {
        // With a null parent and attachToRoot false, the root is returned unattached and without
        // parent layout params, for the caller to place in a container.
        return inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
    }
}
