/*
 * Binds each course to a card with a zero-padded row number, an HTML-decoded title and up to four
 * count slots: documents, tests, videos with live classes, and sub-courses. Each slot is hidden
 * when its count is zero. When every slot is hidden, the card shows the coming-soon label and
 * loses its click listener; otherwise a CourseClickListener opens the course. For courses without
 * sub-courses, the bind also builds a CourseDetailViewModel and feeds its current value straight
 * to a CourseProgressObserver on the same holder. Rows are recycled, so each bind sets every slot
 * layout's visibility in both of its branches.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;
import com.valmerix.viewmodels.CourseDetailViewModel;

import java.util.ArrayList;

/**
 * Numbered course list whose rows show document, test, video/live and sub-course counts, or
 * "coming soon" when all are zero.
 */
public final class CourseCountsAdapter extends RecyclerView.Adapter {

    @NonNull
    public final Activity activity;

    public final ArrayList<Course> courses;
    public String pendingTitle;

    @NonNull
    public final String sectionTitle;
    public final boolean loadSubCourseInfo;
    public final boolean showProgress;
    public final int layoutStyle;
    public final boolean showBadges;

    public CourseCountsAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<Course> list, boolean progress, @NonNull String sectionTitle, int layoutStyle, boolean showBadges) {
        this.activity = fragmentActivity;
        this.courses = list;
        this.showProgress = progress;
        this.showBadges = showBadges;
        this.sectionTitle = sectionTitle;
        this.layoutStyle = layoutStyle;
        // Always true here, so every bind of a course with no sub-courses starts a course-detail
        // fetch.
        this.loadSubCourseInfo = true;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int labelRes;
        // The cast holds because onCreateViewHolder creates a CourseViewHolder for every view
        // type.
        CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
        final Course course = this.courses.get(position);
        // Pads one-digit row numbers with a leading zero, e.g. position 0 shows "01." and position
        // 9 shows "10.".
        if (position + 1 <= 9) {
            courseViewHolder.numberText.setText(String.format("0%s.", Integer.valueOf(position + 1)));
        } else {
            courseViewHolder.numberText.setText(String.format("%s.", Integer.valueOf(position + 1)));
        }
        // Course titles may carry HTML markup, so they are decoded into a Spanned before display.
        Spanned courseName = CommonUtil.Companion.fromHtml(course.getTitle());
        courseViewHolder.courseNameText.setText(courseName);
        TextView documentCountText = courseViewHolder.documentCountText;
        TextView documentLabelText = courseViewHolder.documentLabelText;
        LinearLayout documentsLayout = courseViewHolder.documentsLayout;
        // The slot shows when NumberedCourseAdapter.count of the document count is positive. The
        // label is singular only when that count is exactly 1, e.g. 1 gives the doc string and 3
        // the docs string. The text itself shows the getter's own value.
        if (NumberedCourseAdapter.count(course.getDocCount()) > 0) {
            documentCountText.setVisibility(View.VISIBLE);
            documentsLayout.setVisibility(View.VISIBLE);
            documentCountText.setText(String.valueOf(course.getDocCount()));
            documentLabelText.setText(NumberedCourseAdapter.count(course.getDocCount()) == 1 ? R.string.doc : R.string.docs);
        } else {
            // Hiding the parent layout also hides the count text inside it, so the count text's
            // own visibility is left as it was.
            documentsLayout.setVisibility(View.GONE);
        }
        TextView testCountText = courseViewHolder.testCountText;
        TextView testLabelText = courseViewHolder.testLabelText;
        LinearLayout testsLayout = courseViewHolder.testsLayout;
        // Same rule as documents: 1 gives the test string, 5 gives the tests string, and 0 hides
        // the slot.
        if (NumberedCourseAdapter.count(course.getTestCount()) > 0) {
            testCountText.setVisibility(View.VISIBLE);
            testsLayout.setVisibility(View.VISIBLE);
            testCountText.setText(String.valueOf(course.getTestCount()));
            testLabelText.setText(NumberedCourseAdapter.count(course.getTestCount()) == 1 ? R.string.test : R.string.tests);
        } else {
            testsLayout.setVisibility(View.GONE);
        }
        TextView videoCountText = courseViewHolder.videoCountText;
        TextView videoLabelText = courseViewHolder.videoLabelText;
        LinearLayout videosLayout = courseViewHolder.videosLayout;
        // Videos and live classes share one slot. Only videos shows the video count; both show
        // their sum, e.g. 4 + 2 gives "6 Videos + Live"; only live classes shows the live count.
        // A progress fill of the row's earlier course may have hidden the count.
        videoCountText.setVisibility(View.VISIBLE);
        // The branches test whether each count is zero or positive. With 1 video and no live
        // classes the label is the video string; with 0 videos and 1 live class it is "Live
        // class". With both at zero, or with a negative count that matches no branch, the slot is
        // hidden.
        if (course.getVideoCount() > 0 && course.getLiveClassCount() == 0) {
            videosLayout.setVisibility(View.VISIBLE);
            videoCountText.setText(String.valueOf(course.getVideoCount()));
            if (course.getVideoCount() == 1) {
                labelRes = R.string.video;
            } else {
                labelRes = R.string.videos;
            }
            videoLabelText.setText(labelRes);
        } else if (course.getVideoCount() > 0 && course.getLiveClassCount() > 0) {
            videosLayout.setVisibility(View.VISIBLE);
            videoCountText.setText(String.valueOf(course.getVideoCount() + course.getLiveClassCount()));
            // A literal label, not a string resource like the other slot labels.
            videoLabelText.setText("Videos + Live");
        } else if (course.getVideoCount() == 0 && course.getLiveClassCount() > 0) {
            videosLayout.setVisibility(View.VISIBLE);
            videoCountText.setText(String.valueOf(course.getLiveClassCount()));
            videoLabelText.setText(course.getLiveClassCount() == 1 ? "Live class" : "Live classes");
        } else {
            videosLayout.setVisibility(View.GONE);
        }
        TextView subCourseCountText = courseViewHolder.subCourseCountText;
        LinearLayout subCoursesLayout = courseViewHolder.subCoursesLayout;
        // Unlike the other slots, the sub-course count is read straight from the getter, without
        // the count helper, and has no singular or plural label.
        if (course.getSubCourseCount() > 0) {
            subCoursesLayout.setVisibility(View.VISIBLE);
            subCourseCountText.setText(String.valueOf(course.getSubCourseCount()));
        } else {
            subCoursesLayout.setVisibility(View.GONE);
        }
        // The coming-soon test reads the visibility of the four slot layouts set just above, so it
        // must run after them; 8 is the value of View.GONE.
        TextView comingSoonText = courseViewHolder.comingSoonText;
        // a course with no content at all is shown as coming soon and is not clickable
        if (documentsLayout.getVisibility() == 8 && subCoursesLayout.getVisibility() == 8 && testsLayout.getVisibility() == 8 && videosLayout.getVisibility() == 8) {
            comingSoonText.setVisibility(View.VISIBLE);
            // A card with no content keeps no listener from an earlier bind of a recycled row.
            courseViewHolder.cardView.setOnClickListener(null);
        } else {
            comingSoonText.setVisibility(View.GONE);
            CardView cardView = courseViewHolder.cardView;
            // The card gets a click listener only when it has some content; otherwise any listener
            // it had before is cleared.
            CourseClickListener courseClickListener = new CourseClickListener(this, course, courseViewHolder, position);
            // A new listener per bind captures this bind's course and position, so a recycled card
            // opens the course it now shows.
            cardView.setOnClickListener(courseClickListener);
        }
        // The view model reads the cached course as it is made, so its value fills this holder now;
        // no observer is left on the activity to update the holder after it is rebound.
        if (this.loadSubCourseInfo && course.getSubCourseCount() == 0) {
            // A view model is built on every bind of such a course. For example, ten courses with
            // no sub-courses create ten on first display, and more as rows are rebound while
            // scrolling.
            CourseDetailViewModel courseDetailViewModel = new CourseDetailViewModel(this.activity, course.getCourseId());
            // The live data's current value is passed as is; if nothing has been set yet,
            // onChanged receives null.
            new CourseProgressObserver(this, courseViewHolder, courseDetailViewModel).onChanged(courseDetailViewModel.courseDetailsLiveData.getValue());
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same layout; attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_sub_course, parent, false));
    }

    @Override
    public final int getItemCount() {
        ArrayList<Course> list = this.courses;
        // A null course list is treated as empty.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Holds direct findViewById lookups for item_view_sub_course; nothing here checks them for
     * null, despite the annotations.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        public final CardView cardView;

        @NonNull
        public final TextView comingSoonText;

        @NonNull
        public final TextView courseNameText;

        @NonNull
        public final TextView documentCountText;

        @NonNull
        public final TextView documentLabelText;

        @NonNull
        public final LinearLayout documentsLayout;

        @NonNull
        public final TextView numberText;

        @NonNull
        public final LinearLayout subCoursesLayout;

        @NonNull
        public final TextView subCourseCountText;

        @NonNull
        public final TextView testCountText;

        @NonNull
        public final TextView testLabelText;

        @NonNull
        public final LinearLayout testsLayout;

        @NonNull
        public final TextView videoCountText;

        @NonNull
        public final TextView videoLabelText;

        @NonNull
        public final LinearLayout videosLayout;

        /**
         * Each cast runs once per holder, so an id that points at a different kind of view fails
         * here at creation rather than during a bind.
         */
        public CourseViewHolder(View view) {
            super(view);
            this.cardView = (CardView) view.findViewById(R.id.mCardView);
            this.numberText = (TextView) view.findViewById(R.id.tvNumber);
            this.courseNameText = (TextView) view.findViewById(R.id.tvCourseName);
            this.documentCountText = (TextView) view.findViewById(R.id.tvDocumentCount);
            this.documentLabelText = (TextView) view.findViewById(R.id.tvLabelDocuments);
            this.videoCountText = (TextView) view.findViewById(R.id.tvVideoCount);
            this.videoLabelText = (TextView) view.findViewById(R.id.tvLabelVideos);
            this.testCountText = (TextView) view.findViewById(R.id.tvTestCount);
            this.testLabelText = (TextView) view.findViewById(R.id.tvLabelTests);
            this.subCourseCountText = (TextView) view.findViewById(R.id.tvSubCourses);
            this.comingSoonText = (TextView) view.findViewById(R.id.tvComingSoon);
            this.documentsLayout = (LinearLayout) view.findViewById(R.id.llDocuments);
            this.testsLayout = (LinearLayout) view.findViewById(R.id.llTests);
            this.videosLayout = (LinearLayout) view.findViewById(R.id.llVideos);
            this.subCoursesLayout = (LinearLayout) view.findViewById(R.id.llSubCourses);
        }
    }
}
