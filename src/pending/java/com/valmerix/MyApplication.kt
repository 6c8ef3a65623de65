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

    override fun c(owner: LifecycleOwner) {}

    override fun onCreate() {
        super.onCreate()
        // Set first so crashes during the rest of startup reach this handler.
        Thread.setDefaultUncaughtExceptionHandler(DialogConfirmListener())

        val context = applicationContext
        val picasso = com.squareup.picasso.t(context)

        val cache = com.squareup.picasso.n(context)
        val executor = com.squareup.picasso.w()
        val transformer = com.squareup.picasso.u.e.a
        val stats = com.squareup.picasso.b0(cache)
        val picassoBuilder = com.squareup.picasso.i(
            context,
            executor,
            com.squareup.picasso.u.m,
            picasso,
            cache,
            stats)
        val instance = com.squareup.picasso.u(context, picassoBuilder, cache, transformer, stats)
        // Installing the global instance a second time throws, so this block must run once per
        // process.
        synchronized(com.squareup.picasso.u::class.java) {
            if (com.squareup.picasso.u.n != null) {
                throw IllegalStateException("Singleton instance already exists.")
            }
            com.squareup.picasso.u.n = instance
        }

        // The JVM allows this factory to be set only once per process; a second call throws an
        // Error.
        URL.setURLStreamHandlerFactory(NullStreamHandlerFactory())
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
        ProcessLifecycleOwner.get().lifecycle.a(this)
    }

    override fun d(owner: LifecycleOwner) {}

    override fun h(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        isForeground=false
    }

    companion object {
        @JvmField
        var isForeground = false

    }
}
