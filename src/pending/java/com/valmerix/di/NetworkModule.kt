package com.valmerix.di

import com.valmerix.remote.api.ApiInterface
import com.valmerix.retrofit2.RestClient
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides the network stack of the injected repository: a body-logging interceptor, an OkHttp
 * client with 15 second timeouts, and the [ApiInterface] on the service's base URL (pointed
 * elsewhere by RestClient.baseUrl's setting).
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.BODY) }

    @Provides
    @Singleton
    fun provideOkHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(interceptor)
            .retryOnConnectionFailure(true)
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(15L, TimeUnit.SECONDS)
            .build()

    @Provides
    @Singleton
    fun provideApiService(client: OkHttpClient): ApiInterface =
        Retrofit.Builder()
            .baseUrl(RestClient.baseUrl(BASE_URL))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
            .create(ApiInterface::class.java)

    companion object {
        const val BASE_URL = "https://api.example/7c143b6b-9c2c-4909-9a4e-c5deacbd30fc.asmx/"
    }
}
