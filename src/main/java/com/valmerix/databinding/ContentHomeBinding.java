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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.navigation.NavigationView;
import com.valmerix.R;

/**
 * Binding for layout content_home.xml.
 */
public final class ContentHomeBinding implements ViewBinding {
  @NonNull
  public final NavigationView rootView;

  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final CardView cardPaymentForm;

  @NonNull
  public final View connectionStatus;

  @NonNull
  public final ImageView infinityBadge;

  @NonNull
  public final LinearLayout infinityLayout;

  @NonNull
  public final View infinityStrip;

  @NonNull
  public final LinearLayout inviteBanner;

  @NonNull
  public final ImageView memberBadge;

  @NonNull
  public final LinearLayout offerLayout;

  @NonNull
  public final LinearLayout offlineBanner;

  @NonNull
  public final View paymentLoader;

  @NonNull
  public final LinearLayout referralLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvEmoney;

  @NonNull
  public final TextView tvMembership;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout upgradeLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView flashCard1;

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
  public final TextView tvVersion1;

  @NonNull
  public final TextView tvWalletAmount;

  public ContentHomeBinding(@NonNull NavigationView rootView, @NonNull LinearLayout buyLayout, @NonNull CardView cardDetails, @NonNull CardView cardPaymentForm, @NonNull View connectionStatus, @NonNull ImageView infinityBadge, @NonNull LinearLayout infinityLayout, @NonNull View infinityStrip, @NonNull LinearLayout inviteBanner, @NonNull ImageView memberBadge, @NonNull LinearLayout offerLayout, @NonNull LinearLayout offlineBanner, @NonNull View paymentLoader, @NonNull LinearLayout referralLayout, @NonNull LinearLayout shareLayout, @NonNull TextView tvCategoryName, @NonNull TextView tvEmoney, @NonNull TextView tvMembership, @NonNull TextView tvShare, @NonNull TextView tvShareApp, @NonNull TextView tvVersion, @NonNull LinearLayout upgradeLayout, @NonNull ViewPager viewPager, @NonNull TextView flashCard1, @NonNull ShareDialogBinding referEarnUsBinding, @NonNull ImageView ivProfilePic, @NonNull LinearLayout llHeader, @NonNull LinearLayout llMenuLayout, @NonNull LinearLayout llUpgradeToInfinityBlack, @NonNull LinearLayout llUpgradeToInfinityGolden, @NonNull RelativeLayout rlCheckPricing, @NonNull TextView testActivity, @NonNull TextView tvApplyInviteCode, @NonNull TextView tvDarkMode, @NonNull TextView tvEditProfile, @NonNull TextView tvEditProfileScreen, @NonNull TextView tvJoinLeave, @NonNull TextView tvJoinNewCourses, @NonNull TextView tvMessages, @NonNull TextView tvMore, @NonNull TextView tvMyProfile, @NonNull TextView tvMyPurchases, @NonNull TextView tvMySaveList, @NonNull TextView tvNeedHelp, @NonNull TextView tvShareUniqueId, @NonNull TextView tvStudyActivity, @NonNull TextView tvStudyReminder, @NonNull TextView tvSupport, @NonNull TextView tvSwitchToValmerix, @NonNull TextView tvUnAttemptedTest, @NonNull TextView tvVersion1, @NonNull TextView tvWalletAmount) {
    this.rootView = rootView;
    this.buyLayout = buyLayout;
    this.cardDetails = cardDetails;
    this.cardPaymentForm = cardPaymentForm;
    this.connectionStatus = connectionStatus;
    this.infinityBadge = infinityBadge;
    this.infinityLayout = infinityLayout;
    this.infinityStrip = infinityStrip;
    this.inviteBanner = inviteBanner;
    this.memberBadge = memberBadge;
    this.offerLayout = offerLayout;
    this.offlineBanner = offlineBanner;
    this.paymentLoader = paymentLoader;
    this.referralLayout = referralLayout;
    this.shareLayout = shareLayout;
    this.tvCategoryName = tvCategoryName;
    this.tvEmoney = tvEmoney;
    this.tvMembership = tvMembership;
    this.tvShare = tvShare;
    this.tvShareApp = tvShareApp;
    this.tvVersion = tvVersion;
    this.upgradeLayout = upgradeLayout;
    this.viewPager = viewPager;
    this.flashCard1 = flashCard1;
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
    this.tvShareUniqueId = tvShareUniqueId;
    this.tvStudyActivity = tvStudyActivity;
    this.tvStudyReminder = tvStudyReminder;
    this.tvSupport = tvSupport;
    this.tvSwitchToValmerix = tvSwitchToValmerix;
    this.tvUnAttemptedTest = tvUnAttemptedTest;
    this.tvVersion1 = tvVersion1;
    this.tvWalletAmount = tvWalletAmount;
  }

  public ContentHomeBinding(@NonNull NavigationView rootView, @NonNull TextView flashCard1, @NonNull ShareDialogBinding referEarnUsBinding, @NonNull ImageView ivProfilePic, @NonNull LinearLayout llHeader, @NonNull LinearLayout llMenuLayout, @NonNull LinearLayout llUpgradeToInfinityBlack, @NonNull LinearLayout llUpgradeToInfinityGolden, @NonNull RelativeLayout rlCheckPricing, @NonNull TextView testActivity, @NonNull TextView tvApplyInviteCode, @NonNull TextView tvDarkMode, @NonNull TextView tvEditProfile, @NonNull TextView tvEditProfileScreen, @NonNull TextView tvJoinLeave, @NonNull TextView tvJoinNewCourses, @NonNull TextView tvMessages, @NonNull TextView tvMore, @NonNull TextView tvMyProfile, @NonNull TextView tvMyPurchases, @NonNull TextView tvMySaveList, @NonNull TextView tvNeedHelp, @NonNull TextView tvShareApp, @NonNull TextView tvShareUniqueId, @NonNull TextView tvStudyActivity, @NonNull TextView tvStudyReminder, @NonNull TextView tvSupport, @NonNull TextView tvSwitchToValmerix, @NonNull TextView tvUnAttemptedTest, @NonNull TextView tvVersion1, @NonNull TextView tvWalletAmount) {
    this.rootView = rootView;
    this.flashCard1 = flashCard1;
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
    this.tvVersion1 = tvVersion1;
    this.tvWalletAmount = tvWalletAmount;
    this.buyLayout = ViewBindings.findChildViewById(rootView, R.id.buyLayout);
    this.cardDetails = ViewBindings.findChildViewById(rootView, R.id.cardDetails);
    this.cardPaymentForm = ViewBindings.findChildViewById(rootView, R.id.cardPaymentForm);
    this.connectionStatus = ViewBindings.findChildViewById(rootView, R.id.connectionStatus);
    this.infinityBadge = ViewBindings.findChildViewById(rootView, R.id.infinityBadge);
    this.infinityLayout = ViewBindings.findChildViewById(rootView, R.id.infinityLayout);
    this.infinityStrip = ViewBindings.findChildViewById(rootView, R.id.infinityStrip);
    this.inviteBanner = ViewBindings.findChildViewById(rootView, R.id.inviteBanner);
    this.memberBadge = ViewBindings.findChildViewById(rootView, R.id.memberBadge);
    this.offerLayout = ViewBindings.findChildViewById(rootView, R.id.offerLayout);
    this.offlineBanner = ViewBindings.findChildViewById(rootView, R.id.offlineBanner);
    this.paymentLoader = ViewBindings.findChildViewById(rootView, R.id.paymentLoader);
    this.referralLayout = ViewBindings.findChildViewById(rootView, R.id.referralLayout);
    this.shareLayout = ViewBindings.findChildViewById(rootView, R.id.shareLayout);
    this.tvCategoryName = ViewBindings.findChildViewById(rootView, R.id.tvCategoryName);
    this.tvEmoney = ViewBindings.findChildViewById(rootView, R.id.tvEmoney);
    this.tvMembership = ViewBindings.findChildViewById(rootView, R.id.tvMembership);
    this.tvShare = ViewBindings.findChildViewById(rootView, R.id.tvShare);
    this.tvVersion = ViewBindings.findChildViewById(rootView, R.id.tvVersion);
    this.upgradeLayout = ViewBindings.findChildViewById(rootView, R.id.upgradeLayout);
    this.viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buyLayout;
      LinearLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.cardDetails;
      CardView cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.cardPaymentForm;
      CardView cardPaymentForm = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentForm == null) {
        break missingId;
      }

      id = R.id.connectionStatus;
      View connectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatus == null) {
        break missingId;
      }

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

      id = R.id.infinityStrip;
      View infinityStrip = ViewBindings.findChildViewById(rootView, id);
      if (infinityStrip == null) {
        break missingId;
      }

      id = R.id.inviteBanner;
      LinearLayout inviteBanner = ViewBindings.findChildViewById(rootView, id);
      if (inviteBanner == null) {
        break missingId;
      }

      id = R.id.memberBadge;
      ImageView memberBadge = ViewBindings.findChildViewById(rootView, id);
      if (memberBadge == null) {
        break missingId;
      }

      id = R.id.offerLayout;
      LinearLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offlineBanner;
      LinearLayout offlineBanner = ViewBindings.findChildViewById(rootView, id);
      if (offlineBanner == null) {
        break missingId;
      }

      id = R.id.paymentLoader;
      View paymentLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentLoader == null) {
        break missingId;
      }

      id = R.id.referralLayout;
      LinearLayout referralLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvEmoney;
      TextView tvEmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoney == null) {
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

      id = R.id.tvShareApp;
      TextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.upgradeLayout;
      LinearLayout upgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.flashCard1;
      TextView flashCard1 = ViewBindings.findChildViewById(rootView, id);
      if (flashCard1 == null) {
        break missingId;
      }

      id = R.id.referEarnUsBinding;
      View referEarnUsBinding = ViewBindings.findChildViewById(rootView, id);
      if (referEarnUsBinding == null) {
        break missingId;
      }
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

      id = R.id.tvVersion1;
      TextView tvVersion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion1 == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      return new ContentHomeBinding((NavigationView) rootView, buyLayout, cardDetails, cardPaymentForm, connectionStatus, infinityBadge, infinityLayout, infinityStrip, inviteBanner, memberBadge, offerLayout, offlineBanner, paymentLoader, referralLayout, shareLayout, tvCategoryName, tvEmoney, tvMembership, tvShare, tvShareApp, tvVersion, upgradeLayout, viewPager, flashCard1, binding_referEarnUsBinding, ivProfilePic, llHeader, llMenuLayout, llUpgradeToInfinityBlack, llUpgradeToInfinityGolden, rlCheckPricing, testActivity, tvApplyInviteCode, tvDarkMode, tvEditProfile, tvEditProfileScreen, tvJoinLeave, tvJoinNewCourses, tvMessages, tvMore, tvMyProfile, tvMyPurchases, tvMySaveList, tvNeedHelp, tvShareUniqueId, tvStudyActivity, tvStudyReminder, tvSupport, tvSwitchToValmerix, tvUnAttemptedTest, tvVersion1, tvWalletAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
