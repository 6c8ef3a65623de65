/*
 * Base fragment that hooks CourseFragment into Hilt dependency injection. generatedComponent
 * lazily builds and caches one FragmentComponentManager per fragment. Either onAttach overload
 * wraps the host context, then on the first attach casts the component to FragmentInjector and
 * injects this fragment, which must be a CourseFragment or the cast fails. getContext and the
 * layout inflater hand out the component-aware wrapper, and ViewModels come from Hilt's fragment
 * factory.
 */
package com.valmerix.Course.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

public abstract class HiltCourseFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Set from Hilt's FragmentGetContextFix flag when the wrapper is built, and read by
     * getContext.
     */
    public boolean contextFlag;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field with double-checked locking lets racing threads create only one
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context (before attach or after detach), null is returned unless the fix
        // flag is disabled. In that case the cached wrapper is still handed out.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        // Built once and reused on later attaches, which is why onAttach(Activity) checks that the
        // activity has not changed.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads can run for one attach, and this flag keeps injection to a
        // single call.
        if (!injected) {
            injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            HiltCourseFragmentBase fragment = this;
            fragmentInjector.inject((CourseFragment) fragment);
        }
    }

    // Inflated views get the fragment's component context instead of the plain activity context.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails when a cached wrapper belongs to another activity, meaning the fragment outlived
        // its activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            HiltCourseFragmentBase fragment = this;
            fragmentInjector.inject((CourseFragment) fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
