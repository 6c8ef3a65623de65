/*
 * Shows a sub-course's content items, read as JSON from the fragment arguments, in a RecyclerView
 * through ContentListAdapter. onCreateView decides the subscription state from the user cache,
 * builds the adapter and wires the two filter chips. It also registers a local receiver that
 * refreshes the list on content_purchased, and onDestroyView unregisters it. A tapped row reaches
 * openContent with a position in the adapter's filtered list. openContent stores the following
 * items and recent course ids on the host SubCourseActivity__, then by item type opens a payment
 * screen, an Infinity dialog, a viewer, flashcards, test instructions or a test.
 * onItemCountChanged switches between the list and an empty state, and onResume shows the group
 * list only when items span more than one group name.
 */
package com.valmerix.fragment;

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
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.R;
import com.valmerix.activity.ClickActionListener;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.SubCourseActivity__;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.activity.ViewClickHandler;
import com.valmerix.adapter.ContentListAdapter;
import com.valmerix.callback.ContentStateListener;
import com.valmerix.callback.ViewCallback;
import com.valmerix.databinding.ExploreOptionsBinding;
import com.valmerix.databinding.VideoFragmentBinding;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.datamodels.CourseChapter;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class VideoFragment extends Fragment implements ContentStateListener {
  public static final int NO_FLAG = 0;
  public String courseId, catId, catName, hierarchy, baseCourseId;
  public ArrayList<ContentItem> contentList;
  /**
   * Serialized as docsVideosList for the viewer and test instructions screens, and searched to
   * find the opened item's index in that list.
   */
  public final ArrayList<ContentPageList> contentPages = new ArrayList<>();
  public UserCacheManager userCache;
  public CourseDetailsObject courseDetails;
  public SharedPreferences prefs;
  public FirebaseAnalytics analytics;
  /**
   * Refilled on every openContent with up to three items following the opened one, then handed to
   * courseDetails as its next contents.
   */
  public final ArrayList<ContentItem> nextItems = new ArrayList<>();
  /**
   * Until openContent first finds it empty, this is the fragment's own list. After that it may be
   * the same list object the host activity holds, so the additions made there show in the
   * activity's list too.
   */
  public ArrayList<String> recentCourseIds = new ArrayList<>();
  /**
   * isSubscribed is true when any subscribed course matches courseId or baseCourseId.
   */
  public boolean isSubscribed = false, isInfinity = false;
  public ContentListAdapter adapter;
  public VideoFragmentBinding binding;
  public int bundleId;
  /**
   * Refreshes every row after a content_purchased broadcast, so rows can be redrawn after a
   * purchase. It does nothing if no adapter was built because the list was empty.
   */
  public final BroadcastReceiver contentPurchasedReceiver = new BroadcastReceiver() {
    @Override
    public final void onReceive(Context context, Intent intent) {
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
    }
  };
  public boolean scrollFlag = false;

  @Override
  public final View onCreateView(
      LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    binding = VideoFragmentBinding.inflateVideo(getLayoutInflater());
    RelativeLayout containerView = binding.getRelativeRoot();

    userCache = new UserCacheManager(getActivity());
    prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity());

    if (getArguments() != null) {
      courseId = getArguments().getString("courseId", "");
      baseCourseId = getArguments().getString("baseCourseId", "");
      catId = getArguments().getString("catId", "");
      catName = getArguments().getString("catName", "");
      hierarchy = getArguments().getString("hierarchy", "");
      isInfinity = getArguments().getBoolean("isInfinity", false);
      bundleId = getArguments().getInt("bundleId");
      courseDetails = (CourseDetailsObject) getArguments().getParcelable("courseDetailsObject");
    }

    // Course ids are compared as strings. For example, a subscribed course with id 12 matches when
    // either courseId or baseCourseId is "12". The loop stops at the first match.
    if (userCache.getUserData() != null) {
      List<String> allCourses = new ArrayList<>();
      if (userCache.hasSubscriptions()) {
        List<CourseChapter> tempMyCourse = userCache.getUserData().getSubscribedCourses();
        for (int i = 0; i < tempMyCourse.size(); i++) {
          if (String.valueOf(tempMyCourse.get(i).getCourseId()).equals(courseId)
              || String.valueOf(tempMyCourse.get(i).getCourseId()).equals(baseCourseId)) {
            isSubscribed = true;
            break;
          }
        }
      }
    }

    bundleId = getArguments().getInt("bundleId");
    isInfinity = getArguments().getBoolean("isInfinity", false);

    analytics = FirebaseAnalytics.getInstance(getActivity());
    Gson gson = new Gson();
    // A missing course_content argument parses as this empty JSON list, so contentList becomes an
    // empty list rather than null.
    String emptyContent = gson.toJson(new ArrayList<ContentItem>());
    contentList =
        gson.fromJson(
            getArguments().getString("course_content", emptyContent),
            new TypeToken<ArrayList<ContentItem>>() {}.getType());

    // check if contentlist is empty
    if (contentList != null && contentList.size() != 0) {
      binding.progressView.setVisibility(View.VISIBLE);
      adapter = new ContentListAdapter(isSubscribed, requireActivity(), contentList,
          new ViewCallback() {
        @Override
        public void onItemAction(int position, View view) {
          openContent(position);
        }
      });
      binding.progressView.setLayoutManager(new LinearLayoutManager(getActivity()));
      binding.progressView.setAdapter(adapter);
    } else {
      binding.progressView.setVisibility(View.GONE);
    }
    if (getActivity() != null) {
      LocalBroadcastManager localBroadcastManager =
          LocalBroadcastManager.getInstance(getActivity());
      IntentFilter intentFilter = new IntentFilter("content_purchased");
      localBroadcastManager.registerReceiver(contentPurchasedReceiver, intentFilter);
    }
    if (getActivity() != null) {
      SharedPreferences sharedPreferences =
          PreferenceManager.getDefaultSharedPreferences(getActivity());
      String per_month = sharedPreferences.getString("per_month_cost", "99");
      String currency =
          sharedPreferences.getString("total_emoney_currency", "\u20B9");
    }
    binding.containerLayout.getViewTreeObserver().addOnScrollChangedListener(new FloatingViewScrollListener(this));
    ((ExploreOptionsBinding) binding.imageView).getEmptyLayout().setVisibility(View.GONE);
    if (adapter != null) {
      // Lets the adapter report its filtered item count back through onItemCountChanged.
      adapter.filterListener = this;
    }
    // The viewed chip toggles through ViewClickHandler kind 10, the not-viewed chip through ClickActionListener kind 9.
    binding.actionView.setOnClickListener(new ViewClickHandler(this, 10));
    binding.continueLearningView.setOnClickListener(new ClickActionListener(this, 9));
    // The empty-state button does the same as the continue view
    ((ExploreOptionsBinding) binding.imageView).getActionButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        binding.continueLearningView.performClick();
      }
    });
    return containerView;
  }

  @Override
  public final void onItemCountChanged(int itemCount) {
    if (itemCount == 0) {
      binding.progressView.setVisibility(View.GONE);
      ((ExploreOptionsBinding) binding.imageView).getEmptyLayout().setVisibility(View.VISIBLE);
      ((ExploreOptionsBinding) binding.imageView).getEmptyImage().setImageResource(R.drawable.ic_oops_icon);
      ((ExploreOptionsBinding) binding.imageView).getEmptyText().setText(getString(R.string.you_havnt_view_any_video));
      ((ExploreOptionsBinding) binding.imageView).getActionButton().setText(getString(R.string.continue_learning));
    } else {
      binding.progressView.setVisibility(View.VISIBLE);
      ((ExploreOptionsBinding) binding.imageView).getEmptyLayout().setVisibility(View.GONE);
    }
  }

  /**
   * Needs a non-null adapter and a host that is a SubCourseActivity__, or the casts below throw
   * ClassCastException. Item types are handled as follows: 1 is a document, video or flashcard; 2
   * is a test; 3 is a dynamic test; 4 is a live class.
   */
  public final void openContent(int position) {
    // Positions come from the filtered view, so the filtered items are indexed here without
    // replacing the field.
    List<ContentItem> contentList = adapter.filteredItems;
    ContentItem content = contentList.get(position);
    // Defaults to 0 when never stored. The Infinity dialog branches compare bundleId with this
    // value.
    int paymentBundleId = prefs.getInt("payment_bundle_id", 0);
    nextItems.clear();
    // Collects up to three following items. With 10 items, position 5 gives items 6, 7 and 8.
    // Position 7 gives items 8 and 9, position 8 gives item 9, and position 9 gives none.
    if (contentList.size() >= position + 4
        && position <= contentList.size() - 3) {
      nextItems.add(contentList.get(position + 1));
      nextItems.add(contentList.get(position + 2));
      nextItems.add(contentList.get(position + 3));
    } else if (contentList.size() >= position + 3) {
      nextItems.add(contentList.get(position + 1));
      nextItems.add(contentList.get(position + 2));
    } else if (contentList.size() >= position + 2) {
      nextItems.add(contentList.get(position + 1));
    }
    // Copies the host's course data and this fragment's settings into courseDetails before it is
    // handed back to the host, so courseDetails must have arrived in the arguments.
    courseDetails.setCourseData(((SubCourseActivity__) getActivity()).courseData);
    courseDetails.setInfinity(isInfinity);
    courseDetails.setBundleId(bundleId);
    courseDetails.setNextContents(nextItems);
    ((SubCourseActivity__) requireActivity()).setCourseDetails(courseDetails);


    // The host's list is adopted only while the local list is still empty. A fragment that already
    // has ids keeps its own list.
    if (recentCourseIds.isEmpty() && ((SubCourseActivity__) requireActivity()).recentCourseIds != null){
      recentCourseIds = ((SubCourseActivity__) requireActivity()).recentCourseIds;
    }


    // nextItems holds only this open's following items, so this block runs when the opened item
    // has a following item.
    if(nextItems != null && nextItems.size() >0 ){
      // Puts this course first, then rebuilds the list through a LinkedHashSet, which keeps the
      // first occurrence of each id. For example, [A, B, C] with courseId B becomes [B, A, B, C]
      // and then [B, A, C].
      recentCourseIds.add(0, courseId);
      Set<String> set = new LinkedHashSet<>(recentCourseIds);
      recentCourseIds.clear();
      recentCourseIds.addAll(set);
      List<String> courseList;
      // Only the three most recent ids are saved. On older SDKs subList is a view of
      // recentCourseIds, which is serialized at once below.
      if (recentCourseIds.size() > 3) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          courseList = recentCourseIds.stream().limit(3).collect(Collectors.toList());
        } else {
          courseList = recentCourseIds.subList(0, 3);
        }
      } else {
        courseList = new ArrayList<>(recentCourseIds);
      }

      Gson gson = new Gson();
      ((SubCourseActivity__) requireActivity()).insertIntoDB("courseId_list", gson.toJson(courseList));
    }

    if (content.getItemType() == 1) {
      // The price must parse as an integer, or Integer.parseInt throws NumberFormatException. A
      // positive price only gates content when the user is not subscribed.
      if(Integer.parseInt(content.getPrice()) > 0 && !isSubscribed){
        if ((CommonUtil.Companion.isInternetOn(getActivity()))) {
          analytics.logEvent("App_unlock_content_click", null);
          int openCount = prefs.getInt("infinityOpenCount", 0);
          // After more than three payment-screen opens, counted across launches in shared
          // preferences, the Infinity dialog replaces the payment screen, but only when this
          // bundle matches the stored payment bundle. For example, a count of 4 with a matching
          // bundle shows the dialog.
          if(openCount > 3 && bundleId == paymentBundleId){
            ((SubCourseActivity__) requireActivity()).showInfinityDialog(content.getItemType(), content.getType());
          }else {
            CommonUtil.Companion.logPaymentScreenOpen(requireActivity(), "Paid Content");
            final Bundle bundle = new Bundle();
            bundle.putString("courseId", baseCourseId);
            bundle.putString("catId", catId);
            bundle.putString("catName", catName);
            bundle.putString("source", "Paid Content");
            bundle.putInt("bundleId", bundleId);
            bundle.putBoolean("isInfinity", isInfinity);
            bundle.putString("id", "did=" + content.getContentId());
            if (content.getType().equalsIgnoreCase("p") || content.getType().equalsIgnoreCase("t")) {
              bundle.putString("loader", "Locked Document \nPart of ValmeRix Infinity Package");
            }else if (content.getType().equalsIgnoreCase("f")) {
              bundle.putString("loader", "Locked Flashcard \nPart of ValmeRix Infinity Package");
            } else {
              bundle.putString("loader", "Locked Video \nPart of ValmeRix Infinity Package");
            }
            Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
            intent.putExtras(bundle);
            // The result comes back to the host activity under request code 200, not to this
            // fragment.
            requireActivity().startActivityForResult(intent, 200);
            // The counter increases only when the payment screen is actually opened, and not when
            // the dialog is shown instead.
            openCount = openCount + 1;
            prefs.edit().putInt("infinityOpenCount", openCount).apply();
          }
        }else {
          com.valmerix.util.AlertDialogUtil.showNoInternetAlert(getActivity());
        }
        return;
      }
      int docVideoPosition = -1;
      // Keeps the index of the last page with a matching content id, or -1 when none matches.
      for (ContentPageList page : contentPages) {
        if (content.getContentId() == page.getContentId()) {
          docVideoPosition = contentPages.indexOf(page);
        }
      }
      content.markOpened();
      if (content.getType().equalsIgnoreCase("c") || content.getType().equalsIgnoreCase("v")) {
        analytics.logEvent("Course_Screen_Video_Click", null);
      } else if(content.getType().equalsIgnoreCase("f")){
        analytics.logEvent("Course_Screen_FlashCard_Click", null);
      } else {
        analytics.logEvent("Course_Screen_Document_Click", null);
      }
      // Flashcards open without the connectivity check that documents and videos get below.
      if(content.getType().equalsIgnoreCase("f")) {
        //Flash cards
        Intent intent = new Intent(requireActivity(), FlashCardActivityNew.class);
        intent.putExtra("content_ID", String.valueOf(content.getContentId()));
        intent.putExtra("courseId", baseCourseId);
        requireActivity().startActivity(intent);
      }else {

        if (!CommonUtil.Companion.isInternetOn(getActivity())) {
          com.valmerix.util.AlertDialogUtil.showNoInternetAlert(getActivity());
          return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("position", docVideoPosition);
        String contentNote = new Gson().toJson(contentPages);
        bundle.putString("docsVideosList", contentNote);
        bundle.putLong("conId", content.getContentId());
        bundle.putBoolean("isCalledFromCourse", true);
        bundle.putString("contentType", content.getType());
        bundle.putString("videoUrl", content.getVideoUrl());
        bundle.putString("cntTitle", content.getTitle());
        bundle.putString("hierarchy", hierarchy);
        bundle.putString("click_src", "SubCourse Doc Screen");
        bundle.putString("click_src_name", "Course");
        bundle.putString("catName", catName);
        bundle.putInt("bundleId", bundleId);


        bundle.putInt("sourceType", 2);
        bundle.putString("sourceId", courseId);
        bundle.putString("baseCourseId", baseCourseId);

        // Falls back to the icon link when there is no video URL, so the viewer always receives
        // some image source.
        if (TextUtils.isEmpty(content.getVideoUrl())) {
          bundle.putString("content_icon_link", content.getIconLink());
        } else {
          bundle.putString("content_icon_link", content.getVideoUrl());
        }
        // Types c and v, compared case-insensitively, open ContentDisplayActivity. Every other
        // type opens DocViewerActivity.
        Intent intent = new Intent(requireActivity(), DocViewerActivity.class);
        if (content.getType().equalsIgnoreCase("c") || content.getType().equalsIgnoreCase("v")) {
          intent = new Intent(requireActivity(), ContentDisplayActivity.class);
        }
        intent.putExtras(bundle);
        requireActivity().startActivity(intent);
        CommonUtil.Companion.logContentOpen(requireContext(), "SubCourse Doc Screen", content.getType());
      }
    } else if (content.getItemType() == 2) {
      // Unlike type 1, there is no connectivity check before the payment path for tests.
      if (Integer.parseInt(content.getPrice()) > 0 && !isSubscribed) {
        int openCount = prefs.getInt("infinityOpenCount", 0);
        if (openCount > 3 && bundleId == paymentBundleId) {
          ((SubCourseActivity__) requireActivity()).showInfinityDialog(content.getItemType(), content.getType());
        } else {
          CommonUtil.Companion.logPaymentScreenOpen(requireActivity(), "Paid Test");
          final Bundle bundle = new Bundle();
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
          openCount = openCount + 1;
          prefs.edit().putInt("infinityOpenCount", openCount).apply();
        }
        return;
      }
      // The practice event is logged only for a submitted test whose duration string is exactly
      // "518400". Every other test logs the one-time event.
      if (content.isSubmitted() && content.getDuration().equals("518400")) {
        analytics.logEvent("Course_Screen_Prctice_Test_Click", null);
      } else {
        analytics.logEvent("Course_Screen_OneTime_Test_Click", null);
      }
      int quizVideoPosition = -1;
      // A non-empty quiz id is matched against page quiz ids, and the content id is used
      // otherwise. The last match wins, and -1 is kept when nothing matches.
      for (ContentPageList page : contentPages) {
        if (!TextUtils.isEmpty(content.getQuizId())) {
          if (content.getQuizId().equalsIgnoreCase(page.getQuizId())) {
            quizVideoPosition = contentPages.indexOf(page);
          }
        } else if (content.getContentId() == page.getContentId()) {
          quizVideoPosition = contentPages.indexOf(page);
        }
      }
      // Tests already attempted or submitted go to the host's openTest. Fresh tests start at the
      // instructions screen with an empty quizGuid.
      if (content.isAttempted() || content.isSubmitted()) {
        ((SubCourseActivity__) requireActivity()).openTest(content);
      } else {
        Intent intent = new Intent(requireActivity(), TestInstructionsActivity.class);
        intent.putExtra("quizId", content.getQuizId());
        intent.putExtra("quizGuid", "");
        intent.putExtra("courseId", baseCourseId);
        intent.putExtra("subCourseId", courseId);
        String contentNote = new Gson().toJson(contentPages);
        intent.putExtra("docsVideosList", contentNote);
        intent.putExtra("position", quizVideoPosition);

        intent.putExtra("sourceType", 2);
        intent.putExtra("sourceId", courseId);

        requireActivity().startActivity(intent);
      }
      CommonUtil.Companion.logTestOpen(requireContext(), requireActivity().getClass().getSimpleName());
    } else if (content.getItemType() == 3) {
      // Dynamic tests are gated on subscription alone, whatever their price. The click event is
      // logged on both the locked and unlocked paths.
      if (!isSubscribed) {
        int openCount = prefs.getInt("infinityOpenCount", 0);
        Bundle bundle2 = new Bundle();
        bundle2.putString("Type", content.getType());
        analytics.logEvent("SubCourseScr_content_dynamic_test_click", bundle2);
        if(openCount > 3 && bundleId == paymentBundleId){
          ((SubCourseActivity__) requireActivity()).showInfinityDialog(content.getItemType(), content.getType());
        }else {
          CommonUtil.Companion.logPaymentScreenOpen(requireActivity(), "Paid Test");
          final Bundle bundle = new Bundle();
          bundle.putString("courseId", baseCourseId);
          bundle.putString("catId", catId);
          bundle.putString("catName", catName);
          bundle.putString("source", "Paid Test");
          bundle.putString("loader", "Locked Dynamic Test \nPart of ValmeRix Infinity Package");
          bundle.putInt("bundleId", bundleId);
          bundle.putBoolean("isInfinity", isInfinity);
          bundle.putString("id", "qid=" + content.getQuizId());
          Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
          intent.putExtras(bundle);
          requireActivity().startActivityForResult(intent, 200);
          openCount = openCount + 1;
          prefs.edit().putInt("infinityOpenCount", openCount).apply();
        }
      } else {
        // Easy maps to 1, Medium to 2 and Hard to 3. Matching is case-sensitive, and any other
        // type leaves the level at 0.
        int quesLevel = 0;
        switch (content.getType()) {
          case "Medium":
            quesLevel = 2;
            break;
          case "Easy":
            quesLevel = 1;
            break;
          case "Hard":
            quesLevel = 3;
            break;
        }
        Bundle eventParams = new Bundle();
        eventParams.putString("Type", content.getType());
        analytics.logEvent("SubCourseScr_content_dynamic_test_click", eventParams);
        Intent intent = new Intent(requireActivity(), TestActivity.class);
        intent.putExtra("courseId", baseCourseId);
        intent.putExtra("subCourseId", courseId);
        // The question count must parse as an integer, or this throws NumberFormatException.
        intent.putExtra("count", Integer.parseInt(content.getQuestionCount()));
        intent.putExtra("name", hierarchy);
        intent.putExtra("quesLevel", quesLevel);
        requireActivity().startActivity(intent);
      }
    }
    else if(content.getItemType() == 4){
      // Live classes open only the payment screen or the Infinity dialog here, using the same
      // counter rule as the other paid items.
      if(Integer.parseInt(content.getPrice()) > 0 && !isSubscribed){
        int openCount = prefs.getInt("infinityOpenCount", 0);
        if(openCount > 3 && bundleId == paymentBundleId){
          ((SubCourseActivity__) requireActivity()).showInfinityDialog(content.getItemType(), content.getType());
        }else {
          CommonUtil.Companion.logPaymentScreenOpen(requireActivity(), "Paid Content");
          final Bundle bundle = new Bundle();
          bundle.putString("courseId", baseCourseId);
          bundle.putString("catId", catId);
          bundle.putString("catName", catName);
          bundle.putString("source", "Paid Content");
          bundle.putInt("bundleId", bundleId);
          bundle.putBoolean("isInfinity", isInfinity);
          bundle.putString("id", "did=" + content.getContentId());
          bundle.putString("loader", "Locked Live class \nPart of ValmeRix Infinity Package");
          Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
          intent.putExtras(bundle);
          requireActivity().startActivityForResult(intent, 200);
          openCount = openCount + 1;
          prefs.edit().putInt("infinityOpenCount", openCount).apply();
        }
      }
    }
  }

  @Override
  public final void onDestroyView() {
    // Pairs with the registration in onCreateView, so the receiver does not outlive the view.
    if (getActivity() != null) {
      LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(contentPurchasedReceiver);
    }
    super.onDestroyView();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Hides the group list when there is nothing to show.
    if (contentList == null || contentList.isEmpty()) {
      binding.listView.setVisibility(View.GONE);
      return;
    }
    boolean flag;

    // Compares each later item's group name with the first one, ignoring case. Groups "A" and "a"
    // keep the list hidden, while "A" and "B" show it.
    String contentGroup = contentList.get(0).getGroupName();
    flag = false;
    for (int i = 1; i < contentList.size(); i++) {
      if (!contentList.get(i).getGroupName().equalsIgnoreCase(contentGroup)) {
        flag = true;
        break;
      }
    }
    if (flag) {
      binding.listView.setVisibility(View.VISIBLE);
    } else {
      binding.listView.setVisibility(View.GONE);
    }
  }
  public FirebaseAnalytics getFirebaseAnalytics() {
    return analytics;
  }

  public ContentListAdapter getContentListAdapter() {
    return adapter;
  }

  /** The videos of the sub-course, unfiltered. */
  public ArrayList<ContentItem> getVideoList() {
    return contentList;
  }

  /** Set on the first scroll away from the top, once the floating Infinity view was shown. */
  public boolean pendingFlag = false;
}
