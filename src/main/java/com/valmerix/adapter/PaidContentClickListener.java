/*
 * Decides what a tap on a docs/videos row does: open the content, send the user to the payment
 * screen, or show an unlock bottom sheet. Nearly all state lives on the owning
 * PaymentOptionsAdapter, which this listener both reads and writes: preferences, analytics,
 * activity, subscription flag, bundle ids and payment fields. A row counts as locked when its
 * infinity layout is visible and the adapter has no subscription. Below a threshold, each locked
 * tap opens PaymentBaseActivity and bumps a stored counter. Past the threshold, for the current
 * bundle, the sheet is shown and the counter reset. Unlocked taps pick a viewer activity by
 * content type.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.R;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.databinding.PaymentFailureDialogBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

// Click handler for a content item in the docs/videos list.
public final class PaidContentClickListener implements View.OnClickListener
{
    public final PaymentOptionsAdapter owner;
    public final PaymentOptionsAdapter.PaymentOptionViewHolder holder;
    public final Content content;

    public PaidContentClickListener(PaymentOptionsAdapter owner, PaymentOptionsAdapter.PaymentOptionViewHolder holder, Content content)
    {
        this.owner = owner;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public final void onClick(View view)
    {
        PaymentOptionsAdapter adapter = this.owner;
        // Re-read on every tap so the bundle comparison below uses the most recently stored value,
        // with 0 when nothing is stored.
        adapter.selectedBundleId = adapter.sharedPrefs.getInt("payment_bundle_id", 0);
        FirebaseAnalytics analytics = adapter.analytics;

        if (adapter.isDocTab)
        {
            analytics.logEvent("LearnScr_headerDocVid_alldoc_click", null);
        }
        else
        {
            analytics.logEvent("LearnScr_headerDocVid_allvid_click", null);
        }

        PaymentOptionsAdapter.PaymentOptionViewHolder viewHolder = this.holder;
        int visibility = viewHolder.binding.infinityContentLayout.getVisibility();
        SharedPreferences preferences = adapter.sharedPrefs;
        Activity activity = adapter.activity;
        Content content = this.content;

        // A visibility of 0 is View.VISIBLE, so this branch is the locked path for users without a
        // subscription.
        if (visibility == 0 && !adapter.hasSubscription)
        {
            // The counter is read from preferences rather than kept in memory, so it carries
            // across adapters and app restarts. Starting from 0, taps read 0, 1, 2 and 3, and each
            // opens the payment screen and stores 1 to 4. The next tap reads 4 and gets the sheet,
            // provided the bundle ids match. If they don't match, the payment screen keeps opening
            // and the counter keeps growing.
            int openCount = adapter.openCount = preferences.getInt("infinityOpenCountForAllDocVideo", 0);
            int bundleId = adapter.currentBundleId;
            // After more than three openings of locked content of the same bundle, show the unlock popup
            if (openCount > 3 && bundleId == adapter.selectedBundleId)
            {
                // Captured now for the content unlock listener attached below.
                String type = content.getType();
                long contentId = content.getConId();
                boolean isInfinity = content.isInfinity();
                analytics.logEvent("App_unlock_SubPop_View", null);
                // Reset and stored before the sheet is shown, so the next locked tap starts a
                // fresh cycle even if the sheet is dismissed.
                adapter.openCount = 0;
                preferences.edit().putInt("infinityOpenCountForAllDocVideo", adapter.openCount).apply();
                // Payment details are copied into adapter fields. The card listeners below receive
                // the adapter, so these values are in place before any card can be tapped.
                adapter.bundleTitleMain = preferences.getString("payment_bundle_title_main", "");
                adapter.bundleTitle = preferences.getString("payment_bundle_title", "");
                adapter.bundleImage = preferences.getString("payment_bundle_image", "");
                adapter.phonePeGateway = preferences.getInt("payment_default_payment_gateway_phonepe", -1);
                adapter.gpayGateway = preferences.getInt("payment_default_payment_gateway_gpay", -1);
                adapter.paymentCourseId = preferences.getString("payment_courseid", "");
                adapter.paymentCatId = preferences.getString("payment_catid", "");
                adapter.paymentCatName = preferences.getString("payment_cat_name", "");
                adapter.purchasedType = preferences.getInt("payment_purchased_type", -1);
                adapter.currencyType = preferences.getString("payment_currency_type", "");
                adapter.bundleEndDate = preferences.getString("payment_bundle_end_date", "");
                adapter.actualAmount = preferences.getString("payment_actual_amount", "");
                adapter.inviteToken = preferences.getString("payment_invite_token", "");
                adapter.finalAmount = preferences.getString("payment_final_amount", "");
                adapter.giftName = preferences.getString("payment_gift_name", "");
                adapter.giftEmail = preferences.getString("payment_gift_email", "");
                adapter.giftPhone = preferences.getString("payment_gift_phone", "");
                adapter.currencySymbol = preferences.getString("payment_currency_symbol", "");
                preferences.getString("support_contact_number", "");
                // The stored gateway JSON is turned back into the model handed to the
                // other-options card listener.
                SubscriptionPaymentData.DefaultPaymentGateway gateway = (SubscriptionPaymentData.DefaultPaymentGateway) new Gson()
                        .fromJson(preferences.getString("payment_sahred_pref_gateway", ""),
                        SubscriptionPaymentData.DefaultPaymentGateway.class);

                PaymentUtil paymentUtil = new PaymentUtil(activity);
                BottomSheetDialog dialog = new BottomSheetDialog(activity);
                PaymentFailureDialogBinding binding = PaymentFailureDialogBinding.inflatePaymentFailure(activity.getLayoutInflater());
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(binding.rootLayout);
                // A color of 0 is fully transparent, so only the inflated layout's own background
                // shows.
                dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));

                binding.bundleTitle.setText(adapter.bundleTitle);
                String finalAmount = adapter.finalAmount;
                TextView priceView = binding.bundlePrice;
                // Plain amount as a fallback. It is replaced below by the formatted text when
                // the stored amount parses.
                priceView.setText(finalAmount);
                // Joined with %s%s, so the symbol sits directly before the formatted amount with
                // no space, and formatPriceText then styles the result.
                Object[] priceArgs = new Object[2];
                priceArgs[0] = adapter.currencySymbol;
                // Double.parseDouble throws on an empty or non-numeric stored amount; the plain
                // amount is then kept.
                try
                {
                    priceArgs[1] = adapter.priceFormat.format(Double.parseDouble(adapter.finalAmount));
                    priceView.setText(CommonUtil.Companion.formatPriceText(String.format("%s%s", priceArgs)));
                }
                catch (NumberFormatException e)
                {
                    e.printStackTrace();
                }
                ((TextView) binding.titleText).setText(String.format(activity.getString(R.string.unlock_this_for) + " %s", adapter.bundleTitleMain));
                TextView lockedText = (TextView) binding.viewMorePlans;
                lockedText.setText(R.string.locked_test);
                // Types p and t, compared ignoring case, are worded as documents; any other type
                // is worded as a video.
                if (!type.equalsIgnoreCase("p") && !type.equalsIgnoreCase("t"))
                {
                    lockedText.setText(R.string.locked_video);
                }
                else
                {
                    lockedText.setText(R.string.locked_document);
                }

                ((CardView) binding.phonePeCard).setOnClickListener(new PhonePeUnlockClickListener(adapter, dialog, paymentUtil));
                ((CardView) binding.gpayCard).setOnClickListener(new GpayUnlockClickListener(adapter, dialog, paymentUtil));
                ((CardView) binding.otherOptionCard).setOnClickListener(new UnlockPaymentClickListener(adapter, dialog, gateway));
                ((TextView) binding.phonePeIcon).setOnClickListener(new ContentUnlockClickListener(adapter, isInfinity, contentId, type));

                // The sheet is shown only while the activity is not finishing, and any exception
                // from show is printed and swallowed so the tap does not crash the list.
                try
                {
                    if (!activity.isFinishing())
                    {
                        dialog.show();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                // Reached below the threshold or for a different bundle: opens the payment screen
                // with the adapter's course data and this content's identity.
                analytics.logEvent("App_unlock_content_click", null);
                CommonUtil.Companion.saveUnlockSource(activity, "AllDocVid");
                Bundle bundle = new Bundle();
                bundle.putString("courseId", adapter.courseId);
                bundle.putString("catId", adapter.catId);
                bundle.putString("catName", adapter.catName);
                bundle.putString("source", "Paid Content");
                bundle.putInt("bundleId", bundleId);
                bundle.putBoolean("isInfinity", content.isInfinity());
                // The id extra carries the content id behind a did= prefix; content 42 gives
                // did=42.
                bundle.putString("id", "did=" + content.getConId());
                if (!content.getType().equalsIgnoreCase("p") && !content.getType().equalsIgnoreCase("t"))
                {
                    bundle.putString("loader", "Locked Video \nPart of Learnly Infinity Package");
                }
                else
                {
                    bundle.putString("loader", "Locked Document \nPart of Learnly Infinity Package");
                }

                Intent intent = new Intent(activity, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                // Incremented only after the payment screen is launched, then written straight
                // back; the read at the top of this branch sees it on the next tap.
                adapter.openCount++;
                preferences.edit().putInt("infinityOpenCountForAllDocVideo", adapter.openCount).apply();
            }
        }
        else
        {
            // Unlocked path. Video taps also announce the activation step in-process through
            // LocalBroadcastManager and record it in preferences.
            if (content.getType().equalsIgnoreCase("v"))
            {
                Intent activationIntent = new Intent("user_activated");
                activationIntent.putExtra("option", "user_activation_watch_video");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(activationIntent);
                preferences.edit().putBoolean("user_activation_watch_video", true).apply();
            }

            // Routes by type, ignoring case. t or p opens DocViewerActivity; f opens
            // FlashCardActivityNew with the id as a string plus its content type; anything else
            // opens ContentDisplayActivity.
            Intent intent;
            if (!content.getType().equalsIgnoreCase("t") && !content.getType().equalsIgnoreCase("p"))
            {
                if (content.getType().equalsIgnoreCase("f"))
                {
                    intent = new Intent(activity, FlashCardActivityNew.class);
                    intent.putExtra("content_ID", String.valueOf(content.getConId()));
                    intent.putExtra("content_TYPE", content.getContentType());
                }
                else
                {
                    intent = new Intent(activity, ContentDisplayActivity.class);
                }
            }
            else
            {
                intent = new Intent(activity, DocViewerActivity.class);
            }

            intent.setFlags(8192);
            Bundle bundle = new Bundle();
            // The adapter's whole list is serialized so the opened screen gets every item, with
            // position marking the tapped one. getBindingAdapterPosition gives
            // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
            intent.putExtra("docsVideosList", new Gson().toJson(adapter.docsVideosList));
            intent.putExtra("videoUrl", content.getVideoUrl());
            intent.putExtra("pageNo", content.getPageNo());
            intent.putExtra("cntTitle", content.getTitle());
            intent.putExtra("position", viewHolder.getBindingAdapterPosition());
            bundle.putLong("conId", content.getConId());
            bundle.putString("contentType", content.getType());
            // TextUtils.isEmpty covers both null and empty, so an item without an icon link sends
            // its video URL instead.
            if (TextUtils.isEmpty(content.getIconLink()))
            {
                bundle.putString("content_icon_link", content.getVideoUrl());
            }
            else
            {
                bundle.putString("content_icon_link", content.getIconLink());
            }

            intent.putExtras(bundle);
            // The launch mirrors the routing above. Documents and flashcards start plainly, while
            // other types animate with a shared-element transition from the tapped row's icon
            // under the name detail_video.
            if (!content.getType().equalsIgnoreCase("t") && !content.getType().equalsIgnoreCase("p"))
            {
                if (content.getType().equalsIgnoreCase("f"))
                {
                    activity.startActivity(intent);
                }
                else
                {
                    View iconView = view.findViewById(R.id.ivIconImage);
                    Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, new Pair<>(iconView, "detail_video")).toBundle();
                    androidx.core.content.ContextCompat.startActivity(activity, intent, options);
                }
            }
            else
            {
                activity.startActivity(intent);
            }
        }
    }
}
