/*
 * Turns the user's e-money info into three preference strings: the currency symbol, the raw
 * conversion rate, and 50 divided by that rate with the symbol in front. The other observer
 * callbacks do nothing.
 */
package com.valmerix.util

import android.app.Activity
import androidx.preference.PreferenceManager
import com.valmerix.datamodels.EmoneyInfo
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.text.DecimalFormat

class UserCurrencyObserver(private val activity: Activity) : Observer<EmoneyInfo> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(info: EmoneyInfo) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        val df = DecimalFormat("#.##")
        val currency = info.getCurrencySymbol()
        val currencyConverter = info.getConversionamount()
        prefs.edit().putString("total_emoney_currency", currency).apply()
        prefs.edit().putString("user_currency_converter", currencyConverter).apply()
        // A null or empty rate counts as 1.0. With rate "0.8" and symbol "$", 50 / 0.8 = 62.5, and
        // "#.##" stores "$62.5".
        val converter = if (!currencyConverter.isNullOrEmpty()) currencyConverter.toDouble() else 1.0
        val price = df.format(50 / converter)
        prefs.edit().putString("converted_earn_emoney", "$currency$price").apply()
    }

    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
