/*
 * Holds typed references to the views of the email address screen and the MoreViewModel variable
 * bound to it. The inflate overloads build the layout with no parent, so the returned binding owns
 * a detached root that the caller places itself. A concrete subclass supplies the view casts and
 * setViewModel, which fills mViewModel; getViewModel reads that field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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

public abstract class FragmentEmailAddressBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final View divider;

    @NonNull
    public final CoordinatorLayout infoContainer;

    /**
     * Set only through setViewModel. It may be null, and getViewModel returns it unchanged.
     */
    @Bindable
    protected MoreViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * appbar, loginContainer and layoutTitle are accepted only to keep the positional argument
     * order. They are not stored, so this binding cannot reach them.
     */
    protected FragmentEmailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppBarLayout appbar, View divider, CoordinatorLayout infoContainer,
                                          LinearLayout loginContainer, ConstraintLayout layoutTitle,
                                          LottieAnimationView animationView, RecyclerView recyclerView,
                                          MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.infoContainer = infoContainer;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable MoreViewModel viewModel);

    public MoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component, so both overloads end in the same
        // inflateInternal call.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                      @NonNull Object component) {
        // A null parent with attachToRoot false means no parent layout params are applied, and the
        // root is returned unattached.
        return inflateInternal(inflater, R.layout.fragment_email_address, null, false, component);
    }
}
