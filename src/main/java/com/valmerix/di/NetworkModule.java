package com.valmerix.di;

/**
 * The network module of the application component: the logging interceptor, the OkHttp client and
 * the API service, provided in that order by AppComponent.NetworkProvider (ids 2, 1, 0).
 */
public final class NetworkModule {
}
