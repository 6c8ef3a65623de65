/*
 * Abstract AppCompat base that gives Hilt a per-activity component created lazily under a lock,
 * injects members one time through inject(), and wraps the default ViewModel factory with Hilt's
 * activity factory.
 */
package com.valmerix.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltInjectedAppCompatActivity extends androidx.appcompat.app.AppCompatActivity
		implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	/**
	 * volatile, so a reader outside the lock sees a fully built manager once the reference is
	 * non-null.
	 */
	public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

	public final Object lock = new Object();
	/**
	 * Guards inject() so members are injected at most once per instance.
	 */
	public boolean injected = false;

	public HiltInjectedAppCompatActivity() {
		this.addOnContextAvailableListener(new AppCompatContextAvailableListener(this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking so the component manager is created only once.
		if (componentManager == null) {
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	/**
	 * The cast means only a SubscriptionPaymentBaseClass instance can use this; calls after the
	 * first do nothing.
	 */
	public void inject() {
		if (!injected) {
			// The flag is set before injecting, so a repeat call is skipped even if the first
			// injection throws.
			injected = true;
			((SubscriptionPaymentBaseClassInjector) generatedComponent())
					.injectSubscriptionPaymentBaseClass((SubscriptionPaymentBaseClass) this);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super
				.getDefaultViewModelProviderFactory());
	}

}
