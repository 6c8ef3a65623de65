/*
 * Handles the result of the CreateWebUrl call for the content page. A non-empty URL is stored on
 * the activity and on its current ContentDetail, then opened. An empty URL shows a generic error
 * dialog. The constructor fixes mode, kind and position, so the branch that success takes is set
 * when the object is built, not by the response. The second activity, the call name and the
 * request parameters go to ResponseResolver, which delivers the outcome to success or onApiError.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.customViews.ProgressLoader;
import com.valmerix.datamodels.ContentDetail;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.Calendar;

public final class DeepLinkResolver extends ResponseResolver<WebUrlResponse> {
    public final ContentPageActivity_Depricated activity;
    /**
     * Set to 1 by the constructor; success opens the link only when this is 1.
     */
    public final int mode;
    /**
     * Compared with 14 in success: 14 opens the link as a special deep link, and any other value
     * opens it as a normal deep-link page.
     */
    public final int kind;
    /**
     * Passed as the first argument to whichever open method runs.
     */
    public final int position;

    public DeepLinkResolver(ContentPageActivity_Depricated contentPageActivity_Depricated, ContentPageActivity_Depricated contentPageActivity_Depricated2, String str) {
        super(contentPageActivity_Depricated2, false, true, "CreateWebUrl", str);
        this.activity = contentPageActivity_Depricated;
        this.mode = 1;
        this.kind = 13;
        this.position = 0;
    }

    @Override
    public final void onApiError(APIError error) {
        Log.e("apicall-", "deeplink-success" + error);
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        Log.e("apicall-", "deeplink-success" + webUrlResponse);
        // The loader is dismissed before the URL is checked, so it closes on both the empty and
        // the non-empty path.
        ProgressLoader.dismiss();
        ContentPageActivity_Depricated contentPageActivity_Depricated = this.activity;
        if (!TextUtils.isEmpty(webUrlResponse.getWebUrl())) {
            Log.e("deepLink33", "" + webUrlResponse.getWebUrl());
            // The URL is kept on the activity even when there is no ContentDetail to receive it.
            contentPageActivity_Depricated.deepLinkUrl = webUrlResponse.getWebUrl();
            ContentDetail contentDetail = contentPageActivity_Depricated.contentDetail;
            if (contentDetail != null) {
                contentDetail.setDeepLink(webUrlResponse.getWebUrl());
                Log.e("deepLink22", "" + webUrlResponse.getWebUrl());
            }
            int linkMode = this.mode;
            if (linkMode != 1) {
                if (linkMode == 2) {
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(System.currentTimeMillis());
                    Calendar instance2 = Calendar.getInstance();
                    instance2.setTimeInMillis(System.currentTimeMillis() + 86400000L);
                    ContentDetail contentDetail2 = contentPageActivity_Depricated.contentDetail;
                    String title = contentDetail2 != null ? contentDetail2.getTitle() : "";
                    Intent intent = new Intent("android.intent.action.EDIT");
                    intent.setType("vnd.android.cursor.item/event");
                    intent.putExtra("title", String.format("Study Reminder: %s", new Object[]{title}));
                    intent.putExtra("beginTime", instance.getTime());
                    intent.putExtra("endTime", instance2.getTime());
                    intent.putExtra("allDay", false);
                    StringBuilder sb = new StringBuilder("");
                    androidx.constraintlayout.helper.widget.a_2.i(sb, contentPageActivity_Depricated.deepLinkUrl, "deepLink11");
                    intent.putExtra("description", contentPageActivity_Depricated.deepLinkUrl);
                    if (intent.resolveActivity(contentPageActivity_Depricated.getPackageManager()) != null) {
                        contentPageActivity_Depricated.startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            }
            // With the constructor's values, kind 13 is not 14, so openDeepLinkPage(0, url) runs.
            int linkKind = this.kind;
            int linkPosition = this.position;
            if (linkKind == 14) {
                contentPageActivity_Depricated.openSpecialDeepLink(linkPosition, webUrlResponse.getWebUrl());
            } else {
                contentPageActivity_Depricated.openDeepLinkPage(linkPosition, webUrlResponse.getWebUrl());
            }
        } else {
            // A null or empty URL ends here. The dialog's confirm listener is a no-op, so pressing
            // OK starts no further work.
            new CommonDialog(contentPageActivity_Depricated.contextActivity).showDialog((String) null, contentPageActivity_Depricated.getString(R.string.something_went_wrong), "OK", false, new DeepLinkDialogCallback());
        }
    }
}
