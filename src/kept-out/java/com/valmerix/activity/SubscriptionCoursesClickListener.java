/*
 * Handles a tap on an included course in the subscription screen. It logs an event and requests
 * the course list for the tapped bundle, together with the screen's main bundle and category, then
 * highlights the tapped row. The request runs on a new thread, and SubscriptionDataObserver
 * receives the result on the main thread.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class SubscriptionCoursesClickListener implements ViewCallback {
    public final SubscriptionPaymentActivity_Depricated activity;

    public SubscriptionCoursesClickListener(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(int position, View view) {
        if (position != -1) {
            this.activity.analytics.logEvent("Sub_include_courses_crs_click", null);
            // Entries of activity.planItems are read as Filterforcourse here, so the list must
            // hold that type.
            int selectedBundleId = ((ViewMorePlansModel.Filterforcourse) activity.planItems.get(position)).getBundleId();
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(activity.userCacheManager.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
            builder.add(selectedBundleId, "bundleId");
            builder.add(activity.bundleId, "bundleId_main");
            CommonParams params = new CommonParams(builder.add(activity.catId, "cat_id_main"));
            RestClient.getRxApi().getCourseListWithBundleId(params.getParams()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionDataObserver(this.activity));
            // The highlight is set at once, before the response arrives.
            activity.adapter.selectedPosition = position;
            activity.adapter.notifyDataSetChanged();
        }
    }
}
