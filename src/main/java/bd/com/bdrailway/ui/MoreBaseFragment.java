/*
 * Connects a data-binding fragment to Hilt. Either onAttach overload wraps the host context once,
 * builds the fragment component manager lazily, and has the component inject this object as a
 * MoreFragment, at most once per instance. getContext and onGetLayoutInflater return wrapped
 * contexts, so lookups made through them reach the fragment's component.
 */
package bd.com.bdrailway.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base that wraps the context and injects {@link MoreFragment} once it is attached. */
public abstract class MoreBaseFragment<VBinding extends ViewDataBinding> extends BaseFragment<VBinding> implements GeneratedComponentManager<Object> {
  /**
   * Built from the first non-null base context and never replaced.
   */
  private ContextWrapper hiltContext;

  /**
   * volatile so the unlocked read in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Never reset, so injection runs at most once per instance.
   */
  private boolean injected = false;

  private void ensureHiltContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null whenever the fragment has no context: before attach and after detach.
    if (super.getContext() == null) {
      return null;
    }
    ensureHiltContext();
    return hiltContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = hiltContext;
    // On a repeat attach the cached wrapper must lead to the same activity, or this check fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureHiltContext();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureHiltContext();
    // No activity comparison here; the injected flag alone keeps a second attach from injecting
    // again.
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps super's inflater anew on each call, so inflated views resolve the fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so two threads that both saw null do not each create a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Raised before injecting, so a throwing inject is not retried. The component must implement
      // MoreFragmentInjector and this object must be a MoreFragment, or a cast fails.
      injected = true;
      ((MoreFragmentInjector) generatedComponent()).inject(UnsafeCasts.<MoreFragment>unsafeCast(this));
    }
  }
}
