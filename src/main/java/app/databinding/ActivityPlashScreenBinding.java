/*
 * Abstract binding for the splash layout. It keeps a reference to the app name text view and
 * creates instances by inflating R.layout.activity_plash_screen through ViewDataBinding, which
 * supplies the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

public abstract class ActivityPlashScreenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView appName;

  /**
   * The icon, splash image, guideline and note view arrive as arguments, but only appName is
   * stored, so the others cannot be reached through this binding.
   */
  protected ActivityPlashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView appIcon, android.widget.TextView appName,
      androidx.appcompat.widget.AppCompatImageView imgSplash,
      androidx.constraintlayout.widget.Guideline middleGuideline, TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
  }

  @NonNull
  public static ActivityPlashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent, so the caller must attach
    // the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPlashScreenBinding)ViewDataBinding.<ActivityPlashScreenBinding>inflateInternal(inflater, R.layout.activity_plash_screen, null, false, component);
  }
}
