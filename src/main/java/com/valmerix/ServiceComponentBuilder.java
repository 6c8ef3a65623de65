/*
 * Implements Hilt's service-component builder for the app. It keeps the app component it was made
 * with, takes a service through service(), and build() creates a NotificationComponent over that
 * app component.
 */
package com.valmerix;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

/** Builds the component of a service: the notification service's, with its notification providers. */
public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private final AppComponent appComponent;
    private Service service;

    public ServiceComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service) {
        // The service is stored on this builder, and returning this lets service() and build() be
        // chained.
        this.service = service;
        return this;
    }

    @Override
    public ServiceComponent build() {
        // Each call creates a new component around the shared app component.
        return new NotificationComponent(appComponent, new Object());
    }
}
