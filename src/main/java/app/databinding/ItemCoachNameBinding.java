/*
 * Abstract binding for a coach name row. It exposes no view fields and only keeps a bindable
 * CoachName that subclasses set through setCoachName, and it creates rows by inflating
 * R.layout.item_coach_name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailway.ui.data.CoachName;
import bd.com.bdrailwayschedule.R;

public abstract class ItemCoachNameBinding extends ViewDataBinding {
  @Bindable
  protected CoachName mCoachName;

  /**
   * The LinearLayout argument is not stored, so the row's views can be reached only through the
   * root.
   */
  protected ItemCoachNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCoachNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The parent supplies layout parameters, and attachToRoot
    // decides whether the row is added to the parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoachNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCoachNameBinding)ViewDataBinding.<ItemCoachNameBinding>inflateInternal(inflater, R.layout.item_coach_name, root, attachToRoot, component);
  }

  public abstract void setCoachName(@Nullable CoachName CoachName);

}
