package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout nav_drawer.xml.
 */
public final class NavDrawerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView advertiserButton;

  @NonNull
  public final TextView changeExamButton;

  @NonNull
  public final TextView editProfileButton;

  @NonNull
  public final LinearLayout emoneyLayout;

  @NonNull
  public final TextView emoneyText;

  @NonNull
  public final TextView exploreButton;

  @NonNull
  public final TextView flashcardButton;

  @NonNull
  public final View footerShare;

  @NonNull
  public final ImageView infinityBadge;

  @NonNull
  public final LinearLayout infinityLayout;

  @NonNull
  public final TextView messagesButton;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView myAnalysisButton;

  @NonNull
  public final TextView needHelpButton;

  @NonNull
  public final LinearLayout offerLayout;

  @NonNull
  public final TextView partnerButton;

  @NonNull
  public final TextView pricingButton;

  @NonNull
  public final TextView profileButton;

  @NonNull
  public final TextView purchasesButton;

  @NonNull
  public final TextView referralButton;

  @NonNull
  public final TextView reminderButton;

  @NonNull
  public final TextView savedListButton;

  @NonNull
  public final TextView shareAppButton;

  @NonNull
  public final LinearLayout shareAppLayout;

  @NonNull
  public final TextView shareAppText;

  @NonNull
  public final TextView studyActivityButton;

  @NonNull
  public final SwitchCompat switchAppItem;

  @NonNull
  public final SwitchCompat switchToErButton;

  @NonNull
  public final LinearLayout trialLayout;

  @NonNull
  public final TextView tvChangeExam;

  @NonNull
  public final TextView unattemptedButton;

  @NonNull
  public final LinearLayout upgradeBanner;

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

  @NonNull
  public final ImageView ivInfinityBadge;

  @NonNull
  public final ImageView ivUpgradeArrow;

  @NonNull
  public final LinearLayout llEmoney;

  @NonNull
  public final LinearLayout llInfinityMember;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final TextView tvEmoney;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvUpgrade;

  public NavDrawerBinding(@NonNull LinearLayout rootView, @NonNull TextView advertiserButton, @NonNull TextView changeExamButton, @NonNull TextView editProfileButton, @NonNull LinearLayout emoneyLayout, @NonNull TextView emoneyText, @NonNull TextView exploreButton, @NonNull TextView flashcardButton, @NonNull View footerShare, @NonNull ImageView infinityBadge, @NonNull LinearLayout infinityLayout, @NonNull TextView messagesButton, @NonNull TextView moreButton, @NonNull LinearLayout moreLayout, @NonNull TextView myAnalysisButton, @NonNull TextView needHelpButton, @NonNull LinearLayout offerLayout, @NonNull TextView partnerButton, @NonNull TextView pricingButton, @NonNull TextView profileButton, @NonNull TextView purchasesButton, @NonNull TextView referralButton, @NonNull TextView reminderButton, @NonNull TextView savedListButton, @NonNull TextView shareAppButton, @NonNull LinearLayout shareAppLayout, @NonNull TextView shareAppText, @NonNull TextView studyActivityButton, @NonNull SwitchCompat switchAppItem, @NonNull SwitchCompat switchToErButton, @NonNull LinearLayout trialLayout, @NonNull TextView tvChangeExam, @NonNull TextView unattemptedButton, @NonNull LinearLayout upgradeBanner, @NonNull TextView upgradeButton, @NonNull LinearLayout upgradeInfoLayout, @NonNull LinearLayout upgradeLayout, @NonNull TextView upgradeNewButton, @NonNull TextView upgradeText, @NonNull ImageView ivInfinityBadge, @NonNull ImageView ivUpgradeArrow, @NonNull LinearLayout llEmoney, @NonNull LinearLayout llInfinityMember, @NonNull LinearLayout llUpgrade, @NonNull TextView tvEmoney, @NonNull TextView tvShareApp, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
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
    this.reminderButton = reminderButton;
    this.savedListButton = savedListButton;
    this.shareAppButton = shareAppButton;
    this.shareAppLayout = shareAppLayout;
    this.shareAppText = shareAppText;
    this.studyActivityButton = studyActivityButton;
    this.switchAppItem = switchAppItem;
    this.switchToErButton = switchToErButton;
    this.trialLayout = trialLayout;
    this.tvChangeExam = tvChangeExam;
    this.unattemptedButton = unattemptedButton;
    this.upgradeBanner = upgradeBanner;
    this.upgradeButton = upgradeButton;
    this.upgradeInfoLayout = upgradeInfoLayout;
    this.upgradeLayout = upgradeLayout;
    this.upgradeNewButton = upgradeNewButton;
    this.upgradeText = upgradeText;
    this.ivInfinityBadge = ivInfinityBadge;
    this.ivUpgradeArrow = ivUpgradeArrow;
    this.llEmoney = llEmoney;
    this.llInfinityMember = llInfinityMember;
    this.llUpgrade = llUpgrade;
    this.tvEmoney = tvEmoney;
    this.tvShareApp = tvShareApp;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.advertiserButton;
      TextView advertiserButton = ViewBindings.findChildViewById(rootView, id);
      if (advertiserButton == null) {
        break missingId;
      }

      id = R.id.changeExamButton;
      TextView changeExamButton = ViewBindings.findChildViewById(rootView, id);
      if (changeExamButton == null) {
        break missingId;
      }

      id = R.id.editProfileButton;
      TextView editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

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

      id = R.id.exploreButton;
      TextView exploreButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreButton == null) {
        break missingId;
      }

      id = R.id.flashcardButton;
      TextView flashcardButton = ViewBindings.findChildViewById(rootView, id);
      if (flashcardButton == null) {
        break missingId;
      }

      id = R.id.footerShare;
      View footerShare = ViewBindings.findChildViewById(rootView, id);
      if (footerShare == null) {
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

      id = R.id.messagesButton;
      TextView messagesButton = ViewBindings.findChildViewById(rootView, id);
      if (messagesButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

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

      id = R.id.needHelpButton;
      TextView needHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (needHelpButton == null) {
        break missingId;
      }

      id = R.id.offerLayout;
      LinearLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.partnerButton;
      TextView partnerButton = ViewBindings.findChildViewById(rootView, id);
      if (partnerButton == null) {
        break missingId;
      }

      id = R.id.pricingButton;
      TextView pricingButton = ViewBindings.findChildViewById(rootView, id);
      if (pricingButton == null) {
        break missingId;
      }

      id = R.id.profileButton;
      TextView profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.purchasesButton;
      TextView purchasesButton = ViewBindings.findChildViewById(rootView, id);
      if (purchasesButton == null) {
        break missingId;
      }

      id = R.id.referralButton;
      TextView referralButton = ViewBindings.findChildViewById(rootView, id);
      if (referralButton == null) {
        break missingId;
      }

      id = R.id.reminderButton;
      TextView reminderButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderButton == null) {
        break missingId;
      }

      id = R.id.savedListButton;
      TextView savedListButton = ViewBindings.findChildViewById(rootView, id);
      if (savedListButton == null) {
        break missingId;
      }

      id = R.id.shareAppButton;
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

      id = R.id.studyActivityButton;
      TextView studyActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (studyActivityButton == null) {
        break missingId;
      }

      id = R.id.switchAppItem;
      SwitchCompat switchAppItem = ViewBindings.findChildViewById(rootView, id);
      if (switchAppItem == null) {
        break missingId;
      }

      id = R.id.switchToErButton;
      SwitchCompat switchToErButton = ViewBindings.findChildViewById(rootView, id);
      if (switchToErButton == null) {
        break missingId;
      }

      id = R.id.trialLayout;
      LinearLayout trialLayout = ViewBindings.findChildViewById(rootView, id);
      if (trialLayout == null) {
        break missingId;
      }

      id = R.id.tvChangeExam;
      TextView tvChangeExam = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeExam == null) {
        break missingId;
      }

      id = R.id.unattemptedButton;
      TextView unattemptedButton = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedButton == null) {
        break missingId;
      }

      id = R.id.upgradeBanner;
      LinearLayout upgradeBanner = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBanner == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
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

      id = R.id.ivInfinityBadge;
      ImageView ivInfinityBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivInfinityBadge == null) {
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

      id = R.id.llInfinityMember;
      LinearLayout llInfinityMember = ViewBindings.findChildViewById(rootView, id);
      if (llInfinityMember == null) {
        break missingId;
      }

      id = R.id.llUpgrade;
      LinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.tvEmoney;
      TextView tvEmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoney == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      TextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      return new NavDrawerBinding((LinearLayout) rootView, advertiserButton, changeExamButton, editProfileButton, emoneyLayout, emoneyText, exploreButton, flashcardButton, footerShare, infinityBadge, infinityLayout, messagesButton, moreButton, moreLayout, myAnalysisButton, needHelpButton, offerLayout, partnerButton, pricingButton, profileButton, purchasesButton, referralButton, reminderButton, savedListButton, shareAppButton, shareAppLayout, shareAppText, studyActivityButton, switchAppItem, switchToErButton, trialLayout, tvChangeExam, unattemptedButton, upgradeBanner, upgradeButton, upgradeInfoLayout, upgradeLayout, upgradeNewButton, upgradeText, ivInfinityBadge, ivUpgradeArrow, llEmoney, llInfinityMember, llUpgrade, tvEmoney, tvShareApp, tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
