package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the language change layout. It keeps the coordinator, the two switches and the toolbar
 * as fields.
 */
public abstract class FragmentLanguageChangeBinding extends ViewDataBinding {

    public final CoordinatorLayout infoContainer;
    public final SwitchMaterial switchPrimary;
    public final SwitchMaterial switchSecondary;
    public final MaterialToolbar toolbar;
    protected MoreViewModel model;

    /**
     * Go by position, not parameter name. Coordinator comes from languageGroup, the switches come
     * from subtitleText and radioGroup, and toolbar comes from textView.
     */
    protected FragmentLanguageChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Guideline bottomGuideline, MaterialTextView constraintLayout, ConstraintLayout contentLayout, Guideline coordinator2, CoordinatorLayout languageGroup, MaterialTextView guidelineEnd, ConstraintLayout guidelineStart, ConstraintLayout switchPrimary2, RadioGroup switchSecondary2, Guideline toolbar2, Guideline titleText, SwitchMaterial subtitleText, SwitchMaterial radioGroup, MaterialToolbar textView, Guideline thirdLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoContainer = languageGroup;
        this.switchPrimary = subtitleText;
        this.switchSecondary = radioGroup;
        this.toolbar = textView;
    }

    public abstract void setViewModel(MoreViewModel model);

    public MoreViewModel getViewModel() {
        return model;
    }

    public static FragmentLanguageChangeBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLanguageChangeBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates fragment_language_change with no parent and without attaching it, so the caller
        // must add the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language_change, null, false, component);
    }
}
