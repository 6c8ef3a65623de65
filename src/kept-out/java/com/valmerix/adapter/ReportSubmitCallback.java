/*
 * Handles the server reply to a question report. The superclass receives the activity, two flags,
 * an event name and the request body string. On success, any status other than 200 shows a dialog
 * with the server message, or the generic error string when that message is empty, plus the
 * description. That dialog's OK button reopens the report form. onError does nothing.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ReportSubmitCallback extends ResponseResolver<WebUrlResponse> {
  public final ReportSubmitClickListener clickListener;

  public ReportSubmitCallback(ReportSubmitClickListener clickListener, Activity activity, String reqBody) {
    super(activity, false, true, "Test_ReportQuestion", reqBody);
    this.clickListener = clickListener;
  }

  @Override
  public void success(WebUrlResponse infoResponse) {
    // The status is read again in the check below, so this first call only reads it.
    infoResponse.getStatus();
    if (infoResponse.getStatus() != 200) {
      final String message =
          !TextUtils.isEmpty(infoResponse.getMessage())
              ? infoResponse.getMessage()
              : clickListener.reportClickListener.timerHolder.activity.getString(R.string.error);
      new CommonDialog(clickListener.reportClickListener.timerHolder.activity)
          .showDialog(
              message,
              infoResponse.getDescription(),
              clickListener.reportClickListener.timerHolder.activity.getString(R.string.okay),
              false,
              new ReportDialogOkListener(this));
    }
  }

  @Override
  public void onError(APIError error) {}
}
