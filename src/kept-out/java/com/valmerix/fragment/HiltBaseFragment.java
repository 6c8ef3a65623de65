/*
 * Base fragment that connects a Hilt fragment component to the fragment lifecycle. A lazily built
 * FragmentComponentManager supplies the component. getContext and onGetLayoutInflater hand out
 * contexts wrapped by that manager. Both onAttach overloads build the wrapped context and then run
 * a one-time reload on the component. The volatile componentManager and componentLock let
 * generatedComponent be called from any thread, while contextWrapper, contextFlag and injected are
 * plain fields filled during attach. The default ViewModel factory is also routed through Hilt's
 * fragment factory.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.valmerix.base.BaseUtils;
import com.valmerix.base.BaseViewModel;

import android.content.ContextWrapper;

public abstract class HiltBaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseUtils<T, V> implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextFlag;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized test skips the lock once the manager exists,
        // and the second test inside the lock stops two threads that both saw null from building
        // two managers; volatile makes the assigned manager visible to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void initializeComponentContext() {
        // The wrapper and flag are computed once per instance and then reused by getContext and
        // both onAttach overloads, so the wrapper stays tied to the first context the fragment was
        // attached with.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextFlag is false; otherwise the
        // cached wrapper is returned, so with the flag set a wrapper can still be handed out after
        // the base context is gone.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // inject only once per fragment instance
        if (!injected) {
            injected = true;
            // injected is set before reload runs, so if reload throws, the reload is not retried
            // on a later attach.
            Reloadable contextManager = ((Reloadable) generatedComponent());
            InjectableFragment injectable = (InjectableFragment) this;
            contextManager.reload();
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt-wrapped context, so views inflated through this
        // fragment receive the component-aware context rather than the plain one.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects a second attach to a different activity: when a wrapper already exists, the
        // activity found from it must be the one now attaching, otherwise checkState fails with
        // the retained-fragment message.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            Reloadable contextManager = ((Reloadable) generatedComponent());
            InjectableFragment injectable = (InjectableFragment) this;
            contextManager.reload();
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory, so ViewModels requested without
        // an explicit factory are created through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
