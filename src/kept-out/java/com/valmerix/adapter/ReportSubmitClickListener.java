/*
 * Validates and sends a question report from the bottom-sheet form. The typed explanation must be
 * longer than ten characters after trimming. The checked issue boxes are then joined into one
 * string, and the sheet is dismissed with a thank-you toast. A request with the token, key,
 * question id and combined message is then enqueued on the REST client, and ReportSubmitCallback
 * handles the reply.
 */
package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.valmerix.databinding.ReportQuizQuestionBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ReportSubmitClickListener implements View.OnClickListener {
  public final BottomSheetDialog dialog;
  public final ReportClickListener reportClickListener;
  public final ReportQuizQuestionBinding binding;

  public ReportSubmitClickListener(
      ReportClickListener reportClickListener, ReportQuizQuestionBinding binding, BottomSheetDialog dialog) {
    this.reportClickListener = reportClickListener;
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    final ReportQuizQuestionBinding dialogBinding = binding;
    String text = ((EditText) dialogBinding.inputEditText).getText().toString().trim();
    // Example: "  too short " trims to 9 characters and is rejected, while an 11-character text
    // passes. On rejection the sheet stays open, so the user can keep typing.
    if (TextUtils.isEmpty(text) || text.length() <= 10) {
      Toast.makeText(
              reportClickListener.timerHolder.activity,
              "Please give some more explanation",
              Toast.LENGTH_SHORT)
          .show();
      return;
    }
    // Each checked box appends its label followed by " ; ", in a fixed order. With no box checked
    // the prefix stays empty and the sent message starts with " : ".
    String err = "";
    if (((CheckBox) dialogBinding.wrongQuestionBox).isChecked()) {
      err = err + " Wrong Question ; ";
    }
    if (((CheckBox) dialogBinding.wrongAnswerBox).isChecked()) {
      err = err + " Wrong Answer ; ";
    }
    if (((CheckBox) dialogBinding.missingImageBox).isChecked()) {
      err = err + " Missing image or options ; ";
    }
    if (((CheckBox) dialogBinding.noSolutionBox).isChecked()) {
      err = err + " No solution / insufficient explanation ; ";
    }
    if (((CheckBox) dialogBinding.otherIssuesBox).isChecked()) {
      err = err + " Other issues ; ";
    }

    String message = err;
    // The sheet closes and thanks the user before the request is sent, so a non-200 reply is
    // reported later through ReportSubmitCallback's dialog.
    dialog.dismiss();
    Toast.makeText(
            reportClickListener.timerHolder.activity,
            "Thank you for reporting. \nOur experts will review it.",
            Toast.LENGTH_LONG)
        .show();

    final CommonParams.Builder builder = new CommonParams.Builder();
    // Adds the user token and the API key to the request parameters
    builder.add(reportClickListener.timerHolder.cacheManager.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
    builder.add(
        reportClickListener.timerHolder.questions.get(reportClickListener.position).getQuestionId(),
        "QuestionId");
    // Example: with only Wrong Answer checked and the text "option C is right", this sends " Wrong
    // Answer ;  : option C is right".
    builder.add(message + " : " + text, "ErrorMessage");
    final CommonParams commonParams = new CommonParams(builder);
    // enqueue runs the call asynchronously; the callback also receives commonParams.toString() as
    // its request-body string.
    RestClient.getNewApi()
        .reportQuestion(commonParams.getParams())
        .enqueue(
            new ReportSubmitCallback(
                this, reportClickListener.timerHolder.activity, commonParams.toString()));
  }
}
