/*
 * Holds typed references to the views of the fragment_learn layout, whose root is a
 * SwipeRefreshLayout. The static inflate method builds the view tree, resolves a fixed list of
 * required views and included sub-layouts one at a time, and wraps each include in its own binding
 * object. It then hands them all to the constructor, or, at the first missing id, throws a
 * NullPointerException naming that id. The constructor stores those arguments and then searches
 * the same root for a second group of views and includes that are optional, leaving a field null
 * when its id is absent. getRoot and getRootLayout both return the stored root, and three
 * accessors at the end expose existing bindings under other names, one of them wrapping three
 * views of userActivationNew in a small holder class.
 */
package com.valmerix.databinding;

import android.widget.FrameLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.util.ViewPagerCustomDuration;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The fields fall into two groups with different guarantees. Those from rootView through waterMark
 * arrive as constructor arguments. When the binding comes from inflate, each of these is non-null,
 * because inflate does not return while any of them is missing. Those from bannerLayout onward are
 * looked up by the constructor itself and are null whenever the inflated tree has no view with
 * that id, so code that reads them must check for null first. Every field is public and final, so
 * each is set exactly once, during construction, and callers read it directly.
 */
public final class FragmentLearnBinding implements ViewBinding {
    /**
     * The root of the inflated tree, and the value both getRoot and getRootLayout return. When the
     * binding comes from inflate, this is the very same object as swipeRefreshLayout, because
     * inflate passes one local variable for both parameters, so anything done through either field
     * is seen through the other. The constructor assigns it first, since its later lookups call
     * getRoot and would otherwise search from null.
     */
    public final SwipeRefreshLayout rootView;
    /**
     * Required Button. inflate checks it first, so a layout missing this id fails before anything
     * else is bound, and the error names btnEnroll even if later ids are also missing.
     */
    public final Button btnEnroll;
    /**
     * Include binding produced by PhoneNumberDialogBinding.bind on the view that inflate found
     * under the id correctQuestions. If that id is absent, inflate throws before bind is ever
     * called. The include's views belong to this same tree, so they live and go as long as the
     * root does.
     */
    public final PhoneNumberDialogBinding correctQuestions;
    /**
     * Required CardViews. inflate stores each lookup result in a CardView variable, so a view that
     * carries one of these ids but is of another class fails inside inflate with
     * ClassCastException rather than with the missing-view NullPointerException. Both outcomes
     * stop inflate before a binding exists.
     */
    public final CardView cvCourseCleaning;
    public final CardView cvValmeRixPricing;
    public final CardView cvHowToImprove;
    public final CardView cvOtherOptions;
    public final CardView cvScheduleCall;
    public final CardView cvShareWithFriends;
    public final CardView cvSpeakToExperts;
    public final CardView cvUnAttemptedTest;
    public final CardView cvViewAll1;
    /**
     * Typed LinearLayout, and inflate stores its lookup in a LinearLayout variable. The view under
     * the cvViewMore1 id must therefore be a LinearLayout or a subclass of it, or inflate throws
     * ClassCastException.
     */
    public final LinearLayout cvViewMore1;
    /**
     * Three required include bindings, each made by the matching class's bind method on the view
     * inflate found under valmerixMoney, infinity or infinityOld, checked in that order.
     * infinityOld is also returned by getLayoutOldAd, so both names lead to the same binding
     * object, not a copy.
     */
    public final SubscriptionDialogBinding valmerixMoney;
    public final InfinityBanner2Binding infinity;
    public final InfinityBannerBinding infinityOld;
    /**
     * Required ImageViews, looked up directly under the root by their own ids. No image, listener
     * or tint is set by this class; it only finds the views and stores the references.
     */
    public final ImageView ivCourseCleaning;
    public final ImageView ivGridToggle;
    public final ImageView ivHowToImprove;
    public final ImageView ivShareWithFriends;
    public final ImageView ivSpeakToExperts;
    /**
     * Two required include bindings created with bind, on the views under lSessionBanner and
     * lWebsitePromo. If the lSessionBanner view is absent, the lWebsitePromo lookup never runs,
     * because inflate checks ids strictly in sequence.
     */
    public final TruecallerErrorDialogBinding lSessionBanner;
    public final FilterSheetBinding lWebsitePromo;
    public final LinearLayout layoutDots;
    /**
     * Typed as plain View, so any view class carrying this id satisfies inflate. Only the view's
     * absence can make inflate fail here. The same holds for vContinueWhereULeft,
     * vDemoRecommended, view1 and viewReferralSeparator.
     */
    public final View lineSeparator;
    public final LinearLayout llBanner;
    public final LinearLayout llBannerAd;
    public final PlanCouponBinding llBannerPlan;
    /**
     * Unlike most include bindings here, this one is not produced by bind. inflate calls the
     * FilterDialogBinding constructor directly, with the include's root cast to LinearLayout and
     * four ImageViews searched for only inside that include. waterMark has the same type but is
     * produced by FilterDialogBinding.bind, so the two objects come from different paths.
     */
    public final FilterDialogBinding llContactUs;
    public final LinearLayout llContainer;
    public final LinearLayout llEnrolledCourses;
    public final LinearLayout llFeaturedContent;
    /**
     * Three required include bindings produced by bind on the views under llGiftValmerixBanner,
     * llInfinityOptions and llPerMonthBanner. Each bind call runs only after the previous view was
     * found, so a missing earlier id means none of the later include bindings are created.
     */
    public final GiftBannerBinding llGiftValmerixBanner;
    public final CourseDetail2Binding llInfinityOptions;
    public final DialogLockedContentBinding llPerMonthBanner;
    public final LinearLayout llRecentlyViewed;
    public final LinearLayout llRecommendedContent;
    /**
     * Required include bindings for the views under llUpNext and llWeakTopics, created with bind
     * in that order, right before the llWhatToDo include is assembled by hand.
     */
    public final UpNextBinding llUpNext;
    public final TestTopicWiseBinding llWeakTopics;
    /**
     * Built in inflate by calling the MultiDialogBinding constructor directly, after ten views are
     * checked inside the llWhatToDo include. The include's root, cast to ConstraintLayout, fills
     * two of that constructor's slots. Building it therefore throws ClassCastException if that
     * root is not a ConstraintLayout.
     */
    public final MultiDialogBinding llWhatToDo;
    /**
     * Required NestedScrollView under the id mScroll. The nestedScroll and scrollView fields in
     * the optional group are separate lookups under their own ids and may be null even when this
     * one is set.
     */
    public final NestedScrollView mScroll;
    /**
     * Not found by id. inflate fills it by casting the inflated root itself, so it can never be
     * null. In a binding from inflate, it is identical to rootView.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Required include binding produced by NoInternetBinding.bind on the view with id placeholder.
     * If that view is missing, inflate fails here, before the rating and recommend_scale checks
     * run.
     */
    public final NoInternetBinding placeholder;
    /**
     * The view this binding wraps has the resource id recommend_scale, in snake case, not
     * recommendScale. Renaming either the field or the id does not change the other.
     */
    public final RecommendDialogBinding recommendScale;
    public final ReferralCodeBinding referral;
    /**
     * Required include binding for the view with id renew. getRenewAdLayout returns this same
     * object.
     */
    public final PlanExpiryBinding renew;
    /**
     * Required RecyclerViews, each found under its own id and checked in this field order. This
     * class sets no adapter or layout manager on them. It only guarantees, for a binding from
     * inflate, that all six exist.
     */
    public final RecyclerView rvBannerAd;
    public final RecyclerView rvCourseCategories;
    public final RecyclerView rvEnrolledCourses;
    public final RecyclerView rvFeaturedContent;
    public final RecyclerView rvRecentlyViewed;
    public final RecyclerView rvRecommendedContent;
    /**
     * Built in inflate by calling the ShimmerLoadingBinding constructor with the streakActivation
     * include's root, cast to LinearLayout, and twelve views looked up only inside that include.
     * userActivationNew is built by the same constructor from a different twelve views, so the two
     * objects share a type but not their contents.
     */
    public final ShimmerLoadingBinding streakActivation;
    /**
     * Required include binding produced by StreakCardBinding.bind on the view with id
     * streakProgress. It is checked only after the whole streakActivation include has been
     * validated.
     */
    public final StreakCardBinding streakProgress;
    /**
     * Built in inflate with the TryValmeRixBinding constructor from the include root, cast to
     * LinearLayout, and three of its inner views.
     */
    public final TryValmeRixBinding tryValmeRix;
    /**
     * Required TextViews found directly under the root. inflate checks them in this order, with
     * presence-only checks for some other ids mixed in. The order matters only for which id the
     * error names when several are missing.
     */
    public final TextView tvCourseMessage;
    public final TextView tvCoursesJoined;
    public final TextView tvHowToImprove;
    public final TextView tvRecommendedContent;
    public final TextView tvShareWithFriends;
    public final TextView tvStreakText;
    public final TextView tvTimer2;
    public final TextView tvViewAllRecent;
    public final TextView tvViewMore1;
    /**
     * Built in inflate by the ShimmerLoadingBinding constructor from the userActivationNew
     * include's root, cast to LinearLayout, and twelve views found inside it.
     * getActivationCompleteLayout reads three of its fields each time it is called.
     */
    public final ShimmerLoadingBinding userActivationNew;
    public final View vContinueWhereULeft;
    public final View vDemoRecommended;
    public final View view1;
    public final View viewReferralSeparator;
    /**
     * Must be a ViewPagerCustomDuration, because inflate stores its lookup result in a variable of
     * that type. viewPagerBanner, in the optional group, is a different field of the androidx
     * ViewPager type, found under its own id.
     */
    public final ViewPagerCustomDuration vpBanner;
    /**
     * The last required field and the last id inflate checks. If everything else is present and
     * only this id is absent, the error names waterMark.
     */
    public final FilterDialogBinding waterMark;
    /**
     * Start of the optional group. Each field from here on is assigned only inside the
     * constructor, after the positional arguments, by searching beneath getRoot(). A field is null
     * whenever the tree holds no view with its id. A view of another class under that id instead
     * makes construction throw ClassCastException.
     */
    public final LinearLayout bannerLayout;
    /**
     * Optional include binding. It is non-null only if the constructor found a view under
     * bundleSection and bind succeeded on it.
     */
    public final BundleSectionBinding bundleSection;
    public final CardView cardFeedback;
    public final CardView cardImprove;
    public final CardView cardUpgradeBanner;
    public final ImageView cleaningImage;
    public final View connectBlock;
    public final LinearLayout contentSection;
    public final View courseDetailsDivider;
    public final View courseDetailsHeader;
    public final LinearLayout coursesLayout;
    public final LinearLayout eMoneyLayout;
    /**
     * Typed plain View, so it accepts any view class with the id emoney. eMoneyLayout and
     * layoutEmoney are separate lookups under their own ids.
     */
    public final View emoney;
    /**
     * Optional FrameLayout. If present, the view under emptyContainer must be a FrameLayout or
     * subclass, or the constructor throws ClassCastException.
     */
    public final FrameLayout emptyContainer;
    public final View improveWeakness;
    public final LinearLayout includeBanner;
    /**
     * Optional include bindings. For each one the constructor first checks whether the id exists
     * below the root, and only then calls that class's bind. A missing include gives a null field,
     * not an exception.
     */
    public final IncludeCourseDetailsBinding includeCourseDetails;
    public final IncludeGreetingBinding includeGreeting;
    public final IncludeInfinityBinding includeInfinity;
    public final IncludeOfferBinding includeOffer;
    public final IncludePracticeBinding includePractice;
    public final IncludePromoBinding includePromo;
    public final IncludeTrialBinding includeTrial;
    public final IncludeUpgradeBinding includeUpgrade;
    public final LinearLayout infinityOfferLayout;
    public final TextView joinButton;
    public final LinearLayout layoutBlocks;
    /**
     * Optional include bindings, built the same guarded way. A null here means only that the
     * inflated tree has no view with that id; it says nothing about the other fields.
     */
    public final LayoutCoursesHeaderBinding layoutCoursesHeader;
    public final LayoutEmoneyBinding layoutEmoney;
    /** The Learn tab's info banner (ClickActionListener 7 closes it). */
    public final LayoutInfoBannerBinding infoBanner;
    /**
     * Optional include binding created by LayoutFollowUsBinding.bind when a view with id
     * layoutFollowUs exists, otherwise null.
     */
    public final LayoutFollowUsBinding layoutFollowUs;
    public final LinearLayout layoutGetStarted;
    public final LayoutGiftBinding layoutGift;
    public final LayoutGreetingBinding layoutGreeting;
    public final LinearLayout layoutInfinity;
    public final LayoutInviteBinding layoutInvite;
    public final LayoutManualPackagesBinding layoutManualPackages;
    public final LayoutOffersBinding layoutOffers;
    public final LayoutPremiumBinding layoutPremium;
    public final LayoutProgressBinding layoutProgress;
    public final LayoutQuizBinding layoutQuiz;
    public final LinearLayout layoutRecentlyViewed;
    public final LinearLayout layoutRecommendScale;
    public final LayoutReferralBinding layoutReferral;
    public final LayoutSectionsBinding layoutSections;
    public final LayoutStreakBinding layoutStreak;
    public final LayoutTryValmerixBinding layoutTryValmerix;
    public final LinearLayout layoutWebsite;
    public final LinearLayout lessCoursesLayout;
    public final TextView lessCoursesText;
    public final LinearLayout llLearnSections;
    /**
     * Optional NestedScrollView, distinct from the required mScroll. Code that must scroll the
     * page regardless of layout should rely on mScroll, which inflate guarantees.
     */
    public final NestedScrollView nestedScroll;
    public final LinearLayout otherOptionsLayout;
    public final LinearLayout recentViewedLayout;
    public final LinearLayout recommendedContentLayout;
    public final RecommendedIndicatorsBinding recommendedIndicators;
    public final RenewSectionBinding renewSection;
    public final RecyclerView rvBanners;
    public final RecyclerView rvCourseFilters;
    public final RecyclerView rvHomeCards;
    public final RecyclerView rvMyCourses;
    public final RecyclerView rvRecommended;
    public final View scheduleCallBlock;
    /**
     * Another optional NestedScrollView. Having three scroll-view fields does not mean three
     * scroll views exist. Each is null unless its own id is found.
     */
    public final NestedScrollView scrollView;
    public final LearnStreakCardBinding streakCard;
    public final LearnStreakHeaderBinding streakHeader;
    public final LinearLayout streaksLayout;
    /**
     * Optional SwipeRefreshLayout found by id below the root. It is not the root; rootView and
     * swipeRefreshLayout hold the root.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout timerLayout;
    public final TextView tvAddMoreCourses;
    public final TextView tvDayStreak;
    public final TextView tvHelp;
    public final TextView tvImproveText;
    public final TextView tvOfferTimer;
    public final TextView tvRecentViewAll;
    public final TextView tvRecommendedTitle;
    public final TextView tvShareApp;
    public final TextView tvShowLess;
    public final TextView tvShowMore;
    public final TextView tvViewAllCourses;
    public final View upNext;
    public final LinearLayout viewMoreLayout;
    public final TextView viewMoreText;
    /**
     * Optional androidx ViewPager under the id viewPagerBanner, separate from the required
     * vpBanner.
     */
    public final ViewPager viewPagerBanner;
    public final View viewTryDivider;
    public final View watermarkFooter;
    /**
     * Optional plain View under websitePromo. The required include binding under lWebsitePromo is
     * a different field with a different id and type.
     */
    public final View websitePromo;

    /**
     * Stores seventy-one positional arguments, then looks up the optional group itself. It checks
     * none of the arguments for null. A binding built directly, not through inflate, carries
     * whatever nulls it was given. Arguments are matched by position, so swapping two of the same
     * type, such as two CardViews or two TextViews, still compiles and silently mixes up fields.
     * inflate's final call must list them in exactly this order.
     */
    public FragmentLearnBinding(SwipeRefreshLayout rootView, Button btnEnroll, PhoneNumberDialogBinding correctQuestions, CardView cvCourseCleaning, CardView cvValmeRixPricing, CardView cvHowToImprove, CardView cvOtherOptions, CardView cvScheduleCall, CardView cvShareWithFriends, CardView cvSpeakToExperts, CardView cvUnAttemptedTest, CardView cvViewAll1, LinearLayout cvViewMore1, SubscriptionDialogBinding valmerixMoney, InfinityBanner2Binding infinity, InfinityBannerBinding infinityOld, ImageView ivCourseCleaning, ImageView ivGridToggle, ImageView ivHowToImprove, ImageView ivShareWithFriends, ImageView ivSpeakToExperts, TruecallerErrorDialogBinding lSessionBanner, FilterSheetBinding lWebsitePromo, LinearLayout layoutDots, View lineSeparator, LinearLayout llBanner, LinearLayout llBannerAd, PlanCouponBinding llBannerPlan, FilterDialogBinding llContactUs, LinearLayout llContainer, LinearLayout llEnrolledCourses, LinearLayout llFeaturedContent, GiftBannerBinding llGiftValmerixBanner, CourseDetail2Binding llInfinityOptions, DialogLockedContentBinding llPerMonthBanner, LinearLayout llRecentlyViewed, LinearLayout llRecommendedContent, UpNextBinding llUpNext, TestTopicWiseBinding llWeakTopics, MultiDialogBinding llWhatToDo, NestedScrollView mScroll, SwipeRefreshLayout swipeRefreshLayout, NoInternetBinding placeholder, RecommendDialogBinding recommendScale, ReferralCodeBinding referral, PlanExpiryBinding renew, RecyclerView rvBannerAd, RecyclerView rvCourseCategories, RecyclerView rvEnrolledCourses, RecyclerView rvFeaturedContent, RecyclerView rvRecentlyViewed, RecyclerView rvRecommendedContent, ShimmerLoadingBinding streakActivation, StreakCardBinding streakProgress, TryValmeRixBinding tryValmeRix, TextView tvCourseMessage, TextView tvCoursesJoined, TextView tvHowToImprove, TextView tvRecommendedContent, TextView tvShareWithFriends, TextView tvStreakText, TextView tvTimer2, TextView tvViewAllRecent, TextView tvViewMore1, ShimmerLoadingBinding userActivationNew, View vContinueWhereULeft, View vDemoRecommended, View view1, View viewReferralSeparator, ViewPagerCustomDuration vpBanner, FilterDialogBinding waterMark) {
        // Assigned first on purpose. Every later optional lookup calls getRoot(), which returns
        // this field. Moved below those lookups, it would be null, and
        // ViewBindings.findChildViewById would find nothing from a null root, leaving every
        // optional field null.
        this.rootView = rootView;
        this.btnEnroll = btnEnroll;
        this.correctQuestions = correctQuestions;
        this.cvCourseCleaning = cvCourseCleaning;
        this.cvValmeRixPricing = cvValmeRixPricing;
        this.cvHowToImprove = cvHowToImprove;
        this.cvOtherOptions = cvOtherOptions;
        this.cvScheduleCall = cvScheduleCall;
        this.cvShareWithFriends = cvShareWithFriends;
        this.cvSpeakToExperts = cvSpeakToExperts;
        this.cvUnAttemptedTest = cvUnAttemptedTest;
        this.cvViewAll1 = cvViewAll1;
        this.cvViewMore1 = cvViewMore1;
        this.valmerixMoney = valmerixMoney;
        this.infinity = infinity;
        this.infinityOld = infinityOld;
        this.ivCourseCleaning = ivCourseCleaning;
        this.ivGridToggle = ivGridToggle;
        this.ivHowToImprove = ivHowToImprove;
        this.ivShareWithFriends = ivShareWithFriends;
        this.ivSpeakToExperts = ivSpeakToExperts;
        this.lSessionBanner = lSessionBanner;
        this.lWebsitePromo = lWebsitePromo;
        this.layoutDots = layoutDots;
        this.lineSeparator = lineSeparator;
        this.llBanner = llBanner;
        this.llBannerAd = llBannerAd;
        this.llBannerPlan = llBannerPlan;
        this.llContactUs = llContactUs;
        this.llContainer = llContainer;
        this.llEnrolledCourses = llEnrolledCourses;
        this.llFeaturedContent = llFeaturedContent;
        this.llGiftValmerixBanner = llGiftValmerixBanner;
        this.llInfinityOptions = llInfinityOptions;
        this.llPerMonthBanner = llPerMonthBanner;
        this.llRecentlyViewed = llRecentlyViewed;
        this.llRecommendedContent = llRecommendedContent;
        this.llUpNext = llUpNext;
        this.llWeakTopics = llWeakTopics;
        this.llWhatToDo = llWhatToDo;
        this.mScroll = mScroll;
        // For bindings from inflate, this argument is the same object as rootView, set above. Both
        // fields then point to one view.
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.placeholder = placeholder;
        this.recommendScale = recommendScale;
        this.referral = referral;
        this.renew = renew;
        this.rvBannerAd = rvBannerAd;
        this.rvCourseCategories = rvCourseCategories;
        this.rvEnrolledCourses = rvEnrolledCourses;
        this.rvFeaturedContent = rvFeaturedContent;
        this.rvRecentlyViewed = rvRecentlyViewed;
        this.rvRecommendedContent = rvRecommendedContent;
        this.streakActivation = streakActivation;
        this.streakProgress = streakProgress;
        this.tryValmeRix = tryValmeRix;
        this.tvCourseMessage = tvCourseMessage;
        this.tvCoursesJoined = tvCoursesJoined;
        this.tvHowToImprove = tvHowToImprove;
        this.tvRecommendedContent = tvRecommendedContent;
        this.tvShareWithFriends = tvShareWithFriends;
        this.tvStreakText = tvStreakText;
        this.tvTimer2 = tvTimer2;
        this.tvViewAllRecent = tvViewAllRecent;
        this.tvViewMore1 = tvViewMore1;
        this.userActivationNew = userActivationNew;
        this.vContinueWhereULeft = vContinueWhereULeft;
        this.vDemoRecommended = vDemoRecommended;
        this.view1 = view1;
        this.viewReferralSeparator = viewReferralSeparator;
        // Stored as given. inflate has already checked that this is a ViewPagerCustomDuration
        // found under the vpBanner id.
        this.vpBanner = vpBanner;
        // Last positional assignment. From the next statement on, the constructor stops taking
        // values from the caller and searches the tree itself.
        this.waterMark = waterMark;
        // ViewBindings.findChildViewById searches the views beneath the given root for the id and
        // returns null if none matches. The generic return is assigned straight to a LinearLayout
        // field, so a view of another class under this id throws ClassCastException. A missing
        // view just leaves the field null.
        this.bannerLayout = ViewBindings.findChildViewById(getRoot(), R.id.bannerLayout);
        // The lookup runs twice: once to test for null, once to pass the view to bind. Both calls
        // search the same unchanged tree, so they return the same view. If it is absent, bind is
        // skipped and the field is null; nothing here throws for a missing include.
        this.bundleSection = ViewBindings.findChildViewById(getRoot(), R.id.bundleSection) != null ? BundleSectionBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.bundleSection)) : null;
        // Optional CardViews. Each found view must be a CardView, or construction throws
        // ClassCastException. Absent ones stay null.
        this.cardFeedback = ViewBindings.findChildViewById(getRoot(), R.id.cardFeedback);
        this.cardImprove = ViewBindings.findChildViewById(getRoot(), R.id.cardImprove);
        this.cardUpgradeBanner = ViewBindings.findChildViewById(getRoot(), R.id.cardUpgradeBanner);
        this.cleaningImage = ViewBindings.findChildViewById(getRoot(), R.id.cleaningImage);
        this.connectBlock = ViewBindings.findChildViewById(getRoot(), R.id.connectBlock);
        this.contentSection = ViewBindings.findChildViewById(getRoot(), R.id.contentSection);
        this.courseDetailsDivider = ViewBindings.findChildViewById(getRoot(), R.id.courseDetailsDivider);
        this.courseDetailsHeader = ViewBindings.findChildViewById(getRoot(), R.id.courseDetailsHeader);
        this.coursesLayout = ViewBindings.findChildViewById(getRoot(), R.id.coursesLayout);
        this.eMoneyLayout = ViewBindings.findChildViewById(getRoot(), R.id.eMoneyLayout);
        this.emoney = ViewBindings.findChildViewById(getRoot(), R.id.emoney);
        // If present, the view must be a FrameLayout. The field's type decides the check, because
        // the generic lookup takes its type from the assignment target.
        this.emptyContainer = ViewBindings.findChildViewById(getRoot(), R.id.emptyContainer);
        this.improveWeakness = ViewBindings.findChildViewById(getRoot(), R.id.improveWeakness);
        this.includeBanner = ViewBindings.findChildViewById(getRoot(), R.id.includeBanner);
        // Same guarded pattern as bundleSection: look up, and bind only when found. The eight
        // include* bindings are each checked on their own, so any mix of them can be null.
        this.includeCourseDetails = ViewBindings.findChildViewById(getRoot(), R.id.includeCourseDetails) != null ? IncludeCourseDetailsBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.includeCourseDetails)) : null;
        this.includeGreeting = ViewBindings.findChildViewById(getRoot(), R.id.includeGreeting) != null ? IncludeGreetingBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.includeGreeting)) : null;
        this.includeInfinity = ViewBindings.findChildViewById(getRoot(), R.id.includeInfinity) != null ? IncludeInfinityBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.includeInfinity)) : null;
        this.includeOffer = ViewBindings.findChildViewById(getRoot(), R.id.includeOffer) != null ? IncludeOfferBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.includeOffer)) : null;
        this.includePractice = ViewBindings.findChildViewById(getRoot(), R.id.includePractice) != null ? IncludePracticeBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.includePractice)) : null;
        this.includePromo = ViewBindings.findChildViewById(getRoot(), R.id.includePromo) != null ? IncludePromoBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.includePromo)) : null;
        this.includeTrial = ViewBindings.findChildViewById(getRoot(), R.id.includeTrial) != null ? IncludeTrialBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.includeTrial)) : null;
        this.includeUpgrade = ViewBindings.findChildViewById(getRoot(), R.id.includeUpgrade) != null ? IncludeUpgradeBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.includeUpgrade)) : null;
        this.infinityOfferLayout = ViewBindings.findChildViewById(getRoot(), R.id.infinityOfferLayout);
        // Optional TextView. A Button is a TextView subclass, so a Button under this id would also
        // be accepted.
        this.joinButton = ViewBindings.findChildViewById(getRoot(), R.id.joinButton);
        this.layoutBlocks = ViewBindings.findChildViewById(getRoot(), R.id.layoutBlocks);
        this.layoutCoursesHeader = ViewBindings.findChildViewById(getRoot(), R.id.layoutCoursesHeader) != null ? LayoutCoursesHeaderBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutCoursesHeader)) : null;
        this.layoutEmoney = ViewBindings.findChildViewById(getRoot(), R.id.layoutEmoney) != null ? LayoutEmoneyBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutEmoney)) : null;
        // Built only if a view with id infoBanner exists below the root. Otherwise the field is
        // null, and code that reaches the banner through it must check for that.
        this.infoBanner = ViewBindings.findChildViewById(getRoot(), R.id.infoBanner) != null ? LayoutInfoBannerBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.infoBanner)) : null;
        this.layoutFollowUs = ViewBindings.findChildViewById(getRoot(), R.id.layoutFollowUs) != null ? LayoutFollowUsBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutFollowUs)) : null;
        this.layoutGetStarted = ViewBindings.findChildViewById(getRoot(), R.id.layoutGetStarted);
        this.layoutGift = ViewBindings.findChildViewById(getRoot(), R.id.layoutGift) != null ? LayoutGiftBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutGift)) : null;
        this.layoutGreeting = ViewBindings.findChildViewById(getRoot(), R.id.layoutGreeting) != null ? LayoutGreetingBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutGreeting)) : null;
        this.layoutInfinity = ViewBindings.findChildViewById(getRoot(), R.id.layoutInfinity);
        this.layoutInvite = ViewBindings.findChildViewById(getRoot(), R.id.layoutInvite) != null ? LayoutInviteBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutInvite)) : null;
        this.layoutManualPackages = ViewBindings.findChildViewById(getRoot(), R.id.layoutManualPackages) != null ? LayoutManualPackagesBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutManualPackages)) : null;
        this.layoutOffers = ViewBindings.findChildViewById(getRoot(), R.id.layoutOffers) != null ? LayoutOffersBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutOffers)) : null;
        this.layoutPremium = ViewBindings.findChildViewById(getRoot(), R.id.layoutPremium) != null ? LayoutPremiumBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutPremium)) : null;
        this.layoutProgress = ViewBindings.findChildViewById(getRoot(), R.id.layoutProgress) != null ? LayoutProgressBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutProgress)) : null;
        this.layoutQuiz = ViewBindings.findChildViewById(getRoot(), R.id.layoutQuiz) != null ? LayoutQuizBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutQuiz)) : null;
        // Optional LinearLayout under layoutRecentlyViewed. llRecentlyViewed, recentViewedLayout
        // and the required rvRecentlyViewed are separate fields, each tied to its own id.
        this.layoutRecentlyViewed = ViewBindings.findChildViewById(getRoot(), R.id.layoutRecentlyViewed);
        this.layoutRecommendScale = ViewBindings.findChildViewById(getRoot(), R.id.layoutRecommendScale);
        this.layoutReferral = ViewBindings.findChildViewById(getRoot(), R.id.layoutReferral) != null ? LayoutReferralBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutReferral)) : null;
        this.layoutSections = ViewBindings.findChildViewById(getRoot(), R.id.layoutSections) != null ? LayoutSectionsBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutSections)) : null;
        this.layoutStreak = ViewBindings.findChildViewById(getRoot(), R.id.layoutStreak) != null ? LayoutStreakBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutStreak)) : null;
        this.layoutTryValmerix = ViewBindings.findChildViewById(getRoot(), R.id.layoutTryValmerix) != null ? LayoutTryValmerixBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutTryValmerix)) : null;
        this.layoutWebsite = ViewBindings.findChildViewById(getRoot(), R.id.layoutWebsite);
        this.lessCoursesLayout = ViewBindings.findChildViewById(getRoot(), R.id.lessCoursesLayout);
        this.lessCoursesText = ViewBindings.findChildViewById(getRoot(), R.id.lessCoursesText);
        this.llLearnSections = ViewBindings.findChildViewById(getRoot(), R.id.llLearnSections);
        // Optional, so it may be null in a tree that still has the required mScroll.
        this.nestedScroll = ViewBindings.findChildViewById(getRoot(), R.id.nestedScroll);
        this.otherOptionsLayout = ViewBindings.findChildViewById(getRoot(), R.id.otherOptionsLayout);
        this.recentViewedLayout = ViewBindings.findChildViewById(getRoot(), R.id.recentViewedLayout);
        this.recommendedContentLayout = ViewBindings.findChildViewById(getRoot(), R.id.recommendedContentLayout);
        this.recommendedIndicators = ViewBindings.findChildViewById(getRoot(), R.id.recommendedIndicators) != null ? RecommendedIndicatorsBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.recommendedIndicators)) : null;
        this.renewSection = ViewBindings.findChildViewById(getRoot(), R.id.renewSection) != null ? RenewSectionBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.renewSection)) : null;
        // Optional RecyclerViews, separate from the required rv* fields set from the constructor's
        // arguments. A null here does not mean the required lists are missing.
        this.rvBanners = ViewBindings.findChildViewById(getRoot(), R.id.rvBanners);
        this.rvCourseFilters = ViewBindings.findChildViewById(getRoot(), R.id.rvCourseFilters);
        this.rvHomeCards = ViewBindings.findChildViewById(getRoot(), R.id.rvHomeCards);
        this.rvMyCourses = ViewBindings.findChildViewById(getRoot(), R.id.rvMyCourses);
        this.rvRecommended = ViewBindings.findChildViewById(getRoot(), R.id.rvRecommended);
        this.scheduleCallBlock = ViewBindings.findChildViewById(getRoot(), R.id.scheduleCallBlock);
        // Optional NestedScrollView under scrollView. Like the other optional fields, it is
        // searched for once, here, and never refreshed if the tree changes later.
        this.scrollView = ViewBindings.findChildViewById(getRoot(), R.id.scrollView);
        // Optional include bindings for the views under streakCard and streakHeader. They are
        // separate from the required streakProgress and streakActivation bindings.
        this.streakCard = ViewBindings.findChildViewById(getRoot(), R.id.streakCard) != null ? LearnStreakCardBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.streakCard)) : null;
        this.streakHeader = ViewBindings.findChildViewById(getRoot(), R.id.streakHeader) != null ? LearnStreakHeaderBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.streakHeader)) : null;
        this.streaksLayout = ViewBindings.findChildViewById(getRoot(), R.id.streaksLayout);
        // ViewBindings.findChildViewById looks only among the root's descendants, never at the
        // root itself. So this field is null even if the root carries this id, and never equals
        // rootView.
        this.swipeRefresh = ViewBindings.findChildViewById(getRoot(), R.id.swipeRefresh);
        this.timerLayout = ViewBindings.findChildViewById(getRoot(), R.id.timerLayout);
        this.tvAddMoreCourses = ViewBindings.findChildViewById(getRoot(), R.id.tvAddMoreCourses);
        this.tvDayStreak = ViewBindings.findChildViewById(getRoot(), R.id.tvDayStreak);
        this.tvHelp = ViewBindings.findChildViewById(getRoot(), R.id.tvHelp);
        this.tvImproveText = ViewBindings.findChildViewById(getRoot(), R.id.tvImproveText);
        this.tvOfferTimer = ViewBindings.findChildViewById(getRoot(), R.id.tvOfferTimer);
        this.tvRecentViewAll = ViewBindings.findChildViewById(getRoot(), R.id.tvRecentViewAll);
        this.tvRecommendedTitle = ViewBindings.findChildViewById(getRoot(), R.id.tvRecommendedTitle);
        this.tvShareApp = ViewBindings.findChildViewById(getRoot(), R.id.tvShareApp);
        this.tvShowLess = ViewBindings.findChildViewById(getRoot(), R.id.tvShowLess);
        this.tvShowMore = ViewBindings.findChildViewById(getRoot(), R.id.tvShowMore);
        this.tvViewAllCourses = ViewBindings.findChildViewById(getRoot(), R.id.tvViewAllCourses);
        this.upNext = ViewBindings.findChildViewById(getRoot(), R.id.upNext);
        this.viewMoreLayout = ViewBindings.findChildViewById(getRoot(), R.id.viewMoreLayout);
        this.viewMoreText = ViewBindings.findChildViewById(getRoot(), R.id.viewMoreText);
        // Optional androidx ViewPager, unrelated to the required vpBanner field.
        this.viewPagerBanner = ViewBindings.findChildViewById(getRoot(), R.id.viewPagerBanner);
        this.viewTryDivider = ViewBindings.findChildViewById(getRoot(), R.id.viewTryDivider);
        this.watermarkFooter = ViewBindings.findChildViewById(getRoot(), R.id.watermarkFooter);
        // Last optional lookup. All of the optional group is resolved by the time the constructor
        // returns, so later changes to the tree are not reflected in these fields.
        this.websitePromo = ViewBindings.findChildViewById(getRoot(), R.id.websitePromo);
    }

    /**
     * Returns the same object as getRoot(), typed as SwipeRefreshLayout so callers can use that
     * class's methods without a cast.
     */
    public final SwipeRefreshLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        // Required by the ViewBinding interface. Declared final, which lets the constructor call
        // it safely while fields are still being assigned, since no override can run.
        return this.rootView;
    }

    /**
     * Inflates fragment_learn without a parent, then walks a fixed chain of lookups for the
     * required views and includes. Either it returns a binding whose required fields are all
     * non-null, or it throws a NullPointerException naming the first missing id. It never returns
     * null. Within an include, views are searched only inside that include's root, so the same id
     * used elsewhere in the tree cannot be picked by mistake.
     */
    public static FragmentLearnBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is attached nowhere, and its
        // XML layout_ attributes produce no LayoutParams at this point. Whoever adds the root to a
        // parent decides its placement.
        View rootView = inflater.inflate(R.layout.fragment_learn, null, false);
        // id always holds the top-level id being checked. Each step sets it before its lookup, so
        // when a check fails, id still names that view. For example, if btnEnroll exists but
        // correctQuestions does not, id ends as R.id.correctQuestions, every enclosing if is
        // skipped, and the shared error after the labeled block names correctQuestions.
        int id = R.id.btnEnroll;
        // Returns null when no descendant of rootView has this id, and that null is what each
        // following if tests. Since the checks are nested, the first missing id ends the search,
        // and later ids are never looked up.
        Button btnEnroll = ViewBindings.findChildViewById(rootView, id);
        // A missing view inside an included layout is reported right away; any other missing view leaves this block.
        missingId:
        {
            // Every required lookup is nested inside the previous one, so reaching the innermost
            // return proves every id in the chain was found. A failure at any depth unwinds to the
            // end of the labeled block, to one of the break statements, or to an include-specific
            // throw.
            if (btnEnroll != null) {
                // For an include, the top-level id is set before the lookup and the include's root
                // is bound right after it is found. A failure of the lookup itself is still
                // reported under this top-level id.
                id = R.id.correctQuestions;
                View correctQuestionsView = ViewBindings.findChildViewById(rootView, id);
                if (correctQuestionsView != null) {
                    // bind is called only on a non-null view, because the surrounding if has just
                    // checked it.
                    PhoneNumberDialogBinding correctQuestions = PhoneNumberDialogBinding.bind(correctQuestionsView);
                    id = R.id.cvCourseCleaning;
                    CardView cvCourseCleaning = ViewBindings.findChildViewById(rootView, id);
                    if (cvCourseCleaning != null) {
                        id = R.id.cvValmeRixPricing;
                        CardView cvValmeRixPricing = ViewBindings.findChildViewById(rootView, id);
                        if (cvValmeRixPricing != null) {
                            id = R.id.cvHowToImprove;
                            CardView cvHowToImprove = ViewBindings.findChildViewById(rootView, id);
                            if (cvHowToImprove != null) {
                                id = R.id.cvOtherOptions;
                                CardView cvOtherOptions = ViewBindings.findChildViewById(rootView, id);
                                if (cvOtherOptions != null) {
                                    id = R.id.cvScheduleCall;
                                    CardView cvScheduleCall = ViewBindings.findChildViewById(rootView, id);
                                    if (cvScheduleCall != null) {
                                        id = R.id.cvShareWithFriends;
                                        CardView cvShareWithFriends = ViewBindings.findChildViewById(rootView, id);
                                        if (cvShareWithFriends != null) {
                                            id = R.id.cvSpeakToExperts;
                                            CardView cvSpeakToExperts = ViewBindings.findChildViewById(rootView, id);
                                            if (cvSpeakToExperts != null) {
                                                id = R.id.cvTelegram;
                                                // Presence-only check. The explicit cast means a
                                                // view with this id that is not a CardView throws
                                                // ClassCastException. A missing one fails inflate
                                                // with this id. Nothing found here is stored, so
                                                // only the layout's shape is checked.
                                                if ((CardView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                    id = R.id.cvUnAttemptedTest;
                                                    CardView cvUnAttemptedTest = ViewBindings.findChildViewById(rootView, id);
                                                    if (cvUnAttemptedTest != null) {
                                                        id = R.id.cvViewAll1;
                                                        CardView cvViewAll1 = ViewBindings.findChildViewById(rootView, id);
                                                        if (cvViewAll1 != null) {
                                                            id = R.id.cvViewMore1;
                                                            LinearLayout cvViewMore1 = ViewBindings.findChildViewById(rootView, id);
                                                            if (cvViewMore1 != null) {
                                                                // Include lookups follow a two-step pattern: find
                                                                // the include root by a top-level id, then call that
                                                                // type's bind. This repeats for infinity and
                                                                // infinityOld just below.
                                                                id = R.id.valmerixMoney;
                                                                View valmerixMoneyView = ViewBindings.findChildViewById(rootView, id);
                                                                if (valmerixMoneyView != null) {
                                                                    SubscriptionDialogBinding valmerixMoney = SubscriptionDialogBinding.bind(valmerixMoneyView);
                                                                    id = R.id.infinity;
                                                                    View infinityView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (infinityView != null) {
                                                                        InfinityBanner2Binding infinity = InfinityBanner2Binding.bind(infinityView);
                                                                        // If infinity was found but infinityOld is missing,
                                                                        // id is R.id.infinityOld when the ifs unwind, and
                                                                        // the shared error names infinityOld.
                                                                        id = R.id.infinityOld;
                                                                        View infinityOldView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (infinityOldView != null) {
                                                                            InfinityBannerBinding infinityOld = InfinityBannerBinding.bind(infinityOldView);
                                                                            id = R.id.ivCourseCleaning;
                                                                            ImageView ivCourseCleaning = ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivCourseCleaning != null) {
                                                                                id = R.id.ivGridToggle;
                                                                                ImageView ivGridToggle = ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivGridToggle != null) {
                                                                                    id = R.id.ivHowToImprove;
                                                                                    ImageView ivHowToImprove = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ivHowToImprove != null) {
                                                                                        id = R.id.ivShareWithFriends;
                                                                                        ImageView ivShareWithFriends = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (ivShareWithFriends != null) {
                                                                                            id = R.id.ivSpeakToExperts;
                                                                                            ImageView ivSpeakToExperts = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivSpeakToExperts != null) {
                                                                                                // The next two include bindings are created the same
                                                                                                // way and in order, so lWebsitePromo is looked up
                                                                                                // only after lSessionBanner was found.
                                                                                                id = R.id.lSessionBanner;
                                                                                                View lSessionBannerView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (lSessionBannerView != null) {
                                                                                                    TruecallerErrorDialogBinding lSessionBanner = TruecallerErrorDialogBinding.bind(lSessionBannerView);
                                                                                                    id = R.id.lWebsitePromo;
                                                                                                    View lWebsitePromoView = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (lWebsitePromoView != null) {
                                                                                                        FilterSheetBinding lWebsitePromo = FilterSheetBinding.bind(lWebsitePromoView);
                                                                                                        id = R.id.layoutDots;
                                                                                                        LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (layoutDots != null) {
                                                                                                            id = R.id.lineSeparator;
                                                                                                            View lineSeparator = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (lineSeparator != null) {
                                                                                                                id = R.id.llBanner;
                                                                                                                LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (llBanner != null) {
                                                                                                                    id = R.id.llBannerAd;
                                                                                                                    LinearLayout llBannerAd = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (llBannerAd != null) {
                                                                                                                        id = R.id.llBannerPlan;
                                                                                                                        View llBannerPlanView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (llBannerPlanView != null) {
                                                                                                                            PlanCouponBinding llBannerPlan = PlanCouponBinding.bind(llBannerPlanView);
                                                                                                                            // The resource id here is spelled llContactUS, with
                                                                                                                            // a capital S, while the field and variables use
                                                                                                                            // llContactUs. Both spellings are used as they
                                                                                                                            // stand, so renaming the id means changing this line
                                                                                                                            // too.
                                                                                                                            id = R.id.llContactUS;
                                                                                                                            View llContactUsView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (llContactUsView != null) {
                                                                                                                                // A separate counter for lookups inside the include
                                                                                                                                // leaves id at R.id.llContactUS. This lets the
                                                                                                                                // include's own error name the inner view, while the
                                                                                                                                // shared error still reports top-level ids. For
                                                                                                                                // example, a missing ivCall leaves contactUsId at
                                                                                                                                // R.id.ivCall, and the throw after this chain names
                                                                                                                                // ivCall.
                                                                                                                                int contactUsId = R.id.ivCall;
                                                                                                                                // Searches only inside llContactUsView, not the
                                                                                                                                // whole tree. An ImageView with the same id
                                                                                                                                // elsewhere in the layout cannot satisfy this check.
                                                                                                                                ImageView ivCall = ViewBindings.findChildViewById(llContactUsView, contactUsId);
                                                                                                                                if (ivCall != null) {
                                                                                                                                    contactUsId = R.id.ivInstagram;
                                                                                                                                    ImageView ivInstagram = ViewBindings.findChildViewById(llContactUsView, contactUsId);
                                                                                                                                    if (ivInstagram != null) {
                                                                                                                                        contactUsId = R.id.ivTelegram;
                                                                                                                                        ImageView ivTelegram = ViewBindings.findChildViewById(llContactUsView, contactUsId);
                                                                                                                                        if (ivTelegram != null) {
                                                                                                                                            contactUsId = R.id.ivYoutube;
                                                                                                                                            ImageView ivYoutube = ViewBindings.findChildViewById(llContactUsView, contactUsId);
                                                                                                                                            if (ivYoutube != null) {
                                                                                                                                                // The include root is cast to LinearLayout at
                                                                                                                                                // construction, so a root of another class throws
                                                                                                                                                // ClassCastException here, after its four icons were
                                                                                                                                                // already found.
                                                                                                                                                FilterDialogBinding llContactUs = new FilterDialogBinding((LinearLayout) llContactUsView, ivCall, ivInstagram, ivTelegram, ivYoutube, 4);
                                                                                                                                                // Back to top-level lookups. From here until
                                                                                                                                                // llWhatToDo, a missing id falls through to the
                                                                                                                                                // break that follows the include's own error path,
                                                                                                                                                // so the error names id, not an inner id.
                                                                                                                                                id = R.id.llContainer;
                                                                                                                                                LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (llContainer != null) {
                                                                                                                                                    id = R.id.llEnrolledCourses;
                                                                                                                                                    LinearLayout llEnrolledCourses = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (llEnrolledCourses != null) {
                                                                                                                                                        id = R.id.llFeaturedContent;
                                                                                                                                                        LinearLayout llFeaturedContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (llFeaturedContent != null) {
                                                                                                                                                            id = R.id.llGiftValmerixBanner;
                                                                                                                                                            View llGiftValmerixBannerView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (llGiftValmerixBannerView != null) {
                                                                                                                                                                GiftBannerBinding llGiftValmerixBanner = GiftBannerBinding.bind(llGiftValmerixBannerView);
                                                                                                                                                                id = R.id.llInfinityOptions;
                                                                                                                                                                View llInfinityOptionsView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (llInfinityOptionsView != null) {
                                                                                                                                                                    CourseDetail2Binding llInfinityOptions = CourseDetail2Binding.bind(llInfinityOptionsView);
                                                                                                                                                                    id = R.id.llPerMonthBanner;
                                                                                                                                                                    View llPerMonthBannerView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (llPerMonthBannerView != null) {
                                                                                                                                                                        DialogLockedContentBinding llPerMonthBanner = DialogLockedContentBinding.bind(llPerMonthBannerView);
                                                                                                                                                                        id = R.id.llRecentlyViewed;
                                                                                                                                                                        LinearLayout llRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (llRecentlyViewed != null) {
                                                                                                                                                                            id = R.id.llRecommendedContent;
                                                                                                                                                                            LinearLayout llRecommendedContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (llRecommendedContent != null) {
                                                                                                                                                                                id = R.id.llUpNext;
                                                                                                                                                                                View llUpNextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (llUpNextView != null) {
                                                                                                                                                                                    UpNextBinding llUpNext = UpNextBinding.bind(llUpNextView);
                                                                                                                                                                                    id = R.id.llWeakTopics;
                                                                                                                                                                                    View llWeakTopicsView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (llWeakTopicsView != null) {
                                                                                                                                                                                        TestTopicWiseBinding llWeakTopics = TestTopicWiseBinding.bind(llWeakTopicsView);
                                                                                                                                                                                        id = R.id.llWhatToDo;
                                                                                                                                                                                        View llWhatToDoView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (llWhatToDoView != null) {
                                                                                                                                                                                            // Inner counter for the llWhatToDo include. A
                                                                                                                                                                                            // failure among its ten inner views throws with this
                                                                                                                                                                                            // id, read from llWhatToDoView's resources, without
                                                                                                                                                                                            // reaching the shared error.
                                                                                                                                                                                            int whatToDoId = R.id.glDoc;
                                                                                                                                                                                            // Guideline is a ConstraintLayout helper view. It
                                                                                                                                                                                            // still needs an id and is found like any other
                                                                                                                                                                                            // view, so a missing guideline fails inflate like a
                                                                                                                                                                                            // missing TextView would.
                                                                                                                                                                                            Guideline glDoc = ViewBindings.findChildViewById(llWhatToDoView, whatToDoId);
                                                                                                                                                                                            if (glDoc != null) {
                                                                                                                                                                                                whatToDoId = R.id.glTest;
                                                                                                                                                                                                Guideline glTest = ViewBindings.findChildViewById(llWhatToDoView, whatToDoId);
                                                                                                                                                                                                if (glTest != null) {
                                                                                                                                                                                                    whatToDoId = R.id.ivCheckCourse;
                                                                                                                                                                                                    ImageView ivCheckCourse = ViewBindings.findChildViewById(llWhatToDoView, whatToDoId);
                                                                                                                                                                                                    if (ivCheckCourse != null) {
                                                                                                                                                                                                        whatToDoId = R.id.ivDocVideo;
                                                                                                                                                                                                        ImageView ivDocVideo = ViewBindings.findChildViewById(llWhatToDoView, whatToDoId);
                                                                                                                                                                                                        if (ivDocVideo != null) {
                                                                                                                                                                                                            whatToDoId = R.id.ivTakeTest;
                                                                                                                                                                                                            ImageView ivTakeTest = ViewBindings.findChildViewById(llWhatToDoView, whatToDoId);
                                                                                                                                                                                                            if (ivTakeTest != null) {
                                                                                                                                                                                                                // The cast happens between two inner lookups. A root
                                                                                                                                                                                                                // that is not a ConstraintLayout therefore throws
                                                                                                                                                                                                                // ClassCastException after the guidelines and images
                                                                                                                                                                                                                // were found, but before the text views are checked.
                                                                                                                                                                                                                ConstraintLayout whatToDoLayout = (ConstraintLayout) llWhatToDoView;
                                                                                                                                                                                                                whatToDoId = R.id.tvCourse;
                                                                                                                                                                                                                TextView tvCourse = ViewBindings.findChildViewById(llWhatToDoView, whatToDoId);
                                                                                                                                                                                                                if (tvCourse != null) {
                                                                                                                                                                                                                    whatToDoId = R.id.tvDocVid;
                                                                                                                                                                                                                    TextView tvDocVid = ViewBindings.findChildViewById(llWhatToDoView, whatToDoId);
                                                                                                                                                                                                                    if (tvDocVid != null) {
                                                                                                                                                                                                                        whatToDoId = R.id.tvTest;
                                                                                                                                                                                                                        TextView tvTest = ViewBindings.findChildViewById(llWhatToDoView, whatToDoId);
                                                                                                                                                                                                                        if (tvTest != null) {
                                                                                                                                                                                                                            whatToDoId = R.id.tvToday;
                                                                                                                                                                                                                            TextView tvToday = ViewBindings.findChildViewById(llWhatToDoView, whatToDoId);
                                                                                                                                                                                                                            if (tvToday != null) {
                                                                                                                                                                                                                                // whatToDoLayout is passed twice, as the first
                                                                                                                                                                                                                                // argument and again in the seventh position, so
                                                                                                                                                                                                                                // those two slots of the new binding hold one and
                                                                                                                                                                                                                                // the same view.
                                                                                                                                                                                                                                MultiDialogBinding llWhatToDo = new MultiDialogBinding(whatToDoLayout, glDoc, glTest, ivCheckCourse, ivDocVideo, ivTakeTest, whatToDoLayout, tvCourse, tvDocVid, tvTest, tvToday);
                                                                                                                                                                                                                                // Top-level again. If mScroll is missing, control
                                                                                                                                                                                                                                // falls through to the break right after the
                                                                                                                                                                                                                                // llWhatToDo include's chain, and the shared error
                                                                                                                                                                                                                                // names mScroll.
                                                                                                                                                                                                                                id = R.id.mScroll;
                                                                                                                                                                                                                                NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (mScroll != null) {
                                                                                                                                                                                                                                    // Not a lookup: the inflated root itself is cast, so
                                                                                                                                                                                                                                    // this never yields null. If the layout's root
                                                                                                                                                                                                                                    // element were not a SwipeRefreshLayout, inflate
                                                                                                                                                                                                                                    // would throw ClassCastException here, after many
                                                                                                                                                                                                                                    // views had already been checked.
                                                                                                                                                                                                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
                                                                                                                                                                                                                                    id = R.id.placeholder;
                                                                                                                                                                                                                                    View placeholderView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (placeholderView != null) {
                                                                                                                                                                                                                                        NoInternetBinding placeholder = NoInternetBinding.bind(placeholderView);
                                                                                                                                                                                                                                        // The include under the id rating is required. If it
                                                                                                                                                                                                                                        // is missing, inflate fails with rating named as the
                                                                                                                                                                                                                                        // missing id, even though no field of this class
                                                                                                                                                                                                                                        // refers to it.
                                                                                                                                                                                                                                        id = R.id.rating;
                                                                                                                                                                                                                                        View ratingView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (ratingView != null) {
                                                                                                                                                                                                                                            PlayStoreRatingBinding.bind(ratingView);
                                                                                                                                                                                                                                            // The resource id uses snake case, recommend_scale,
                                                                                                                                                                                                                                            // while the field is recommendScale. The two names
                                                                                                                                                                                                                                            // are separate, and a rename must change both sides.
                                                                                                                                                                                                                                            id = R.id.recommend_scale;
                                                                                                                                                                                                                                            View recommendScaleView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (recommendScaleView != null) {
                                                                                                                                                                                                                                                RecommendDialogBinding recommendScale = RecommendDialogBinding.bind(recommendScaleView);
                                                                                                                                                                                                                                                id = R.id.referral;
                                                                                                                                                                                                                                                View referralView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (referralView != null) {
                                                                                                                                                                                                                                                    ReferralCodeBinding referral = ReferralCodeBinding.bind(referralView);
                                                                                                                                                                                                                                                    id = R.id.renew;
                                                                                                                                                                                                                                                    View renewView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (renewView != null) {
                                                                                                                                                                                                                                                        PlanExpiryBinding renew = PlanExpiryBinding.bind(renewView);
                                                                                                                                                                                                                                                        // Six RecyclerView lookups follow in a row. If, say,
                                                                                                                                                                                                                                                        // rvFeaturedContent is missing while the first three
                                                                                                                                                                                                                                                        // exist, id ends as R.id.rvFeaturedContent, and the
                                                                                                                                                                                                                                                        // shared error reports it.
                                                                                                                                                                                                                                                        id = R.id.rvBannerAd;
                                                                                                                                                                                                                                                        RecyclerView rvBannerAd = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (rvBannerAd != null) {
                                                                                                                                                                                                                                                            id = R.id.rvCourseCategories;
                                                                                                                                                                                                                                                            RecyclerView rvCourseCategories = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (rvCourseCategories != null) {
                                                                                                                                                                                                                                                                id = R.id.rvEnrolledCourses;
                                                                                                                                                                                                                                                                RecyclerView rvEnrolledCourses = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                if (rvEnrolledCourses != null) {
                                                                                                                                                                                                                                                                    id = R.id.rvFeaturedContent;
                                                                                                                                                                                                                                                                    RecyclerView rvFeaturedContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                    if (rvFeaturedContent != null) {
                                                                                                                                                                                                                                                                        id = R.id.rvRecentlyViewed;
                                                                                                                                                                                                                                                                        RecyclerView rvRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                        if (rvRecentlyViewed != null) {
                                                                                                                                                                                                                                                                            id = R.id.rvRecommendedContent;
                                                                                                                                                                                                                                                                            RecyclerView rvRecommendedContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                            if (rvRecommendedContent != null) {
                                                                                                                                                                                                                                                                                // The streakActivation include gets its own inner
                                                                                                                                                                                                                                                                                // counter below. Only a failure to find the include
                                                                                                                                                                                                                                                                                // root itself is reported through id.
                                                                                                                                                                                                                                                                                id = R.id.streakActivation;
                                                                                                                                                                                                                                                                                View streakActivationView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                if (streakActivationView != null) {
                                                                                                                                                                                                                                                                                    int streakActivationId = R.id.cvStreakActivation;
                                                                                                                                                                                                                                                                                    // Searches inside streakActivationView only. A
                                                                                                                                                                                                                                                                                    // CardView with this id elsewhere in the tree does
                                                                                                                                                                                                                                                                                    // not count.
                                                                                                                                                                                                                                                                                    CardView cvStreakActivation = ViewBindings.findChildViewById(streakActivationView, streakActivationId);
                                                                                                                                                                                                                                                                                    if (cvStreakActivation != null) {
                                                                                                                                                                                                                                                                                        // This inner id is snake case, ll_streak_progress,
                                                                                                                                                                                                                                                                                        // as are rl_time and rl_timeText below, while the
                                                                                                                                                                                                                                                                                        // local variables use camel case. The ids are used
                                                                                                                                                                                                                                                                                        // exactly as spelled.
                                                                                                                                                                                                                                                                                        streakActivationId = R.id.ll_streak_progress;
                                                                                                                                                                                                                                                                                        RelativeLayout llStreakProgress = ViewBindings.findChildViewById(streakActivationView, streakActivationId);
                                                                                                                                                                                                                                                                                        if (llStreakProgress != null) {
                                                                                                                                                                                                                                                                                            streakActivationId = R.id.pbStreakActivation;
                                                                                                                                                                                                                                                                                            ProgressBar pbStreakActivation = ViewBindings.findChildViewById(streakActivationView, streakActivationId);
                                                                                                                                                                                                                                                                                            if (pbStreakActivation != null) {
                                                                                                                                                                                                                                                                                                streakActivationId = R.id.rlStreakActivation;
                                                                                                                                                                                                                                                                                                RelativeLayout rlStreakActivation = ViewBindings.findChildViewById(streakActivationView, streakActivationId);
                                                                                                                                                                                                                                                                                                if (rlStreakActivation != null) {
                                                                                                                                                                                                                                                                                                    streakActivationId = R.id.rl_time;
                                                                                                                                                                                                                                                                                                    RelativeLayout rlTime = ViewBindings.findChildViewById(streakActivationView, streakActivationId);
                                                                                                                                                                                                                                                                                                    if (rlTime != null) {
                                                                                                                                                                                                                                                                                                        streakActivationId = R.id.rl_timeText;
                                                                                                                                                                                                                                                                                                        RelativeLayout rlTimeText = ViewBindings.findChildViewById(streakActivationView, streakActivationId);
                                                                                                                                                                                                                                                                                                        if (rlTimeText != null) {
                                                                                                                                                                                                                                                                                                            streakActivationId = R.id.tvProgress;
                                                                                                                                                                                                                                                                                                            TextView tvProgress = ViewBindings.findChildViewById(streakActivationView, streakActivationId);
                                                                                                                                                                                                                                                                                                            if (tvProgress != null) {
                                                                                                                                                                                                                                                                                                                streakActivationId = R.id.tvStreakDays;
                                                                                                                                                                                                                                                                                                                TextView tvStreakDays = ViewBindings.findChildViewById(streakActivationView, streakActivationId);
                                                                                                                                                                                                                                                                                                                if (tvStreakDays != null) {
                                                                                                                                                                                                                                                                                                                    streakActivationId = R.id.tvStreakSubTitle;
                                                                                                                                                                                                                                                                                                                    TextView tvStreakSubTitle = ViewBindings.findChildViewById(streakActivationView, streakActivationId);
                                                                                                                                                                                                                                                                                                                    if (tvStreakSubTitle != null) {
                                                                                                                                                                                                                                                                                                                        streakActivationId = R.id.tvStreakTitle;
                                                                                                                                                                                                                                                                                                                        TextView tvStreakTitle = ViewBindings.findChildViewById(streakActivationView, streakActivationId);
                                                                                                                                                                                                                                                                                                                        if (tvStreakTitle != null) {
                                                                                                                                                                                                                                                                                                                            streakActivationId = R.id.tvTimeRemaining;
                                                                                                                                                                                                                                                                                                                            TextView tvTimeRemaining = ViewBindings.findChildViewById(streakActivationView, streakActivationId);
                                                                                                                                                                                                                                                                                                                            if (tvTimeRemaining != null) {
                                                                                                                                                                                                                                                                                                                                streakActivationId = R.id.tvTimeTaken;
                                                                                                                                                                                                                                                                                                                                TextView tvTimeTaken = ViewBindings.findChildViewById(streakActivationView, streakActivationId);
                                                                                                                                                                                                                                                                                                                                if (tvTimeTaken != null) {
                                                                                                                                                                                                                                                                                                                                    // Twelve inner views and the root, cast to
                                                                                                                                                                                                                                                                                                                                    // LinearLayout, go to the constructor in this order,
                                                                                                                                                                                                                                                                                                                                    // which must match its parameter order. A root that
                                                                                                                                                                                                                                                                                                                                    // is not a LinearLayout throws ClassCastException
                                                                                                                                                                                                                                                                                                                                    // here, after all twelve lookups succeeded.
                                                                                                                                                                                                                                                                                                                                    ShimmerLoadingBinding streakActivation = new ShimmerLoadingBinding((LinearLayout) streakActivationView, cvStreakActivation, llStreakProgress, pbStreakActivation, rlStreakActivation, rlTime, rlTimeText, tvProgress, tvStreakDays, tvStreakSubTitle, tvStreakTitle, tvTimeRemaining, tvTimeTaken);
                                                                                                                                                                                                                                                                                                                                    // Top-level lookup after the streak include. A
                                                                                                                                                                                                                                                                                                                                    // missing streakProgress or tryValmeRix view leads
                                                                                                                                                                                                                                                                                                                                    // to the break after the tryValmeRix chain, so the
                                                                                                                                                                                                                                                                                                                                    // error names id, not an inner id.
                                                                                                                                                                                                                                                                                                                                    id = R.id.streakProgress;
                                                                                                                                                                                                                                                                                                                                    View streakProgressView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                    if (streakProgressView != null) {
                                                                                                                                                                                                                                                                                                                                        StreakCardBinding streakProgress = StreakCardBinding.bind(streakProgressView);
                                                                                                                                                                                                                                                                                                                                        // Only the root of the tryValmeRix include is looked
                                                                                                                                                                                                                                                                                                                                        // up here; its contents are validated just below
                                                                                                                                                                                                                                                                                                                                        // with a separate counter.
                                                                                                                                                                                                                                                                                                                                        id = R.id.tryValmeRix;
                                                                                                                                                                                                                                                                                                                                        View tryValmeRixView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                        if (tryValmeRixView != null) {
                                                                                                                                                                                                                                                                                                                                            // The tryValmeRix include is resolved against
                                                                                                                                                                                                                                                                                                                                            // tryValmeRixView. Several inner views are only
                                                                                                                                                                                                                                                                                                                                            // checked for presence, and only ivClose, ivImage
                                                                                                                                                                                                                                                                                                                                            // and mCardView are kept.
                                                                                                                                                                                                                                                                                                                                            int tryValmeRixId = R.id.ivClose;
                                                                                                                                                                                                                                                                                                                                            // Searched only inside tryValmeRixView, so an
                                                                                                                                                                                                                                                                                                                                            // ivClose in another include cannot be mistaken for
                                                                                                                                                                                                                                                                                                                                            // this one.
                                                                                                                                                                                                                                                                                                                                            ImageView ivClose = ViewBindings.findChildViewById(tryValmeRixView, tryValmeRixId);
                                                                                                                                                                                                                                                                                                                                            if (ivClose != null) {
                                                                                                                                                                                                                                                                                                                                                tryValmeRixId = R.id.ivImage;
                                                                                                                                                                                                                                                                                                                                                ImageView ivImage = ViewBindings.findChildViewById(tryValmeRixView, tryValmeRixId);
                                                                                                                                                                                                                                                                                                                                                if (ivImage != null) {
                                                                                                                                                                                                                                                                                                                                                    tryValmeRixId = R.id.linearLayout;
                                                                                                                                                                                                                                                                                                                                                    // Cast before the null test: a view with this id
                                                                                                                                                                                                                                                                                                                                                    // that is not a LinearLayout throws
                                                                                                                                                                                                                                                                                                                                                    // ClassCastException. A missing one moves
                                                                                                                                                                                                                                                                                                                                                    // tryValmeRixId to the include-specific error.
                                                                                                                                                                                                                                                                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(tryValmeRixView, tryValmeRixId) != null) {
                                                                                                                                                                                                                                                                                                                                                        tryValmeRixId = R.id.llImage;
                                                                                                                                                                                                                                                                                                                                                        if ((LinearLayout) ViewBindings.findChildViewById(tryValmeRixView, tryValmeRixId) != null) {
                                                                                                                                                                                                                                                                                                                                                            tryValmeRixId = R.id.mCardView;
                                                                                                                                                                                                                                                                                                                                                            CardView mCardView = ViewBindings.findChildViewById(tryValmeRixView, tryValmeRixId);
                                                                                                                                                                                                                                                                                                                                                            if (mCardView != null) {
                                                                                                                                                                                                                                                                                                                                                                tryValmeRixId = R.id.tvText1;
                                                                                                                                                                                                                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(tryValmeRixView, tryValmeRixId) != null) {
                                                                                                                                                                                                                                                                                                                                                                    tryValmeRixId = R.id.tvText2;
                                                                                                                                                                                                                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(tryValmeRixView, tryValmeRixId) != null) {
                                                                                                                                                                                                                                                                                                                                                                        tryValmeRixId = R.id.tvText3;
                                                                                                                                                                                                                                                                                                                                                                        if ((LinearLayout) ViewBindings.findChildViewById(tryValmeRixView, tryValmeRixId) != null) {
                                                                                                                                                                                                                                                                                                                                                                            // Needs the include root to be a LinearLayout.
                                                                                                                                                                                                                                                                                                                                                                            // Construction happens only after all eight inner
                                                                                                                                                                                                                                                                                                                                                                            // checks passed.
                                                                                                                                                                                                                                                                                                                                                                            TryValmeRixBinding tryValmeRix = new TryValmeRixBinding((LinearLayout) tryValmeRixView, ivClose, ivImage, mCardView);
                                                                                                                                                                                                                                                                                                                                                                            // id moves back to top-level ids here. A failure
                                                                                                                                                                                                                                                                                                                                                                            // from this point until userActivationNew exits
                                                                                                                                                                                                                                                                                                                                                                            // through the break after the user-activation chain,
                                                                                                                                                                                                                                                                                                                                                                            // with id naming the failing view.
                                                                                                                                                                                                                                                                                                                                                                            id = R.id.ttContinuew;
                                                                                                                                                                                                                                                                                                                                                                            // Like the other presence-only lookups below
                                                                                                                                                                                                                                                                                                                                                                            // (tvValmeRixPricing, tvSpeakToExperts, tvViewAll1),
                                                                                                                                                                                                                                                                                                                                                                            // this view is required but not kept.
                                                                                                                                                                                                                                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                                                                                                                                                                                                                                                                                                                // If ttContinuew existed but tvCourseMessage does
                                                                                                                                                                                                                                                                                                                                                                                // not, id is R.id.tvCourseMessage when control
                                                                                                                                                                                                                                                                                                                                                                                // leaves, and that is the name in the error.
                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvCourseMessage;
                                                                                                                                                                                                                                                                                                                                                                                TextView tvCourseMessage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                if (tvCourseMessage != null) {
                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvCoursesJoined;
                                                                                                                                                                                                                                                                                                                                                                                    TextView tvCoursesJoined = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                    if (tvCoursesJoined != null) {
                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvValmeRixPricing;
                                                                                                                                                                                                                                                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvHowToImprove;
                                                                                                                                                                                                                                                                                                                                                                                            TextView tvHowToImprove = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                            if (tvHowToImprove != null) {
                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvRecommendedContent;
                                                                                                                                                                                                                                                                                                                                                                                                TextView tvRecommendedContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                if (tvRecommendedContent != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvShareWithFriends;
                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvShareWithFriends = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                    if (tvShareWithFriends != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvSpeakToExperts;
                                                                                                                                                                                                                                                                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvStreakText;
                                                                                                                                                                                                                                                                                                                                                                                                            TextView tvStreakText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                            if (tvStreakText != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvTimer2;
                                                                                                                                                                                                                                                                                                                                                                                                                TextView tvTimer2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                if (tvTimer2 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvViewAll1;
                                                                                                                                                                                                                                                                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvViewAllRecent;
                                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvViewAllRecent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvViewAllRecent != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvViewMore1;
                                                                                                                                                                                                                                                                                                                                                                                                                            TextView tvViewMore1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvViewMore1 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                // The userActivationNew include root is found here.
                                                                                                                                                                                                                                                                                                                                                                                                                                // Its twelve inner views are checked with
                                                                                                                                                                                                                                                                                                                                                                                                                                // userActivationId, so only the root's own absence
                                                                                                                                                                                                                                                                                                                                                                                                                                // is reported through id.
                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.userActivationNew;
                                                                                                                                                                                                                                                                                                                                                                                                                                View userActivationNewView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                if (userActivationNewView != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                    // Inner counter for the activation include. If, for
                                                                                                                                                                                                                                                                                                                                                                                                                                    // instance, tvSubTitle is missing, userActivationId
                                                                                                                                                                                                                                                                                                                                                                                                                                    // ends as R.id.tvSubTitle, and the throw after this
                                                                                                                                                                                                                                                                                                                                                                                                                                    // chain names it using userActivationNewView's
                                                                                                                                                                                                                                                                                                                                                                                                                                    // resources.
                                                                                                                                                                                                                                                                                                                                                                                                                                    int userActivationId = R.id.ivConfetti;
                                                                                                                                                                                                                                                                                                                                                                                                                                    ImageView ivConfetti = ViewBindings.findChildViewById(userActivationNewView, userActivationId);
                                                                                                                                                                                                                                                                                                                                                                                                                                    if (ivConfetti != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                        userActivationId = R.id.llCongratulation;
                                                                                                                                                                                                                                                                                                                                                                                                                                        LinearLayout llCongratulation = ViewBindings.findChildViewById(userActivationNewView, userActivationId);
                                                                                                                                                                                                                                                                                                                                                                                                                                        if (llCongratulation != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                            userActivationId = R.id.llGetStartedNew;
                                                                                                                                                                                                                                                                                                                                                                                                                                            LinearLayout llGetStartedNew = ViewBindings.findChildViewById(userActivationNewView, userActivationId);
                                                                                                                                                                                                                                                                                                                                                                                                                                            if (llGetStartedNew != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                userActivationId = R.id.pbGetStarted;
                                                                                                                                                                                                                                                                                                                                                                                                                                                // CircularProgressIndicator comes from Material
                                                                                                                                                                                                                                                                                                                                                                                                                                                // Components. The view under pbGetStarted must be
                                                                                                                                                                                                                                                                                                                                                                                                                                                // that class or a subclass, or inflate throws
                                                                                                                                                                                                                                                                                                                                                                                                                                                // ClassCastException.
                                                                                                                                                                                                                                                                                                                                                                                                                                                CircularProgressIndicator pbGetStarted = ViewBindings.findChildViewById(userActivationNewView, userActivationId);
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (pbGetStarted != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    userActivationId = R.id.rlActivationComplete;
                                                                                                                                                                                                                                                                                                                                                                                                                                                    RelativeLayout rlActivationComplete = ViewBindings.findChildViewById(userActivationNewView, userActivationId);
                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (rlActivationComplete != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                        userActivationId = R.id.rlProgress;
                                                                                                                                                                                                                                                                                                                                                                                                                                                        RelativeLayout rlProgress = ViewBindings.findChildViewById(userActivationNewView, userActivationId);
                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (rlProgress != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                            userActivationId = R.id.rvGetStartedBlock;
                                                                                                                                                                                                                                                                                                                                                                                                                                                            RecyclerView rvGetStartedBlock = ViewBindings.findChildViewById(userActivationNewView, userActivationId);
                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (rvGetStartedBlock != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                userActivationId = R.id.tvGetStartedRatio;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                TextView tvGetStartedRatio = ViewBindings.findChildViewById(userActivationNewView, userActivationId);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvGetStartedRatio != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    userActivationId = R.id.tvSubText;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvSubText = ViewBindings.findChildViewById(userActivationNewView, userActivationId);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvSubText != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        userActivationId = R.id.tvSubTitle;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvSubTitle = ViewBindings.findChildViewById(userActivationNewView, userActivationId);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvSubTitle != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            userActivationId = R.id.tvTitle;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            TextView tvTitle = ViewBindings.findChildViewById(userActivationNewView, userActivationId);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvTitle != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                userActivationId = R.id.tvUserName;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                TextView tvUserName = ViewBindings.findChildViewById(userActivationNewView, userActivationId);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvUserName != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // Thirteen arguments: the root cast to LinearLayout,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // then twelve views in lookup order. This is the
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // same constructor used for streakActivation, so
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // argument order is all that decides which view
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // lands in which slot.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    ShimmerLoadingBinding userActivationNew = new ShimmerLoadingBinding((LinearLayout) userActivationNewView, ivConfetti, llCongratulation, llGetStartedNew, pbGetStarted, rlActivationComplete, rlProgress, rvGetStartedBlock, tvGetStartedRatio, tvSubText, tvSubTitle, tvTitle, tvUserName);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // The last five top-level lookups. If any fails,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // control falls to the break just after this chain,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // and the shared error names that id.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.vContinueWhereULeft;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    View vContinueWhereULeft = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (vContinueWhereULeft != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.vDemoRecommended;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        View vDemoRecommended = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (vDemoRecommended != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.view1;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            View view1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (view1 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.viewReferralSeparator;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                View viewReferralSeparator = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (viewReferralSeparator != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // Stored in a ViewPagerCustomDuration variable, so a
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // plain ViewPager under this id would throw
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // ClassCastException rather than pass.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.vpBanner;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    ViewPagerCustomDuration vpBanner = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (vpBanner != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // Last required lookup. Only if this is found does
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // inflate build the binding.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.waterMark;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        View waterMarkView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (waterMarkView != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // Unlike llContactUs, this binding of the same type
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // comes from bind, with no inner lookups done here.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            FilterDialogBinding waterMark = FilterDialogBinding.bind(waterMarkView);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // swipeRefreshLayout goes in twice: first as
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // rootView and again in the swipeRefreshLayout slot,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // which is why the two fields hold the same object.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // The constructor then performs the optional lookups
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // against this root before inflate returns.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            return new FragmentLearnBinding(swipeRefreshLayout, btnEnroll, correctQuestions, cvCourseCleaning, cvValmeRixPricing, cvHowToImprove, cvOtherOptions, cvScheduleCall, cvShareWithFriends, cvSpeakToExperts, cvUnAttemptedTest, cvViewAll1, cvViewMore1, valmerixMoney, infinity, infinityOld, ivCourseCleaning, ivGridToggle, ivHowToImprove, ivShareWithFriends, ivSpeakToExperts, lSessionBanner, lWebsitePromo, layoutDots, lineSeparator, llBanner, llBannerAd, llBannerPlan, llContactUs, llContainer, llEnrolledCourses, llFeaturedContent, llGiftValmerixBanner, llInfinityOptions, llPerMonthBanner, llRecentlyViewed, llRecommendedContent, llUpNext, llWeakTopics, llWhatToDo, mScroll, swipeRefreshLayout, placeholder, recommendScale, referral, renew, rvBannerAd, rvCourseCategories, rvEnrolledCourses, rvFeaturedContent, rvRecentlyViewed, rvRecommendedContent, streakActivation, streakProgress, tryValmeRix, tvCourseMessage, tvCoursesJoined, tvHowToImprove, tvRecommendedContent, tvShareWithFriends, tvStreakText, tvTimer2, tvViewAllRecent, tvViewMore1, userActivationNew, vContinueWhereULeft, vDemoRecommended, view1, viewReferralSeparator, vpBanner, waterMark);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // Reached only when a lookup from
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // vContinueWhereULeft to waterMark failed. Breaking
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // out of the labeled block skips the
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // include-specific throws on the way out, so the
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // shared error uses id, which still names that view.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    break missingId;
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
                                                                                                                                                                                                                                                                                                                                                                                                                                    // Reached when a view inside the userActivationNew
                                                                                                                                                                                                                                                                                                                                                                                                                                    // include is missing. userActivationId names it, and
                                                                                                                                                                                                                                                                                                                                                                                                                                    // the resources come from that include's own view.
                                                                                                                                                                                                                                                                                                                                                                                                                                    String resourceName = userActivationNewView.getResources().getResourceName(userActivationId);
                                                                                                                                                                                                                                                                                                                                                                                                                                    // The exception message is the fixed text followed
                                                                                                                                                                                                                                                                                                                                                                                                                                    // by the full resource name, typically of the form
                                                                                                                                                                                                                                                                                                                                                                                                                                    // package:id/entry. Callers see a
                                                                                                                                                                                                                                                                                                                                                                                                                                    // NullPointerException with that text, never a null
                                                                                                                                                                                                                                                                                                                                                                                                                                    // return.
                                                                                                                                                                                                                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
                                                                                                                                                                                                                                                                                                                                                                            // A top-level lookup between tryValmeRix and
                                                                                                                                                                                                                                                                                                                                                                            // userActivationNew failed. This exits so the shared
                                                                                                                                                                                                                                                                                                                                                                            // error at the end reports id.
                                                                                                                                                                                                                                                                                                                                                                            break missingId;
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                            // A view inside tryValmeRix is missing; the error
                                                                                                                                                                                                                                                                                                                                            // names that inner ID.
                                                                                                                                                                                                                                                                                                                                            String resourceName = tryValmeRixView.getResources().getResourceName(tryValmeRixId);
                                                                                                                                                                                                                                                                                                                                            // Thrown only for a view missing inside tryValmeRix.
                                                                                                                                                                                                                                                                                                                                            // A missing top-level id after this include reaches
                                                                                                                                                                                                                                                                                                                                            // the shared error through the break instead, so
                                                                                                                                                                                                                                                                                                                                            // this message always names an inner id of that
                                                                                                                                                                                                                                                                                                                                            // include.
                                                                                                                                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                    // A top-level lookup between streakActivation and
                                                                                                                                                                                                                                                                                                                                    // tryValmeRix failed. This defers to the shared error
                                                                                                                                                                                                                                                                                                                                    // with id.
                                                                                                                                                                                                                                                                                                                                    break missingId;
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
                                                                                                                                                                                                                                                                                    // Reached only when one of the twelve inner lookups
                                                                                                                                                                                                                                                                                    // of streakActivation failed, because every deeper
                                                                                                                                                                                                                                                                                    // failure either broke out of the labeled block or
                                                                                                                                                                                                                                                                                    // threw its own error. streakActivationId names the
                                                                                                                                                                                                                                                                                    // missing view.
                                                                                                                                                                                                                                                                                    String resourceName = streakActivationView.getResources().getResourceName(streakActivationId);
                                                                                                                                                                                                                                                                                    // Same message format as the other throws. The name
                                                                                                                                                                                                                                                                                    // comes from streakActivationId, so a missing
                                                                                                                                                                                                                                                                                    // ll_streak_progress is reported under that
                                                                                                                                                                                                                                                                                    // snake-case name.
                                                                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
                                                                                                                                                                                                                                // Reached when a top-level lookup from mScroll
                                                                                                                                                                                                                                // through streakActivation failed. Leaving the
                                                                                                                                                                                                                                // labeled block here keeps the llWhatToDo error
                                                                                                                                                                                                                                // below from running, so the shared error reports
                                                                                                                                                                                                                                // id.
                                                                                                                                                                                                                                break missingId;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                            // Reached only when one of the ten inner lookups of
                                                                                                                                                                                            // llWhatToDo failed. whatToDoId names that inner
                                                                                                                                                                                            // view; id still names llWhatToDo and is not used
                                                                                                                                                                                            // here.
                                                                                                                                                                                            String resourceName = llWhatToDoView.getResources().getResourceName(whatToDoId);
                                                                                                                                                                                            // Throwing here ends inflate at once. Anything
                                                                                                                                                                                            // looked up so far is simply dropped along with the
                                                                                                                                                                                            // inflated tree.
                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
                                                                                                                                                // Reached when a top-level lookup from llContainer
                                                                                                                                                // to llWhatToDo failed. The break skips the
                                                                                                                                                // llContactUs error below, so the shared error names
                                                                                                                                                // the missing top-level view.
                                                                                                                                                break missingId;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                // Reached only when one of the four icons inside the
                                                                                                                                // llContactUS include is missing. contactUsId holds
                                                                                                                                // that icon's id.
                                                                                                                                String resourceName = llContactUsView.getResources().getResourceName(contactUsId);
                                                                                                                                // Ends inflate with the inner icon's name. The
                                                                                                                                // top-level id, still R.id.llContactUS, is not
                                                                                                                                // reported in this case.
                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
        // The shared error. It is reached by falling off the labeled block when any lookup before
        // llContactUS fails, or through any of the four break statements. id holds the last
        // top-level id set, which is the one whose lookup failed. For an id taken from R,
        // getResourceName resolves it to the full name.
        String resourceName = rootView.getResources().getResourceName(id);
        // Every failing path ends in a throw, so a caller of inflate either gets a complete
        // binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The names the Learn tab's merged click handlers read (an older layout of the tab) for views
    // this layout has under other ids.

    /** The renew reminder block. */
    public PlanExpiryBinding getRenewAdLayout() {
        // Returns the stored renew binding unchanged, so the same object is reached through both
        // names.
        return renew;
    }

    /** The older Infinity banner. */
    public InfinityBannerBinding getLayoutOldAd() {
        // Plain alias for the infinityOld field. No lookup happens, so the result is never null
        // for a binding from inflate.
        return infinityOld;
    }

    /** The activation block's congratulations views. */
    public ActivationCompleteViews getActivationCompleteLayout() {
        // Creates a new holder on every call, though each one refers to the same three views.
        // Because it reads fields of userActivationNew, it relies on that field being non-null,
        // which inflate guarantees. A binding built directly with a null there would throw
        // NullPointerException here.
        return new ActivationCompleteViews(userActivationNew);
    }

    /**
     * Small holder for three views taken from a ShimmerLoadingBinding. It performs no lookups of
     * its own and only copies references, so its fields show the same views as the source binding.
     */
    public static final class ActivationCompleteViews {
        /**
         * References copied at construction. A holder made before a change to the source binding's
         * fields would still point to the old views, though those fields are final in this use.
         */
        public final TextView congratsText;
        public final TextView messageText;
        public final LinearLayout contentLayout;

        /**
         * Package-private, so code outside this package gets instances only through
         * getActivationCompleteLayout. It dereferences block immediately, so a null block throws
         * NullPointerException here.
         */
        ActivationCompleteViews(ShimmerLoadingBinding block) {
            // Each assignment reads one field of the given binding: tvCongratsTitle,
            // tvCongratsMessage and layoutCompleted become congratsText, messageText and
            // contentLayout in this holder.
            this.congratsText = block.tvCongratsTitle;
            this.messageText = block.tvCongratsMessage;
            this.contentLayout = block.layoutCompleted;
        }
    }
}
