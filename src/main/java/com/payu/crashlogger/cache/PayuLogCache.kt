/*
 * Stores crash log entries as a JSON array string in encrypted shared preferences. drainLogs reads
 * that array and then resets it to an empty string, under a lock. getInstance creates one instance
 * lazily, using double-checked locking on the volatile inst. If building the encrypted store
 * fails, prefs and editor are null, and drainLogs returns an empty array.
 */
package com.payu.crashlogger.cache

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import org.json.JSONArray

internal class PayuLogCache(context: Context) {

    @JvmField
    val prefs: SharedPreferences? = try {
        val masterKeyBuilder = MasterKey.Builder(context)
        masterKeyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        EncryptedSharedPreferences.create(
            context,
            PREF_NAME,
            masterKeyBuilder.build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }catch (e: Exception){
        null
    }
    @JvmField
    val editor: SharedPreferences.Editor? = prefs?.edit()

    fun drainLogs(): JSONArray {
        synchronized(this) {
            var arr = JSONArray()
            val list = try {
                // If prefs is null, !! throws here too, and the fallback yields an empty array.
                prefs?.getString(KEY, "")!!
            }catch (e: Exception){
                prefs?.edit()?.clear()?.apply()
                ""
            }
            if (list.isNotEmpty()) {
                // Text that is not valid JSON throws here before the reset below runs.
                arr = JSONArray(list)
            }
            // A synchronous commit empties the store, so the same entries are not drained twice.
            editor?.putString(KEY, "")
            editor?.commit()
            return arr
        }
    }

    companion object {
        private const val PREF_NAME = "PAYU_CRASHLYTICS_APP_PREF"
        private const val KEY = "KEY_PAYU_LOGS"
        @Volatile @JvmField var inst: PayuLogCache? = null
        fun getInstance(context: Context): PayuLogCache =
            inst ?: synchronized(this) {
                // The context from the first call is the one kept.
                inst ?: PayuLogCache(context).also { inst = it }
            }
    }
}
