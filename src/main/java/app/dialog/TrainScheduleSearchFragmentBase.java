/*
 * Hilt support layer under TrainScheduleSearchFragment. It builds a FragmentComponentManager on
 * first use, wraps the fragment's context so that lookups through it reach Hilt, sends default
 * ViewModel factories through Hilt and injects the fragment's fields when it attaches. Both
 * onAttach overloads make the context wrapper before calling injectIfNeeded, so injected code
 * already gets the wrapped context. injectIfNeeded casts generatedComponent() to
 * TrainScheduleSearchInjector, and that cast fails unless the component built by the manager
 * implements the interface.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import ui.base.BaseFragment;

/**
 * Fragment base that wraps its context once and injects fields once per instance.
 */
public abstract class TrainScheduleSearchFragmentBase<VBinding extends ViewDataBinding> extends BaseFragment<VBinding> implements GeneratedComponentManager<Object> {
    /**
     * Made on the first attach and then kept; onAttach(Activity) compares any later activity
     * against the one found inside it.
     */
    private ContextWrapper contextWrapper;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManagerHolder = null;
    /**
     * Never reset, so the fragment is injected at most once in its life, even after detach and
     * re-attach.
     */
    private boolean injected = false;

    private void createContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() bypasses this class's getContext override, which calls back into
            // this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Called at most once per fragment, from componentManager().
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // If no manager exists yet, componentManager() creates it here.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null whenever the fragment has no context: before attach and after detach.
        if (super.getContext() == null) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's usual factory: Hilt builds the ViewModels it knows about and hands
        // the rest to the wrapped factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // Volatile plus the lock: createComponentManager runs once, and unlocked reads see a
        // finished manager.
        if (this.componentManagerHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = createComponentManager();
                }
            }
        }
        return this.componentManagerHolder;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment must not be re-attached to a different activity
        boolean sameActivity = true;
        // On first attach no wrapper exists, so only a re-attach can fail this check.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Throws IllegalStateException with this message when the check above found a different
        // activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper exists before injection, so getContext() returns it while injecting.
        createContextWrapper();
        injectIfNeeded();
    }

    /**
     * This overload has no activity check; only onAttach(Activity) compares against the existing
     * wrapper.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        injectIfNeeded();
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // Set first so the two onAttach overloads inject once; a failed injection is not
            // retried.
            this.injected = true;
            ((TrainScheduleSearchInjector) generatedComponent()).inject(UnsafeCasts.<TrainScheduleSearchFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Builds a new wrapper per call instead of reusing contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
