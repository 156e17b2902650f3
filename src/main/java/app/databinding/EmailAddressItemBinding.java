/*
 * Declares the binding for the item_email_address layout. It holds the three text views of one
 * email entry and the EmailInformation shown in them, and leaves the setter for that value to a
 * subclass. The inflate methods build the binding from the layout through the data binding
 * library.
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

import bd.com.bdrailway.ui.data.EmailInformation;
import bd.com.bdrailwayschedule.R;

public abstract class EmailAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailSecondary;

  @NonNull
  public final TextView emailTertiary;

  @NonNull
  public final TextView emailPrimary;

  /**
   * Set only through setEmailInformation; the subclass reads it when binding.
   */
  protected EmailInformation mEmailInformation;

  protected EmailAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTitle, TextView emailSecondary, TextView emailTertiary,
      TextView emailPrimary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailSecondary = emailSecondary;
    this.emailTertiary = emailTertiary;
    this.emailPrimary = emailPrimary;
  }

  public abstract void setEmailInformation(@Nullable EmailInformation emailInformation);

  @NonNull
  public static EmailAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_email_address and returns the binding the library creates for it; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<EmailAddressItemBinding>inflateInternal(inflater, R.layout.item_email_address, root, attachToRoot, component);
  }
}
