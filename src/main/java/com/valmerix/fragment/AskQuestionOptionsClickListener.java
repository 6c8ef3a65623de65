/*
 * Runs the action behind the empty-state button of UserQuestionsFragment, chosen by the fragment's
 * selectedTab at tap time. Tabs 0 and 1 build a new bottom sheet for asking the AI, set its header
 * from the subscription state and the freeAttemptsForAi count, and wire its submit row to
 * AskAiSubmitListener or AskAiSubmitDuplicateListener. Tabs 2 and 3 start DiscusQuestionsActivity
 * with different extras. The new sheet is stored in fragment.bottomSheet, which the submit
 * listeners later read to find the input field and to dismiss the sheet.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class AskQuestionOptionsClickListener implements View.OnClickListener {
        /**
         * Owning fragment: supplies selectedTab, preferences and userCacheManager, and holds the
         * current bottomSheet.
         */
        public final UserQuestionsFragment fragment;
    public AskQuestionOptionsClickListener(UserQuestionsFragment fragment) {
        this.fragment = fragment;
    }
        @Override
        public final void onClick(View view) {
            if (this.fragment.selectedTab == 0) {
                // Each tap creates a fresh dialog and replaces the fragment's previous reference.
                this.fragment.bottomSheet =new BottomSheetDialog(this.fragment.requireActivity());

                View v = LayoutInflater.from(this.fragment.requireActivity()).inflate(R.layout.bottom_dialog_ask_question_option,null);

                // The content view must be set before findViewById on the dialog can find
                // tvSubtitle and the other views below.
                this.fragment.bottomSheet.setContentView(v);
                TextView subtitle = this.fragment.bottomSheet.findViewById(R.id.tvSubtitle);
                int totalFreePromptQuestions = this.fragment.preferences.getInt("freeAttemptsForAi", 15);
                    // Three header states: subscribers see no count, non-subscribers at 0 or below
                    // get the locked layout, and the rest see their remaining count, for example
                    // 15 Free Questions Available for a new user.
                    if(this.fragment.userCacheManager.isSubscribed()){
                        subtitle.setVisibility(View.GONE);
                    } else if(totalFreePromptQuestions <= 0) {
                        // Locked layout: lock icon at the end of the title, input hidden, tvAccess
                        // shown and the submit row relabelled; a tap on that row reaches the
                        // submit listener's payment branch, since no attempts remain.
                        TextView title = this.fragment.bottomSheet.findViewById(R.id.tvTitle);
                        TextView join = this.fragment.bottomSheet.findViewById(R.id.tvAskQues);
                        title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_robot_2, 0, R.drawable.ic_lock_3,0);
                        this.fragment.bottomSheet.findViewById(R.id.etUserInput).setVisibility(View.GONE);
                        this.fragment.bottomSheet.findViewById(R.id.tvAccess).setVisibility(View.VISIBLE);
                        join.setText("Upgrade to Infinity");
                        // Context.getColor(int) is only available from API 23.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            join.setTextColor(this.fragment.requireActivity().getColor(R.color.goldeb_text));
                        }
                        subtitle.setText("15/15 Free Questions Asked");
                    } else {
                        subtitle.setVisibility(View.VISIBLE);
                        subtitle.setText(totalFreePromptQuestions + " Free Questions Available");

                    }

                this.fragment.bottomSheet.setContentView(v);
                // Only the AI ask panel of the shared layout is shown; the other option rows and
                // the close icon are hidden.
                this.fragment.bottomSheet.findViewById(R.id.llAskAi).setVisibility(View.GONE);
                this.fragment.bottomSheet.findViewById(R.id.rlTestQuestion).setVisibility(View.GONE);
                this.fragment.bottomSheet.findViewById(R.id.rlMyActivity).setVisibility(View.GONE);
                this.fragment.bottomSheet.findViewById(R.id.clAskAi).setVisibility(View.VISIBLE);
                // The subtitle view is passed along so the submit listener can update the count
                // shown in this same sheet.
                this.fragment.bottomSheet.findViewById(R.id.llAskQues).setOnClickListener(new AskAiSubmitListener(this, subtitle));
                this.fragment.bottomSheet.findViewById(R.id.ivCross).setVisibility(View.GONE);
                this.fragment.bottomSheet.show();


            } else if (this.fragment.selectedTab == 1) {
                this.fragment.bottomSheet =new BottomSheetDialog(this.fragment.requireActivity());

                View v = LayoutInflater.from(this.fragment.requireActivity()).inflate(R.layout.bottom_dialog_ask_question_option,null);

                this.fragment.bottomSheet.setContentView(v);
                TextView subtitle = this.fragment.bottomSheet.findViewById(R.id.tvSubtitle);
                // Read at tap time, so the header reflects attempts spent in earlier sheets.
                int totalFreePromptQuestions = this.fragment.preferences.getInt("freeAttemptsForAi", 15);
                    if(this.fragment.userCacheManager.isSubscribed()){
                        subtitle.setVisibility(View.GONE);
                    }else if(totalFreePromptQuestions <= 0) {
                        TextView title = this.fragment.bottomSheet.findViewById(R.id.tvTitle);
                        TextView join = this.fragment.bottomSheet.findViewById(R.id.tvAskQues);
                        title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_robot_2, 0, R.drawable.ic_lock_3,0);
                        this.fragment.bottomSheet.findViewById(R.id.etUserInput).setVisibility(View.GONE);
                        this.fragment.bottomSheet.findViewById(R.id.tvAccess).setVisibility(View.VISIBLE);
                        join.setText("Upgrade to Infinity");
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            join.setTextColor(this.fragment.requireActivity().getColor(R.color.goldeb_text));
                        }

                        subtitle.setText("15/15 Free Questions Asked");
                    } else {
                        subtitle.setVisibility(View.VISIBLE);
                        subtitle.setText(totalFreePromptQuestions + " Free Questions Available");

                    }

                this.fragment.bottomSheet.setContentView(v);
                this.fragment.bottomSheet.findViewById(R.id.llAskAi).setVisibility(View.GONE);
                this.fragment.bottomSheet.findViewById(R.id.rlTestQuestion).setVisibility(View.GONE);
                this.fragment.bottomSheet.findViewById(R.id.rlMyActivity).setVisibility(View.GONE);
                this.fragment.bottomSheet.findViewById(R.id.clAskAi).setVisibility(View.VISIBLE);
                // The asked tab wires the other submit listener; apart from that the sheet is
                // built as for tab 0.
                this.fragment.bottomSheet.findViewById(R.id.llAskQues).setOnClickListener(new AskAiSubmitDuplicateListener(this, subtitle));
                this.fragment.bottomSheet.findViewById(R.id.ivCross).setVisibility(View.GONE);
                this.fragment.bottomSheet.show();
            } else if (this.fragment.selectedTab == 2) {
                // Answered tab: opens the discussion list with the answer filter and the
                // open-question flag.
                Bundle extras = new Bundle();
                extras.putString("IS_ANSER_FILTER", "answer");
                extras.putBoolean("IsOpenQuestion", true);
                extras.putBoolean("IsOpenQuestion", true);
                Intent i = new Intent(this.fragment.getActivity(), DiscusQuestionsActivity.class);
                i.putExtras(extras);
                this.fragment.getActivity().startActivity(i);

            } else if (this.fragment.selectedTab == 3) {
                // Upvoted tab: opens the discussion list with showrecent and IsOpenQuestion set.
                // Any other selectedTab value does nothing.
                this.fragment.getActivity().startActivity(new Intent(this.fragment.getActivity(), DiscusQuestionsActivity.class).putExtra("showrecent", true).putExtra("IsOpenQuestion", true));
            }
        }
    }
