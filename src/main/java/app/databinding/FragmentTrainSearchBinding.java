/*
 * Abstract binding for the train-search fragment with a title tab, a details tab, a coordinator, a
 * toolbar and a view pager. It holds the view model for a concrete subclass to bind and inflates
 * the fragment_train_search layout with no parent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;

public abstract class FragmentTrainSearchBinding extends ViewDataBinding {
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView detailsText;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final androidx.viewpager.widget.ViewPager pager;
    /**
     * No getter exposes this field, so it can be read only from subclasses.
     */
    protected MoreViewModel mViewModel;

    /**
     * appbar and layoutType are accepted but not stored, so they are reachable only through the
     * root view.
     */
    protected FragmentTrainSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView detailsText
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , androidx.constraintlayout.widget.ConstraintLayout layoutType
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.viewpager.widget.ViewPager pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.detailsText = detailsText;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.pager = pager;
    }
    public abstract void setViewModel(MoreViewModel viewModel);
    public static FragmentTrainSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTrainSearchBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Nothing is attached here; the caller must add the returned root to its parent.
        return (FragmentTrainSearchBinding)ViewDataBinding.inflateInternal(inflater, bd.com.bdrailwayschedule.R.layout.fragment_train_search, null, false, component);
    }
}
