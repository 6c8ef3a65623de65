/*
 * Reacts to a tap in the exit options list by matching the tapped option's text and doing one of
 * four things: building a searchable category question dialog, logging and then clicking the pay
 * button, showing a feedback dialog, or sending feedback at once. It keeps no state of its own. It
 * reads the options, messages, course details and analytics from the activity. It writes each
 * dialog it builds back into the activity's courseDialog or dialog field, where the listeners it
 * attaches can reach it. A position that matches no case does nothing.
 */
package com.valmerix.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valmerix.adapter.ExpandableSearchAdapter;
import com.valmerix.databinding.MultiDialogBinding;
import com.valmerix.databinding.SubscriptionDialogBinding;
import com.valmerix.util.NonScrollExpandableListView;

import java.util.ArrayList;

/**
 * Handles a choice in the exit options list by its text.
 */
public final class ExitOptionItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Every case reads and writes fields on this activity, so the listener acts on whatever state
     * the activity holds at tap time.
     */
    public final SubscriptionPaymentActivity_Depricated activity;

    public ExitOptionItemClickListener(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    /**
     * The same position indexes exitOptions and, in the later-purchase case, optionMessages, so
     * the two arrays must line up by index; the range check guards only exitOptions.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The range check keeps an out-of-range position from indexing the options array.
        if (position > -1 && position < activity.exitOptions.length) {
            // Cases match fixed option text, so changing the strings silently turns a case off.
            switch (activity.exitOptions[position]) {
                case "I have a question": {
                    LayoutInflater customLayoutInflater = activity.getLayoutInflater();
                    MultiDialogBinding binding = MultiDialogBinding.inflate(customLayoutInflater);
                    // Without course details no question dialog opens.
                    if (activity.courseDetails != null) {
                        // Two copies of the categories: the full list and the one the search
                        // filter narrows.
                        ArrayList categories = new ArrayList<>(
                                activity.courseDetails.getCategories());
                        ArrayList selectedCategories = new ArrayList<>(
                                activity.courseDetails.getCategories());

                        // The adapter gets the full list, while the search watcher and clear
                        // button below also get the narrowed copy, so all three share one filter
                        // state.
                        ExpandableSearchAdapter expandableSearchAdapter = new ExpandableSearchAdapter(
                                activity, categories, true);
                        ((NonScrollExpandableListView) binding.categoryList).setAdapter(expandableSearchAdapter);
                        // All categories are shown at first.
                        expandableSearchAdapter.visibleCount = categories.size();
                        // Redraws after visibleCount is set, so the list shows every category from
                        // the start.
                        expandableSearchAdapter.notifyDataSetChanged();
                        // With no categories there is nothing to expand, so the expand button is
                        // removed from the layout.
                        if (categories.size() == 0) {
                            binding.expandButton.setVisibility(View.GONE);
                        }
                        ((EditText) binding.searchInput).addTextChangedListener(new CategorySearchWatcher(
                                categories, selectedCategories, expandableSearchAdapter, binding));
                        binding.clearSearchButton.setOnClickListener(new ClearSearchClickListener(
                                binding, categories, selectedCategories, expandableSearchAdapter, 0));
                        ((TextView) binding.askQuestionButton).setOnClickListener(new AskQuestionClickListener(2, activity, binding));
                        binding.expandButton.setOnClickListener(new ExpandClickListener(binding, 4));
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setView((ScrollView) binding.scrollView);
                        builder.setCancelable(true);
                        // Stored on the activity so the cancel listener and other handlers can
                        // reach the same dialog.
                        activity.courseDialog = builder.create();
                        activity.courseDialog.setOnCancelListener(new QuestionDialogCancelListener(activity));
                        try {
                            // Shown only while the activity is alive; any show failure is logged.
                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                activity.courseDialog.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                case "Show me the payment options": {
                    Bundle params = new Bundle();
                    params.putString("Option_Name", activity.exitOptions[position]);
                    activity.firebaseAnalytics.logEvent("Sub_Exitpopup_click", params);
                    // Reuses the pay button's own click handler, so this path starts the same
                    // payment flow as a direct tap, after the analytics event is sent.
                    activity.payButton.payNowButton.performClick();
                    break;
                }
                case "I will buy later": {
                    // Any open dialog is closed first, since this one takes the same field.
                    if (activity.dialog != null && activity.dialog.isShowing()) {
                        activity.dialog.dismiss();
                    }
                    // Built fresh on each tap; the feedback area is made visible and the title
                    // comes from the message at the same index as the option.
                    SubscriptionDialogBinding subBinding = SubscriptionDialogBinding.inflate(activity.getLayoutInflater());
                    ((LinearLayout) subBinding.feedbackLayout).setVisibility(View.VISIBLE);
                    ((TextView) subBinding.titleText).setText(activity.optionMessages[position]);
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                    // Back presses and outside taps don't close this dialog, so the close button's
                    // listener is the way out shown here.
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.setView(subBinding.rootView);
                    activity.dialog = dialogBuilder.create();
                    // The close button gets a listener that holds the activity.
                    DismissDialogClickListener dismissListener = new DismissDialogClickListener(activity);
                    subBinding.closeButton.setOnClickListener(dismissListener);
                    ((TextView) subBinding.submitButton).setOnClickListener(new FeedbackSubmitListener(activity, subBinding, position));
                    activity.dialog.setOnShowListener(new DialogShowListener());
                    try {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            // A transparent window lets the layout's own shape show.
                            activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            activity.dialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // Unlike the other cases, this option sends its text with a trailing period and
                // never touches a dialog field.
                case "I am not able to afford this":
                    // Sends feedback at once without opening a dialog.
                    activity.sendFeedback("I am not able to afford this.", true);
                    break;
            }
        }
    }
}
