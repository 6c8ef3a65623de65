/*
 * Holds the views of a plan-expiry reminder rooted in a RelativeLayout. bind requires ten ids in a
 * fixed order and throws naming the first one absent. Otherwise it passes the root and seven of
 * the found views to the constructor. The constructor then looks up ten optional ids beneath
 * getRoot(). Four of them (tvDays, tvHours, tvMinutes, tvSeconds) repeat ids bind already
 * required, so on a bound instance those four fields are non-null and match daysText, hoursText,
 * minutesText and secondsText.
 */
package com.valmerix.databinding;

import android.widget.LinearLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
@SuppressWarnings("unused")
public final class PlanExpiryBinding implements ViewBinding {
    /**
     * From tvDays when built by bind; the tvDays field refers to the same view.
     */
    @NonNull
    public final TextView daysText;
    /**
     * Filled from tvEpires, not tvEpired; getAdText() returns it.
     */
    @NonNull
    public final TextView expiresText;
    @NonNull
    public final TextView hoursText;
    @NonNull
    public final TextView minutesText;
    /**
     * cvPlanExpire when built by bind; planTimeCard comes from cvplanTime.
     */
    @NonNull
    public final CardView planExpireCard;
    @NonNull
    public final CardView planTimeCard;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView secondsText;
    /**
     * The fields from here on are null when their id is absent; none of their lookups can make
     * construction fail.
     */
    public final LinearLayout expiredLayout;
    public final LinearLayout hiddenRenewView;
    public final LinearLayout primaryRenewView;
    public final LinearLayout renewLayout;
    public final LinearLayout secondaryRenewView;
    public final LinearLayout timerLayout;
    /**
     * On an instance from bind, this lookup repeats one that bind already proved non-null, so it
     * returns the same view as daysText.
     */
    public final TextView tvDays;
    public final TextView tvHours;
    public final TextView tvMinutes;
    public final TextView tvSeconds;

    public PlanExpiryBinding(@NonNull RelativeLayout rootLayout, @NonNull CardView planExpireCard, @NonNull CardView planTimeCard, @NonNull TextView daysText, @NonNull TextView expiresText, @NonNull TextView hoursText, @NonNull TextView minutesText, @NonNull TextView secondsText) {
        // rootLayout is assigned first because every lookup below reads it through getRoot().
        this.rootLayout = rootLayout;
        this.planExpireCard = planExpireCard;
        this.planTimeCard = planTimeCard;
        this.daysText = daysText;
        this.expiresText = expiresText;
        this.hoursText = hoursText;
        this.minutesText = minutesText;
        this.secondsText = secondsText;
        // Each lookup casts implicitly to the field's type; a view with a matching id but another
        // class throws ClassCastException here.
        this.expiredLayout = ViewBindings.findChildViewById(getRoot(), R.id.expiredLayout);
        this.hiddenRenewView = ViewBindings.findChildViewById(getRoot(), R.id.hiddenRenewView);
        this.primaryRenewView = ViewBindings.findChildViewById(getRoot(), R.id.primaryRenewView);
        this.renewLayout = ViewBindings.findChildViewById(getRoot(), R.id.renewLayout);
        this.secondaryRenewView = ViewBindings.findChildViewById(getRoot(), R.id.secondaryRenewView);
        this.timerLayout = ViewBindings.findChildViewById(getRoot(), R.id.timerLayout);
        this.tvDays = ViewBindings.findChildViewById(getRoot(), R.id.tvDays);
        this.tvHours = ViewBindings.findChildViewById(getRoot(), R.id.tvHours);
        this.tvMinutes = ViewBindings.findChildViewById(getRoot(), R.id.tvMinutes);
        this.tvSeconds = ViewBindings.findChildViewById(getRoot(), R.id.tvSeconds);
    }


    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    /**
     * The same object as getRoot(), typed as RelativeLayout so callers need no cast.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static PlanExpiryBinding bind(@NonNull View rootView) {
        // Trace: if tvExtend is absent, the first five lookups succeed, id becomes R.id.tvExtend,
        // and the throw names tvExtend; tvHours and the lookups after it never run.
        int id = R.id.cvPlanExpire;
        CardView cvPlanExpire = ViewBindings.findChildViewById(rootView, id);
        if (cvPlanExpire != null) {
            id = R.id.cvplanTime;
            CardView cvplanTime = ViewBindings.findChildViewById(rootView, id);
            if (cvplanTime != null) {
                id = R.id.tvDays;
                TextView tvDays = ViewBindings.findChildViewById(rootView, id);
                if (tvDays != null) {
                    id = R.id.tvEpired;
                    TextView tvEpired = ViewBindings.findChildViewById(rootView, id);
                    if (tvEpired != null) {
                        id = R.id.tvEpires;
                        TextView tvEpires = ViewBindings.findChildViewById(rootView, id);
                        if (tvEpires != null) {
                            id = R.id.tvExtend;
                            TextView tvExtend = ViewBindings.findChildViewById(rootView, id);
                            if (tvExtend != null) {
                                id = R.id.tvHours;
                                TextView tvHours = ViewBindings.findChildViewById(rootView, id);
                                if (tvHours != null) {
                                    id = R.id.tvMinutes;
                                    TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
                                    if (tvMinutes != null) {
                                        id = R.id.tvRenew;
                                        TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
                                        if (tvRenew != null) {
                                            id = R.id.tvSeconds;
                                            TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
                                            if (tvSeconds != null) {
                                                // Seven of the ten found views are passed, in the
                                                // constructor's parameter order: cvPlanExpire,
                                                // cvplanTime, tvDays, tvEpires, tvHours, tvMinutes,
                                                // tvSeconds.
                                                PlanExpiryBinding planExpiryBinding = new PlanExpiryBinding((RelativeLayout) rootView, cvPlanExpire, cvplanTime, tvDays, tvEpires, tvHours, tvMinutes, tvSeconds);
                                                return planExpiryBinding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The reminder's text, as the Learn tab's renew click sends it on (ad_text). */
    public TextView getAdText() {
        // For a bound instance this is the tvEpires view.
        return expiresText;
    }
}
