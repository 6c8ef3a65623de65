package com.valmerix;

import com.valmerix.remote.repository.MainRepository;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application (singleton) component as Hilt's runtime reaches it: the entry points of the
 * activity-retained and service component builders, and the fragment context flag. AppComponent
 * fills it in; BaseApplication creates it.
 */
public abstract class AppComponentBase implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /** Values of the "disable fragment getContext fix" flag (empty: the fix stays on). */
    public abstract Set<Boolean> flagSet();

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return flagSet();
    }

    /** Members injection of the application (none are injected). */
    public abstract void injectApplication();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder();

    private Provider<MainRepository> mainRepositoryProvider;

    /** The one repository of the app, over the API service of the network module. */
    public final synchronized MainRepository mainRepository() {
        if (mainRepositoryProvider == null) {
            mainRepositoryProvider = DoubleCheck.provider(
                    () -> new MainRepository(((AppComponent) this).getApiServiceProvider().get()));
        }
        return mainRepositoryProvider.get();
    }
}
