/*
 * Handles a click on the explore screen's footer button and chooses the action from the outer
 * activity's footerAction. A value of 1 logs an event and adds the current exam from the
 * activity's category and course ids and names. A value of 2 logs an event, shows a loading dialog
 * and requests subscription details for the category, passing the subscription source to
 * SubscriptionDetailsResolver. Any other value does nothing.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.customViews.LoadingDialog;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

public final class PlanClickListener implements View.OnClickListener {
    /**
     * Its outerActivity holds all the state read here, and those fields are read at click time.
     */
    public final JoinNewCourseActivity$FooterObserver listener;

    public PlanClickListener(JoinNewCourseActivity$FooterObserver footerObserver) {
        this.listener = footerObserver;
    }

    @Override
    public final void onClick(View v) {
        if (this.listener.outerActivity.footerAction == 1) {
            this.listener.outerActivity.firebaseAnalytics.logEvent("ExploreScr_ftr_addExam_click", null);
            JoinNewCourseActivity activity = this.listener.outerActivity;
            JoinNewCourseActivity activity2 = this.listener.outerActivity;
            String address = activity2.catId;
            String address2 = activity2.courseId;
            String address3 = activity2.catName;
            activity.addExam(address, address2, address3, activity2.courseName);
        } else if (this.listener.outerActivity.footerAction == 2) {
            this.listener.outerActivity.firebaseAnalytics.logEvent("ExploreScr_ftr_viewPlan_click", null);
            JoinNewCourseActivity activity3 = this.listener.outerActivity;
            JoinNewCourseActivity activity4 = this.listener.outerActivity;
            String address4 = activity4.catName;
            String address5 = activity4.subscriptionSource;
            LoadingDialog.showLoading(activity3, "Loading");
            CommonParams.Builder builder = new CommonParams.Builder();
            // Builder.add takes the value first and the key second.
            builder.add(activity3.userCacheManager.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
            builder.add(address4, "catname");
            // bundleid and course are sent empty, so besides the credentials the request carries
            // only the category name and id.
            builder.add("", "bundleid");
            builder.add("", "course");
            CommonParams params = new CommonParams(builder.add(activity3.catId, "catid"));
            // The request is asynchronous, and the loading dialog shown above is not dismissed in
            // this class.
            RestClient.getNewApi().getSubscriptionDetails(params.getParams()).enqueue(new SubscriptionDetailsResolver(activity3, activity3, params.toString(), address5));
        }
    }
}
