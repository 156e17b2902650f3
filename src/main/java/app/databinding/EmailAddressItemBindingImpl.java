/*
 * Fills one email list item from an EmailInformation. setEmailInformation stores the value and
 * flags it, and executeBindings later copies its designation, email and phone, each trimmed, into
 * three text views. Nothing is observed here, so the text changes only when a new value is set or
 * the whole binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bd.com.bdrailway.ui.data.EmailInformation;
import bd.com.bdrailwayschedule.R;

public class EmailAddressItemBindingImpl extends EmailAddressItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only slot 4 is found by id; slots 0 to 3 are the root and the three text views, filled
    // without this table.
    sViewsWithIds.put(R.id.layout_title, 4);
  }
  @NonNull
  private final LinearLayout layoutTitle;

  /**
   * Bit 0x1 means a new EmailInformation was set and 0x2 a full rebind; the constructor's
   * invalidateAll replaces the starting all-ones value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public EmailAddressItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EmailAddressItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.layoutTitle = (android.widget.LinearLayout) bindings[0];
    this.layoutTitle.setTag(null);
    this.emailSecondary.setTag(null);
    this.emailTertiary.setTag(null);
    this.emailPrimary.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setEmailInformation(@Nullable EmailInformation emailInformation) {
    this.mEmailInformation = emailInformation;
    synchronized(this) {
      // Sets 0x1 under the same lock that executeBindings uses to snapshot and clear the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String emailInformationEmailTrim = null;
    java.lang.String emailInformationDesignationTrim = null;
    java.lang.String emailInformationPhoneTrim = null;
    java.lang.String emailInformationDesignation = null;
    java.lang.String emailInformationEmail = null;
    java.lang.String emailInformationPhone = null;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    bd.com.bdrailway.ui.data.EmailInformation emailInformation = mEmailInformation;
    // 0x3 matches either a new value or a full rebind, and both lead to all three texts being
    // rewritten.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null EmailInformation, all three strings stay null and the text views are given
        // null text.
        if (emailInformation != null) {
          emailInformationDesignation = emailInformation.getDesignation();
        }
        if (emailInformation != null) {
          emailInformationEmail = emailInformation.getEmail();
        }
        if (emailInformation != null) {
          emailInformationPhone = emailInformation.getPhone();
        }

        // Trimming strips outer whitespace, so " Station Master " becomes "Station Master"; a null
        // field stays null instead of failing.
        if (emailInformationDesignation != null) {
          emailInformationDesignationTrim = emailInformationDesignation.trim();
        }
        if (emailInformationEmail != null) {
          emailInformationEmailTrim = emailInformationEmail.trim();
        }
        if (emailInformationPhone != null) {
          emailInformationPhoneTrim = emailInformationPhone.trim();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The views do not follow field order: emailPrimary gets the designation, emailSecondary the
      // email and emailTertiary the phone.
      TextViewBindingAdapter.setText(this.emailSecondary, emailInformationEmailTrim);
      TextViewBindingAdapter.setText(this.emailTertiary, emailInformationPhoneTrim);
      TextViewBindingAdapter.setText(this.emailPrimary, emailInformationDesignationTrim);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}
