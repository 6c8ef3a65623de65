package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.valmerix.R;
import com.valmerix.callback.StringCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.HomeBinding;
import com.valmerix.databinding.HomeMainBinding;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.ScreenshotDetectionDelegate;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ApplySharedPref")
public class HomeActivity extends HiltActivityBase implements StringCallback, PaymentRelatedDetailsListener,
        com.payu.india.Interfaces.c, PaymentResultListener, ScreenshotDetectionDelegate.ActionModeCallback {
    public static long lastBackPressMillis;
    public HomeBinding binding;
    public BottomSheetDialog bottomSheet;
    public SharedPreferences prefs;
    public Razorpay razorpay;
    public PayUtilUseCases payUtilUseCases;
    public SubscriptionViewModel subscriptionViewModel;
    public FirebaseAnalytics firebaseAnalytics;
    public HomeActivity homeActivity;
    public boolean drawerClosedOnBack;
    public String transactionId;
    public String currency;
    public String amount;
    public long launchCount;

    public SharedPreferences levelPrefs;
    public SharedPreferences streakPrefs;
    public int pendingCount = 0;
    public AlertDialog alertDialog;

    public Long backBackPressTime = 0L;

    public boolean adsDisabled;

    public com.facebook.appevents.k facebookEventLogger;
    public interface BackPressHandler {
        boolean canGoBack();
        void handleExit();
    }

    public BackPressHandler exitHandler;

    public final Bundle eventParams = new Bundle();
    public final Bundle extrasBundle = new Bundle();

    public final void logPurchase() {
        facebookEventLogger.c(
                BigDecimal.valueOf(Double.parseDouble(amount)),
                Currency.getInstance(currency.toUpperCase()),
                extrasBundle
        );
        firebaseAnalytics.logEvent("purchase", eventParams);
    }

    public final void resetAdvertiserId(){
        String d = prefs.getString("AndroidAdvertiserId","");
        long c = System.currentTimeMillis();
        long u = prefs.getLong("update_advertizer_id_hit", 0);
        prefs.edit().putString("AndroidAdvertiserId","").apply();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int uiMode = newConfig.uiMode;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 777 || resultCode == 777) {
            if (data != null && data.getExtras() != null) {
                onPaymentResultOk(transactionId);
                sendPurchaseAnalytics();
            }
        } else if (!(requestCode == 101 || requestCode == 100)) {
            if (payUtilUseCases != null) payUtilUseCases.handleActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 101) {
            Objects.toString(razorpay);
            if (data != null && data.getExtras() != null && TextUtils.isEmpty(transactionId)) {

                if (data.getExtras().getString("txnId", "") != null && !data.getExtras().getString("txnId", "").isEmpty()) {
                    transactionId = data.getExtras().getString("txnId", "");
                } else {
                    try {
                        if (data.getExtras().getString("payu_response") != null) {
                            JSONObject resp = new JSONObject(data.getExtras().getString("payu_response"));
                            resp.toString();
                            JSONObject res = resp.getJSONObject("result");
                            if (!TextUtils.isEmpty(resp.getString("txnId")))
                                transactionId = resp.getString("txnId");
                            else if (!TextUtils.isEmpty(res.getString("txnId")))
                                transactionId = res.getString("txnId");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            sendPurchaseAnalytics();
            if (resultCode == RESULT_OK) {
                onPaymentResultOk(transactionId);

            } else if (resultCode == 3) {
                finishPaymentFlow("Transaction Failed");

            } else if (resultCode == RESULT_CANCELED) {
                finishPaymentFlow("Transaction Cancelled");
            }
            subscriptionViewModel.paymentResult.postValue(null);
        } else if (requestCode == 3554) {
            switch (resultCode) {
                case RESULT_OK: // When user clicks OK or YES
                    Toast.makeText(HomeActivity.this, "Downloading update...", Toast.LENGTH_SHORT).show();
                    break;
                case RESULT_CANCELED: // When user clicks CANCEL or NO
                    Toast.makeText(HomeActivity.this, "App Update Cancelled", Toast.LENGTH_SHORT).show();
                    break;
                case 1: // in-app update failed
                    Toast.makeText(HomeActivity.this, "App Update Failed", Toast.LENGTH_SHORT).show();
                    break;
            }
        } else if (requestCode == 100) {
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        if (adsDisabled) finish();
        Long timeInMillis = System.currentTimeMillis();
        if (timeInMillis - backBackPressTime > 1000) {
            backBackPressTime = timeInMillis;
            long usedMins = (streakPrefs.getLong("streak_duration", 0)) / 60;
            String date = streakPrefs.getString("streak_date", "");
            Date currentDate = new Date(System.currentTimeMillis());
            boolean datesEqual = true;
            if (!TextUtils.isEmpty(date)) {
                try {
                    Date lastDate = AppConstants.dateFormat.parse(date);
                    Calendar cal2 = Calendar.getInstance();
                    cal2.setTimeInMillis(lastDate.getTime());
                    Calendar cal1 = Calendar.getInstance();
                    cal1.setTimeInMillis(currentDate.getTime());
                    boolean sameDay = cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
                    boolean sameMonth = cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
                    boolean sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
                    datesEqual = sameDay && sameMonth && sameYear;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Streak time only counts for today
            if (!datesEqual) usedMins = 0;

            if (((HomeMainBinding) binding.homeMain).streakBanner.root.getVisibility() == View.VISIBLE) {
                ((HomeMainBinding) binding.homeMain).streakBanner.root.setVisibility(View.GONE);
            }
            else if (((HomeMainBinding) binding.homeMain).levelBanner.root.getVisibility() == View.VISIBLE) {
                ((HomeMainBinding) binding.homeMain).levelBanner.root.setVisibility(View.GONE);
            }
            else if(((HomeMainBinding) binding.homeMain).homeContent.getVisibility() == View.VISIBLE){
                super.onBackPressed();
            }
            else if (((DrawerLayout) binding.layoutOptions).isDrawerOpen(GravityCompat.START)) {
                ((DrawerLayout) binding.layoutOptions).closeDrawers();
                drawerClosedOnBack = true;
            }
            else if(((HomeMainBinding) binding.homeMain).viewPager.getCurrentItem()!=0){
                ((HomeMainBinding) binding.homeMain).viewPager.setCurrentItem(0);
            }
            else if (drawerClosedOnBack) {
                finish();
            }
            else if (usedMins < 10 && launchCount % 3 != 0) {
                int minsLeft = (int) (10 - usedMins);

                bottomSheet = new BottomSheetDialog(this);

                View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_exit_streaks_new, null);
                TextView tvContinue = sheetView.findViewById(R.id.tvContinueLearn);
                TextView tvQuit = sheetView.findViewById(R.id.tvQuit);
                ImageView imgBroken = sheetView.findViewById(R.id.ivStreakFullFire);
                ImageView imgRunning = sheetView.findViewById(R.id.imageView13);
                TextView tvTime = sheetView.findViewById(R.id.tvTimeRemaining);
                TextView tvMessage = sheetView.findViewById(R.id.tvMessage);
                CircularProgressIndicator progress = sheetView.findViewById(R.id.cirStreakTimePg);

                if (usedMins == 0) {
                    imgRunning.setVisibility(View.GONE);
                    imgBroken.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.INVISIBLE);
                    tvTime.setVisibility(View.INVISIBLE);
                } else {
                    imgRunning.setVisibility(View.VISIBLE);
                    progress.setProgress((int) (usedMins * 100 / 10f));
                    tvTime.setText(usedMins + " MINS");
                    imgBroken.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.VISIBLE);
                }


                tvMessage.setText(getString(R.string.only) + " " + minsLeft + " " + getString(R.string.more_minutes_left));
                tvContinue.setOnClickListener(v -> {
                    firebaseAnalytics.logEvent("Act_streaks_Exitpop_continue", null);
                    bottomSheet.dismiss();
                });
                tvQuit.setOnClickListener(v -> {
                    firebaseAnalytics.logEvent("Act_streaks_Exitpop_quit", null);
                    bottomSheet.dismiss();
                    finish();
                });


                bottomSheet.setContentView(sheetView);
                bottomSheet.setCancelable(false);
                bottomSheet.setCanceledOnTouchOutside(true);
                try {
                    if (!isFinishing() && !isDestroyed()) {
                        firebaseAnalytics.logEvent("Act_streaks_Exitpop_view", null);
                        bottomSheet.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else if (launchCount % 3 == 0 && usedMins >= 10) {
                bottomSheet = new BottomSheetDialog(this);

                View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_exit_correct_questions, null);
                TextView tvContinue = sheetView.findViewById(R.id.tvContinue);
                TextView tvQuit = sheetView.findViewById(R.id.tvQuit);
                TextView tvMessage = sheetView.findViewById(R.id.tvQuestionsLeft);

                int currQuestions = levelPrefs.getInt("correct_answers", 0);
                int quesLeft = 10 - (currQuestions % 10);
                tvMessage.setText(getString(R.string.give) + " " + quesLeft + " " + getString(R.string.more_correct_answers));


                tvContinue.setOnClickListener(v -> {
                    startActivity(new Intent(this, RecommendedTestActivity.class));
                    firebaseAnalytics.logEvent("Act_levelup_Exitpop_continue", null);
                    bottomSheet.dismiss();
                });
                tvQuit.setOnClickListener(v -> {
                    firebaseAnalytics.logEvent("Act_levelup_Exitpop_quit", null);
                    bottomSheet.dismiss();
                    finish();
                });


                bottomSheet.setContentView(sheetView);
                bottomSheet.setCancelable(false);
                bottomSheet.setCanceledOnTouchOutside(true);
                try {
                    if (!isFinishing() && !isDestroyed()) {
                        firebaseAnalytics.logEvent("Act_levelup_Exitpop_view", null);
                        bottomSheet.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if(exitHandler != null && exitHandler.canGoBack()){
                    exitHandler.handleExit();
                }else {
                    if (lastBackPressMillis + 2000 > System.currentTimeMillis()) {
                        finish();
                    } else {
                        Toast.makeText(HomeActivity.this, "Press once again to exit!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            drawerClosedOnBack = false;
            lastBackPressMillis = System.currentTimeMillis();
        }
    }

}
