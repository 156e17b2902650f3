/*
 * Abstract binding for an ad banner layout that keeps only the coordinator layout as a public view
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdBannerBinding extends ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    /**
     * adView, layout and animation are accepted but not stored, so the coordinator is the only one
     * of these views reachable through this class.
     */
    protected AdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , com.airbnb.lottie.LottieAnimationView animation
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
    }
}
