/*
 * Shows a sub-course's content items in a list and routes each tap to the matching viewer or test
 * screen, or to the payment screen for a locked item. onCreateView reads the course ids and the
 * item list from the fragment arguments. It checks the cached purchases to set hasInfinityPackage
 * and builds the adapter, whose row taps call openContent. openContent reads and updates state on
 * the host SubCourseActivity__: the course details, the recent course id list and its stored copy.
 * It also schedules reminder alarms about the next item through AlarmManager and
 * MyNotificationPublisher. A local content_purchased broadcast, registered while the view exists,
 * redraws the rows, and onResume hides the section card when every item is in one section.
 */
package com.valmerix.fragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.Course.ClickActionListener2;
import com.valmerix.R;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.SubCourseActivity__;
import com.valmerix.activity.SwitchClickListener;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.adapter.ContentListAdapter;
import com.valmerix.callback.ContentStateListener;
import com.valmerix.databinding.LearnMoreCardBinding;
import com.valmerix.datamodels.CourseChapter;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateTimeUtilsKt;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

/**
 * Implements ContentStateListener so the adapter, through its filterListener field, can switch
 * between the list and the empty layout by calling showEmptyState. Every field is public, so the
 * click and scroll listeners that are built with this fragment can reach its state directly.
 */
public class DocumentFragment extends Fragment implements ContentStateListener {
    public LearnMoreCardBinding binding;
    public ContentListAdapter adapter;
    /**
     * Read from the arguments in onCreateView, each defaulting to an empty string, and left null
     * when the fragment has no arguments. courseId names this sub-course. baseCourseId is what the
     * flashcard, viewer, test and payment screens receive under the key courseId.
     */
    public String courseId, baseCourseId, catId, catName, hierarchy;
    /**
     * Read with getInt, so a missing key gives 0. openContent compares it with the stored
     * payment_bundle_id to decide whether the payment-open limit applies.
     */
    public int bundleId;
    public FirebaseAnalytics analytics;
    public UserCacheManager userCacheManager;
    public SharedPreferences preferences;
    public CourseDetailsObject courseDetails;
    /**
     * Copied from the arguments and only forwarded, into courseDetails and the payment screen's
     * extras. Access to priced items depends on hasInfinityPackage instead.
     */
    public boolean isInfinity;
    /**
     * Starts null. On the first tap that has a following item it is pointed at the host activity's
     * subCourseIdList object itself, not a copy, so the reordering in openContent changes that
     * activity's list too.
     */
    public ArrayList<String> recentCourseIds;
    /**
     * Parsed from the course_content argument. This unfiltered list is the one onResume scans,
     * while openContent indexes the adapter's filteredItems instead.
     */
    public ArrayList<ContentItem> contentList;
    /**
     * Reused across taps: openContent clears it, refills it with the items after the tapped one
     * and gives it to courseDetails as the next contents.
     */
    public final ArrayList<ContentItem> upcomingItems = new ArrayList<>();
    /**
     * openContent searches this list for the tapped item's index and passes that index, together
     * with the whole list as JSON, to the next screen. When nothing matches, the index stays -1.
     */
    public final ArrayList<ContentPageList> contentPages = new ArrayList<>();

    /**
     * True when any purchased course in the cached user data has the id courseId or baseCourseId.
     * It unlocks priced items in openContent and is handed to the adapter when the adapter is
     * built.
     */
    public boolean hasInfinityPackage = false;
    public boolean pendingFlag = false;

    /**
     * The status for which showEmptyState shows the empty layout. Any other value shows the list
     * again.
     */
    public static final int defaultStatus = 0;

    @Override
    public void showEmptyState(int status) {
        // Reached through the adapter's filterListener, which is set in onCreateView. The empty
        // layout's icon and texts are only filled in here.
        if (status == defaultStatus){
            binding.rvDocuments.setVisibility(View.GONE);
            binding.emptyLayout.layout.setVisibility(View.VISIBLE);
            binding.emptyLayout.image.setImageResource(R.drawable.ic_oops_icon);
            binding.emptyLayout.text.setText(getString(R.string.you_havnt_view_any_document));
            binding.emptyLayout.button.setText(getString(R.string.continue_learning));
        } else {
            binding.rvDocuments.setVisibility(View.VISIBLE);
            binding.emptyLayout.layout.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws every row when a local content_purchased broadcast arrives. It is registered in
     * onCreateView and removed in onDestroyView, so it only runs while the view exists.
     */
    public final BroadcastReceiver contentPurchasedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The adapter is null when the parsed list had no items.
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    };

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = LearnMoreCardBinding.inflate(getLayoutInflater());
        View view = binding.getRelativeRoot();
        // These helpers are created before the arguments are read because the purchase check below
        // uses userCacheManager.
        userCacheManager = new UserCacheManager(getActivity());
        preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        contentList = new ArrayList<>();
        analytics = FirebaseAnalytics.getInstance(requireActivity());

        // openContent dereferences courseDetails, so the arguments must carry courseDetailsObject
        // before any row is tapped.
        if (getArguments() != null) {
            courseId = getArguments().getString("courseId", "");
            baseCourseId = getArguments().getString("baseCourseId", "");
            catId = getArguments().getString("catId", "");
            catName = getArguments().getString("catName", "");
            hierarchy = getArguments().getString("hierarchy", "");
            isInfinity = getArguments().getBoolean("isInfinity", false);
            bundleId = getArguments().getInt("bundleId");
            courseDetails = getArguments().getParcelable("courseDetailsObject");
        }

        // Sets hasInfinityPackage by comparing each purchased course id, as text, with courseId
        // and baseCourseId, stopping at the first match. Example: courseId "12" and a purchase
        // whose getCourseId() is 12 give "12" from String.valueOf, so the flag becomes true.
        if (userCacheManager.getUserData() != null) {
            new ArrayList<>();
            if (userCacheManager.hasPurchases()) {
                List<CourseChapter> courseList = userCacheManager.getUserData().getPurchasedCourses();
                for (int i = 0; i < courseList.size(); i++) {
                    if (String.valueOf(courseList.get(i).getCourseId()).equals(courseId) || String.valueOf(courseList.get(i).getCourseId()).equals(baseCourseId)) {
                        hasInfinityPackage = true;
                        break;
                    }
                }
            }
        }

        // When course_content is missing, the fallback is the JSON of an empty list, "[]", so Gson
        // yields an empty list. This step needs the arguments to be set.
        Gson gson = new Gson();
        String json = gson.toJson(new ArrayList<>());
        contentList = gson.fromJson(getArguments().getString("course_content", json), new TypeToken<ArrayList<ContentItem>>(){}.getType());
        // With no items the list is hidden and no adapter is made. The empty layout is also hidden
        // further down, so in that case neither the list nor the empty layout shows.
        if(contentList == null || contentList.size() == 0){
            binding.rvDocuments.setVisibility(View.GONE);
        } else {
            binding.rvDocuments.setVisibility(View.VISIBLE);
            // The click lambda passes the tapped position to openContent and ignores the item
            // view.
            adapter = new ContentListAdapter(hasInfinityPackage, requireActivity(), contentList, (position, itemView) -> openContent( position));
            binding.rvDocuments.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rvDocuments.setAdapter(adapter);
        }
        if (getActivity() != null)
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(contentPurchasedReceiver, new IntentFilter("content_purchased"));
        if (getActivity() != null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            preferences.getString("per_month_cost", "99");
            preferences.getString("total_emoney_currency", "\u20b9");
        }
        // DocumentScrollListener receives this fragment and is called on scroll changes in the
        // view tree that holds imageView.
        binding.imageView.getViewTreeObserver().addOnScrollChangedListener(new DocumentScrollListener(this));
        binding.emptyLayout.layout.setVisibility(View.GONE);
        // Lets the adapter report through showEmptyState. This is skipped when no adapter was
        // built.
        if (adapter != null)
            adapter.filterListener = this;
        binding.limitText.setOnClickListener(new ClickActionListener2(this, 5));
        binding.learnMoreText.setOnClickListener(new SwitchClickListener(this, 6));
        // The empty-state button runs whatever learnMoreText's listener does, by performing a
        // click on that view.
        binding.emptyLayout.button.setOnClickListener(
                v -> binding.learnMoreText.performClick());
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView.
        if (getActivity() != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(contentPurchasedReceiver);
        super.onDestroyView();
    }

    /**
     * Handles a tap on the row at position. The list is read from the adapter's shown items, so the
     * position indexes what the adapter currently shows, which may be a filtered list, and not the
     * list parsed from the arguments. Branches on item type: 1 is content, 2 a test, 3 a dynamic
     * test and 4 a live class. Each type either opens the item or sends the user to the payment
     * screen, except a free or owned live class, which nothing here opens.
     */
    public void openContent( int position){
        // Shadows the field: this is the adapter's shown list. The adapter must be non-null, so
        // this method needs the list built in onCreateView.
        List<ContentItem> contentList = adapter.filteredItems;
        ContentItem content = contentList.get(position);
        ContentItem markerContent = null;
        // markerContent is the following row, or null for the last row. Example: with 5 items,
        // position 3 gives the item at 4, while position 4 fails 4 <= 3 and stays null. The
        // reminders below are about this item.
        if(contentList.size() > 0 && position <= contentList.size() - 2)
            markerContent = contentList.get(position + 1);

        // The stored bundle id, 0 if unset, that every payment-limit check below compares with
        // bundleId.
        int paymentBundleId = preferences.getInt("payment_bundle_id", 0);
        // Collects up to three items that follow the tapped one. For a list of 10 and position 7,
        // positions 8 and 9 are added, because 10 >= 7 + 3 holds but 10 >= 7 + 4 does not. The
        // last row adds nothing. upcomingItems is a field and is cleared first, so each tap
        // starts from an empty list.
        upcomingItems.clear();
        if (contentList.size() >=  position + 4 && position <= contentList.size() - 3){
            upcomingItems.add(contentList.get(position + 1));
            upcomingItems.add(contentList.get(position + 2));
            upcomingItems.add(contentList.get(position + 3));
        }
        else if (contentList.size() >=  position + 3){
            upcomingItems.add(contentList.get(position + 1));
            upcomingItems.add(contentList.get(position + 2));
        }
        else if (contentList.size() >=  position + 2){
            upcomingItems.add(contentList.get(position + 1));
        }

        // Fills courseDetails with the host activity's sub-course data, the infinity flag, the
        // bundle id and the next items, then hands it to the activity. These casts need the host
        // to be a SubCourseActivity__.
        courseDetails.setSubCourseData(((SubCourseActivity__)getActivity()).subCourseData);
        courseDetails.setInfinity(isInfinity);
        courseDetails.setBundleId(bundleId);
        courseDetails.setNextContents(upcomingItems);
        ((SubCourseActivity__) requireActivity()).updateCourseDetails(courseDetails);

        if (recentCourseIds == null)
            recentCourseIds = ((SubCourseActivity__) requireActivity()).subCourseIdList;
        // Moves courseId to the front of the recent list and drops its older copies, because a
        // LinkedHashSet keeps the first occurrence of each id in order. Example: [B, A, C, D] with
        // courseId A becomes [A, B, A, C, D] and then [A, B, C, D]. This only runs when the tapped
        // row is not the last one.
        if (upcomingItems.size() > 0) {
            int max = 3;
            recentCourseIds.add(0, courseId);
            recentCourseIds.size();
            ArrayList<String> courseIds = new ArrayList<>(new LinkedHashSet<>(recentCourseIds));
            recentCourseIds.clear();
            recentCourseIds.addAll(courseIds);
            upcomingItems.size();

            // Keeps the first three ids. Both branches give the same result, and the stream form
            // is used only on API 24 and above. Example: [A, B, C, D] becomes [A, B, C], which is
            // stored as a JSON array under courseId_list.
            List<String> limitedList = recentCourseIds.size() > max ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? recentCourseIds.stream().limit(max).collect(Collectors.toList()) : recentCourseIds.subList(0, max) : new ArrayList<>(recentCourseIds);
            String updatedSubCourseIds = new Gson().toJson(limitedList);
            ((SubCourseActivity__) requireActivity()).insertIntoDB("courseId_list", updatedSubCourseIds);
        }

        // Schedules two reminders about the next item, 21600000 ms (six hours) and 86400000 ms (24
        // hours) ahead. The fixed ids 271 and 272, with the same publisher component, make each
        // tap's PendingIntent equal to the previous one, so a new tap replaces the earlier
        // reminders instead of adding more.
        if (markerContent != null) {
            scheduleNotification(requireActivity(), 21600000, markerContent, 271);
            scheduleNotification(requireActivity(), 86400000, markerContent, 272);

            // The test reminder is added only when the tapped item is a test, type 2 or 3, but it
            // names the following item, markerContent.
            if (content.getItemType() == 2 || content.getItemType() == 3)
                scheduleTestReminder(requireActivity(), markerContent);
        }

        // Type 1 is content. It opens when its price parses to 0 or less or the user holds the
        // package. getPrice must return an integer string, or parseInt throws.
        if (content.getItemType() == 1) {
            if (Integer.parseInt(content.getPrice()) <= 0 || hasInfinityPackage) {
                int index = -1;
                // Finds the tapped item in contentPages by conId. If several pages match, the last
                // match wins; with no match, the viewer receives -1.
                for (ContentPageList page : contentPages){
                    if(content.getConId() == page.getConId())
                        index = contentPages.indexOf(page);
                }
                // The item is marked viewed before the network check below, so a tap that ends at
                // the no-internet alert still marks it.
                content.markAsViewed();
                if (content.getContentType().equalsIgnoreCase("c") || content.getContentType().equalsIgnoreCase("v")) {
                    analytics.logEvent("Course_Screen_Video_Click", null);
                } else if (content.getContentType().equalsIgnoreCase("f")) {
                    analytics.logEvent("Course_Screen_FlashCard_Click", null);
                } else
                    analytics.logEvent("Course_Screen_Document_Click", null);

                // Flashcards (f) open without a network check and receive only the content id and
                // baseCourseId.
                if (content.getContentType().equalsIgnoreCase("f")) {
                    Intent intent = new Intent(requireActivity(), FlashCardActivityNew.class);
                    intent.putExtra("content_ID", String.valueOf(content.getConId()));
                    intent.putExtra("courseId", baseCourseId);
                    requireActivity().startActivity(intent);
                } else {
                    // Only the p and v types need a connection here; type c goes on without a
                    // connection check.
                    if ((content.getContentType().equalsIgnoreCase("p") || content.getContentType().equalsIgnoreCase("v")) && !CommonUtil.Companion.isNetworkConnected(getActivity())) {
                        com.valmerix.util.AlertDialogUtil.showNoInternetAlert(getActivity());
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", index);
                    String jsonData = new Gson().toJson(contentPages);
                    bundle.putString("docsVideosList", jsonData);
                    bundle.putLong("conId", content.getConId());
                    bundle.putBoolean("isCalledFromCourse", true);
                    bundle.putString("contentType", content.getContentType());
                    bundle.putString("hierarchy", hierarchy);
                    bundle.putString("click_src", "SubCourse Doc Screen");
                    bundle.putString("click_src_name", "Course");
                    bundle.putString("cntTitle", content.getTitle());
                    bundle.putString("catName", catName);
                    bundle.putInt("bundleId", bundleId);
                    bundle.putInt("sourceType", 2);
                    bundle.putString("sourceId", courseId);
                    bundle.putString("baseCourseId", baseCourseId);

                    // Types c and v go to ContentDisplayActivity, and every other type goes to
                    // DocViewerActivity.
                    Intent intent = new Intent(requireActivity(), DocViewerActivity.class);
                    if (content.getContentType().equalsIgnoreCase("c") || content.getContentType().equalsIgnoreCase("v"))
                        intent = new Intent(requireActivity(), ContentDisplayActivity.class);

                    intent.putExtras(bundle);
                    requireActivity().startActivity(intent);
                    CommonUtil.Companion.trackContentOpen(requireContext(), "SubCourse Doc Screen", content.getContentType());
                }
            } else {
                // Locked content requires a connection before the payment screen opens. The locked
                // test branches below do not check for one.
                if (!CommonUtil.Companion.isNetworkConnected(getActivity())) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(getActivity());
                    return;
                }
                analytics.logEvent("App_unlock_content_click", null);
                // A payment-open counter kept in preferences. Once it is above 3 and bundleId
                // equals payment_bundle_id, the limit dialog shows instead. Example: counts 0 to 3
                // open the payment screen four times, each adding 1, and the fifth tap sees 4 and
                // gets the dialog. Nothing here resets the counter. With neither bundle id set,
                // both are 0, so the limit applies.
                int paymentOpenCount = preferences.getInt("infinityOpenCount", 0);
                if (paymentOpenCount > 3 && bundleId == paymentBundleId) {
                    ((SubCourseActivity__) requireActivity()).showInfinityLimitDialog(content.getItemType(), content.getContentType());
                } else {
                    CommonUtil.Companion.trackPaidContentClick(requireActivity(), "Paid Content");
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", baseCourseId);
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    bundle.putString("source", "Paid Content");
                    bundle.putInt("bundleId", bundleId);
                    bundle.putBoolean("isInfinity", isInfinity);
                    // Content is identified as did= plus its conId, while tests use qid= plus the
                    // quiz id.
                    bundle.putString("id", "did=" + content.getConId());

                    // Text for the locked screen: p and t read as a document, f as a flashcard and
                    // any other type as a video.
                    if(content.getContentType().equalsIgnoreCase("p") || content.getContentType().equalsIgnoreCase("t")) {
                        bundle.putString("loader", "Locked Document \nPart of ValmeRix Infinity Package");
                    } else if(content.getContentType().equalsIgnoreCase("f")) {
                        bundle.putString("loader", "Locked Flashcard \nPart of ValmeRix Infinity Package");
                    } else
                        bundle.putString("loader", "Locked Video \nPart of ValmeRix Infinity Package");

                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    requireActivity().startActivityForResult(intent, 200);
                    // The counter is raised only after the payment screen has been launched, so a
                    // limit-dialog tap does not raise it.
                    preferences.edit().putInt("infinityOpenCount", paymentOpenCount + 1).apply();
                }
            }
        } else if (content.getItemType() == 2) {
            // Type 2 is a fixed test and uses the same price-or-package rule as content.
            if (Integer.parseInt(content.getPrice()) <= 0 || hasInfinityPackage) {
                // Tests that allow retakes and have validity "518400" log as practice, and all
                // others log as one-time. getValidity is only read when retakes are allowed.
                if (content.isRetakeAllowed() && content.getValidity().equals("518400"))
                    analytics.logEvent("Course_Screen_Prctice_Test_Click", null);
                else
                    analytics.logEvent("Course_Screen_OneTime_Test_Click", null);
                // The test's index in contentPages is matched by quiz id when the item has one and
                // by conId otherwise. The last match wins, and no match leaves -1.
                int selectedPosition = -1;
                for(ContentPageList page : contentPages){
                    if (!TextUtils.isEmpty(content.getQuizId())){
                        if(content.getQuizId().equalsIgnoreCase(page.getQuizId()))
                            selectedPosition = contentPages.indexOf(page);
                    } else {
                        if(content.getConId() == page.getConId())
                            selectedPosition = contentPages.indexOf(page);
                    }
                }
                // Attempted or retakeable tests are opened by the host activity. Any other test
                // first goes to the instructions screen with the list and its position.
                if (content.isAttempted() || content.isRetakeAllowed()) {
                    ((SubCourseActivity__) requireActivity()).openTest(content);
                } else {
                    Intent intent = new Intent(requireActivity(), TestInstructionsActivity.class);
                    intent.putExtra("quizId", content.getQuizId());
                    intent.putExtra("quizGuid", "");
                    intent.putExtra("courseId", baseCourseId);
                    intent.putExtra("subCourseId", courseId);
                    String jsonData = new Gson().toJson(contentPages);
                    intent.putExtra("docsVideosList", jsonData);
                    intent.putExtra("position", selectedPosition);
                    intent.putExtra("sourceType", 2);
                    intent.putExtra("sourceId", courseId);
                    requireActivity().startActivity(intent);
                }
                CommonUtil.Companion.trackTestStart(requireContext(), requireActivity().getClass().getSimpleName());
            } else {
                // A locked test has no connection check and then follows the same limit rule as
                // locked content.
                int paymentOpenCount = preferences.getInt("infinityOpenCount", 0);
                if (paymentOpenCount > 3 && bundleId == paymentBundleId) {
                    ((SubCourseActivity__) requireActivity()).showInfinityLimitDialog(content.getItemType(), content.getContentType());
                } else {
                    CommonUtil.Companion.trackPaidContentClick(requireActivity(), "Paid Test");
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", baseCourseId);
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    bundle.putString("source", "Paid Test");
                    bundle.putString("loader", "Locked Test \nPart of ValmeRix Infinity Package");
                    bundle.putInt("bundleId", bundleId);
                    bundle.putBoolean("isInfinity", isInfinity);
                    bundle.putString("id", "qid=" + content.getQuizId());

                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    requireActivity().startActivityForResult(intent, 200);
                    preferences.edit().putInt("infinityOpenCount", paymentOpenCount + 1).apply();
                }
            }
        } else if (content.getItemType() == 3) {
            // Type 3 is a dynamic test. Only hasInfinityPackage unlocks it; its price is not read.
            int level = 0;
            if (hasInfinityPackage) {
                // The level comes from contentType, matched case-sensitively: Easy gives 1, Medium
                // 2 and Hard 3. Any other value leaves 0.
                switch (content.getContentType()) {
                    case "Hard":
                        level = 3;
                        break;
                    case "Easy":
                        level = 1;
                        break;
                    case "Medium":
                        level = 2;
                        break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("Type", content.getContentType());
                analytics.logEvent("SubCourseScr_content_dynamic_test_click", bundle);
                Intent intent = new Intent(requireActivity(), TestActivity.class);
                intent.putExtra("courseId", baseCourseId);
                intent.putExtra("subCourseId", courseId);
                // getQuestionCount must return an integer string, or parseInt throws.
                intent.putExtra("count", Integer.parseInt(content.getQuestionCount()));
                intent.putExtra("name", hierarchy);
                intent.putExtra("quesLevel", level);
                requireActivity().startActivity(intent);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("Type", content.getContentType());
                // Logged before the limit check, so taps that end at the limit dialog are counted
                // as well.
                analytics.logEvent("SubCourseScr_content_dynamic_test_click", bundle);
                int paymentOpenCount = preferences.getInt("infinityOpenCount", 0);
                if (paymentOpenCount > 3 && bundleId == paymentBundleId) {
                    ((SubCourseActivity__) requireActivity()).showInfinityLimitDialog(content.getItemType(), content.getContentType());
                } else {
                    CommonUtil.Companion.trackPaidContentClick(requireActivity(), "Paid Test");
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("courseId", baseCourseId);
                    bundle1.putString("catId", catId);
                    bundle1.putString("catName", catName);
                    bundle1.putString("source", "Paid Test");
                    bundle1.putString("loader", "Locked Dynamic Test \nPart of ValmeRix Infinity Package");
                    bundle1.putInt("bundleId", bundleId);
                    bundle1.putBoolean("isInfinity", isInfinity);
                    bundle1.putString("id", "qid=" + content.getQuizId());

                    Intent intent1 = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent1.putExtras(bundle1);
                    requireActivity().startActivityForResult(intent1, 200);
                    preferences.edit().putInt("infinityOpenCount", paymentOpenCount + 1).apply();
                }
            }
        } else if (content.getItemType() == 4 && Integer.parseInt(content.getPrice()) > 0 && !hasInfinityPackage) {
            int paymentOpenCount = preferences.getInt("infinityOpenCount", 0);
            if (paymentOpenCount > 3 && bundleId == paymentBundleId) {
                ((SubCourseActivity__) requireActivity()).showInfinityLimitDialog(content.getItemType(), content.getContentType());
            } else {
                CommonUtil.Companion.trackPaidContentClick(requireActivity(), "Paid Content");
                Bundle bundle = new Bundle();
                bundle.putString("courseId", baseCourseId);
                bundle.putString("catId", catId);
                bundle.putString("catName", catName);
                bundle.putString("source", "Paid Content");
                bundle.putInt("bundleId", bundleId);
                bundle.putBoolean("isInfinity", isInfinity);
                bundle.putString("id", "did=" + content.getConId());
                bundle.putString("loader", "Locked Live class \nPart of ValmeRix Infinity Package");

                Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                intent.putExtras(bundle);
                requireActivity().startActivityForResult(intent, 200);
                preferences.edit().putInt("infinityOpenCount", paymentOpenCount + 1).apply();
            }
        }
    }

    // Reminds the user next day at noon to attempt the upcoming test
    private void scheduleTestReminder(Context context, ContentItem content) {
        // A random request code from 1 to 10000, so each call usually makes a new PendingIntent
        // and earlier test reminders stay scheduled instead of being replaced.
        int id = new Random().nextInt(10000) + 1;
        Intent notificationIntent = new Intent( context, MyNotificationPublisher.class);
        // The extras depend on the given item's type: 2 targets TestInstructionsActivity and 3
        // targets TestActivity. For any other type, only the text and id below are set.
        if (content.getItemType() == 2) {
            Intent targetIntent = new Intent(context, TestInstructionsActivity.class);
            notificationIntent.putExtra("quizId",content.getQuizId());
            notificationIntent.putExtra("courseId",baseCourseId);
            notificationIntent.putExtra("intent",targetIntent);
            notificationIntent.putExtra("title","Did you test your " + hierarchy + " learning?");
            notificationIntent.putExtra("icon", R.drawable.test_noti);
            notificationIntent.putExtra("offlineNotificationTypeID","10728");
            notificationIntent.putExtra("offlineNotificationName"," Notif_trig_cont_study_test_D2");
        } else if (content.getItemType() == 3) {
            Intent targetIntent = new Intent(context, TestActivity.class);
            notificationIntent.putExtra("quizId",content.getQuizId());
            notificationIntent.putExtra("courseId",baseCourseId);
            notificationIntent.putExtra("intent",targetIntent);
            notificationIntent.putExtra("title","Did you test your " + hierarchy + " learning?");
            notificationIntent.putExtra("icon", R.drawable.test_noti);
            notificationIntent.putExtra("offlineNotificationTypeID","10728");
            notificationIntent.putExtra("offlineNotificationName"," Notif_trig_cont_study_test_D2");
        }
        notificationIntent.putExtra("text", "Attempt " + content.getTitle());
        notificationIntent.putExtra("notification_id", id);
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists from API 23, hence the version check. Apps targeting Android 12
        // must state the mutability of every PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(context, id,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, id,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        AlarmManager alarmManager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        // The alarm time keeps the current seconds and milliseconds. Example: a call at 15:42:37
        // gives 12:00:37 on the next day.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 12); // Schedule at 12 PM
        calendar.set(Calendar.MINUTE, 0);
        // From Android 12, exact alarms need permission, and without it an inexact set is used.
        // Below Android 12, setExact is used. Each path cancels the same PendingIntent first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                alarmManager.cancel(pendingIntent);
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else {
                alarmManager.cancel(pendingIntent);
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        } else {
            if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        }
    }

    /**
     * Schedules a reminder about content at now plus delay milliseconds. The time moves to 08:00
     * when it falls in quiet hours. id is the PendingIntent request code, and reusing it with this
     * same publisher component replaces the earlier alarm, which keeps one reminder for each fixed
     * id passed by openContent.
     */
    public void scheduleNotification(Context context, int delay, ContentItem content, int id) {
        Intent notificationIntent = new Intent( context, MyNotificationPublisher.class);
        // The target screen and texts follow the item type: type 1 targets a document or, for v
        // and c, ContentDisplayActivity; type 2 the test instructions; type 3 TestActivity. Other
        // types carry only the text and id.
        if (content.getItemType() == 1) {
            Intent targetIntent = new Intent(context, DocViewerActivity.class);
            if (content.getContentType().equalsIgnoreCase("v") || content.getContentType().equalsIgnoreCase("c")) {
                targetIntent = new Intent(context, ContentDisplayActivity.class);
            }
            notificationIntent.putExtra("conId",content.getConId());
            // This extra holds the item type number under the key contentType.
            notificationIntent.putExtra("contentType",content.getItemType());
            notificationIntent.putExtra("intent",targetIntent);
            notificationIntent.putExtra("title","Continue studying " + hierarchy);
            notificationIntent.putExtra("icon", R.drawable.document_noti);
            notificationIntent.putExtra("offlineNotificationTypeID","3556");
            notificationIntent.putExtra("offlineNotificationName","Notif_trig_cont_study_content");
        } else if (content.getItemType() == 2) {
            Intent targetIntent = new Intent(context, TestInstructionsActivity.class);
            notificationIntent.putExtra("quizId",content.getQuizId());
            notificationIntent.putExtra("courseId",baseCourseId);
            notificationIntent.putExtra("intent",targetIntent);
            notificationIntent.putExtra("title","Test what you learnt in " + hierarchy);
            notificationIntent.putExtra("icon", R.drawable.test_noti);
            notificationIntent.putExtra("offlineNotificationTypeID","3964");
            notificationIntent.putExtra("offlineNotificationName","Notif_trig_cont_study_test");
        } else if (content.getItemType() == 3) {
            Intent targetIntent = new Intent(context, TestActivity.class);
            notificationIntent.putExtra("quizId",content.getQuizId());
            notificationIntent.putExtra("courseId",baseCourseId);
            notificationIntent.putExtra("intent",targetIntent);
            notificationIntent.putExtra("title","Test what you learnt in " + hierarchy);
            notificationIntent.putExtra("icon", R.drawable.test_noti);
            notificationIntent.putExtra("offlineNotificationTypeID","3964");
            notificationIntent.putExtra("offlineNotificationName","Notif_trig_cont_study_test");
        }
        notificationIntent.putExtra("text", content.getTitle());
        notificationIntent.putExtra("notification_id", id);
        PendingIntent pendingIntent;
        // The PendingIntent is built the same way as in scheduleTestReminder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(context, id,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, id,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        AlarmManager alarmManager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        // The target time is formatted as "HH:mm:ss", a 24-hour clock, before
        // the quiet-hours check.
        calendar.setTimeInMillis(System.currentTimeMillis() + delay);
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        String date = df.format(calendar.getTime());
        try {
            // A target in quiet hours moves to 08:00 on the day after now, not the day after the
            // target, and keeps the current seconds. Example: at 10:00 with a 24-hour delay, the
            // target is 10:00 tomorrow; if that is quiet, the alarm fires at 08:00 tomorrow, two
            // hours early.
            if (DateTimeUtilsKt.isInQuietHours(date)) {
                calendar = Calendar.getInstance();
                calendar.getTime();
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 8);
                calendar.set(Calendar.MINUTE, 0);
                calendar.getTime();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // execution has reached here, it means Android 12 or above
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                    } else {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                    }
                } else {
                    if (alarmManager != null) {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                    }
                }
            } else {
                // Outside quiet hours the alarm is set for now plus delay, with the same choice
                // between exact and inexact alarms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // execution has reached here, it means Android 12 or above
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                    } else {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                    }
                } else {
                    if (alarmManager != null) {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                    }
                }
            }
        } catch (ParseException e) {
            // If isInQuietHours throws ParseException, no alarm is set for this call.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The card check runs on every resume. An empty or missing list returns here and leaves
        // the card as it was.
        if (contentList == null || contentList.isEmpty())
            return;
        String firstValue = contentList.get(0).getSectionName();
        // Compares each section name with the first one, ignoring case. A single item counts as
        // all the same, so the card is hidden.
        boolean allSame = true;
        for (int i = 1; i < contentList.size(); i++) {
            if (!contentList.get(i).getSectionName().equalsIgnoreCase(firstValue)) {
                allSame = false;
                break;
            }
        }
        if(allSame)
            binding.cardView.setVisibility(View.GONE);
        else
            binding.cardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    /** The document list's adapter. */
    public ContentListAdapter getAdapterDoc() {
        // Null when the arguments held no items, since the adapter is only built for a non-empty
        // list.
        return adapter;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        // Null until onCreateView has run.
        return analytics;
    }

    /** The documents of the sub-course, unfiltered. */
    public ArrayList<ContentItem> getData() {
        return contentList;
    }
}
