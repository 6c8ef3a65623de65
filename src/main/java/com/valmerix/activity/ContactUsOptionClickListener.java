/*
 * Handles the confirm tap in the subscription contact-us options dialog by branching on the index
 * in selected[0]. Index 0 turns the dialog into a free-text problem form. Index 1 replaces the
 * list with bank details. Index 2 opens a web page, index 3 submits a fixed problem and index 4
 * opens the call/WhatsApp dialog. After any index, the tap is logged as an analytics event naming
 * the chosen summary entry.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.valmerix.R;

class ContactUsOptionClickListener implements View.OnClickListener {

    final SubscriptionPaymentActivity activity;

    final LinearLayout bankDetailsLayout;

    final boolean isRenew;

    final TextView messageText;

    final EditText problemInput;

    final TextView problemLabel;

    /**
     * Only the first slot is used, and it is read on each tap, so a selection written into it
     * after construction is what onClick acts on.
     */
    final int[] selected;

    /**
     * Labels indexed by option: entry 3 is also the problem text sent for option 3, and the entry
     * at selected[0] is logged after every tap.
     */
    final String[] summary;

    final TextView title;

    final TextView updateButton;

    final ListView valueList;

    final TextView whatsAppButton;

    ContactUsOptionClickListener(SubscriptionPaymentActivity activity, int[] selected, ListView valueList, EditText problemInput, TextView problemLabel, TextView messageText, TextView title, TextView updateButton, boolean isRenew, LinearLayout bankDetailsLayout, TextView whatsAppButton, String[] summary) {
        this.activity = activity;
        this.selected = selected;
        this.valueList = valueList;
        this.problemInput = problemInput;
        this.problemLabel = problemLabel;
        this.messageText = messageText;
        this.title = title;
        this.updateButton = updateButton;
        this.isRenew = isRenew;
        this.bankDetailsLayout = bankDetailsLayout;
        this.whatsAppButton = whatsAppButton;
        this.summary = summary;
    }

    public void onClick(View view) {
        int option = this.selected[0];
        if (option != 0) {
            if (option != 1) {
                if (option != 2) {
                    // Option 3 sends summary[3] with second argument 1 and last argument true,
                    // while typed text from SubmitHelpMessageClickListener goes with 2 and false;
                    // isRenew picks 1, otherwise 2, as the first argument in both.
                    if (option != 3) {
                        if (option == 4) {
                            this.activity.showCallWhatsAppDialog();
                        }
                    } else this.activity.submitProblem(!this.isRenew ? 2 : 1, 1, this.summary[3], true);
                } else {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    PackageManager packageManager = this.activity.getPackageManager();
                    intent.setData(Uri.parse("https://www.amazon.in/Sample-Listing/dp/B000000000"));
                    // resolveActivity returns null when no installed app can handle the view
                    // intent; checking first keeps startActivity from throwing and shows a toast
                    // instead.
                    if (intent.resolveActivity(packageManager) != null) {
                        this.activity.startActivity(intent);
                    } else Toast.makeText(this.activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            } else {
                this.valueList.setVisibility(View.GONE);
                this.title.setText(R.string.bank_details);
                this.messageText.setVisibility(View.GONE);
                this.bankDetailsLayout.setVisibility(View.VISIBLE);
                this.whatsAppButton.setVisibility(View.VISIBLE);
                // The bank-details view reuses the dialog's buttons: WhatsApp leads to the
                // call/WhatsApp dialog, and the update button is relabelled and then only
                // dismisses optionsDialog.
                this.whatsAppButton.setOnClickListener(new ResetOptionsClickListener(this));
                this.updateButton.setText(R.string.okay_got_it);
                this.updateButton.setOnClickListener(v -> this.activity.optionsDialog.dismiss());
            }
        } else {
            this.valueList.setVisibility(View.GONE);
            this.problemInput.setVisibility(View.VISIBLE);
            this.problemLabel.setVisibility(View.VISIBLE);
            this.messageText.setVisibility(View.GONE);
            this.title.setText("How can we help you?");
            // From here a tap on the update button goes to SubmitHelpMessageClickListener, which
            // reads problemInput.
            this.updateButton.setOnClickListener(new SubmitHelpMessageClickListener(this));
        }
        Bundle bundle = new Bundle();
        // summary needs an entry for every value selected[0] can hold, at least five for option 4,
        // or this lookup throws.
        bundle.putString("Option", this.summary[this.selected[0]]);
        this.activity.analytics.logEvent("Sub_contact_us_popup_click", bundle);
    }
}
