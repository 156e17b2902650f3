/*
 * Holds typed references to the top screen's promotion card, pager indicator, main container, two
 * lists and toolbar. The constructor keeps six of the nine views passed to it by position, and
 * inflate builds the layout detached from any parent. It declares setViewModel but keeps no view
 * model field and offers no getter, unlike the other screen bindings here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentTopBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView appPromotion;

    @NonNull
    public final ScrollingPagerIndicator indicator;

    @NonNull
    public final CoordinatorLayout mainContainer;

    @NonNull
    public final RecyclerView menuRec;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * appbar, loginContainer and promotionLayout only fix the argument positions and are not
     * stored.
     */
    protected FragmentTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MaterialCardView appPromotion, AppBarLayout appbar, ScrollingPagerIndicator indicator,
                                 ConstraintLayout loginContainer, CoordinatorLayout mainContainer,
                                 RecyclerView menuRec, ConstraintLayout promotionLayout, RecyclerView recyclerView,
                                 MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appPromotion = appPromotion;
        this.indicator = indicator;
        this.mainContainer = mainContainer;
        this.menuRec = menuRec;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Declared without a backing field, so any use of the value rests entirely with the subclass.
     */
    public abstract void setViewModel(@Nullable MoreViewModel viewModel);

    @NonNull
    public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object component) {
        // A null parent with attachToRoot false means no parent layout params are applied and the
        // root stays detached.
        return inflateInternal(inflater, R.layout.fragment_top, null, false, component);
    }
}
