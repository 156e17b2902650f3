/*
 * Gives fragments a typed handle on the language change screen. inflate builds the binding from
 * fragment_language_change, and the concrete subclass passes every mapped view to the constructor,
 * which keeps only four of them. The model field is written by the subclass's setViewModel and
 * read back through getViewModel.
 */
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
    /**
     * Null until setViewModel stores a model; the subclass reads it in its bindings and in its
     * switch callbacks.
     */
    protected MoreViewModel model;

    /**
     * The guidelines, labels, layouts and radio group are accepted but not stored, so callers
     * reach them only through the root view.
     */
    protected FragmentLanguageChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Guideline bottomGuideline, MaterialTextView cameraLabel, ConstraintLayout cameraSwitchLayout, Guideline endGuideline, CoordinatorLayout infoContainer, MaterialTextView locationLabelTextView, ConstraintLayout locationSwitchLayout, ConstraintLayout loginContainer, RadioGroup mainContainer, Guideline middleGuideline, Guideline startGuideline, SwitchMaterial switchPrimary, SwitchMaterial switchSecondary, MaterialToolbar toolbar, Guideline topGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoContainer = infoContainer;
        this.switchPrimary = switchPrimary;
        this.switchSecondary = switchSecondary;
        this.toolbar = toolbar;
    }

    /**
     * The implementation stores the model, marks the binding dirty and requests a rebind.
     */
    public abstract void setViewModel(MoreViewModel model);

    /**
     * Returns whatever setViewModel last stored, or null before the first call.
     */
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
