/*
 * Builds the analysis screen entirely in code as a vertical stack: a title from the courseName
 * extra, a hidden course filter (a selected-name label over a horizontal chip list), a line chart
 * taking the remaining height, and a loading spinner. It then requests the enrolled courses with
 * progress. The response goes to CourseAnalysisResolver first, and after that the chip list and
 * the chart are redrawn from the shared courses and courseNames lists. A chip tap stores its
 * position in selectedIndex and redraws the chart.
 */
package com.valmerix.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.valmerix.R;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.text.DecimalFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A course's analysis (started from the course screen with the extras courseId, courseName,
 * isPurchased, isHasCert, isInfinity): the progress of the user's enrolled courses on a line chart,
 * with a filter of those courses on top ("All courses" first). The enrolled courses come from
 * getEnrolledCourses (CourseAnalysisResolver fills the filter); picking a course marks it on the
 * chart.
 */
public class CourseAnalysisActivity extends AppCompatActivity {

    /**
     * showChart reads courses from index 1 on, and the chips read courseNames by position, so
     * index 0 of courses is left off the chart.
     */
    public final ArrayList<Course> courses = new ArrayList<>();
    public final ArrayList<String> courseNames = new ArrayList<>();
    /**
     * -1 means nothing is picked. Only whether it is above 0 affects the chart, because that turns
     * on the value labels.
     */
    public int selectedIndex = -1;
    /**
     * Gives at most one decimal digit and no trailing zero, e.g. 42.0 prints as "42" and 42.36 as
     * "42.4".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.#");

    public LinearLayout courseFilterLayout;
    public TextView tvSelectedCourse;
    public LineChart chart;
    public LoadingView loadingView;
    public FrameLayout loadingContainer;
    public CourseNameAdapter courseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setTextColor(Color.BLACK);
        title.setTextSize(18);
        // These padding values are raw pixels, so the spacing varies with screen density.
        title.setPadding(32, 32, 32, 16);
        String courseName = getIntent().getStringExtra("courseName");
        // A missing courseName extra leaves the title empty.
        title.setText(courseName == null ? "" : courseName);
        root.addView(title);

        courseFilterLayout = new LinearLayout(this);
        courseFilterLayout.setOrientation(LinearLayout.VERTICAL);
        // GONE, so the filter takes no space in the stack while it is hidden.
        courseFilterLayout.setVisibility(View.GONE);
        tvSelectedCourse = new TextView(this);
        tvSelectedCourse.setTextColor(Color.DKGRAY);
        tvSelectedCourse.setPadding(32, 8, 32, 8);
        courseFilterLayout.addView(tvSelectedCourse);
        RecyclerView courseList = new RecyclerView(this);
        // Horizontal orientation lays the course chips side by side in one scrolling row.
        courseList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        courseAdapter = new CourseNameAdapter();
        courseList.setAdapter(courseAdapter);
        courseFilterLayout.addView(courseList);
        root.addView(courseFilterLayout);

        chart = new LineChart(this);
        chart.getDescription().setEnabled(false);
        // A height of 0 with weight 1 gives the chart all the vertical space left after the title,
        // the filter and the spinner.
        root.addView(chart, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        loadingContainer = new FrameLayout(this);
        loadingView = new LoadingView(this);
        loadingContainer.addView(loadingView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(loadingContainer);
        setContentView(root);

        UserCacheManager userCacheManager = new UserCacheManager(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getUserId(), "UserId");
        builder.add(1, "ShowCourseProgress");
        // The token is added last, inside the CommonParams constructor call. The params' string
        // form is then handed to the resolver.
        CommonParams commonParams = new CommonParams(builder.add(userCacheManager.getToken(), "token"));
        Call<CourseDictionary> call = RestClient.getNewApiWithLogging().getEnrolledCourses(commonParams.getMap());
        CourseAnalysisResolver resolver = new CourseAnalysisResolver(this, this, commonParams.toString());
        call.enqueue(new Callback<CourseDictionary>() {
            @Override
            public void onResponse(@NonNull Call<CourseDictionary> c, @NonNull Response<CourseDictionary> response) {
                // The resolver handles the response first, so the adapter refresh and showChart
                // read the lists only after it has run.
                resolver.onResponse(c, response);
                courseAdapter.notifyDataSetChanged();
                showChart();
            }

            @Override
            public void onFailure(@NonNull Call<CourseDictionary> c, @NonNull Throwable t) {
                // On failure the chips are still refreshed, but the chart is not redrawn and keeps
                // whatever it showed, which is empty at first.
                resolver.onFailure(c, t);
                courseAdapter.notifyDataSetChanged();
            }
        });
    }

    /** The progress of each enrolled course (the "All courses" entry left out); the picked one marked. */
    void showChart() {
        ArrayList<Entry> entries = new ArrayList<>();
        // The x value is the list index and the y value is the progress. E.g. [All, A at 30, B at
        // 70] gives the points (1,30) and (2,70).
        for (int i = 1; i < courses.size(); i++) {
            entries.add(new Entry(i, courses.get(i).getProgress()));
        }
        // With no course past index 0, the chart's data is cleared instead of being given an empty
        // data set.
        if (entries.isEmpty()) {
            chart.setData(null);
            chart.invalidate();
            return;
        }
        LineDataSet dataSet = new LineDataSet(entries, getString(R.string.all_courses));
        dataSet.setDrawFilled(true);
        dataSet.setFillFormatter(new AxisMinimumFormatter(this));
        dataSet.setValueFormatter(new AnalysisValueFormatter(this));
        // Value labels show only when a course above index 0 is picked. The entry at 0 or no pick
        // (-1) hides them.
        dataSet.setDrawValues(selectedIndex > 0);
        chart.setData(new LineData(dataSet));
        chart.invalidate();
    }

    /** The loading spinner shown while the enrolled courses load. */
    public static final class LoadingView extends ProgressBar {
        public LoadingView(android.content.Context context) {
            super(context);
            setIndeterminate(true);
        }

        public void stopAnimation() {
            setIndeterminate(false);
        }
    }

    /** The course filter: one chip per course name; the picked one is selectedPosition. */
    public final class CourseNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Kept equal to the activity's selectedIndex. It decides which chip is drawn blue.
         */
        public int selectedPosition = -1;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView chip = new TextView(parent.getContext());
            chip.setPadding(32, 16, 32, 16);
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(chip) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView chip = (TextView) holder.itemView;
            chip.setText(courseNames.get(position));
            chip.setTextColor(position == selectedPosition ? Color.BLUE : Color.DKGRAY);
            chip.setOnClickListener(v -> {
                // The position is read at tap time, because the bound position can be stale. A
                // negative value means the holder is no longer bound, and the tap is ignored.
                int picked = holder.getBindingAdapterPosition();
                if (picked < 0) return;
                selectedPosition = picked;
                selectedIndex = picked;
                tvSelectedCourse.setText(courseNames.get(picked));
                // Rebinding every chip moves the blue colour from the old pick to the new one.
                notifyDataSetChanged();
                showChart();
            });
        }

        @Override
        public int getItemCount() {
            return courseNames.size();
        }
    }
}
