package bd.com.bdrailway.ui;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h0_2;

import ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Hilt base that injects {@link MainActivity} as soon as its context is available. */
public abstract class MainBaseActivity<VBinding extends ViewDataBinding> extends BaseActivity<VBinding> implements rb.b_2 {
  /**
   * Volatile for the double-checked creation in getActivityComponentManager.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  MainBaseActivity() {
    // The listener only calls injectActivityIfNeeded, so repeated callbacks still inject once.
    registerContextListener();
  }

  private void registerContextListener() {
    s(new c.b_2() {
      @Override
      public void a(Context context) {
        injectActivityIfNeeded();
      }
    });
  }

  @Override
  public final Object e() {
    return getActivityComponentManager().e();
  }

  /**
   * The lock is taken only while the manager is still null, so each activity creates a single
   * instance.
   */
  public final ActivityComponentManager getActivityComponentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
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
      // Set before injecting, so a nested or repeated call returns early.
      injected = true;
      ((MainActivityInjector) e()).inject((MainActivity) rb.d_2.a(this));
    }
  }

  @Override
  public h0_2.b_2 u() {
    return pb.a_2.a(this, super.u());
  }
}
