/*
 * Builds Hilt's activity and fragment components at run time as java.lang.reflect.Proxy objects,
 * plus small builder classes for view models and views. The proxies implement Hilt's entry points
 * and every injector interface that can be loaded. Their handler answers Hilt's getters by method
 * name and treats any other call, apart from Object's methods, as members injection. Injection
 * fills repository and API fields through reflection. View-model lookups go through ViewModelKeys
 * and ViewModelMap, which look for a MainRepository constructor by class name. An activity
 * component is reached through RetainedComponent, and it in turn hands out FragmentBuilder.
 */
package com.valmerix;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.valmerix.remote.repository.MainRepository;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity, fragment, view and view-model components, written by hand for Hilt's runtime.
 *
 * <p>The screens cast their component to their own injector interface (CourseActivityInjector,
 * SplashActivityInjector, Reloadable ...); the activity and fragment components implement all of
 * them, named below, so that a screen still being built does not keep the others from starting.
 * Injecting a screen sets its MainRepository and ApiInterface fields, the two things the
 * application component provides. View models whose constructor takes a MainRepository are made
 * by Hilt's view-model factory with the app's repository; all others by the default factory.
 */
final class ScreenComponents {
    /**
     * The class has only static members and nested types, so it is never instantiated.
     */
    private ScreenComponents() {
    }

    /** The injector interfaces the activities cast their component to. */
    static final String[] ACTIVITY_INJECTORS = {
            "com.valmerix.Course.CourseActivityInjector",
            "com.valmerix.Course.SubCourseInjector",
            "com.valmerix.activity.ActionCallback",
            "com.valmerix.activity.ActionListener",
            "com.valmerix.activity.ActivityCallback",
            "com.valmerix.activity.CourseActivity_Depricated_GeneratedInjector",
            "com.valmerix.activity.ForgotPasswordInjector",
            "com.valmerix.activity.HomeActivity_GeneratedInjector",
            "com.valmerix.activity.LoginOtpActivityInjector",
            "com.valmerix.activity.MySavedListActivity_GeneratedInjector",
            "com.valmerix.activity.NewSignUpActivity_GeneratedInjector",
            "com.valmerix.activity.OnDoneListener",
            "com.valmerix.activity.PaymentBaseActivityInjector",
            "com.valmerix.activity.PaymentOptionListener",
            "com.valmerix.activity.RecommendedTestActivity_GeneratedInjector",
            "com.valmerix.activity.SavedDocVideoActivity_GeneratedInjector",
            "com.valmerix.activity.SplashActivityInjector",
            "com.valmerix.activity.SubCourseSelectListener",
            "com.valmerix.activity.SubscriptionInfinityScreenInjector",
            "com.valmerix.activity.SubscriptionPaymentBaseClassInjector",
            "com.valmerix.ui.FlashCardComponent",
            "com.valmerix.ui.TestKotComponent",
    };

    /** The injector interfaces the fragments cast their component to. */
    static final String[] FRAGMENT_INJECTORS = {
            "com.valmerix.Course.fragments.FragmentDetailInjector",
            "com.valmerix.Course.fragments.FragmentInjector",
            "com.valmerix.activity.PlansPurchaseFragmentInjector",
            "com.valmerix.fragment.Reloadable",
            "com.valmerix.ui.AnalysisFragComponent",
    };

    /**
     * First collects the interfaces the proxy will implement, then creates a handler that closes
     * over the retained component and the activity.
     */
    static ActivityComponent activityComponent(RetainedComponent retained, Activity activity) {
        List<Class<?>> types = new ArrayList<>();
        // These six Hilt interfaces are always implemented; the screens' own injector interfaces
        // are added after them.
        Collections.addAll(types, ActivityComponent.class, GeneratedComponent.class,
                DefaultViewModelFactories.ActivityEntryPoint.class,
                HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class,
                FragmentComponentManager.FragmentComponentBuilderEntryPoint.class,
                ViewComponentManager.ViewComponentBuilderEntryPoint.class);
        // Only the injector names that load are added, so a screen that casts its component to an
        // interface that failed to load gets a ClassCastException.
        addPresent(types, ACTIVITY_INJECTORS);
        // Dispatch is by method name alone, so a method with one of these names in any implemented
        // interface gets the same answer.
        InvocationHandler handler = (proxy, method, args) -> {
            switch (method.getName()) {
                case "getHiltInternalFactoryFactory":
                    // A new ViewModelKeys and ViewModelBuilder are made on every call; nothing is
                    // cached between calls.
                    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                            new ViewModelKeys(), new ViewModelBuilder(retained.appComponent));
                case "getViewModelKeys":
                    return new ViewModelKeys();
                case "getViewModelComponentBuilder":
                    return new ViewModelBuilder(retained.appComponent);
                case "fragmentComponentBuilder":
                    return new FragmentBuilder(retained.appComponent);
                case "viewComponentBuilder":
                    return new ViewBuilder();
                default:
                    // The null that injection returns suits void inject methods; a method with a
                    // primitive return type would make the proxy throw NullPointerException.
                    return objectMethodOr(proxy, method.getName(), args, () -> inject(retained.appComponent, args, activity));
            }
        };
        // Interfaces are resolved through this class's loader, the same one addPresent uses, so
        // every name that was loaded is visible to the proxy.
        return (ActivityComponent) Proxy.newProxyInstance(ScreenComponents.class.getClassLoader(),
                types.toArray(new Class<?>[0]), handler);
    }

    /**
     * Takes only the application component, not the retained one, and uses the fragment as the
     * target for no-argument injectors.
     */
    static FragmentComponent fragmentComponent(AppComponent appComponent, Fragment fragment) {
        List<Class<?>> types = new ArrayList<>();
        Collections.addAll(types, FragmentComponent.class, GeneratedComponent.class,
                DefaultViewModelFactories.FragmentEntryPoint.class,
                ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.class);
        // Fragment injector names that fail to load are skipped, just as for activities.
        addPresent(types, FRAGMENT_INJECTORS);
        InvocationHandler handler = (proxy, method, args) -> {
            switch (method.getName()) {
                case "getHiltInternalFactoryFactory":
                    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                            new ViewModelKeys(), new ViewModelBuilder(appComponent));
                // A view tied to a fragment gets the empty view component, so nothing is injected
                // into it.
                case "viewWithFragmentComponentBuilder":
                    return new ViewWithFragmentBuilder();
                default:
                    return objectMethodOr(proxy, method.getName(), args, () -> inject(appComponent, args, fragment));
            }
        };
        return (FragmentComponent) Proxy.newProxyInstance(ScreenComponents.class.getClassLoader(),
                types.toArray(new Class<?>[0]), handler);
    }

    /**
     * Names are loaded in array order and a missing one is skipped, so the interface list keeps
     * the order of the names that exist.
     */
    private static void addPresent(List<Class<?>> types, String[] names) {
        for (String name : names) {
            try {
                // Passing false loads the class without running its static initialisers.
                types.add(Class.forName(name, false, ScreenComponents.class.getClassLoader()));
            } catch (ClassNotFoundException e) {
                // that screen is not part of this build
            }
        }
    }

    /**
     * Proxy routes toString, hashCode and equals through the handler, so they are answered here by
     * identity and never trigger injection.
     */
    private static Object objectMethodOr(Object proxy, String name, Object[] args, Runnable injection) {
        switch (name) {
            case "toString":
                return "ScreenComponent@" + Integer.toHexString(System.identityHashCode(proxy));
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                // equals is true only when the other object is this same proxy instance.
                return proxy == args[0];
            default:
                injection.run();
                return null;
        }
    }

    /** Members injection: the screen passed (or, for the no-argument injectors, the component's own screen). */
    private static void inject(AppComponent appComponent, Object[] args, Object owner) {
        // A call such as injectSubCourseActivity(activity) injects each argument it receives,
        // while a no-argument call injects the screen the component was built for.
        if (args == null || args.length == 0) {
            injectMembers(appComponent, owner);
        } else {
            for (Object target : args) {
                injectMembers(appComponent, target);
            }
        }
    }

    /**
     * Walks from the runtime class up through its superclasses while their names start with
     * "com.valmerix.", so framework base classes such as an androidx activity are never scanned.
     */
    static void injectMembers(AppComponent appComponent, Object target) {
        if (target == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c.getName().startsWith("com.valmerix."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static and final fields are skipped, whatever their type.
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                    continue;
                }
                Object value = null;
                // The match is exact on the declared type, so a field declared as a supertype or
                // an interface of MainRepository is left alone.
                if (field.getType() == MainRepository.class) {
                    value = appComponent.mainRepository();
                } else if (field.getType() == com.valmerix.remote.api.ApiInterface.class) {
                    // The provider is asked once for each matching field found.
                    value = appComponent.getApiServiceProvider().get();
                }
                // Fields of every other type are left unchanged.
                if (value == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    // Only a null field is filled, so a value that is already set is kept and
                    // injecting the same object twice changes nothing.
                    if (field.get(target) == null) {
                        field.set(target, value);
                    }
                } catch (IllegalAccessException e) {
                    // The checked exception is rethrown unchecked and names the field that failed.
                    throw new IllegalStateException("cannot inject " + field, e);
                }
            }
        }
    }

    // ---------------------------------------------------------------- view models

    /** The public constructor taking the repository, or null when the view model has none. */
    static Constructor<?> repositoryConstructor(String className) {
        // getConstructor finds only a public constructor whose sole parameter is MainRepository,
        // so a view model taking (MainRepository, SavedStateHandle) gets null here and falls to
        // the default factory.
        try {
            Class<?> c = Class.forName(className, false, ScreenComponents.class.getClassLoader());
            // A class that is not a ViewModel gives null even when it has a matching constructor.
            if (!ViewModel.class.isAssignableFrom(c)) {
                return null;
            }
            return c.getConstructor(MainRepository.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        }
    }

    /** Names of the view models the repository-taking factory makes. */
    static final class ViewModelKeys extends AbstractSet<String> {
        /**
         * Membership is worked out by reflection on every query rather than from a stored list.
         */
        @Override
        public boolean contains(Object o) {
            return o instanceof String && repositoryConstructor((String) o) != null;
        }

        @Override
        public Iterator<String> iterator() {
            // Iteration is empty and size is 0 even though contains can answer true, so only
            // contains reflects which view models this factory makes.
            return Collections.emptyIterator();
        }

        @Override
        public int size() {
            return 0;
        }
    }

    /** View model class name to provider; a provider makes the view model with the app's repository. */
    static final class ViewModelMap extends AbstractMap<String, Provider<ViewModel>> {
        /**
         * The component is held so that each provider can ask it for the repository when it
         * creates a view model.
         */
        private final AppComponent appComponent;

        ViewModelMap(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Provider<ViewModel> get(Object key) {
            // A key that is not a String, or a class without the repository constructor, gives
            // null.
            if (!(key instanceof String)) {
                return null;
            }
            Constructor<?> constructor = repositoryConstructor((String) key);
            if (constructor == null) {
                return null;
            }
            // Each get() on the provider builds a new view model and fetches the repository at
            // that moment.
            return () -> {
                try {
                    return (ViewModel) constructor.newInstance(appComponent.mainRepository());
                } catch (ReflectiveOperationException e) {
                    // Constructor failures are rethrown unchecked with the class name as the key.
                    throw new IllegalStateException("cannot create " + key, e);
                }
            };
        }

        @Override
        public Set<Entry<String, Provider<ViewModel>>> entrySet() {
            // The entry set is empty, so AbstractMap's containsKey, which iterates the entries,
            // returns false; only get answers for a key.
            return Collections.emptySet();
        }
    }

    static final class ViewModelBuilder implements ViewModelComponentBuilder {
        private final AppComponent appComponent;

        ViewModelBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * The handle is discarded, so view models made through this builder receive no
         * SavedStateHandle from it.
         */
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        /**
         * The lifecycle is discarded in the same way.
         */
        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Each build makes a new component around the same application component.
            return new ViewModelComponentImpl(appComponent);
        }
    }

    static final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        private final AppComponent appComponent;

        ViewModelComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // A new map is returned on each call; it holds no entries of its own.
            return new ViewModelMap(appComponent);
        }

        @Override
        public Map<String, Object> getHiltViewModelAssistedMap() {
            // No assisted view models exist, so the assisted map is always empty.
            return Collections.emptyMap();
        }
    }

    // ---------------------------------------------------------------- fragments and views

    static final class FragmentBuilder implements FragmentComponentBuilder {
        private final AppComponent appComponent;
        /**
         * The fragment is stored by fragment(...) and stays null if build() is called first.
         */
        private Fragment fragment;

        FragmentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            // build hands the stored fragment to fragmentComponent as the target for no-argument
            // injection.
            return fragmentComponent(appComponent, fragment);
        }
    }

    /** Views get no members injected: no view asks for any. */
    static final class ViewBuilder implements ViewComponentBuilder {
        @Override
        public ViewComponentBuilder view(View view) {
            return this;
        }

        @Override
        public ViewComponent build() {
            // Each build returns a new empty component.
            return new EmptyViewComponent();
        }
    }

    static final class ViewWithFragmentBuilder implements ViewWithFragmentComponentBuilder {
        /**
         * The view is ignored here as well, since the view-with-fragment component is empty too.
         */
        @Override
        public ViewWithFragmentComponentBuilder view(View view) {
            return this;
        }

        @Override
        public ViewWithFragmentComponent build() {
            return new EmptyViewComponent();
        }
    }

    /**
     * One empty class implements both view components, so both view builders can return it.
     */
    static final class EmptyViewComponent implements ViewComponent, ViewWithFragmentComponent, GeneratedComponent {
    }
}
