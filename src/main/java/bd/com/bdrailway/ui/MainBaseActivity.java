/*
 * Hooks a data-binding activity into Hilt. The constructor registers a context-available listener.
 * When that listener fires, the activity component manager is built lazily and the component
 * injects this object as a MainActivity, at most once per instance. The default view-model factory
 * is also routed through Hilt.
 */
package bd.com.bdrailway.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base that injects {@link MainActivity} as soon as its context is available. */
public abstract class MainBaseActivity<VBinding extends ViewDataBinding> extends BaseActivity<VBinding> implements GeneratedComponentManager<Object> {
  /**
   * volatile so the unlocked read in getActivityComponentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentLock = new Object();

  /**
   * Never reset, so a second context callback does not inject again.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  MainBaseActivity() {
    // Registered in the constructor so injection waits for the first context-available callback.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivityIfNeeded();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getActivityComponentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so racing threads create only one manager.
        if (activityComponentManager == null) {
          activityComponentManager = createActivityComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected ActivityComponentManager createActivityComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivityIfNeeded() {
    if (!injected) {
      // Raised before injecting, so a throwing inject is not retried. The component must implement
      // MainActivityInjector and this object must be a MainActivity.
      injected = true;
      ((MainActivityInjector) generatedComponent()).inject(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
