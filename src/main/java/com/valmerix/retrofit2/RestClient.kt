/*
 * Builds and caches Retrofit instances for the app's HTTP services and hands out interface proxies
 * created from them. Most getters fill one of several shared fields on their first call, so the
 * first getter to run decides the client configuration for every later getter that reads the same
 * field. Only getNewApi discards `retrofit` when the resolved base URL changes. Clients come from
 * createHttpClientBuilder (20 second timeouts), createCachingHttpClient or inline builders. Every
 * base URL passes through baseUrl so a system property can redirect it, and every Retrofit
 * callback is delivered on the main thread through mainThreadBuilder.
 */
package com.valmerix.retrofit2

import androidx.fragment.app.FragmentActivity
import com.valmerix.cachingApi.CachingInterceptor
import com.valmerix.cachingApi.CachingNetworkInterceptor
import com.google.gson.GsonBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RestClient {
    /**
     * A Retrofit builder whose Call callbacks run on the main thread, as Retrofit does by default on
     * a device; set explicitly so the callbacks (dialogs, toasts, views) never run on OkHttp's thread.
     */
    internal fun mainThreadBuilder(): Retrofit.Builder {
        // Each builder gets a Handler on the main looper. Each callback Runnable is posted to that
        // looper's queue, so it runs after main-thread work already queued and never inline on the
        // calling thread.
        val main = android.os.Handler(android.os.Looper.getMainLooper())
        return Retrofit.Builder().callbackExecutor { r -> main.post(r) }
    }



    /**
     * Shared by getNewApi, getNewApiWithLogging, getRetrofitInstance and every getter that calls
     * getNewApi. Whichever builds it first fixes its client until getNewApi replaces it on a base
     * URL change.
     */
    private var retrofit: Retrofit? = null
    private var retrofit3: Retrofit? = null
    private var retrofit4: Retrofit? = null
    private var retrofit5: Retrofit? = null
    /**
     * Built once with the activity from the first getCachingApi call; activity arguments on later
     * calls are not used.
     */
    private var retrofitCaching: Retrofit? = null
    private var retrofit_phonepe: Retrofit? = null


    internal var BKS_KEYSTORE_RAW_FILE_ID: Int? = 0
    /**
     * Takes BKS_KEYSTORE_RAW_FILE_ID's value once, when the object is initialised (0); assigning
     * either field later leaves the other unchanged.
     */
    internal var SSL_KEY_PASSWORD_STRING_ID: Int? = BKS_KEYSTORE_RAW_FILE_ID

    @JvmStatic
    fun getNewApi(): NewApiInterface {
        // A base-URL override that changed since the shared instance was built (another API
        // server) makes it stale, so it is built again for the current address.
        if (retrofit != null && retrofit!!.baseUrl().toString() != baseUrl("https://api.learning-app.example/service.asmx/")) {
            retrofit = null
        }
        if (retrofit == null) {
            try {
                // Lenient Gson accepts JSON that strict parsing rejects, such as unquoted names or
                // single-quoted strings.
                val gson = GsonBuilder().setLenient().create()
                retrofit = mainThreadBuilder().baseUrl(baseUrl("https://api.learning-app.example/service.asmx/")).addCallAdapterFactory(
                    RxJava3CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).client(createHttpClientBuilder().build()).build()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // If the build above threw, the trace was printed and retrofit is still null, so this !!
        // throws NullPointerException to the caller; the other cached getters behave the same way.
        return retrofit!!.create(NewApiInterface::class.java)
    }


    @JvmStatic
    fun getNewApiWithLogging(): NewApiInterface {
        // Checks only for null, never the base URL. If getNewApi built retrofit first, this
        // returns that instance without NetworkInterceptor, and a later getNewApi call after a URL
        // change replaces this one with a client that lacks it.
        if (retrofit == null) {
            try {
                val gson = GsonBuilder().setLenient().create()
                // No timeouts are set on this client, so OkHttp's defaults apply (10 seconds each
                // for connect, read and write). NetworkInterceptor runs only for requests that
                // actually reach the network.
                retrofit = mainThreadBuilder()
                    .client(
                        OkHttpClient.Builder()
                            .addInterceptor(HttpLoggingInterceptor().apply {
                                // Request and response contents are not logged: getNewApi reuses
                                // this client when it is built first.
                                setLevel(HttpLoggingInterceptor.Level.NONE)
                            })
                            .addNetworkInterceptor(NetworkInterceptor())
                            .build()
                    )
                    .baseUrl(baseUrl("https://api.learning-app.example/service.asmx/"))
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
        // retrofit4 is filled only here; getRxApiWithTimeout reuses it for the Rx interface.
        if (retrofit4 == null) {
            try {
                val gson = GsonBuilder().setLenient().create()
                // Inline client with 180 second connect, read and write timeouts,
                // connection-failure retry and no logging interceptor.
                retrofit4 = mainThreadBuilder()
                    .baseUrl(baseUrl("https://api.learning-app.example/service.asmx/"))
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
        // retrofit5 is shared with getApiWithRxJavaPlainClient, so whichever of the two runs first
        // decides whether the client has 20 or 30 second timeouts and the logging interceptor.
        if (retrofit5 == null) {
            try {
                val gson = GsonBuilder().setLenient().create()
                retrofit5 = mainThreadBuilder()
                    .client(createHttpClientBuilder().build())
                    .baseUrl(baseUrl("https://api.learning-app.example/service.asmx/"))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return retrofit5!!.create(ApiInterfaceWithRxJava::class.java)
    }

    // Same shared instance as getApiWithRxJava, but built without logging and with 30 second timeouts
    @JvmStatic
    fun getApiWithRxJavaPlainClient(): ApiInterfaceWithRxJava {
        // If getApiWithRxJava ran first, this returns that 20 second client rather than the 30
        // second one built below.
        if (retrofit5 == null) {
            try {
                val gson = GsonBuilder().setLenient().create()
                retrofit5 = mainThreadBuilder()
                    .client(OkHttpClient.Builder()
                        .retryOnConnectionFailure(true)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .build())
                    .baseUrl(baseUrl("https://api.learning-app.example/service.asmx/"))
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
                // serializeNulls makes Gson write null fields into request bodies as JSON null
                // instead of leaving them out.
                val gson = GsonBuilder().setLenient().serializeNulls().create()
                retrofitCaching = mainThreadBuilder()
                    .client(createCachingHttpClient(activity))
                    .baseUrl(baseUrl("https://api.learning-app.example/service.asmx/"))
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
        // A successful build returns the proxy at once from inside the try. If the build throws,
        // the trace is printed and the !! on the last line throws NullPointerException.
        if (retrofit_phonepe == null) {
            try {
                val gson = GsonBuilder().setLenient().serializeNulls().create()
                retrofit_phonepe = mainThreadBuilder()
                    .client(createHttpClientBuilder().build())
                    .baseUrl(baseUrl("https://api.phonepe.com/apis/hermes/pg/v1/"))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                return retrofit_phonepe!!.create(ApiInterfaceWithRxJava::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return retrofit_phonepe!!.create(ApiInterfaceWithRxJava::class.java)
    }

    @JvmStatic
    fun getRetrofitInstance(): Retrofit {
        // No try/catch here, so a build failure reaches the caller instead of being printed. Like
        // the other getters, it fills retrofit only when it is empty and never compares base URLs.
        if (retrofit == null) {
            retrofit = mainThreadBuilder()
                .baseUrl(baseUrl("https://api.learning-app.example/service.asmx/"))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .client(createHttpClientBuilder().build())
                .build()
        }
        return retrofit!!
    }

    @JvmStatic
    fun getWebsiteApi(): WebsiteApiInterface {
        // Uses the website root rather than the service.asmx path used by most other getters.
        if (retrofit3 == null) {
            try {
                val gson = GsonBuilder().setLenient().create()
                // No RxJava adapter is added, so WebsiteApiInterface methods must return types
                // Retrofit supports by default, such as Call.
                retrofit3 = mainThreadBuilder()
                    .baseUrl(baseUrl("https://www.learning-app.example/"))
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
            // Request and response contents are not logged for calls on clients built here.
            setLevel(HttpLoggingInterceptor.Level.NONE)
        }
        // Returns the builder unbuilt so callers can adjust it (getNewApiInterface(Int) overrides
        // the timeouts). Each build() gives a separate client with its own connection pool and
        // dispatcher.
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
            // BODY logs the headers and full bodies of every request and response made through
            // this client.
            setLevel(HttpLoggingInterceptor.Level.BODY)
        }
        // 10485760 bytes is 10 × 1024 × 1024. Application interceptors run in the order added, so
        // CachingInterceptor handles the request before the logger sees it. The network
        // interceptor is skipped when a response is served from the cache.
        return OkHttpClient().newBuilder()
            .cache(Cache(File(activity.cacheDir, "http-cache"), 10485760L))
            .addNetworkInterceptor(CachingNetworkInterceptor(activity))
            .addInterceptor(CachingInterceptor(activity))
            .addInterceptor(logging)
            .build()
    }

    /** Names the system property that points every base URL at another server (see baseUrl). */
    const val BASE_URL_PROPERTY = "valmerix.api.baseUrl"

    /**
     * The base URL to use for [given]: when the system property valmerix.api.baseUrl is set (for
     * example "http://127.0.0.1:8080"), its scheme, host and port replace those of [given], whose
     * path stays; otherwise [given] as it is.
     */
    @JvmStatic
    fun baseUrl(given: String): String {
        // The property is read on every call, so changing it affects instances built afterwards
        // and getNewApi's base URL check.
        val override = System.getProperty(BASE_URL_PROPERTY)
        // A null, empty or whitespace-only value leaves the given URL unchanged.
        if (override.isNullOrBlank()) {
            return given
        }
        // toHttpUrl throws IllegalArgumentException when the trimmed value is not a full http or
        // https URL, for example a bare host without a scheme.
        val target = override.trim().toHttpUrl()
        return given.toHttpUrl().newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()
            .toString()
    }

    /** The shared Retrofit instance, also used to convert error bodies into APIError. */
    @JvmStatic
    fun getRetrofitBuilder(): Retrofit {
        // Calls getNewApi only when retrofit is empty, so an existing instance is returned even
        // after the base URL property has changed.
        if (retrofit == null) {
            getNewApi()
        }
        return retrofit!!
    }

    /** Callers written against the StatusMessage/UserData answers use this interface. */
    @JvmStatic
    fun getNewApiInterface(): LegacyApiInterface {
        // Called for its side effect of building or refreshing retrofit; the NewApiInterface it
        // returns is discarded.
        getNewApi()
        return retrofit!!.create(LegacyApiInterface::class.java)
    }

    /**
     * The same interface on a client whose connect, read and write timeouts are [timeoutSeconds]
     * seconds, for calls that may take longer than the shared client allows.
     */
    @JvmStatic
    fun getNewApiInterface(timeoutSeconds: Int): LegacyApiInterface {
        // Builds a new client and Retrofit on every call and keeps neither in a field. The 20
        // second defaults from createHttpClientBuilder are overridden: 0 means no timeout in
        // OkHttp, and a negative value throws IllegalArgumentException.
        val gson = GsonBuilder().setLenient().create()
        return mainThreadBuilder()
            .baseUrl(baseUrl("https://api.learning-app.example/service.asmx/"))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(createHttpClientBuilder()
                .readTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                .connectTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                .build())
            .build()
            .create(LegacyApiInterface::class.java)
    }

    /**
     * These four aliases all return the getNewApi proxy, so they share retrofit and its base URL
     * refresh.
     */
    @JvmStatic
    fun getApiService(): NewApiInterface = getNewApi()

    @JvmStatic
    fun getApi(): NewApiInterface = getNewApi()

    @JvmStatic
    fun getApiInterface(): NewApiInterface = getNewApi()

    @JvmStatic
    fun getApiClient(): NewApiInterface = getNewApi()

    /**
     * These five aliases, d included, delegate to getApiWithRxJava and so share retrofit5 and its
     * first-built client.
     */
    @JvmStatic
    fun getRxApi(): ApiInterfaceWithRxJava = getApiWithRxJava()

    @JvmStatic
    fun getRxApiService(): ApiInterfaceWithRxJava = getApiWithRxJava()

    @JvmStatic
    fun getRxApiInterface(): ApiInterfaceWithRxJava = getApiWithRxJava()

    @JvmStatic
    fun d(): ApiInterfaceWithRxJava = getApiWithRxJava()

    @JvmStatic
    fun getLocationService(): ApiInterfaceWithRxJava = getApiWithRxJava()

    /** Same client as getNewApiLongTimeout (180 second timeouts), for the Rx interface. */
    @JvmStatic
    fun getRxApiWithTimeout(): ApiInterfaceWithRxJava {
        // Called for its side effect of filling retrofit4; if that build failed, retrofit4 stays
        // null and the !! below throws.
        getNewApiLongTimeout()
        return retrofit4!!.create(ApiInterfaceWithRxJava::class.java)
    }

    /**
     * Same rule as getCachingApi: only the first activity passed ever shapes the cached client.
     */
    @JvmStatic
    fun getCachedApiService(activity: FragmentActivity): ApiInterfaceWithRxJava = getCachingApi(activity)

    @JvmStatic
    fun getUploadApiInterface(): UploadApi {
        // Calls getNewApi first, so UploadApi is created on the shared instance after any base URL
        // refresh.
        getNewApi()
        return retrofit!!.create(UploadApi::class.java)
    }

    /**
     * Both aliases return a new UploadApi proxy on the shared retrofit instance through
     * getUploadApiInterface.
     */
    @JvmStatic
    fun getUploadService(): UploadApi = getUploadApiInterface()

    @JvmStatic
    fun getValmerixApi(): UploadApi = getUploadApiInterface()

}
