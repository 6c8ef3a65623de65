/*
 * Abstract fragment base that attaches a Hilt fragment component. On attach it wraps the host
 * context, then calls inject() once on the component of a lazily created FragmentComponentManager.
 * getContext() and onGetLayoutInflater() hand out wrapped contexts, and the default view model
 * factory is passed through Hilt. The cached wrapper and injected flag persist across attaches, so
 * reattaching to a different activity fails.
 */
package com.valmerix.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltAnalysisFragNewKot extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read when the wrapper is first built; while it is false, getContext() returns null whenever
     * the fragment has no host context.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public HiltAnalysisFragNewKot() {
    }

    public HiltAnalysisFragNewKot(int i) {
        super(i);
    }

    private void initializeComponentContext() {
        // Built only once, so later calls, including those from getContext(), reuse the first
        // wrapper.
        if (this.componentContext == null) {
            Context context = super.getContext();

            ContextWrapper fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);

            this.componentContext = fragmentContextWrapper;
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager<Object> componentManager() {
        return componentManagerInstance();
    }

    @Override
    public Context getContext() {
        // Example: before onAttach the host context is null and the flag is still false, so this
        // returns null; if the flag was read as true, a detached fragment keeps returning the
        // cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public void inject() {
        // Both onAttach overloads call this, so the guard limits injection to one run per fragment
        // instance.
        if (this.injected) {
            return;
        }
        this.injected = true;

        AnalysisFragComponent component = (AnalysisFragComponent) this.generatedComponent();
        AnalysisFragNewKot fragment = (AnalysisFragNewKot) this;
        component.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper of the original inflater's context and this fragment,
        // so inflated layouts get that wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManagerInstance() {
        // Double-checked creation under componentManagerLock; the volatile field lets callers skip
        // the lock once a manager exists.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean isSameActivity = true;
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; if it belongs
        // to another one, checkState rejects the attach.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            isSameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(isSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Called only from componentManagerInstance(), and only once; being public and non-final, a
     * subclass can override it to supply another manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
