/*
 * Shares a feed answer as a link. A click logs the action twice and shows a loading dialog. It
 * then posts the user token, user id, answer id and stored category to the createWebUrl endpoint.
 * On success with a non-empty URL, the link goes to a system share chooser opened from the host's
 * activity.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.FeedItem2;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

public final class ShareAnswerClickListener implements View.OnClickListener {
    public final FeedFragment host;
    public final FeedItem2 answer;

    public ShareAnswerClickListener(FeedFragment host, FeedItem2 answer) {
        this.host = host;
        this.answer = answer;
    }

    @Override
    public void onClick(View v) {
        CommonUtil.Companion.recordUserAction(host.activity, "Feed Upvote Share");
        host.analytics.logEvent("feed_answered_ques_share_btn_click", null);
        Activity act = host.activity;
        // The loading dialog is closed on both success and failure.
        LoadingDialog.show(act, "Sharing this answer...");
        CommonParams.Builder builder = new CommonParams.Builder();
        UserCacheManager userCache = host.userCacheManager;
        // Each add takes the value first and the parameter name second, and every parameter below
        // keeps that order.
        builder.add(userCache.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
        builder.add(this.answer.getId(), "Id");
        builder.add(7, "type");
        builder.add(userCache.getUserId(), "userId");
        SharedPreferences sharedPreferences = host.preferences;
        // Both category values fall back to the string "0" when the preferences hold none, so the
        // request always carries catId and catName.
        builder.add(sharedPreferences.getString("catId", "0"), "catId");
        CommonParams commonParamsA = new CommonParams(builder.add(sharedPreferences.getString("catName", "0"), "catName").add(20, "linkType"));
        // One CommonParams serves twice: its map is the request body, and its toString text goes
        // to the resolver under the "CreateWebUrl" label.
        RestClient.getNewApi().createWebUrl(commonParamsA.getMap()).enqueue(new ResponseResolver<WebUrlResponse>(act, false, true, "CreateWebUrl", commonParamsA.toString()) {
            @Override
            public void success(WebUrlResponse webUrlResponse) {
                LoadingDialog.dismiss();
                // An empty or missing URL ends the flow quietly: the dialog is already closed and
                // no share sheet opens.
                if (!TextUtils.isEmpty(webUrlResponse.getUrl())) {
                    Intent intent = androidx.compose.animation.core.x.f("android.intent.action.SEND", "text/plain", "android.intent.extra.TEXT", "Check out this question: " + webUrlResponse.getUrl());
                    host.activity.startActivity(Intent.createChooser(intent, "Share using"));
                }
            }

            @Override
            public final void failure(APIError aPIError) {
                // A failed call only closes the dialog; this listener shows nothing else.
                LoadingDialog.dismiss();
            }
        });
    }
}
