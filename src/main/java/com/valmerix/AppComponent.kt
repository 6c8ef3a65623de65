/*
 * Wires the networking graph by hand: a logging interceptor, an OkHttp client and a Retrofit
 * ApiInterface. Each comes from a NetworkProvider wrapped in DoubleCheck, so each is built once
 * per component on its first get(). Asking for the API builds the client, and the client builds
 * the interceptor. The component also passes itself to the retained and service component
 * builders.
 */
package com.valmerix

import com.valmerix.di.NetworkModule
import com.valmerix.remote.api.ApiInterface
import com.google.gson.GsonBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Provider

class AppComponent(
    val networkModule: NetworkModule,
    val hiltModule: ApplicationContextModule
) : AppComponentBase() {
    /**
     * This reference to the component is handed to each child builder.
     */
    val self: AppComponent = this

    override fun flagSet(): Set<Boolean> {
        return emptySet()
    }

    override fun retainedComponentBuilder(): RetainedComponentBuilder {
        return RetainedComponentBuilder(self)
    }

    override fun injectApplication() {}
    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        return ServiceComponentBuilder(self)
    }

    class NetworkProvider<T>(
        val component: AppComponent,
        val id: Int
    ) : Provider<T> {
        /**
         * The id selects what is built: 0 is the API, 1 the client and 2 the interceptor. The cast
         * to T is unchecked, so an id paired with the wrong type fails where the value is used.
         */
        override fun get(): T {
            return when (id) {
                0 -> {
                    val client = this.component.okHttpClientProvider.get()
                    val builder = com.valmerix.retrofit2.RestClient.mainThreadBuilder()
                        .baseUrl(com.valmerix.retrofit2.RestClient.baseUrl("https://api.example/7c143b6b-9c2c-4909-9a4e-c5deacbd30fc.asmx/"))
                        .client(client)
                    val gsonBuilder = GsonBuilder()
                    // Lenient Gson accepts malformed JSON, such as unquoted names or single-quoted
                    // strings, instead of throwing.
                    gsonBuilder.setLenient()
                    builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create())).build()
                        .create(ApiInterface::class.java) as T
                }
                1 -> {
                    val interceptor = this.component.loggingInterceptorProvider.get()
                    val builder = OkHttpClient.Builder().addInterceptor(interceptor)
                        .retryOnConnectionFailure(true)
                    val unit = TimeUnit.SECONDS
                    // Connect and read each time out after 15 seconds; the write timeout keeps
                    // OkHttp's default.
                    builder.connectTimeout(15L, unit).readTimeout(15L, unit).build() as T
                }
                2 -> {
                    val interceptor = HttpLoggingInterceptor()
                    // At Level.NONE the interceptor stays in the chain but logs nothing.
                    interceptor.level = HttpLoggingInterceptor.Level.NONE
                    interceptor as T
                }
                else -> throw AssertionError(id)
            }
        }
    }

    /**
     * The providers read these fields only inside get(), so their declaration order matters only
     * if get() is called during construction.
     */
    var loggingInterceptorProvider: Provider<HttpLoggingInterceptor> =
        dagger.internal.DoubleCheck.provider(NetworkProvider<HttpLoggingInterceptor>(this, 2))
    var okHttpClientProvider: Provider<OkHttpClient> =
        dagger.internal.DoubleCheck.provider(NetworkProvider<OkHttpClient>(this, 1))
    var apiServiceProvider: Provider<ApiInterface> =
        dagger.internal.DoubleCheck.provider(NetworkProvider<ApiInterface>(this, 0))

}
