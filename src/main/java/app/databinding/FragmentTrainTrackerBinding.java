/*
 * Declares the binding base for the fragment_train_tracker layout. The generated subclass finds
 * the views, passes them through the constructor and implements setViewModel, while this class
 * holds the view fields and serves inflate and getViewModel. The model lives in the protected
 * field model, which only the subclass writes, so getViewModel returns null until a model has been
 * set. inflate returns the subclass as this type, so callers never name the implementation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.bdrailway.ui.custom.SearchEditableView;
import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base for the train tracker layout. Only six of the views passed in are kept as fields.
 */
public abstract class FragmentTrainTrackerBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once in the constructor, so a binding always points at the
     * views of the one layout it was built from.
     */
    public final LottieAnimationView lottie;
    public final SearchEditableView searchView;
    public final CoordinatorLayout infoContainer;
    public final TextView listEmpty;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    /**
     * FragmentTrainTrackerBindingImpl writes this in setViewModel and reads it in its write-back
     * callback and in executeBindings.
     */
    protected MoreViewModel model;

    /**
     * The app bar, guidelines and login container arrive as arguments but are not stored.
     */
    protected FragmentTrainTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottie, AppBarLayout appBar, Guideline bottomGuideline, SearchEditableView searchView, Guideline endGuideline, CoordinatorLayout infoContainer, TextView listEmpty, ConstraintLayout loginContainer, Guideline middleGuideline, RecyclerView recyclerView, Guideline startGuideline, MaterialToolbar toolbar, Guideline topGuideline) {
        // _localFieldCount sizes the base class's table of observed fields, so it must cover every
        // slot id the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.lottie = lottie;
        this.searchView = searchView;
        this.infoContainer = infoContainer;
        this.listEmpty = listEmpty;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(MoreViewModel model);

    public MoreViewModel getViewModel() {
        return model;
    }

    public static FragmentTrainTrackerBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrainTrackerBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates fragment_train_tracker with no parent and without attaching it, so the caller
        // must add the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_train_tracker, null, false, component);
    }
}
