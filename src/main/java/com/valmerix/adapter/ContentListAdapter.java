/*
 * Binds a list of content items into RecyclerView rows, each built from the item_content layout
 * and drawn in one of four styles chosen by item type 1 to 4. Rows are read from filteredItems,
 * which starts as the constructor's list and is replaced by setItems, updateList or the
 * ContentFilter from getFilter; items, which the filter searches, keeps the constructor's list.
 * The noTimeLimit flag hides lock labels and changes how dynamic tests show time. totalQuestions
 * is recomputed from test items whenever a list is set. Each bound row gets a
 * ContentItemClickListener on its card.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ContentStateListener;
import com.valmerix.callback.ViewCallback;
import com.valmerix.databinding.PdfViewerBinding;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ContentListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter
    implements Filterable
{
    /**
     * Holds the binding built in onCreateViewHolder; the binding's llAd view serves as the row's
     * item view.
     */
    public static final class ContentViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder
    {

        public final PdfViewerBinding binding;

        public ContentViewHolder(PdfViewerBinding pdfviewerbinding)
        {
            super(pdfviewerbinding.llAd);
            binding = pdfviewerbinding;
        }
    }


    /**
     * Added to on every bind of a test row that has a count and never reset here, so a row bound
     * twice counts twice; totalQuestions is computed separately from the whole list.
     */
    public int questionCount;
    public final ViewCallback itemClickListener;
    public final boolean iconMode;
    /**
     * Optional; when set, ContentFilter reports the filtered count to it after each filter run.
     */
    public ContentStateListener filterListener;
    /**
     * The list ContentFilter searches; fixed at construction.
     */
    public final ArrayList<ContentItem> items;
    /**
     * The list actually shown; getItemCount treats null as empty.
     */
    public ArrayList<ContentItem> filteredItems;
    public final Activity activity;
    /**
     * Set from the constructor's flag: when true, lock labels stay hidden and dynamic tests show
     * the no-time-limit text.
     */
    public final boolean noTimeLimit;

    /**
     * Both lists start as the same object passed in, so the shown and searched lists are one until
     * setItems or a filter swaps filteredItems.
     */
    public ContentListAdapter(boolean flag, FragmentActivity fragmentactivity, ArrayList arraylist, ViewCallback itemClickListener)
    {
        activity = fragmentactivity;
        items = arraylist;
        filteredItems = arraylist;
        this.itemClickListener = itemClickListener;
        iconMode = false;
        noTimeLimit = flag;
        // The total is computed once from the whole list, not from the rows that get bound.
        totalQuestions = countQuestions(arraylist);
    }

    @Override
    public final int getItemCount()
    {
        // A null filtered list counts as empty, so the view shows no rows instead of failing.
        if(filteredItems != null)
            return filteredItems.size();
        else
            return 0;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder a0_1, int i)
    {
        ContentViewHolder holder = (ContentViewHolder)a0_1;
        // The position comes from the holder, not from the i parameter; the same value indexes
        // filteredItems and is handed to the click listener.
        int position = holder.getBindingAdapterPosition();
        ContentItem contentitem = filteredItems.get(position);
        PdfViewerBinding binding = holder.binding;
        // The title is joined to an empty string, so a null title shows as the text "null".
        binding.tvText1.setText("" + contentitem.getTitle());
        View rootLayout = binding.rootLayout;
        View ivIconImage = binding.ivIconImage;
        if(iconMode) {
            binding.tvNumber.setVisibility(View.GONE);
            ((RoundedImageView) ivIconImage).setVisibility(View.VISIBLE);
            rootLayout.setVisibility(View.GONE);
        }
        // The lock status must be a numeric string, or parseInt throws; any value above 0 shows
        // both unlock labels unless noTimeLimit is set.
        int lockStatus = Integer.parseInt(contentitem.getLockStatus());
        View tvUnlockLive = binding.tvUnlockLive;
        View tvUnlock = binding.tvUnlock;
        if(lockStatus > 0 && !noTimeLimit) {
            ((TextView) tvUnlock).setVisibility(View.VISIBLE);
            ((TextView) tvUnlockLive).setVisibility(View.VISIBLE);
        } else {
            ((TextView) tvUnlock).setVisibility(View.GONE);
            ((TextView) tvUnlockLive).setVisibility(View.GONE);
        }
        View tvViewed = binding.tvViewed;
        // Only a view status of exactly "1" shows the viewed label; test rows may reuse that label
        // below.
        if(!TextUtils.isEmpty(contentitem.getViewStatus()) && contentitem.getViewStatus().equals("1")) {
            TextView viewedText = (TextView) tvViewed;
            viewedText.setVisibility(View.VISIBLE);
            viewedText.setText(R.string.viewed);
        } else {
            ((TextView) tvViewed).setVisibility(View.GONE);
        }
        // The item type picks one of four layouts; a type outside 1 to 4 gets only the title,
        // lock, viewed and click setup done outside these branches.
        int itemType = contentitem.getItemType();
        View tvLiveDateSubCourse = binding.tvLiveDateSubCourse;
        View lrNoDataView = binding.lrNoDataView;
        View llPdfToast = binding.llPdfToast;
        TextView tvText1 = binding.tvText1;
        View ivIconTestImage = binding.ivIconTestImage;
        View tvLiveDate = binding.tvLiveDate;
        View tvQuestionCount = binding.tvQuestionCount;
        TextView tvContentType = binding.tvContentType;
        Object tvTotalTime = binding.tvTotalTime;
        if(itemType == 1) {
            // study content: document, video or flash card
            ((TextView) tvQuestionCount).setVisibility(View.GONE);
            String contentType = contentitem.getContentType();
            // Types c and v are both labelled as video, f as flash card, and anything else as a
            // document; case is ignored.
            if(!contentType.equalsIgnoreCase("c") && !contentType.equalsIgnoreCase("v")) {
                if(contentType.equalsIgnoreCase("f")) {
                    tvContentType.setText(R.string.flash_Card);
                } else {
                    tvContentType.setText(R.string.doc);
                }
            } else {
                tvContentType.setText(R.string.video);
            }
            if(!TextUtils.isEmpty(contentitem.getDurationText())) {
                TextView totalTimeText = (TextView) tvTotalTime;
                totalTimeText.setText(contentitem.getDurationText());
                totalTimeText.setVisibility(View.VISIBLE);
            } else {
                ((TextView) tvTotalTime).setVisibility(View.GONE);
            }
            ((RoundedImageView) ivIconTestImage).setVisibility(View.GONE);
            RoundedImageView iconView = (RoundedImageView) ivIconImage;
            iconView.setVisibility(View.VISIBLE);
            // Each branch resets the shared views it uses, since a recycled row may still carry
            // another type's state.
            tvText1.setTextColor(ContextCompat.getColor(activity, R.color.almost_black));
            llPdfToast.setVisibility(View.GONE);
            lrNoDataView.setVisibility(View.VISIBLE);
            ((TextView) tvLiveDateSubCourse).setVisibility(View.GONE);
            ((TextView) tvLiveDate).setVisibility(View.GONE);
            // For a non-empty type, c and v load the icon as type "v" with rootLayout shown; any
            // other type loads with its own type and hides rootLayout.
            if(!TextUtils.isEmpty(contentitem.getContentType())) {
                if(!contentitem.getContentType().equalsIgnoreCase("v") && !contentitem.getContentType().equalsIgnoreCase("c")) {
                    rootLayout.setVisibility(View.GONE);
                    CommonUtil.Companion.loadContentIcon(activity, iconView, contentitem.getImageUrl(), contentitem.getContentId(), contentitem.getContentType(), true);
                } else {
                    rootLayout.setVisibility(View.VISIBLE);
                    CommonUtil.Companion.loadContentIcon(activity, iconView, contentitem.getImageUrl(), contentitem.getContentId(), "v", true);
                }
            } else if(contentitem.getContentType().equalsIgnoreCase("f")) {
                rootLayout.setVisibility(View.VISIBLE);
                CommonUtil.Companion.loadContentIcon(activity, iconView, contentitem.getImageUrl(), contentitem.getContentId(), "f", true);
            } else {
                // An empty content type reaches this branch and gets the fixed document drawable,
                // with rootLayout hidden.
                rootLayout.setVisibility(View.GONE);
                iconView.setImageResource(R.drawable.ic_doc_new_content_big);
            }
        } else if(itemType == 2) {
            // test
            if(!TextUtils.isEmpty(contentitem.getQuestionCount()) && !contentitem.getQuestionCount().contains("null")) {
                // A count containing "null" anywhere is skipped; any other count must parse as an
                // integer or parseInt throws. E.g. "25" adds 25 to questionCount and shows "25
                // ques".
                questionCount = Integer.parseInt(contentitem.getQuestionCount()) + questionCount;
                TextView questionCountText = (TextView) tvQuestionCount;
                questionCountText.setVisibility(View.VISIBLE);
                questionCountText.setText(String.format("%s ques", contentitem.getQuestionCount()));
            } else {
                ((TextView) tvQuestionCount).setVisibility(View.GONE);
            }
            // A duration of "518400" is shown the same way as an untimed test, with the
            // no-time-limit text; otherwise e.g. "30" shows "30 min".
            if(!contentitem.isUntimed() && !contentitem.getDuration().equals("518400")) {
                ((TextView) tvTotalTime).setText(String.format("%s min", contentitem.getDuration()));
            } else {
                ((TextView) tvTotalTime).setText(R.string.no_time_limit);
            }
            // Attempted tests are labelled as results and lose their time and count, and the
            // viewed label is reused to read attempted.
            if(contentitem.isAttempted()) {
                tvContentType.setText(R.string.result);
                ((TextView) tvTotalTime).setVisibility(View.GONE);
                ((TextView) tvQuestionCount).setVisibility(View.GONE);
                TextView viewedText = (TextView) tvViewed;
                viewedText.setText(R.string.attempted);
                viewedText.setVisibility(View.VISIBLE);
            } else {
                tvContentType.setText(R.string.test);
                ((TextView) tvTotalTime).setVisibility(View.VISIBLE);
                ((TextView) tvViewed).setVisibility(View.GONE);
            }
            // Test rows always hide rootLayout and show the test icon in place of the content
            // icon.
            rootLayout.setVisibility(View.GONE);
            ((RoundedImageView) ivIconTestImage).setVisibility(View.VISIBLE);
            ((RoundedImageView) ivIconImage).setVisibility(View.GONE);
            tvText1.setTextColor(ContextCompat.getColor(activity, R.color.almost_black));
            llPdfToast.setVisibility(View.GONE);
            lrNoDataView.setVisibility(View.VISIBLE);
            ((TextView) tvLiveDate).setVisibility(View.GONE);
            ((TextView) tvLiveDateSubCourse).setVisibility(View.GONE);

            // These two checks run after the attempted branch and override it: a count of "0"
            // relabels the row as a scheduled test even if it was attempted, and a duration of "0"
            // hides the time.
            if(contentitem.getQuestionCount() != null && contentitem.getQuestionCount().equals("0"))
            {
                ((TextView) tvQuestionCount).setVisibility(View.GONE);
                tvContentType.setText("Scheduled Test");
            }

            if(contentitem.getDuration().equals("0"))
                ((TextView) tvTotalTime).setVisibility(View.GONE);
        } else if(itemType == 3) {
            // dynamic test
            ((TextView) tvQuestionCount).setText(String.format("%s ques", contentitem.getQuestionCount()));
            tvContentType.setText(R.string.dynamic_test);
            Object tvUnlockDynamic = binding.tvUnlockDynamic;
            // Dynamic tests show no duration: with noTimeLimit the no-time-limit text takes its
            // place, otherwise the time is hidden and the unlock label shown.
            if(noTimeLimit) {
                TextView totalTimeText = (TextView) tvTotalTime;
                totalTimeText.setText(R.string.no_time_limit);
                totalTimeText.setVisibility(View.VISIBLE);
                ((TextView) tvUnlockDynamic).setVisibility(View.GONE);
            } else {
                ((TextView) tvTotalTime).setVisibility(View.GONE);
                ((TextView) tvUnlockDynamic).setVisibility(View.VISIBLE);
            }
            ((RoundedImageView) ivIconTestImage).setVisibility(View.VISIBLE);
            RoundedImageView iconView = (RoundedImageView) ivIconImage;
            iconView.setVisibility(View.GONE);
            tvText1.setTextColor(ContextCompat.getColor(activity, R.color.almost_black));
            llPdfToast.setVisibility(View.GONE);
            lrNoDataView.setVisibility(View.VISIBLE);
            ((TextView) tvLiveDate).setVisibility(View.GONE);
            ((TextView) tvLiveDateSubCourse).setVisibility(View.GONE);
            iconView.setImageResource(R.drawable.ic_recom_tests);
        } else if(itemType == 4) {
            // live class
            rootLayout.setVisibility(View.GONE);
            // Live rows swap which container is visible, showing llPdfToast and hiding
            // lrNoDataView, the reverse of the other three types.
            llPdfToast.setVisibility(View.VISIBLE);
            lrNoDataView.setVisibility(View.GONE);
            TextView liveDateText = (TextView) tvLiveDate;
            liveDateText.setVisibility(View.VISIBLE);
            ((TextView) tvLiveDateSubCourse).setVisibility(View.GONE);
            ((RoundedImageView) ivIconImage).setVisibility(View.GONE);
            ((RoundedImageView) ivIconTestImage).setVisibility(View.GONE);
            // Start times must match this pattern in US form, with hours 01 to 12 and an AM or PM
            // marker.
            DateFormat startTimeFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
            Date startDate;
            try
            {
                startDate = contentitem.getStartTime() != null ? startTimeFormat.parse(contentitem.getStartTime()) : null;
            }
            catch(ParseException e) {
                e.printStackTrace();
                startDate = null;
            }
            // These three formatters use the device's default locale, so month names follow the
            // device language while the parse above stays fixed to US.
            DateFormat dayFormat = new SimpleDateFormat("dd");
            DateFormat monthFormat = new SimpleDateFormat("MMM");
            DateFormat timeFormat = new SimpleDateFormat("hh:mm a");
            // A start time that is missing or fails to parse leaves startDate null, and the date
            // and time are then left blank.
            String dayText = startDate != null ? dayFormat.format(startDate) : "";
            String monthText = startDate != null ? monthFormat.format(startDate) : "";
            String timeText = startDate != null ? timeFormat.format(startDate) : "";
            // The date label puts the short month name above the two-digit day.
            liveDateText.setText(monthText + "\n " + dayText);
            Calendar now = Calendar.getInstance();
            String endTimeText = contentitem.getEndTime();
            DateFormat endTimeFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US);
            // The current time is formatted and parsed back in the end-time pattern, so both sides
            // of the comparison are cut to whole seconds.
            String nowText = endTimeFormat.format(now.getTime());
            boolean isEnded;
            try
            {
                Date nowDate = endTimeFormat.parse(nowText);
                Date endDate = endTimeFormat.parse(endTimeText);
                // A class counts as ended only when its end time is strictly earlier than now; an
                // end time that fails to parse leaves the row shown as live.
                if(endDate != null && endDate.before(nowDate))
                    isEnded = true;
                else
                    isEnded = false;
            }
            catch(ParseException e) {
                e.printStackTrace();
                isEnded = false;
            }
            View tvLiveTime = binding.tvLiveTime;
            TextView tvPageNumber = binding.tvPageNumber;
            // Ended classes show "Live class ended at" followed by the start time, since timeText
            // comes from startDate, and are recoloured with tag_text.
            if(isEnded) {
                tvPageNumber.setTypeface(null, Typeface.NORMAL);
                tvPageNumber.setText("Live class ended at " + timeText);
                TextView liveTimeText = (TextView) tvLiveTime;
                liveTimeText.setVisibility(View.GONE);
                liveDateText.setTextColor(ContextCompat.getColor(activity, R.color.tag_text));
                liveTimeText.setTextColor(ContextCompat.getColor(activity, R.color.tag_text));
                tvPageNumber.setTextColor(ContextCompat.getColor(activity, R.color.tag_text));
                tvText1.setTextColor(ContextCompat.getColor(activity, R.color.tag_text));
            } else {
                // Running or upcoming classes show the bold live label and "at" plus the start
                // time, e.g. "at 04:30 PM".
                tvPageNumber.setTypeface(Typeface.DEFAULT_BOLD);
                tvPageNumber.setText(R.string.live);
                TextView liveTimeText = (TextView) tvLiveTime;
                liveTimeText.setVisibility(View.VISIBLE);
                liveTimeText.setText("at " + timeText);
                liveDateText.setTextColor(ContextCompat.getColor(activity, R.color.text_Blue));
                liveTimeText.setTextColor(ContextCompat.getColor(activity, R.color.gray_text2));
                tvPageNumber.setTextColor(ContextCompat.getColor(activity, R.color.red));
                tvText1.setTextColor(ContextCompat.getColor(activity, R.color.almost_black));
            }
        }
        // A new listener is attached on every bind, replacing the card's previous one.
        ContentItemClickListener clickListener = new ContentItemClickListener(this, holder, position);
        binding.cvPageNo.setOnClickListener(clickListener);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType)
    {
        // Inflated without a parent, so the root's XML layout params are not applied.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_content, null, false);
        // Each required child is looked up in turn and id always holds the one being checked, so
        // the first missing view is the one named in the exception below.
        int id = R.id.ivIconImage;
        // findChildViewById searches the inflated tree for the id and returns null when it is
        // absent.
        RoundedImageView iconImage = ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
            id = R.id.ivIconTestImage;
            RoundedImageView iconTestImage = ViewBindings.findChildViewById(view, id);
            if (iconTestImage != null) {
                id = R.id.llContentStats;
                LinearLayout contentStats = ViewBindings.findChildViewById(view, id);
                if (contentStats != null) {
                    id = R.id.llLiveStats;
                    LinearLayout liveStats = ViewBindings.findChildViewById(view, id);
                    if (liveStats != null) {
                        id = R.id.mCardView;
                        CardView mCardView = ViewBindings.findChildViewById(view, id);
                        if (mCardView != null) {
                            id = R.id.rlVidIcon;
                            RelativeLayout videoIcon = ViewBindings.findChildViewById(view, id);
                            if (videoIcon != null) {
                                id = R.id.tvContentTitle;
                                TextView contentTitle = ViewBindings.findChildViewById(view, id);
                                if (contentTitle != null) {
                                    id = R.id.tvContentType;
                                    TextView contentType = ViewBindings.findChildViewById(view, id);
                                    if (contentType != null) {
                                        id = R.id.tvLive;
                                        TextView live = ViewBindings.findChildViewById(view, id);
                                        if (live != null) {
                                            id = R.id.tvLiveDate;
                                            TextView liveDate = ViewBindings.findChildViewById(view, id);
                                            if (liveDate != null) {
                                                id = R.id.tvLiveDateSubCourse;
                                                TextView liveDateSubCourse = ViewBindings.findChildViewById(view, id);
                                                if (liveDateSubCourse != null) {
                                                    id = R.id.tvLiveTime;
                                                    TextView liveTime = ViewBindings.findChildViewById(view, id);
                                                    if (liveTime != null) {
                                                        id = R.id.tvNumber;
                                                        TextView number = ViewBindings.findChildViewById(view, id);
                                                        if (number != null) {
                                                            id = R.id.tvPremium;
                                                            // tvPremium must be present but is not passed to the
                                                            // binding.
                                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = R.id.tvQuestionCount;
                                                                TextView questionCountText = ViewBindings.findChildViewById(view, id);
                                                                if (questionCountText != null) {
                                                                    id = R.id.tvTotalTime;
                                                                    TextView totalTime = ViewBindings.findChildViewById(view, id);
                                                                    if (totalTime != null) {
                                                                        id = R.id.tvUnlock;
                                                                        TextView unlock = ViewBindings.findChildViewById(view, id);
                                                                        if (unlock != null) {
                                                                            id = R.id.tvUnlockDynamic;
                                                                            TextView unlockDynamic = ViewBindings.findChildViewById(view, id);
                                                                            if (unlockDynamic != null) {
                                                                                id = R.id.tvUnlockLive;
                                                                                TextView unlockLive = ViewBindings.findChildViewById(view, id);
                                                                                if (unlockLive != null) {
                                                                                    id = R.id.tvViewed;
                                                                                    TextView viewed = ViewBindings.findChildViewById(view, id);
                                                                                    if (viewed != null) {
                                                                                        // The root view is cast to LinearLayout, so the
                                                                                        // layout's root must be one.
                                                                                        PdfViewerBinding binding = new PdfViewerBinding((LinearLayout) view,
                                                                                                iconImage, iconTestImage, contentStats, liveStats, mCardView,
                                                                                                videoIcon, contentTitle, contentType, live, liveDate,
                                                                                                liveDateSubCourse, liveTime, number, questionCountText, totalTime,
                                                                                                unlock, unlockDynamic, unlockLive, viewed);
                                                                                        // Reached only when every checked child exists.
                                                                                        return new ContentViewHolder(binding);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child is missing; the message names that view's resource, e.g. one
        // ending in "id/tvViewed".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only filteredItems is replaced; items keeps the constructor's list, so a later filter
     * searches that list, not this one.
     */
    public final void setItems(ArrayList<ContentItem> arraylist)
    {
        filteredItems = arraylist;
        totalQuestions = countQuestions(arraylist);
        // Every row is redrawn, and questionCount keeps growing as the rows rebind.
        notifyDataSetChanged();
    }

    @Override
    public final Filter getFilter()
    {
        // A new filter is made on each call, and each one works on this adapter's lists.
        return new ContentFilter(this);
    }

    /** Shows the given list again, as after clearing a filter (same as setItems). */
    public final void updateList(ArrayList<ContentItem> arraylist)
    {
        setItems(arraylist);
    }

    /** The question counts of the list's tests added up (the personal-practice card needs 10 or more). */
    public int totalQuestions;

    /**
     * Sums the question counts of test (type 2) items, skipping empty ones and any containing
     * "null". E.g. tests with "10", "abc" and "5" plus a type 1 item with "20" give 15; a null
     * list gives 0.
     */
    private static int countQuestions(ArrayList<ContentItem> list) {
        int total = 0;
        if (list == null) {
            return 0;
        }
        for (ContentItem item : list) {
            if (item.getItemType() == 2 && !TextUtils.isEmpty(item.getQuestionCount()) && !item.getQuestionCount().contains("null")) {
                try {
                    // Each item's count is parsed on its own, so one bad value does not stop the
                    // sum.
                    total += Integer.parseInt(item.getQuestionCount());
                } catch (NumberFormatException e) {
                    // a count that is no number adds nothing
                }
            }
        }
        return total;
    }
}
