/*
 * Hilt base for PlansPurchaseFragment. It wraps the fragment's context so component lookups reach
 * the injection graph, creates the component manager lazily and injects the fragment once on first
 * attach. The wrapper is built on the first attach or first getContext call and reused after that.
 * Any subclass must be a PlansPurchaseFragment, because both attach paths cast this to that type
 * before injecting.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.content.ContextWrapper;

public abstract class SubscriptionBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextFlag;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public SubscriptionBaseFragment() {
    }

    public SubscriptionBaseFragment(int i) {
        super(i);
    }

    /**
     * Runs only while componentContext is null. contextFlag records whether the getContext fix is
     * disabled, which getContext consults while the fragment is detached.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built manager, and the second check under the lock stops two threads from each creating
        // one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached, super.getContext() is null, and this returns null unless the fix is
        // disabled. In that case the component wrapper is still returned.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // Preconditions.checkState throws IllegalStateException if an existing wrapper belongs to
        // a different activity, since the wrapper would otherwise keep pointing at the old one.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The injected flag is shared by both onAttach overloads; androidx's onAttach(Context)
        // also calls onAttach(Activity), so injection still happens only once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PlansPurchaseFragmentInjector) generatedComponent()).injectPlansPurchaseFragment((PlansPurchaseFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PlansPurchaseFragmentInjector) generatedComponent()).injectPlansPurchaseFragment((PlansPurchaseFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a fragment-tied wrapper so views inflated here resolve their
        // context through this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
