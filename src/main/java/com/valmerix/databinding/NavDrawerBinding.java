/*
 * Collects typed references to the views of the nav_drawer layout, whose root is a NavigationView.
 * bind checks every required ID in a fixed order and wraps the includes at R.id.inReferEarn and
 * R.id.footerShare in their own nested bindings. It throws, naming the first ID it cannot find,
 * and only otherwise calls the full constructor. Many fields are second or third names for another
 * field's view, because bind looks the same ID up again; changing one therefore changes what the
 * others show. A shorter constructor takes the root and the first group of views and resolves the
 * rest itself, without the missing-ID checks.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.navigation.NavigationView;
import com.valmerix.R;

/**
 * Binding for layout nav_drawer.xml.
 */
public final class NavDrawerBinding implements ViewBinding {
  /**
   * The NavigationView root. bind casts its argument to this type, so nav_drawer's top element
   * must be a NavigationView or a subclass.
   */
  @NonNull
  public final NavigationView rootView;

  @NonNull
  public final TextView flashCard;

  /**
   * Nested binding built by ShareDialogBinding.bind from the include at R.id.inReferEarn; the
   * field name does not match that ID.
   */
  @NonNull
  public final ShareDialogBinding referEarnUsBinding;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMenuLayout;

  @NonNull
  public final LinearLayout llUpgradeToInfinityBlack;

  @NonNull
  public final LinearLayout llUpgradeToInfinityGolden;

  /**
   * A RelativeLayout at its own ID. pricingButton is a separate TextView looked up at
   * R.id.tvCheckPricing.
   */
  @NonNull
  public final RelativeLayout rlCheckPricing;

  @NonNull
  public final TextView testActivity;

  @NonNull
  public final TextView tvApplyInviteCode;

  @NonNull
  public final TextView tvDarkMode;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvEditProfileScreen;

  @NonNull
  public final TextView tvJoinLeave;

  @NonNull
  public final TextView tvJoinNewCourses;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMyProfile;

  @NonNull
  public final TextView tvMyPurchases;

  @NonNull
  public final TextView tvMySaveList;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvShareUniqueId;

  @NonNull
  public final TextView tvStudyActivity;

  @NonNull
  public final TextView tvStudyReminder;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvSwitchToValmerix;

  @NonNull
  public final TextView tvUnAttemptedTest;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWalletAmount;

  /**
   * Holds the view found at R.id.tvSupport, so it is the same object as tvSupport.
   */
  @NonNull
  public final TextView advertiserButton;

  /**
   * Found at R.id.changeExamButton, which tvChangeExam also resolves, so both fields hold one
   * TextView.
   */
  @NonNull
  public final TextView changeExamButton;

  /**
   * Same view as tvEditProfile; both come from R.id.tvEditProfile.
   */
  @NonNull
  public final TextView editProfileButton;

  @NonNull
  public final LinearLayout emoneyLayout;

  @NonNull
  public final TextView emoneyText;

  /**
   * Same view as tvJoinNewCourses, looked up a second time at R.id.tvJoinNewCourses.
   */
  @NonNull
  public final TextView exploreButton;

  /**
   * Same TextView as flashCard; both fields read R.id.flashCard.
   */
  @NonNull
  public final TextView flashcardButton;

  /**
   * Nested binding built from the include at R.id.footerShare. Views inside that include are
   * reached through it, not through fields on this class.
   */
  @NonNull
  public final DrawerFooterShareBinding footerShare;

  @NonNull
  public final ImageView infinityBadge;

  @NonNull
  public final LinearLayout infinityLayout;

  /**
   * The view at R.id.tvMessages, shared with tvMessages.
   */
  @NonNull
  public final TextView messagesButton;

  /**
   * The view at R.id.tvMore, shared with tvMore. moreLayout is a different view with its own ID.
   */
  @NonNull
  public final TextView moreButton;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView myAnalysisButton;

  /**
   * The view at R.id.tvNeedHelp, shared with tvNeedHelp.
   */
  @NonNull
  public final TextView needHelpButton;

  @NonNull
  public final LinearLayout offerLayout;

  /**
   * Found at R.id.tvShareUniqueId, so it is the same view as tvShareUniqueId despite the different
   * name.
   */
  @NonNull
  public final TextView partnerButton;

  /**
   * Resolved from R.id.tvCheckPricing, an ID that no other field here uses.
   */
  @NonNull
  public final TextView pricingButton;

  /**
   * The view at R.id.tvMyProfile, shared with tvMyProfile.
   */
  @NonNull
  public final TextView profileButton;

  /**
   * The view at R.id.tvMyPurchases, shared with tvMyPurchases.
   */
  @NonNull
  public final TextView purchasesButton;

  /**
   * Resolved from R.id.tvApplyInviteCode, so it shares its view with tvApplyInviteCode.
   * referralLayout is a separate view.
   */
  @NonNull
  public final TextView referralButton;

  @NonNull
  public final LinearLayout referralLayout;

  /**
   * The view at R.id.tvStudyReminder, shared with tvStudyReminder.
   */
  @NonNull
  public final TextView reminderButton;

  /**
   * The view at R.id.tvMySaveList, shared with tvMySaveList.
   */
  @NonNull
  public final TextView savedListButton;

  /**
   * The view at R.id.tvShareApp, shared with tvShareApp. shareAppLayout and shareAppText each have
   * their own IDs.
   */
  @NonNull
  public final TextView shareAppButton;

  @NonNull
  public final LinearLayout shareAppLayout;

  @NonNull
  public final TextView shareAppText;

  /**
   * The view at R.id.tvStudyActivity, shared with tvStudyActivity.
   */
  @NonNull
  public final TextView studyActivityButton;

  /**
   * Shares its ID with switchToErButton and with an earlier field of the first group, so all three
   * name one TextView.
   */
  @NonNull
  public final TextView switchAppItem;

  /**
   * Same object as switchAppItem. A View holds a single click listener, so a listener set through
   * either field replaces one set through the other.
   */
  @NonNull
  public final TextView switchToErButton;

  @NonNull
  public final LinearLayout trialLayout;

  /**
   * The view at R.id.tvUnAttemptedTest, shared with tvUnAttemptedTest.
   */
  @NonNull
  public final TextView unattemptedButton;

  @NonNull
  public final LinearLayout upgradeBanner;

  /**
   * Resolved from R.id.tvUpgradeToInfinity, an ID used only for this field. upgradeNewButton and
   * tvUpgrade come from their own IDs.
   */
  @NonNull
  public final TextView upgradeButton;

  @NonNull
  public final LinearLayout upgradeInfoLayout;

  @NonNull
  public final LinearLayout upgradeLayout;

  @NonNull
  public final TextView upgradeNewButton;

  @NonNull
  public final TextView upgradeText;

  /**
   * Found at R.id.changeExamButton, not at an ID named after this field, so it is the same
   * TextView as changeExamButton.
   */
  @NonNull
  public final TextView tvChangeExam;

  @NonNull
  public final TextView tvEmoney;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final ImageView ivUpgradeArrow;

  @NonNull
  public final LinearLayout llEmoney;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final LinearLayout llInfinityMember;

  @NonNull
  public final ImageView ivInfinityBadge;

  @NonNull
  public final TextView tvMembership;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final ImageView memberBadge;

  /**
   * Stores each argument as given, without checks; bind is the caller that ensures each one was
   * found. Several parameters may be the same object, because bind passes one view to every field
   * that shares an ID, such as tvSupport and advertiserButton.
   */
  public NavDrawerBinding(@NonNull NavigationView rootView, @NonNull TextView flashCard, @NonNull ShareDialogBinding referEarnUsBinding, @NonNull ImageView ivProfilePic, @NonNull LinearLayout llHeader, @NonNull LinearLayout llMenuLayout, @NonNull LinearLayout llUpgradeToInfinityBlack, @NonNull LinearLayout llUpgradeToInfinityGolden, @NonNull RelativeLayout rlCheckPricing, @NonNull TextView testActivity, @NonNull TextView tvApplyInviteCode, @NonNull TextView tvDarkMode, @NonNull TextView tvEditProfile, @NonNull TextView tvEditProfileScreen, @NonNull TextView tvJoinLeave, @NonNull TextView tvJoinNewCourses, @NonNull TextView tvMessages, @NonNull TextView tvMore, @NonNull TextView tvMyProfile, @NonNull TextView tvMyPurchases, @NonNull TextView tvMySaveList, @NonNull TextView tvNeedHelp, @NonNull TextView tvShareApp, @NonNull TextView tvShareUniqueId, @NonNull TextView tvStudyActivity, @NonNull TextView tvStudyReminder, @NonNull TextView tvSupport, @NonNull TextView tvSwitchToValmerix, @NonNull TextView tvUnAttemptedTest, @NonNull TextView tvVersion, @NonNull TextView tvWalletAmount, @NonNull TextView advertiserButton, @NonNull TextView changeExamButton, @NonNull TextView editProfileButton, @NonNull LinearLayout emoneyLayout, @NonNull TextView emoneyText, @NonNull TextView exploreButton, @NonNull TextView flashcardButton, @NonNull DrawerFooterShareBinding footerShare, @NonNull ImageView infinityBadge, @NonNull LinearLayout infinityLayout, @NonNull TextView messagesButton, @NonNull TextView moreButton, @NonNull LinearLayout moreLayout, @NonNull TextView myAnalysisButton, @NonNull TextView needHelpButton, @NonNull LinearLayout offerLayout, @NonNull TextView partnerButton, @NonNull TextView pricingButton, @NonNull TextView profileButton, @NonNull TextView purchasesButton, @NonNull TextView referralButton, @NonNull LinearLayout referralLayout, @NonNull TextView reminderButton, @NonNull TextView savedListButton, @NonNull TextView shareAppButton, @NonNull LinearLayout shareAppLayout, @NonNull TextView shareAppText, @NonNull TextView studyActivityButton, @NonNull TextView switchAppItem, @NonNull TextView switchToErButton, @NonNull LinearLayout trialLayout, @NonNull TextView unattemptedButton, @NonNull LinearLayout upgradeBanner, @NonNull TextView upgradeButton, @NonNull LinearLayout upgradeInfoLayout, @NonNull LinearLayout upgradeLayout, @NonNull TextView upgradeNewButton, @NonNull TextView upgradeText, @NonNull TextView tvChangeExam, @NonNull TextView tvEmoney, @NonNull TextView tvUpgrade, @NonNull ImageView ivUpgradeArrow, @NonNull LinearLayout llEmoney, @NonNull LinearLayout llUpgrade, @NonNull LinearLayout llInfinityMember, @NonNull ImageView ivInfinityBadge, @NonNull TextView tvMembership, @NonNull TextView tvShare, @NonNull LinearLayout shareLayout, @NonNull LinearLayout buyLayout, @NonNull ImageView memberBadge) {
    this.rootView = rootView;
    this.flashCard = flashCard;
    this.referEarnUsBinding = referEarnUsBinding;
    this.ivProfilePic = ivProfilePic;
    this.llHeader = llHeader;
    this.llMenuLayout = llMenuLayout;
    this.llUpgradeToInfinityBlack = llUpgradeToInfinityBlack;
    this.llUpgradeToInfinityGolden = llUpgradeToInfinityGolden;
    this.rlCheckPricing = rlCheckPricing;
    this.testActivity = testActivity;
    this.tvApplyInviteCode = tvApplyInviteCode;
    this.tvDarkMode = tvDarkMode;
    this.tvEditProfile = tvEditProfile;
    this.tvEditProfileScreen = tvEditProfileScreen;
    this.tvJoinLeave = tvJoinLeave;
    this.tvJoinNewCourses = tvJoinNewCourses;
    this.tvMessages = tvMessages;
    this.tvMore = tvMore;
    this.tvMyProfile = tvMyProfile;
    this.tvMyPurchases = tvMyPurchases;
    this.tvMySaveList = tvMySaveList;
    this.tvNeedHelp = tvNeedHelp;
    this.tvShareApp = tvShareApp;
    this.tvShareUniqueId = tvShareUniqueId;
    this.tvStudyActivity = tvStudyActivity;
    this.tvStudyReminder = tvStudyReminder;
    this.tvSupport = tvSupport;
    this.tvSwitchToValmerix = tvSwitchToValmerix;
    this.tvUnAttemptedTest = tvUnAttemptedTest;
    this.tvVersion = tvVersion;
    this.tvWalletAmount = tvWalletAmount;
    this.advertiserButton = advertiserButton;
    this.changeExamButton = changeExamButton;
    this.editProfileButton = editProfileButton;
    this.emoneyLayout = emoneyLayout;
    this.emoneyText = emoneyText;
    this.exploreButton = exploreButton;
    this.flashcardButton = flashcardButton;
    this.footerShare = footerShare;
    this.infinityBadge = infinityBadge;
    this.infinityLayout = infinityLayout;
    this.messagesButton = messagesButton;
    this.moreButton = moreButton;
    this.moreLayout = moreLayout;
    this.myAnalysisButton = myAnalysisButton;
    this.needHelpButton = needHelpButton;
    this.offerLayout = offerLayout;
    this.partnerButton = partnerButton;
    this.pricingButton = pricingButton;
    this.profileButton = profileButton;
    this.purchasesButton = purchasesButton;
    this.referralButton = referralButton;
    this.referralLayout = referralLayout;
    this.reminderButton = reminderButton;
    this.savedListButton = savedListButton;
    this.shareAppButton = shareAppButton;
    this.shareAppLayout = shareAppLayout;
    this.shareAppText = shareAppText;
    this.studyActivityButton = studyActivityButton;
    this.switchAppItem = switchAppItem;
    this.switchToErButton = switchToErButton;
    this.trialLayout = trialLayout;
    this.unattemptedButton = unattemptedButton;
    this.upgradeBanner = upgradeBanner;
    this.upgradeButton = upgradeButton;
    this.upgradeInfoLayout = upgradeInfoLayout;
    this.upgradeLayout = upgradeLayout;
    this.upgradeNewButton = upgradeNewButton;
    this.upgradeText = upgradeText;
    this.tvChangeExam = tvChangeExam;
    this.tvEmoney = tvEmoney;
    this.tvUpgrade = tvUpgrade;
    this.ivUpgradeArrow = ivUpgradeArrow;
    this.llEmoney = llEmoney;
    this.llUpgrade = llUpgrade;
    this.llInfinityMember = llInfinityMember;
    this.ivInfinityBadge = ivInfinityBadge;
    this.tvMembership = tvMembership;
    this.tvShare = tvShare;
    this.shareLayout = shareLayout;
    this.buyLayout = buyLayout;
    this.memberBadge = memberBadge;
  }

  /**
   * Takes the root and the views that bind checks first, up to tvWalletAmount, and fills every
   * remaining field by searching below rootView. None of those searches goes through a missing-ID
   * check. A field whose ID is absent from the tree therefore keeps findChildViewById's null
   * result, and no exception names it.
   */
  public NavDrawerBinding(@NonNull NavigationView rootView, @NonNull TextView flashCard, @NonNull ShareDialogBinding referEarnUsBinding, @NonNull ImageView ivProfilePic, @NonNull LinearLayout llHeader, @NonNull LinearLayout llMenuLayout, @NonNull LinearLayout llUpgradeToInfinityBlack, @NonNull LinearLayout llUpgradeToInfinityGolden, @NonNull RelativeLayout rlCheckPricing, @NonNull TextView testActivity, @NonNull TextView tvApplyInviteCode, @NonNull TextView tvDarkMode, @NonNull TextView tvEditProfile, @NonNull TextView tvEditProfileScreen, @NonNull TextView tvJoinLeave, @NonNull TextView tvJoinNewCourses, @NonNull TextView tvMessages, @NonNull TextView tvMore, @NonNull TextView tvMyProfile, @NonNull TextView tvMyPurchases, @NonNull TextView tvMySaveList, @NonNull TextView tvNeedHelp, @NonNull TextView tvShareApp, @NonNull TextView tvShareUniqueId, @NonNull TextView tvStudyActivity, @NonNull TextView tvStudyReminder, @NonNull TextView tvSupport, @NonNull TextView tvSwitchToValmerix, @NonNull TextView tvUnAttemptedTest, @NonNull TextView tvVersion, @NonNull TextView tvWalletAmount) {
    this.rootView = rootView;
    this.flashCard = flashCard;
    this.referEarnUsBinding = referEarnUsBinding;
    this.ivProfilePic = ivProfilePic;
    this.llHeader = llHeader;
    this.llMenuLayout = llMenuLayout;
    this.llUpgradeToInfinityBlack = llUpgradeToInfinityBlack;
    this.llUpgradeToInfinityGolden = llUpgradeToInfinityGolden;
    this.rlCheckPricing = rlCheckPricing;
    this.testActivity = testActivity;
    this.tvApplyInviteCode = tvApplyInviteCode;
    this.tvDarkMode = tvDarkMode;
    this.tvEditProfile = tvEditProfile;
    this.tvEditProfileScreen = tvEditProfileScreen;
    this.tvJoinLeave = tvJoinLeave;
    this.tvJoinNewCourses = tvJoinNewCourses;
    this.tvMessages = tvMessages;
    this.tvMore = tvMore;
    this.tvMyProfile = tvMyProfile;
    this.tvMyPurchases = tvMyPurchases;
    this.tvMySaveList = tvMySaveList;
    this.tvNeedHelp = tvNeedHelp;
    this.tvShareApp = tvShareApp;
    this.tvShareUniqueId = tvShareUniqueId;
    this.tvStudyActivity = tvStudyActivity;
    this.tvStudyReminder = tvStudyReminder;
    this.tvSupport = tvSupport;
    this.tvSwitchToValmerix = tvSwitchToValmerix;
    this.tvUnAttemptedTest = tvUnAttemptedTest;
    this.tvVersion = tvVersion;
    this.tvWalletAmount = tvWalletAmount;
    // advertiserButton matches tvSupport only when the caller passed in the view found at
    // R.id.tvSupport in this same tree; the same holds for each later field that shares an ID with
    // a parameter.
    this.advertiserButton = ViewBindings.findChildViewById(rootView, R.id.tvSupport);
    this.changeExamButton = ViewBindings.findChildViewById(rootView, R.id.changeExamButton);
    this.editProfileButton = ViewBindings.findChildViewById(rootView, R.id.tvEditProfile);
    this.emoneyLayout = ViewBindings.findChildViewById(rootView, R.id.emoneyLayout);
    this.emoneyText = ViewBindings.findChildViewById(rootView, R.id.emoneyText);
    this.exploreButton = ViewBindings.findChildViewById(rootView, R.id.tvJoinNewCourses);
    this.flashcardButton = ViewBindings.findChildViewById(rootView, R.id.flashCard);
    // The lookup result goes straight into DrawerFooterShareBinding.bind, with no null check
    // first, unlike the path in bind.
    this.footerShare = DrawerFooterShareBinding.bind(ViewBindings.findChildViewById(rootView, R.id.footerShare));
    this.infinityBadge = ViewBindings.findChildViewById(rootView, R.id.infinityBadge);
    this.infinityLayout = ViewBindings.findChildViewById(rootView, R.id.infinityLayout);
    this.messagesButton = ViewBindings.findChildViewById(rootView, R.id.tvMessages);
    this.moreButton = ViewBindings.findChildViewById(rootView, R.id.tvMore);
    this.moreLayout = ViewBindings.findChildViewById(rootView, R.id.moreLayout);
    this.myAnalysisButton = ViewBindings.findChildViewById(rootView, R.id.myAnalysisButton);
    this.needHelpButton = ViewBindings.findChildViewById(rootView, R.id.tvNeedHelp);
    this.offerLayout = ViewBindings.findChildViewById(rootView, R.id.offerLayout);
    this.partnerButton = ViewBindings.findChildViewById(rootView, R.id.tvShareUniqueId);
    // pricingButton here, and upgradeButton below, read R.id.tvCheckPricing and
    // R.id.tvUpgradeToInfinity, IDs that no parameter covers.
    this.pricingButton = ViewBindings.findChildViewById(rootView, R.id.tvCheckPricing);
    this.profileButton = ViewBindings.findChildViewById(rootView, R.id.tvMyProfile);
    this.purchasesButton = ViewBindings.findChildViewById(rootView, R.id.tvMyPurchases);
    this.referralButton = ViewBindings.findChildViewById(rootView, R.id.tvApplyInviteCode);
    this.referralLayout = ViewBindings.findChildViewById(rootView, R.id.referralLayout);
    this.reminderButton = ViewBindings.findChildViewById(rootView, R.id.tvStudyReminder);
    this.savedListButton = ViewBindings.findChildViewById(rootView, R.id.tvMySaveList);
    this.shareAppButton = ViewBindings.findChildViewById(rootView, R.id.tvShareApp);
    this.shareAppLayout = ViewBindings.findChildViewById(rootView, R.id.shareAppLayout);
    this.shareAppText = ViewBindings.findChildViewById(rootView, R.id.shareAppText);
    this.studyActivityButton = ViewBindings.findChildViewById(rootView, R.id.tvStudyActivity);
    // Both switch fields search the same ID, so they end up as one object.
    this.switchAppItem = ViewBindings.findChildViewById(rootView, R.id.tvSwitchToValmerix);
    this.switchToErButton = ViewBindings.findChildViewById(rootView, R.id.tvSwitchToValmerix);
    this.trialLayout = ViewBindings.findChildViewById(rootView, R.id.trialLayout);
    this.unattemptedButton = ViewBindings.findChildViewById(rootView, R.id.tvUnAttemptedTest);
    this.upgradeBanner = ViewBindings.findChildViewById(rootView, R.id.upgradeBanner);
    this.upgradeButton = ViewBindings.findChildViewById(rootView, R.id.tvUpgradeToInfinity);
    this.upgradeInfoLayout = ViewBindings.findChildViewById(rootView, R.id.upgradeInfoLayout);
    this.upgradeLayout = ViewBindings.findChildViewById(rootView, R.id.upgradeLayout);
    this.upgradeNewButton = ViewBindings.findChildViewById(rootView, R.id.upgradeNewButton);
    this.upgradeText = ViewBindings.findChildViewById(rootView, R.id.upgradeText);
    // Reads R.id.changeExamButton, matching changeExamButton above.
    this.tvChangeExam = ViewBindings.findChildViewById(rootView, R.id.changeExamButton);
    this.tvEmoney = ViewBindings.findChildViewById(rootView, R.id.tvEmoney);
    this.tvUpgrade = ViewBindings.findChildViewById(rootView, R.id.tvUpgrade);
    this.ivUpgradeArrow = ViewBindings.findChildViewById(rootView, R.id.ivUpgradeArrow);
    this.llEmoney = ViewBindings.findChildViewById(rootView, R.id.llEmoney);
    this.llUpgrade = ViewBindings.findChildViewById(rootView, R.id.llUpgrade);
    this.llInfinityMember = ViewBindings.findChildViewById(rootView, R.id.llInfinityMember);
    this.ivInfinityBadge = ViewBindings.findChildViewById(rootView, R.id.ivInfinityBadge);
    this.tvMembership = ViewBindings.findChildViewById(rootView, R.id.tvMembership);
    this.tvShare = ViewBindings.findChildViewById(rootView, R.id.tvShare);
    this.shareLayout = ViewBindings.findChildViewById(rootView, R.id.shareLayout);
    this.buyLayout = ViewBindings.findChildViewById(rootView, R.id.buyLayout);
    this.memberBadge = ViewBindings.findChildViewById(rootView, R.id.memberBadge);
  }

  /**
   * Returns the stored NavigationView, typed narrowly so callers can use NavigationView methods
   * without a cast.
   */
  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the NavigationView root rather than
    // parent; parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.nav_drawer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it holds the ID just found missing. For
    // example, if tvDarkMode were absent, each lookup through tvApplyInviteCode succeeds, id
    // becomes R.id.tvDarkMode, the null check breaks, and the message names that ID.
    missingId: {
      id = R.id.flashCard;
      TextView flashCard = ViewBindings.findChildViewById(rootView, id);
      if (flashCard == null) {
        break missingId;
      }

      // Looked up as a plain View because it is only handed to ShareDialogBinding.bind a few lines
      // below.
      id = R.id.inReferEarn;
      View referEarnUsBinding = ViewBindings.findChildViewById(rootView, id);
      if (referEarnUsBinding == null) {
        break missingId;
      }
      // Reached only after the include view is known to be non-null. The nested binding, not the
      // view, goes into the constructor.
      ShareDialogBinding binding_referEarnUsBinding = ShareDialogBinding.bind(referEarnUsBinding);

      id = R.id.ivProfilePic;
      ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llMenuLayout;
      LinearLayout llMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMenuLayout == null) {
        break missingId;
      }

      id = R.id.llUpgradeToInfinityBlack;
      LinearLayout llUpgradeToInfinityBlack = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeToInfinityBlack == null) {
        break missingId;
      }

      id = R.id.llUpgradeToInfinityGolden;
      LinearLayout llUpgradeToInfinityGolden = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeToInfinityGolden == null) {
        break missingId;
      }

      id = R.id.rlCheckPricing;
      RelativeLayout rlCheckPricing = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckPricing == null) {
        break missingId;
      }

      id = R.id.testActivity;
      TextView testActivity = ViewBindings.findChildViewById(rootView, id);
      if (testActivity == null) {
        break missingId;
      }

      id = R.id.tvApplyInviteCode;
      TextView tvApplyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyInviteCode == null) {
        break missingId;
      }

      id = R.id.tvDarkMode;
      TextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkMode == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tvEditProfileScreen;
      TextView tvEditProfileScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileScreen == null) {
        break missingId;
      }

      id = R.id.tvJoinLeave;
      TextView tvJoinLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinLeave == null) {
        break missingId;
      }

      id = R.id.tvJoinNewCourses;
      TextView tvJoinNewCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNewCourses == null) {
        break missingId;
      }

      id = R.id.tvMessages;
      TextView tvMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMyProfile;
      TextView tvMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfile == null) {
        break missingId;
      }

      id = R.id.tvMyPurchases;
      TextView tvMyPurchases = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPurchases == null) {
        break missingId;
      }

      id = R.id.tvMySaveList;
      TextView tvMySaveList = ViewBindings.findChildViewById(rootView, id);
      if (tvMySaveList == null) {
        break missingId;
      }

      id = R.id.tvNeedHelp;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      TextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvShareUniqueId;
      TextView tvShareUniqueId = ViewBindings.findChildViewById(rootView, id);
      if (tvShareUniqueId == null) {
        break missingId;
      }

      id = R.id.tvStudyActivity;
      TextView tvStudyActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyActivity == null) {
        break missingId;
      }

      id = R.id.tvStudyReminder;
      TextView tvStudyReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyReminder == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvSwitchToValmerix;
      TextView tvSwitchToValmerix = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchToValmerix == null) {
        break missingId;
      }

      id = R.id.tvUnAttemptedTest;
      TextView tvUnAttemptedTest = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAttemptedTest == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // A second pass over IDs already checked begins here. R.id.tvSupport was found above, so
      // this lookup yields the same TextView, and advertiserButton becomes another name for
      // tvSupport.
      id = R.id.tvSupport;
      TextView advertiserButton = ViewBindings.findChildViewById(rootView, id);
      if (advertiserButton == null) {
        break missingId;
      }

      // R.id.changeExamButton has not been searched before, so if it is missing, this is the ID
      // the error reports.
      id = R.id.changeExamButton;
      TextView changeExamButton = ViewBindings.findChildViewById(rootView, id);
      if (changeExamButton == null) {
        break missingId;
      }

      // R.id.tvEditProfile again, so editProfileButton receives the view already bound as
      // tvEditProfile.
      id = R.id.tvEditProfile;
      TextView editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      // emoneyLayout and emoneyText are new IDs; either one missing stops bind here with its own
      // name.
      id = R.id.emoneyLayout;
      LinearLayout emoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emoneyLayout == null) {
        break missingId;
      }

      id = R.id.emoneyText;
      TextView emoneyText = ViewBindings.findChildViewById(rootView, id);
      if (emoneyText == null) {
        break missingId;
      }

      // R.id.tvJoinNewCourses again, so exploreButton becomes the same view as tvJoinNewCourses.
      id = R.id.tvJoinNewCourses;
      TextView exploreButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreButton == null) {
        break missingId;
      }

      // R.id.flashCard again, the first ID bind checked, so flashcardButton receives the view
      // already bound as flashCard.
      id = R.id.flashCard;
      TextView flashcardButton = ViewBindings.findChildViewById(rootView, id);
      if (flashcardButton == null) {
        break missingId;
      }

      id = R.id.footerShare;
      View footerShare = ViewBindings.findChildViewById(rootView, id);
      if (footerShare == null) {
        break missingId;
      }
      // Built only once the footer include is known to exist. binding_footerShare replaces the raw
      // view in the constructor call.
      DrawerFooterShareBinding binding_footerShare = DrawerFooterShareBinding.bind(footerShare);

      id = R.id.infinityBadge;
      ImageView infinityBadge = ViewBindings.findChildViewById(rootView, id);
      if (infinityBadge == null) {
        break missingId;
      }

      id = R.id.infinityLayout;
      LinearLayout infinityLayout = ViewBindings.findChildViewById(rootView, id);
      if (infinityLayout == null) {
        break missingId;
      }

      // messagesButton and moreButton below both reuse IDs from the first group, so each shares
      // its view with tvMessages and tvMore respectively.
      id = R.id.tvMessages;
      TextView messagesButton = ViewBindings.findChildViewById(rootView, id);
      if (messagesButton == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // A new ID, separate from R.id.tvMore just above, so moreLayout is a distinct view.
      id = R.id.moreLayout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.myAnalysisButton;
      TextView myAnalysisButton = ViewBindings.findChildViewById(rootView, id);
      if (myAnalysisButton == null) {
        break missingId;
      }

      // R.id.tvNeedHelp again, shared with tvNeedHelp.
      id = R.id.tvNeedHelp;
      TextView needHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (needHelpButton == null) {
        break missingId;
      }

      id = R.id.offerLayout;
      LinearLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      // partnerButton takes the view at R.id.tvShareUniqueId, the same object as tvShareUniqueId.
      id = R.id.tvShareUniqueId;
      TextView partnerButton = ViewBindings.findChildViewById(rootView, id);
      if (partnerButton == null) {
        break missingId;
      }

      // R.id.tvCheckPricing is checked only here, so a layout lacking it fails with that ID even
      // when rlCheckPricing was found earlier.
      id = R.id.tvCheckPricing;
      TextView pricingButton = ViewBindings.findChildViewById(rootView, id);
      if (pricingButton == null) {
        break missingId;
      }

      // profileButton, purchasesButton and referralButton each reuse an ID from the first group,
      // so each is the same view as tvMyProfile, tvMyPurchases and tvApplyInviteCode respectively.
      id = R.id.tvMyProfile;
      TextView profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.tvMyPurchases;
      TextView purchasesButton = ViewBindings.findChildViewById(rootView, id);
      if (purchasesButton == null) {
        break missingId;
      }

      id = R.id.tvApplyInviteCode;
      TextView referralButton = ViewBindings.findChildViewById(rootView, id);
      if (referralButton == null) {
        break missingId;
      }

      id = R.id.referralLayout;
      LinearLayout referralLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralLayout == null) {
        break missingId;
      }

      // reminderButton and savedListButton reuse R.id.tvStudyReminder and R.id.tvMySaveList, so
      // they hold the views of tvStudyReminder and tvMySaveList.
      id = R.id.tvStudyReminder;
      TextView reminderButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderButton == null) {
        break missingId;
      }

      id = R.id.tvMySaveList;
      TextView savedListButton = ViewBindings.findChildViewById(rootView, id);
      if (savedListButton == null) {
        break missingId;
      }

      // shareAppButton reuses R.id.tvShareApp, while shareAppLayout and shareAppText just below
      // are searched at their own IDs.
      id = R.id.tvShareApp;
      TextView shareAppButton = ViewBindings.findChildViewById(rootView, id);
      if (shareAppButton == null) {
        break missingId;
      }

      id = R.id.shareAppLayout;
      LinearLayout shareAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.shareAppText;
      TextView shareAppText = ViewBindings.findChildViewById(rootView, id);
      if (shareAppText == null) {
        break missingId;
      }

      // R.id.tvStudyActivity again, so studyActivityButton is the same view as tvStudyActivity.
      id = R.id.tvStudyActivity;
      TextView studyActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (studyActivityButton == null) {
        break missingId;
      }

      // This ID is looked up here for switchAppItem and again below for switchToErButton, giving a
      // second and third reference to the view already bound in the first group.
      id = R.id.tvSwitchToValmerix;
      TextView switchAppItem = ViewBindings.findChildViewById(rootView, id);
      if (switchAppItem == null) {
        break missingId;
      }

      id = R.id.tvSwitchToValmerix;
      TextView switchToErButton = ViewBindings.findChildViewById(rootView, id);
      if (switchToErButton == null) {
        break missingId;
      }

      id = R.id.trialLayout;
      LinearLayout trialLayout = ViewBindings.findChildViewById(rootView, id);
      if (trialLayout == null) {
        break missingId;
      }

      // R.id.tvUnAttemptedTest again, shared with tvUnAttemptedTest.
      id = R.id.tvUnAttemptedTest;
      TextView unattemptedButton = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedButton == null) {
        break missingId;
      }

      id = R.id.upgradeBanner;
      LinearLayout upgradeBanner = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBanner == null) {
        break missingId;
      }

      // R.id.tvUpgradeToInfinity is another ID checked only once, here for upgradeButton.
      id = R.id.tvUpgradeToInfinity;
      TextView upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = R.id.upgradeInfoLayout;
      LinearLayout upgradeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeInfoLayout == null) {
        break missingId;
      }

      id = R.id.upgradeLayout;
      LinearLayout upgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayout == null) {
        break missingId;
      }

      id = R.id.upgradeNewButton;
      TextView upgradeNewButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNewButton == null) {
        break missingId;
      }

      id = R.id.upgradeText;
      TextView upgradeText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeText == null) {
        break missingId;
      }

      // R.id.changeExamButton again, so tvChangeExam becomes the same object as changeExamButton.
      id = R.id.changeExamButton;
      TextView tvChangeExam = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeExam == null) {
        break missingId;
      }

      // From here on, each lookup uses an ID not searched earlier, so any of them can be the one
      // the error names.
      id = R.id.tvEmoney;
      TextView tvEmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoney == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.ivUpgradeArrow;
      ImageView ivUpgradeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgradeArrow == null) {
        break missingId;
      }

      id = R.id.llEmoney;
      LinearLayout llEmoney = ViewBindings.findChildViewById(rootView, id);
      if (llEmoney == null) {
        break missingId;
      }

      id = R.id.llUpgrade;
      LinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.llInfinityMember;
      LinearLayout llInfinityMember = ViewBindings.findChildViewById(rootView, id);
      if (llInfinityMember == null) {
        break missingId;
      }

      id = R.id.ivInfinityBadge;
      ImageView ivInfinityBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivInfinityBadge == null) {
        break missingId;
      }

      id = R.id.tvMembership;
      TextView tvMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvMembership == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.buyLayout;
      LinearLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      // The last lookup, so a failure here means every earlier ID resolved.
      id = R.id.memberBadge;
      ImageView memberBadge = ViewBindings.findChildViewById(rootView, id);
      if (memberBadge == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Fields that share an ID
      // receive the objects found by repeated lookups, so one TextView appears in several
      // positions. The cast requires nav_drawer's root to be a NavigationView.
      return new NavDrawerBinding((NavigationView) rootView, flashCard, binding_referEarnUsBinding, ivProfilePic, llHeader, llMenuLayout, llUpgradeToInfinityBlack, llUpgradeToInfinityGolden, rlCheckPricing, testActivity, tvApplyInviteCode, tvDarkMode, tvEditProfile, tvEditProfileScreen, tvJoinLeave, tvJoinNewCourses, tvMessages, tvMore, tvMyProfile, tvMyPurchases, tvMySaveList, tvNeedHelp, tvShareApp, tvShareUniqueId, tvStudyActivity, tvStudyReminder, tvSupport, tvSwitchToValmerix, tvUnAttemptedTest, tvVersion, tvWalletAmount, advertiserButton, changeExamButton, editProfileButton, emoneyLayout, emoneyText, exploreButton, flashcardButton, binding_footerShare, infinityBadge, infinityLayout, messagesButton, moreButton, moreLayout, myAnalysisButton, needHelpButton, offerLayout, partnerButton, pricingButton, profileButton, purchasesButton, referralButton, referralLayout, reminderButton, savedListButton, shareAppButton, shareAppLayout, shareAppText, studyActivityButton, switchAppItem, switchToErButton, trialLayout, unattemptedButton, upgradeBanner, upgradeButton, upgradeInfoLayout, upgradeLayout, upgradeNewButton, upgradeText, tvChangeExam, tvEmoney, tvUpgrade, ivUpgradeArrow, llEmoney, llUpgrade, llInfinityMember, ivInfinityBadge, tvMembership, tvShare, shareLayout, buyLayout, memberBadge);
    }
    // getResourceName turns the ID left in id into its package:type/entry name, so the message
    // names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
