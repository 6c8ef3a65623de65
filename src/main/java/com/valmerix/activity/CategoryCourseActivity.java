/*
 * Lists every course of one category in a screen built in code: a title, an empty or error
 * message, and a course list below them. The category comes from the intent extras; a missing
 * bundle falls back to category "0" and an empty name. loadCourses asks the server for the courses
 * of catId. On success it replaces the list and shows the message only when there are none, and on
 * failure it shows the error both in that message and as a toast. A tap on a row opens that course
 * through CourseNavigator.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * All courses of one category (extras catId and catName), opened from the class picker, the
 * explore screen and search. A tap opens the course.
 */
public class CategoryCourseActivity extends AppCompatActivity {
    public String catId;
    public String catName;
    /**
     * Final and given to the adapter, so success() refills this same list and then notifies the
     * adapter.
     */
    public final ArrayList<Course> courses = new ArrayList<>();
    public CourseListAdapter adapter;
    public TextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without extras an empty bundle is used, so catId becomes "0" and catName becomes "".
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        catId = extras.getString("catId", "0");
        catName = extras.getString("catName", "");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(catName);
        title.setTextSize(20);
        // Padding is in raw pixels, not dp, so its visible size depends on the screen's density.
        title.setPadding(32, 32, 32, 16);
        root.addView(title);
        emptyText = new TextView(this);
        emptyText.setPadding(32, 16, 32, 16);
        emptyText.setVisibility(View.GONE);
        root.addView(emptyText);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // A stale position outside the list, such as -1 after removal, is ignored instead of
        // throwing.
        adapter = new CourseListAdapter(true, courses, (view, position) -> {
            if (position < 0 || position >= courses.size()) return;
            CourseNavigator.openCourse(this, courses.get(position).getCourseId());
        });
        list.setAdapter(adapter);
        // Height 0 with weight 1 makes the list take all the height left below the title and the
        // message.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        // The view event is logged with the category name under "Cat_Name" before the courses
        // load.
        Bundle bundle = new Bundle();
        bundle.putString("Cat_Name", catName);
        FirebaseAnalytics.getInstance(this).logEvent("CategoryCourses_view", bundle);
        loadCourses();
    }

    public void loadCourses() {
        // Sends the token, apiKey and catId as "CategoryIds", with values first and keys second.
        CommonParams params = new CommonParams.Builder()
                .add(new UserCacheManager(this).getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(catId, "CategoryIds")
                .build();
        RestClient.getNewApiInterface().getCategoriesCoursesList(params.getMap()).enqueue(
                new ResponseResolver<ArrayList<Course>>(this, true, "GetCategoriesCoursesList", params.toString()) {
                    @Override
                    public void success(ArrayList<Course> result) {
                        courses.clear();
                        // A null result clears the list rather than keeping the old courses.
                        if (result != null) courses.addAll(result);
                        adapter.notifyDataSetChanged();
                        // The message is shown only for an empty list, but its text is set either
                        // way, e.g. "No courses in Physics yet".
                        emptyText.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
                        emptyText.setText("No courses in " + catName + " yet");
                    }

                    @Override
                    public void failure(APIError error) {
                        // The error text goes both into the on-screen message and into a short
                        // toast.
                        emptyText.setVisibility(View.VISIBLE);
                        emptyText.setText(error.getMessage());
                        Toast.makeText(CategoryCourseActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /** Loads the courses of category [catId] (the retry after a failed load). */
    public void loadCourses(String catId) {
        // The new category replaces the old one before reloading, so every later load uses it as
        // well.
        this.catId = catId;
        loadCourses();
    }

    /** Holds the screen whose failed course request a retry button repeats (ActionClickListener action 0). */
    public static final class CategoryResponseResolver {
        public final CategoryCourseActivity activity;

        public CategoryResponseResolver(CategoryCourseActivity activity) {
            this.activity = activity;
        }
    }
}
