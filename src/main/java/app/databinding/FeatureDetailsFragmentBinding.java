package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

/**
 * Keeps six views. The app bar, barrier, start layout and guidelines passed to the constructor are
 * not stored.
 */
public abstract class FeatureDetailsFragmentBinding extends ViewDataBinding {


    public final androidx.appcompat.widget.AppCompatTextView headerText;
    public final androidx.appcompat.widget.AppCompatImageView indicatorImage;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    protected FeatureDetailsFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline2
        , androidx.appcompat.widget.AppCompatTextView headerText
        , androidx.appcompat.widget.AppCompatImageView indicatorImage
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootView
        , androidx.constraintlayout.widget.ConstraintLayout startLayout
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline startGuideline2
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.constraintlayout.widget.Guideline topGuideline
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.indicatorImage = indicatorImage;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static FeatureDetailsFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeatureDetailsFragmentBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflated detached from any parent; the caller attaches the root.
        return (FeatureDetailsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feature_details, null, false, component);
    }
    /**
     * Declared without a stored field here, so each subclass decides where the view model is held.
     */
    public abstract void setViewModel(bd.com.bdrailway.ui.viewmodel.MoreViewModel viewModel);
}
