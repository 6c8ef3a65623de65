/*
 * Shows a sub-course's test tab. The course content list arrives as JSON in the fragment arguments
 * and feeds a ContentListAdapter; its clicks come back to onItemClick and it is wired to
 * updateEmptyState. onCreateView must settle hasActiveSubscription before the adapter is built,
 * because the adapter, onItemClick and the practice listeners all read it. onItemClick routes by
 * item category: paid items without a subscription go to PaymentBaseActivity under a shared
 * infinityOpenCount limit, and other items open the matching viewer or test screen. A local
 * broadcast receiver, registered in onCreateView and removed in onDestroyView, refreshes the list
 * after a purchase.
 */
package com.valmerix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.R;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.MultiClickListener;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.SubCourseActivity__;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.activity.ViewClickDispatcher;
import com.valmerix.adapter.ContentListAdapter;
import com.valmerix.callback.ContentStateListener;
import com.valmerix.databinding.DynamicTestBottomSheetBinding;
import com.valmerix.databinding.FragmentTestBinding;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.datamodels.CourseChapter;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class TestFragment extends Fragment implements ContentStateListener {
    public FragmentTestBinding binding;
    public FragmentActivity activity;
    public int bundleId = 0;
    public FirebaseAnalytics analytics;
    /**
     * Starts as the full list from the arguments; each click replaces it with the adapter's
     * filtered list, which onResume then inspects.
     */
    public ArrayList<ContentItem> contentItems;
    /**
     * Set true only when a cached course chapter matches this sub-course or its base course;
     * nothing shown here resets it.
     */
    public boolean hasActiveSubscription = false;
    public UserCacheManager userCache;
    public String catName, subCourseId, courseId, catId, hierarchy;
    public boolean isInfinity;
    /**
     * Reused across clicks: onItemClick clears and refills it, then hands it to courseDetails as
     * the next-content list.
     */
    public final ArrayList<ContentItem> pendingItems = new ArrayList<>();
    public ArrayList<String> itemKeys;
    /**
     * Taken from the host activity on the first click; the same list object is mutated, so the
     * activity sees the reordering.
     */
    public ArrayList<String> courseIdList;
    /**
     * Default shared preferences holding practiceOpenCount, infinityOpenCount and
     * payment_bundle_id.
     */
    public SharedPreferences prefs;
    public HashMap<Integer, ContentItem> itemsById;
    public ContentListAdapter contentAdapter;
    public final ArrayList<ContentPageList> contentPages = new ArrayList<>();
    public DynamicTestDialog dynamicDialog;
    public CourseDetailsObject courseDetails;
    public static final int DEFAULT_POSITION = 0;

    /**
     * Refreshes the adapter on a "content_purchased" local broadcast; the null check covers
     * fragments whose content list was empty and so got no adapter.
     */
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (contentAdapter != null) {
                contentAdapter.notifyDataSetChanged();
            }
        }
    };
    public boolean paused = false;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentTestBinding.inflate(getLayoutInflater());

        activity = getActivity();
        View root = binding.getRoot();
        binding.rvCourseContents.setNestedScrollingEnabled(false);
        userCache = new UserCacheManager(activity);
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        UserCacheManager tokenCache = new UserCacheManager(getActivity());
        String liveUserId = tokenCache.getToken();
        new BottomSheetDialog(activity);
        userCache.isSubscribed();
        DynamicTestBottomSheetBinding.inflate(activity.getLayoutInflater());
        analytics = FirebaseAnalytics.getInstance(activity);

        // Missing string keys fall back to empty strings and bundleId to 0. With no bundleId
        // argument and no saved payment_bundle_id, both values are 0, and the infinity limit
        // checks treat them as the same bundle.
        if (getArguments() != null) {
            subCourseId = getArguments().getString("courseId", "");
            // The courseId argument becomes subCourseId and baseCourseId becomes courseId; the
            // rest of the file keeps that split.
            courseId = getArguments().getString("baseCourseId", "");
            catId = getArguments().getString("catId", "");
            catName = getArguments().getString("catName", "");
            hierarchy = getArguments().getString("hierarchy", "");
            bundleId = getArguments().getInt("bundleId");
            isInfinity = getArguments().getBoolean("isInfinity", false);
            courseDetails = getArguments().getParcelable("courseDetailsObject");
        }

        // A subscription counts only when one of the user's cached course chapters has a course id
        // equal, as a string, to subCourseId or courseId; the loop stops at the first match.
        if (userCache.getUserData() != null) {

            new ArrayList<>();
            if (userCache.isSubscribed()) {
                List<CourseChapter> courseChapter = userCache.getUserData().getCourseChapters();
                for (int i = 0; i < courseChapter.size(); i++) {
                    if (String.valueOf(courseChapter.get(i).getCourseId()).equals(subCourseId) || String.valueOf(courseChapter.get(i).getCourseId()).equals(courseId)) {
                        hasActiveSubscription = true;
                        break;
                    }
                }
            }
        }
        Gson gson = new Gson();
        // A missing course_content key yields the JSON of an empty list, so the else branch hides
        // both the list and the practice card.
        String contentJsonList = getArguments().getString("course_content", gson.toJson(new ArrayList<ContentItem>()));
        contentItems = gson.fromJson(contentJsonList, new TypeToken<ArrayList<ContentItem>>() {
        }.getType());
        if (contentItems != null && contentItems.size() != 0) {


            binding.rvCourseContents.setVisibility(View.VISIBLE);
            // Built after the subscription check because the adapter receives
            // hasActiveSubscription; its click lambda only forwards the position to onItemClick.
            contentAdapter = new ContentListAdapter(hasActiveSubscription, requireActivity(), contentItems, (position, v) -> onItemClick(position));

            // After 10 ms on the main looper, shows the personal practice card only when the
            // adapter counts at least 10 questions and practice is available; for example, 9
            // questions hides it.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (contentAdapter.totalQuestions >= 10 && CommonUtil.isPracticeAvailable(getActivity()))
                        binding.cvPersonalPractice.setVisibility(View.VISIBLE);
                    else
                        binding.cvPersonalPractice.setVisibility(View.GONE);
                }
            }, 10);


            binding.rvCourseContents.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Quiz ids in the same order as contentItems.
            itemKeys = new ArrayList<>();
            for (ContentItem item : contentItems) {
                itemKeys.add(item.getQuizId());
            }

            binding.rvCourseContents.setAdapter(contentAdapter);

        } else {
            // With no content, contentAdapter stays null, so the receiver and the filter hookup
            // skip it through their null checks.
            binding.rvCourseContents.setVisibility(View.GONE);
            binding.cvPersonalPractice.setVisibility(View.GONE);


        }

        // Users with no cached data or with a subscription get the dialog directly; others first
        // trigger a dynamic test count request, handled by DynamicTestCountCallback.
        binding.dynamicTest.tvDynamicTest.setOnClickListener(v -> {
            if (isAdded()) {
                FirebaseAnalytics.getInstance(activity).logEvent("SubCourseScr_testsTab_dynamic_test_click", null);
                if (userCache.getUserData() == null || userCache.isSubscribed()) {
                    showDynamicDialog();
                } else {
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add(userCache.getUserData().getToken(), "token");
                    builder.add("YOUR_API_KEY", "apiKey");
                    CommonParams commonParams = new CommonParams(builder);
                    RestClient.getNewApi()
                            .getUserDynamicTestCount(commonParams.getMap())
                            .enqueue(new DynamicTestCountCallback(this, activity, commonParams.toString()));
                }
            }
        });


        if (getActivity() != null) {
            // Paired with the unregister call in onDestroyView, so the receiver lives only as long
            // as this view.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(purchaseReceiver, new IntentFilter("content_purchased"));
        }
        if (getActivity() != null) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            sharedPreferences.getString("per_month_cost", "99");
            sharedPreferences.getString("total_emoney_currency", "\u20b9");

        }

        // Scroll changes of the outer scroll view go to TestScrollChangedListener, which receives
        // this fragment.
        binding.mScroll.getViewTreeObserver().addOnScrollChangedListener(new TestScrollChangedListener(this));
        binding.nodataView.noDataLayout.setVisibility(View.GONE);
        if (contentAdapter != null) {
            // Registers this fragment as the adapter's ContentStateListener, whose
            // updateEmptyState is defined below.
            contentAdapter.filterListener = this;
        }
        binding.tvAttempted.setOnClickListener(new ViewClickDispatcher(this, 10));

        binding.tvNotAttempted.setOnClickListener(new MultiClickListener(this, 5));
        // The no-data action reuses the not-attempted tab's click handling instead of its own.
        binding.nodataView.tvNoDataAction.setOnClickListener(v -> binding.tvNotAttempted.performClick());

        // One-element array seeded once from practiceOpenCount; the practice listeners share it,
        // so increments stay visible between taps without rereading preferences.
        int[] openCount = {prefs.getInt("practiceOpenCount", 0)};

        // Attempt taps on the practice card go through PracticeTestClickListener with the shared
        // counter.
        binding.practiceRevise.tvAttempt.setOnClickListener(new PracticeTestClickListener(this, openCount));
        itemsById = new HashMap<>();

        // Question type counts are requested only when a token is stored; the easy/medium/hard
        // status icon, count container and expand icon are hidden before the request.
        if ((!TextUtils.isEmpty(liveUserId))) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(liveUserId, "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(subCourseId, "subCourseId");
            CommonParams commonParams = new CommonParams(builder);
            binding.easyMediumHard.ivStatus.setVisibility(View.GONE);
            binding.easyMediumHard.countContainer.setVisibility(View.GONE);
            binding.easyMediumHard.ivExpand.setVisibility(View.GONE);
            RestClient.getNewApi().getQuestionTypeCount(commonParams.getMap()).enqueue(new QuestionTypeCountCallback(this, getActivity(), commonParams.toString()));
        }


        binding.title.tvTitle.setText(hierarchy);

        return root;
    }

    /**
     * Creates a new dialog on each call, but shows it only while the fragment is added and the
     * activity is neither finishing nor destroyed; otherwise nothing appears.
     */
    public final void showDynamicDialog() {
        dynamicDialog = new DynamicTestDialog("", "", "", subCourseId, false);
        if (!activity.isFinishing() && isAdded() && !activity.isDestroyed()) {
            dynamicDialog.show(getChildFragmentManager(), "DynamicDialog");
        }
    }


    @Override
    public final void onDestroyView() {
        // Removes the receiver registered in onCreateView before the view goes away; the activity
        // check mirrors the one used at registration.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(purchaseReceiver);
        }
        super.onDestroyView();
    }

    @Override
    public final void updateEmptyState(int count) {
        if (count == 0) {
            binding.rvCourseContents.setVisibility(View.GONE);
            binding.nodataView.noDataLayout.setVisibility(View.VISIBLE);
            binding.nodataView.ivNoData.setImageResource(R.drawable.ic_oops_icon);
            binding.nodataView.tvNoDataTitle.setText(getString(R.string.you_havnt_attempted_tests));
            binding.nodataView.tvNoDataAction.setText(getString(R.string.continue_learning));
        } else {
            binding.rvCourseContents.setVisibility(View.VISIBLE);
            binding.nodataView.noDataLayout.setVisibility(View.GONE);
        }
    }

    public final void onItemClick(int position) {
        // The position refers to the adapter's filtered list, so the lookup uses that list rather
        // than the original one.
        contentItems = contentAdapter.filteredItems;
        ContentItem item = contentItems.get(position);
        // Saved payment bundle id, compared with bundleId in every infinity limit check below; it
        // defaults to 0.
        int saved_bundleId = prefs.getInt("payment_bundle_id", 0);

        // Up to three following items are queued as "next content". Items after the tapped one are
        // skipped if they are practice tests in the first branch, or category 3 in the shorter
        // branches. Example: with size 10 and position 6, the first branch needs 10 >= 10 and 6 <=
        // 7, so 7, 8 and 9 are checked. pendingItems is cleared first, so it holds only this
        // click's items.
        pendingItems.clear();
        if (contentItems.size() >= position + 4 && position <= contentItems.size() - 3) {
            if (!contentItems.get(position + 1).isPracticeTest()) {
                pendingItems.add(contentItems.get(position + 1));
            }
            if (!contentItems.get(position + 2).isPracticeTest()) {
                pendingItems.add(contentItems.get(position + 2));
            }
            if (!contentItems.get(position + 3).isPracticeTest()) {
                pendingItems.add(contentItems.get(position + 3));
            }
        } else if (contentItems.size() >= position + 3) {
            if (contentItems.get(position + 1).getCategory() != 3) {
                pendingItems.add(contentItems.get(position + 1));
            }
            if (contentItems.get(position + 2).getCategory() != 3) {
                pendingItems.add(contentItems.get(position + 2));
            }
        } else if (contentItems.size() >= position + 2) {
            if (contentItems.get(position + 1).getCategory() != 3) {
                pendingItems.add(contentItems.get(position + 1));
            }
        }

        // The host must be SubCourseActivity__, or the cast throws ClassCastException.
        // courseDetails from the arguments receives the course info, flags and next-content list,
        // then goes back to the activity.
        courseDetails.setCourseInfo(((SubCourseActivity__) getActivity()).courseInfo);
        courseDetails.setInfinity(isInfinity);
        courseDetails.setBundleId(bundleId);
        courseDetails.setNextContentList(pendingItems);
        ((SubCourseActivity__) requireActivity()).setCourseDetails(courseDetails);

        if (courseIdList == null) {
            courseIdList = ((SubCourseActivity__) requireActivity()).courseIdList;
        }

        if (pendingItems.size() > 0) {
            // Runs only when something was queued. It puts subCourseId first, lets a LinkedHashSet
            // drop later duplicates while keeping order, and stores at most three ids as JSON
            // under courseId_list. Example: [B, A, C, D] with A becomes [A, B, A, C, D], then [A,
            // B, C, D], and [A, B, C] is stored.
            courseIdList.add(0, subCourseId);
            Set<String> uniqueSet = new LinkedHashSet<>(courseIdList);
            courseIdList.clear();
            courseIdList.addAll(uniqueSet);

            List<String> courseIdListToAdd;
            if (courseIdList.size() > 3) {
                // Both branches keep the first three ids; the stream form needs API 24.
                if (Build.VERSION.SDK_INT >= 24) {
                    courseIdListToAdd = courseIdList.stream().limit(3L).collect(Collectors.toList());
                } else {
                    courseIdListToAdd = courseIdList.subList(0, 3);
                }
            } else {
                courseIdListToAdd = new ArrayList<>(courseIdList);
            }
            String json = (new Gson()).toJson(courseIdListToAdd);
            ((SubCourseActivity__) requireActivity()).insertIntoDB("courseId_list", json);
        }


        // Category 1 items are opened below as flashcards, videos or documents, or sent to payment
        // when locked.
        if (item.getCategory() == 1) {
            // A price above 0 without a subscription leads to the payment path; getPrice must hold
            // an integer string, or parseInt throws NumberFormatException.
            if (Integer.parseInt(item.getPrice()) > 0 && !hasActiveSubscription) {
                this.analytics.logEvent("App_unlock_content_click", null);
                int openCount = prefs.getInt("infinityOpenCount", 0);
                // Shared infinity limit: a stored count above 3 for the same bundle as the last
                // payment shows the limit dialog. Example: a count of 3 opens the payment screen
                // and stores 4, so the next paid tap on that bundle shows the dialog.
                if (openCount > 3 && this.bundleId == saved_bundleId) {
                    ((SubCourseActivity__) requireActivity()).showInfinityLimitDialog(item.getCategory(), item.getType());
                } else {
                    if (!CommonUtil.Companion.isInternetAvailable(getActivity())) {
                        com.valmerix.util.AlertDialogUtil.showNoInternetAlert(getActivity());
                        return;
                    }
                    CommonUtil.Companion.trackPaymentSource(requireActivity(), "Paid Content");
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("courseId", courseId);
                    bundle2.putString("catId", catId);
                    bundle2.putString("catName", catName);

                    bundle2.putString("source", "Paid Content");
                    bundle2.putInt("bundleId", bundleId);

                    // The id extra is "did=" plus the content id for content and live classes, and
                    // "qid=" plus the quiz id for tests and dynamic tests.
                    bundle2.putBoolean("isInfinity", isInfinity); bundle2.putString("id", "did=" + item.getContentId());

                    // Picks the loader text by type, ignoring case: p or t is a document, f a
                    // flashcard, and any other type a video.
                    if (!item.getType().equalsIgnoreCase("p") && !item.getType().equalsIgnoreCase("t")) {
                        if (!item.getType().equalsIgnoreCase("f")) {
                            bundle2.putString("loader", "Locked Video \nPart of Learnly Infinity Package");
                        } else {
                            bundle2.putString("loader", "Locked Flashcard \nPart of Learnly Infinity Package");

                        }
                    } else {
                        bundle2.putString("loader", "Locked Document \nPart of Learnly Infinity Package");
                    }

                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle2);
                    startActivity(intent);

                    // Reached only after the payment screen starts; the limit dialog and the
                    // offline return leave the counter unchanged.
                    openCount += 1;
                    prefs.edit().putInt("infinityOpenCount", openCount).apply();


                }
            } else {
                // Finds the index of the page with the same content id; the loop does not stop
                // early, so the last match wins, and -1 stays when none matches.
                int i = -1;
                for (ContentPageList contentPageList : contentPages) {
                    if (item.getContentId() == contentPageList.getContentId()) {
                        i = contentPages.indexOf(contentPageList);
                    }
                }

                item.markVisited();

                // Chooses the event by type: c or v is a video, f a flashcard, and any other type
                // a document.
                if (item.getType().equalsIgnoreCase("c") || item.getType().equalsIgnoreCase("v")) {
                    this.analytics.logEvent("Course_Screen_Video_Click", null);
                } else if (item.getType().equalsIgnoreCase("f")) {
                    this.analytics.logEvent("Course_Screen_FlashCard_Click", null);
                } else this.analytics.logEvent("Course_Screen_Document_Click", null);

                // Flashcards open without a connectivity check; every other type returns early
                // with an alert when offline.
                if (item.getType().equalsIgnoreCase("f")) {
                    Intent intent = new Intent(requireActivity(), FlashCardActivityNew.class);
                    intent.putExtra("content_ID", String.valueOf(item.getContentId()));
                    intent.putExtra("courseId", courseId);
                    requireActivity().startActivity(intent);
                } else {
                    if (!CommonUtil.Companion.isInternetAvailable(getActivity())) {
                        com.valmerix.util.AlertDialogUtil.showNoInternetAlert(getActivity());
                        return;
                    }

                    Bundle extras = new Bundle();
                    // position is the matched page index or -1, passed along with the JSON of
                    // every content page.
                    extras.putInt("position", i);
                    String contentPagesList = new Gson().toJson(contentPages);
                    extras.putString("docsVideosList", contentPagesList);
                    extras.putLong("conId", item.getContentId());
                    extras.putBoolean("isCalledFromCourse", true);
                    extras.putString("contentType", item.getType());
                    extras.putString("hierarchy", hierarchy);

                    extras.putString("click_src", "SubCourse Doc Screen");
                    extras.putString("click_src_name", "Course");
                    extras.putString("catName", catName);
                    extras.putInt("bundleId", bundleId);
                    extras.putInt("sourceType", 2);
                    extras.putString("sourceId", subCourseId);
                    extras.putString("baseCourseId", courseId);
                    Intent targetIntent = new Intent(requireActivity(), DocViewerActivity.class);
                    // Videos (v or c) go to ContentDisplayActivity; every other type keeps
                    // DocViewerActivity with the same extras.
                    if (item.getType().equalsIgnoreCase("v") || item.getType().equalsIgnoreCase("c")) {


                        targetIntent = new Intent(requireActivity(), ContentDisplayActivity.class);
                    }


                    targetIntent.putExtras(extras);
                    requireActivity().startActivity(targetIntent);
                    // Content click tracking runs only after the viewer starts, so an offline
                    // return skips it.
                    CommonUtil.Companion.trackContentClick(requireContext(), "SubCourse Doc Screen", item.getType());

                }
            }
        } else if (item.getCategory() == 2) {
            // Tests check connectivity before the limit, unlike paid content, so an offline user
            // sees the no-internet alert even at the limit.
            if (Integer.parseInt(item.getPrice()) > 0 && !hasActiveSubscription) {
                if (!CommonUtil.Companion.isInternetAvailable(getActivity())) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(getActivity());
                    return;
                }
                int openCount = prefs.getInt("infinityOpenCount", 0);
                if (openCount > 3 && this.bundleId == saved_bundleId) {
                    ((SubCourseActivity__) requireActivity()).showInfinityLimitDialog(item.getCategory(), item.getType());
                } else {
                    CommonUtil.Companion.trackPaymentSource(requireActivity(), "Paid Test");
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("courseId", courseId);
                    bundle2.putString("catId", catId);
                    bundle2.putString("catName", catName);
                    bundle2.putString("source", "Paid Test");
                    bundle2.putString("loader", "Locked Test \nPart of Learnly Infinity Package");
                    bundle2.putInt("bundleId", bundleId);

                    bundle2.putBoolean("isInfinity", isInfinity); bundle2.putString("id", "qid=" + item.getQuizId());

                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle2);
                    // Started from the activity with request code 200, so the result is delivered
                    // to the activity rather than to this fragment.
                    requireActivity().startActivityForResult(intent, 200);

                    openCount += 1;
                    prefs.edit().putInt("infinityOpenCount", openCount).apply();
                }
            } else {
                // Matches pages by quiz id when the item has one, otherwise by content id; as
                // above, the last match wins and -1 means none.
                int i_1 = -1;
                for (ContentPageList contentPageList : contentPages) {

                    if (!TextUtils.isEmpty(item.getQuizId())) {
                        if (item.getQuizId().equalsIgnoreCase(contentPageList.getQuizId())) {
                            i_1 = contentPages.indexOf(contentPageList);
                        }
                    } else if (item.getContentId() == contentPageList.getContentId())
                        i_1 = contentPages.indexOf(contentPageList);
                }

                // Only practice tests whose time limit string is exactly "518400" log the practice
                // event; all other tests log the one-time event.
                if (item.isPracticeTest() && item.getTimeLimit().equals("518400")) {
                    this.analytics.logEvent("Course_Screen_Prctice_Test_Click", null);

                } else {
                    this.analytics.logEvent("Course_Screen_OneTime_Test_Click", null);
                }
                // Unattempted regular tests open the instructions screen and need connectivity;
                // attempted tests and all practice tests go to the activity's handleAttemptedTest.
                if (!item.isAttempted() && !item.isPracticeTest()) {
                    if (!CommonUtil.Companion.isInternetAvailable(getActivity())) {
                        com.valmerix.util.AlertDialogUtil.showNoInternetAlert(getActivity());
                        return;
                    }
                    Intent activityIntent = new Intent(requireActivity(), TestInstructionsActivity.class);
                    activityIntent.putExtra("quizId", item.getQuizId());
                    activityIntent.putExtra("quizGuid", "");
                    activityIntent.putExtra("courseId", courseId);
                    activityIntent.putExtra("subCourseId", subCourseId);
                    String contentPagesList = new Gson().toJson(contentPages);
                    activityIntent.putExtra("docsVideosList", contentPagesList);
                    activityIntent.putExtra("position", i_1);
                    activityIntent.putExtra("sourceType", 2);
                    activityIntent.putExtra("sourceId", subCourseId);
                    requireActivity().startActivity(activityIntent);
                } else {
                    ((SubCourseActivity__) requireActivity()).handleAttemptedTest(item);
                }

                // Test click tracking uses the host activity's simple class name and runs on both
                // the instructions and attempted paths, but not after an offline return.
                CommonUtil.Companion.trackTestClick(requireContext(), requireActivity().getClass().getSimpleName());

            }
        } else if (item.getCategory() == 3) {
            // Dynamic tests have no price check: without a subscription every tap takes the paid
            // path, and the analytics event is logged before the limit check.
            if (!hasActiveSubscription) {
                int openCount = prefs.getInt("infinityOpenCount", 0);
                Bundle b = new Bundle();
                b.putString("Type", item.getType());
                analytics.logEvent("SubCourseScr_content_dynamic_test_click", b);
                if (openCount > 3 && bundleId == saved_bundleId) {
                    ((SubCourseActivity__) requireActivity()).showInfinityLimitDialog(item.getCategory(), item.getType());
                } else {
                    if (!CommonUtil.Companion.isInternetAvailable(getActivity())) {
                        com.valmerix.util.AlertDialogUtil.showNoInternetAlert(getActivity());
                        return;
                    }
                    CommonUtil.Companion.trackPaymentSource(requireActivity(), "Paid Test");
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("courseId", courseId);
                    bundle2.putString("catId", catId);
                    bundle2.putString("catName", catName);
                    bundle2.putString("source", "Paid Test");
                    bundle2.putString("loader", "Locked Dynamic Test \nPart of Learnly Infinity Package");
                    bundle2.putInt("bundleId", bundleId);

                    bundle2.putBoolean("isInfinity", isInfinity); bundle2.putString("id", "qid=" + item.getQuizId());


                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle2);
                    requireActivity().startActivityForResult(intent, 200);

                    openCount += 1;
                    prefs.edit().putInt("infinityOpenCount", openCount).apply();
                }
            } else {
                int dynamicTestOption;
                // The string switch compares exactly, so "easy" or any other unlisted type maps to
                // level 0, while Easy, Medium and Hard map to 1, 2 and 3.
                switch (item.getType()) {
                    case "Easy":
                        dynamicTestOption = 1;
                        break;
                    case "Medium":
                        dynamicTestOption = 2;
                        break;
                    case "Hard":
                        dynamicTestOption = 3;
                        break;
                    default:
                        dynamicTestOption = 0;
                }

                Bundle b = new Bundle();
                b.putString("Type", item.getType());
                analytics.logEvent("SubCourseScr_content_dynamic_test_click", b);

                // Subscribers start the dynamic test directly with the parsed question count and
                // level, with no connectivity check or limit.
                Intent activityIntent = new Intent(requireActivity(), TestActivity.class);
                activityIntent.putExtra("courseId", courseId);
                activityIntent.putExtra("subCourseId", subCourseId);
                // getQuestionCount must hold an integer string; it becomes the count extra.
                activityIntent.putExtra("count", Integer.parseInt(item.getQuestionCount()));
                activityIntent.putExtra("name", hierarchy);
                activityIntent.putExtra("quesLevel", dynamicTestOption);

                requireActivity().startActivity(activityIntent);
            }

        } else if (item.getCategory() == 4 && Integer.parseInt(item.getPrice()) > 0 && !hasActiveSubscription) {
            int openCount = prefs.getInt("infinityOpenCount", 0);
            if (openCount > 3 && this.bundleId == saved_bundleId) {
                ((SubCourseActivity__) requireActivity()).showInfinityLimitDialog(item.getCategory(), item.getType());
            } else {
                if (!CommonUtil.Companion.isInternetAvailable(getActivity())) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(getActivity());
                    return;
                }
                CommonUtil.Companion.trackPaymentSource(requireActivity(), "Paid Content");
                Bundle bundle2 = new Bundle();
                bundle2.putString("courseId", courseId);
                bundle2.putString("catId", catId);
                bundle2.putString("catName", catName);
                bundle2.putString("source", "Paid Content");
                bundle2.putInt("bundleId", bundleId);

                bundle2.putBoolean("isInfinity", isInfinity); bundle2.putString("id", "did=" + item.getContentId());

                bundle2.putString("loader", "Locked Live class \nPart of Learnly Infinity Package");

                Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                intent.putExtras(bundle2);
                requireActivity().startActivityForResult(intent, 200);

                openCount += 1;
                prefs.edit().putInt("infinityOpenCount", openCount).apply();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (contentItems != null && !contentItems.isEmpty()) {
            // The first item's attempted state is the reference, and the loop stops at the first
            // item that differs. Example: [yes, yes, no] shows the header, while [no, no] hides
            // it. After a click, contentItems is the filtered list, so that list is checked; a
            // null or empty list leaves the header as it was.
            boolean lastFreeItem = contentItems.get(0).isAttempted();

            // The attempted/not attempted header is shown only when the list mixes both states
            boolean flag = false;
            for (int i = 1; i < contentItems.size(); i++) {
                ContentItem e = contentItems.get(i);
                if (e.isAttempted() != lastFreeItem) {
                    flag = true;
                    break;
                }
            }

            if (flag) {
                binding.llHeader.setVisibility(View.VISIBLE);
            } else {
                binding.llHeader.setVisibility(View.GONE);
            }
        }
    }
}
