/*
 * Wraps the bottom navigation layout's views, found by id without data binding, so callers get
 * typed references to the floating menu button, the navigation view and the root coordinator. Both
 * inflate overloads build the view tree and pass it to bind. bind checks that both required
 * children exist before it constructs the holder. Code that already holds the view tree can call
 * bind directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import bd.com.bdrailwayschedule.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class BottomNavBarBinding {
  @NonNull
  public final FloatingActionButton menuIcon;
  
  @NonNull
  public final CoordinatorLayout mainLayout;
  
  @NonNull
  private final CoordinatorLayout rootView;
  
  @NonNull
  public final BottomNavigationView navView;

  private BottomNavBarBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton menuIcon,
      @NonNull CoordinatorLayout mainLayout, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.mainLayout = mainLayout;
    this.navView = navView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the returned root is not in any container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply the layout params, and the view is then
    // added by hand. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBarBinding bind(@NonNull View rootView) {
    // leaves the block with the id of the first required view that is missing
    int id;
    missingId: {
      id = R.id.menu_icon;
      FloatingActionButton menuIcon = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // The root itself is the main layout, so mainLayout and rootView end up as the same object.
      // A root that is not a CoordinatorLayout fails here with a ClassCastException.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.nav_view;
      BottomNavigationView navView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new BottomNavBarBinding((CoordinatorLayout) rootView, menuIcon, mainLayout, navView);
    }
    // Turns the numeric id of the missing view into its resource name, so the exception message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
