/*
 * Shows a study history in a RecyclerView, one card per SearchResponse day or date range.
 * onCreateViewHolder inflates item_studyparent, checks every required child and builds a
 * StudyParentBinding. onBindViewHolder parses the item's dd-MM-yy dates, labels today or
 * yesterday, and shows the test, document and video counts. It then fills a nested list through a
 * new ChildStudyAdapter and chooses between the activity layout and the empty-day or end-of-list
 * panels. Shared state decides the tail rows: this adapter's hasMore controls the last separator,
 * StudyActivity's hasMore controls the empty tail rows, and dateCounts supplies streak numbers
 * keyed by the item's raw date text.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.StudyActivity;
import com.valmerix.databinding.StudyParentBinding;
import com.valmerix.datamodels.SearchResponse;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class StudyParentAdapter extends RecyclerView.Adapter {

    /**
     * Output format for the card's date text: two-digit day, a space, then a short month name,
     * fixed to Locale.US so month names do not follow the device language.
     */
    public final SimpleDateFormat dateFormat;
    public final Context context;
    public final List<SearchResponse> items;
    /**
     * Looked up with item.getDate() exactly as received, so keys must match that dd-MM-yy text. A
     * missing key or a zero value sets nothing on the streak row.
     */
    public final HashMap<String, Integer> dateCounts;
    /**
     * When false, the last row drops its separator.
     */
    public boolean hasMore = false;
    public final FirebaseAnalytics analytics;
    public final SharedPreferences preferences;

    /**
     * The context parameter is a StudyActivity, which makes the cast in onBindViewHolder hold.
     */
    public StudyParentAdapter(StudyActivity context, ArrayList<SearchResponse> items, HashMap<String, Integer> dateCounts, FirebaseAnalytics analytics, boolean hasMore) {
        this.context = context;
        this.items = items;
        this.dateFormat = new SimpleDateFormat("dd MMM", Locale.US);
        this.dateCounts = dateCounts;
        this.analytics = analytics;
        this.hasMore = hasMore;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Each row's id is simply its current position.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Every row uses the same layout, so a single view type, 0, is reported.
     */
    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_studyparent, parent, false);
        CardView cardView = (CardView) view;
        int id;
        // As in the other bindings, id is set before each lookup so a break names the first
        // missing child. Several ids, such as llContentCount, rlDates and tvViewMore1, are only
        // checked for presence and are not kept in the binding.
        missingId:
        {
            id = R.id.cvViewMore1;
            CardView cvViewMore1 = ViewBindings.findChildViewById(view, id);
            if (cvViewMore1 == null) break missingId;
            id = R.id.llContentCount;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.llDocuments;
            LinearLayout llDocuments = ViewBindings.findChildViewById(view, id);
            if (llDocuments == null) break missingId;
            id = R.id.llSubCourses;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.llTests;
            LinearLayout llTests = ViewBindings.findChildViewById(view, id);
            if (llTests == null) break missingId;
            id = R.id.llVideos;
            LinearLayout llVideos = ViewBindings.findChildViewById(view, id);
            if (llVideos == null) break missingId;
            id = R.id.lrMainItemView;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.lrNoaActivity;
            LinearLayout lrNoaActivity = ViewBindings.findChildViewById(view, id);
            if (lrNoaActivity == null) break missingId;
            id = R.id.lrStreakDetail;
            LinearLayout lrStreakDetail = ViewBindings.findChildViewById(view, id);
            if (lrStreakDetail == null) break missingId;
            id = R.id.rlDates;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.rlMainItem;
            RelativeLayout rlMainItem = ViewBindings.findChildViewById(view, id);
            if (rlMainItem == null) break missingId;
            id = R.id.rlNoMoreActivities;
            RelativeLayout rlNoMoreActivities = ViewBindings.findChildViewById(view, id);
            if (rlNoMoreActivities == null) break missingId;
            id = R.id.rvChildStudy;
            RecyclerView rvChildStudy = ViewBindings.findChildViewById(view, id);
            if (rvChildStudy == null) break missingId;
            id = R.id.tvContentCount;
            TextView tvContentCount = ViewBindings.findChildViewById(view, id);
            if (tvContentCount == null) break missingId;
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(view, id);
            if (tvDate == null) break missingId;
            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(view, id);
            if (tvDay == null) break missingId;
            id = R.id.tvDocCount;
            TextView tvDocCount = ViewBindings.findChildViewById(view, id);
            if (tvDocCount == null) break missingId;
            id = R.id.tvLabelDocuments;
            TextView tvLabelDocuments = ViewBindings.findChildViewById(view, id);
            if (tvLabelDocuments == null) break missingId;
            id = R.id.tvLabelSubCourses;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvLabelTests;
            TextView tvLabelTests = ViewBindings.findChildViewById(view, id);
            if (tvLabelTests == null) break missingId;
            id = R.id.tvLabelVideos;
            TextView tvLabelVideos = ViewBindings.findChildViewById(view, id);
            if (tvLabelVideos == null) break missingId;
            id = R.id.tvNoactivity;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvStartLearning;
            TextView tvStartLearning = ViewBindings.findChildViewById(view, id);
            if (tvStartLearning == null) break missingId;
            id = R.id.tvStrk;
            TextView tvStrk = ViewBindings.findChildViewById(view, id);
            if (tvStrk == null) break missingId;
            id = R.id.tvSubCourses;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvTstCount;
            TextView tvTstCount = ViewBindings.findChildViewById(view, id);
            if (tvTstCount == null) break missingId;
            id = R.id.tvVidCount;
            TextView tvVidCount = ViewBindings.findChildViewById(view, id);
            if (tvVidCount == null) break missingId;
            id = R.id.tvViewMore1;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.vSeparator;
            View vSeparator = ViewBindings.findChildViewById(view, id);
            if (vSeparator == null) break missingId;
            // The root CardView is passed in the first two slots.
            StudyParentBinding binding = new StudyParentBinding(cardView, cardView, cvViewMore1, llDocuments, llTests,
                    llVideos, lrNoaActivity, lrStreakDetail, rlMainItem, rlNoMoreActivities, rvChildStudy,
                    tvContentCount, tvDate, tvDay, tvDocCount, tvLabelDocuments, tvLabelTests, tvLabelVideos,
                    tvStartLearning, tvStrk, tvTstCount, tvVidCount, vSeparator);
            return new StudyParentViewHolder(binding);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // It starts as the current time, so if the item date cannot be parsed the card shows
        // today's date and the Today label.
        Date date = new Date();
        StudyParentViewHolder studyParentHolder = (StudyParentViewHolder) holder;

        SearchResponse item = items.get(studyParentHolder.getAdapterPosition());
        // Item dates arrive as dd-MM-yy text. A new parser is built for each bind, and a
        // ParseException is only printed.
        try {
            date = new SimpleDateFormat("dd-MM-yy",Locale.US).parse(item.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String startDateText = dateFormat.format(date);
        // yesterday is now minus one calendar day in the device time zone. Comparing month, day of
        // month and year keeps the time of day out of the match.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Date yesterday = calendar.getTime();
        Date todaydate = new Date();

        // Reset first because holders are recycled; only the Today branch shows it again.
        studyParentHolder.binding.tvStartLearning.setVisibility(View.GONE);
        if (todaydate.getMonth() == date.getMonth() && todaydate.getDate() == date.getDate() && todaydate.getYear() == date.getYear()) {
            studyParentHolder.binding.tvDay.setVisibility(View.VISIBLE);
            studyParentHolder.binding.tvDay.setText("Today");
            studyParentHolder.binding.tvStartLearning.setVisibility(View.VISIBLE);
        } else if (yesterday.getMonth() == date.getMonth() && yesterday.getDate() == date.getDate() && yesterday.getYear() == date.getYear()) {
            studyParentHolder.binding.tvDay.setVisibility(View.VISIBLE);
            studyParentHolder.binding.tvDay.setText("Yesterday");
        } else {
            studyParentHolder.binding.tvDay.setVisibility(View.GONE);
        }
        studyParentHolder.binding.tvDate.setText(startDateText);

        // With an end date the text becomes "start - end", both in the dd MMM form. If the end
        // date fails to parse, the start-only text set above remains.
        if (item.getEndDate() != null) {
            try {
                String endDateText = dateFormat.format(new SimpleDateFormat("dd-MM-yy",Locale.US).parse(item.getEndDate()));
                studyParentHolder.binding.tvDate.setText(startDateText + " - " + endDateText);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        // Each of the three count blocks shows only for a positive count and writes the number. At
        // exactly 1 it switches the label to the matching string resource (R.string.test, doc or
        // video). A count of 0 hides the whole block.
        if (item.getTestCount() > 0) {
            studyParentHolder.binding.llTests.setVisibility(View.VISIBLE);
            String tstCoutn = "" + item.getTestCount();
            studyParentHolder.binding.tvTstCount.setText(tstCoutn);
            if (item.getTestCount() == 1) {
                String testWord = context.getResources().getString(R.string.test);
                studyParentHolder.binding.tvLabelTests.setText(testWord);
            }
        } else {
            studyParentHolder.binding.llTests.setVisibility(View.GONE);
        }
        if (item.getDocCount() > 0) {
            studyParentHolder.binding.llDocuments.setVisibility(View.VISIBLE);
            String tstCoutn = "" + item.getDocCount();
            studyParentHolder.binding.tvDocCount.setText(tstCoutn);
            if (item.getDocCount() == 1) {
                String docWord = context.getResources().getString(R.string.doc);
                studyParentHolder.binding.tvLabelDocuments.setText(docWord);
            }

        } else {
            studyParentHolder.binding.llDocuments.setVisibility(View.GONE);
        }

        if (item.getVideoCount() > 0) {
            studyParentHolder.binding.llVideos.setVisibility(View.VISIBLE);
            String tstCoutn = "" + item.getVideoCount();
            studyParentHolder.binding.tvVidCount.setText(tstCoutn);
            if (item.getVideoCount() == 1) {
                String vidoWord = context.getResources().getString(R.string.video);
                studyParentHolder.binding.tvLabelVideos.setText(vidoWord);
            }
        } else {
            studyParentHolder.binding.llVideos.setVisibility(View.GONE);
        }

        // The last row loses its separator line only when this adapter's hasMore is false.
        if (!hasMore && studyParentHolder.getAdapterPosition() == items.size() - 1) {
            studyParentHolder.binding.vSeparator.setVisibility(View.GONE);
        }
        // A vertical LinearLayoutManager (its default orientation); a new manager and child
        // adapter are built on every bind.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        studyParentHolder.binding.rvChildStudy.setLayoutManager(linearLayoutManager);
        // The child rows are the study items of the item at position, with the shared analytics
        // and false as the last argument.
        ChildStudyAdapter adapter = new ChildStudyAdapter(context, items.get(position).getStudyItems(), analytics, false);
        studyParentHolder.binding.rvChildStudy.setAdapter(adapter);
        // These three resets undo the tail-row hiding below when a recycled holder is bound to an
        // ordinary row.
        studyParentHolder.binding.rlNoMoreActivities.setVisibility(View.GONE);
        studyParentHolder.binding.rlMainItem.setVisibility(View.VISIBLE);
        studyParentHolder.binding.cardView.setVisibility(View.VISIBLE);
        // A day with no study items shows the no-activity panel instead of the streak row and the
        // content count.
        int Countlength = item.getStudyItems().size();
        if (Countlength == 0) {
            studyParentHolder.binding.lrStreakDetail.setVisibility(View.GONE);
            studyParentHolder.binding.tvContentCount.setVisibility(View.GONE);
            studyParentHolder.binding.lrNoaActivity.setVisibility(View.VISIBLE);
            StudyActivity studyActivity = (StudyActivity) context;
            // This reads the activity's hasMore, not this adapter's field. When it is false the
            // tail rows are special: in a list of 10, an empty row at 8 hides its whole card, and
            // an empty row at 9 hides its main item and shows the no-more-activities panel.
            boolean hasOldMore = studyActivity.hasMore;
            if (!hasOldMore) {
                if (studyParentHolder.getAdapterPosition() == items.size() - 2) {
                    studyParentHolder.binding.rlMainItem.setVisibility(View.GONE);
                    studyParentHolder.binding.cardView.setVisibility(View.GONE);
                }
                if (studyParentHolder.getAdapterPosition() == items.size() - 1) {
                    studyParentHolder.binding.rlMainItem.setVisibility(View.GONE);
                    studyParentHolder.binding.rlNoMoreActivities.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // The null check comes before unboxing the Integer, so a missing date key cannot throw
            // here.
            if (dateCounts.get(item.getDate()) != null) {
                int tstCount = dateCounts.get(item.getDate());
                if (tstCount != 0) {
                    studyParentHolder.binding.lrStreakDetail.setVisibility(View.VISIBLE);
                    String tvtestCoutn = "" + tstCount;
                    studyParentHolder.binding.tvStrk.setText(tvtestCoutn);
                }
            }
            studyParentHolder.binding.tvContentCount.setVisibility(View.VISIBLE);
            studyParentHolder.binding.lrNoaActivity.setVisibility(View.GONE);

        }
        // Each item's own flag shows or hides the view-more card.
        if (items.get(position).isViewMoreVisible())
            studyParentHolder.binding.cvViewMore1.setVisibility(View.VISIBLE);
        else
            studyParentHolder.binding.cvViewMore1.setVisibility(View.GONE);
        // New listeners are built on every bind. The view-more listener keeps the adapter position
        // as it was at bind time.
        studyParentHolder.binding.tvStartLearning.setOnClickListener(new StudyParentClickListener(this));
        studyParentHolder.binding.cvViewMore1.setOnClickListener(new StudyItemClickListener(this, studyParentHolder.getAdapterPosition()));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter. Its item view
     * is binding.root.
     */
    public final class StudyParentViewHolder extends RecyclerView.ViewHolder {
        public final StudyParentBinding binding;

        public StudyParentViewHolder(StudyParentBinding itemView) {
            super(itemView.root);
            this.binding = itemView;
        }
    }
}
