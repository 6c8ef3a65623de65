/*
 * Handles the ask button in the group chat's AI bottom sheet. Unsubscribed users with no free
 * attempts left are sent to the payment screen, and the sheet closes. Otherwise, a question of at
 * least 15 characters launches the AI screen through the activity's result launcher, carrying the
 * group id, group name and question text. For unsubscribed users, each launch spends one free
 * attempt stored in appPrefs, which defaults to 15. The sheet's label and lock state then follow
 * the remaining count.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.valmerix.R;
public final class AskAiClickListener2 implements View.OnClickListener {
    public final GroupChatActivity activity;
    public final TextView freeQuestionsView;

    public AskAiClickListener2(GroupChatActivity activity, TextView freeQuestionsView) {
        this.activity = activity;
        this.freeQuestionsView = freeQuestionsView;
    }

    @Override
    public void onClick(View view) {
        EditText etUserInput = activity.bottomSheetDialog.findViewById(R.id.etUserInput);
        activity.firebaseAnalytics.logEvent("AskAI_popup_ask_click", null);

        // Check if user has paid or free attempts left
        if (!activity.isSubscribed && activity.appPrefs.getInt("freeAttemptsForAi", 15) <= 0) {
            // Show upgrade prompt
            Bundle bundle = new Bundle();
            // The payment screen is opened with bundle id 0 here.
            bundle.putInt("bundleId", 0);
            Intent goToSubscriptionIntent = new Intent(activity, PaymentBaseActivity.class);
            goToSubscriptionIntent.putExtras(bundle);
            activity.startActivity(goToSubscriptionIntent);
            activity.bottomSheetDialog.dismiss();
            return;
        }

        // Input shorter than 15 characters only shows a toast and spends no attempt.
        if (etUserInput.getText().length() < 15) {
            Toast.makeText(activity, "Please explain your question.", Toast.LENGTH_SHORT).show();
        } else {
            // Move to AskValmerixAi activity
            Intent askAiIntent = new Intent(activity, AskValmerixAi.class);
            askAiIntent.putExtra("chat_group_id", activity.groupId);
            askAiIntent.putExtra("chat_name", activity.groupName);
            askAiIntent.putExtra("question", etUserInput.getText().toString());
            activity.activityResultLauncher.launch(askAiIntent);  // Using activity.activityResultLauncher

            // Decrement the free attempts count if applicable
            int freeAttempts = activity.appPrefs.getInt("freeAttemptsForAi", 15);
            if (!activity.isSubscribed && freeAttempts > 0) {
                activity.appPrefs.edit().putInt("freeAttemptsForAi", freeAttempts - 1).apply();
            }

            // Update UI for free attempts
            if (freeAttempts > 1) {
                freeQuestionsView.setText((freeAttempts - 1) + " Free Questions Available");
            }

            // Re-reads the stored count after the write; a user who had 1 attempt now has 0, so
            // the sheet switches to the locked upgrade state.
            if (activity.appPrefs.getInt("freeAttemptsForAi", 15) == 0 && !activity.isSubscribed) {
                TextView tvTitle = activity.bottomSheetDialog.findViewById(R.id.tvTitle);
                TextView tvAskQues = activity.bottomSheetDialog.findViewById(R.id.tvAskQues);
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_robot_2, 0, R.drawable.ic_lock_3, 0);
                activity.bottomSheetDialog.findViewById(R.id.etUserInput).setVisibility(View.GONE);
                activity.bottomSheetDialog.findViewById(R.id.tvAccess).setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tvAskQues.setTextColor(activity.getColor(R.color.goldeb_text));
                }
                tvAskQues.setText("Upgrade to Infinity");
                freeQuestionsView.setText("15/15 Free Questions Asked");
            }
        }
    }
}
