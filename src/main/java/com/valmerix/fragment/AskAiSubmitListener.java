/*
 * Handles the submit tap on the AI question sheet that AskQuestionOptionsClickListener builds when
 * no tab is selected, working through the sheet, preferences and subscription state held by that
 * listener's fragment. With access (subscribed, or free attempts remaining) and at least 15 typed
 * characters, it starts the AI chat screen with the question and dismisses the sheet. For
 * non-subscribers it then lowers the stored freeAttemptsForAi count and, once that reaches 0,
 * switches the sheet to its locked look. Without access it opens the payment screen instead.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.activity.AskValmerixAi;
import com.valmerix.activity.PaymentBaseActivity;

public final class AskAiSubmitListener implements View.OnClickListener {
        public final AskQuestionOptionsClickListener listener;
        public final TextView subtitleView;
        public AskAiSubmitListener(AskQuestionOptionsClickListener listener, TextView subtitleView) {
            this.listener = listener;
            this.subtitleView = subtitleView;
        }
        @Override
        public final void onClick(View v) {
            EditText ed = (EditText) listener.fragment.bottomSheet.findViewById(R.id.etUserInput);
            // A missing key reads as 15, the starting allowance.
            int totalFreePromptQuestions = listener.fragment.preferences.getInt("freeAttemptsForAi", 15);
                // Equivalent to "subscribed or count above 0"; the payment branch runs only for a
                // non-subscriber with no attempts left.
                if(listener.fragment.userCacheManager.isSubscribed() || (!listener.fragment.userCacheManager.isSubscribed() && totalFreePromptQuestions > 0)) {
                    // The question must be at least 15 characters; shorter input just shows a
                    // toast and leaves the count unchanged.
                    if (ed.getText().length() >= 15) {
                        Intent chatIntent = new Intent(listener.fragment.requireActivity(), AskValmerixAi.class);
                        chatIntent.putExtra("chat_group_id", "48");
                        chatIntent.putExtra("chat_name", "UPSC");
                        chatIntent.putExtra("question", ed.getText().toString());
                        listener.fragment.startActivity(chatIntent);
                        listener.fragment.bottomSheet.dismiss();

                        // Subscribers never lose attempts; a non-subscriber with 5 stored is left
                        // with 4.
                        if(!listener.fragment.userCacheManager.isSubscribed() && totalFreePromptQuestions > 0) {
                            listener.fragment.preferences.edit().putInt("freeAttemptsForAi", totalFreePromptQuestions-1).apply();
                        }
                        TextView subtitle = subtitleView;
                        // Shows the new count only while it stays above 0: from 4 the subtitle
                        // reads 3 Free Questions Available, from 1 the locked block below takes
                        // over.
                        if(totalFreePromptQuestions > 1) {
                            subtitle.setText((totalFreePromptQuestions-1) + " Free Questions Available");
                        }
                        // Re-reads the preference rather than using the local value; apply() has
                        // already put the decremented value in memory, so 0 means the last free
                        // attempt was just spent.
                        if (listener.fragment.preferences.getInt("freeAttemptsForAi", 15) == 0 && !listener.fragment.userCacheManager.isSubscribed()) {
                            TextView title = listener.fragment.bottomSheet.findViewById(R.id.tvTitle);
                            TextView join = listener.fragment.bottomSheet.findViewById(R.id.tvAskQues);
                            title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_robot_2, 0, R.drawable.ic_lock_3,0);
                            listener.fragment.bottomSheet.findViewById(R.id.etUserInput).setVisibility(View.GONE);
                            listener.fragment.bottomSheet.findViewById(R.id.tvAccess).setVisibility(View.VISIBLE);
                            // getColor(int) on Context needs API 23, hence the version check.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                join.setTextColor(listener.fragment.requireActivity().getColor(R.color.goldeb_text));
                            }
                            join.setText("Upgrade to Infinity");

                            subtitle.setText("15/15 Free Questions Asked");
                        }
                    } else {
                        Toast.makeText(listener.fragment.requireActivity(), "Please explain your question.",
                                Toast.LENGTH_SHORT).show();
                    }
                } else  {

                    // The payment screen is started with bundleId 0, then the sheet is dismissed.
                    Bundle extras = new Bundle();
                    extras.putInt("bundleId", 0);
                    Intent i = new Intent(listener.fragment.requireActivity(), PaymentBaseActivity.class);
                    i.putExtras(extras);
                    listener.fragment.startActivity(i);
                    listener.fragment.bottomSheet.dismiss();
                }

        }
    }
