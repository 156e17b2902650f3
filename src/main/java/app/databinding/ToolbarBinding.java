/*
 * Abstract binding over a toolbar layout that keeps only the app bar as a public view field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;

    /**
     * The toolbar argument is accepted but not stored in this class.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.appbar.MaterialToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
    }
}
