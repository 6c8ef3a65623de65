package com.valmerix.retrofit2

import androidx.fragment.app.FragmentActivity
import com.valmerix.cachingApi.CachingInterceptor
import com.valmerix.cachingApi.CachingNetworkInterceptor
import com.google.gson.GsonBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RestClient {


    /**
     * Shared by getNewApi, getNewApiWithLogging and getRetrofitInstance; whichever runs first sets
     * the client and converters the others reuse.
     */
    private var retrofit: Retrofit? = null
    private var retrofit3: Retrofit? = null
    private var retrofit4: Retrofit? = null
    private var retrofit5: Retrofit? = null
    private var retrofitCaching: Retrofit? = null
    private var retrofit_phonepe: Retrofit? = null


    internal var BKS_KEYSTORE_RAW_FILE_ID: Int? = 0
    /**
     * Copied once at initialisation, so it starts at 0 and does not follow later changes to
     * BKS_KEYSTORE_RAW_FILE_ID.
     */
    internal var SSL_KEY_PASSWORD_STRING_ID: Int? = BKS_KEYSTORE_RAW_FILE_ID

    @JvmStatic
    fun getNewApi(): NewApiInterface {
        if (retrofit == null) {
            try {
                val gson = GsonBuilder().c().create()
                retrofit = Retrofit.Builder().baseUrl("https://api.learning-app.example/service.asmx/").addCallAdapterFactory(
                    RxJava3CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).client(createHttpClientBuilder().build()).build()
            } catch (e: Exception) {
                // A failed build leaves retrofit null, so the !! below throws NullPointerException
                // instead of returning.
                e.printStackTrace()
            }

        }
        return retrofit!!.create(NewApiInterface::class.java)
    }


    @JvmStatic
    fun getNewApiWithLogging(): NewApiInterface {
        if (retrofit == null) {
            try {
                val gson = GsonBuilder().c().create()
                retrofit = Retrofit.Builder()
                    .client(
                        OkHttpClient.Builder()
                            .addInterceptor(HttpLoggingInterceptor().apply {
                                setLevel(HttpLoggingInterceptor.Level.BODY)
                            })
                            .addNetworkInterceptor(NetworkInterceptor())
                            .build()
                    )
                    .baseUrl("https://api.learning-app.example/service.asmx/")
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return retrofit!!.create(NewApiInterface::class.java)
    }

    @JvmStatic
    fun getNewApiLongTimeout(): NewApiInterface {
        if (retrofit4 == null) {
            try {
                val gson = GsonBuilder().c().create()
                retrofit4 = Retrofit.Builder()
                    .baseUrl("https://api.learning-app.example/service.asmx/")
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(OkHttpClient.Builder()
                        .retryOnConnectionFailure(true)
                        .readTimeout(180, TimeUnit.SECONDS)
                        .writeTimeout(180, TimeUnit.SECONDS)
                        .connectTimeout(180, TimeUnit.SECONDS)
                        .build())
                    .build()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return retrofit4!!.create(NewApiInterface::class.java)
    }

    @JvmStatic
    fun getApiWithRxJava(): ApiInterfaceWithRxJava {
        if (retrofit5 == null) {
            try {
                val gson = GsonBuilder().c().create()
                retrofit5 = Retrofit.Builder()
                    .client(createHttpClientBuilder().build())
                    .baseUrl("https://api.learning-app.example/service.asmx/")
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // If the build above threw, retrofit5 is still null and this throws.
        return retrofit5!!.create(ApiInterfaceWithRxJava::class.java)
    }

    // Same shared instance as getApiWithRxJava, but built without logging and with 30 second timeouts
    @JvmStatic
    fun getApiWithRxJavaPlainClient(): ApiInterfaceWithRxJava {
        // If getApiWithRxJava ran first, its logging client is reused and these 30 second timeouts
        // never apply.
        if (retrofit5 == null) {
            try {
                val gson = GsonBuilder().c().create()
                retrofit5 = Retrofit.Builder()
                    .client(OkHttpClient.Builder()
                        .retryOnConnectionFailure(true)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .build())
                    .baseUrl("https://api.learning-app.example/service.asmx/")
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return retrofit5!!.create(ApiInterfaceWithRxJava::class.java)
    }

    @JvmStatic
    fun getCachingApi(activity: FragmentActivity): ApiInterfaceWithRxJava {
        if (retrofitCaching == null) {
            try {
                val gson = GsonBuilder().c().b().create()
                retrofitCaching = Retrofit.Builder()
                    .client(createCachingHttpClient(activity))
                    .baseUrl("https://api.learning-app.example/service.asmx/")
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return retrofitCaching!!.create(ApiInterfaceWithRxJava::class.java)
    }

    @JvmStatic
    fun getPhonePeApi(): ApiInterfaceWithRxJava {
        if (retrofit_phonepe == null) {
            try {
                val gson = GsonBuilder().c().b().create()
                retrofit_phonepe = Retrofit.Builder()
                    .client(createHttpClientBuilder().build())
                    .baseUrl("https://api.phonepe.com/apis/hermes/pg/v1/")
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                // Returns the same kind of proxy as the final line; the return here only skips the
                // null check after a successful build.
                return retrofit_phonepe!!.create(ApiInterfaceWithRxJava::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return retrofit_phonepe!!.create(ApiInterfaceWithRxJava::class.java)
    }

    @JvmStatic
    fun getRetrofitInstance(): Retrofit {
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl("https://api.learning-app.example/service.asmx/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(createHttpClientBuilder().build())
                .build()
        }
        return retrofit!!
    }

    @JvmStatic
    fun getWebsiteApi(): WebsiteApiInterface {
        // Points at the website host, not the service.asmx base, and has no call adapter, so
        // methods use plain Call types.
        if (retrofit3 == null) {
            try {
                val gson = GsonBuilder().c().create()
                retrofit3 = Retrofit.Builder()
                    .baseUrl("https://www.learning-app.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(createHttpClientBuilder().build())
                    .build()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return retrofit3!!.create(WebsiteApiInterface::class.java)
    }

    @JvmStatic
    fun createHttpClientBuilder(): OkHttpClient.Builder {
        val logging = HttpLoggingInterceptor().apply {
            // BODY level logs full request and response bodies for every call on clients built
            // here.
            setLevel(HttpLoggingInterceptor.Level.BODY)
        }
        return OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .connectTimeout(20L, TimeUnit.SECONDS)
    }

    // Client with a 10 MB disk cache in the activity's cache directory
    @JvmStatic
    fun createCachingHttpClient(activity: FragmentActivity): OkHttpClient {
        val logging = HttpLoggingInterceptor().apply {
            setLevel(HttpLoggingInterceptor.Level.BODY)
        }
        return OkHttpClient().newBuilder()
            .cache(Cache(File(activity.cacheDir, "http-cache"), 10485760L))
            .addNetworkInterceptor(CachingNetworkInterceptor(activity))
            .addInterceptor(CachingInterceptor(activity))
            .addInterceptor(logging)
            .build()
    }

}
