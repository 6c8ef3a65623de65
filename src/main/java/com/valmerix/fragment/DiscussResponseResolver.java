/*
 * Interprets the discussQuestion reply. On success, a message containing href is opened as a link
 * and any other message is shown in an OK dialog; on failure the user is sent to the redirect URL
 * when one is given. All UI goes through the originating fragment's activity.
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
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;

public final class DiscussResponseResolver extends ResponseResolver<WebUrlResponse>
{
    public final DiscussClickListener discussClickListener;

    public DiscussResponseResolver(final DiscussClickListener discussClickListener, final Activity activity, final String params) {
        super(activity, true, true, "Forum_DiscussQuestion", params);
        this.discussClickListener = discussClickListener;
    }

    @Override
    public void success(final WebUrlResponse webUrlResponse) {
        if (webUrlResponse.isSuccess()) {
                final String message = webUrlResponse.getMessage();
                // Only a non-empty message containing "href" counts as a link; a plain text
                // message falls through to the dialog below.
                if (!TextUtils.isEmpty(message) && message.contains("href")) {
                    try {
                        CommonUtil.Companion.openLink((Activity) this.discussClickListener.fragment.activity, message);
                        return;
                    }
                    catch (Exception ex) {
                        // A failure while opening the link is printed and replaced by a short
                        // toast, and the dialog is skipped.
                        ex.printStackTrace();
                        Toast.makeText(this.discussClickListener.fragment.activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                new CommonDialog((Activity) this.discussClickListener.fragment.activity).show(null, webUrlResponse.getMessage(), "OK", true, new DiscussDialogListener());
        }
        else if (!TextUtils.isEmpty(webUrlResponse.getRedirectUrl())) {
            // A failed reply without a redirect URL produces no visible feedback.
            CourseNavigator.open(this.discussClickListener.fragment.activity, webUrlResponse.getRedirectUrl(), false);
        }
    }
    
    @Override
    public final void onError(final APIError apiError) {
    }
}
