/*
 * Reads the last failed payment from the default SharedPreferences under failed_* keys, shows its
 * bundle title and price, and wires each card to a way of paying again. Every path that goes ahead
 * closes the sheet first. The PhonePe path makes two calls through PayUtilUseCases, builds the
 * order from the same preferences, and hands the app link and any error to PaymentCallback. The
 * options path starts PaymentOptionActivity from the host activity. Whether the UPI cards show
 * depends on the isIndianIP argument and on the constructor's fields being set.
 */
package com.valmerix.commondialog;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.PaymentOptionActivity;
import com.valmerix.callback.PaymentCallback;
import com.valmerix.callback.TextCallback;
import com.valmerix.databinding.PaymentFailureDialogBinding;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * The Home screen's "payment failed" sheet: shows the bundle of the last failed payment (the
 * failed_* preferences) and lets the user pay again with PhonePe (through PayUtilUseCases), with
 * Google Pay or another option (PaymentOptionActivity, result code 101 back to the activity), or
 * look at more plans (PaymentBaseActivity). The outcome goes to the activity's PaymentCallback.
 */
public class PaymentFailureDialogFragment extends BottomSheetDialogFragment {
    public PayUtilUseCases payUtilUseCases;
    public FragmentActivity activity;
    public View paymentLoader;
    public PaymentCallback paymentCallback;
    public PaymentFailureDialogBinding binding;
    /**
     * The pattern "#.##" keeps at most two decimals and drops trailing zeros.
     */
    private final DecimalFormat priceFormat = new DecimalFormat("#.##");

    /**
     * The framework uses this constructor when it recreates the fragment; the fields then stay
     * null, which hides the PhonePe card.
     */
    public PaymentFailureDialogFragment() {
    }

    public PaymentFailureDialogFragment(PayUtilUseCases payUtilUseCases, FragmentActivity activity, View paymentLoader, PaymentCallback paymentCallback) {
        this.payUtilUseCases = payUtilUseCases;
        this.activity = activity;
        this.paymentLoader = paymentLoader;
        this.paymentCallback = paymentCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PaymentFailureDialogBinding.inflatePaymentFailure(inflater);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // Missing arguments, or a missing isIndianIP key, count as an Indian user.
        boolean isIndianIp = getArguments() == null || getArguments().getBoolean("isIndianIP", true);
        final String currencySymbol = prefs.getString("failed_currency_symbol", "");
        final String finalAmount = prefs.getString("failed_final_amount", "");
        binding.bundleTitle.setText(prefs.getString("failed_bundle_title", ""));
        // A stored "499.50" shows as "499.5" and "1299.00" as "1299"; with the symbol "$", the
        // price reads "$499.5".
        try {
            binding.bundlePrice.setText(String.format("%s%s", currencySymbol, priceFormat.format(Double.parseDouble(finalAmount))));
        } catch (NumberFormatException e) {
            binding.bundlePrice.setText(String.format("%s%s", currencySymbol, finalAmount));
        }
        // The title is set only when the binding's view is a TextView.
        if (binding.titleText instanceof TextView) {
            ((TextView) binding.titleText).setText(R.string.transaction_failed);
        }
        // UPI apps are offered only to Indian users; others see the other-options card only.
        binding.phonePeCard.setVisibility(isIndianIp && payUtilUseCases != null && paymentCallback != null ? View.VISIBLE : View.GONE);
        binding.gpayCard.setVisibility(isIndianIp ? View.VISIBLE : View.GONE);

        binding.phonePeCard.setOnClickListener(v -> payWithPhonePe(prefs, finalAmount));
        // Google Pay and the other-options card both open the same options screen.
        binding.gpayCard.setOnClickListener(v -> openPaymentOptions(prefs));
        binding.otherOptionCard.setOnClickListener(v -> openPaymentOptions(prefs));
        binding.viewMorePlans.setOnClickListener(v -> {
            // The sheet closes before the plans screen starts; missing course and category ids
            // default to "0".
            dismiss();
            Bundle b = new Bundle();
            b.putString("courseId", prefs.getString("failed_courseid", "0"));
            b.putString("catId", prefs.getString("failed_catid", "0"));
            b.putString("catName", prefs.getString("failed_cat_name", ""));
            b.putString("source", "Payment Failure Popup");
            startActivity(new Intent(requireActivity(), PaymentBaseActivity.class).putExtras(b));
        });
        return binding.getRoot();
    }

    private void payWithPhonePe(final SharedPreferences prefs, String finalAmount) {
        final UserCacheManager userCacheManager = new UserCacheManager(requireActivity());
        // Without a profile or a verified phone number, the sheet stays open and only a toast
        // shows.
        if (userCacheManager.getUserProfile() == null || !userCacheManager.getUserProfile().isPhoneVerified()) {
            com.valmerix.util.ToastUtil.showToast(requireActivity(), "Phone number is required to proceed with the selected payment option.");
            return;
        }
        // The sheet closes and the loader shows before the request is sent; onEmpty hides the
        // loader again.
        dismiss();
        if (paymentLoader != null) paymentLoader.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", userCacheManager.getToken());
        params.put("apiKey", "YOUR_API_KEY");
        params.put("phonenumber", userCacheManager.getUserProfile().getPhoneNumber());
        // The raw stored amount is sent, not the formatted price.
        params.put("amount", finalAmount);
        payUtilUseCases.initiatePhonePePayment(params, new TextCallback() {
            @Override
            public void onFirstText(String txnId) {
                HashMap<String, String> order = new HashMap<>();
                order.put("token", userCacheManager.getToken());
                order.put("apiKey", "YOUR_API_KEY");
                order.put("txnid", txnId);
                order.put("CourseId", prefs.getString("failed_courseid", ""));
                order.put("contentType", "");
                order.put("ContentId", "");
                order.put("CatId", prefs.getString("failed_catid", ""));
                order.put("CatName", prefs.getString("failed_cat_name", ""));
                order.put("PurchasedType", String.valueOf(prefs.getInt("failed_purchased_type", -1)));
                order.put("ReferralCode", prefs.getString("failed_invite_token", ""));
                order.put("PaymentThrough", "PhonePe");
                order.put("GiftName", prefs.getString("failed_gift_name", ""));
                order.put("GiftEmail", prefs.getString("failed_gift_email", ""));
                order.put("GiftPhn", prefs.getString("failed_gift_phone", ""));
                order.put("bundleid", String.valueOf(prefs.getInt("failed_bundle_id", 0)));
                payUtilUseCases.initiatePayment(order);
            }

            @Override
            public void onSecondText(String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // The link is limited to the PhonePe app and handed to the callback with the view
                // model's transaction id; it is not started here.
                intent.setPackage("com.phonepe.app");
                paymentCallback.onActivityOutcome(intent, payUtilUseCases.viewModel.transactionId);
            }

            @Override
            public void onEmpty() {
                if (paymentLoader != null) paymentLoader.setVisibility(View.GONE);
                // Reports error code 0 with the message "Transaction Failed".
                paymentCallback.onPaymentError(0, "Transaction Failed");
            }
        });
    }

    private void openPaymentOptions(SharedPreferences prefs) {
        dismiss();
        Intent intent = new Intent(requireActivity(), PaymentOptionActivity.class);
        intent.putExtra("bundleId", prefs.getInt("failed_bundle_id", 0));
        intent.putExtra("purchaseType", prefs.getInt("failed_purchased_type", -1));
        intent.putExtra("courseId", prefs.getString("failed_courseid", "0"));
        intent.putExtra("catId", prefs.getString("failed_catid", "0"));
        intent.putExtra("catName", prefs.getString("failed_cat_name", ""));
        intent.putExtra("inviteCode", prefs.getString("failed_invite_token", ""));
        intent.putExtra("currencyType", prefs.getString("failed_currency_type", "inr"));
        intent.putExtra("currencySymbol", prefs.getString("failed_currency_symbol", "\u20b9"));
        intent.putExtra("subscriptionValidDate", prefs.getString("failed_bundle_end_date", ""));
        // Uses the same default as the sheet: true when there are no arguments.
        intent.putExtra("isIndianIP", getArguments() == null || getArguments().getBoolean("isIndianIP", true));
        // Both parses share one try block. If the actual amount fails to parse, the final amount
        // is not added either; if only the final amount fails, the actual amount stays.
        try {
            intent.putExtra("actualAmount", Double.parseDouble(prefs.getString("failed_actual_amount", "0")));
            intent.putExtra("finalAmount", Double.parseDouble(prefs.getString("failed_final_amount", "0")));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The activity starts the screen, so request code 101 comes back to the activity's
        // onActivityResult and not to this sheet, which is already dismissed.
        requireActivity().startActivityForResult(intent, 101);
    }
}
