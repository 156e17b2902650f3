/*
 * Abstract binding for the "more" screen, which holds ten buttons. inflate builds it from
 * fragment_more without a parent view. From the views passed to the constructor, only the buttons,
 * the coordinator and the toolbar are kept as public fields. The view model is held in mViewModel
 * and set through the abstract setViewModel; this class has no getter for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMoreBinding extends ViewDataBinding {

    /**
     * The app bar, the scroll view and the four text views are accepted but not stored, so callers
     * reach them only through the root view.
     */
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , AppCompatButton buttonFirst
        , AppCompatButton buttonSecond
        , AppCompatButton buttonThird
        , AppCompatButton buttonFour
        , AppCompatButton buttonFive
        , AppCompatButton buttonSix
        , AppCompatButton buttonSeven
        , AppCompatButton buttonEight
        , AppCompatButton buttonNine
        , AppCompatButton buttonTen
        , NestedScrollView contentScroll
        , CoordinatorLayout infoContainer
        , MaterialTextView settingsTextTrainInfo
        , MaterialTextView settingsTextView
        , MaterialToolbar toolbar
        , MaterialTextView tvOurApp
        , MaterialTextView tvPolicy
    ) {
        // Only the base class receives the binding component and the count of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.buttonSix = buttonSix;
        this.buttonSeven = buttonSeven;
        this.buttonEight = buttonEight;
        this.buttonNine = buttonNine;
        this.buttonTen = buttonTen;
        this.infoContainer = infoContainer;
        this.toolbar = toolbar;
    }

    /**
     * Ten buttons in a fixed order, named by position from buttonFirst to buttonTen.
     */
    @NonNull public final AppCompatButton buttonFirst;
    @NonNull public final AppCompatButton buttonSecond;
    @NonNull public final AppCompatButton buttonThird;
    @NonNull public final AppCompatButton buttonFour;
    @NonNull public final AppCompatButton buttonFive;
    @NonNull public final AppCompatButton buttonSix;
    @NonNull public final AppCompatButton buttonSeven;
    @NonNull public final AppCompatButton buttonEight;
    @NonNull public final AppCompatButton buttonNine;
    @NonNull public final AppCompatButton buttonTen;
    @NonNull public final CoordinatorLayout infoContainer;
    @NonNull public final MaterialToolbar toolbar;

    /**
     * Protected, with no getter in this class, so outside code can only write it through a
     * setViewModel implementation.
     */
    @Nullable
    protected MoreViewModel mViewModel;

    public abstract void setViewModel(@Nullable MoreViewModel viewModel);

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default binding component on to the two-argument inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent and left detached, so the caller must attach it.
        return inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }
}
