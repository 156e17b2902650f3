/*
 * Abstract binding for the home fragment layout that holds the coordinator, a Lottie animation,
 * the toolbar and a web view, along with the view model that a concrete subclass binds to them.
 * The inflate methods build it from the fragment_home layout with no parent. setViewModel is
 * abstract, so the subclass decides how a new model is stored in mViewModel and how it triggers a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final com.airbnb.lottie.LottieAnimationView animation;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final WebView webView;
    /**
     * Written only by the subclass's setViewModel, so getViewModel returns null until that has
     * been called.
     */
    protected MoreViewModel mViewModel;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , com.airbnb.lottie.LottieAnimationView animation
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.animation = animation;
        this.toolbar = toolbar;
        this.webView = webView;
    }
    public abstract void setViewModel(MoreViewModel viewModel);
    public MoreViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Delegates to the two-argument form with the library's default binding component.
     */
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root view itself.
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, bd.com.bdrailwayschedule.R.layout.fragment_home, null, false, component);
    }
}
