package com.valmerix.activity;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.valmerix.R;
import com.valmerix.callback.StringCallback;
import com.valmerix.databinding.BottomSheetSpecialoffersBinding;
import com.valmerix.databinding.ConstraintImageTextBinding;
import com.valmerix.databinding.CurrencyItemBinding;
import com.valmerix.databinding.DialogChangeExamBinding;
import com.valmerix.databinding.LayoutCustomBinding;
import com.valmerix.util.AnalyticsTracker;
import com.valmerix.util.CallbackHelper;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("ApplySharedPref")
public class HomeActivity extends HiltActivityBase implements StringCallback, PaymentRelatedDetailsListener,
		com.payu.india.Interfaces.c, PaymentResultListener, CallbackHelper.ActionModeCallback
{
	public boolean hasExamSelected;

	public SharedPreferences prefs;
	public AlertDialog alertDialog;

	public HomeActivity activityContext;
	public String catId, sourceUrl;

    public FirebaseAnalytics firebaseAnalytics;

    public CurrencyItemBinding binding;

	public Dialog activeDialog;

	public String categoryName;
	public RelativeLayout bannerLayout;
	public static AnalyticsTracker analyticsTracker;

	public int currentPosition;

	public final void showChangeExamDialog() {
		LayoutInflater layoutInflater = getLayoutInflater();
		RelativeLayout relativeLayout =
				(RelativeLayout) layoutInflater.inflate(R.layout.dialog_change_exam, null, false);
		DialogChangeExamBinding changeExamBinding = DialogChangeExamBinding.bind(relativeLayout);

		TextView txt = (TextView) changeExamBinding.tvOfflineSubTitle;
		if (!TextUtils.isEmpty(categoryName))
			txt.setText(CommonUtil.Companion.fromHtml(String.format(getString(R.string.confirm_if_preparing) + " <b>%s Exam</b> ", categoryName)));

		TextView textView = (TextView) changeExamBinding.llButtons.tvSubmit;
		textView.setText(getString(R.string.no_change_exam));

		TextView textView2 = (TextView) changeExamBinding.llButtons.tvCancel;
		textView2.setText(R.string.yes);

		Dialog dialog = new AlertDialog.Builder(this).setView(relativeLayout).setCancelable(false).create();
		try {
			if (!isFinishing() && !isDestroyed()) {
				dialog.show();
				if(dialog.getWindow()!=null) {
					Drawable background = new ColorDrawable(Color.TRANSPARENT);
					InsetDrawable insetDrawable = new InsetDrawable(background, 20);
					dialog.getWindow().setBackgroundDrawable(insetDrawable);
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		textView.setOnClickListener(v -> {
			if (activeDialog != null && activeDialog.isShowing() && !isFinishing()) {
				activeDialog.dismiss();
			}
			firebaseAnalytics.logEvent("Popup_confirmExam_yes_click", null);
			prefs.edit().putBoolean("isChangeExamPopupShown", true).apply();
			startActivity(new Intent(HomeActivity.this, ChangeAddRemoveClassActivity.class));
		});

		textView2.setOnClickListener(v -> {
			if (activeDialog != null && activeDialog.isShowing() && !isFinishing()) {
				activeDialog.dismiss();
			}
			firebaseAnalytics.logEvent("Popup_confirmExam_no_click", null);
			androidx.appcompat.graphics.drawable.d.m(prefs, "isChangeExamPopupShown", true);
		});
	}


	public long launchCount;
	public boolean hasPaidPlan,adsDisabled;


	public SharedPreferences launchPrefs;
	public SharedPreferences levelPrefs;


	public final void showPromoBanner() {
		boolean showfullBanneronce = prefs.getBoolean("fullBAnnerOneViewed", false);
		boolean showspecialOfferBanner = prefs.getBoolean("banner_special_offer", false);
		boolean showCouponBanner = prefs.getBoolean("banner_coupon_unlock", false);
		boolean showFailedBanner = prefs.getBoolean("failed_status", false);
		launchCount = launchPrefs.getLong("launch_count", 0);

		// Subtracting 3 first keeps launches 0 to 2 outside the 0/1 window; Java's remainder is
		// negative for counts below 3, so those also fall to the top/floating branch. Launch 4
		// gives mod 1, launch 5 gives 2 (top/floating), launch 6 gives 0.
		long mod = (launchCount - 3) % 3;
		// Half-screen offers only on two of every three launches for eligible users; otherwise the top or floating banner
		if ((mod != 0 && mod != 1) || hasPaidPlan || !hasExamSelected ||  TextUtils.isEmpty(categoryName) || categoryName.equalsIgnoreCase("0") || showFailedBanner||adsDisabled) {
			// Top banner only on every ninth launch (9, 18, 27, ...), and only for users without a
			// paid plan who have a real category; a category of "0" counts as none.
			if(launchCount%9==0 && !hasPaidPlan && hasExamSelected && !TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0")) {
				String categoryTitle = formatCategoryTitle(categoryName);
				// Banner text and visibility are set 1.5 s after launch and the vibration follows
				// a second later, so the buzz lands once the slide-up animation is under way.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						((LayoutCustomBinding) binding.layoutCustom).topBanner.titleView.setText(getString(R.string.all_you_need)
								.replace("Category", categoryTitle));
						((LayoutCustomBinding) binding.layoutCustom).topBanner.root.setVisibility(View.VISIBLE);
						((LayoutCustomBinding) binding.layoutCustom).topBanner.root.startAnimation(AnimationUtils.loadAnimation(HomeActivity.this, R.anim.anim_slide_up));
						firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_visible", null);
					}
				}, 1500);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						// Vibration is attempted only when the VIBRATE permission is held, so a
						// missing permission silently skips it instead of throwing.
						if (HomeActivity.this.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
							Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
							if (v != null) {
								v.vibrate(50);
							}
						}
					}
				}, 2500);
				startOfferTimer();
			} else if(launchCount%6==0 && !hasPaidPlan &&((LayoutCustomBinding) binding.layoutCustom).floatingBanner.getRoot().getVisibility() ==View.GONE&&launchCount%20!=0){
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						((RelativeLayout) ((LayoutCustomBinding) binding.layoutCustom).floatingLayout.floatingView).setVisibility(View.VISIBLE);
						((RelativeLayout) ((LayoutCustomBinding) binding.layoutCustom).floatingLayout.floatingView).startAnimation(AnimationUtils.loadAnimation(HomeActivity.this, R.anim.anim_slide_up));
					}
				}, 1500);
				firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_visibl", null);

			}
		} else if (showfullBanneronce) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					// The static tracker acts as a once-per-process guard: whichever popup fires
					// first sets it, and every later delayed popup checks it and does nothing.
					if (analyticsTracker == null) {
						analyticsTracker = AnalyticsTracker.INFINITY;
						androidx.appcompat.graphics.drawable.d.m(prefs, "fullBAnnerOneViewed", false);
						androidx.appcompat.graphics.drawable.d.m(prefs, "banner_special_offer", false);
						androidx.appcompat.graphics.drawable.d.m(prefs, "banner_coupon_unlock", false);
						((RelativeLayout) ((LayoutCustomBinding) binding.layoutCustom).halfScreenBanner.root).setVisibility(View.VISIBLE);
						firebaseAnalytics.logEvent("half_screen_pop_banner_ad_view", null);
						((RelativeLayout) ((LayoutCustomBinding) binding.layoutCustom).halfScreenBanner.root).setOnClickListener(view -> openStoreActivity("3"));
						((LayoutCustomBinding) binding.layoutCustom).halfScreenBanner.title.setText(String.format(getString(R.string.unlock_all_docs_vids_tests) + " %s", categoryName));
						String price = prefs.getString("per_month_cost", "99");
						String currencySymbol = prefs.getString("total_emoney_currency", "\u20b9");
						((TextView) ((LayoutCustomBinding) binding.layoutCustom).halfScreenBanner.price).setText(String.format(getString(R.string.plans_starting) + " @%s%s/month", currencySymbol, price));
						((RelativeLayout) ((LayoutCustomBinding) binding.layoutCustom).halfScreenBanner.unlockButton).setOnClickListener(view -> openStoreActivity("4"));
						((LayoutCustomBinding) binding.layoutCustom).halfScreenBanner.closeButton.setOnClickListener(view -> ((RelativeLayout) ((LayoutCustomBinding) binding.layoutCustom).halfScreenBanner.root).setVisibility(View.GONE));
					}
				}
			}, 4000);
		} else if (showCouponBanner) {
			new Handler().postDelayed(() -> {
				if (analyticsTracker == null) {
					LayoutInflater layoutInflater = getLayoutInflater();
					ConstraintLayout relativeLayout1 = (ConstraintLayout) layoutInflater.inflate(R.layout.bottom_sheet_coupon_unlocked, null, false);

					ConstraintImageTextBinding couponsImageTextBinding = ConstraintImageTextBinding.bind(relativeLayout1);

					BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
					bottomSheetDialog.setContentView(relativeLayout1);
					bottomSheetDialog.setCancelable(true);
					prefs.getString("COUPON_DATA", "");
					// A stored coupon code takes priority; the fixed code is shown only when none
					// was saved.
					if (!prefs.getString("COUPON_DATA", "").isEmpty()) {
						couponsImageTextBinding.tvCouponCode.setText(prefs.getString("COUPON_DATA", ""));
					} else {
						couponsImageTextBinding.tvCouponCode.setText("VALMERIX200");
					}
					firebaseAnalytics.logEvent("half_screen_pop_coupon_unlock_view", null);
					couponsImageTextBinding.tvApply.setOnClickListener(view -> {
						openStoreActivity("5");
						bottomSheetDialog.dismiss();
					});
					couponsImageTextBinding.tvUpgradeNow.setOnClickListener(view -> couponsImageTextBinding.tvApply.performClick());
					try {
						// The rotation flags and the guard are updated only when the sheet is
						// actually shown, so a finishing activity leaves the rotation where it was
						// for the next launch.
						if (!activityContext.isFinishing() && !activityContext.isDestroyed()) {
							analyticsTracker = AnalyticsTracker.INFINITY;
							prefs.edit().putBoolean("fullBAnnerOneViewed", false).apply();
							prefs.edit().putBoolean("banner_special_offer", true).apply();
							prefs.edit().putBoolean("banner_coupon_unlock", false).apply();
							bottomSheetDialog.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}, 4000);
		} else if (showspecialOfferBanner) {
			new Handler().postDelayed(() -> {
				// Without both prices the offer cannot be rendered, so the rotation jumps straight
				// on to the full banner instead of showing an empty sheet.
				if (TextUtils.isEmpty(prefs.getString("showingprice", "")) ||
						TextUtils.isEmpty(prefs.getString("priceAfterEmoneyApply",""))) {
					androidx.appcompat.graphics.drawable.d.m(prefs, "fullBAnnerOneViewed", true);
					androidx.appcompat.graphics.drawable.d.m(prefs, "banner_special_offer", false);
					androidx.appcompat.graphics.drawable.d.m(prefs, "banner_coupon_unlock", false);
					return;
				}
				if (analyticsTracker == null) {
					LayoutInflater layoutInflater = getLayoutInflater();
					ConstraintLayout relativeLayout1 = (ConstraintLayout) layoutInflater.inflate(R.layout.bottom_sheet_specialoffers, null, false);

					BottomSheetSpecialoffersBinding couponsImageTextBinding = BottomSheetSpecialoffersBinding.bind(relativeLayout1);

					BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
					bottomSheetDialog.setContentView(relativeLayout1);
					bottomSheetDialog.setCancelable(true);
					firebaseAnalytics.logEvent("half_screen_pop_Special_offer_view", null);
					String count = prefs.getString(catId + "includedCoursesSize", "");
					// Names longer than 8 characters get a line break so the sentence wraps before
					// the category name.
					if (categoryName.length() > 8) {
						couponsImageTextBinding.tvUnlockCourse.setText(String.format("Unlock %s+ courses of\n %s at", count, categoryName));
					} else {
						couponsImageTextBinding.tvUnlockCourse.setText(String.format("Unlock %s+ courses of %s at", count, categoryName));
					}
					couponsImageTextBinding.tvStrikePrice.setText(prefs.getString("showingprice", ""));
					couponsImageTextBinding.tvFinalPrice.setText(prefs.getString("priceAfterEmoneyApply", ""));
					couponsImageTextBinding.tvStrikePrice.setPaintFlags(couponsImageTextBinding.tvStrikePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					couponsImageTextBinding.tvClaimOffer.setOnClickListener(view -> {
						openStoreActivity("7");
					});
					try {
						if (!activityContext.isFinishing() && !activityContext.isDestroyed()) {
							analyticsTracker = AnalyticsTracker.INFINITY;
							prefs.edit().putBoolean("fullBAnnerOneViewed", true).apply();
							prefs.edit().putBoolean("banner_special_offer", false).apply();
							prefs.edit().putBoolean("banner_coupon_unlock", false).apply();
							bottomSheetDialog.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, 4000);
		} else {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (analyticsTracker == null) {
						analyticsTracker = AnalyticsTracker.INFINITY;
						androidx.appcompat.graphics.drawable.d.m(prefs, "fullBAnnerOneViewed", false);
						androidx.appcompat.graphics.drawable.d.m(prefs, "banner_special_offer", false);
						androidx.appcompat.graphics.drawable.d.m(prefs, "banner_coupon_unlock", true);
						((ScrollView) ((LayoutCustomBinding) binding.layoutCustom).scrollBanner.root).setVisibility(View.VISIBLE);
						firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_view", null);
						((ScrollView) ((LayoutCustomBinding) binding.layoutCustom).scrollBanner.root).setOnClickListener(view -> openStoreActivity("2"));
						((LayoutCustomBinding) binding.layoutCustom).scrollBanner.title.setText(String.format(getString(R.string.learn_practice_test) + " %s", categoryName));
						((TextView) ((LayoutCustomBinding) binding.layoutCustom).scrollBanner.subtitle).setText(String.format(getString(R.string.docs4000_videos) + " %s " + getString(R.string.exam_prep_one_place), categoryName));
						((LayoutCustomBinding) binding.layoutCustom).scrollBanner.actionButton.setOnClickListener(view -> openStoreActivity("8"));
						((LayoutCustomBinding) binding.layoutCustom).scrollBanner.closeButton.setOnClickListener(view -> ((ScrollView) ((LayoutCustomBinding) binding.layoutCustom).scrollBanner.root).setVisibility(View.GONE));
					}
				}
			}, 4000);
		}
	}

	/**
	 * Shows a dialog to the user indicating their level has been upgraded.
	 * The dialog displays the new level and the difference between the new and old levels.
	 *
	 * @param newLvl The new level.
	 * @param oldLvl The old level.
	 */
	public final void showLevelUpDialog(int newLvl, int oldLvl) {
		LayoutInflater inflater = LayoutInflater.from(this);
		View popupView = inflater.inflate(R.layout.dialog_level_upgraded, null);
		TextView tvNewLevel = popupView.findViewById(R.id.tvNewLevel);
		TextView tvCongrats = popupView.findViewById(R.id.tvCongrats);
		TextView tvContinueLevel = (TextView) popupView.findViewById(R.id.tvContinueLevel);
		TextView tvLevel = (TextView) popupView.findViewById(R.id.tvLevel);
		DecimalFormat df = new DecimalFormat("#.#");
		df.setDecimalSeparatorAlwaysShown(false);
		// Values from 1000 are shortened with one optional decimal: 1500 becomes "1.5K", 2000
		// becomes "2K". Exactly 999999 matches neither bound and is printed in full.
		if (newLvl > 999 && newLvl < 999999) {
			tvNewLevel.setText(df.format(newLvl / 1000.0) + "K");
		} else if (newLvl > 999999) {
			tvNewLevel.setText(df.format(newLvl / 1000000.0) + "M");
		} else {
			tvNewLevel.setText(String.valueOf(newLvl));
		}

		int diff = newLvl - oldLvl;
		// Singular wording only for a jump of exactly one level; zero or negative differences use
		// the plural string.
		if (diff == 1)
			tvCongrats.setText(getString(R.string.you_jumped_by) + " " + diff + " " + getString(R.string.level_s));
		else
			tvCongrats.setText(getString(R.string.you_jumped_by) + " " + diff + " " + getString(R.string.levels));

		tvLevel.setText(getString(R.string.level_c) + " " + newLvl);

		AlertDialog dialog = new AlertDialog.Builder(this).setView(popupView).setCancelable(true).create();
		tvContinueLevel.setOnClickListener(view -> {
			firebaseAnalytics.logEvent("Act_level_popup_continue", null);
			dialog.dismiss();
		});

		SharedPreferences prefs = levelPrefs;
		int popupCount = prefs.getInt("level_popup_count", 0);

		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		String currentDate = dateFormat.format(calendar.getTime());
		// With no stored date the current date is used, so a first run takes the same-day path and
		// stores today's date.
		String lastDate = prefs.getString("level_popup_date", currentDate);


		try {
			boolean showPopup = false;
			Date last = dateFormat.parse(lastDate);
			Date now = dateFormat.parse(currentDate);
			long diffInMillis = now.getTime() - last.getTime();
			// Dates are parsed at day precision, so the difference is a whole number of days apart
			// from DST shifts. Any gap of a day or more resets the daily count.
			long oneDayMillis = 24 * 60 * 60 * 1000;
			if (diffInMillis >= oneDayMillis) {
				// New day
				popupCount = 0;
				showPopup = true;
			} else if (diffInMillis == (long) 0) {
				// commit() writes synchronously, so the date is stored before the count is read
				// and incremented below.
				prefs.edit().putString("level_popup_date", currentDate).commit();
				// At most two level-up popups per calendar day.
				if (popupCount < 2) {
					showPopup = true;
				}
			} else if (popupCount < 2) {
				// Same day, less than twice popups
				showPopup = true;
			}

			// The popup is suppressed while the half-screen banner is visible, so the two never
			// overlap. A suppressed popup does not increase the count.
			if (!isFinishing() && !isDestroyed() && showPopup && ((RelativeLayout) ((LayoutCustomBinding) binding.layoutCustom).halfScreenBanner.root).getVisibility() == View.GONE) {
				firebaseAnalytics.logEvent("Act_level_popup_view", null);
				analyticsTracker = AnalyticsTracker.LEVEL_UP;
				dialog.show();
				// The count rises only when the dialog is actually shown.
				prefs.edit().putInt("level_popup_count", ++popupCount).apply();
			}
			// The dialog closes itself after 3 seconds if still open; the activity state is
			// checked first so a finishing activity is not touched.
			Runnable runnable = () -> {
				if (!isFinishing() && !isDestroyed()) {
					if (dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			};
			Handler handler = new Handler();
			handler.postDelayed(runnable, 3000);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	public final BroadcastReceiver refreshReceiver2 = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (userInfo != null) userInfo.resetUnlimitedAccess();
		}
	};
	public int pendingCount = 0;
}
