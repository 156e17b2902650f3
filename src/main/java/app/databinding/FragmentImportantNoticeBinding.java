/*
 * Abstract binding for the important-notice fragment that keeps the container, a Lottie view, the
 * list and the toolbar, and holds the view model that the concrete subclass binds. The inflate
 * methods create it from the fragment_important_notice layout without a parent. setViewModel is
 * abstract, so the subclass decides how a new model leads to a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;

public abstract class FragmentImportantNoticeBinding extends ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout infoContainer;
    public final com.airbnb.lottie.LottieAnimationView lottie;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Written by the subclass's setViewModel and null until then, which is what getViewModel
     * returns in that case.
     */
    protected MoreViewModel mViewModel;

    /**
     * appbar, bottomGuideline, listEmpty and loginContainer are accepted but not kept, so they are reachable
     * only through the root.
     */
    protected FragmentImportantNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , androidx.constraintlayout.widget.Guideline bottomGuideline
        , androidx.coordinatorlayout.widget.CoordinatorLayout infoContainer
        , TextView listEmpty
        , androidx.constraintlayout.widget.ConstraintLayout loginContainer
        , com.airbnb.lottie.LottieAnimationView lottie
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.appbar.MaterialToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoContainer = infoContainer;
        this.lottie = lottie;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(MoreViewModel viewModel);

    public MoreViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Delegates to the two-argument form with the default binding component from DataBindingUtil.
     */
    public static FragmentImportantNoticeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentImportantNoticeBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // The parent is null and attachToRoot is false, so the caller must attach the returned
        // root.
        return (FragmentImportantNoticeBinding)ViewDataBinding.inflateInternal(inflater, bd.com.bdrailwayschedule.R.layout.fragment_important_notice, null, false, component);
    }
}
