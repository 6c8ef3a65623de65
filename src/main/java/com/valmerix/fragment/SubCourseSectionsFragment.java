/*
 * Shows a sub-course's sections and, when there are any, its sub-courses in two stacked lists
 * built in code. The static args packs the JSON lists and course details into a Bundle, and
 * onCreateView reads them back under the same keys and parses them with Gson, so a key renamed in
 * one place must be renamed in the other.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmerix.adapter.CourseContentAdapter;
import com.valmerix.adapter.SubCourseListAdapter;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseContentList;

import java.util.ArrayList;

/**
 * A tab of the older sub-course screen: the sub-course's content sections (all of them, or only its
 * tests, documents or videos) and, on the "All" tab, its own sub-courses. The lists arrive as JSON
 * in the arguments (see the newInstance of each tab).
 */
public class SubCourseSectionsFragment extends Fragment {

    /**
     * Each tab's newInstance calls this, and its keys are the ones onCreateView reads; the JSON
     * strings are stored exactly as given, not parsed here.
     */
    static Bundle args(String contentJson, String subCoursesJson, boolean enrolled, String courseId,
                       String baseCourseId, String catId, String catName, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("course_content", contentJson);
        bundle.putString("sub_courses", subCoursesJson);
        bundle.putBoolean("enrolled", enrolled);
        bundle.putString("courseId", courseId);
        bundle.putString("baseCourseId", baseCourseId);
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putString("title", title);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        Gson gson = new Gson();
        // A missing or null key falls back to "[]", which parses to an empty list; an empty string
        // parses to null, which is why the null checks below are needed.
        ArrayList<CourseContentList> sections = gson.fromJson(args.getString("course_content", "[]"),
                new TypeToken<ArrayList<CourseContentList>>() {}.getType());
        ArrayList<Course> subCourses = gson.fromJson(args.getString("sub_courses", "[]"),
                new TypeToken<ArrayList<Course>>() {}.getType());

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView sectionList = new RecyclerView(requireContext());
        sectionList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The last argument names the screen the adapter is opened from; the course ids, category
        // and title pass straight through from the arguments.
        sectionList.setAdapter(new CourseContentAdapter(requireActivity(), sections == null ? new ArrayList<>() : sections,
                args.getString("courseId"), args.getString("baseCourseId"), args.getString("catId"),
                args.getString("catName"), args.getString("title"), "Sub Course Screen"));
        root.addView(sectionList);
        // The second list is added only for a non-empty sub-course list; the Docs, Tests and
        // Videos tabs pass "[]", so those tabs show just the sections list.
        if (subCourses != null && !subCourses.isEmpty()) {
            RecyclerView subCourseList = new RecyclerView(requireContext());
            subCourseList.setLayoutManager(new LinearLayoutManager(requireContext()));
            subCourseList.setAdapter(new SubCourseListAdapter(requireActivity(), subCourses,
                    args.getBoolean("enrolled"), args.getString("baseCourseId")));
            root.addView(subCourseList);
        }
        return root;
    }
}
