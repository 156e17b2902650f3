/*
 * Hooks a fragment into Hilt's dependency injection: once attached, it wraps the host context with
 * FragmentComponentManager and injects the fragment through ContactNumberInjector. The component
 * manager is built lazily, under a lock, on the first generatedComponent call. getContext returns
 * the stored wrapper, and the layout inflater is wrapped the same way, so views and lookups reach
 * this fragment's component. Either onAttach overload may run first; both build the wrapper before
 * injecting, and the injected flag limits injection to one run. The default ViewModel factory is
 * wrapped so Hilt can supply injected ViewModels.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bd.com.bdrailway.ui.more.ContactNumberFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ui.base.BaseFragment;

public abstract class BaseContactNumberFragment<VBinding extends ViewDataBinding> extends BaseFragment<VBinding> implements GeneratedComponentManager<Object> {
  /**
   * Built once from the first non-null base context and kept afterwards; onAttach(Activity) checks
   * that it still belongs to the new activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked first check in obtainComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Callers reach this only once a base context exists.
   */
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // Null whenever the fragment has no context: before attach and after detach.
    if (super.getContext() == null) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws if a wrapper from an earlier attach points at a different activity, so a reattached
    // fragment cannot keep a stale context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectFragment();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds Hilt ViewModels with injected dependencies and hands other ViewModels
    // to the inherited factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeContext();
    injectFragment();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so that views inflated by this fragment can find its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return obtainComponentManager().generatedComponent();
  }

  public final FragmentComponentManager obtainComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check, made inside the lock, stops two threads from each building a
        // manager.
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

  // Runs the component injection only once, whichever onAttach comes first.
  protected void injectFragment() {
    if (!injected) {
      // The flag is set before inject runs, so a failing inject is not retried on the second
      // onAttach.
      injected = true;
      ((ContactNumberInjector) generatedComponent()).inject(UnsafeCasts.<ContactNumberFragment>unsafeCast(this));
    }
  }
}
