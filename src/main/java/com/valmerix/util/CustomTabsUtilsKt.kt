/*
 * Picks a browser package that can show Custom Tabs and builds or starts a URL intent for it. When
 * no package qualifies, it falls back to the in-app WebViewActivity. getCustomTabsPackage keeps
 * the web-link handlers that also export the Custom Tabs service and chooses one of them.
 * hasSpecializedHandlerIntents tells it whether the default handler is bound to particular links.
 * createCustomTabsIntent only returns the intent for the caller to start, while openCustomTab
 * starts it for a result.
 */
@file:JvmName("CustomTabsUtilsKt")
package com.valmerix.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import com.valmerix.R
import com.valmerix.activity.WebViewActivity

/**
 * The choice goes in this order: no candidate gives null, and a single candidate is returned as
 * is. Next comes the default handler, when it is set, not specialized and among the candidates.
 * After that come the fixed package names in the listed order, and otherwise null. For example,
 * with two candidates where the default is one of them, the default wins; if the default is not
 * among them, the first fixed name present is taken.
 */
fun Context.getCustomTabsPackage(): String? {
    val packageManager = packageManager
    // The sample URL is never opened; it only asks which apps handle plain web links.
    val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
    // resolveActivity yields the default handler for such links, or null when there is none.
    val defaultViewHandlerInfo = packageManager.resolveActivity(activityIntent, 0)
    var defaultViewHandlerPackageName: String? = null
    if (defaultViewHandlerInfo != null) {
        defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
    }

    // Get all apps that can handle VIEW intents.
    val resolvedActivityList = packageManager.queryIntentActivities(activityIntent, 0)

    val packagesSupportingCustomTabs = ArrayList<String>()
    for (info in resolvedActivityList) {
        val serviceIntent = Intent()
        // An app counts only if its own package also answers the Custom Tabs connection service
        // action.
        serviceIntent.action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
        serviceIntent.setPackage(info.activityInfo.packageName)
        if (packageManager.resolveService(serviceIntent, 0) != null) {
            packagesSupportingCustomTabs.add(info.activityInfo.packageName)
        }
    }

    // Now packagesSupportingCustomTabs contains all apps that can handle both VIEW intents
    // and service calls.
    return if (packagesSupportingCustomTabs.isEmpty()) {
        null
    } else if (packagesSupportingCustomTabs.size == 1) {
        packagesSupportingCustomTabs[0]
    } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
        && !hasSpecializedHandlerIntents(activityIntent)
        && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)
    ) {
        defaultViewHandlerPackageName
    } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
        "com.android.chrome"
    } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
        "com.chrome.beta"
    } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
        "com.chrome.dev"
    } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
        "com.google.android.apps.chrome"
    } else {
        null
    }
}

/**
 * Returns the intent without starting it. The fallback carries NEW_TASK so that it can be started
 * from a non-activity context. Any exception gives null, so callers must check the result.
 */
fun createCustomTabsIntent(context: Context,url: String?) : Intent? {
    try {
        // The builder gets no options; only its intent is used, after the package and URL are set
        // on it.
        val customTabsIntent = CustomTabsIntent.Builder()
            .build()
        val browserIntent = customTabsIntent.intent
        val packageName = context.getCustomTabsPackage()
        if (packageName == null) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        } else {
            browserIntent.setPackage(packageName)
            Log.e("paypalAMountTab2",url)
            browserIntent.data = Uri.parse(url)
            return browserIntent
        }
    }catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

/**
 * Starts the chosen view for a result. The share action is turned off, and any exception is
 * reported with a toast instead of being thrown.
 */
fun openCustomTab(context: Activity,url: String){
    try {
        val customTabsIntent = CustomTabsIntent.Builder()
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF).build()
        val browserIntent = customTabsIntent.intent
        val packageName = context.getCustomTabsPackage()
        if (packageName == null) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            Log.e("paypalAMountTab",url)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Request code 101 marks the web view fallback and 105 the browser, so
            // onActivityResult can tell them apart.
            context.startActivityForResult(intent, 101)
        } else {
            browserIntent.setPackage(packageName)
            Log.e("paypalAMountTab1",url)
            browserIntent.data = Uri.parse(url)
            context.startActivityForResult(browserIntent, 105)
        }
    }catch (e: Exception) {
    e.printStackTrace()
        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
    }
}

/**
 * Returns true when any resolved handler's filter names both a data authority and a data path,
 * meaning that handler is tied to particular links rather than to all web URLs.
 * GET_RESOLVED_FILTER is what fills info.filter. A runtime exception is logged and gives false.
 */
private fun Context.hasSpecializedHandlerIntents(intent: Intent): Boolean {
    try {
        val list = this.packageManager
            .queryIntentActivities(
                intent,
                PackageManager.GET_RESOLVED_FILTER
            )
        if (list != null && list.size != 0) {
            for (info in list) {
                val filter = info.filter
                if (filter != null
                    && filter.countDataAuthorities() != 0
                    && filter.countDataPaths() != 0
                ) {
                    // Entries with no activity info are skipped and do not count as specialized.
                    if (info.activityInfo == null) {
                        continue
                    }
                    return true
                }
            }
        }
    } catch (e: RuntimeException) {
        Log.e("LOG", "Runtime exception while getting specialized handlers")
    }
    return false
}
