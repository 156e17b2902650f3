/*
 * Abstract binding for the activity_main layout. It exposes the two ad views, the bottom
 * navigation bar, the banner container and the root ConstraintLayout as final fields, and it holds
 * a nullable MoreViewModel. The static inflate methods pass the layout resource to
 * inflateInternal, which builds the concrete subclass and hands the located views to the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView1
        , com.google.android.gms.ads.AdView adView2
        , bd.com.bdrailway.utils.bottomnavbar.BottomNavBar bottomNavView
        , androidx.constraintlayout.widget.Barrier divider
        , android.widget.LinearLayout fbBannerAds
        , androidx.fragment.app.FragmentContainerView hostFragment
        , androidx.constraintlayout.widget.ConstraintLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView1 = adView1;
        this.adView2 = adView2;
        this.bottomNavView = bottomNavView;
        this.fbBannerAds = fbBannerAds;
        this.root = root;
    }

    @NonNull public final com.google.android.gms.ads.AdView adView1;
    @NonNull public final com.google.android.gms.ads.AdView adView2;
    @NonNull public final bd.com.bdrailway.utils.bottomnavbar.BottomNavBar bottomNavView;
    @NonNull public final android.widget.LinearLayout fbBannerAds;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * The concrete binding implements this and keeps the value in mViewModel, which getViewModel
     * returns.
     */
    public abstract void setViewModel(@Nullable MoreViewModel viewModel);
    @Nullable
    protected MoreViewModel mViewModel;

    @Nullable
    public MoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default DataBindingComponent, so callers need only the inflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself, for example with setContentView(binding.getRoot()).
        return inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
}
