/*
 * Interprets the reportQuestion reply for ReportSubmitListener. A status code of 200 shows a
 * thank-you toast; any other code opens a dialog with the server's title and message, whose OK
 * runs ReportDialogOkListener.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ReportResponseResolver extends ResponseResolver<WebUrlResponse>
{
    /**
     * Used to reach the fragment's activity for toasts and dialogs, and handed on to
     * ReportDialogOkListener.
     */
    public final ReportSubmitListener submitListener;

    @Override
    public void success(final WebUrlResponse webUrlResponse) {
        webUrlResponse.getStatusCode();
        if (webUrlResponse.getStatusCode() == 200) {
            Toast.makeText(this.submitListener.buttonListener.fragment.activity, "Thank you for reporting. \nOur experts will review it.", Toast.LENGTH_LONG).show();
        }
        else {
            String title;
            // A null or empty title falls back to the R.string.error text, so the dialog always
            // has a heading.
            if (!TextUtils.isEmpty(webUrlResponse.getTitle())) {
                title = webUrlResponse.getTitle();
            }
            else {
                title = this.submitListener.buttonListener.fragment.activity.getString(R.string.error);
            }
            new CommonDialog((Activity) this.submitListener.buttonListener.fragment.activity).show(title, webUrlResponse.getMessage(), this.submitListener.buttonListener.fragment.activity.getString(R.string.okay), false, new ReportDialogOkListener(this));
        }
    }
    
    @Override
    public final void onError(final APIError apiError) {
    }

    public ReportResponseResolver(final ReportSubmitListener submitListener, final Activity activity, final String params) {
        super(activity, true, true, "Test_ReportQuestion", params);
        this.submitListener = submitListener;
    }
}
