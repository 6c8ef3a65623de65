package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.foundation.gestures.k0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;

/**
 * Binding for the detailed learning analysis bottom sheet. The root must be a ConstraintLayout.
 */
public final class DetailedLearningAnalysisBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivClose;
    public final ImageView ivCorrectAnswer;
    public final ImageView ivCorrectAnswers;
    public final ImageView ivCoupon;
    public final ImageView ivEarn;
    public final ImageView ivJoiningBonus;
    public final ImageView ivLearningLogo;
    public final ImageView ivUpvotes;
    public final RelativeLayout rlCouponCode;
    public final RelativeLayout rlLearnShare;
    public final RelativeLayout rlUpvotes;
    public final TextView tvCorrectAnswer;
    public final TextView tvCorrectAnswerValue;
    public final TextView tvCouponValue;
    public final TextView tvJoiningBonusValue;
    public final TextView tvLearnEarnValue;
    public final TextView tvMyLearningLevelValue;
    public final TextView tvName;
    public final TextView tvUpvote;
    public final TextView tvUpvoteValue;
    public final TextView tvValue;

    /**
     * Stores only the 21 views the class exposes. The other views that inflate checks are not
     * kept.
     */
    public DetailedLearningAnalysisBinding(ConstraintLayout rootView, ImageView ivClose, ImageView ivCorrectAnswer, ImageView ivCorrectAnswers, ImageView ivCoupon, ImageView ivEarn, ImageView ivJoiningBonus, ImageView ivLearningLogo, ImageView ivUpvotes, RelativeLayout rlCouponCode, RelativeLayout rlLearnShare, RelativeLayout rlUpvotes, TextView tvCorrectAnswer, TextView tvCorrectAnswerValue, TextView tvCouponValue, TextView tvJoiningBonusValue, TextView tvLearnEarnValue, TextView tvMyLearningLevelValue, TextView tvName, TextView tvUpvote, TextView tvUpvoteValue, TextView tvValue) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivCorrectAnswer = ivCorrectAnswer;
        this.ivCorrectAnswers = ivCorrectAnswers;
        this.ivCoupon = ivCoupon;
        this.ivEarn = ivEarn;
        this.ivJoiningBonus = ivJoiningBonus;
        this.ivLearningLogo = ivLearningLogo;
        this.ivUpvotes = ivUpvotes;
        this.rlCouponCode = rlCouponCode;
        this.rlLearnShare = rlLearnShare;
        this.rlUpvotes = rlUpvotes;
        this.tvCorrectAnswer = tvCorrectAnswer;
        this.tvCorrectAnswerValue = tvCorrectAnswerValue;
        this.tvCouponValue = tvCouponValue;
        this.tvJoiningBonusValue = tvJoiningBonusValue;
        this.tvLearnEarnValue = tvLearnEarnValue;
        this.tvMyLearningLevelValue = tvMyLearningLevelValue;
        this.tvName = tvName;
        this.tvUpvote = tvUpvote;
        this.tvUpvoteValue = tvUpvoteValue;
        this.tvValue = tvValue;
    }

    /**
     * Inflates with no parent, so the caller attaches or hosts the root. All lookups, stored or
     * not, must succeed, or an exception is thrown.
     */
    public static DetailedLearningAnalysisBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(LayoutRes.bottom_sheet_detailed_learning_analysis, null, false);
        // Each id is assigned before its lookup so that the failure message names the exact
        // missing view.
        int id = IdRes.ivClose;
        ImageView ivClose = (ImageView) k0.E(id, view);
        if (ivClose != null) {
            id = IdRes.ivCorrectAnswer;
            ImageView ivCorrectAnswer = (ImageView) k0.E(id, view);
            if (ivCorrectAnswer != null) {
                id = IdRes.ivCorrectAnswers;
                ImageView ivCorrectAnswers = (ImageView) k0.E(id, view);
                if (ivCorrectAnswers != null) {
                    id = IdRes.ivCoupon;
                    ImageView ivCoupon = (ImageView) k0.E(id, view);
                    if (ivCoupon != null) {
                        id = IdRes.ivEarn;
                        ImageView ivEarn = (ImageView) k0.E(id, view);
                        if (ivEarn != null) {
                            id = IdRes.ivJoiningBonus;
                            ImageView ivJoiningBonus = (ImageView) k0.E(id, view);
                            if (ivJoiningBonus != null) {
                                id = IdRes.ivLearningLogo;
                                ImageView ivLearningLogo = (ImageView) k0.E(id, view);
                                if (ivLearningLogo != null) {
                                    id = IdRes.ivUpvotes;
                                    ImageView ivUpvotes = (ImageView) k0.E(id, view);
                                    if (ivUpvotes != null) {
                                        // The correct answer, joining bonus and upvote containers,
                                        // and later some labels, are only checked for presence and
                                        // then discarded. Removing them from the layout still
                                        // causes a throw here.
                                        id = IdRes.llCorrectAnswers;
                                        if ((LinearLayout) k0.E(id, view) != null) {
                                            id = IdRes.llJoiningBonus;
                                            if ((LinearLayout) k0.E(id, view) != null) {
                                                id = IdRes.llUpvotes;
                                                if ((LinearLayout) k0.E(id, view) != null) {
                                                    id = IdRes.rlCorrectAnswer;
                                                    if ((RelativeLayout) k0.E(id, view) != null) {
                                                        id = IdRes.rlCorrectAnswers;
                                                        if ((RelativeLayout) k0.E(id, view) != null) {
                                                            id = IdRes.rlCouponCode;
                                                            RelativeLayout rlCouponCode = (RelativeLayout) k0.E(id, view);
                                                            if (rlCouponCode != null) {
                                                                id = IdRes.rlJoiningBonus;
                                                                // rlJoiningBonus must exist even though it is not
                                                                // stored.
                                                                if ((RelativeLayout) k0.E(id, view) != null) {
                                                                    id = IdRes.rlLearnShare;
                                                                    RelativeLayout rlLearnShare = (RelativeLayout) k0.E(id, view);
                                                                    if (rlLearnShare != null) {
                                                                        id = IdRes.rlUpvotes;
                                                                        RelativeLayout rlUpvotes = (RelativeLayout) k0.E(id, view);
                                                                        if (rlUpvotes != null) {
                                                                            id = IdRes.tvCorrectAnswer;
                                                                            TextView tvCorrectAnswer = (TextView) k0.E(id, view);
                                                                            if (tvCorrectAnswer != null) {
                                                                                id = IdRes.tvCorrectAnswerValue;
                                                                                TextView tvCorrectAnswerValue = (TextView) k0.E(id, view);
                                                                                if (tvCorrectAnswerValue != null) {
                                                                                    id = IdRes.tvCouponValue;
                                                                                    TextView tvCouponValue = (TextView) k0.E(id, view);
                                                                                    if (tvCouponValue != null) {
                                                                                        // tvJoiningBonus is required but not stored. Only
                                                                                        // its value text is kept.
                                                                                        id = IdRes.tvJoiningBonus;
                                                                                        if ((TextView) k0.E(id, view) != null) {
                                                                                            id = IdRes.tvJoiningBonusValue;
                                                                                            TextView tvJoiningBonusValue = (TextView) k0.E(id, view);
                                                                                            if (tvJoiningBonusValue != null) {
                                                                                                id = IdRes.tvLearnEarnValue;
                                                                                                TextView tvLearnEarnValue = (TextView) k0.E(id, view);
                                                                                                if (tvLearnEarnValue != null) {
                                                                                                    // tvMyLearningLevel, tvRewards and tvSubName are
                                                                                                    // presence checks only.
                                                                                                    id = IdRes.tvMyLearningLevel;
                                                                                                    if ((TextView) k0.E(id, view) != null) {
                                                                                                        id = IdRes.tvMyLearningLevelValue;
                                                                                                        TextView tvMyLearningLevelValue = (TextView) k0.E(id, view);
                                                                                                        if (tvMyLearningLevelValue != null) {
                                                                                                            id = IdRes.tvName;
                                                                                                            TextView tvName = (TextView) k0.E(id, view);
                                                                                                            if (tvName != null) {
                                                                                                                id = IdRes.tvRewards;
                                                                                                                if ((TextView) k0.E(id, view) != null) {
                                                                                                                    id = IdRes.tvSubName;
                                                                                                                    if ((TextView) k0.E(id, view) != null) {
                                                                                                                        id = IdRes.tvUpvote;
                                                                                                                        TextView tvUpvote = (TextView) k0.E(id, view);
                                                                                                                        if (tvUpvote != null) {
                                                                                                                            id = IdRes.tvUpvoteValue;
                                                                                                                            TextView tvUpvoteValue = (TextView) k0.E(id, view);
                                                                                                                            if (tvUpvoteValue != null) {
                                                                                                                                id = IdRes.tvValue;
                                                                                                                                TextView tvValue = (TextView) k0.E(id, view);
                                                                                                                                if (tvValue != null) {
                                                                                                                                    // Reached only when all 30 lookups succeeded. The
                                                                                                                                    // argument order must match the constructor exactly,
                                                                                                                                    // because many arguments share a type and a swap
                                                                                                                                    // would not fail to compile.
                                                                                                                                    return new DetailedLearningAnalysisBinding((ConstraintLayout) view, ivClose, ivCorrectAnswer, ivCorrectAnswers, ivCoupon, ivEarn, ivJoiningBonus, ivLearningLogo, ivUpvotes, rlCouponCode, rlLearnShare, rlUpvotes, tvCorrectAnswer, tvCorrectAnswerValue, tvCouponValue, tvJoiningBonusValue, tvLearnEarnValue, tvMyLearningLevelValue, tvName, tvUpvote, tvUpvoteValue, tvValue);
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
        // The message uses the resource name of the first id whose lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Always returns the ConstraintLayout root passed to the constructor.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
