/*
 * Copies a content-detail update into the content page activity and then starts a highlight-data
 * request whose result goes to HighlightDataObserver. Content type and access type are always
 * replaced. Course, chapter, title, link and content id are only filled when the update has them
 * or the activity lacks them. The activity redraws through bindContentDetail after the copy. The
 * request runs on a new thread and delivers on the main thread, and it is sent even for a null
 * value, using whatever contentId the activity already holds.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ContentDetail;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ContentHighlightObserver implements Observer {
    public final ContentPageActivity_Depricated activity;

    public ContentHighlightObserver(ContentPageActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast is unchecked, so a non-null value of any other type throws ClassCastException
        // here.
        ContentDetail contentDetail = (ContentDetail) value;
        ContentPageActivity_Depricated activity = this.activity;
        if (contentDetail != null) {
            activity.contentDetail = contentDetail;
            activity.contentType = contentDetail.getContentType();
            // A null id from the server keeps the id the activity already has rather than clearing
            // it.
            if (contentDetail.getCourseId() != null) {
                activity.courseId = contentDetail.getCourseId();
            }

            if (contentDetail.getChapterId() != null) {
                activity.chapterId = contentDetail.getChapterId();
            }

            activity.accessType = contentDetail.getAccessType();
            // A title or link already set on the activity is kept; the server's value only fills
            // an empty one.
            if (TextUtils.isEmpty(activity.contentTitle)) {
                activity.contentTitle = contentDetail.getTitle();
            }

            if (TextUtils.isEmpty(activity.contentLink)) {
                activity.contentLink = contentDetail.getLink();
            }

            // A contentId of 0 counts as unknown, and only then is the server's string id parsed,
            // e.g. "42" becomes 42L. A non-numeric string throws NumberFormatException.
            if (activity.contentId == 0L && !TextUtils.isEmpty(contentDetail.getContentId())) {
                activity.contentId = Long.parseLong(contentDetail.getContentId());
                Log.e("11111ConId", "" + activity.contentId);
            }

            // Binding comes after every field is merged, so the view is drawn from the combined
            // state.
            activity.bindContentDetail(activity.contentDetail);
        } else {
            int openCount = ContentPageActivity_Depricated.openCount;
        }

        activity.showLoader("");
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        // This is the contentId after the merge above, so an id parsed on this call is the one
        // sent.
        builder.add(activity.contentId, "contentId");
        // adds the user token and builds the request parameters
        CommonParams params = new CommonParams(builder.add(activity.userCacheManager.getToken(), "token"));
        RestClient.getRxApi().getAppContentHighlightData_Content(params.getParams()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HighlightDataObserver(activity));
    }
}
