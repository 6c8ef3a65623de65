/*
 * Handles a tap on the result screen's share control: it logs the click, opens a loading dialog,
 * and builds a create-web-url request from the user's token and id, the activity's quiz id and the
 * saved category preferences. It then enqueues the request with a ShareUrlResolver, which turns
 * the reply into a share sheet.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

import retrofit2.Call;

public final class ShareClickListener implements View.OnClickListener {
    public final TestResultActivity activity;

    public ShareClickListener(TestResultActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        CommonUtil.Companion.logShareClick(activity, "Test Result Top");
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        // Opened here and closed in ShareUrlResolver.success or onError, or in the activity's onDestroy.
        LoadingDialog.show(activity, "Sharing this test...");
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(activity.userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(activity.quizId, "Id");
        builder.add(5, "type");
        builder.add(activity.userCacheManager.getUserId(), "userId");
        // catId and catName come from the default shared preferences, and when either key is
        // absent the string "0" is sent in its place.
        builder.add(pref.getString("catId", "0"), "catId");
        builder.add(pref.getString("catName", "0"), "catName");
        builder.add(36, "linkType");

        CommonParams commonParams = new CommonParams(builder);
        Call<WebUrlResponse> call = RestClient.getApi().createWebUrl(commonParams.toMap());
        // The params' string form goes to the resolver as its url argument, while the request
        // itself is built from the map.
        String url = commonParams.toString();

        call.enqueue(new ShareUrlResolver(this, activity, url));
    }
}
