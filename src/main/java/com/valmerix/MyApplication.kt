package com.valmerix

import android.content.Context
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.preference.PreferenceManager
import com.valmerix.sharedpref.SharedPrefHelper
import com.valmerix.util.LocaleHelper
import com.facebook.appevents.AppEventsLogger
import java.net.URL
import java.net.URLStreamHandler
import java.net.URLStreamHandlerFactory

open class MyApplication : BaseApplication(), DefaultLifecycleObserver {
    override fun attachBaseContext(context: Context) {
        // The locale is applied before the base context is attached, falling back to "en" when no
        // language was saved.
        super.attachBaseContext(LocaleHelper.setLocale(context, PreferenceManager.getDefaultSharedPreferences(context).getString(
            "Locale.Helper.Selected.Language", "en")))
        // MultiDex must be installed in attachBaseContext, before any class from a secondary dex
        // is loaded.
        MultiDex.install(this)
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onCreate() {
        super<BaseApplication>.onCreate()
        // Set first so crashes during the rest of startup reach this handler.
        Thread.setDefaultUncaughtExceptionHandler(DialogConfirmListener())
        // The sign-in screens' Google id-token requests read these keys: the app's own web client id.
        val clientId = getString(R.string.default_web_client_id)
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("server_key_1", clientId)
            .putString("server_key_2", clientId).putString("server_key_3", clientId).apply()

        val context = applicationContext
        val picasso = com.squareup.picasso.OkHttp3Downloader(context)

        val cache = com.squareup.picasso.LruCache(context)
        val transformer = com.squareup.picasso.Picasso.RequestTransformer.IDENTITY
        val picassoBuilder = com.squareup.picasso.Picasso.Builder(context)
            .downloader(picasso)
            .memoryCache(cache)
            .requestTransformer(transformer)
        val instance = picassoBuilder.build()
        // The global instance can be installed once per process; an application created again in
        // the same process (as under test) keeps the one installed first.
        try {
            com.squareup.picasso.Picasso.setSingletonInstance(instance)
        } catch (e: IllegalStateException) {
            instance.shutdown()
        }

        // The JVM allows this factory to be set only once per process; an application created
        // again in the same process keeps the factory set first.
        try {
            URL.setURLStreamHandlerFactory(NullStreamHandlerFactory())
        } catch (e: Error) {
        }
    }

    class NullStreamHandlerFactory : URLStreamHandlerFactory {
        // Returning null leaves every protocol to the default handler.
        override fun createURLStreamHandler(protocol: String?): URLStreamHandler? {
            return null
        }
    }

    override fun onStart(owner: LifecycleOwner) {
       // Read through the companion field by other code to know whether the app is visible.
       isForeground=true
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The call is for its side effect of creating the shared helper; failures are only
                // logged.
                SharedPrefHelper.getInstance(applicationContext)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        AppEventsLogger.activateApp(this, null)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        isForeground=false
    }

    companion object {
        @JvmField
        var isForeground = false

    }
}
