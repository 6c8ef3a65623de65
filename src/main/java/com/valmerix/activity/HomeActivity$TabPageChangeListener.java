/*
 * Reconfigures the home screen whenever the tab pager settles on a page. It records the position
 * on the activity, logs analytics for that tab, and toggles the toolbar title, wallet badge and
 * action groups to suit the page. Positions 0 to 3 each have their own branch, and any other
 * position goes only through the banner step. Several branches read and update flags and counters
 * in the activity's preferences, such as the one-time intro flag and the popup counters. A final
 * step uses the launch count and plan state to decide whether to schedule the category banner or
 * show the floating popup.
 */
package com.valmerix.activity;

import com.facebook.appevents.AppEventsLogger;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.DialogPartnerTabIntroBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ViewUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class HomeActivity$TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final HomeActivity activity;

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        HomeActivity home = this.activity;
        // The selected page index is stored in currentTabPosition before any tab-specific work runs.
        home.currentTabPosition = position;
        if (position == 0) {
            String tag = CommonUtil.TAG;
            CommonUtil.Companion.trackScreen(home, "Home: Learn");
            // The previous sourceTab is logged as where the user came from and only then replaced.
            // Swapping these two lines would log the tab as its own source.
            CommonUtil.Companion.logLearnTabOpened(home, home.sourceTab);
            home.sourceTab = "Learn Tab";
            // commit writes synchronously, unlike the apply calls used elsewhere in this method.
            home.prefs.edit().putString("catName", home.categoryName).commit();
            home.binding.content.tvToolbarTitle.setText(home.categoryLabel);
            home.binding.content.walletLayout.setVisibility(View.GONE);
            home.binding.content.tvToolbarTitle.setVisibility(View.VISIBLE);
            home.binding.content.discussActions.setVisibility(View.GONE);
            home.binding.content.mainActions.setVisibility(View.VISIBLE);
            ((ContentHomeBinding) home.binding.content).extraActions.setVisibility(View.GONE);
            ((ContentHomeBinding) home.binding.content).learnActions.setVisibility(View.VISIBLE);
            ((ContentHomeBinding) home.binding.content).storeActions.setVisibility(View.GONE);
            // The promo icon shows only for a non-guest, subscribed user on the main app. If any
            // one of these fails, the icon is hidden.
            if (!(CommonUtil.Companion.isGuestUser(home) || !home.isSubscribed || !ViewUtils.isMainApp())) {
                ((ContentHomeBinding) home.binding.content).learnPromoIcon.setVisibility(View.VISIBLE);
            } else {
                ((ContentHomeBinding) home.binding.content).learnPromoIcon.setVisibility(View.GONE);
            }
        } else if (position == 1) {
            // The partner intro is shown only once. The flag is written after the attempt even if
            // showing failed or the activity was finishing.
            if (!home.prefs.getBoolean("partner_tab_opened", false)) {
                final DialogPartnerTabIntroBinding introBinding = DialogPartnerTabIntroBinding.inflate(home.getLayoutInflater());
                PartnerIntroClickListener closeListener = new PartnerIntroClickListener(home);
                // With setCancelable(false), back presses and outside taps do not close the
                // dialog, so the close button is the wired way out.
                home.alertDialog = new AlertDialog.Builder(home).setView(introBinding.rootLayout).setCancelable(false).create();
                if (home.alertDialog.getWindow() != null) {
                    home.alertDialog.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 20));
                }
                introBinding.closeButton.setOnClickListener(closeListener);
                try {
                    if (!(home.isFinishing() || home.isDestroyed())) {
                        home.firebaseAnalytics.logEvent("pt_tab_intro_popup", null);
                        home.alertDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                home.prefs.edit().putBoolean("partner_tab_opened", true).apply();
            }
            // The currency falls back to the rupee sign when none is stored.
            String currency = home.prefs.getString("total_emoney_currency", "₹");
            String empty = "";
            String totalEmoney = home.prefs.getString("total_emoney", empty);
            // The wallet badge shows only when the stored balance is not empty, "0" or "0.0" and
            // BANNER_VISIBLE_ON_LEARN is true. Otherwise the store actions show instead.
            if (!(TextUtils.isEmpty(totalEmoney) || totalEmoney.equalsIgnoreCase("0") || totalEmoney.equalsIgnoreCase("0.0") || !home.prefs.getBoolean("BANNER_VISIBLE_ON_LEARN", false))) {
                home.firebaseAnalytics.logEvent("MyProfile_top_emoney_view", null);
                TextView tvWalletAmount = home.binding.content.tvWalletAmount;
                Object[] formatArgs = new Object[2];
                formatArgs[0] = currency;
                // Strips a trailing ".0" so "150.0" shows as "₹150"; values like "10.05" stay
                // whole.
                formatArgs[1] = home.prefs.getString("total_emoney", empty).replaceAll("\\.0$", empty);
                tvWalletAmount.setText(String.format("%s%s", formatArgs));
                home.binding.content.walletLayout.setVisibility(View.VISIBLE);
                // walletIconVisible stores in preferences whether the wallet badge is currently
                // shown.
                home.prefs.edit().putBoolean("walletIconVisible", true).apply();
                home.binding.content.storeActions.setVisibility(View.GONE);
            } else {
                home.binding.content.storeActions.setVisibility(View.VISIBLE);
                home.binding.content.walletLayout.setVisibility(View.GONE);
                home.prefs.edit().putBoolean("walletIconVisible", false).apply();
            }
            String tag = CommonUtil.TAG;
            FirebaseAnalytics.getInstance(home).logEvent("Partner_screen_view", null);
            FirebaseAnalytics.getInstance(home).logEvent("Store_Tab_view", null);
            AppEventsLogger logger = AppEventsLogger.newLogger(home);
            // Any Throwable from the Facebook event logger is printed and swallowed, so the rest
            // of the tab setup still runs.
            try {
                logger.logEvent("Partner Screen View", null);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            home.firebaseAnalytics.logEvent("Store_Tab_click", null);
            home.binding.content.learnPromoIcon.setVisibility(View.GONE);
            home.binding.content.tvToolbarTitle.setVisibility(View.VISIBLE);
            home.binding.content.tvToolbarTitle.setText("StudyNest Store");
            home.binding.content.discussActions.setVisibility(View.GONE);
            home.binding.content.mainActions.setVisibility(View.GONE);
            home.binding.content.extraActions.setVisibility(View.GONE);
            home.binding.content.learnActions.setVisibility(View.GONE);
        } else if (position == 2) {
            String tag = CommonUtil.TAG;
            CommonUtil.Companion.trackScreen(home, "MyProfile: ".concat(home.userCacheManager.getUserId()));
            Bundle bundle = new Bundle();
            bundle.putString("Source_Screen", home.sourceTab);
            // Source_Screen carries the tab the user came from, since sourceTab is changed to
            // Profile Tab only afterwards.
            FirebaseAnalytics.getInstance(home).logEvent("My_Profile_Screen_View", bundle);
            AppEventsLogger.newLogger(home).logEvent("My Profile Screen View", bundle);
            home.sourceTab = "Profile Tab";
            String name = "";
            // With no userInfo, the toolbar title is set to an empty string.
            if (home.userInfo != null) {
                name = home.userInfo.getName();
                // Names longer than 13 characters are cut to the first space-separated word, so
                // "Study Group Member" (18 characters) becomes "Study". A single long word is kept
                // whole.
                if (name.length() > 13) {
                    // Long names are shortened to the first word
                    if (home.userInfo.getName().split(" ").length > 1) {
                        name = home.userInfo.getName().split(" ")[0];
                    } else {
                        name = home.userInfo.getName();
                    }
                }
            }
            home.binding.content.tvToolbarTitle.setText(name);
            home.binding.content.learnPromoIcon.setVisibility(View.GONE);
            // The name is written into tvToolbarTitle but the view is then hidden, so it does not
            // appear on this tab.
            home.binding.content.tvToolbarTitle.setVisibility(View.GONE);
            home.binding.content.headerView.setVisibility(View.GONE);
            // If reading or formatting throws, the catch shows the raw balance without trimming
            // ".0" and leaves walletLayout's visibility unchanged.
            try {
                String currency = home.prefs.getString("total_emoney_currency", "₹");
                String totalEmoney = home.prefs.getString("total_emoney", "");
                if (TextUtils.isEmpty(totalEmoney) || totalEmoney.equalsIgnoreCase("0") || totalEmoney.equalsIgnoreCase("0.0") || !home.prefs.getBoolean("BANNER_VISIBLE_ON_LEARN", false)) {
                    home.binding.content.walletLayout.setVisibility(View.GONE);
                    home.prefs.edit().putBoolean("walletIconVisible", false).apply();
                } else {
                    home.firebaseAnalytics.logEvent("MyProfile_top_emoney_view", null);
                    home.binding.content.tvWalletAmount.setText(String.format("%s%s", new Object[]{currency, home.prefs.getString("total_emoney", "").replaceAll("\\.0$", "")}));
                    home.binding.content.walletLayout.setVisibility(View.VISIBLE);
                    home.prefs.edit().putBoolean("walletIconVisible", true).apply();
                }
            } catch (Exception e) {
                String currency = home.prefs.getString("total_emoney_currency", "₹");
                home.binding.content.tvWalletAmount.setText(String.format("%s%s", new Object[]{currency, home.prefs.getString("total_emoney", "")}));
            }
            home.binding.content.mainActions.setVisibility(View.VISIBLE);
            home.binding.content.extraActions.setVisibility(View.GONE);
            home.binding.content.learnActions.setVisibility(View.GONE);
            home.binding.content.discussActions.setVisibility(View.GONE);
            home.binding.content.storeActions.setVisibility(View.GONE);
        } else if (position == 3) {
            String tag = CommonUtil.TAG;
            CommonUtil.Companion.trackScreen(home, "Home: Discuss");
            home.firebaseAnalytics.logEvent("More_Tab_click", null);
            // discuss_visit counts every visit to this tab.
            int discussVisits = home.prefs.getInt("discuss_visit", 0);
            home.prefs.edit().putInt("discuss_visit", discussVisits + 1).apply();
            // The first visit sets the DISCUSS special-offer counter to 5, and later visits add 1
            // to its stored value, so 5 becomes 6.
            if (home.prefs.getBoolean("first_time_discuss_open", true)) {
                home.prefs.edit().putBoolean("first_time_discuss_open", false).apply();
                home.prefs.edit().putInt("special_offer_iteration_DISCUSS", 5).apply();
            } else {
                home.prefs.edit().putInt("special_offer_iteration_DISCUSS", home.prefs.getInt("special_offer_iteration_DISCUSS", 0) + 1).apply();
            }
            // emoneyPopup is incremented before the check below, so the balance popup can fire on
            // the visit where the count reaches exactly 5. The counter is then reset to 0.
            home.prefs.edit().putInt("emoneyPopup", home.prefs.getInt("emoneyPopup", 0) + 1).apply();
            home.binding.content.learnPromoIcon.setVisibility(View.GONE);
            CommonUtil.Companion.updateDiscussBadge(0, home.activityContext);
            int emoneyPopupCount = home.prefs.getInt("emoneyPopup", 0);
            String totalEmoney = home.prefs.getString("total_emoney", "");
            // The popup needs a count of exactly 5, a balance other than empty, "0" or "0.0", and
            // no subscription.
            if (!(emoneyPopupCount != 5 || TextUtils.isEmpty(totalEmoney) || totalEmoney.equalsIgnoreCase("0") || totalEmoney.equalsIgnoreCase("0.0") || home.isSubscribed)) {
                // For example, currency "₹" and balance "250.0" give the popup text "₹250".
                String popupText = home.prefs.getString("total_emoney_currency", "₹") + totalEmoney.replaceAll("\\.0$", "");
                // This static flag is set before the popup is shown and is readable anywhere in
                // the app.
                AppConstants.emoneyPopupShown = true;
                CommonUtil.Companion.showEmoneyPopup(home.activityContext, home.prefs, popupText);
                home.prefs.edit().putInt("emoneyPopup", 0).apply();
            }
            // An empty or "0" category falls back to the Discuss label. That label is also stored
            // in categoryLabel, which the Learn branch uses as its toolbar title.
            if (TextUtils.isEmpty(home.categoryName) || home.categoryName.equalsIgnoreCase("0")) {
                home.binding.content.tvToolbarTitle.setText(R.string.discuss);
                home.categoryLabel = home.getString(R.string.discuss);
            }
            CommonUtil.Companion.logDiscussTabOpened(home, home.sourceTab);
            home.sourceTab = "Discuss Tab";
            home.binding.content.walletLayout.setVisibility(View.GONE);
            home.binding.content.tvToolbarTitle.setText(home.categoryLabel);
            home.binding.content.tvToolbarTitle.setVisibility(View.VISIBLE);
            home.binding.content.mainActions.setVisibility(View.VISIBLE);
            home.binding.content.extraActions.setVisibility(View.GONE);
            home.binding.content.learnActions.setVisibility(View.GONE);
            home.binding.content.discussActions.setVisibility(View.VISIBLE);
            home.binding.content.storeActions.setVisibility(View.GONE);
        }
        // This step runs after the tab branch for every position. On Discuss it hides the banner,
        // the popup and the promo icon.
        if (position == 3) {
            home.binding.content.bannerInclude.bannerLayout.setVisibility(View.GONE);
            ((RelativeLayout) home.binding.content.popupInclude.rootLayout).setVisibility(View.GONE);
            home.binding.content.learnPromoIcon.setVisibility(View.GONE);
        } else if (home.launchCount % 9 == 0 && !home.hasPaidPlan && home.hasExamSelected && !TextUtils.isEmpty(home.categoryName) && !home.categoryName.equalsIgnoreCase("0") && !home.bannerDismissed) {
            // 8 is View.GONE, so the banner is scheduled only when neither the banner nor the
            // popup is already on screen.
            if (home.binding.content.bannerInclude.bannerLayout.getVisibility() == 8 && ((RelativeLayout) home.binding.content.popupInclude.rootLayout).getVisibility() == 8) {
                String categoryTitle = home.formatCategoryTitle(home.categoryName);
                home.categoryLabel = home.getCategoryTitle(home.categoryName);
                // new Handler() binds to the calling thread's looper, which is the UI thread for
                // pager callbacks, so the banner appears 1.5 seconds later on that thread.
                new Handler().postDelayed(new HomeActivity$TabPageChangeListener$ShowBannerRunnable(this, categoryTitle), 1500);
            }
        } else if (home.launchCount % 6 != 0 || home.hasPaidPlan || ((ContentHomeBinding) home.binding.content).learnBanner.getRoot().getVisibility() != 8 || home.floatingAdDismissed || ((RelativeLayout) ((ContentHomeBinding) home.binding.content).popupInclude.rootLayout).getVisibility() != 8 || ((ContentHomeBinding) home.binding.content).bannerInclude.bannerLayout.getVisibility() != 8 || home.launchCount % 20 == 0) {
        } else {
            ((RelativeLayout) home.binding.content.popupInclude.rootLayout).setVisibility(View.VISIBLE);
        }
    }

    public HomeActivity$TabPageChangeListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
