/*
 * Base activity for Hilt injection. It registers a context-available listener at construction and
 * creates its ActivityComponentManager lazily, exactly once, under a lock, then returns that
 * manager's component. It also wraps the default ViewModel factory with Hilt's activity factory.
 */
package com.valmerix.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract public class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Marked volatile so that the unlocked null check in generatedComponent sees a fully published
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public InjectableActivity() {
    addOnContextAvailableListener(new ContextAvailableListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager using double-checked locking
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
