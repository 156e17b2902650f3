/*
 * Abstract base for the feature-details layout's binding. The subclass builds the view array and
 * passes the views here in parameter order, and this class keeps the six that screen code reads as
 * public final fields. The static inflate methods load fragment_feature_details through
 * inflateInternal, which returns the binding the registered mapper creates for that layout, cast
 * to this type. mViewModel lives here, but only the subclass's setViewModel writes it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

/**
 * Keeps six views. The app bar, barrier, login container and guidelines passed to the constructor are
 * not stored.
 */
public abstract class FragmentFeatureDetailsBinding extends ViewDataBinding {


    public final androidx.appcompat.widget.AppCompatTextView icSeeMore;
    public final androidx.appcompat.widget.AppCompatImageView imgFeature;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout infoContainer;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView tvDetailsInfo;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * icSeeMore, tvDetailsInfo and tvTitle all have the type AppCompatTextView. A subclass that
     * passed them in the wrong order would still compile and would swap the fields.
     */
    protected FragmentFeatureDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.Guideline bottomGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.appcompat.widget.AppCompatTextView icSeeMore
        , androidx.appcompat.widget.AppCompatImageView imgFeature
        , androidx.coordinatorlayout.widget.CoordinatorLayout infoContainer
        , androidx.constraintlayout.widget.ConstraintLayout loginContainer
        , androidx.constraintlayout.widget.Guideline middleGuideline
        , androidx.constraintlayout.widget.Guideline startGuideline
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.constraintlayout.widget.Guideline topGuideline
        , androidx.appcompat.widget.AppCompatTextView tvDetailsInfo
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        // localFieldCount sizes the base class's table of observed fields; the subclass shown
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.icSeeMore = icSeeMore;
        this.imgFeature = imgFeature;
        // infoContainer is the layout root, slot 0 in the subclass's mapping.
        this.infoContainer = infoContainer;
        this.toolbar = toolbar;
        this.tvDetailsInfo = tvDetailsInfo;
        this.tvTitle = tvTitle;
    }

    public static FragmentFeatureDetailsBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFeatureDetailsBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflated detached from any parent; the caller attaches the root.
        return (FragmentFeatureDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feature_details, null, false, component);
    }
    /**
     * Declared without a stored field here, so each subclass decides where the view model is held.
     */
    public abstract void setViewModel(bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel);

    protected bd.com.bdrailway.ui.viewmodel.MoreViewModel mViewModel;

    /**
     * Returns null until a subclass's setViewModel has stored a model.
     */
    public bd.com.bdrailway.ui.viewmodel.MoreViewModel getViewModel() {
        return mViewModel;
    }
}
