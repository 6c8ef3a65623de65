/*
 * Validates and sends a question report from the bottom sheet. It requires an explanation longer
 * than ten characters and joins the checked reasons in a fixed order. It then closes the sheet and
 * enqueues reportQuestion with token, key, question id and a combined ErrorMessage. The reply goes
 * to ReportResponseResolver, which keeps this listener so it can reach the fragment.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.databinding.ReportQuizQuestionBinding;
import com.valmerix.retrofit2.CommonParams;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ReportSubmitListener implements View.OnClickListener
{
    public final ReportButtonListener buttonListener;
    
    public final ReportQuizQuestionBinding reportBinding;
    public final BottomSheetDialog dialog;

    public ReportSubmitListener(final ReportButtonListener buttonListener, final ReportQuizQuestionBinding reportBinding, final BottomSheetDialog dialog) {
        this.buttonListener = buttonListener;
        this.reportBinding = reportBinding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final String explanation = this.reportBinding.inputEditText.getText().toString().trim();
        String reasons = "";

        final ReportButtonListener buttonListener = this.buttonListener;
        // Length is measured after trimming: "bad answer" (10 characters) is rejected with the
        // toast, while "wrong option" (12) passes; the sheet stays open when the text is rejected.
        if (!TextUtils.isEmpty(explanation) && explanation.length() > 10) {
            if ((this.reportBinding.wrongQuestionBox).isChecked()) {
                reasons += " Wrong Question ; ";
            }
            if ((this.reportBinding.wrongAnswerBox).isChecked()) {
                reasons += " Wrong Answer ; ";
            }
            if ((this.reportBinding.missingImageBox).isChecked()) {
                reasons += " Missing image or options ; ";
            }
            if ((this.reportBinding.noSolutionBox).isChecked()) {
                reasons += " No solution / insufficient explanation ; ";
            }
            if ((this.reportBinding.otherIssuesBox).isChecked()) {
                reasons += " Other issues ; ";
            }

            // The sheet is closed before the request, so it is gone whatever the server replies.
            this.dialog.dismiss();
            final CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(buttonListener.fragment.userCache.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
            builder.add(this.buttonListener.question.getId(), "QuestionId");
            // Checking Wrong Answer and Other issues with the text "option B typo" gives " Wrong
            // Answer ;  Other issues ;  : option B typo"; with no box checked it gives " : option
            // B typo".
            builder.add(reasons + " : " + explanation, "ErrorMessage");
            final CommonParams build = new CommonParams(builder);
            com.valmerix.retrofit2.RestClient.getNewApi().reportQuestion(build.getParams()).enqueue(new ReportResponseResolver(this, (Activity) buttonListener.fragment.activity, build.toString()));
        }
        else {
            Toast.makeText(buttonListener.fragment.activity, "Please give some more explanation", Toast.LENGTH_SHORT).show();
        }
    }
}
