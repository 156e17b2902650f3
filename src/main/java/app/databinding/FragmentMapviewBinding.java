/*
 * Abstract binding for the map view screen. The generated subclass passes every mapped view to the
 * constructor, which keeps only the coordinator, the animation view and the toolbar, and the
 * subclass implements setViewModel to store the model. The inflate methods create the binding from
 * fragment_mapview without attaching it to a parent, so the caller adds the root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentMapviewBinding extends ViewDataBinding {

    /**
     * The app bar, the guidelines, the container and the map fragment host are accepted for the
     * layout but not kept as fields.
     */
    protected FragmentMapviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , Guideline bottomGuideline
        , Guideline endGuideline
        , CoordinatorLayout infoContainer
        , ConstraintLayout loginContainer
        , LottieAnimationView lottie
        , FragmentContainerView map
        , Guideline middleGuideline
        , Guideline startGuideline
        , MaterialToolbar toolbar
        , Guideline topGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoContainer = infoContainer;
        this.lottie = lottie;
        this.toolbar = toolbar;
    }

    @NonNull public final CoordinatorLayout infoContainer;
    @NonNull public final LottieAnimationView lottie;
    @NonNull public final MaterialToolbar toolbar;

    /**
     * Null until a setViewModel implementation stores a model; getViewModel returns whatever is
     * held here.
     */
    @Nullable
    protected MoreViewModel viewModel;

    public abstract void setViewModel(@Nullable MoreViewModel viewModel);

    public MoreViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentMapviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default binding component on to the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentMapviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent and is not attached, so the caller must add it to
        // the view tree.
        return inflateInternal(inflater, R.layout.fragment_mapview, null, false, component);
    }
}
