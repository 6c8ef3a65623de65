package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.compose.foundation.gestures.k0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the seven-day challenge sheet; it keeps twelve views but requires many more to be
 * present.
 */
public final class SevenDayChallengeSheetBinding implements ViewBinding {
    public final ImageView crossButtonIcon;
    public final RadioButton fifteenMinuteRadio;
    public final ConstraintLayout fifteenMinuteParent;
    public final RadioButton fiveMinuteRadio;
    public final ConstraintLayout fiveMinuteParent;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView setGoalButton;
    public final RadioButton tenMinuteRadio;
    public final ConstraintLayout tenMinuteParent;
    public final View topView;
    public final ConstraintLayout rootLayout;

    public SevenDayChallengeSheetBinding(ConstraintLayout root, ImageView crossButtonIcon, RadioButton fifteenMinuteRadio, RadioButton fiveMinuteRadio, ImageView firstIcon, ImageView secondIcon, ConstraintLayout fifteenMinuteParent, ConstraintLayout fiveMinuteParent, ConstraintLayout tenMinuteParent, TextView setGoalButton, RadioButton tenMinuteRadio, View topView) {
        this.rootLayout = root;
        this.crossButtonIcon = crossButtonIcon;
        this.fifteenMinuteRadio = fifteenMinuteRadio;
        this.fiveMinuteRadio = fiveMinuteRadio;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.fifteenMinuteParent = fifteenMinuteParent;
        this.fiveMinuteParent = fiveMinuteParent;
        this.tenMinuteParent = tenMinuteParent;
        this.setGoalButton = setGoalButton;
        this.tenMinuteRadio = tenMinuteRadio;
        this.topView = topView;
    }

    /**
     * Every lookup below must succeed in this order; the first missing id ends the chain and is
     * named in the exception.
     */
    public static SevenDayChallengeSheetBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(LayoutRes.bottom_sheet_seven_day_challenge, null, false);
        int n = IdRes.contLearnOnSevenDayBtn;
        // The continue button, note-now text, main layout, parent groups and several title texts
        // are checked but not kept, so the layout must still contain them.
        if ((Button)k0.E(n, view) != null) {
            n = IdRes.crossBtmDgIv;
            ImageView crossButtonIcon = (ImageView)k0.E(n, view);
            if (crossButtonIcon != null) {
                n = IdRes.fifteenMinutePerDayRadBtn;
                RadioButton fifteenMinuteRadio = (RadioButton)k0.E(n, view);
                if (fifteenMinuteRadio != null) {
                    n = IdRes.fiveMinutePerDayRadBtn;
                    RadioButton fiveMinuteRadio = (RadioButton)k0.E(n, view);
                    if (fiveMinuteRadio != null) {
                        n = IdRes.imageView11;
                        ImageView firstIcon = (ImageView)k0.E(n, view);
                        if (firstIcon != null) {
                            // Uses the same id name as the notification permission layout; the
                            // lookup is confined to this inflated view, so the two do not clash.
                            n = IdRes.imageView12;
                            ImageView secondIcon = (ImageView)k0.E(n, view);
                            if (secondIcon != null) {
                                n = IdRes.llMainSevenDayChallenge;
                                if ((ConstraintLayout)k0.E(n, view) != null) {
                                    n = IdRes.notNOwBtn;
                                    if ((TextView)k0.E(n, view) != null) {
                                        n = IdRes.parentBtn;
                                        if ((ConstraintLayout)k0.E(n, view) != null) {
                                            n = IdRes.parentFifteenMinutePerDay;
                                            ConstraintLayout constraintLayout = (ConstraintLayout)k0.E(n, view);
                                            if (constraintLayout != null) {
                                                n = IdRes.parentFiveMinutePerDay;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout)k0.E(n, view);
                                                if (constraintLayout2 != null) {
                                                    n = IdRes.parentRadioDays;
                                                    if ((ConstraintLayout)k0.E(n, view) != null) {
                                                        n = IdRes.parentReadySetGO;
                                                        if ((ConstraintLayout)k0.E(n, view) != null) {
                                                            n = IdRes.parentTenMinutePerDay;
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout)k0.E(n, view);
                                                            if (constraintLayout3 != null) {
                                                                n = IdRes.readySetStdyDesc;
                                                                if ((MaterialTextView)k0.E(n, view) != null) {
                                                                    n = IdRes.readySetStudyTv;
                                                                    if ((MaterialTextView)k0.E(n, view) != null) {
                                                                        n = IdRes.setGoalBtn;
                                                                        TextView textView = (TextView)k0.E(n, view);
                                                                        if (textView != null) {
                                                                            n = IdRes.sevenDayDescTv;
                                                                            if ((MaterialTextView)k0.E(n, view) != null) {
                                                                                n = IdRes.sevenDayTitleTv;
                                                                                if ((MaterialTextView)k0.E(n, view) != null) {
                                                                                    n = IdRes.tenMinutePerDayRadBtn;
                                                                                    RadioButton radioButton = (RadioButton)k0.E(n, view);
                                                                                    if (radioButton != null) {
                                                                                        n = IdRes.viewTop;
                                                                                        View topView = k0.E(n, view);
                                                                                        if (topView != null) {
                                                                                            // The ten- and fifteen-minute parents come from
                                                                                            // separate lookups, so their order in this call must
                                                                                            // match the constructor parameters.
                                                                                            return new SevenDayChallengeSheetBinding((ConstraintLayout)view, crossButtonIcon, fifteenMinuteRadio, fiveMinuteRadio, firstIcon, secondIcon, constraintLayout, constraintLayout2, constraintLayout3, textView, radioButton, topView);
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
        }
        // Reached only when a lookup returned null; n holds that view's id.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
