/*
 * Abstract binding for a screen that includes a toolbar layout and a WebView inside a
 * CoordinatorLayout. The included toolbar is exposed as its own ToolbarBinding, so its views and
 * state are reached through this binding's toolbar field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieWebViewBinding extends ViewDataBinding {

    protected LottieWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbar
        , CoordinatorLayout coordinator
        , LottieAnimationView lottie
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.coordinator = coordinator;
        this.webView = webView;
    }

    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final CoordinatorLayout coordinator;
    @NonNull public final WebView webView;
}
