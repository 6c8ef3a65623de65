/*
 * Abstract data-binding base for a fragment screen. It extends ViewDataBinding and keeps final
 * references to a long list of views and nested bindings passed to its constructor. The root
 * handed to super is what getRoot returns, and the constructor searches under it for five optional
 * views that are null when missing. Concrete subclasses must implement ViewDataBinding's abstract
 * methods, such as executeBindings, because this class defines none of them.
 */
package com.valmerix.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LearnFragmentBinding extends ViewDataBinding{
  /**
   * Stored separately from the view passed to super. getRoot returns that view, not this field, so
   * the two differ if the caller passes different objects.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PermissionBottomSheetBinding permissionBottomSheet;

  @NonNull
  public final ExamTimerBinding examTimer;

  @NonNull
  public final InfinityBanner2Binding infinityBanner2;

  @NonNull
  public final InfinityBannerBinding infinityBanner;

  @NonNull
  public final CodeShareBinding codeShare;

  @NonNull
  public final TruecallerErrorDialogBinding truecallerError;

  @NonNull
  public final FilterSheetBinding filterSheet;

  @NonNull
  public final PhoneNumberDialogBinding phoneNumberDialog;

  @NonNull
  public final PlanCouponBinding planCoupon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ShareOptionsBinding shareOptions;

  @NonNull
  public final AddMoreCoursesBinding addMoreCourses;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final GiftBannerBinding giftBanner;

  @NonNull
  public final CourseDetail2Binding courseDetail2;

  @NonNull
  public final DialogLockedContentBinding lockedContentDialog;

  @NonNull
  public final ForumActivityBinding forumActivity;

  @NonNull
  public final RecyclerPanelBinding recyclerPanel;

  @NonNull
  public final LinearLayout sideLayout;

  @NonNull
  public final StreakCardBinding streakCard;

  @NonNull
  public final UpNextBinding upNext;

  @NonNull
  public final TestTopicWiseBinding testTopicWise;

  @NonNull
  public final ShareDialogBinding shareDialog;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View divider;

  @NonNull
  public final NoInternetBinding noInternet;

  @NonNull
  public final RecommendDialogBinding recommendDialog;

  @NonNull
  public final ReferralCodeBinding referralCode;

  @NonNull
  public final SubscriptionDialogBinding subscriptionDialog;

  @NonNull
  public final PlanExpiryBinding2 planExpiry;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final SecondaryProgressBinding secondaryProgress;

  @NonNull
  public final ScheduleCardBinding scheduleCard;

  /**
   * A nested EmptyStateBinding. Its getRoot casts according to its own variant, independent of
   * this class.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
    public final PackageFailureBinding packageFailure;

    /**
     * firstView through sixthView are plain View references with no type narrowing, so any widget
     * can be passed in.
     */
    @NonNull
  public final View firstView;

  @NonNull
    public final View secondView;

    @NonNull
    public final View thirdView;

    @NonNull
    public final View fourthView;

    @NonNull
    public final View fifthView;

    @NonNull
    public final View sixthView;

  @NonNull
  public final FilterDialogBinding filterDialog;
  public final LinearLayout activationSection;
  public final CardView bannerCard;
  public final LinearLayout pricingLayout;
  /**
   * Found by id and kept apart from the nestedScrollView parameter. The two may refer to the same
   * widget or to different ones, depending on what the caller passes and what the layout holds.
   */
  public final NestedScrollView scrollView;
  public final View sectionHeader;

  /**
   * Takes every view by position with no null checks. Many parameters share a type, so argument
   * order must match the parameter list exactly; a swap compiles without complaint.
   */
  public LearnFragmentBinding(View view, ConstraintLayout rootLayout,
            PermissionBottomSheetBinding permissionBottomSheet, ExamTimerBinding examTimer,
            InfinityBanner2Binding infinityBanner2, InfinityBannerBinding infinityBanner,
            CodeShareBinding codeShare, TruecallerErrorDialogBinding truecallerError,
            FilterSheetBinding filterSheet, PhoneNumberDialogBinding phoneNumberDialog,
            PlanCouponBinding planCoupon, LinearLayout topLayout, ShareOptionsBinding shareOptions,
            AddMoreCoursesBinding addMoreCourses, LinearLayout bottomLayout,
            GiftBannerBinding giftBanner, CourseDetail2Binding courseDetail2,
            DialogLockedContentBinding lockedContentDialog, ForumActivityBinding forumActivity,
            RecyclerPanelBinding recyclerPanel, LinearLayout sideLayout, StreakCardBinding streakCard,
            UpNextBinding upNext, TestTopicWiseBinding testTopicWise, ShareDialogBinding shareDialog,
            NestedScrollView nestedScrollView, View divider, NoInternetBinding noInternet,
            RecommendDialogBinding recommendDialog, ReferralCodeBinding referralCode,
            SubscriptionDialogBinding subscriptionDialog, PlanExpiryBinding2 planExpiry,
            RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3,
            SecondaryProgressBinding secondaryProgress, ScheduleCardBinding scheduleCard,
            EmptyStateBinding emptyState, TextView titleText, TextView subtitleText,
            TextView footerText, PackageFailureBinding packageFailure, View firstView,
            View secondView, View thirdView, View fourthView, View fifthView, View sixthView, FilterDialogBinding filterDialog) {
        // Passes no binding component, the given view as the root, and 0 as the count of observed
        // local fields, so this base tracks no observable fields itself. super must run first, and
        // that also makes getRoot usable for the lookups below.
        super((Object) null, view, 0);
        this.rootLayout = rootLayout;
        this.permissionBottomSheet = permissionBottomSheet;
        this.examTimer = examTimer;
        this.infinityBanner2 = infinityBanner2;
        this.infinityBanner = infinityBanner;
        this.codeShare = codeShare;
        this.truecallerError = truecallerError;
        this.filterSheet = filterSheet;
        this.phoneNumberDialog = phoneNumberDialog;
        this.planCoupon = planCoupon;
        this.topLayout = topLayout;
        this.shareOptions = shareOptions;
        this.addMoreCourses = addMoreCourses;
        this.bottomLayout = bottomLayout;
        this.giftBanner = giftBanner;
        this.courseDetail2 = courseDetail2;
        this.lockedContentDialog = lockedContentDialog;
        this.forumActivity = forumActivity;
        this.recyclerPanel = recyclerPanel;
        this.sideLayout = sideLayout;
        this.streakCard = streakCard;
        this.upNext = upNext;
        this.testTopicWise = testTopicWise;
        this.shareDialog = shareDialog;
        this.nestedScrollView = nestedScrollView;
        this.divider = divider;
        this.noInternet = noInternet;
        this.recommendDialog = recommendDialog;
        this.referralCode = referralCode;
        this.subscriptionDialog = subscriptionDialog;
        this.planExpiry = planExpiry;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.secondaryProgress = secondaryProgress;
        this.scheduleCard = scheduleCard;
        this.emptyState = emptyState;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.packageFailure = packageFailure;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.filterDialog = filterDialog;
    // Each lookup runs after super because getRoot reads the root stored by ViewDataBinding's
    // constructor. It scans the descendants of that root and casts the match to the field's type.
    this.activationSection = ViewBindings.findChildViewById(getRoot(), R.id.activationSection);
    this.bannerCard = ViewBindings.findChildViewById(getRoot(), R.id.bannerCard);
    this.pricingLayout = ViewBindings.findChildViewById(getRoot(), R.id.pricingLayout);
    this.scrollView = ViewBindings.findChildViewById(getRoot(), R.id.scrollView);
    this.sectionHeader = ViewBindings.findChildViewById(getRoot(), R.id.sectionHeader);
  }
}
