/*
 * Binds the seven-day challenge bottom sheet. inflate checks twenty-one required children in a
 * fixed order and passes eleven of them, plus the root, to the constructor; the other ten are
 * checked only for presence. The constructor stores those views and then looks up thirteen more
 * children that the layout may lack, so those fields can be null. getRoot returns rootLayout,
 * which the constructor assigns first so the later lookups have a root to search.
 */
package com.valmerix.databinding;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.google.android.material.textview.MaterialTextView;

public final class SevenDayChallengeSheetBinding implements ViewBinding {
    /**
     * The crossBtmDgIv view, required by inflate.
     */
    public final ImageView crossButtonIcon;
    /**
     * From fifteenMinutePerDayRadBtn; fiveMinuteRadio and tenMinuteRadio come from the matching
     * five and ten minute ids.
     */
    public final RadioButton fifteenMinuteRadio;
    /**
     * The three ConstraintLayout parents hold parentFifteenMinutePerDay, parentFiveMinutePerDay
     * and parentTenMinutePerDay, paired by their names.
     */
    public final ConstraintLayout fifteenMinuteParent;
    public final RadioButton fiveMinuteRadio;
    public final ConstraintLayout fiveMinuteParent;
    /**
     * The imageView11 view; secondIcon below is imageView12.
     */
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    /**
     * Typed TextView although it holds the setGoalBtn view, so only TextView methods are available
     * without a cast.
     */
    public final TextView setGoalButton;
    public final RadioButton tenMinuteRadio;
    public final ConstraintLayout tenMinuteParent;
    /**
     * The viewTop view, the last id inflate requires.
     */
    public final View topView;
    /**
     * The inflated root, cast to ConstraintLayout by inflate; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;
    /**
     * This field and those down to thirdRadio are optional lookups made in the constructor, and
     * each is null when the layout lacks its id.
     */
    public final View fiveMinOption;
    /**
     * Typed CheckBox, as are secondRadio and thirdRadio, while rbGoalFirst to rbGoalThird are
     * RadioButtons. A found view of another class makes the constructor throw ClassCastException
     * on assignment.
     */
    public final CheckBox fiveMinRadio;
    public final ImageView ivCross;
    public final RadioButton rbGoalFirst;
    public final RadioButton rbGoalSecond;
    public final RadioButton rbGoalThird;
    public final RelativeLayout rlGoalFirst;
    public final RelativeLayout rlGoalSecond;
    public final RelativeLayout rlGoalThird;
    public final View secondOption;
    public final CheckBox secondRadio;
    public final View thirdOption;
    public final CheckBox thirdRadio;
    /**
     * Set from getRoot at the end of the constructor, so it is the same object as rootLayout.
     */
    public final View rootView;

    public SevenDayChallengeSheetBinding(ConstraintLayout root, ImageView crossButtonIcon, RadioButton fifteenMinuteRadio, RadioButton fiveMinuteRadio, ImageView firstIcon, ImageView secondIcon, ConstraintLayout fifteenMinuteParent, ConstraintLayout fiveMinuteParent, ConstraintLayout tenMinuteParent, TextView setGoalButton, RadioButton tenMinuteRadio, View topView) {
        // Must stay the first assignment, because every lookup below goes through getRoot, which
        // reads rootLayout and needs it already set.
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
        // Each lookup searches below the root and yields null rather than throwing when the id is
        // absent.
        this.fiveMinOption = ViewBindings.findChildViewById(getRoot(), R.id.fiveMinOption);
        this.fiveMinRadio = ViewBindings.findChildViewById(getRoot(), R.id.fiveMinRadio);
        this.ivCross = ViewBindings.findChildViewById(getRoot(), R.id.ivCross);
        this.rbGoalFirst = ViewBindings.findChildViewById(getRoot(), R.id.rbGoalFirst);
        this.rbGoalSecond = ViewBindings.findChildViewById(getRoot(), R.id.rbGoalSecond);
        this.rbGoalThird = ViewBindings.findChildViewById(getRoot(), R.id.rbGoalThird);
        this.rlGoalFirst = ViewBindings.findChildViewById(getRoot(), R.id.rlGoalFirst);
        this.rlGoalSecond = ViewBindings.findChildViewById(getRoot(), R.id.rlGoalSecond);
        this.rlGoalThird = ViewBindings.findChildViewById(getRoot(), R.id.rlGoalThird);
        this.secondOption = ViewBindings.findChildViewById(getRoot(), R.id.secondOption);
        this.secondRadio = ViewBindings.findChildViewById(getRoot(), R.id.secondRadio);
        this.thirdOption = ViewBindings.findChildViewById(getRoot(), R.id.thirdOption);
        this.thirdRadio = ViewBindings.findChildViewById(getRoot(), R.id.thirdRadio);
        this.rootView = getRoot();
    }

    public static SevenDayChallengeSheetBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must attach the returned root.
        View view = layoutInflater.inflate(R.layout.bottom_sheet_seven_day_challenge, null, false);
        // n tracks the id currently being checked. When a check fails, control falls out of the
        // nesting to the throw below, which names that id.
        int n = R.id.contLearnOnSevenDayBtn;
        // Checked for presence only. Because of the cast, a view with this id that is not a Button
        // throws ClassCastException rather than NullPointerException.
        if ((Button)ViewBindings.findChildViewById(view, n) != null) {
            n = R.id.crossBtmDgIv;
            ImageView crossButtonIcon = (ImageView)ViewBindings.findChildViewById(view, n);
            if (crossButtonIcon != null) {
                n = R.id.fifteenMinutePerDayRadBtn;
                RadioButton fifteenMinuteRadio = (RadioButton)ViewBindings.findChildViewById(view, n);
                if (fifteenMinuteRadio != null) {
                    n = R.id.fiveMinutePerDayRadBtn;
                    RadioButton fiveMinuteRadio = (RadioButton)ViewBindings.findChildViewById(view, n);
                    if (fiveMinuteRadio != null) {
                        n = R.id.imageView11;
                        ImageView firstIcon = (ImageView)ViewBindings.findChildViewById(view, n);
                        if (firstIcon != null) {
                            n = R.id.imageView12;
                            ImageView secondIcon = (ImageView)ViewBindings.findChildViewById(view, n);
                            if (secondIcon != null) {
                                n = R.id.llMainSevenDayChallenge;
                                // llMainSevenDayChallenge, notNOwBtn, parentBtn and later
                                // parentRadioDays, parentReadySetGO and the four MaterialTextView
                                // ids are likewise checked but not kept.
                                if ((ConstraintLayout)ViewBindings.findChildViewById(view, n) != null) {
                                    n = R.id.notNOwBtn;
                                    if ((TextView)ViewBindings.findChildViewById(view, n) != null) {
                                        n = R.id.parentBtn;
                                        if ((ConstraintLayout)ViewBindings.findChildViewById(view, n) != null) {
                                            n = R.id.parentFifteenMinutePerDay;
                                            ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, n);
                                            if (constraintLayout != null) {
                                                n = R.id.parentFiveMinutePerDay;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(view, n);
                                                if (constraintLayout2 != null) {
                                                    n = R.id.parentRadioDays;
                                                    if ((ConstraintLayout)ViewBindings.findChildViewById(view, n) != null) {
                                                        n = R.id.parentReadySetGO;
                                                        if ((ConstraintLayout)ViewBindings.findChildViewById(view, n) != null) {
                                                            n = R.id.parentTenMinutePerDay;
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout)ViewBindings.findChildViewById(view, n);
                                                            if (constraintLayout3 != null) {
                                                                n = R.id.readySetStdyDesc;
                                                                if ((MaterialTextView)ViewBindings.findChildViewById(view, n) != null) {
                                                                    n = R.id.readySetStudyTv;
                                                                    if ((MaterialTextView)ViewBindings.findChildViewById(view, n) != null) {
                                                                        n = R.id.setGoalBtn;
                                                                        TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
                                                                        if (textView != null) {
                                                                            n = R.id.sevenDayDescTv;
                                                                            if ((MaterialTextView)ViewBindings.findChildViewById(view, n) != null) {
                                                                                n = R.id.sevenDayTitleTv;
                                                                                if ((MaterialTextView)ViewBindings.findChildViewById(view, n) != null) {
                                                                                    n = R.id.tenMinutePerDayRadBtn;
                                                                                    RadioButton radioButton = (RadioButton)ViewBindings.findChildViewById(view, n);
                                                                                    if (radioButton != null) {
                                                                                        n = R.id.viewTop;
                                                                                        View topView = ViewBindings.findChildViewById(view, n);
                                                                                        if (topView != null) {
                                                                                            // The argument order matches the constructor's
                                                                                            // parameters: the three ConstraintLayouts go to the
                                                                                            // fifteen, five and ten minute parents in that
                                                                                            // order, and radioButton goes to tenMinuteRadio.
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
        // Reached only from a failed check, since the innermost success returns.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Reads only rootLayout, so the call is valid while the constructor is still running once
        // that field is set.
        return this.rootLayout;
    }
}
