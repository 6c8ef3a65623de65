/*
 * Converts fixed e-money amounts into the user's currency when HomeActivity receives an
 * EmoneyInfo. It saves the currency, the converter and the formatted amounts to the activity's
 * shared preferences, then builds the invite banner text from the saved earn amount. Errors and
 * completion are ignored, and a null item changes nothing.
 */
package com.valmerix.activity;

import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

import com.valmerix.R;
import com.valmerix.datamodels.EmoneyInfo;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class EmoneyObserver implements Observer<EmoneyInfo> {
    public final HomeActivity activity;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(EmoneyInfo emoneyInfo) {
        // The rate stays 1.0 when the converter text is empty, so the amounts keep their base
        // values.
        double rate = 1.0d;
        if (emoneyInfo != null) {
            String currency = emoneyInfo.getCurrency();
            String converter = emoneyInfo.getCurrencyConverter();
            double offAmount250 = 250.0d;
            double couponAmount = 200.0d;
            double earnAmount = 50.0d;
            double surveyAmount = 100.0d;
            double offAmount300 = 300.0d;
            this.activity.prefs.edit().putString("total_emoney_currency", currency).apply();
            if (!TextUtils.isEmpty(converter)) {
                this.activity.prefs.edit().putString("user_currency_converter", converter).apply();
            } else {
                // An empty converter is saved as "0.0", while the rate used below stays 1.0.
                this.activity.prefs.edit().putString("user_currency_converter", "0.0").apply();
            }
            if (!TextUtils.isEmpty(emoneyInfo.getCurrencyConverter())) {
                // Non-numeric converter text throws NumberFormatException out of onNext.
                rate = Double.parseDouble(emoneyInfo.getCurrencyConverter());
            }
            // A rate of zero also leaves the base values; any other rate divides each base. For
            // example, a converter of "2" gives earn 25, survey 50 and coupon 100.
            if (!(rate == 0.0d)) {
                earnAmount = 50.0d / rate;
                offAmount300 = 300.0d / rate;
                offAmount250 = 250.0d / rate;
                surveyAmount = 100.0d / rate;
                couponAmount = 200.0d / rate;
            }
            this.activity.prefs.edit().putString("converted_coupon_amount", new StringBuilder(currency).append(this.activity.priceFormat.format(couponAmount)).toString()).apply();
            this.activity.prefs.edit().putString("converted_survey_earn_emoney", new StringBuilder(currency).append(this.activity.priceFormat.format(surveyAmount)).toString()).apply();
            this.activity.prefs.edit().putString("converted_earn_emoney", new StringBuilder(currency).append(this.activity.priceFormat.format(earnAmount)).toString()).apply();
            // The two off amounts are saved without the currency prefix, unlike the three above.
            this.activity.prefs.edit().putString("converted_off_emoney300", this.activity.priceFormat.format(offAmount300)).apply();
            this.activity.prefs.edit().putString("converted_off_emoney250", this.activity.priceFormat.format(offAmount250)).apply();
            // Reads back the earn amount saved just above. Because apply updates the in-memory
            // preferences at once, the new value is already visible here.
            this.activity.binding.content.inviteBanner.inviteText.setText(HtmlCompat.fromHtml(this.activity.getString(R.string.share_your_code) + " <b>" + this.activity.prefs.getString("converted_earn_emoney", "") + "</b> " + this.activity.getString(R.string.for_every_friend), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }

    public EmoneyObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
