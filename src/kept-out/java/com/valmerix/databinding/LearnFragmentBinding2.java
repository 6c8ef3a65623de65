/*
 * Builds the data binding for a screen layout that is made mostly of optional included layouts.
 * The public constructor calls collectViews, which passes a fresh 50-slot array and the id-to-slot
 * map sViewIdToLayoutIndex to ViewDataBinding.i and returns the array. The private constructor
 * then reads that array by slot number: included layouts become nested bindings through a static
 * bind call or a local bindXxx helper, and plain views are cast and handed to the superclass. Each
 * helper returns null for an absent include; otherwise it checks its required children in a fixed
 * order and throws a NullPointerException naming the first missing id. After the super call the
 * constructor clears the layout tags, stores itself on the root view, sets mDirtyFlags to 2 and
 * requests a rebind, and executeBindings only clears those flags again.
 */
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
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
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
        // Runs once, when the class is initialized, and every binding built afterwards reads this
        // same map through collectViews, so a change to it affects all of them.
        sViewIdToLayoutIndex = new SparseIntArray();
        // Numbers 2 to 31 name included layouts, which the private constructor turns into nested
        // bindings, each behind a null check or a bindXxx helper. Most numbers from 32 to 49 are
        // passed on as plain widget casts.
        sViewIdToLayoutIndex.put(R.id.llWhatToDo, 2);
        sViewIdToLayoutIndex.put(R.id.llBannerAd, 3);
        // renew, userActivationNew and streakActivation are bound by bindRenew, bindUserActivation
        // and bindStreakActivation in this class, not by a static bind method of another binding
        // class.
        sViewIdToLayoutIndex.put(R.id.renew, 4);
        sViewIdToLayoutIndex.put(R.id.userActivationNew, 5);
        sViewIdToLayoutIndex.put(R.id.streakActivation, 6);
        sViewIdToLayoutIndex.put(R.id.llEnrolledCourses, 7);
        sViewIdToLayoutIndex.put(R.id.removeCategory, 8);
        sViewIdToLayoutIndex.put(R.id.llRecentlyViewed, 9);
        sViewIdToLayoutIndex.put(R.id.llPracticeNdRevise, 10);
        sViewIdToLayoutIndex.put(R.id.llStreakProgress, 11);
        // streakProgress goes through ScheduleCardBinding.bind, while streakProgress2 goes through
        // bindStreakProgress2 below, which checks its children in this class.
        sViewIdToLayoutIndex.put(R.id.streakProgress, 12);
        sViewIdToLayoutIndex.put(R.id.streakProgress2, 13);
        sViewIdToLayoutIndex.put(R.id.llPerMonthBanner, 14);
        sViewIdToLayoutIndex.put(R.id.llUpNext, 15);
        // infinity and infinityOld are null-checked separately and bound through different
        // classes, InfinityBannerBinding2 and InfinityBannerBinding. One can therefore be present
        // while the other field stays null.
        sViewIdToLayoutIndex.put(R.id.infinity, 16);
        sViewIdToLayoutIndex.put(R.id.infinityOld, 17);
        sViewIdToLayoutIndex.put(R.id.llBannerPlan, 18);
        sViewIdToLayoutIndex.put(R.id.referral, 19);
        sViewIdToLayoutIndex.put(R.id.llWeakTopics, 20);
        // valmerixMoney (21) and, further down, examDateTimer (30) are bound by bindWallet and
        // bindExamTimer, which return null when their slot is empty.
        sViewIdToLayoutIndex.put(R.id.valmerixMoney, 21);
        sViewIdToLayoutIndex.put(R.id.recommend_scale, 22);
        sViewIdToLayoutIndex.put(R.id.llInfinityOptions, 23);
        sViewIdToLayoutIndex.put(R.id.llCvOtherOption, 24);
        sViewIdToLayoutIndex.put(R.id.llGiftValmerixBanner, 25);
        sViewIdToLayoutIndex.put(R.id.lSessionBanner, 26);
        sViewIdToLayoutIndex.put(R.id.lLearnEarnBanner, 27);
        sViewIdToLayoutIndex.put(R.id.lWebsitePromo, 28);
        sViewIdToLayoutIndex.put(R.id.waterMark, 29);
        sViewIdToLayoutIndex.put(R.id.examDateTimer, 30);
        sViewIdToLayoutIndex.put(R.id.placeholder, 31);
        sViewIdToLayoutIndex.put(R.id.mScroll, 32);
        sViewIdToLayoutIndex.put(R.id.clStreakText, 33);
        sViewIdToLayoutIndex.put(R.id.fire_animation, 34);
        sViewIdToLayoutIndex.put(R.id.tvStreakText, 35);
        sViewIdToLayoutIndex.put(R.id.vTop1, 36);
        sViewIdToLayoutIndex.put(R.id.vPartnerCourse, 37);
        sViewIdToLayoutIndex.put(R.id.tvPartnerCourse, 38);
        sViewIdToLayoutIndex.put(R.id.rvCategoryCourses, 39);
        sViewIdToLayoutIndex.put(R.id.vBottomPartnerCourse, 40);
        sViewIdToLayoutIndex.put(R.id.llRecommendedContent, 41);
        sViewIdToLayoutIndex.put(R.id.vDemoRecommended, 42);
        sViewIdToLayoutIndex.put(R.id.tvRecommendedContent, 43);
        sViewIdToLayoutIndex.put(R.id.rvRecommendedContent, 44);
        sViewIdToLayoutIndex.put(R.id.view1, 45);
        sViewIdToLayoutIndex.put(R.id.viewReferralSeparator, 46);
        sViewIdToLayoutIndex.put(R.id.llFeaturedContent, 47);
        sViewIdToLayoutIndex.put(R.id.rvFeaturedContent, 48);
        sViewIdToLayoutIndex.put(R.id.otherOptionV, 49);
    }

    /**
     * Starts at -1 so every bit is set and the binding reads as pending until the constructor
     * narrows it. Every read and write of this field holds the lock on this.
     */
    public long mDirtyFlags = -1L;

    /**
     * Entry point that takes the inflated root view and delegates to the private constructor,
     * passing the slot array that collectViews builds from that view.
     */
    public LearnFragmentBinding2(View view) {
        // Java permits no statement before a super call, so the array is built inside this
        // this(...) argument. That is how it exists by the time the private constructor's super
        // call reads it.
        this(view, collectViews(view));
    }

    /**
     * The argument order in the super call below must match the superclass constructor parameter
     * for parameter. Several neighbours share a type (View, TextView, RecyclerView, LinearLayout),
     * so swapping two of them would still compile but would wire the wrong view to a field.
     */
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
        // Called after the flags are set, so the rebind it requests finds work pending.
        // executeBindings in this class evaluates nothing and only clears mDirtyFlags back to 0.
        requestRebind();
    }

    // Collects the 50 bound views of the layout, indexed as in sViewIdToLayoutIndex.
    private static Object[] collectViews(View view) {
        // The size must cover the highest index in sViewIdToLayoutIndex, which is 49. Slots for
        // views the inflated layout lacks stay null.
        Object[] objects = new Object[50];
        // The true argument marks the given view as the binding root.
        ViewDataBinding.i(view, objects, sViewIdToLayoutIndex, true);
        // The private constructor reads this array only by the slot numbers above, plus slots 0
        // and 1, so the array's layout is the contract between the two constructors.
        return objects;
    }

    // Each bindXxx helper binds an included layout, returns null when it is absent
    // and throws when one of its required children is missing.

    private static WalletDialogWithLoaderBinding bindWallet(Object included) {
        // Slot 21. A null slot means this layout has no such include, and the super call then
        // receives null for the wallet binding instead of failing.
        if (included == null) {
            return null;
        }
        // The root is cast to View here and to CardView on the next line, before any child is
        // checked. A root of another type therefore fails with ClassCastException rather than with
        // the missing-view message.
        View root = (View) included;
        CardView card = (CardView) root;
        // id is reassigned just before every lookup. That is what lets the throw after the block
        // name exactly the child that was missing.
        int id = R.id.ivMoney;
        found: {
            // findChildViewById returns null when no child of the root carries the id, which sends
            // control to the throw. A child of the wrong class fails the cast with
            // ClassCastException instead.
            ImageView ivMoney = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivMoney == null) {
                break found;
            }
            id = R.id.tvApplyWallet;
            TextView tvApplyWallet = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvApplyWallet == null) {
                break found;
            }
            id = R.id.tvValmerixMoney;
            TextView tvValmerixMoney = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvValmerixMoney == null) {
                break found;
            }
            id = R.id.tvWalletAmount;
            TextView tvWalletAmount = (TextView) ViewBindings.findChildViewById(root, id);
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

    /**
     * Slot 30. Unlike bindWallet, this keeps the root as a plain View until the return, where it
     * is cast to ConstraintLayout. Every missing child is therefore reported before the root's
     * type is checked.
     */
    private static ExamTimerBinding bindExamTimer(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        // Lookups run in a fixed order and stop at the first miss. Example: with tvDay and
        // tvExamName both missing, break found leaves id at tvDay, and only that name appears in
        // the message.
        int id = R.id.tvDay;
        found: {
            // tvDay, tvEdRes, tvHours, tvMin and tvSec are only checked for presence. Their
            // absence still throws, but they are not stored in the binding.
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.tvEdRes;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.tvExamDay;
            TextView tvExamDay = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvExamDay == null) {
                break found;
            }
            id = R.id.tvExamHour;
            TextView tvExamHour = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvExamHour == null) {
                break found;
            }
            id = R.id.tvExamMin;
            TextView tvExamMin = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvExamMin == null) {
                break found;
            }
            id = R.id.tvExamName;
            TextView tvExamName = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvExamName == null) {
                break found;
            }
            id = R.id.tvExamSec;
            TextView tvExamSec = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvExamSec == null) {
                break found;
            }
            id = R.id.tvHours;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.tvMin;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.tvSec;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            // Ten children are required, but only the five exam TextViews are kept, passed in the
            // order they were looked up: day, hour, minute, name, second.
            return new ExamTimerBinding((ConstraintLayout) root, tvExamDay, tvExamHour, tvExamMin, tvExamName,
                    tvExamSec);
        }
        // getResourceName turns the int id into its full resource name, so the message shows a
        // readable name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Slot 3, from llBannerAd. Three children are required and all three are kept in the returned
     * PhoneNumberDialogBinding.
     */
    private static PhoneNumberDialogBinding bindBannerAd(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        int id = R.id.layoutDots;
        found: {
            // layoutDots is checked before the root cast, so a missing layoutDots is reported by
            // name even when the root has the wrong type.
            LinearLayout layoutDots = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (layoutDots == null) {
                break found;
            }
            // The root is cast to ConstraintLayout only after layoutDots is found. A root of a
            // different type fails with ClassCastException, not the missing-view message.
            ConstraintLayout layout = (ConstraintLayout) root;
            id = R.id.tvTimer2;
            TextView tvTimer2 = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTimer2 == null) {
                break found;
            }
            id = R.id.vpBanner;
            // vpBanner must be a ViewPagerCustomDuration. A view of another class under this id
            // fails the cast with ClassCastException, not with the missing-view message.
            ViewPagerCustomDuration vpBanner = (ViewPagerCustomDuration) ViewBindings.findChildViewById(root, id);
            if (vpBanner == null) {
                break found;
            }
            // The layout is passed twice, and the leading 3 is forwarded as is to the shared
            // binding class.
            return new PhoneNumberDialogBinding(3, layout, vpBanner, layout, layoutDots, tvTimer2);
        }
        // Any of the three misses lands here, with id naming layoutDots, tvTimer2 or vpBanner,
        // whichever was checked first and not found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Slot 24, from llCvOtherOption. Fifteen children are checked in order and twelve are kept,
     * together with the root CardView.
     */
    private static ShareOptionsBinding bindOtherOptions(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        int id = R.id.cvValmeRixPricing;
        found: {
            // cvValmeRixPricing is required and kept, while tvValmeRixPricing further down is only
            // required.
            CardView cvValmeRixPricing = (CardView) ViewBindings.findChildViewById(root, id);
            if (cvValmeRixPricing == null) {
                break found;
            }
            id = R.id.cvHowToImprove;
            CardView cvHowToImprove = (CardView) ViewBindings.findChildViewById(root, id);
            if (cvHowToImprove == null) {
                break found;
            }
            // The root CardView is passed to the binding both as its first and its fourth
            // argument.
            CardView card = (CardView) root;
            id = R.id.cvScheduleCall;
            CardView cvScheduleCall = (CardView) ViewBindings.findChildViewById(root, id);
            if (cvScheduleCall == null) {
                break found;
            }
            id = R.id.cvShareWithFriends;
            CardView cvShareWithFriends = (CardView) ViewBindings.findChildViewById(root, id);
            if (cvShareWithFriends == null) {
                break found;
            }
            id = R.id.cvSpeakToExperts;
            CardView cvSpeakToExperts = (CardView) ViewBindings.findChildViewById(root, id);
            if (cvSpeakToExperts == null) {
                break found;
            }
            id = R.id.cvTelegram;
            // cvTelegram, tvValmeRixPricing and tvSpeakToExperts must exist, but they are left out
            // of the binding.
            if ((CardView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.cvTestUnattempted;
            CardView cvTestUnattempted = (CardView) ViewBindings.findChildViewById(root, id);
            if (cvTestUnattempted == null) {
                break found;
            }
            id = R.id.cvUnAttemptedTest;
            CardView cvUnAttemptedTest = (CardView) ViewBindings.findChildViewById(root, id);
            if (cvUnAttemptedTest == null) {
                break found;
            }
            id = R.id.ivHowToImprove;
            ImageView ivHowToImprove = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivHowToImprove == null) {
                break found;
            }
            id = R.id.ivShareWithFriends;
            ImageView ivShareWithFriends = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivShareWithFriends == null) {
                break found;
            }
            id = R.id.ivSpeakToExperts;
            ImageView ivSpeakToExperts = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivSpeakToExperts == null) {
                break found;
            }
            id = R.id.tvValmeRixPricing;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.tvHowToImprove;
            TextView tvHowToImprove = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvHowToImprove == null) {
                break found;
            }
            id = R.id.tvShareWithFriends;
            TextView tvShareWithFriends = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvShareWithFriends == null) {
                break found;
            }
            id = R.id.tvSpeakToExperts;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            // The argument order differs from the lookup order only by the root card, which is
            // inserted at positions one and four. The other twelve follow the order in which the
            // views were found.
            return new ShareOptionsBinding(card, cvValmeRixPricing, cvHowToImprove, card, cvScheduleCall,
                    cvShareWithFriends, cvSpeakToExperts, cvTestUnattempted, cvUnAttemptedTest, ivHowToImprove,
                    ivShareWithFriends, ivSpeakToExperts, tvHowToImprove, tvShareWithFriends);
        }
        // A root that is not a CardView fails earlier, with ClassCastException, once the first two
        // children have been found. A root missing one of those two still reaches this message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Slot 7, from llEnrolledCourses. Unlike the other helpers, this one builds a nested binding
     * for the addMoreCourses include before it checks its own children.
     */
    private static AddMoreCoursesBinding bindEnrolledCourses(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        int id = R.id.addMoreCourses;
        // This nested include is looked up before the found block so its own children can be
        // checked in it.
        View addMoreCourses = ViewBindings.findChildViewById(root, id);
        found: {
            // If addMoreCourses itself is missing, id still holds its id, so the outer message
            // names addMoreCourses.
            if (addMoreCourses == null) {
                break found;
            }
            // The nested addMoreCourses layout reports its own missing children.
            int innerId = R.id.tv1;
            // The nested lookups search only inside addMoreCourses, not the whole include root.
            TextView tv1 = (TextView) ViewBindings.findChildViewById(addMoreCourses, innerId);
            TextView tvJoinMoreCourses = null;
            // tvJoinMoreCourses is looked up only when tv1 exists. If it does not, innerId still
            // holds tv1's id, so the error below names the first missing child.
            if (tv1 != null) {
                innerId = R.id.tvJoinMoreCourses;
                tvJoinMoreCourses = (TextView) ViewBindings.findChildViewById(addMoreCourses, innerId);
            }
            // The error from this nested check names the child using innerId and the nested view's
            // resources, not the outer id.
            if (tvJoinMoreCourses == null) {
                // This throw happens before any outer child is checked. Example: with
                // tvJoinMoreCourses and btnEnroll both missing, the message names
                // tvJoinMoreCourses.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(addMoreCourses.getResources().getResourceName(innerId)));
            }
            // addMoreCourses is cast to CardView only here, after both of its children were found,
            // and the trailing 2 is forwarded as is. The nested binding is built before the outer
            // checks, so a later outer miss discards it along with everything else.
            JoinMoreCoursesBinding joinMoreCourses = new JoinMoreCoursesBinding((CardView) addMoreCourses, tv1,
                    tvJoinMoreCourses, 2);
            // The Barrier, btnEnroll, cvCourseCleaning, tvCourseMessage and tvViewAll1 checks fail
            // the bind when the view is absent, but those views are not kept.
            id = R.id.barrier;
            if ((Barrier) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.barrier2;
            if ((Barrier) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.btnEnroll;
            if ((Button) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.cvCourseCleaning;
            if ((CardView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.cvViewAll1;
            // cvViewAll1 is kept, while tvViewAll1 further down is only checked for presence.
            CardView cvViewAll1 = (CardView) ViewBindings.findChildViewById(root, id);
            if (cvViewAll1 == null) {
                break found;
            }
            id = R.id.cvViewMore1;
            LinearLayout cvViewMore1 = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (cvViewMore1 == null) {
                break found;
            }
            id = R.id.ivCourseCleaning;
            ImageView ivCourseCleaning = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivCourseCleaning == null) {
                break found;
            }
            id = R.id.ivFilter;
            ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivFilter == null) {
                break found;
            }
            id = R.id.ivGridToggle;
            ImageView ivGridToggle = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivGridToggle == null) {
                break found;
            }
            // lineSeparator is kept as a plain View, so any view class is accepted under this id.
            id = R.id.lineSeparator;
            View lineSeparator = ViewBindings.findChildViewById(root, id);
            if (lineSeparator == null) {
                break found;
            }
            id = R.id.rlLikeNightMode;
            RelativeLayout rlLikeNightMode = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (rlLikeNightMode == null) {
                break found;
            }
            id = R.id.rvCourseCategories;
            RecyclerView rvCourseCategories = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (rvCourseCategories == null) {
                break found;
            }
            id = R.id.rvEnrolledCourses;
            RecyclerView rvEnrolledCourses = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (rvEnrolledCourses == null) {
                break found;
            }
            id = R.id.rvSegregatedData;
            RecyclerView rvSegregatedData = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (rvSegregatedData == null) {
                break found;
            }
            id = R.id.tvCourseMessage;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.tvCoursesJoined;
            TextView tvCoursesJoined = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvCoursesJoined == null) {
                break found;
            }
            id = R.id.tvLikeAppNightmode;
            TextView tvLikeAppNightmode = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLikeAppNightmode == null) {
                break found;
            }
            id = R.id.tvNightModeNo;
            TextView tvNightModeNo = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvNightModeNo == null) {
                break found;
            }
            id = R.id.tvNightModeYes;
            TextView tvNightModeYes = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvNightModeYes == null) {
                break found;
            }
            id = R.id.tvViewAll1;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.tvViewMore1;
            TextView tvViewMore1 = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvViewMore1 == null) {
                break found;
            }
            // The root is cast to ConstraintLayout only at this return, after every outer child
            // and the nested binding are in hand.
            return new AddMoreCoursesBinding((ConstraintLayout) root, joinMoreCourses, cvViewAll1, cvViewMore1,
                    ivCourseCleaning, ivFilter, ivGridToggle, lineSeparator, rlLikeNightMode, rvCourseCategories,
                    rvEnrolledCourses, rvSegregatedData, tvCoursesJoined, tvLikeAppNightmode, tvNightModeNo,
                    tvNightModeYes, tvViewMore1);
        }
        // Reached for outer misses only, including a missing addMoreCourses. Misses inside
        // addMoreCourses throw earlier with their own message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * This takes the same rvRecentlyViewed, ttContinuew, ttDocsVids, vContinueWhereULeft and vTop
     * ids as bindRecentlyViewed. The difference is that bindRecentlyViewed also requires the two
     * tvViewAllRecent views.
     */
    private static ForumActivityBinding bindPracticeRevise(Object included) {
        // Slot 10, from llPracticeNdRevise. Five children are required and all five are kept, and
        // the root is cast to ConstraintLayout only at the return.
        if (included == null) {
            return null;
        }
        View root = (View) included;
        int id = R.id.rvRecentlyViewed;
        found: {
            RecyclerView rvRecentlyViewed = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (rvRecentlyViewed == null) {
                break found;
            }
            id = R.id.ttContinuew;
            TextView ttContinuew = (TextView) ViewBindings.findChildViewById(root, id);
            if (ttContinuew == null) {
                break found;
            }
            id = R.id.ttDocsVids;
            TextView ttDocsVids = (TextView) ViewBindings.findChildViewById(root, id);
            if (ttDocsVids == null) {
                break found;
            }
            id = R.id.vContinueWhereULeft;
            View vContinueWhereULeft = ViewBindings.findChildViewById(root, id);
            if (vContinueWhereULeft == null) {
                break found;
            }
            id = R.id.vTop;
            View vTop = ViewBindings.findChildViewById(root, id);
            if (vTop == null) {
                break found;
            }
            return new ForumActivityBinding((ConstraintLayout) root, rvRecentlyViewed, ttContinuew, ttDocsVids,
                    vContinueWhereULeft, vTop);
        }
        // The message names the first of the five ids, in lookup order, that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Slot 9, from llRecentlyViewed. Seven children are required in the order below, and every one
     * is kept, with the root cast to ConstraintLayout at the return.
     */
    private static RecommendedTestBinding bindRecentlyViewed(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        int id = R.id.rvRecentlyViewed;
        found: {
            RecyclerView rvRecentlyViewed = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (rvRecentlyViewed == null) {
                break found;
            }
            id = R.id.ttContinuew;
            TextView ttContinuew = (TextView) ViewBindings.findChildViewById(root, id);
            if (ttContinuew == null) {
                break found;
            }
            id = R.id.ttDocsVids;
            TextView ttDocsVids = (TextView) ViewBindings.findChildViewById(root, id);
            if (ttDocsVids == null) {
                break found;
            }
            // The two tvViewAllRecent lookups sit between ttDocsVids and vContinueWhereULeft. When
            // several children are missing, the message can therefore name a different id than
            // bindPracticeRevise would for the same views.
            id = R.id.tvViewAllRecent;
            TextView tvViewAllRecent = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvViewAllRecent == null) {
                break found;
            }
            id = R.id.tvViewAllRecent1;
            TextView tvViewAllRecent1 = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvViewAllRecent1 == null) {
                break found;
            }
            id = R.id.vContinueWhereULeft;
            View vContinueWhereULeft = ViewBindings.findChildViewById(root, id);
            if (vContinueWhereULeft == null) {
                break found;
            }
            id = R.id.vTop;
            View vTop = ViewBindings.findChildViewById(root, id);
            if (vTop == null) {
                break found;
            }
            return new RecommendedTestBinding((ConstraintLayout) root, rvRecentlyViewed, ttContinuew, ttDocsVids,
                    tvViewAllRecent, tvViewAllRecent1, vContinueWhereULeft, vTop);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Slot 8, from removeCategory. Six children are required and all are kept, and the root is
     * cast to CardView only in the return statement.
     */
    private static SubscriptionDialogBinding bindRemoveCategory(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        int id = R.id.buttons;
        found: {
            LinearLayout buttons = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (buttons == null) {
                break found;
            }
            id = R.id.ivImage;
            // ivImage is looked up second but passed first to the constructor, so the lookup order
            // and the argument order differ here.
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivImage == null) {
                break found;
            }
            id = R.id.tvNo;
            TextView tvNo = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvNo == null) {
                break found;
            }
            id = R.id.tvSubText;
            TextView tvSubText = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvSubText == null) {
                break found;
            }
            id = R.id.tvText;
            TextView tvText = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvText == null) {
                break found;
            }
            id = R.id.tvYes;
            TextView tvYes = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvYes == null) {
                break found;
            }
            // Unlike the other helpers, this one passes the CardView root as the last constructor
            // argument.
            return new SubscriptionDialogBinding(ivImage, buttons, tvNo, tvSubText, tvText, tvYes, (CardView) root);
        }
        // Names the first of buttons, ivImage, tvNo, tvSubText, tvText and tvYes, in that order,
        // that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Slot 4, from renew. Twenty-two children are required, in the order below, and eight are
     * kept, and the root is cast to RelativeLayout only at the return.
     */
    private static PlanExpiryBinding2 bindRenew(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        int id = R.id.barrier;
        found: {
            // The Barrier, the Guidelines and the colon and title TextViews are required to exist,
            // but only the card, image and countdown views are stored.
            if ((Barrier) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.cvPlanExpire;
            CardView cvPlanExpire = (CardView) ViewBindings.findChildViewById(root, id);
            if (cvPlanExpire == null) {
                break found;
            }
            id = R.id.cvplanTime;
            CardView cvplanTime = (CardView) ViewBindings.findChildViewById(root, id);
            if (cvplanTime == null) {
                break found;
            }
            id = R.id.glDayColon;
            if ((Guideline) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.glHourColon;
            if ((Guideline) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.glMinColon;
            if ((Guideline) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.glPlan;
            if ((Guideline) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.guideline;
            if ((Guideline) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.ivTimer;
            ImageView ivTimer = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivTimer == null) {
                break found;
            }
            id = R.id.tvDayColon;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.tvDayTitle;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.tvDays;
            TextView tvDays = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvDays == null) {
                break found;
            }
            // tvEpired, tvExtend, tvRenew and tvRenewDes are likewise required but not passed on,
            // while tvExpires, checked next, is kept.
            id = R.id.tvEpired;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.tvExpires;
            TextView tvExpires = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvExpires == null) {
                break found;
            }
            id = R.id.tvExtend;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.tvHourColon;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.tvHours;
            TextView tvHours = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvHours == null) {
                break found;
            }
            id = R.id.tvMinColon;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.tvMinutes;
            TextView tvMinutes = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvMinutes == null) {
                break found;
            }
            id = R.id.tvRenew;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.tvRenewDes;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.tvSeconds;
            TextView tvSeconds = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvSeconds == null) {
                break found;
            }
            // The arguments are the two cards and ivTimer, then tvDays, tvExpires, tvHours,
            // tvMinutes and tvSeconds, matching their lookup order.
            return new PlanExpiryBinding2((RelativeLayout) root, cvPlanExpire, cvplanTime, ivTimer, tvDays,
                    tvExpires, tvHours, tvMinutes, tvSeconds);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Slot 6, from streakActivation. Seven children are required and six are kept. The root is
     * cast to CardView up front, so a root of another type fails before any child is checked.
     */
    private static SecondaryProgressBinding bindStreakActivation(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        CardView card = (CardView) root;
        // The fire_animation Lottie view must exist, but it is not passed to the binding.
        int id = R.id.fire_animation;
        found: {
            // A view under fire_animation that is not a LottieAnimationView fails the cast with
            // ClassCastException rather than reaching the missing-view message.
            if ((LottieAnimationView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.ivBgFlames;
            ImageView ivBgFlames = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivBgFlames == null) {
                break found;
            }
            id = R.id.pbStreakActivation;
            // pbStreakActivation must be an android.widget.ProgressBar or a subclass, and the cast
            // rejects anything else.
            ProgressBar pbStreakActivation = (ProgressBar) ViewBindings.findChildViewById(root, id);
            if (pbStreakActivation == null) {
                break found;
            }
            id = R.id.tvProgress;
            TextView tvProgress = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvProgress == null) {
                break found;
            }
            id = R.id.tvStreakSubTitle;
            TextView tvStreakSubTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvStreakSubTitle == null) {
                break found;
            }
            id = R.id.tvStreakTitle;
            TextView tvStreakTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvStreakTitle == null) {
                break found;
            }
            id = R.id.tvTimeRemaining;
            TextView tvTimeRemaining = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTimeRemaining == null) {
                break found;
            }
            // The CardView root fills both the first and the second argument, as it does in
            // bindWallet.
            return new SecondaryProgressBinding(card, card, ivBgFlames, pbStreakActivation, tvProgress,
                    tvStreakSubTitle, tvStreakTitle, tvTimeRemaining);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Slot 13, from streakProgress2. Six children are required and five are kept, and the
     * ConstraintLayout cast of the root happens only at the return.
     */
    private static EmptyStateBinding bindStreakProgress2(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        int id = R.id.ivImage;
        found: {
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivImage == null) {
                break found;
            }
            id = R.id.tv1;
            TextView tv1 = (TextView) ViewBindings.findChildViewById(root, id);
            if (tv1 == null) {
                break found;
            }
            id = R.id.tv4;
            TextView tv4 = (TextView) ViewBindings.findChildViewById(root, id);
            if (tv4 == null) {
                break found;
            }
            id = R.id.tvDays;
            // tvDays is checked for presence only. The binding keeps ivImage, tv1, tv4, tvTime and
            // vTop.
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTime == null) {
                break found;
            }
            id = R.id.vTop;
            View vTop = ViewBindings.findChildViewById(root, id);
            if (vTop == null) {
                break found;
            }
            return new EmptyStateBinding((ConstraintLayout) root, ivImage, tv1, tv4, tvTime, vTop);
        }
        // Example: with ivImage present and tv1 missing, control leaves the block at the second
        // check and the message names tv1.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Slot 5, from userActivationNew. Ten children are required and nine are kept, together with
     * the root as a ConstraintLayout.
     */
    private static FilterDialogBinding bindUserActivation(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        int id = R.id.cvActivationComplete;
        found: {
            CardView cvActivationComplete = (CardView) ViewBindings.findChildViewById(root, id);
            if (cvActivationComplete == null) {
                break found;
            }
            id = R.id.guideline;
            // guideline is the only child in this helper that is required but not kept.
            if ((Guideline) ViewBindings.findChildViewById(root, id) == null) {
                break found;
            }
            // The root is cast to ConstraintLayout only after the first two checks pass. A root of
            // a different type fails with ClassCastException at this point.
            ConstraintLayout layout = (ConstraintLayout) root;
            id = R.id.pbGetStarted;
            // pbGetStarted must be a Material CircularProgressIndicator; another class under this
            // id fails with ClassCastException.
            CircularProgressIndicator pbGetStarted = (CircularProgressIndicator) ViewBindings.findChildViewById(root, id);
            if (pbGetStarted == null) {
                break found;
            }
            id = R.id.rlProgress;
            RelativeLayout rlProgress = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (rlProgress == null) {
                break found;
            }
            id = R.id.rvGetStartedBlock;
            RecyclerView rvGetStartedBlock = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (rvGetStartedBlock == null) {
                break found;
            }
            id = R.id.tvGetStartedRatio;
            TextView tvGetStartedRatio = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvGetStartedRatio == null) {
                break found;
            }
            id = R.id.tvSubText;
            TextView tvSubText = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvSubText == null) {
                break found;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvSubTitle == null) {
                break found;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break found;
            }
            id = R.id.tvUserName;
            TextView tvUserName = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvUserName == null) {
                break found;
            }
            return new FilterDialogBinding(layout, cvActivationComplete, pbGetStarted, rlProgress, rvGetStartedBlock,
                    tvGetStartedRatio, tvSubText, tvSubTitle, tvTitle, tvUserName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * The body evaluates nothing and only clears the dirty flags. After it runs,
     * hasPendingBindings returns false until something sets a bit again.
     */
    @Override
    public final void executeBindings() {
        // Locks on this, as the constructor and hasPendingBindings do. The lock keeps a reader
        // from seeing a half-written long, since Java does not make plain long writes atomic.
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
        // Reached only when the locked read found a nonzero value. The return itself needs no
        // lock.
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
        // The result depends only on index: true for 2 and false otherwise. The model's contents
        // play no part.
        return flag;
    }
}
