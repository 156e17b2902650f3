package bd.com.bdrailway.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h0_2;

import base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt base that wraps the context and injects {@link MoreFragment} once it is attached. */
public abstract class MoreBaseFragment<VBinding extends ViewDataBinding> extends BaseFragment<VBinding> implements rb.b_2 {
  /**
   * Built once from the base context and then reused by every later call.
   */
  private ContextWrapper hiltContext;

  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureHiltContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.b(super.B(), this);
    }
  }

  @Override
  public Context B() {
    // Returns null only before any context exists. Once the wrapper is built it is returned even
    // if the base returns null.
    if (super.B() == null && hiltContext == null) {
      return null;
    }
    ensureHiltContext();
    return hiltContext;
  }

  @Override
  public void B0(Activity activity) {
    super.B0(activity);
    ContextWrapper contextWrapper = hiltContext;
    // The condition holds on first attach, when no wrapper exists yet.
    rb.c_2.c(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureHiltContext();
    injectIfNeeded();
  }

  @Override
  public h0_2.b_2 C() {
    return pb.a_2.b(this, super.C());
  }

  @Override
  public void C0(Context context) {
    super.C0(context);
    ensureHiltContext();
    // Both attach overrides inject, and the injected flag limits this to one call.
    injectIfNeeded();
  }

  @Override
  public LayoutInflater O0(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.c(super.O0(savedInstanceState), this));
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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
      // Set before injecting, so a re-entrant or repeated attach returns early.
      injected = true;
      ((MoreFragmentInjector) e()).inject((MoreFragment) rb.d_2.a(this));
    }
  }
}
