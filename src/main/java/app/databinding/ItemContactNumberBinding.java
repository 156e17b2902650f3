/*
 * Declares the typed holder for a contact number row. It exposes two text views and a slot for the
 * ContactNumber given through the abstract setContactNumber. The inflate methods build the row
 * through the data binding library and can attach it to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.data.ContactNumber;
import bd.com.bdrailwayschedule.R;

public abstract class ItemContactNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  protected ContactNumber mContactNumber;

  /**
   * The title layout is received but not kept. _name becomes labelText and _number becomes
   * valueText.
   */
  protected ItemContactNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTitle, TextView _name, TextView _number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = _name;
    this.valueText = _number;
  }

  public abstract void setContactNumber(@Nullable ContactNumber contactNumber);

  @NonNull
  public static ItemContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the inflater, so the row can be attached to the
    // given parent at once.
    return (ItemContactNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_number, root, attachToRoot, component);
  }
}
