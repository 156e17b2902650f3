/*
 * Abstract binding for one menu item card with an icon and a label, holding the ItemData that a
 * concrete subclass binds. Unlike the fragment bindings, inflate takes a parent and an attach
 * flag, so the card can be inflated against a parent without being added to it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.data.ItemData;

public abstract class ItemMenuBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final TextView label;
    /**
     * Written by the subclass's setItem; getItem returns null before that.
     */
    protected ItemData mItem;

    protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.appcompat.widget.AppCompatImageView icon
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cardView = cardView;
        this.icon = icon;
        this.label = label;
    }
    public abstract void setItem(ItemData item);
    public ItemData getItem() {
        return mItem;
    }
    /**
     * Delegates with the library's default binding component.
     */
    public static ItemMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The parent supplies layout parameters, and the view is added to it only when
        // attachToRoot is true.
        return (ItemMenuBinding)ViewDataBinding.inflateInternal(inflater, bd.com.bdrailwayschedule.R.layout.item_menu, root, attachToRoot, component);
    }
}
