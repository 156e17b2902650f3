/*
 * Declares the binding base for the fragment_webview layout. It keeps the coordinator, lottie,
 * swipe-refresh, toolbar and web views as public fields, and the subclass that inflate builds
 * supplies setViewModel. Callers inflate, attach the returned root themselves, then pass a
 * MoreViewModel. getViewModel returns the protected model field, which stays null until the
 * subclass writes it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.bdrailway.ui.viewmodel.MoreViewModel;
import bd.com.bdrailwayschedule.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base for the fragment_webview layout. The inflate methods return the concrete subclass that data
 * binding generates for it.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;
  
  public final LottieAnimationView lottieView;
  
  /**
   * Nothing in this class writes this field, so it holds only what a subclass stores.
   */
  protected MoreViewModel model;
  
  public final SwipeRefreshLayout swipeRefresh;
  
  public final MaterialToolbar toolbar;
  
  public final WebView webView;
  
  /**
   * appBar is accepted but not kept as a field, so callers reach only the five views stored below.
   */
  protected FragmentWebviewBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinatorLayout, LottieAnimationView lottieView, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.lottieView = lottieView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.webView = webView;
  }
  
  public static FragmentWebviewBinding inflate(LayoutInflater inflater) {
    // Uses whatever default component is set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentWebviewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With a null parent and false, the root has no layout params from a parent and is not
    // attached, so the caller must add it. The cast holds only if the layout's binding extends
    // FragmentWebviewBinding.
    return (FragmentWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, null, false, bindingComponent);
  }
  
  /**
   * The concrete subclass decides which model values it observes.
   */
  public abstract void setViewModel(MoreViewModel model);

  public MoreViewModel getViewModel() {
    return model;
  }
}
