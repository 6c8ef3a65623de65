package com.valmerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.foundation.gestures.k0;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.IdRes;
import com.valmerix.base.BaseViewModel;
import com.valmerix.util.ViewPagerCustomDuration;
import com.valmerix.viewmodels.LearnViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Data-binding class for the learn screen: it maps the layout's tagged views into a fixed 50-slot
 * array and binds each included layout when it is present.
 */
public final class LearnFragmentBinding2 extends LearnFragmentBinding {

    /**
     * Maps a view id to its slot in the array from collectViews. The super call reads slots by
     * these numbers, so a number changed here must also change at every objects[n] that reads it.
     * Slots 0 and 1 are filled without an entry here, and the constructor casts them to
     * RelativeLayout and LinearLayout.
     */
    public static final SparseIntArray sViewIdToLayoutIndex;
    static {
        sViewIdToLayoutIndex = new SparseIntArray();
        sViewIdToLayoutIndex.put(IdRes.llWhatToDo, 2);
        sViewIdToLayoutIndex.put(IdRes.llBannerAd, 3);
        sViewIdToLayoutIndex.put(IdRes.renew, 4);
        sViewIdToLayoutIndex.put(IdRes.userActivationNew, 5);
        sViewIdToLayoutIndex.put(IdRes.streakActivation, 6);
        sViewIdToLayoutIndex.put(IdRes.llEnrolledCourses, 7);
        sViewIdToLayoutIndex.put(IdRes.removeCategory, 8);
        sViewIdToLayoutIndex.put(IdRes.llRecentlyViewed, 9);
        sViewIdToLayoutIndex.put(IdRes.llPracticeNdRevise, 10);
        sViewIdToLayoutIndex.put(IdRes.llStreakProgress, 11);
        sViewIdToLayoutIndex.put(IdRes.streakProgress, 12);
        sViewIdToLayoutIndex.put(IdRes.streakProgress2, 13);
        sViewIdToLayoutIndex.put(IdRes.llPerMonthBanner, 14);
        sViewIdToLayoutIndex.put(IdRes.llUpNext, 15);
        sViewIdToLayoutIndex.put(IdRes.infinity, 16);
        sViewIdToLayoutIndex.put(IdRes.infinityOld, 17);
        sViewIdToLayoutIndex.put(IdRes.llBannerPlan, 18);
        sViewIdToLayoutIndex.put(IdRes.referral, 19);
        sViewIdToLayoutIndex.put(IdRes.llWeakTopics, 20);
        sViewIdToLayoutIndex.put(IdRes.valmerixMoney, 21);
        sViewIdToLayoutIndex.put(IdRes.recommend_scale, 22);
        sViewIdToLayoutIndex.put(IdRes.llInfinityOptions, 23);
        sViewIdToLayoutIndex.put(IdRes.llCvOtherOption, 24);
        sViewIdToLayoutIndex.put(IdRes.llGiftValmerixBanner, 25);
        sViewIdToLayoutIndex.put(IdRes.lSessionBanner, 26);
        sViewIdToLayoutIndex.put(IdRes.lLearnEarnBanner, 27);
        sViewIdToLayoutIndex.put(IdRes.lWebsitePromo, 28);
        sViewIdToLayoutIndex.put(IdRes.waterMark, 29);
        sViewIdToLayoutIndex.put(IdRes.examDateTimer, 30);
        sViewIdToLayoutIndex.put(IdRes.placeholder, 31);
        sViewIdToLayoutIndex.put(IdRes.mScroll, 32);
        sViewIdToLayoutIndex.put(IdRes.clStreakText, 33);
        sViewIdToLayoutIndex.put(IdRes.fire_animation, 34);
        sViewIdToLayoutIndex.put(IdRes.tvStreakText, 35);
        sViewIdToLayoutIndex.put(IdRes.vTop1, 36);
        sViewIdToLayoutIndex.put(IdRes.vPartnerCourse, 37);
        sViewIdToLayoutIndex.put(IdRes.tvPartnerCourse, 38);
        sViewIdToLayoutIndex.put(IdRes.rvCategoryCourses, 39);
        sViewIdToLayoutIndex.put(IdRes.vBottomPartnerCourse, 40);
        sViewIdToLayoutIndex.put(IdRes.llRecommendedContent, 41);
        sViewIdToLayoutIndex.put(IdRes.vDemoRecommended, 42);
        sViewIdToLayoutIndex.put(IdRes.tvRecommendedContent, 43);
        sViewIdToLayoutIndex.put(IdRes.rvRecommendedContent, 44);
        sViewIdToLayoutIndex.put(IdRes.view1, 45);
        sViewIdToLayoutIndex.put(IdRes.viewReferralSeparator, 46);
        sViewIdToLayoutIndex.put(IdRes.llFeaturedContent, 47);
        sViewIdToLayoutIndex.put(IdRes.rvFeaturedContent, 48);
        sViewIdToLayoutIndex.put(IdRes.otherOptionV, 49);
    }

    /**
     * Starts at -1 so every bit is set and the binding reads as pending until the constructor
     * narrows it. Every read and write of this field holds the lock on this.
     */
    public long mDirtyFlags = -1L;

    public LearnFragmentBinding2(View view) {
        this(view, collectViews(view));
    }

    private LearnFragmentBinding2(View view, Object[] objects) {
        // Slots that may be absent go through a null check or a bindXxx helper, so a missing
        // optional include gives a null field. A present include missing one of its required
        // children throws NullPointerException. Plain casts of slots such as 32, 33 and 39 have no
        // null guard.
        super(view,
                (ConstraintLayout) objects[33],
                bindWallet(objects[21]),
                bindExamTimer(objects[30]),
                objects[16] != null ? InfinityBannerBinding2.bind((View) objects[16]) : null,
                objects[17] != null ? InfinityBannerBinding.bind((View) objects[17]) : null,
                objects[27] != null ? CodeShareBinding.bind((View) objects[27]) : null,
                objects[26] != null ? TruecallerErrorDialogBinding.bind((View) objects[26]) : null,
                objects[28] != null ? FilterSheetBinding.bind((View) objects[28]) : null,
                bindBannerAd(objects[3]),
                objects[18] != null ? PlanCouponBinding.bind((View) objects[18]) : null,
                (LinearLayout) objects[1],
                bindOtherOptions(objects[24]),
                bindEnrolledCourses(objects[7]),
                (LinearLayout) objects[47],
                objects[25] != null ? GiftBannerBinding.bind((View) objects[25]) : null,
                objects[23] != null ? CourseDetailBinding2.bind((View) objects[23]) : null,
                objects[14] != null ? DialogLockedContentBinding.bind((View) objects[14]) : null,
                bindPracticeRevise(objects[10]),
                bindRecentlyViewed(objects[9]),
                (LinearLayout) objects[41],
                objects[11] != null ? StreakCardBinding.bind((View) objects[11]) : null,
                objects[15] != null ? UpNextBinding.bind((View) objects[15]) : null,
                objects[20] != null ? TestTopicWiseBinding.bind((View) objects[20]) : null,
                objects[2] != null ? ShareDialogBinding.bind((View) objects[2]) : null,
                (NestedScrollView) objects[32],
                (View) objects[49],
                objects[31] != null ? NoInternetBinding.bind((View) objects[31]) : null,
                objects[22] != null ? RecommendDialogBinding.bind((View) objects[22]) : null,
                objects[19] != null ? ReferralCodeBinding.bind((View) objects[19]) : null,
                bindRemoveCategory(objects[8]),
                bindRenew(objects[4]),
                (RecyclerView) objects[39],
                (RecyclerView) objects[48],
                (RecyclerView) objects[44],
                bindStreakActivation(objects[6]),
                objects[12] != null ? ScheduleCardBinding.bind((View) objects[12]) : null,
                bindStreakProgress2(objects[13]),
                (TextView) objects[38],
                (TextView) objects[43],
                (TextView) objects[35],
                bindUserActivation(objects[5]),
                (View) objects[40],
                (View) objects[42],
                (View) objects[37],
                (View) objects[36],
                (View) objects[45],
                (View) objects[46],
                objects[29] != null ? WaterMarkBinding.bind((View) objects[29]) : null);
        // Clearing the tags on llContent and the root RelativeLayout removes the layout tags that
        // the view collection used.
        llContent.setTag(null);
        ((RelativeLayout) objects[0]).setTag(null);
        // Storing this binding on the root view under the data-binding tag links the view back to
        // its binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Setting the flags to 2 marks the binding dirty before the first rebind. Then
        // hasPendingBindings returns true until executeBindings clears the flags.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // Collects the 50 bound views of the layout, indexed as in sViewIdToLayoutIndex.
    private static Object[] collectViews(View view) {
        // The size must cover the highest index in sViewIdToLayoutIndex, which is 49. Slots for
        // views the inflated layout lacks stay null.
        Object[] objects = new Object[50];
        // The true argument marks the given view as the binding root.
        ViewDataBinding.i(view, objects, sViewIdToLayoutIndex, true);
        return objects;
    }

    // Each bindXxx helper binds an included layout, returns null when it is absent
    // and throws when one of its required children is missing.

    private static WalletDialogWithLoaderBinding bindWallet(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        CardView card = (CardView) root;
        int id = IdRes.ivMoney;
        found: {
            ImageView ivMoney = (ImageView) k0.E(id, root);
            if (ivMoney == null) {
                break found;
            }
            id = IdRes.tvApplyWallet;
            TextView tvApplyWallet = (TextView) k0.E(id, root);
            if (tvApplyWallet == null) {
                break found;
            }
            id = IdRes.tvValmerixMoney;
            TextView tvValmerixMoney = (TextView) k0.E(id, root);
            if (tvValmerixMoney == null) {
                break found;
            }
            id = IdRes.tvWalletAmount;
            TextView tvWalletAmount = (TextView) k0.E(id, root);
            if (tvWalletAmount == null) {
                break found;
            }
            // The CardView root is passed twice, once as the root and once as the card field. The
            // trailing 2 is forwarded as is.
            return new WalletDialogWithLoaderBinding(card, card, ivMoney, tvApplyWallet, tvValmerixMoney,
                    tvWalletAmount, 2);
        }
        // Reached only through break found. At that point id holds the first child that was not
        // found, so the message names that id. Example: if ivMoney and tvApplyWallet exist but
        // tvValmerixMoney does not, the message names tvValmerixMoney.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    private static ExamTimerBinding bindExamTimer(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        int id = IdRes.tvDay;
        found: {
            // tvDay, tvEdRes, tvHours, tvMin and tvSec are only checked for presence. Their
            // absence still throws, but they are not stored in the binding.
            if ((TextView) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.tvEdRes;
            if ((TextView) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.tvExamDay;
            TextView tvExamDay = (TextView) k0.E(id, root);
            if (tvExamDay == null) {
                break found;
            }
            id = IdRes.tvExamHour;
            TextView tvExamHour = (TextView) k0.E(id, root);
            if (tvExamHour == null) {
                break found;
            }
            id = IdRes.tvExamMin;
            TextView tvExamMin = (TextView) k0.E(id, root);
            if (tvExamMin == null) {
                break found;
            }
            id = IdRes.tvExamName;
            TextView tvExamName = (TextView) k0.E(id, root);
            if (tvExamName == null) {
                break found;
            }
            id = IdRes.tvExamSec;
            TextView tvExamSec = (TextView) k0.E(id, root);
            if (tvExamSec == null) {
                break found;
            }
            id = IdRes.tvHours;
            if ((TextView) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.tvMin;
            if ((TextView) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.tvSec;
            if ((TextView) k0.E(id, root) == null) {
                break found;
            }
            return new ExamTimerBinding((ConstraintLayout) root, tvExamDay, tvExamHour, tvExamMin, tvExamName,
                    tvExamSec);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    private static PhoneNumberDialogBinding bindBannerAd(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        int id = IdRes.layoutDots;
        found: {
            LinearLayout layoutDots = (LinearLayout) k0.E(id, root);
            if (layoutDots == null) {
                break found;
            }
            // The root is cast to ConstraintLayout only after layoutDots is found. A root of a
            // different type fails with ClassCastException, not the missing-view message.
            ConstraintLayout layout = (ConstraintLayout) root;
            id = IdRes.tvTimer2;
            TextView tvTimer2 = (TextView) k0.E(id, root);
            if (tvTimer2 == null) {
                break found;
            }
            id = IdRes.vpBanner;
            ViewPagerCustomDuration vpBanner = (ViewPagerCustomDuration) k0.E(id, root);
            if (vpBanner == null) {
                break found;
            }
            // The layout is passed twice, and the leading 3 is forwarded as is to the shared
            // binding class.
            return new PhoneNumberDialogBinding(3, layout, vpBanner, layout, layoutDots, tvTimer2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    private static ShareOptionsBinding bindOtherOptions(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        int id = IdRes.cvValmeRixPricing;
        found: {
            CardView cvValmeRixPricing = (CardView) k0.E(id, root);
            if (cvValmeRixPricing == null) {
                break found;
            }
            id = IdRes.cvHowToImprove;
            CardView cvHowToImprove = (CardView) k0.E(id, root);
            if (cvHowToImprove == null) {
                break found;
            }
            // The root CardView is passed to the binding both as its first and its fourth
            // argument.
            CardView card = (CardView) root;
            id = IdRes.cvScheduleCall;
            CardView cvScheduleCall = (CardView) k0.E(id, root);
            if (cvScheduleCall == null) {
                break found;
            }
            id = IdRes.cvShareWithFriends;
            CardView cvShareWithFriends = (CardView) k0.E(id, root);
            if (cvShareWithFriends == null) {
                break found;
            }
            id = IdRes.cvSpeakToExperts;
            CardView cvSpeakToExperts = (CardView) k0.E(id, root);
            if (cvSpeakToExperts == null) {
                break found;
            }
            id = IdRes.cvTelegram;
            // cvTelegram, tvValmeRixPricing and tvSpeakToExperts must exist, but they are left out
            // of the binding.
            if ((CardView) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.cvTestUnattempted;
            CardView cvTestUnattempted = (CardView) k0.E(id, root);
            if (cvTestUnattempted == null) {
                break found;
            }
            id = IdRes.cvUnAttemptedTest;
            CardView cvUnAttemptedTest = (CardView) k0.E(id, root);
            if (cvUnAttemptedTest == null) {
                break found;
            }
            id = IdRes.ivHowToImprove;
            ImageView ivHowToImprove = (ImageView) k0.E(id, root);
            if (ivHowToImprove == null) {
                break found;
            }
            id = IdRes.ivShareWithFriends;
            ImageView ivShareWithFriends = (ImageView) k0.E(id, root);
            if (ivShareWithFriends == null) {
                break found;
            }
            id = IdRes.ivSpeakToExperts;
            ImageView ivSpeakToExperts = (ImageView) k0.E(id, root);
            if (ivSpeakToExperts == null) {
                break found;
            }
            id = IdRes.tvValmeRixPricing;
            if ((TextView) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.tvHowToImprove;
            TextView tvHowToImprove = (TextView) k0.E(id, root);
            if (tvHowToImprove == null) {
                break found;
            }
            id = IdRes.tvShareWithFriends;
            TextView tvShareWithFriends = (TextView) k0.E(id, root);
            if (tvShareWithFriends == null) {
                break found;
            }
            id = IdRes.tvSpeakToExperts;
            if ((TextView) k0.E(id, root) == null) {
                break found;
            }
            return new ShareOptionsBinding(card, cvValmeRixPricing, cvHowToImprove, card, cvScheduleCall,
                    cvShareWithFriends, cvSpeakToExperts, cvTestUnattempted, cvUnAttemptedTest, ivHowToImprove,
                    ivShareWithFriends, ivSpeakToExperts, tvHowToImprove, tvShareWithFriends);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    private static AddMoreCoursesBinding bindEnrolledCourses(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        int id = IdRes.addMoreCourses;
        // This nested include is looked up before the found block so its own children can be
        // checked in it.
        View addMoreCourses = k0.E(id, root);
        found: {
            if (addMoreCourses == null) {
                break found;
            }
            // The nested addMoreCourses layout reports its own missing children.
            int innerId = IdRes.tv1;
            TextView tv1 = (TextView) k0.E(innerId, addMoreCourses);
            TextView tvJoinMoreCourses = null;
            // tvJoinMoreCourses is looked up only when tv1 exists. If it does not, innerId still
            // holds tv1's id, so the error below names the first missing child.
            if (tv1 != null) {
                innerId = IdRes.tvJoinMoreCourses;
                tvJoinMoreCourses = (TextView) k0.E(innerId, addMoreCourses);
            }
            // The error from this nested check names the child using innerId and the nested view's
            // resources, not the outer id.
            if (tvJoinMoreCourses == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(addMoreCourses.getResources().getResourceName(innerId)));
            }
            JoinMoreCoursesBinding joinMoreCourses = new JoinMoreCoursesBinding((CardView) addMoreCourses, tv1,
                    tvJoinMoreCourses, 2);
            // The Barrier, btnEnroll, cvCourseCleaning, tvCourseMessage and tvViewAll1 checks fail
            // the bind when the view is absent, but those views are not kept.
            id = IdRes.barrier;
            if ((Barrier) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.barrier2;
            if ((Barrier) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.btnEnroll;
            if ((Button) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.cvCourseCleaning;
            if ((CardView) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.cvViewAll1;
            CardView cvViewAll1 = (CardView) k0.E(id, root);
            if (cvViewAll1 == null) {
                break found;
            }
            id = IdRes.cvViewMore1;
            LinearLayout cvViewMore1 = (LinearLayout) k0.E(id, root);
            if (cvViewMore1 == null) {
                break found;
            }
            id = IdRes.ivCourseCleaning;
            ImageView ivCourseCleaning = (ImageView) k0.E(id, root);
            if (ivCourseCleaning == null) {
                break found;
            }
            id = IdRes.ivFilter;
            ImageView ivFilter = (ImageView) k0.E(id, root);
            if (ivFilter == null) {
                break found;
            }
            id = IdRes.ivGridToggle;
            ImageView ivGridToggle = (ImageView) k0.E(id, root);
            if (ivGridToggle == null) {
                break found;
            }
            id = IdRes.lineSeparator;
            View lineSeparator = k0.E(id, root);
            if (lineSeparator == null) {
                break found;
            }
            id = IdRes.rlLikeNightMode;
            RelativeLayout rlLikeNightMode = (RelativeLayout) k0.E(id, root);
            if (rlLikeNightMode == null) {
                break found;
            }
            id = IdRes.rvCourseCategories;
            RecyclerView rvCourseCategories = (RecyclerView) k0.E(id, root);
            if (rvCourseCategories == null) {
                break found;
            }
            id = IdRes.rvEnrolledCourses;
            RecyclerView rvEnrolledCourses = (RecyclerView) k0.E(id, root);
            if (rvEnrolledCourses == null) {
                break found;
            }
            id = IdRes.rvSegregatedData;
            RecyclerView rvSegregatedData = (RecyclerView) k0.E(id, root);
            if (rvSegregatedData == null) {
                break found;
            }
            id = IdRes.tvCourseMessage;
            if ((TextView) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.tvCoursesJoined;
            TextView tvCoursesJoined = (TextView) k0.E(id, root);
            if (tvCoursesJoined == null) {
                break found;
            }
            id = IdRes.tvLikeAppNightmode;
            TextView tvLikeAppNightmode = (TextView) k0.E(id, root);
            if (tvLikeAppNightmode == null) {
                break found;
            }
            id = IdRes.tvNightModeNo;
            TextView tvNightModeNo = (TextView) k0.E(id, root);
            if (tvNightModeNo == null) {
                break found;
            }
            id = IdRes.tvNightModeYes;
            TextView tvNightModeYes = (TextView) k0.E(id, root);
            if (tvNightModeYes == null) {
                break found;
            }
            id = IdRes.tvViewAll1;
            if ((TextView) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.tvViewMore1;
            TextView tvViewMore1 = (TextView) k0.E(id, root);
            if (tvViewMore1 == null) {
                break found;
            }
            return new AddMoreCoursesBinding((ConstraintLayout) root, joinMoreCourses, cvViewAll1, cvViewMore1,
                    ivCourseCleaning, ivFilter, ivGridToggle, lineSeparator, rlLikeNightMode, rvCourseCategories,
                    rvEnrolledCourses, rvSegregatedData, tvCoursesJoined, tvLikeAppNightmode, tvNightModeNo,
                    tvNightModeYes, tvViewMore1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * This takes the same rvRecentlyViewed, ttContinuew, ttDocsVids, vContinueWhereULeft and vTop
     * ids as bindRecentlyViewed. The difference is that bindRecentlyViewed also requires the two
     * tvViewAllRecent views.
     */
    private static ForumActivityBinding bindPracticeRevise(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        int id = IdRes.rvRecentlyViewed;
        found: {
            RecyclerView rvRecentlyViewed = (RecyclerView) k0.E(id, root);
            if (rvRecentlyViewed == null) {
                break found;
            }
            id = IdRes.ttContinuew;
            TextView ttContinuew = (TextView) k0.E(id, root);
            if (ttContinuew == null) {
                break found;
            }
            id = IdRes.ttDocsVids;
            TextView ttDocsVids = (TextView) k0.E(id, root);
            if (ttDocsVids == null) {
                break found;
            }
            id = IdRes.vContinueWhereULeft;
            View vContinueWhereULeft = k0.E(id, root);
            if (vContinueWhereULeft == null) {
                break found;
            }
            id = IdRes.vTop;
            View vTop = k0.E(id, root);
            if (vTop == null) {
                break found;
            }
            return new ForumActivityBinding((ConstraintLayout) root, rvRecentlyViewed, ttContinuew, ttDocsVids,
                    vContinueWhereULeft, vTop);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    private static RecommendedTestBinding bindRecentlyViewed(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        int id = IdRes.rvRecentlyViewed;
        found: {
            RecyclerView rvRecentlyViewed = (RecyclerView) k0.E(id, root);
            if (rvRecentlyViewed == null) {
                break found;
            }
            id = IdRes.ttContinuew;
            TextView ttContinuew = (TextView) k0.E(id, root);
            if (ttContinuew == null) {
                break found;
            }
            id = IdRes.ttDocsVids;
            TextView ttDocsVids = (TextView) k0.E(id, root);
            if (ttDocsVids == null) {
                break found;
            }
            id = IdRes.tvViewAllRecent;
            TextView tvViewAllRecent = (TextView) k0.E(id, root);
            if (tvViewAllRecent == null) {
                break found;
            }
            id = IdRes.tvViewAllRecent1;
            TextView tvViewAllRecent1 = (TextView) k0.E(id, root);
            if (tvViewAllRecent1 == null) {
                break found;
            }
            id = IdRes.vContinueWhereULeft;
            View vContinueWhereULeft = k0.E(id, root);
            if (vContinueWhereULeft == null) {
                break found;
            }
            id = IdRes.vTop;
            View vTop = k0.E(id, root);
            if (vTop == null) {
                break found;
            }
            return new RecommendedTestBinding((ConstraintLayout) root, rvRecentlyViewed, ttContinuew, ttDocsVids,
                    tvViewAllRecent, tvViewAllRecent1, vContinueWhereULeft, vTop);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    private static SubscriptionDialogBinding bindRemoveCategory(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        int id = IdRes.buttons;
        found: {
            LinearLayout buttons = (LinearLayout) k0.E(id, root);
            if (buttons == null) {
                break found;
            }
            id = IdRes.ivImage;
            ImageView ivImage = (ImageView) k0.E(id, root);
            if (ivImage == null) {
                break found;
            }
            id = IdRes.tvNo;
            TextView tvNo = (TextView) k0.E(id, root);
            if (tvNo == null) {
                break found;
            }
            id = IdRes.tvSubText;
            TextView tvSubText = (TextView) k0.E(id, root);
            if (tvSubText == null) {
                break found;
            }
            id = IdRes.tvText;
            TextView tvText = (TextView) k0.E(id, root);
            if (tvText == null) {
                break found;
            }
            id = IdRes.tvYes;
            TextView tvYes = (TextView) k0.E(id, root);
            if (tvYes == null) {
                break found;
            }
            // Unlike the other helpers, this one passes the CardView root as the last constructor
            // argument.
            return new SubscriptionDialogBinding(ivImage, buttons, tvNo, tvSubText, tvText, tvYes, (CardView) root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    private static PlanExpiryBinding2 bindRenew(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        int id = IdRes.barrier;
        found: {
            // The Barrier, the Guidelines and the colon and title TextViews are required to exist,
            // but only the card, image and countdown views are stored.
            if ((Barrier) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.cvPlanExpire;
            CardView cvPlanExpire = (CardView) k0.E(id, root);
            if (cvPlanExpire == null) {
                break found;
            }
            id = IdRes.cvplanTime;
            CardView cvplanTime = (CardView) k0.E(id, root);
            if (cvplanTime == null) {
                break found;
            }
            id = IdRes.glDayColon;
            if ((Guideline) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.glHourColon;
            if ((Guideline) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.glMinColon;
            if ((Guideline) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.glPlan;
            if ((Guideline) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.guideline;
            if ((Guideline) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.ivTimer;
            ImageView ivTimer = (ImageView) k0.E(id, root);
            if (ivTimer == null) {
                break found;
            }
            id = IdRes.tvDayColon;
            if ((TextView) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.tvDayTitle;
            if ((TextView) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.tvDays;
            TextView tvDays = (TextView) k0.E(id, root);
            if (tvDays == null) {
                break found;
            }
            id = IdRes.tvEpired;
            if ((TextView) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.tvExpires;
            TextView tvExpires = (TextView) k0.E(id, root);
            if (tvExpires == null) {
                break found;
            }
            id = IdRes.tvExtend;
            if ((TextView) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.tvHourColon;
            if ((TextView) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.tvHours;
            TextView tvHours = (TextView) k0.E(id, root);
            if (tvHours == null) {
                break found;
            }
            id = IdRes.tvMinColon;
            if ((TextView) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.tvMinutes;
            TextView tvMinutes = (TextView) k0.E(id, root);
            if (tvMinutes == null) {
                break found;
            }
            id = IdRes.tvRenew;
            if ((TextView) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.tvRenewDes;
            if ((TextView) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.tvSeconds;
            TextView tvSeconds = (TextView) k0.E(id, root);
            if (tvSeconds == null) {
                break found;
            }
            return new PlanExpiryBinding2((RelativeLayout) root, cvPlanExpire, cvplanTime, ivTimer, tvDays,
                    tvExpires, tvHours, tvMinutes, tvSeconds);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    private static SecondaryProgressBinding bindStreakActivation(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        CardView card = (CardView) root;
        // The fire_animation Lottie view must exist, but it is not passed to the binding.
        int id = IdRes.fire_animation;
        found: {
            if ((LottieAnimationView) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.ivBgFlames;
            ImageView ivBgFlames = (ImageView) k0.E(id, root);
            if (ivBgFlames == null) {
                break found;
            }
            id = IdRes.pbStreakActivation;
            ProgressBar pbStreakActivation = (ProgressBar) k0.E(id, root);
            if (pbStreakActivation == null) {
                break found;
            }
            id = IdRes.tvProgress;
            TextView tvProgress = (TextView) k0.E(id, root);
            if (tvProgress == null) {
                break found;
            }
            id = IdRes.tvStreakSubTitle;
            TextView tvStreakSubTitle = (TextView) k0.E(id, root);
            if (tvStreakSubTitle == null) {
                break found;
            }
            id = IdRes.tvStreakTitle;
            TextView tvStreakTitle = (TextView) k0.E(id, root);
            if (tvStreakTitle == null) {
                break found;
            }
            id = IdRes.tvTimeRemaining;
            TextView tvTimeRemaining = (TextView) k0.E(id, root);
            if (tvTimeRemaining == null) {
                break found;
            }
            return new SecondaryProgressBinding(card, card, ivBgFlames, pbStreakActivation, tvProgress,
                    tvStreakSubTitle, tvStreakTitle, tvTimeRemaining);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    private static EmptyStateBinding bindStreakProgress2(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        int id = IdRes.ivImage;
        found: {
            ImageView ivImage = (ImageView) k0.E(id, root);
            if (ivImage == null) {
                break found;
            }
            id = IdRes.tv1;
            TextView tv1 = (TextView) k0.E(id, root);
            if (tv1 == null) {
                break found;
            }
            id = IdRes.tv4;
            TextView tv4 = (TextView) k0.E(id, root);
            if (tv4 == null) {
                break found;
            }
            id = IdRes.tvDays;
            // tvDays is checked for presence only. The binding keeps ivImage, tv1, tv4, tvTime and
            // vTop.
            if ((TextView) k0.E(id, root) == null) {
                break found;
            }
            id = IdRes.tvTime;
            TextView tvTime = (TextView) k0.E(id, root);
            if (tvTime == null) {
                break found;
            }
            id = IdRes.vTop;
            View vTop = k0.E(id, root);
            if (vTop == null) {
                break found;
            }
            return new EmptyStateBinding((ConstraintLayout) root, ivImage, tv1, tv4, tvTime, vTop);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    private static FilterDialogBinding bindUserActivation(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        int id = IdRes.cvActivationComplete;
        found: {
            CardView cvActivationComplete = (CardView) k0.E(id, root);
            if (cvActivationComplete == null) {
                break found;
            }
            id = IdRes.guideline;
            if ((Guideline) k0.E(id, root) == null) {
                break found;
            }
            // The root is cast to ConstraintLayout only after the first two checks pass. A root of
            // a different type fails with ClassCastException at this point.
            ConstraintLayout layout = (ConstraintLayout) root;
            id = IdRes.pbGetStarted;
            CircularProgressIndicator pbGetStarted = (CircularProgressIndicator) k0.E(id, root);
            if (pbGetStarted == null) {
                break found;
            }
            id = IdRes.rlProgress;
            RelativeLayout rlProgress = (RelativeLayout) k0.E(id, root);
            if (rlProgress == null) {
                break found;
            }
            id = IdRes.rvGetStartedBlock;
            RecyclerView rvGetStartedBlock = (RecyclerView) k0.E(id, root);
            if (rvGetStartedBlock == null) {
                break found;
            }
            id = IdRes.tvGetStartedRatio;
            TextView tvGetStartedRatio = (TextView) k0.E(id, root);
            if (tvGetStartedRatio == null) {
                break found;
            }
            id = IdRes.tvSubText;
            TextView tvSubText = (TextView) k0.E(id, root);
            if (tvSubText == null) {
                break found;
            }
            id = IdRes.tvSubTitle;
            TextView tvSubTitle = (TextView) k0.E(id, root);
            if (tvSubTitle == null) {
                break found;
            }
            id = IdRes.tvTitle;
            TextView tvTitle = (TextView) k0.E(id, root);
            if (tvTitle == null) {
                break found;
            }
            id = IdRes.tvUserName;
            TextView tvUserName = (TextView) k0.E(id, root);
            if (tvUserName == null) {
                break found;
            }
            return new FilterDialogBinding(layout, cvActivationComplete, pbGetStarted, rlProgress, rvGetStartedBlock,
                    tvGetStartedRatio, tvSubText, tvSubTitle, tvTitle, tvUserName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This reads the flags under the same lock that the constructor and executeBindings use.
        // Any nonzero value counts as pending.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // Variable 2 is the view model; the layout binds nothing from it.
    @Override
    public final boolean onFieldChange(int index, BaseViewModel viewmodel) {
        boolean flag = false;
        // Any index other than 2 returns false. The model is cast, which fails for any type other
        // than LearnViewModel, but it is not otherwise used.
        if (2 == index) {
            final LearnViewModel model = (LearnViewModel) viewmodel;
            flag = true;
        }
        return flag;
    }
}
