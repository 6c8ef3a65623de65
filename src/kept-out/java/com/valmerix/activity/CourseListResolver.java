/*
 * Turns the enrolment list response into screen state on a JoinNewCourseActivity by writing
 * straight into that activity's binding, lists, adapters and flags, so the resolver and the
 * activity share all of that state. success picks a branch from the first item. Course rows are
 * copied into courseList, and category rows replace subCategoryList. A status-200 item with
 * neither id hands off to completeSignUp, at once when a user token exists or after a delay on the
 * activity's handler when it does not. onError sends the request details to ErrorActivity and
 * closes the screen.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.R;
import com.valmerix.adapter.CourseAdapter;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryItem;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Handles the enrolment list response. Its first item decides the view: a course id shows courses,
 * a category id shows sub-categories, and a status 200 with neither ends the flow and completes
 * sign-up.
 */
public final class CourseListResolver extends ResponseResolver<ArrayList<CategoryItem>> {
    /**
     * Every view and list change in both callbacks goes through this reference, so the resolver
     * holds no screen state of its own.
     */
    public final JoinNewCourseActivity activity;
    /**
     * Position re-applied to whichever category adapter is on screen once the new list arrives.
     */
    public final int selectedPosition;
    public final String signUpPhone;
    public final String signUpEmail;
    public final String signUpPassword;
    /**
     * Read only in onError, where its map is serialised to a JSON string for ErrorActivity.
     */
    public final CommonParams requestParams;

    /**
     * The sign-up credentials are only passed through to completeSignUp when the list runs out.
     */
    public CourseListResolver(JoinNewCourseActivity activity, Activity context, String url, int selectedPosition, String signUpPhone, String signUpEmail, String signUpPassword, CommonParams requestParams) {
        // The name passed here is the same string onError sends as the api_name extra.
        super(context, false, "Enroll_GetSubCategoriesOrCoursesList", url);
        this.activity = activity;
        this.selectedPosition = selectedPosition;
        this.signUpPhone = signUpPhone;
        this.signUpEmail = signUpEmail;
        this.signUpPassword = signUpPassword;
        this.requestParams = requestParams;
    }

    @Override
    public void onError(APIError error) {
        // On failure the request parameters and this screen's class go to ErrorActivity so it can
        // retry, and this screen closes.
        activity.startActivity(
                new Intent(activity, ErrorActivity.class)
                        .putExtra("error_code", error.getCode())
                        .putExtra("error_message", error.getMessage())
                        .putExtra("screen_name", "JoinNewCourseActivity")
                        .putExtra("api_name", "Enroll_GetSubCategoriesOrCoursesList")
                        .putExtra("PARAMS", new JSONObject(requestParams.getMap()).toString())
                        .putExtra("destination_class", JoinNewCourseActivity.class.getName())
        );
        // Finishing right after starting ErrorActivity takes this screen off the back stack, so
        // going back does not return to the half-loaded page.
        activity.finish();
    }
    @Override
    public void success(ArrayList<CategoryItem> data) {
        // The container is made visible before any branch, so it shows even when the list is empty
        // and only the toast reports the problem.
        activity.binding.mainContainer.setVisibility(View.VISIBLE);

        // The sub-heading is hidden here, and only the status-200 path with a token shows it
        // again.
        if (activity.showHeading){
            activity.binding.headingLayout.setVisibility(View.VISIBLE);
            activity.binding.tvHeading.setVisibility(View.VISIBLE);
            activity.binding.tvSubHeading.setVisibility(View.GONE);
        }
        // Only the first item is checked to choose the branch, so the server is expected to send a
        // uniform list.
        if (data.size() != 0) {
            // courseId is tested before categoryId, so an item carrying both is handled as a
            // course. An item with an empty courseId and categoryId "7" goes to the category
            // branch. If none of the three tests matches, nothing beyond the container and heading
            // changes and no toast is shown.
            if (!TextUtils.isEmpty(data.get(0).getCourseId())) {
                activity.binding.scrollView.setVisibility(View.VISIBLE);
                if (activity.isCategoryFlow){
                    activity.binding.emptyCategoryLayout.setVisibility(View.GONE);
                }
                // The earlier selection is re-applied on whichever category list is showing,
                // sub-categories before top-level categories.
                if (activity.subCategoryList.size() != 0) {

                    // A new two-column grid manager is set on each response, not kept from the
                    // last one.
                    activity.binding.rvSubCategories.setLayoutManager(new GridLayoutManager(activity, 2));
                    activity.binding.rvSubCategories.b0(selectedPosition);
                    activity.subCategoryAdapter.selectedPosition = selectedPosition;
                    activity.subCategoryAdapter.notifyDataSetChanged();
                } else if (activity.categoryList.size() != 0) {

                    final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    layoutManager.setOrientation(LinearLayout.HORIZONTAL);
                    activity.binding.rvCategories.setLayoutManager(layoutManager);
                    activity.binding.rvCategories.b0(selectedPosition);
                    activity.categoryAdapter.selectedPosition = selectedPosition;
                    // Only the course branch turns highlighting off for top-level categories; the
                    // category branch leaves this flag as it was.
                    activity.categoryAdapter.highlightSelection = false;
                    activity.categoryAdapter.notifyDataSetChanged();
                    // chooseFiveCourses only picks the heading text here; nothing in this method
                    // limits how many courses can be chosen.
                    if (activity.chooseFiveCourses){
                        activity.binding.tvHeading.setText(R.string.choose5);
                    }else {
                        activity.binding.tvHeading.setText(R.string.choose_course);
                    }
                }
                activity.binding.infoLayout.setVisibility(View.GONE);
                // Any earlier course selection is dropped whenever a new course list comes in.
                activity.courseList.clear();
            activity.selectedCourseList.clear();
                // Each item becomes one Course in response order, so adapter positions match
                // positions in the response.
                for (CategoryItem ob : data)
                    activity.courseList.add(new Course(ob.getCourseTitle(), ob.getCourseImage(), ob.getCourseId(), ob.getCourseType(), ob.getEnrollCount(), ob.getTestCount(), ob.getDocCount(), ob.getVideoCount()));

                // The selected-course adapter is refreshed after selectedCourseList was cleared
                // above, so it shows the emptied list. It may not exist yet, hence the null check.
                if(activity.selectedCourseAdapter != null)
                    activity.selectedCourseAdapter.notifyDataSetChanged();

                // The adapter is created once and reused later, since it wraps the same courseList
                // instance.
                if (activity.courseAdapter != null) activity.courseAdapter.notifyDataSetChanged();
                else {
                    activity.courseAdapter = new CourseAdapter(activity, new CourseSelectListener(activity), activity.courseList);
                    activity.rvCourses.setAdapter(activity.courseAdapter);
                }
                // Scrolling back to the top makes the new course list start in view rather than at
                // the old scroll offset.
                activity.binding.scrollView.scrollTo(0, 0);
            } else if (!TextUtils.isEmpty(data.get(0).getCategoryId())) {
                activity.binding.scrollView.setVisibility(View.VISIBLE);
                // The course area is hidden because this response carries categories, not courses.
                activity.binding.coursesLayout.setVisibility(View.GONE);
                if (activity.isCategoryFlow){
                    activity.binding.emptyCategoryLayout.setVisibility(View.GONE);
                }
                if (activity.subCategoryList.size() != 0) {
                    activity.binding.rvSubCategories.setLayoutManager(new GridLayoutManager(activity, 2));
                    activity.binding.rvSubCategories.b0(selectedPosition);
                    activity.subCategoryAdapter.selectedPosition = selectedPosition;
                    activity.subCategoryAdapter.notifyDataSetChanged();
                } else if (activity.categoryList.size() != 0) {
                    final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    layoutManager.setOrientation(LinearLayout.HORIZONTAL);
                    activity.binding.rvCategories.setLayoutManager(layoutManager);
                    activity.binding.rvCategories.b0(selectedPosition);
                    activity.categoryAdapter.selectedPosition = selectedPosition;
                    activity.categoryAdapter.notifyDataSetChanged();
                    // Both category-level cases end with the same heading, so the heading reads
                    // the same whichever list was showing.
                    activity.binding.tvHeading.setText(R.string.select_a_sub_category);
                }else {
                    activity.binding.tvHeading.setText(R.string.select_a_sub_category);
                }
                // The new sub-categories replace the old list, and the selection is reset to -1 so
                // nothing shows as picked.
                activity.subCategoryList.clear();
                for (CategoryItem ob : data)
                    activity.subCategoryList.add(new Category(ob.getCategoryId(), ob.getCourseCount(), ob.getCategoryName(), ob.getCategoryImage()));

                // Courses and selected courses from an earlier level are dropped so they cannot
                // stay on screen under the new sub-categories.
                activity.courseList.clear();
                activity.selectedCourseList.clear();
                activity.binding.infoLayout.setVisibility(View.GONE);
                if(activity.selectedCourseAdapter != null)
                    activity.selectedCourseAdapter.notifyDataSetChanged();
                if(activity.courseAdapter != null)
                    activity.courseAdapter.notifyDataSetChanged();
                // The refill above happens before this reset and notify, so the adapter redraws
                // the new rows with none marked.
                activity.subCategoryAdapter.selectedPosition = -1;
                activity.subCategoryAdapter.notifyDataSetChanged();
                // The grid manager is set again after the refill, as in the other branches.
                activity.binding.rvSubCategories.setLayoutManager(new GridLayoutManager(activity, 2));
            } else if (data.get(0).getStatusCode() == 200) {
                // In the category flow with no sub-categories, the category list is cleared and
                // the empty-state layout is shown.
                if (activity.isCategoryFlow && activity.subCategoryList.size() == 0) {
                    // Clearing categoryList and resetting its selection to -1 empties the
                    // top-level list before the empty-state layout appears.
                    activity.categoryList.clear();
                    activity.categoryAdapter.selectedPosition = -1;
                    activity.categoryAdapter.notifyDataSetChanged();
                    activity.binding.emptyCategoryLayout.setVisibility(View.VISIBLE);
                }
                // With no user token yet, sign-up waits 2000 ms behind a loading dialog before it
                // goes on.
                if (TextUtils.isEmpty(activity.userCacheManager.getUserToken())) {
                    // The dialog stays up for the whole delay and is dismissed as the first step
                    // of the delayed task.
                    LoadingDialog.show(activity, "Setting things up...");

                    // The task runs on the activity's handler 2000 ms later. Everything it reads,
                    // canCompleteSignUp included, is read then, not when the response arrived.
                    activity.handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            LoadingDialog.dismiss();
                            // A change to canCompleteSignUp during the delay decides which path
                            // runs.
                            if (activity.canCompleteSignUp) {
                                JoinNewCourseActivity.completeSignUp(activity, signUpPhone, signUpEmail, signUpPassword);
                            } else {

                                // Both dialog buttons close the screen, so a failed sign-up cannot
                                // stay on this page.
                                new CommonDialog2(activity).show(activity.getString(R.string.error),"SignUp Error",
                                        activity.getString(R.string.okay), activity.getString(R.string.cancel), false, new CommonDialog2.ConfirmDialogListener() {

                                            // Both callbacks finish the activity, so the dialog's
                                            // result is not inspected.
                                            @Override
                                            public void onPositiveClick() {

                                                activity.finish();
                                            }

                                            @Override
                                            public void onNegativeClick() {

                                                activity.finish();
                                            }

                                        });
                            }
                        }
                    }, 2000);
                } else {
                    // With a token, the sub-heading is shown as well as the heading, unlike the
                    // setup at the top of success.
                    if (activity.showHeading){
                        activity.binding.headingLayout.setVisibility(View.VISIBLE);
                        activity.binding.tvHeading.setVisibility(View.VISIBLE);
                        activity.binding.tvSubHeading.setVisibility(View.VISIBLE);
                    }

                    // The heading stays visible only while it reads "select a sub category", or at
                    // category level 1 or 2.
                    if (!activity.binding.tvHeading.getText().toString().equalsIgnoreCase(activity.getString(R.string.select_a_sub_category))){

                        // The heading text is compared case-insensitively with the "select a sub
                        // category" string. Any other text hides the heading.
                        activity.binding.headingLayout.setVisibility(View.GONE);
                        activity.binding.tvHeading.setVisibility(View.GONE);
                    }
                    // The level check runs after the text check, so levels 1 and 2 override the
                    // hide. At level 3 with the heading "Choose course" the heading stays hidden;
                    // at level 2 it is shown again.
                    int lastLevel = activity.categoryLevel;
                    if (lastLevel == 1 || lastLevel == 2){
                        activity.binding.headingLayout.setVisibility(View.VISIBLE);
                        activity.binding.tvHeading.setVisibility(View.VISIBLE);
                    }
                    // Here sign-up is completed at once, because a stored token means no setup
                    // delay is applied.
                    if (activity.canCompleteSignUp) {
                        JoinNewCourseActivity.completeSignUp(activity, signUpPhone, signUpEmail, signUpPassword);
                    } else {

                        // Same error dialog as the delayed path: either button ends the screen.
                        new CommonDialog2(activity).show(activity.getString(R.string.error),"SignUp Error",
                                activity.getString(R.string.okay), activity.getString(R.string.cancel), false, new CommonDialog2.ConfirmDialogListener() {

                            @Override
                            public void onPositiveClick() {

                                activity.finish();
                            }

                            @Override
                            public void onNegativeClick() {
                                activity.finish();
                            }

                        });
                    }
                }
                // Logged on every status-200 result. In the token-less case it is logged before
                // the delayed sign-up task has run.
                activity.firebaseAnalytics.logEvent("ChooseCatLast_view", null);
            }
        } else Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();

    }
}
