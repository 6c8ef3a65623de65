package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkManager;
import com.valmerix.R;
import com.valmerix.callback.StringCallback;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.databinding.LearnAndEarnBinding;
import com.valmerix.databinding.MultiDialogBinding;
import com.valmerix.databinding.NavDrawerBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.sqlite.CourseContract;
import com.valmerix.sqlite.DiscussContract;
import com.valmerix.sqlite.FeedContract;
import com.valmerix.sqlite.StreakContract;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import com.valmerix.ui.fragments.BaseFragActivity;
import com.valmerix.util.AnalyticsTracker;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ScreenshotDetectionDelegate;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtils;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

@SuppressLint("ApplySharedPref")
public  class HomeActivity extends HiltActivityBase implements StringCallback, PaymentRelatedDetailsListener, com.payu.india.Interfaces.c, PaymentResultListener, ScreenshotDetectionDelegate.ActionModeCallback {

  public static AnalyticsTracker analyticsTracker;
  public boolean floatingAdDismissed;
  public UserCacheManager userCacheManager;
  public UserProfile userInfo;
  public boolean isFirstLaunch;
  public String sourceUrl;
  public com.facebook.appevents.k facebookEventLogger;
  public String adText;
  public boolean isProcessing;
  public RelativeLayout bannerLayout;
  public FirebaseAnalytics firebaseAnalytics;
  public SharedPreferences prefs;
  public SharedPreferences cachePrefs;
  public SharedPreferences streakPrefs;
  public AppBarLayout appBarLayout;
  public AlertDialog alertDialog;
  public String tabName;
  public String catId;
  public BottomSheetDialog reminderSheet;
  public LocalBroadcastManager localBroadcastManager;
  public int notificationCount;
  public int failureCount;
  public long launchCount;
  public ActivityHomeBinding binding;
  public TextView statusText;
  public HomeActivity activityContext;
  public String analyticsEventName;
  public String deepLink;
  public String categoryName;
  public boolean isActive;
  public boolean isSubscribed;
  public boolean isBannerShown;
  public boolean isEmailVerified;
  public MainRepository mainRepository;
  public boolean bannerDismissed;
  public final ScreenshotDetectionDelegate mainHelper = new ScreenshotDetectionDelegate(this, this);
  public int pendingCount = 0;
  /**
   * The format uses Locale.US, so AM/PM and digits stay fixed whatever the device language.
   */
  public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);

  public final BroadcastReceiver refreshReceiver2 = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // The refresh happens only once a profile is loaded. A broadcast that arrives earlier is
      // ignored.
      if (userInfo != null) {
        userInfo.refresh();
      }
    }
  };
  public boolean isDialogShown = false;

  public final void init()
  {
    ActivityHomeBinding homeBinding = binding;
    HomeContentBinding content = (HomeContentBinding) homeBinding.radioButton;
    bannerLayout = content.bannerContainer;
    appBarLayout = content.appBar;

    statusText = content.statusText;

    ((NavDrawerBinding) homeBinding.fullName).switchToErButton.setVisibility(View.VISIBLE);



    // The matching is case-sensitive on two spellings only: "Class" and "class". A name like
    // "CLASS" takes the exam wording.
    if (!TextUtils.isEmpty(categoryName)) {
      if (categoryName.contains("Class") || categoryName.contains("class")) {
        ((NavDrawerBinding) binding.fullName).changeExamButton.setText(R.string.change_your_class);
        ((NavDrawerBinding) binding.fullName).myAnalysisButton.setText(R.string.myreport_card);

      } else {
        ((NavDrawerBinding) binding.fullName).changeExamButton.setText(R.string.change_your_exam);
        ((NavDrawerBinding) binding.fullName).myAnalysisButton.setText(R.string.my_analysis);
      }
    }
    else {
      ((NavDrawerBinding) binding.fullName).changeExamButton.setText(R.string.change_add_exam);
      ((NavDrawerBinding) binding.fullName).myAnalysisButton.setText(R.string.my_analysis);
    }

    // Everything below needs a signed-in profile with a positive id. Otherwise, the error dialog's
    // Retry clears local data and returns to the splash screen.
    if (userInfo != null && userInfo.getUserId() > 0L) {
      updateDrawerHeader();

      // The notification count is requested only when logged in. The resolver also receives the
      // token with a key suffix.
      if (CommonUtil.Companion.isLoggedIn(this)) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getNewApi().getNotificationCount(commonParams.toMap()).enqueue(
            new NotificationCountResolver(this, this, userCacheManager.getToken().concat(" YOUR_API_KEY")));
      }

      // If isEmailVerified is true, the tabs are built elsewhere (fetchTopClasses). Otherwise, the
      // pager and the tabs are set up here directly, the pager first.
      if (isEmailVerified) {
        fetchTopClasses();
      } else {
        prefs.getBoolean("partner_courses_available", false);
        setupViewPager();
        setupTabs();
      }

      DrawerLayout drawerLayout = (DrawerLayout) binding.layoutOptions;
      DrawerLayout.f drawerListener = new DrawerLayout.f() {


        @Override
        public void c(float v) {
          if (v == 1.0f) {
            firebaseAnalytics.logEvent("SideBar_SideBar_Swipe",null);
          }

        }
      };
      if (drawerLayout.t == null) {
        drawerLayout.t = new ArrayList<>();
      }
      drawerLayout.t.add(drawerListener);
      ((HomeContentBinding) binding.radioButton).sideBarButton.setVisibility(View.VISIBLE);
      ((HomeContentBinding) binding.radioButton).statusText.setOnClickListener(
          v -> {
                  firebaseAnalytics.logEvent("SideBar_Button_Click",null);
                  ((DrawerLayout) binding.layoutOptions).p();

          }
      );
      ((HomeContentBinding) binding.radioButton).sideBarButton.setOnClickListener(view -> {
        firebaseAnalytics.logEvent("SideBar_Button_Click",null);
        ((DrawerLayout) binding.layoutOptions).p();
      });

      ((HomeContentBinding) binding.radioButton).searchButton.setOnClickListener(view -> {
        // Pager positions 0, 1 and 2 map to the Learn, Discuss and Profile screen names. Any other
        // position logs an empty Screen_Name.
        int position = ((HomeContentBinding) binding.radioButton).viewPager.getCurrentItem();
        String screenName;
        switch (position) {
          case 0:
            screenName = "Learn Tab";
            break;
          case 1:
            screenName = "Discuss Tab";
            break;
          case 2:
            screenName = "My Profile Tab";
            break;
          default:
            screenName = "";
            break;
        }
        Bundle bundle = new Bundle();
        bundle.putString("Screen_Name", screenName);
        Bundle bundle_1 = new Bundle();
        bundle_1.putBoolean("default_selection", false);
        bundle_1.putBoolean("show_all_courses", true);
        bundle_1.putBoolean("show_category_courses", true);
        firebaseAnalytics.logEvent("Search_Icon_Click", bundle);
        startActivity(new Intent(HomeActivity.this, SearchActivity.class).putExtras(bundle_1)
            .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
      });

      ((HomeContentBinding) binding.radioButton).storeInfoButton.setOnClickListener(view -> {
            firebaseAnalytics.logEvent("Store_infoBtn_click",null);
                MultiDialogBinding makeDialog = MultiDialogBinding.inflatePartnerCourse(getLayoutInflater());
                makeDialog.titleText.setText("Welcome to ValmeRix Store!");
                reminderSheet = new BottomSheetDialog(this);
                reminderSheet.setContentView((LinearLayout) makeDialog.linearRoot);
                reminderSheet.setCancelable(true);
                makeDialog.subtitleText.setOnClickListener(new StoreIntroDismissListener(this));
                firebaseAnalytics.logEvent("pt_tab_intro_popup", null);
                try {
                  if (!activityContext.isFinishing() && !activityContext.isDestroyed()) {
                    firebaseAnalytics.logEvent("pt_tab_intro_popup", null);
                    reminderSheet.show();
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
      );

      ((HomeContentBinding) binding.radioButton).notificationButton.setOnClickListener(v -> {
                if (!CommonUtil.isNetworkAvailable(HomeActivity.this)) {
                  androidx.compose.ui.geometry.f.u(HomeActivity.this);
                  return;
                }
                // Handle different tabs
                if (((HomeContentBinding) binding.radioButton).viewPager.getCurrentItem() == 0 ) {
                  firebaseAnalytics.logEvent("LearnScr_notification_icon_click", null);
                } else if (((HomeContentBinding) binding.radioButton).viewPager.getCurrentItem() == 1) {
                  firebaseAnalytics.logEvent("MyProfileScr_notif_icon_click", null);
                }else if (((HomeContentBinding) binding.radioButton).viewPager.getCurrentItem() == 2) {
                  firebaseAnalytics.logEvent("Store_notifBtn_click", null);
                } else if (((HomeContentBinding) binding.radioButton).viewPager.getCurrentItem() == 3) {
                  firebaseAnalytics.logEvent("More_Notif_click", null);
                } else {
                  firebaseAnalytics.logEvent("Discuss_Notification_Click", null);
                }
                // Navigate to NotificationActivity
                startActivity(new Intent(this, NotificationActivity.class));
                ((HomeContentBinding) binding.radioButton).notificationBadge.setVisibility(View.GONE);
              }
      );

      ((HomeContentBinding) binding.radioButton).emoneyButton.setOnClickListener(view -> {

            if (!CommonUtil.Companion.isLoggedIn(HomeActivity.this)) {
              androidx.compose.ui.geometry.f.u(HomeActivity.this);
              return;
            }
        firebaseAnalytics.logEvent("MyProfile_top_emoney_click", null);
        CommonUtil.Companion.logPaymentSource(activityContext, "Toolbar Total EMoney");
        // This logs the old catId and name before they are reloaded from prefs below.
        androidx.compose.foundation.o1.g(new StringBuilder("onClick: ").append(catId), categoryName, "TAG");
        this.catId =  prefs.getString("catId", "");
        this.categoryName =  prefs.getString("catName", "");

            Bundle bundle1 = new Bundle();
            bundle1.putString("courseId", "0");
            bundle1.putString("source", "User Timeline");
            bundle1.putString("ad_text", "toolbar emony");
            bundle1.putBoolean("apply_emoney", true);
            Intent intent = new Intent(activityContext, PaymentBaseActivity.class);
            intent.putExtras(bundle1);
            startActivity(intent);
          });

      ((HomeContentBinding) binding.radioButton).discussButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          startActivity(new Intent(HomeActivity.this, DiscussActivity.class));
        }
      });
      if (isSubscribed) {
        ((NavDrawerBinding) binding.fullName).upgradeButton.setVisibility(View.GONE);
        ((NavDrawerBinding) binding.fullName).upgradeNewButton.setVisibility(View.GONE);
        ((NavDrawerBinding) binding.fullName).myAnalysisButton.setVisibility(View.VISIBLE);
        ((NavDrawerBinding) binding.fullName).upgradeInfoLayout.setVisibility(View.GONE);
      } else {
        ((NavDrawerBinding) binding.fullName).upgradeButton.setVisibility(View.VISIBLE);
        ((NavDrawerBinding) binding.fullName).upgradeNewButton.setVisibility(View.GONE);
        ((NavDrawerBinding) binding.fullName).myAnalysisButton.setVisibility(View.GONE);
        ((NavDrawerBinding) binding.fullName).upgradeInfoLayout.setVisibility(View.GONE);
      }

      ((NavDrawerBinding) binding.fullName).emoneyLayout.setOnClickListener(view -> {
            if (!CommonUtil.Companion.isLoggedIn(HomeActivity.this)) {
              androidx.compose.ui.geometry.f.u(HomeActivity.this);
              return;
            }

            String emoney = prefs.getString("total_emoney", "");
            String catid = prefs.getString("catId","0");
            prefs.getString("catName","0");

        boolean isEligible = CommonUtil.Companion.isEligible(userCacheManager, catid);
            if (isSubscribed) {
              analyticsEventName = "sb_infinity_member";
            }

        // The purchases screen opens only when the user is eligible for the stored catId and is
        // either subscribed or flagged by isBannerShown. In every other case the user goes to
        // payment.
        if ((isSubscribed || isBannerShown) && isEligible) {
          startActivity(new Intent(HomeActivity.this, MyPurchasesActivityK.class));
        } else {
          analyticsEventName = "sb_Upgrade";
          // A balance that is empty or exactly "0" (case ignored) opens payment without applying
          // ValmeRix Money.
          if (!TextUtils.isEmpty(emoney) && !emoney.equalsIgnoreCase("0")) {
            CommonUtil.Companion.logPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
            Bundle args = new Bundle();
            args.putString("courseId", "0");
             // The stored bundle id must be numeric. A non-numeric value makes parseInt throw
             // NumberFormatException inside the click handler. The default "0" covers a missing
             // key.
             args.putInt("bundleId", Integer.parseInt(prefs.getString("bundleId_primary_cat", "0")));
            args.putString("source", "ValmeRix Money SideBar");
            args.putString("ad_text", ((NavDrawerBinding) binding.fullName).emoneyText.getText().toString());
            args.putBoolean("apply_emoney", true);
            Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
            intent.putExtras(args);
            startActivity(intent);
          } else {
            CommonUtil.Companion.logPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
            Bundle args1 = new Bundle();
            args1.putString("source", "ValmeRix Money SideBar");
            args1.putBoolean("apply_emoney", false);
            args1.putInt("bundleId", Integer.parseInt(prefs.getString("bundleId_primary_cat", "0")));
            args1.putString("courseId", "0");
            Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
            intent.putExtras(args1);
            startActivity(intent);
          }

        }
            // analyticsEventName is a shared field, so this logs whatever the branches above left
            // in it: sb_Upgrade on the payment path, or sb_infinity_member or an earlier value on
            // the purchases path.
            firebaseAnalytics.logEvent(analyticsEventName, null);
          });

      ((NavDrawerBinding) binding.fullName).savedListButton.setOnClickListener(v -> {
              if (!CommonUtil.isNetworkAvailable(HomeActivity.this)) {
                androidx.compose.ui.geometry.f.u(HomeActivity.this);
                return;
              }
              firebaseAnalytics.logEvent("sb_mysaved_list", null);
              startActivity(new Intent(HomeActivity.this, MySavedListActivity.class));
            }
      );

      ((NavDrawerBinding) binding.fullName).upgradeButton.setOnClickListener(view -> {

            if (!CommonUtil.Companion.isLoggedIn(HomeActivity.this)) {
              androidx.compose.ui.geometry.f.u(HomeActivity.this);
              return;
            }

        analyticsEventName ="sb_upgrade_new";
        firebaseAnalytics.logEvent("sb_upgrade_new",null);

            String emoney = prefs.getString("total_emoney", "");
            prefs.getString("catId","0");
            prefs.getString("catName","0");

            if (!TextUtils.isEmpty(emoney) && !emoney.equalsIgnoreCase("0")) {
              CommonUtil.Companion.logPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
              Bundle args = new Bundle();
              args.putString("courseId", "0");
              args.putString("source", "ValmeRix Money SideBar");
              args.putString("ad_text", ((NavDrawerBinding) binding.fullName).emoneyText.getText().toString());
              args.putBoolean("apply_emoney", true);
              Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
              intent.putExtras(args);
              startActivity(intent);
            } else {
              CommonUtil.Companion.logPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
              Bundle args1 = new Bundle();
              args1.putString("source", "ValmeRix Money SideBar");
              args1.putBoolean("apply_emoney", false);
              args1.putString("courseId", "0");
              Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
              intent.putExtras(args1);
              startActivity(intent);
            }

          }
      );

      ((NavDrawerBinding) binding.fullName).upgradeNewButton.setOnClickListener(view -> {

            if (!CommonUtil.Companion.isLoggedIn(HomeActivity.this)) {
              androidx.compose.ui.geometry.f.u(HomeActivity.this);
              return;
            }

        analyticsEventName ="sb_upgrade_new";
        firebaseAnalytics.logEvent("sb_upgrade_new",null);

            String emoney = prefs.getString("total_emoney", "");
            prefs.getString("catId","0");
            prefs.getString("catName","0");

            if (!TextUtils.isEmpty(emoney) && !emoney.equalsIgnoreCase("0")) {
              CommonUtil.Companion.logPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
              Bundle args = new Bundle();
              args.putString("courseId", "0");
              args.putString("source", "ValmeRix Money SideBar");
              args.putString("ad_text", ((NavDrawerBinding) binding.fullName).emoneyText.getText().toString());
              args.putBoolean("apply_emoney", true);
              Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
              intent.putExtras(args);
              startActivity(intent);
            } else {
              CommonUtil.Companion.logPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
              Bundle args1 = new Bundle();
              args1.putString("source", "ValmeRix Money SideBar");
              args1.putBoolean("apply_emoney", false);
              args1.putString("courseId", "0");
              Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
              intent.putExtras(args1);
              startActivity(intent);
            }
          }
      );

      ((NavDrawerBinding) binding.fullName).exploreButton.setOnClickListener(view -> {
              if (!CommonUtil.isNetworkAvailable(HomeActivity.this)) {
                androidx.compose.ui.geometry.f.u(HomeActivity.this);
                return;
              }
              firebaseAnalytics.logEvent("sb_explore_courses",null);
              analyticsEventName ="sb_Explore_Courses";

              Bundle bundle = new Bundle();
              bundle.putBoolean("isOpenedFromExplore", true);
              bundle.putBoolean("default_selection", false);
              bundle.putBoolean("show_all_courses", true);
              bundle.putBoolean("show_category_courses", true);

              startActivity(new Intent(HomeActivity.this, JoinNewCourseActivity.class).putExtras(bundle));
            }
      );

      ((NavDrawerBinding) binding.fullName).shareAppButton.setOnClickListener(v -> {
            analyticsEventName ="sb_ShareApp_and_Earn";
            firebaseAnalytics.logEvent("sb_ShareApp_and_Earn",null);
            LearnAndEarnBinding learnAndEarnBinding =
                LearnAndEarnBinding.inflate(HomeActivity.this.getLayoutInflater());
        firebaseAnalytics.logEvent("Popup_LearnEarn_view", null);
            learnAndEarnBinding.tvReferralMessageTitle.setText(R.string.learn_earn);

            View tvShareCode2 = (TextView) learnAndEarnBinding.tvShareCode2;
            tvShareCode2.setVisibility(View.VISIBLE);
            String userCouponCode =
                HomeActivity.this.prefs.getString("user_coupon_code", "");
            if (!TextUtils.isEmpty(userCouponCode)) {
              String couponCode =
                  HomeActivity.this.prefs.getString("user_coupon_code", "");
              learnAndEarnBinding.tvInviteCode.setText(couponCode);
            }

            String emoney =
                HomeActivity.this.prefs.getString("converted_earn_emoney", "");

            if (!TextUtils.isEmpty(emoney)) {
              Spanned spanned = CommonUtil.Companion.fromHtml
                  ("Share your invite code and earn " + emoney + " for every friend you invite");
              learnAndEarnBinding.tvReferralMessage.setText(spanned);

              Spanned spanned1 = CommonUtil.Companion.fromHtml
                  ("<b>Invite your friends<br></b> to study<br> on ValmeRix App");
              learnAndEarnBinding.tvReferralMessage1.setText(spanned1);

              Spanned spanned2 = CommonUtil.Companion.fromHtml
                  ("<b>Friend signs up<br></b>using your<br>invite link/code");
              learnAndEarnBinding.tvReferralMessage2.setText(spanned2);

              String message = "You both get<br><b>" + emoney + " as ValmeRix<br>Money</b>";

              Spanned spanned3 = CommonUtil.Companion.fromHtml(message);
              learnAndEarnBinding.tvReferralMessage3.setText(spanned3);

            }
            BottomSheetDialog shareSheet = new BottomSheetDialog(activityContext);
            shareSheet.setContentView(learnAndEarnBinding.rootView);
            // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded.
            shareSheet.getBehavior().setState(3);
            ((LinearLayout) learnAndEarnBinding.llShareInviteCode).setOnClickListener(
                new com.valmerix.Course.CompleteActivationClickListener(4, HomeActivity.this, shareSheet));
            learnAndEarnBinding.llRefer.setOnClickListener(
                new com.valmerix.Course.ActionClickListener2(6, HomeActivity.this, shareSheet));
            tvShareCode2.setOnClickListener(new RetryClickListener(3, HomeActivity.this, shareSheet));
            // Showing a window on a finishing or destroyed activity throws, so the show is skipped
            // in that case and any remaining failure is only logged.
            try {
              if (!HomeActivity.this.isFinishing()
                  && !HomeActivity.this.isDestroyed()) {
                shareSheet.show();
                firebaseAnalytics.logEvent("Share_popup1_view", null);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }

          }
      );

      ((NavDrawerBinding) binding.fullName).profileButton.setOnClickListener(v -> {
              if (!CommonUtil.isNetworkAvailable(HomeActivity.this)) {
                androidx.compose.ui.geometry.f.u(HomeActivity.this);
                return;
              }
        startActivity(new Intent(HomeActivity.this, EditProfileActivityKot.class));
          });

      ((NavDrawerBinding) binding.fullName).myAnalysisButton.setOnClickListener(view -> {
            if (!CommonUtil.Companion.isLoggedIn(HomeActivity.this)) {
              androidx.compose.ui.geometry.f.u(HomeActivity.this);
              return;
            }
        firebaseAnalytics.logEvent("sb_MyAnalysis",null);
        // 8388611 is Gravity.START (0x800003). It is used to look up the start-side drawer.
        View drawerView = ((DrawerLayout) binding.layoutOptions).e(8388611);
        if (drawerView != null ? DrawerLayout.m(drawerView) : false)
          ((DrawerLayout) binding.layoutOptions).c();
        startActivity(new Intent(HomeActivity.this, BaseFragActivity.class));
          });

      ((NavDrawerBinding) binding.fullName).unattemptedButton.setOnClickListener(v -> {
            analyticsEventName = "sb_My_Unattempted_Tests";
            firebaseAnalytics.logEvent("sb_My_Unattempted_Tests", null);
            Bundle args1 = new Bundle();
            args1.putBoolean("attempted", true);
            Intent intent = new Intent(HomeActivity.this, RecommendedDocActivity.class);
            intent.putExtras(args1);
            startActivity(intent);
      });

      ((NavDrawerBinding) binding.fullName).flashcardButton.setOnClickListener(v -> {
        startActivity(new Intent(HomeActivity.this, FlashCardActivityNew.class));
      });

      ((NavDrawerBinding) binding.fullName).messagesButton.setOnClickListener(view -> {
        analyticsEventName ="sb_My_Messages";
        firebaseAnalytics.logEvent("sb_My_Messages",null);

            if (!CommonUtil.Companion.isLoggedIn(HomeActivity.this)) {
              androidx.compose.ui.geometry.f.u(HomeActivity.this);
              return;
            }

            // Messaging opens only inside the main app's domain. Anywhere else, the dialog offers
            // to switch apps instead.
            if (ViewUtils.isValmerixDomain()) {
              if (isBannerShown) {
                startActivity(new Intent(this, DiscussActivity.class));
              } else {
                CommonUtil.Companion.logPaymentSource(this, "Sidebar Messages");


                prefs.getString("catId", "0");
                prefs.getString("catName", "0");
                Bundle args1 = new Bundle();
                args1.putString("courseId", "0");
                args1.putString("source", "Sidebar Messages");
                args1.putString("ad_text", "Messages");
                args1.putBoolean("isInfinity", true);
                args1.putBoolean("loader_icon_Invisible", true);
                args1.putString("loader", "Messaging \nFeature of ValmeRix Infinity Package");
                Intent intent = new Intent(this, PaymentBaseActivity.class);
                intent.putExtras(args1);
                startActivity(intent);
              }
            } else {
              CommonDialog2 commonDialog = new CommonDialog2(this);
              commonDialog.show(null, "This feature is now available only on the main ValmeRix app. Please switch to the original ValmeRix app to access.", "Switch App", "Cancel", true, new SwitchAppListener(this));
            }
          }

      );

      ((TextView) ((NavDrawerBinding) binding.fullName).footerShare.footerShareText).setOnClickListener(view -> {
        firebaseAnalytics.logEvent("sb_ftr_ShareApp_bnr_click", null);
        CommonUtil.Companion.shareApp(HomeActivity.this);

      });

      ((NavDrawerBinding) binding.fullName).referralButton.setOnClickListener(new ReferralClickListener(HomeActivity.this));

      ((NavDrawerBinding) binding.fullName).moreButton.setOnClickListener(v -> {

        analyticsEventName = "sb_More";
        firebaseAnalytics.logEvent("sb_More", null);
            ((NavDrawerBinding) binding.fullName).moreLayout.setVisibility(View.VISIBLE);
            ((NavDrawerBinding) binding.fullName).moreButton.setVisibility(View.GONE);
          });

      ((NavDrawerBinding) binding.fullName).pricingButton.setOnClickListener(view -> { openPayment(HomeActivity.this, "SideBar Check Pricing", "ValmeRix Pricing");

        analyticsEventName ="sb_Pricing_Plans";
        firebaseAnalytics.logEvent("sb_Pricing_Plans",null);
      });

      ((HomeContentBinding) binding.radioButton).bottomAd.adText.setOnClickListener(view -> {
        openPayment(HomeActivity.this, "Learn Tab Top Ad",
            ((HomeContentBinding) binding.radioButton).topAd.topAdText.getText().toString());
        // The banner is hidden one second after the payment screen is launched, so it is not
        // removed before the transition starts. bannerDismissed is set only when that delay runs.
        new Handler().postDelayed(() -> {
          bannerDismissed = true;
          ((HomeContentBinding) binding.radioButton).topAd.topAdRoot.setVisibility(View.GONE);
        }, 1000);

          if (((HomeContentBinding) binding.radioButton).topAd.topAdTimer.getVisibility() == View.VISIBLE) {
            firebaseAnalytics.logEvent("LearnTab_top_banner_price_timer_click", null);
          } else {
           firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_click", null);
          }

      });
      ((HomeContentBinding) binding.radioButton).topAd.topAdRoot.setOnClickListener(view -> {
        openPayment(HomeActivity.this, "Learn Tab Top Ad",
            ((HomeContentBinding) binding.radioButton).topAd.topAdText.getText().toString());
        new Handler().postDelayed(() -> {
          bannerDismissed = true;
          ((HomeContentBinding) binding.radioButton).topAd.topAdRoot.setVisibility(View.GONE);
        }, 1000);
        if (((HomeContentBinding) binding.radioButton).topAd.topAdTimer.getVisibility() == View.VISIBLE) {
          firebaseAnalytics.logEvent("LearnTab_top_banner_price_timer_click", null);
        } else {
          firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_click", null);
        }

      });

      ((RelativeLayout) ((HomeContentBinding) binding.radioButton).bottomAd.adContainer).setOnClickListener(view -> {
        openPayment(HomeActivity.this, "Home Screen Bottom Ad",
            ((HomeContentBinding) binding.radioButton).bottomAd.adText.getText().toString());
        new Handler().postDelayed(() -> ((RelativeLayout) ((HomeContentBinding) binding.radioButton).bottomAd.adContainer).setVisibility(View.GONE), 1000);
        // floatingAdDismissed is set at once, while the container is hidden after the one-second
        // delay.
        floatingAdDismissed = true;
        firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_click", null);
      });

      ((HomeContentBinding) binding.radioButton).topAd.topAdClose.setOnClickListener(view -> {
        bannerDismissed = true;
        ((HomeContentBinding) binding.radioButton).topAd.topAdRoot.setVisibility(View.GONE);
      });

      ((ImageView) ((HomeContentBinding) binding.radioButton).bottomAd.adClose).setOnClickListener(view -> {
        floatingAdDismissed = true;
        ((RelativeLayout) ((HomeContentBinding) binding.radioButton).bottomAd.adContainer).setVisibility(View.GONE);
      });

      ((LinearLayout) ((HomeContentBinding) binding.radioButton).bottomAd.adLayout).setOnClickListener(view -> {
        openPayment(HomeActivity.this, "Home Screen Bottom Ad",
            ((HomeContentBinding) binding.radioButton).bottomAd.adText.getText().toString());
        new Handler().postDelayed(() -> ((RelativeLayout) ((HomeContentBinding) binding.radioButton).bottomAd.adContainer).setVisibility(View.GONE), 1000);
        floatingAdDismissed = true;
        firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_click", null);
      });

      ((HomeContentBinding) binding.radioButton).failureBanner.getRoot().setOnClickListener(view -> {
        openPayment(HomeActivity.this, "Home Screen Failure Popup",
            ((HomeContentBinding) binding.radioButton).failureBanner.failureMessage.getText().toString());
        ((HomeContentBinding) binding.radioButton).failureBanner.getRoot().setVisibility(View.GONE);
        // Tapping the failure banner clears the failed_status flag and resets the counter, so the
        // banner is not shown again for the same failure.
        androidx.appcompat.graphics.drawable.d.m(prefs, "failed_status", false);
        failureCount = 0;
      });


      ((HomeContentBinding) binding.radioButton).streaksTitleButton.setOnClickListener(v -> {
            if (!CommonUtil.isNetworkAvailable(HomeActivity.this)) {
              androidx.compose.ui.geometry.f.u(HomeActivity.this);
              return;
            }

            if (((HomeContentBinding) binding.radioButton).viewPager.getCurrentItem() == 1) {
              firebaseAnalytics.logEvent("Discuss_titlebar_streaks", null);
            } else {
              firebaseAnalytics.logEvent("More_streaks_click", null);
            }

            startActivity(new Intent(HomeActivity.this, StreakDetailActivityNew.class));
          }
      );

      ((HomeContentBinding) binding.radioButton).streaksButton.setOnClickListener(v -> {
            if (!CommonUtil.isNetworkAvailable(HomeActivity.this)) {
              androidx.compose.ui.geometry.f.u(HomeActivity.this);
              return;
            }
            if (((HomeContentBinding) binding.radioButton).viewPager.getCurrentItem() == 1) {
              firebaseAnalytics.logEvent("Discuss_titlebar_streaks", null);
            } else {
              firebaseAnalytics.logEvent("More_streaks_click", null);
            }
            startActivity(new Intent(HomeActivity.this, StreakDetailActivityNew.class));
          }
      );

      ((NavDrawerBinding) binding.fullName).switchToErButton.setOnClickListener(view -> {
        analyticsEventName ="sb_Switch_to_ER";
        firebaseAnalytics.logEvent("sb_Switch_to_ER",null);
                try {
                  // If the package is not installed, the launch intent is null and the start fails
                  // into the catch. The catch then opens the store listing.
                  Intent i = getPackageManager().getLaunchIntentForPackage("com.valmerix");

                  startActivity(i);
                } catch (Exception ignored) {
                  Intent intent = new Intent(Intent.ACTION_VIEW);
                  PackageManager packageManager = getPackageManager();
                  // websiteUrl is always null here, so the store listing URL is the one used.
                  String websiteUrl = null;
                  if (!TextUtils.isEmpty(websiteUrl)) {

                    intent.setData(Uri.parse(websiteUrl));
                  } else {
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix"));
                  }
                  // The view intent is only started if some activity can handle it. Otherwise a
                  // toast is shown instead of crashing.
                  boolean isIntentSafe = intent.resolveActivity(packageManager) != null;
                  if (isIntentSafe) {
                    startActivity(intent);
                  } else {
                    Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();

                  }
                }
              }
      );

      ((NavDrawerBinding) binding.fullName).needHelpButton.setOnClickListener(view -> {
              analyticsEventName = "sb_Need_Help";
              firebaseAnalytics.logEvent("sb_Need_Help",null);
              final View view1 = getLayoutInflater().inflate(R.layout.dialog_need_help_drawer, null, false);
              // Each required child is looked up in turn; the first missing one is reported below
              int viewId = R.id.ivImage;
              // viewId always holds the id being looked up. If any required child is missing, the
              // code falls through to the throw below, which names the first absent id.
              if ((ImageView) ViewBindings.findChildViewById(view1, viewId) != null) {
                viewId = R.id.tvFaqs;
                View tvFaqs = (TextView) ViewBindings.findChildViewById(view1, viewId);
                if (tvFaqs != null) {
                  viewId = R.id.tvPrivacyPolicy;
                  View tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(view1, viewId);
                  if (tvPrivacyPolicy != null) {
                    viewId = R.id.tvReport;
                    View tvReport = (TextView) ViewBindings.findChildViewById(view1, viewId);
                    if (tvReport != null) {
                      viewId = R.id.tvScheduleCall;
                      View tvScheduleCall = (TextView) ViewBindings.findChildViewById(view1, viewId);
                      if (tvScheduleCall != null) {
                        viewId = R.id.tvSupport;
                        View tvSupport = (TextView) ViewBindings.findChildViewById(view1, viewId);
                        if (tvSupport != null) {
                          viewId = R.id.tvType;
                          if ((TextView) ViewBindings.findChildViewById(view1, viewId) != null) {
                            RelativeLayout root = (RelativeLayout) view1;
                            alertDialog = new AlertDialog.Builder(HomeActivity.this).setView(root).setCancelable(true).create();
                            if (isSubscribed) {
                              tvScheduleCall.setVisibility(View.GONE);
                            } else {
                              tvScheduleCall.setVisibility(View.GONE);
                            }

                            tvFaqs.setOnClickListener(new FaqClickListener(HomeActivity.this));
                            tvReport.setOnClickListener(new NeedHelpReportClickListener(HomeActivity.this));
                            tvSupport.setOnClickListener(new SupportPopupClickListener(HomeActivity.this));
                            tvPrivacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(HomeActivity.this));
                            tvScheduleCall.setOnClickListener(new ScheduleCallClickListener(HomeActivity.this));

                            try {
                              if (!HomeActivity.this.isFinishing()  && !HomeActivity.this.isDestroyed()) {
                                alertDialog.show();
                                if (alertDialog.getWindow() != null) {
                                  ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
                                  // The transparent inset of 20 px lets the layout's own
                                  // background show, with a margin from the screen edges.
                                  InsetDrawable inset = new InsetDrawable(back, 20);
                                  alertDialog.getWindow().setBackgroundDrawable(inset);
                                }
                              }
                            } catch (Exception e) {
                              e.printStackTrace();
                            }
                            return;
                          }
                        }
                      }
                    }
                  }
                }
              }
              // This is reached only when a required child is missing from the inflated layout.
              // The exception names that child's resource.
              String resourceName = view1.getResources().getResourceName(viewId);
              throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
      );

      ((NavDrawerBinding) binding.fullName).advertiserButton.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("sb_Support_Click", null);
                showSupportSheet(HomeActivity.this);
              }
      );

      ((NavDrawerBinding) binding.fullName).upgradeInfoLayout.setOnClickListener(new UpgradeInfoListener(HomeActivity.this));

      ((NavDrawerBinding) binding.fullName).changeExamButton.setOnClickListener(view -> {
            if (!CommonUtil.isNetworkAvailable(HomeActivity.this)) {
              androidx.compose.ui.geometry.f.u(HomeActivity.this);
              return;
            }
            if (!TextUtils.isEmpty(categoryName)) {
        if (categoryName.contains("Class") || categoryName.contains("class")) {
          firebaseAnalytics.logEvent("sb_Change_your_Class", null);

        } else {
          firebaseAnalytics.logEvent("sb_Change_your_Exam", null);
        }
            } else {
              firebaseAnalytics.logEvent("sb_Change_your_Exam_Class", null);
            }
            analyticsEventName = "sb_Change_your_Exam_Class";
            firebaseAnalytics.logEvent("sb_Change_your_Exam_Class", null);
            startActivity(new Intent(HomeActivity.this, ChangeAddRemoveClassActivity.class));
          }
      );

      ((NavDrawerBinding) binding.fullName).partnerButton.setOnClickListener(v -> {
              prefs.getString("AndroidAdvertiserId", "");
              String advertiserId = prefs.getString("AndroidAdvertiserId", "");
              Intent i = new Intent();
              i.setAction(Intent.ACTION_SEND);
              i.putExtra(Intent.EXTRA_TEXT, "Advertiser Id: " + advertiserId);
              i.setType("text/plain");
              // The chooser opens only if some app accepts text/plain, so devices with no share
              // target do nothing.
              if (i.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(i, "Share using"));
              }
            }
      );

      ((NavDrawerBinding) binding.fullName).purchasesButton.setOnClickListener(v -> {
            if (!CommonUtil.isNetworkAvailable(HomeActivity.this)) {
              androidx.compose.ui.geometry.f.u(HomeActivity.this);
              return;
            }
            analyticsEventName ="sb_My_Purchases";
            firebaseAnalytics.logEvent("sb_My_Purchases",null);
            startActivity(new Intent(HomeActivity.this, MyPurchasesActivityK.class));
          }
      );

      ((NavDrawerBinding) binding.fullName).reminderButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
              HomeActivity activity = HomeActivity.this;
              // A result of 0 is PackageManager.PERMISSION_GRANTED. Without POST_NOTIFICATIONS,
              // only a snackbar asking to enable notifications is shown.
              if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                analyticsEventName = "sb_Study_Reminder";
                firebaseAnalytics.logEvent("sb_Study_Reminder",null);

                final View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_study_reminder, null, false);
                // Each required child is looked up in turn; the first missing one is reported below
                int viewId = R.id.llTime;
                View llTime = (LinearLayout) ViewBindings.findChildViewById(view1, viewId);
                if (llTime != null) {
                  viewId = R.id.tvAmPm;
                  if ((TextView) ViewBindings.findChildViewById(view1, viewId) != null) {
                    viewId = R.id.tvDialogTitle;
                    if ((TextView) ViewBindings.findChildViewById(view1, viewId) != null) {
                      viewId = R.id.tvDisable;
                      View tvDisable = (TextView) ViewBindings.findChildViewById(view1, viewId);
                      if (tvDisable != null) {
                        viewId = R.id.tvHours;
                        if ((TextView) ViewBindings.findChildViewById(view1, viewId) != null) {
                          viewId = R.id.tvMessage;
                          if ((TextView) ViewBindings.findChildViewById(view1, viewId) != null) {
                            viewId = R.id.tvMinutes;
                            if ((TextView) ViewBindings.findChildViewById(view1, viewId) != null) {
                              viewId = R.id.tvSet;
                              TextView tvSet = (TextView) ViewBindings.findChildViewById(view1, viewId);
                              if (tvSet != null) {
                                viewId = R.id.tvSetTime;
                                View tvSetTime = (TextView) ViewBindings.findChildViewById(view1, viewId);
                                if (tvSetTime != null) {
                                  LinearLayout root = (LinearLayout) view1;
                                  // When a reminder already exists, the dialog offers change or
                                  // disable. Otherwise the reminder picker opens directly.
                                  if (prefs.getBoolean("study_reminder_alarm_set", false)) {
                                    llTime.setVisibility(View.GONE);
                                    tvSet.setText(activity.getString(R.string.change_reminder));
                                    tvSetTime.setVisibility(View.GONE);
                                    tvSet.setVisibility(View.VISIBLE);
                                    tvDisable.setVisibility(View.VISIBLE);
                                    alertDialog = new AlertDialog.Builder(activity).setView(root).setCancelable(true).create();
                                    try {
                                      if (!activity.isFinishing()  && !activity.isDestroyed()) {
                                        alertDialog.show();
                                        if (alertDialog.getWindow() != null) {
                                          ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
                                          InsetDrawable inset = new InsetDrawable(back, 20);
                                          alertDialog.getWindow().setBackgroundDrawable(inset);
                                        }
                                      }
                                    } catch (Exception ignored) {
                                    }
                                  } else {
                                    showPracticeReminder(activity, false);
                                  }

                                  tvSet.setOnClickListener(new ViewClickHandler(this, 2));

                                  tvDisable.setOnClickListener(new ClickActionListener(this, 2));
                                  return;
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
                // This is reached only if a required child of the reminder layout is missing.
                // viewId names the first one absent.
                String resourceName = view1.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
              }
              CommonUtil.Companion.showSnackbar(activity, "Please turn on ValmeRix notifications to get your Practice reminder.");
            }
      });

      ((NavDrawerBinding) binding.fullName).studyActivityButton.setOnClickListener(v -> {
            if (!CommonUtil.isNetworkAvailable(HomeActivity.this)) {
              androidx.compose.ui.geometry.f.u(HomeActivity.this);
              return;
            }
            analyticsEventName ="sb_Study_Activity";
            firebaseAnalytics.logEvent("sb_Study_Activity",null);
            startActivity(new Intent(HomeActivity.this, StudyActivity.class));
          }
      );

      ((NavDrawerBinding) binding.fullName).editProfileButton.setOnClickListener(v -> {
              analyticsEventName ="sb_My_Edit_Profile";
              firebaseAnalytics.logEvent("sb_My_Edit_Profile",null);
              startActivity(new Intent(HomeActivity.this, EditProfileActivityKot.class));
            }
      );

      // An install referrer is applied as a coupon only if the referral is not yet applied and the
      // value is non-empty and not a URL. The referral button stays visible until the
      // referral_applied flag is set.
      if (!prefs.getBoolean("referral_applied", false)) {
        ((NavDrawerBinding) binding.fullName).referralButton.setVisibility(View.VISIBLE);

            String referrer =
                prefs.getString("install_referrer", "");
            if (!TextUtils.isEmpty(referrer) && !URLUtil.isValidUrl(referrer)) {
              applyCoupon(referrer, false);
          }
      } else {
        ((NavDrawerBinding) binding.fullName).referralButton.setVisibility(View.GONE);
      }

      if (!isSubscribed) {
        long count = launchCount;
        Intent notificationIntent = new Intent(HomeActivity.this, HomeActivity.class);
        notificationIntent.putExtra("offlineNotificationClicked", true);
        Intent notificationPublisher = new Intent(HomeActivity.this, MyNotificationPublisher.class);
        notificationPublisher.putExtra("intent", notificationIntent);
        notificationPublisher.putExtra("scrollTo", true);
        notificationPublisher.putExtra("clearTask", true);
        // Invite notifications are tied to exact launch counts. Only launches 11 and 55 give the
        // fixed INR 250 message, and only non-subscribers get them. The broadcast is sent
        // immediately rather than through an alarm.
        if (count == 11L || count == 55L) {
          notificationPublisher.putExtra("title", "Invite 5 Friends & Get INR 250");
          notificationPublisher.putExtra("text", "Share the App with 5 Friends and get INR 250 on ValmeRix Infinity!");
          notificationPublisher.putExtra("offlineNotificationTypeID", "3156");
          notificationPublisher.putExtra("offlineNotificationName", "OLN_Invite_5_Friends_Get_INR_250");
          sendBroadcast(notificationPublisher);
        } else if (count == 22L || count == 75L || count == 11L || count == 55L) {
          // The category variant needs a stored category name. Empty or "0" sends nothing.
          String primaryCat = prefs.getString("catName", "0");
          if (!TextUtils.isEmpty(primaryCat) && !primaryCat.equalsIgnoreCase("0")) {
            notificationPublisher.putExtra("title", "Invite Friends Preparing for ".concat(primaryCat));
            notificationPublisher.putExtra("text", "Share the App with 5 Friends and get INR 250 on ValmeRix Infinity!");
            notificationPublisher.putExtra("offlineNotificationTypeID", "3158");
            notificationPublisher.putExtra("offlineNotificationName", "OLN_Invite_Friends_Preparing_for");
            sendBroadcast(notificationPublisher);
          }
        }
      }
      // The login method is logged once, then reset to "" below, so later launches fall to no case
      // and log nothing.
      String home_method = prefs.getString("home_method", "");
      switch (home_method) {
        case "google":
          firebaseAnalytics.logEvent("Learn_view_From_Google", null);
          break;
        case "signup":
               firebaseAnalytics.logEvent("Learn_view_From_SignUp", null);
          break;
        case "login":
          firebaseAnalytics.logEvent("Learn_view_From_Login", null);
          break;
        case "facebook":
          firebaseAnalytics.logEvent("Learn_view_From_Facebook", null);
          break;
      }

      androidx.appcompat.view.menu.d.h(prefs, "home_method", "");
      try {
        // The streak reminders are only scheduled when a real category name is stored. An empty
        // name or "0" skips them, because the text embeds the name.
        if (!TextUtils.isEmpty(categoryName)
            && !categoryName.equalsIgnoreCase("0")) {

                Intent intent2 = new Intent(this, StreakDetailActivityNew.class);
                AlarmManager am2 = (AlarmManager) getSystemService(ALARM_SERVICE);
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(System.currentTimeMillis());
                // The base is today at 12:00:00.000 local time, plus one day (1000·60·60·24 =
                // 86,400,000 ms). Both streak reminders therefore fire tomorrow at noon, whatever
                // time the app was opened.
                calendar2.set(Calendar.HOUR_OF_DAY, 12);
                calendar2.set(Calendar.MINUTE, 0);
                calendar2.set(Calendar.SECOND, 0);
                calendar2.set(Calendar.MILLISECOND, 0);
                Intent intent22 = new Intent(this, MyNotificationPublisher.class);
                intent22.putExtra("intent", intent2);
                intent22.putExtra("title", "Got 10 minutes?");
                intent22.putExtra("text", "Practice for " + categoryName + " today and take your streak forward!");
                intent22.putExtra("offlineNotificationTypeID", "3148");
                intent22.putExtra("offlineNotificationName", "OLN_Got_10_minutes");
                // Request codes 473 and 474 keep the two noon reminders as separate alarms.
                // FLAG_UPDATE_CURRENT refreshes the category text in the extras on each launch.
                PendingIntent pi4 = PendingIntent.getBroadcast(this, 473, intent22,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // From Android 12 (S), exact alarms need the user-granted exact-alarm permission.
                // Without it, the inexact set() is used and the time may drift.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                  if (am2 != null && am2.canScheduleExactAlarms()) {
                    // Cancelling first means repeated launches reschedule one alarm per request
                    // code rather than stacking several.
                    am2.cancel(pi4);
                    am2.setExact(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis() + (1000 * 60 * 60 * 24L), pi4);
                  } else {
                    am2.cancel(pi4);
                    am2.set(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis() + (1000 * 60 * 60 * 24L), pi4);
                  }
                } else {
                  if (am2 != null) {
                    am2.cancel(pi4);
                    am2.setExact(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis() + (1000 * 60 * 60 * 24L), pi4);
                  }
                }
                Intent intent6 = new Intent(this, MyNotificationPublisher.class);
                intent6.putExtra("intent", intent2);
                intent6.putExtra("title", "Don\u2019t break your learning streak!");
                intent6.putExtra("text", "Continue your preparation for " + categoryName + " today and carry forward your streak");
                intent6.putExtra("offlineNotificationTypeID", "3150");
                intent6.putExtra("offlineNotificationName", "OLN_Don\u2019t_break_your_learning_streak");
                PendingIntent pi7 = PendingIntent.getBroadcast(this, 474, intent6,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                if (am2 != null) {
                  am2.cancel(pi7);
                  am2.setExact(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis() + (1000 * 60 * 60 * 24L), pi7);
                }
              }
      } catch (Exception ignored) {
      }

      try {
        // These group announcements are scheduled only once per install. The flag is written after
        // all three alarms are set, so an exception before that point leaves it false and the next
        // launch retries.
        if (!prefs.getBoolean("class_group_notifications_set", false)) {
          Intent intent2 = new Intent(this, HomeActivity.class);
          intent2.putExtra("offlineNotificationClicked", true);

          AlarmManager am2 = (AlarmManager) getSystemService(ALARM_SERVICE);
          Calendar calendar2 = Calendar.getInstance();
          calendar2.setTimeInMillis(System.currentTimeMillis());
          // The base is today at 14:00. The three alarms land 1 day, 5 days (1 + 4) and 11 days (1
          // + 4 + 6) later.
          calendar2.set(Calendar.HOUR_OF_DAY, 14);
          calendar2.set(Calendar.MINUTE, 0);
          calendar2.set(Calendar.SECOND, 0);
          calendar2.set(Calendar.MILLISECOND, 0);
          Intent intent22 = new Intent(this, MyNotificationPublisher.class);
          intent22.putExtra("intent", intent2);
          intent22.putExtra("title", "Feature Update: ValmeRix Groups");
          intent22.putExtra("text", "Now you can make your personal group of friends on ValmeRix. Add your friends now and let the competitions begin!");
          intent22.putExtra("offlineNotificationTypeID", "3152");
          intent22.putExtra("offlineNotificationName", "OLN_Feature_Update_ValmeRix_Groups");
          // Request codes 66546, 66548 and 66549 keep the three group alarms independent of each
          // other.
          PendingIntent pi4 = PendingIntent.getBroadcast(this, 66546, intent22,
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (am2 != null && am2.canScheduleExactAlarms()) {
              am2.cancel(pi4);
              am2.setExact(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis() + (1000 * 60 * 60 * 24L), pi4);
            } else {
              am2.cancel(pi4);
              am2.set(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis() + (1000 * 60 * 60 * 24L), pi4);
            }
          } else {
            if (am2 != null) {
              am2.cancel(pi4);
              am2.setExact(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis() + (1000 * 60 * 60 * 24L), pi4);
            }
          }

          Intent notificationIntent2 = new Intent(this, MyNotificationPublisher.class);
          notificationIntent2.putExtra("intent", intent2);
          notificationIntent2.putExtra("title", "Feature Update: ValmeRix Groups");
          notificationIntent2.putExtra("text", "Now you can make your personal group of friends on ValmeRix. Add your friends now and let the competitions begin!");
          notificationIntent2.putExtra("offlineNotificationTypeID", "3152");
          notificationIntent2.putExtra("offlineNotificationName", "OLN_Feature_Update_ValmeRix_Groups");
          PendingIntent pi2 = PendingIntent.getBroadcast(this, 66548, notificationIntent2,
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (am2 != null && am2.canScheduleExactAlarms()) {
              am2.cancel(pi2);
              am2.setExact(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis() + (1000 * 60 * 60 * 24L) + (1000 * 60 * 60 * 24L * 4), pi2); // 5 Days
            } else {
              am2.cancel(pi2);
              am2.set(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis() + (1000 * 60 * 60 * 24L) + (1000 * 60 * 60 * 24L * 4), pi2); // 5 Days
            }
          } else {
            if (am2 != null) {
              am2.cancel(pi2);
              am2.setExact(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis() + (1000 * 60 * 60 * 24L) + (1000 * 60 * 60 * 24L * 4), pi2); // 5 Days
            }
          }

          Intent notificationIntent3 = new Intent(HomeActivity.this, MyNotificationPublisher.class);
          notificationIntent3.putExtra("intent", intent2);
          notificationIntent3.putExtra("title", "ValmeRix Groups are here!");
          notificationIntent3.putExtra("text", "Learn, Share and Compete at one place. Make your personal group on ValmeRix now and learn like never before!");
          notificationIntent3.putExtra("offlineNotificationTypeID", "3154");
          notificationIntent3.putExtra("offlineNotificationName", "OLN_ValmeRix_Groups_are_here");
          PendingIntent pi3 = PendingIntent.getBroadcast(this, 66549, notificationIntent3,
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (am2 != null && am2.canScheduleExactAlarms()) {
              am2.cancel(pi3);
              am2.setExact(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis() + (1000 * 60 * 60 * 24L) + (1000 * 60 * 60 * 24L * 4) + (1000 * 60 * 60 * 24L * 6), pi3); // 11 Days
            } else {
              am2.cancel(pi3);
              am2.set(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis() + (1000 * 60 * 60 * 24L) + (1000 * 60 * 60 * 24L * 4) + (1000 * 60 * 60 * 24L * 6), pi3); // 11 Days
            }
          } else {
            if (am2 != null) {
              am2.cancel(pi3);
              am2.setExact(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis() + (1000 * 60 * 60 * 24L) + (1000 * 60 * 60 * 24L * 4) + (1000 * 60 * 60 * 24L * 6), pi3); // 11 Days
            }
          }

          // apply() writes asynchronously. The in-memory value is visible at once, so a second
          // init in the same process still sees true.
          SharedPreferences.Editor ed = prefs.edit();
          ed.putBoolean("class_group_notifications_set", true);
          ed.apply();
        }
      } catch (Exception ignored) {
      }

      // The offsets are milliseconds: 259200000 = 3 days, 432000000 = 5, 864000000 = 10, and
      // 1296000000 = 15 (each n × 86,400,000). The hours 21, 18, 22 and 10 match the
      // D03_2100-style names. Request codes 175 to 178 must stay distinct from each other and from
      // 173 and 174, or one alarm would replace another.
      scheduleExploreCourseNotification("3535", "Notif_OFF_explore_courses_D03_2100", 259200000, 21, 175);
      scheduleExploreCourseNotification("3528", "Notif_OFF_explore_courses_D05_1800", 432000000, 18, 176);
      scheduleExploreCourseNotification("3530", "Notif_OFF_explore_courses_D10_2200", 864000000, 22, 177);
      scheduleExploreCourseNotification("3532", "Notif_OFF_explore_courses_D15_1000", 1296000000, 10, 178);



      String userName = CommonUtil.Companion.getUserName(this);
      Intent intent23 = new Intent(this, HomeActivity.class);

      intent23.putExtra("tab_index", 2);
      Intent intent3 = new Intent(this, MyNotificationPublisher.class);
      intent3.putExtra("intent", intent23);
      String str4 = "%s, your weekly report card \u2705 \uD83D\uDCC3";
      intent3.putExtra("title", String.format(str4, new Object[] { userName }));
      intent3.putExtra("text", "Tap to check how you performed last week.");
      intent3.putExtra("icon", R.drawable.course_noti);
      intent3.putExtra("offlineNotificationTypeID", "3548");
      intent3.putExtra("offlineNotificationName", "Notif_trig_weekly_report");
      intent3.putExtra("notification_id", 174);
      // Flag 201326592 is 0x0C000000, which is FLAG_UPDATE_CURRENT (0x08000000) OR FLAG_IMMUTABLE
      // (0x04000000). It matches the symbolic flags used for the other alarms. Request code 174
      // matches the notification_id extra, so each launch replaces the same weekly alarm instead
      // of adding another.
      PendingIntent weeklyBroadcast = PendingIntent.getBroadcast(this, 174, intent3, 201326592);
      Calendar calendar = Calendar.getInstance();
      // DAY_OF_WEEK is always 1 to 7, so this test always passes and the base moves exactly one
      // week ahead (604800000 ms = 7 × 86,400,000).
      if (calendar.get(Calendar.DAY_OF_WEEK) >= 1)
        calendar.setTimeInMillis(System.currentTimeMillis() + 604800000L);
      // This moves to the Sunday of the week one week ahead, at 08:00:00. Milliseconds are not
      // cleared, so the trigger keeps the current millisecond.
      calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
      calendar.set(Calendar.HOUR_OF_DAY, 8);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      Objects.toString(calendar.getTime());
      AlarmManager alarmManager5 = (AlarmManager)getSystemService("alarm");
      if (Build.VERSION.SDK_INT >= 31) {
        if (alarmManager5 != null && alarmManager5.canScheduleExactAlarms()) {
          alarmManager5.cancel(weeklyBroadcast);
          // Type 0 is AlarmManager.RTC_WAKEUP: wall-clock time that wakes the device.
          alarmManager5.setExact(0, calendar.getTimeInMillis(), weeklyBroadcast);
        } else {
          alarmManager5.cancel(weeklyBroadcast);
          alarmManager5.set(0, calendar.getTimeInMillis(), weeklyBroadcast);
        }
      } else if (alarmManager5 != null) {
        alarmManager5.cancel(weeklyBroadcast);
        alarmManager5.setExact(0, calendar.getTimeInMillis(), weeklyBroadcast);
      }
      String filter = CommonUtil.Companion.getUserName(this);
      Intent intent24 = new Intent(this, HomeActivity.class);
      intent24.putExtra("tab_index", 2);
      Intent intent5 = new Intent(this, MyNotificationPublisher.class);
      intent5.putExtra("intent", intent24);
      String str6 = "%s, your monthly report card \u2705 \uD83D\uDCC3";
      intent5.putExtra("title", String.format(str6, new Object[] { filter }));
      intent5.putExtra("text", "Tap to check how you performed last month.");
      intent5.putExtra("icon", R.drawable.course_noti);
      intent5.putExtra("offlineNotificationTypeID", "3552");
      intent5.putExtra("offlineNotificationName", "Notif_trig_monthly_report");
      intent5.putExtra("notification_id", 173);
      // Request code 173 matches notification_id 173 and is distinct from 174, so the weekly and
      // monthly alarms never overwrite each other.
      PendingIntent monthlyBroadcast = PendingIntent.getBroadcast(this, 173, intent5, 201326592);
      calendar = Calendar.getInstance();
      // Date.getMonth() is zero-based, like Calendar.MONTH, so +1 means next month. From December
      // it yields 12, which a lenient Calendar rolls into January of the next year. Example: on 20
      // Dec the trigger is 1 Jan next year at 10:00.
      calendar.set(Calendar.MONTH, calendar.getTime().getMonth() + 1);
      // The first day of that month, at 10:00:00.
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      calendar.set(Calendar.HOUR_OF_DAY, 10);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      Objects.toString(calendar.getTime());
      AlarmManager alarmManager = (AlarmManager)getSystemService("alarm");
      if (Build.VERSION.SDK_INT >= 31) {
        if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
          alarmManager.cancel(monthlyBroadcast);
          alarmManager.setExact(0, calendar.getTimeInMillis(), monthlyBroadcast);
        } else {
          alarmManager.cancel(monthlyBroadcast);
          alarmManager.set(0, calendar.getTimeInMillis(), monthlyBroadcast);
        }
      } else if (alarmManager != null) {
        alarmManager.cancel(monthlyBroadcast);
        alarmManager.setExact(0, calendar.getTimeInMillis(), monthlyBroadcast);
      }
    } else {
      CommonDialog commonDialog = new CommonDialog(this);
      commonDialog.show("Error", getString(R.string.something_went_wrong), getString(
          R.string.retry), false, new CommonDialog.CommonDialogListener() {
          @Override
          public void onConfirm() {
              HomeActivity activity = HomeActivity.this;
              try {
                // The streak date is read and saved again before anything is cleared. If none is
                // stored, today's date is used. parse() throws on a malformed stored date, which
                // aborts the whole reset through the catch below.
                Date setDate = new Date(System.currentTimeMillis());
                DateFormat streakDateFormat = AppConstants.dateFormat;
                String today = streakDateFormat.format(setDate);
                Date prefDate2 = streakDateFormat.parse(streakPrefs.getString("streak_date", today));
                CommonUtil.Companion.saveStreakDate(activity, prefDate2);
                NotificationManager nm = (NotificationManager) activity.getSystemService(
                    Context.NOTIFICATION_SERVICE);
                if (nm != null)
                  nm.cancelAll();

                // Facebook is logged out only if a session exists.
                if (AccessToken.getCurrentAccessToken() != null)
                  LoginManager.getInstance().logOut();
                cancelProfileReminder();
                CommonUtil.Companion.clearDownloads(activity);
                CommonUtil.Companion.clearCache(activity);
                CommonUtil.Companion.clearPreferences(activity);
                userCacheManager.clearAll();
                streakPrefs.edit().clear().apply();
                getSharedPreferences("user_data", 0).edit().clear().apply();
                getSharedPreferences("phonenumber", 0).edit().clear().apply();
                getSharedPreferences("profile_alarm", 0).edit().clear().apply();
                getSharedPreferences("personal_chat_alarm", 0).edit().clear().apply();
                getSharedPreferences("user_level", 0).edit().clear().apply();
                getSharedPreferences("weak_topic_test_caching", 0).edit().clear().apply();
                getSharedPreferences("weak_topic_test_api_hit_date", 0).edit().clear().apply();
                getSharedPreferences("is_new_testattempted", 0).edit().clear().apply();
                getSharedPreferences("message_sent_pref", 0).edit().clear().apply();
                getSharedPreferences("test_attempt_pref", 0).edit().clear().apply();
                getSharedPreferences("question_view_pref", 0).edit().clear().apply();
                getSharedPreferences("doc_video_view_pref", 0).edit().clear().apply();

                // Targeted keys are removed from the main prefs rather than clearing them all, so
                // other keys survive this reset.
                prefs.edit().remove("dynamic_test_count").apply();
                prefs.edit().remove("infinity_time_long").apply();
                prefs.edit().remove("infinity_tIMER_show").apply();
                prefs.edit().putBoolean("new_account",false).apply();
                prefs.edit().remove("failed_status").apply();
                prefs.edit().remove("recommended_tests").apply();
                prefs.edit().remove("infinity_back_pressed").apply();
                prefs.edit().remove("skip_test_instructions").apply();
                prefs.edit().remove("catId").apply();
                prefs.edit().remove("dynamic_test_alert").apply();
                prefs.edit().remove("catName").apply();
                prefs.edit().remove("initial_course_notification").apply();
                prefs.edit().remove("banner_data").apply();
                prefs.edit().remove("total_emoney").apply();
                prefs.edit().remove("progress_date").apply();

                prefs.edit().remove("user_activation_read_doc").apply();
                prefs.edit().remove("user_activation_attempt_test").apply();
                prefs.edit().remove("user_activation_watch_video").apply();
                prefs.edit().remove("user_activation_dynamic_test").apply();
                prefs.edit().remove("user_activation_explore_course").apply();
                prefs.edit().remove("USER_ACTIVATION_COMPLETE").apply();
                prefs.edit().remove("pref_has_opened_edit_profile").apply();
                prefs.edit().remove("one_tap_cancel_count").apply();
                prefs.edit().remove("learningTime").apply();
                prefs.edit().remove("CorrectAnswer").apply();
                prefs.edit().remove("total_emoney_currency").apply();
                prefs.edit().remove("user_currency_converter").apply();
                prefs.edit().remove("IS_MOBILE_VERIFY").apply();
                cachePrefs.edit().clear().apply();

                CommonUtil.Companion.clearAppData(activity);

                getContentResolver().delete(FeedContract.ActivityFeedOffline.contentUri, null, null);
                getContentResolver().delete(FeedContract.TimelineQuestion.contentUri, null, null);
                getContentResolver().delete(FeedContract.TimelineDocVideo.contentUri, null, null);
                getContentResolver().delete(CourseContract.Courses.contentUri, null, null);
                getContentResolver().delete(StreakContract.DailyStreaks.contentUri, null, null);
                getContentResolver().delete(DiscussContract.DiscussOffline.contentUri, null, null);
                // The messaging token is deleted so this device stops receiving pushes for the
                // signed-out user.
                FirebaseMessaging.getInstance().deleteToken();
                firebaseAnalytics.logEvent("Splash_Screen_View", null);
                // Splash is started with logout=true before finish(). Background work is cancelled
                // last, after the new screen is queued.
                startActivity((new Intent(activity, SplashActivity.class))
                      .putExtra("logout", true));
                finish();
                WorkManager.getInstance(activity).cancelAllWork();
              } catch (Exception e) {
                e.printStackTrace();
              }

          }
        });
    }
  }
}
