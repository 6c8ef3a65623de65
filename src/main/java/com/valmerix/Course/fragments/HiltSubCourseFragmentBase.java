/*
 * Base fragment that hooks SubCourseFragment into Hilt dependency injection. generatedComponent
 * lazily creates one FragmentComponentManager and caches it. Each onAttach overload builds the
 * component context wrapper, and on the first attach casts the component to FragmentDetailInjector
 * and injects this fragment, which must be a SubCourseFragment. getContext and inflated views use
 * that wrapper, and ViewModels come from Hilt's fragment factory.
 */
package com.valmerix.Course.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

public abstract class HiltSubCourseFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Copied from Hilt's FragmentGetContextFix setting when the wrapper is created, and used by
     * getContext.
     */
    public boolean contextFlag;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field makes sure racing threads build just one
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
        // A missing base context yields null unless the fix flag is disabled, in which case the
        // cached wrapper is returned regardless.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        // Created only once, so a later attach reuses it. That is why onAttach(Activity) verifies
        // the activity is the same.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // One attach can trigger both onAttach overloads, and this flag prevents a second
        // injection.
        if (!injected) {
            injected = true;
            FragmentDetailInjector detailInjector = (FragmentDetailInjector) generatedComponent();
            HiltSubCourseFragmentBase fragment = this;
            detailInjector.inject((SubCourseFragment) fragment);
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
        // Throws if the existing wrapper wraps a different activity, which happens when the
        // fragment is retained across activity instances.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FragmentDetailInjector detailInjector = (FragmentDetailInjector) generatedComponent();
            HiltSubCourseFragmentBase fragment = this;
            detailInjector.inject((SubCourseFragment) fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
