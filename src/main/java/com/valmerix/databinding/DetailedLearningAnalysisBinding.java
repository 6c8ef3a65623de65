/*
 * Inflates the bottom_sheet_detailed_learning_analysis layout and holds typed references to the
 * views under its ConstraintLayout root. inflate builds the view tree without a parent, then
 * checks thirty-one children one by one in a fixed nesting. When any child is absent, it throws a
 * NullPointerException naming the first missing id. Twenty-one of those children are passed to the
 * constructor and kept in fields. The other ten are only tested for presence and then dropped, yet
 * the layout must still contain them. getRoot hands back the ConstraintLayout so the caller can
 * place it.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class DetailedLearningAnalysisBinding implements ViewBinding {
    /**
     * Top view of the inflated layout; getRoot returns it, and inflate's cast requires it to be a
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    /**
     * All eight image views that inflate checks are kept in these fields, in the same order as the
     * checks.
     */
    public final ImageView ivClose;
    public final ImageView ivCorrectAnswer;
    public final ImageView ivCorrectAnswers;
    public final ImageView ivCoupon;
    public final ImageView ivEarn;
    public final ImageView ivJoiningBonus;
    public final ImageView ivLearningLogo;
    public final ImageView ivUpvotes;
    /**
     * Of the six RelativeLayouts inflate checks, only these three are stored; rlCorrectAnswer,
     * rlCorrectAnswers and rlJoiningBonus are tested and then dropped.
     */
    public final RelativeLayout rlCouponCode;
    public final RelativeLayout rlLearnShare;
    public final RelativeLayout rlUpvotes;
    /**
     * Ten text views are kept here, while tvJoiningBonus, tvMyLearningLevel, tvRewards and
     * tvSubName have no field although inflate requires them.
     */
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
     * Stores each argument as given with no null checks, so a binding built directly rather than
     * through inflate can hold null fields.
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

    public static DetailedLearningAnalysisBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the returned tree is detached and the
        // caller must add getRoot() to a container itself.
        View view = layoutInflater.inflate(R.layout.bottom_sheet_detailed_learning_analysis, null, false);
        // id is reassigned before every lookup, so whichever test fails, the code drops to the end
        // with id naming that view. For example, if ivCoupon is absent, the first three tests
        // pass, the fourth fails and the message names ivCoupon.
        int id = R.id.ivClose;
        // Assigning the generic lookup to a typed local casts the result, so a view of the wrong
        // class throws ClassCastException instead of reaching the null test.
        ImageView ivClose = ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.ivCorrectAnswer;
            ImageView ivCorrectAnswer = ViewBindings.findChildViewById(view, id);
            if (ivCorrectAnswer != null) {
                id = R.id.ivCorrectAnswers;
                ImageView ivCorrectAnswers = ViewBindings.findChildViewById(view, id);
                if (ivCorrectAnswers != null) {
                    id = R.id.ivCoupon;
                    ImageView ivCoupon = ViewBindings.findChildViewById(view, id);
                    if (ivCoupon != null) {
                        id = R.id.ivEarn;
                        ImageView ivEarn = ViewBindings.findChildViewById(view, id);
                        if (ivEarn != null) {
                            id = R.id.ivJoiningBonus;
                            ImageView ivJoiningBonus = ViewBindings.findChildViewById(view, id);
                            if (ivJoiningBonus != null) {
                                id = R.id.ivLearningLogo;
                                ImageView ivLearningLogo = ViewBindings.findChildViewById(view, id);
                                if (ivLearningLogo != null) {
                                    id = R.id.ivUpvotes;
                                    ImageView ivUpvotes = ViewBindings.findChildViewById(view, id);
                                    if (ivUpvotes != null) {
                                        id = R.id.llCorrectAnswers;
                                        // First of ten presence-only checks: the view is cast and
                                        // compared with null but never stored, so removing it from
                                        // the layout still makes inflate throw.
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.llJoiningBonus;
                                            // Presence only; llJoiningBonus is checked here and
                                            // then forgotten.
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.llUpvotes;
                                                // Presence only, like the two LinearLayout checks
                                                // before it.
                                                if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.rlCorrectAnswer;
                                                    // rlCorrectAnswer and rlCorrectAnswers, checked here
                                                    // and next, differ by one letter; both must exist
                                                    // and neither is kept.
                                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = R.id.rlCorrectAnswers;
                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                            id = R.id.rlCouponCode;
                                                            // Kept in a field, unlike the two RelativeLayouts
                                                            // checked just before it.
                                                            RelativeLayout rlCouponCode = ViewBindings.findChildViewById(view, id);
                                                            if (rlCouponCode != null) {
                                                                id = R.id.rlJoiningBonus;
                                                                // Presence only, like llJoiningBonus earlier.
                                                                if ((RelativeLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = R.id.rlLearnShare;
                                                                    RelativeLayout rlLearnShare = ViewBindings.findChildViewById(view, id);
                                                                    if (rlLearnShare != null) {
                                                                        id = R.id.rlUpvotes;
                                                                        RelativeLayout rlUpvotes = ViewBindings.findChildViewById(view, id);
                                                                        if (rlUpvotes != null) {
                                                                            id = R.id.tvCorrectAnswer;
                                                                            TextView tvCorrectAnswer = ViewBindings.findChildViewById(view, id);
                                                                            if (tvCorrectAnswer != null) {
                                                                                id = R.id.tvCorrectAnswerValue;
                                                                                TextView tvCorrectAnswerValue = ViewBindings.findChildViewById(view, id);
                                                                                if (tvCorrectAnswerValue != null) {
                                                                                    id = R.id.tvCouponValue;
                                                                                    TextView tvCouponValue = ViewBindings.findChildViewById(view, id);
                                                                                    if (tvCouponValue != null) {
                                                                                        id = R.id.tvJoiningBonus;
                                                                                        // tvJoiningBonus is required but dropped; its
                                                                                        // neighbour tvJoiningBonusValue, looked up next, is
                                                                                        // the one kept.
                                                                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                            id = R.id.tvJoiningBonusValue;
                                                                                            TextView tvJoiningBonusValue = ViewBindings.findChildViewById(view, id);
                                                                                            if (tvJoiningBonusValue != null) {
                                                                                                id = R.id.tvLearnEarnValue;
                                                                                                TextView tvLearnEarnValue = ViewBindings.findChildViewById(view, id);
                                                                                                if (tvLearnEarnValue != null) {
                                                                                                    id = R.id.tvMyLearningLevel;
                                                                                                    // Same pattern: tvMyLearningLevel is only checked,
                                                                                                    // while tvMyLearningLevelValue is stored.
                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                        id = R.id.tvMyLearningLevelValue;
                                                                                                        TextView tvMyLearningLevelValue = ViewBindings.findChildViewById(view, id);
                                                                                                        if (tvMyLearningLevelValue != null) {
                                                                                                            id = R.id.tvName;
                                                                                                            TextView tvName = ViewBindings.findChildViewById(view, id);
                                                                                                            if (tvName != null) {
                                                                                                                id = R.id.tvRewards;
                                                                                                                // tvRewards and tvSubName, this check and the next,
                                                                                                                // are required yet kept nowhere.
                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                    id = R.id.tvSubName;
                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                        id = R.id.tvUpvote;
                                                                                                                        TextView tvUpvote = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (tvUpvote != null) {
                                                                                                                            id = R.id.tvUpvoteValue;
                                                                                                                            TextView tvUpvoteValue = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (tvUpvoteValue != null) {
                                                                                                                                id = R.id.tvValue;
                                                                                                                                TextView tvValue = ViewBindings.findChildViewById(view, id);
                                                                                                                                // The last check: the binding is built only when all
                                                                                                                                // thirty-one lookups succeed.
                                                                                                                                if (tvValue != null) {
                                                                                                                                    // Arguments follow the lookup order with the ten
                                                                                                                                    // presence-only views left out, which is the
                                                                                                                                    // constructor's order; the cast requires a
                                                                                                                                    // ConstraintLayout root.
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
        // Reached only through a failed test; getResourceName turns id into its package:id/entry
        // form, so a missing tvName gives a message ending in id/tvName.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Returns the same ConstraintLayout that inflate passed to the constructor, the view a
        // caller adds to a container.
        return this.rootView;
    }
}
