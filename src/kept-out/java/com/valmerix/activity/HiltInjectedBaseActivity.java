/*
 * Abstract base activity that gives Hilt a per-activity component: generatedComponent lazily
 * builds one ActivityComponentManager and returns its component, and the default ViewModel factory
 * is wrapped so Hilt can supply view models.
 */
package com.valmerix.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltInjectedBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	/**
	 * volatile, so a thread that sees a non-null reference outside the lock also sees a fully
	 * built manager.
	 */
	public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

	public final Object lock = new Object();
	public boolean injected = false;

	public HiltInjectedBaseActivity() {
		// Registered in the constructor so the listener runs as soon as a context is available,
		// before onCreate.
		this.addOnContextAvailableListener(new BaseActivityContextAvailableListener(this));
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

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super
				.getDefaultViewModelProviderFactory());
	}

}
