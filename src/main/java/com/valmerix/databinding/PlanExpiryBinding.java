package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.foundation.gestures.k0;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;

/**
 * Binding for the plan-expiry countdown with days, hours, minutes and seconds fields.
 */
@SuppressWarnings("unused")
public final class PlanExpiryBinding implements ViewBinding {
    @NonNull
    public final TextView daysText;
    @NonNull
    public final TextView expiresText;
    @NonNull
    public final TextView hoursText;
    @NonNull
    public final TextView minutesText;
    @NonNull
    public final CardView planExpireCard;
    @NonNull
    public final CardView planTimeCard;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView secondsText;

    public PlanExpiryBinding(@NonNull RelativeLayout relativeLayout, @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootLayout = relativeLayout;
        this.planExpireCard = cardView;
        this.planTimeCard = cardView2;
        this.daysText = textView;
        this.expiresText = textView2;
        this.hoursText = textView3;
        this.minutesText = textView4;
        this.secondsText = textView5;
    }


    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        // Same object as getRoot, but typed as RelativeLayout so callers need no cast.
        return this.rootLayout;
    }

    @NonNull
    public static PlanExpiryBinding bind(@NonNull View rootView) {
        // Lookups run in this order, and the first absent id ends the method with an exception
        // naming it.
        int n10 = IdRes.cvPlanExpire;
        CardView cardView = (CardView) k0.E(n10, rootView);
        if (cardView != null) {
            n10 = IdRes.cvplanTime;
            CardView cardView2 = (CardView) k0.E(n10, rootView);
            if (cardView2 != null) {
                n10 = IdRes.tvDays;
                TextView textView = (TextView) k0.E(n10, rootView);
                if (textView != null) {
                    // tvEpired, tvExtend and tvRenew must exist but are not kept; only tvEpires is
                    // stored as expiresText.
                    n10 = IdRes.tvEpired;
                    TextView textView2 = (TextView) k0.E(n10, rootView);
                    if (textView2 != null) {
                        n10 = IdRes.tvEpires;
                        TextView textView3 = (TextView) k0.E(n10, rootView);
                        if (textView3 != null) {
                            n10 = IdRes.tvExtend;
                            TextView textView4 = (TextView) k0.E(n10, rootView);
                            if (textView4 != null) {
                                n10 = IdRes.tvHours;
                                TextView textView5 = (TextView) k0.E(n10, rootView);
                                if (textView5 != null) {
                                    n10 = IdRes.tvMinutes;
                                    TextView textView6 = (TextView) k0.E(n10, rootView);
                                    if (textView6 != null) {
                                        n10 = IdRes.tvRenew;
                                        TextView textView7 = (TextView) k0.E(n10, rootView);
                                        if (textView7 != null) {
                                            n10 = IdRes.tvSeconds;
                                            TextView textView8 = (TextView) k0.E(n10, rootView);
                                            if (textView8 != null) {
                                                // The constructor takes textView3 (tvEpires) as
                                                // expiresText and textView5 (tvHours) as hoursText,
                                                // skipping the unstored views in between.
                                                PlanExpiryBinding planExpiryBinding = new PlanExpiryBinding((RelativeLayout) rootView, cardView, cardView2, textView, textView3, textView5, textView6, textView8);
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
        // n10 still holds the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(n10);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
