/*
 * Rx observer that fills StoreFragment's top courses section and, once the course stream
 * completes, requests top educators for TopEducatorsListObserver to handle. onNext tallies courses
 * per category name and picks the most frequent category. It then resets topCourses to the new
 * list and tells the adapter to show at most five rows, with a "View N more" label covering the
 * rest. An empty list hides the whole section, and onSubscribe and onError do no UI work.
 */
package com.valmerix.fragment;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.adapter.TopEducatorsAdapter;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TopEducatorsObserver implements io.reactivex.rxjava3.core.Observer {
    public final StoreFragment presenter;

    public TopEducatorsObserver(StoreFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(Object value) {
        List courses = (List) value;
        if (courses.size() != 0) {
            HashMap<String, Integer> categoryCounts = new HashMap();
            ArrayList<String> categories = new ArrayList();
            Iterator iterator = courses.iterator();

            Course course;
            while (iterator.hasNext()) {
                course = (Course) iterator.next();
                // Collects distinct non-empty category names in first-seen order; the contains
                // check keeps duplicates out.
                if (!TextUtils.isEmpty(course.getCategoryName()) && !categories.contains(course.getCategoryName())) {
                    categories.add(course.getCategoryName());
                }

                // A course counts toward its category only when both the category and subject
                // names are non-empty; example: courses in categories A, A, B with subjects set
                // give A=2 and B=1.
                if (!TextUtils.isEmpty(course.getCategoryName()) && !TextUtils.isEmpty(course.getSubjectName())) {
                    int count;
                    if (categoryCounts.get(course.getCategoryName()) != null) {
                        count = (Integer) categoryCounts.get(course.getCategoryName());
                    } else {
                        count = 0;
                    }

                    categoryCounts.put(course.getCategoryName(), count + 1);
                }
            }

            Map.Entry<String, Integer> topEntry = null;
            for (Map.Entry<String, Integer> entry : categoryCounts.entrySet()) {
                // Strict greater-than keeps the first entry reached on a tie, and HashMap
                // iteration order decides which tied entry that is.
                if (topEntry == null || entry.getValue().compareTo(topEntry.getValue()) > 0) {
                    topEntry = entry;
                }
            }

            if (topEntry != null) {
                // The key is cut at the first plus sign; for example, "Math+Science" gives "Math".
                String topCategory = topEntry.getKey().split("\\+")[0];
            }

            this.presenter.topCourses.clear();
            int visibleCount;
            // Example: 8 courses give 5 visible rows, the label reads "View 3 more", and the
            // course at index 4 gets setExpanded(false).
            if (courses.size() > 5) {
                visibleCount = 5;
                int remaining = courses.size() - 5;
                ((Course) courses.get(4)).setExpanded(false);
                this.presenter.binding.topEducatorsViewMoreText.setText(String.format(Locale.ROOT, "View %d more", remaining));
                this.presenter.binding.topEducatorsViewMore.setVisibility(View.VISIBLE);
            } else {
                // With 1 to 5 courses, every course is shown and the view-more control is hidden.
                visibleCount = courses.size();
                this.presenter.binding.topEducatorsViewMore.setVisibility(View.GONE);
            }

            // All courses go into topCourses even when there are more than five; the adapter
            // receives the visible count separately before refresh.
            this.presenter.topCourses.addAll(courses);
            TopEducatorsAdapter adapter = this.presenter.topCoursesAdapter;
            adapter.visibleCount = visibleCount;
            adapter.refresh();
            this.presenter.binding.topEducatorsSection.setVisibility(View.VISIBLE);
        } else {
            this.presenter.binding.topEducatorsViewMore.setVisibility(View.GONE);
            this.presenter.binding.topEducatorsSection.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onError(Throwable error) {
        // The message is read but nothing is shown, so a failed course load leaves the section as
        // it was.
        error.getMessage();
    }

    @Override
    public final void onComplete() {
        // Because the educators request is started from onComplete, it runs only after the course
        // stream finishes without an error.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder.add(this.presenter.userCache.getToken(), "token"));
        // The request runs on a new thread and results are delivered on the Android main thread,
        // since TopEducatorsListObserver updates views.
        RestClient.getRxApi().getTopEducators(params.getMap()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TopEducatorsListObserver(this.presenter));
    }
}
