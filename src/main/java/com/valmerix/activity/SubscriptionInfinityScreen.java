/*
 * Hosts the gifting flow: a navigation host fragment swaps the steps while a three-step indicator
 * and a linear bar show progress. onCreate must run in order: inflate the binding, obtain the view
 * model, then the NavController, because the back handlers, the destination listener and the
 * observers all use them. The view model drives the screen through LiveData: stepProgress feeds
 * updateStepProgress, loading swaps the fragment container for a placeholder spinner, and a 200
 * payment-details response stores the details and requests subscription plans. A full-screen
 * how-it-works dialog opens on each creation, and destination changes and onResume set the toolbar
 * title.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavGraph;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.valmerix.R;
import com.valmerix.animations.ProgressBarAnimation;
import com.valmerix.databinding.FragmentClassGroupChatBinding;
import com.valmerix.databinding.GiftingHowWorksBinding;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashSet;

public class SubscriptionInfinityScreen extends InjectableSubscriptionActivity {

    public NavHostFragment navHostFragment;
    /**
     * Taken from the nav host in onCreate. Both the system back key and the toolbar back arrow pop
     * it, finishing the activity when nothing is left to pop.
     */
    public NavController navController;
    public SharedPreferences preferences;
    public FirebaseAnalytics analytics;
    public SubscriptionViewModel viewModel;
    public FragmentClassGroupChatBinding binding;
    public UserCacheManager userCacheManager;

    /**
     * Builds a fresh translucent dialog on each call and stores it in the inherited progressDialog
     * field, so a second call replaces the reference instead of reusing the first dialog. It shows
     * the loading string, clears the percentage text and starts the wheel.
     */
    @Override
    public final void showProgressDialog() {
         progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
         progressDialog.setContentView(R.layout.dialog_progress);
        TextView progress_tv = progressDialog.findViewById(R.id.tvProgress);
        TextView per_progress = progressDialog.findViewById(R.id.progress);
        progress_tv.setText(R.string.loading_);
       per_progress.setText("");
        ProgressWheel progressWheel = progressDialog.findViewById(R.id.progress_wheel);
         progressWheel.spin();
        Window wind = progressDialog.getWindow();
        // A dim amount of 0.6 darkens the content behind by 60%, and only because FLAG_DIM_BEHIND
        // is added next; without the flag the value is not applied.
        wind.getAttributes().dimAmount = (float) 0.6;
        wind.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
         progressDialog.setCancelable(false);
         progressDialog.setCanceledOnTouchOutside(false);
        // The dialog is not shown while the activity is finishing, so no window is added for an
        // activity that is going away.
        if (!isFinishing()) {
             progressDialog.show();
        }
    }


    /**
     * Marks steps and animates the bar for three known values: 0, 50 and 100; any other value only
     * animates the bar. Cases 50 and 100 select steps without clearing others, so the calls 0 with
     * animate true, then 50, then 100 leave all three steps selected in white. Only case 0 resets
     * step 2 to black.
     */
    public final void updateStepProgress(int progress, boolean animate) {
        switch (progress) {
            case 0:
                // Here animate decides only step 1's look: false, as in the first call from
                // onCreate, leaves it unselected and black; true selects it in white.
                if (!animate) {
                    ((TextView) binding.step1txt).setSelected(false);
                    ((TextView) binding.step1txt).setTextColor(getResources().getColor(com.payu.payuui.R.color.black));
                } else {
                    ((TextView) binding.step1txt).setSelected(true);
                    ((TextView) binding.step1txt).setTextColor(getResources().getColor(R.color.white));
                }
                ((TextView) binding.step2txt).setSelected(false);
                ((TextView) binding.step2txt).setTextColor(getResources().getColor(com.payu.payuui.R.color.black));
                break;
            case 50:
                ((TextView) binding.step1txt).setSelected(true);
                ((TextView) binding.step1txt).setTextColor(getResources().getColor(R.color.white));
                break;
            case 100:
                ((TextView) binding.step2txt).setSelected(true);
                ((TextView) binding.step2txt).setTextColor(getResources().getColor(R.color.white));
                ((TextView) binding.step3txt).setSelected(true);
                ((TextView) binding.step3txt).setTextColor(getResources().getColor(R.color.white));
                break;
        }
        // The bar always animates toward the given value over 500 ms, whether or not a case above
        // matched.
        ProgressBarAnimation anim = new ProgressBarAnimation(binding.linearPgBarStepGift, progress);
        anim.setDuration(500);
        binding.linearPgBarStepGift.startAnimation(anim);
 
    }

    @Override
    public final void onBackPressed() {
        if (!navController.popBackStack()) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && getIntent().getExtras() != null) {
            String _catId = getIntent().getExtras().getString("catId", "0");
            String _catNm = getIntent().getExtras().getString("catName", "0");
            String _courseId = getIntent().getExtras().getString("courseId", "0");
            int bundleId = getIntent().getExtras().getInt("bundleId", 0);
        }
        Log.d("u_know_what", "onCreateView: "+R.string.correct_ans);

        Log.e("tttt","SubscriptionInfinityScreen_Oncreate");
        CommonUtil.Companion.prepareActivity(this);
        binding = FragmentClassGroupChatBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
         userCacheManager = new UserCacheManager(this);
         preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
         analytics = FirebaseAnalytics.getInstance(this);
        OnBackPressedDispatcher backPressedDispatcher = new OnBackPressedDispatcher();

        binding.giftToolbar.backButton.setOnClickListener(v -> {
            if (!navController.popBackStack()) {
                finish();
            }
        });

        // The container must already hold a NavHostFragment after setContentView; if the lookup
        // finds none, navHostFragment is null and the next line throws.
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(binding.fcvContainer.getId());
        navController = navHostFragment.getNavController();
        HashSet<Integer> topLevelDestinations = new HashSet<>();
        topLevelDestinations.add(NavGraph.findStartDestination(navController.getGraph()).getId());
        // NavController also calls this listener at once for the current destination, so the title
        // is set right after registration. The gifting-details step resets the indicator to step 0
        // with step 1 selected; every other destination shows the selected-plan title.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            if (destination.getId() == R.id.addUserGiftingDetailsFragments) {
                updateStepProgress(0, true);

                binding.giftToolbar.titleText.setText(R.string.gift_valmerix_infinity);
            } else {
                binding.giftToolbar.titleText.setText(R.string.selected_plan);
            }
            Log.e("eeeee", destination.getDisplayName() + "___" + destination.getId());
        });

        final Dialog giftingDetailsDialog;
        giftingDetailsDialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        analytics.logEvent("Popup_gift_how_it_works_view", null);
        GiftingHowWorksBinding giftingHowWorksBinding = GiftingHowWorksBinding.inflate(getLayoutInflater(), null, false);
        // Closing this dialog finishes the whole activity, not just the dialog, so the user leaves
        // the gifting flow.
        View.OnClickListener onClickListener = v -> {
            analytics.logEvent("Popup_gift_how_it_works_close", null);
            finish();
        };
        giftingHowWorksBinding.closeButton.setOnClickListener(onClickListener);
        // The OK path dismisses only while the activity is alive, so the dialog is left alone once
        // the activity is destroyed or finishing.
        Runnable onClickListener1 = () -> {
            analytics.logEvent("Popup_gift_how_it_works_ok_btn_click", null);
            if (!isDestroyed() && !isFinishing()) {
                giftingDetailsDialog.dismiss();
            }
        };
        giftingHowWorksBinding.okButton.setOnClickListener(v -> onClickListener1.run());
        giftingDetailsDialog.setContentView(giftingHowWorksBinding.root);
        if (giftingDetailsDialog.getWindow() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(androidx.core.content.ContextCompat.getColor(this, R.color.black_90));
            InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 0);
            giftingDetailsDialog.getWindow().setBackgroundDrawable(insetDrawable);
        }
        giftingDetailsDialog.show();

        updateStepProgress(0, false);
        // LiveData delivers its current value once the activity starts, so a stepProgress already
        // set is replayed through updateStepProgress with animate true.
        viewModel.stepProgress.observe(this, integer -> {
            Log.e("ttt", "progress bar changed" + integer);
            updateStepProgress(integer, true);
        });
        viewModel.loading.observe(this, showProgress -> {
            Log.e("ttt", "progress value changed" + showProgress);
            // True hides the fragment container and shows the placeholder with loading text and a
            // spinning wheel. False restores the container and stops the wheel.
            if (showProgress) {
                binding.fcvContainer.setVisibility(View.GONE);
                binding.placeholder.progressLayout.setVisibility(View.VISIBLE);
                binding.placeholder.progressText.setText(CommonUtil.Companion.getLoadingText(navHostFragment.requireActivity()));
                binding.placeholder.progressWheel.setVisibility(View.VISIBLE);
                binding.placeholder.progressWheel.spin();
            } else {
                binding.fcvContainer.setVisibility(View.VISIBLE);
                binding.placeholder.progressWheel.stopSpinning();
                binding.placeholder.progressLayout.setVisibility(View.GONE);
            }
        });
        int startDestinationId = NavGraph.findStartDestination(navController.getGraph()).getId();

        viewModel.paymentDetailsResponse.observe(this, response -> {
            Log.e("eeeeee", "getPaymentDetails  ______________observing data");

            // Only a non-null response with HTTP 200 continues; any other code, or null, makes
            // this observer change nothing.
            if (response != null && response.code() == 200) {
                // The body is cast to SubscriptionPaymentData and its payment details are turned
                // into a string by concatenation, so a null value is stored as the text "null".
                viewModel.paymentDetails.setValue(((SubscriptionPaymentData) response.body()).getPaymentDetails() + "");

                //make api request to get subscription plans
                var commonParams = new CommonParams.Builder();
                // adds the user token and the api key to the request
                commonParams.add(userCacheManager.getToken(), "token"); commonParams.add("YOUR_API_KEY", "apiKey");
                // bundleId and currency come from the view model's payment data, while catId below
                // is read from the default preferences, empty when absent, and not from the
                // intent.
                commonParams.add(viewModel.getPaymentData().getBundleId(), "bundleId");
                commonParams.add(preferences.getString("catId", ""), "catId");
                commonParams.add("", "couponCode");
                commonParams.add(viewModel.getPaymentData().getCurrency(), "currencyType");
                CommonParams params = new CommonParams(commonParams);
                Log.e("eee", "getSubscriptionPlans__request  " + params.getMap().keySet().toString());

                // The map is copied into a new HashMap, so the view model receives its own map and
                // not the one inside params.
                viewModel.getSubscriptionPlans(new java.util.HashMap<>(params.getMap()));

            }
        });


    }

    /**
     * Runs after onCreate and on each return to the foreground. It resets the title to the gift
     * title and shows the back button and title, which replaces a selected-plan title set by the
     * destination listener.
     */
    @Override
    public final void onResume() {
        super.onResume();
        binding.giftToolbar.titleText.setText(R.string.gift_valmerix_infinity);
        binding.giftToolbar.backButton.setVisibility(View.VISIBLE);
        binding.giftToolbar.titleText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /** A referral code typed on this screen goes to the gift flow's view model, as the plan picker's own referral sheet does. */
    @Override
    public void applyReferralCode(String code) {
        viewModel.referralCode.setValue(code);
    }
}
