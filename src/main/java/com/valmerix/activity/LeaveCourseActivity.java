/*
 * Lists the user's enrolled courses with their progress and lets each one be dropped from its row.
 * loadCourses shows the placeholder and spinner and fetches enrolled courses with progress. On
 * success it refills the shared courses list in reversed order and notifies CourseAdapter. A row's
 * close view calls the ViewCallback given to the adapter, which sends removeEnrolledCourse for
 * that position and hands the result to RemoveCourseCallback. onCreate, pull-to-refresh and the
 * try-again view all load through the same method, and onDestroy sends a local "enrolled_courses"
 * broadcast.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;

public class LeaveCourseActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public RelativeLayout placeholderLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ProgressWheel progressWheel;
    public TextView placeholderText;
    /**
     * Shared with CourseAdapter. loadCourses clears and refills it in place so the adapter keeps
     * seeing the same list.
     */
    public ArrayList<Course> courses;
    public CourseAdapter courseAdapter;
    public ListView listView;
    public UserCacheManager userCacheManager;
    public LinearLayout noInternetLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.prepareActivity(this);
        setContentView(R.layout.activity_leave_course);
        userCacheManager = new UserCacheManager(this);
        courses = new ArrayList<>();
        ImageView mBack = (ImageView) findViewById(R.id.ivBackButton);
        mBack.setVisibility(View.VISIBLE);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

        TextView mTitle = (TextView) findViewById(R.id.tvTitle);
        mTitle.setText(R.string.leave_courses);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                loadCourses();
            }
        });

        listView = (ListView) findViewById(R.id.lvLeaveCourses);
        courseAdapter = new CourseAdapter(this, courses, new ViewCallback() {
            @Override
            public final void onItemAction(int pos, View v) {
                // pos is checked against the current list size so a stale row position cannot
                // index past the end. The callback also receives this ViewCallback, the activity,
                // the request's string form and pos.
                if (pos > -1 && pos < courses.size()) {
                    Course course = courses.get(pos);
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add(userCacheManager.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
                    builder.add(course.getCourseId(), "CourseId");
                    CommonParams commonParams = new CommonParams(builder);
                    RestClient.getNewApi().removeEnrolledCourse(commonParams.getParams()).enqueue(new RemoveCourseCallback(this, LeaveCourseActivity.this, commonParams.toString(), pos));
                }
            }
        });
        listView.setAdapter(courseAdapter);

        placeholderLayout = (RelativeLayout) findViewById(R.id.rlPlaceholder);
        placeholderText = (TextView) findViewById(R.id.tvPlaceholder);
        progressWheel = (ProgressWheel) findViewById(R.id.progress_wheel);
        noInternetLayout = (LinearLayout) findViewById(R.id.llNoInternet);
        TextView mTryAgain = (TextView) findViewById(R.id.tvTryAgain);
        mTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                loadCourses();
            }
        });

        // The first load runs as soon as the views and listeners are ready.
        loadCourses();
    }

    @Override
    public final void onDestroy() {
        // Sent before super.onDestroy so any receiver registered locally for "enrolled_courses" is
        // told that this screen closed.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("enrolled_courses"));
        super.onDestroy();
    }

    /**
     * Resets the screen to its loading state first, so a retry after a failure hides the
     * no-internet view and shows the spinner again.
     */
    public final void loadCourses() {
        placeholderLayout.setVisibility(View.VISIBLE);
        placeholderText.setText(CommonUtil.Companion.getLoadingMessage(this));
        progressWheel.spin();
        progressWheel.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getUserId(), "UserId");
        // ShowCourseProgress 1 asks for the progress values that the rows use for their progress
        // bars.
        builder.add(1, "ShowCourseProgress");
        CommonParams commonParams = new CommonParams(builder.add(userCacheManager.getToken(), "token"));
        Call<CourseDictionary> call = RestClient.getNewApi().getEnrolledCourses(commonParams.getParams());
        // The tag "Course_Enrolled" and the request's string form are passed to ResponseResolver
        // along with the activity.
        call.enqueue(new ResponseResolver<CourseDictionary>(this, "Course_Enrolled", commonParams.toString()) {
            @Override
            public void success(CourseDictionary result) {
                swipeRefreshLayout.setRefreshing(false);
                progressWheel.stopSpinning();
                progressWheel.setVisibility(View.GONE);
                if (result != null) {
                    // A non-empty result is reversed in place, e.g. [A, B, C] becomes [C, B, A],
                    // then copied into courses. Clearing and then adding keeps the adapter's list
                    // object. An empty or absent course list leaves the placeholder up with
                    // no_courses_found, and a null result leaves it showing the loading message.
                    if (result.getCourses() != null && result.getCourses().size() != 0) {
                        ArrayList<Course> modelCourses = result.getCourses();
                        Collections.reverse(modelCourses);
                        courses.clear();
                        courses.addAll(modelCourses);
                        courseAdapter.notifyDataSetChanged();
                        // Called after notifyDataSetChanged so the height is set from the
                        // refreshed rows.
                        ViewUtils.setListViewHeight(listView);
                        placeholderLayout.setVisibility(View.GONE);
                    } else {
                        placeholderText.setText(R.string.no_courses_found);
                    }
                }
            }

            @Override
            public final void failure(APIError error) {
                // The placeholder is shown again in case an earlier success hid it. A no-internet
                // error shows the retry layout; any other error shows its message.
                placeholderLayout.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(false);
                progressWheel.stopSpinning();
                progressWheel.setVisibility(View.GONE);
                if (error.isNoInternet()) {
                    noInternetLayout.setVisibility(View.VISIBLE);
                } else {
                    placeholderText.setText(error.getErrorMessage());
                    noInternetLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Adapts the activity's courses list to rows, using the convertView that ListView supplies for
     * reuse.
     */
    public final class CourseAdapter extends BaseAdapter {
        public final Context context;
        public final ArrayList<Course> courses;
        public final ViewCallback clickCallback;

        public CourseAdapter(Context context, ArrayList<Course> courses, ViewCallback clickCallback) {
            this.context = context;
            this.courses = courses;
            this.clickCallback = clickCallback;
        }

        @Override
        public final int getCount() {
            return courses == null ? 0 : courses.size();
        }

        @Override
        public final Object getItem(int pos) {
            return courses.get(pos);
        }

        @Override
        public final long getItemId(int pos) {
            // The position doubles as the id, so ids do not stay with a course across reloads.
            return pos;
        }

        @Override
        public final View getView(int pos, View convertView, ViewGroup parent) {
            View v = convertView;
            // Inflates only when ListView has no recycled row to reuse. The views inside are
            // looked up again on every call.
            if (v == null) {
                v = LayoutInflater.from(context).inflate(R.layout.item_view_leave_course, parent, false);
            }

            Course course = courses.get(pos);
            ImageView mImage = (ImageView) v.findViewById(R.id.ivCourseImage);
            TextView mTitle = (TextView) v.findViewById(R.id.tvTitle);
            TextView tvClose = (TextView) v.findViewById(R.id.tvClose);
            TextView mProgressValue = (TextView) v.findViewById(R.id.tvProgress);
            ProgressBar pbCourseProgress = (ProgressBar) v.findViewById(R.id.pbCourseProgress);

            mTitle.setText(course.getTitle());
            // Picasso loads the image asynchronously and shows the placeholder icon until it
            // arrives. No callback is attached.
            com.squareup.picasso.RequestCreator rq = com.squareup.picasso.Picasso.get().load(course.getImage());
            rq.placeholder(R.mipmap.no_image_icon);
            rq.into(mImage, null);
            // Zero progress shows an empty bar and no text. Otherwise a value such as 40 sets the
            // bar to 40 and the text to "40% " followed by the done1 string.
            if (course.getProgress() == 0) {
                pbCourseProgress.setProgress(0);
                mProgressValue.setText("");
            } else {
                pbCourseProgress.setProgress(course.getProgress());
                mProgressValue.setText(String.format("%s%% " + getString(R.string.done1), course.getProgress()));
            }

            // The listener captures this call's pos, so a reused row reports the position it was
            // last bound to.
            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    clickCallback.onItemAction(pos, v);
                }
            });
            return v;
        }
    }
}
