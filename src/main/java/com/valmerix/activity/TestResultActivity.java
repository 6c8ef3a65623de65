/*
 * Shows a finished quiz's result as two swipeable tabs, Scorecard and Solutions, plus a floating
 * card that offers the next item in the course's content list. onCreate reads the intent extras
 * (course, quiz, position, dynamic flag, and the content list as JSON), builds the pager, and
 * wires the card, share and view-course buttons. The content list either arrives in the extras or,
 * when it is absent and a real course id is given, is requested from getUpNextContent with the
 * reply going to CourseNextContentResolver. updateUpNextView decides from contentPages and
 * position whether the card shows, and records that in hideNextButton, which the page-change
 * callback reuses on the Scorecard tab.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.CourseChapter;
import com.valmerix.datamodels.Question;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.databinding.PlanCouponBinding;
import com.valmerix.fragment.QuizScoreFragment;
import com.valmerix.fragment.TestResultFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class TestResultActivity extends HiltBaseActivity {

    public PlanCouponBinding binding;
    public TabPagerAdapter pagerAdapter;
    public String courseId;
    public String quizId;
    /**
     * hideNextButton holds the last decision of updateUpNextView, nextQuizViewed lets the
     * card-view analytics event fire at most once per activity instance, and isDynamic skips all
     * of the card logic.
     */
    public boolean hideNextButton, isDynamic, nextQuizViewed;
    public static ArrayList<Question> quizResults;
    public FirebaseAnalytics analytics;
    public UserCacheManager userCacheManager;
    /**
     * Starts as an empty list so the size checks work when no list is given. Gson.fromJson returns
     * null for the JSON literal null, which is why later checks also test for null.
     */
    public ArrayList<ContentPageList> contentPages = new ArrayList<>();
    /**
     * This is the index of this quiz in contentPages, or -1 when the extra is missing, and the
     * next item sits at position + 1.
     */
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        binding = PlanCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("TestResult_Screen_View", null);
        userCacheManager = new UserCacheManager(this);

        String chapterName = "";
        // Without extras every field keeps its Java default: courseId and quizId are null,
        // position is 0, isDynamic is false and contentPages stays empty.
        if (getIntent().getExtras() != null) {
            this.courseId = getIntent().getExtras().getString("courseId", "");

            // The view-course button shows only for a non-empty course id other than "0", compared
            // ignoring case.
            if (!TextUtils.isEmpty(courseId) && (TextUtils.isEmpty(courseId) || !courseId.equalsIgnoreCase("0"))) {
                binding.amountDeducted.setVisibility(View.VISIBLE);
            } else {
                binding.amountDeducted.setVisibility(View.GONE);
            }

            String subCourseId = getIntent().getExtras().getString("subCourseId", "");
            quizId = getIntent().getExtras().getString("quizId", "");
            chapterName = getIntent().getExtras().getString("quizName", "");

            position = getIntent().getExtras().getInt("position", -1);
            isDynamic = getIntent().getExtras().getBoolean("isDynamic", false);
            Gson gson = new Gson();
            // The default is the JSON of an empty list, so a missing extra parses to an empty list
            // instead of failing.
            String docsVideosListData = getIntent().getExtras().getString("docsVideosList", gson.toJson(new ArrayList<ContentPageList>()));
            if(!TextUtils.isEmpty(docsVideosListData)){
                contentPages = gson.fromJson(docsVideosListData, new TypeToken<ArrayList<ContentPageList>>(){}.getType());
            }
        }
        if (userCacheManager.getUserInfo() != null && userCacheManager.isLoggedIn()) {
            List<CourseChapter> chapterList = userCacheManager.getUserInfo().getChapters();
            for (int i = 0; i < chapterList.size(); i++) {
                if (String.valueOf(chapterList.get(i).getId()).equals(courseId) || String.valueOf(chapterList.get(i).getId()).equals(courseId))
                    break;
            }
        }

        binding.imageView.setVisibility (View.VISIBLE);
        binding.imageView.setOnClickListener(view -> finish());

        // With quizName "Algebra", the title becomes the result string followed by ": Algebra".
        if (!TextUtils.isEmpty(chapterName))
            binding.buyNow.setText(String.format(getString(R.string.result) + ": %s", chapterName));
        else
            binding.buyNow.setText(getString(R.string.test_result));
        ViewPager viewPager = (ViewPager) binding.viewPlans;
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        Bundle bundle = getIntent().getExtras();

        // The score fragment picks up its callbacks from static fields
        QuizScoreFragment.activityListener = new QuizScoreActivityListener(this);
        QuizScoreFragment.itemRemover = new ResultItemRemover(this);
        Fragment img = new QuizScoreFragment();
        img.setArguments(bundle);
        pagerAdapter.addFragment(img, "Scorecard");

        Fragment pdf = new TestResultFragment();
        pdf.setArguments(getIntent().getExtras());
        pagerAdapter.addFragment(pdf, "Solutions");

        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 5 keeps both tab fragments alive, so switching tabs does
        // not recreate them.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setPageTransformer(false, new ResultPageTransformer());
        ((com.google.android.material.tabs.TabLayout) binding.textView).setupWithViewPager((ViewPager) binding.viewPlans);


        // Page-change callback: index 1 is Solutions, where the card is worked out again; any
        // other index is Scorecard, which only reapplies the last hideNextButton value. In dynamic
        // mode the card has no click handler and stays hidden.
        ((ViewPager) binding.viewPlans).addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    if (!isDynamic) updateUpNextView();
                    analytics.logEvent("TestResultScr_solution_tab_click", null);
                } else {
                    analytics.logEvent("TestResultScr_scorecard_tab_click", null);
                    binding.clBanner.setVisibility(hideNextButton || isDynamic ? View.GONE : View.VISIBLE);
                }
            }
        });

        // The card, the share button and the loading of the list are set up only outside dynamic
        // mode.
        if (!isDynamic) {
            binding.clBanner.setOnClickListener(view -> {
                analytics.logEvent("TestResultScr_next_quiz_float_click", null);
                // Example: with 4 pages, position 2 opens page 3, while at position 3 (the last)
                // or at -1 the tap does nothing.
                if (position != -1 && position < contentPages.size() - 1) {
                    ContentPageList contentPage = contentPages.get(position + 1);
                    // A content id of 0 is opened through CourseNavigator with source type 4 and
                    // this quiz as the source, and any other id goes straight to a viewer
                    // activity.
                    if (contentPage.getContentId() == 0) {
                        // This screen closes before the next item opens, so back navigation does
                        // not return to the result.
                        finish();
                        CourseNavigator.openContent(
                                this,
                                contentPage.getChapterId(),
                                "",
                                contentPage.getCourseId(),
                                new Gson().toJson(contentPages),
                                contentPages.indexOf(contentPage),
                                4,
                                quizId);
                    } else {
                        finish();
                        // Zero animation resources make this screen's close transition instant.
                        overridePendingTransition(0, 0);
                        Intent intent = new Intent(this, ContentDisplayActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putLong("conId", contentPage.getContentId());
                        // Types "t" and "p" switch to DocViewerActivity, and every other type
                        // keeps ContentDisplayActivity.
                        if (contentPage.getContentType().equals("t") || contentPage.getContentType().equals("p"))
                            intent = new Intent(this, DocViewerActivity.class);

                        bundle1.putString("contentType", contentPage.getContentType());
                        bundle1.putString("pageNo", contentPage.getPageNo());
                        bundle1.putString("docsVideosList", new Gson().toJson(contentPages));
                        bundle1.putInt("position", contentPages.indexOf(contentPage));
                        bundle1.putString("click_src", "Test Results");
                        bundle1.putString("click_src_name", "Test Results");
                        bundle1.putInt("sourceType", 4);
                        bundle1.putString("sourceId", quizId);
                        intent.putExtras(bundle1);
                        startActivity(intent);
                        CommonUtil.Companion.logNavigation(this, "TestResultActivity", contentPage.getContentType());
                    }
                }
            });

            binding.couponTab.setOnClickListener(new ShareClickListener(this));

            // A list from the extras is used directly: the card is drawn at once, and the
            // Scorecard fragment gets the list and the position.
            if (contentPages != null && contentPages.size() > 0) {
                updateUpNextView();

                TabPagerAdapter adapter = (TabPagerAdapter) ((ViewPager) binding.viewPlans).getAdapter();
                if (adapter != null) {
                    // Item 0 is the QuizScoreFragment added first above, which is why this cast
                    // holds.
                    QuizScoreFragment quizScoreFragment = (QuizScoreFragment) adapter.getItem(0);
                    quizScoreFragment.docsVideosList = contentPages;
                    quizScoreFragment.position = position;
                }
            }
            else if(!TextUtils.isEmpty(courseId) && !courseId.equalsIgnoreCase("0") && !courseId.equalsIgnoreCase("-1")){
                if(contentPages == null || contentPages.isEmpty()) {
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add(userCacheManager.getToken(), "token");
                    builder.add("YOUR_API_KEY", "apiKey");
                    builder.add(courseId, "CourseId");
                    builder.add(quizId, "ContentId");
                    CommonParams commonParams = new CommonParams(builder);
                    Call<ArrayList<ContentPageList>> call = RestClient.getApi().getUpNextContent(commonParams.toMap());
                    String url = commonParams.toString();

                    // The activity is passed twice, as context and as owner, and the reply is
                    // handled by CourseNextContentResolver.
                    call.enqueue(new CourseNextContentResolver(this, this, url));
                }
            }
        }

        binding.amountDeducted.setOnClickListener(view -> {
            analytics.logEvent("TestResultScr_view_course_btn_click", null);
            // The course opened is the saved testResultCourseId preference, and this screen's
            // courseId is used when that key is unset.
            CourseNavigator.openCourse(this, PreferenceManager.getDefaultSharedPreferences(this).getString("testResultCourseId", courseId));
        });
    }

    @Override
    public void onDestroy() {
        // Closes a loading dialog left open by a share request that is still running when the
        // screen goes away.
        LoadingDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Shows the next-item card when there is an item after position: it sets the card's title,
     * picks an icon and label by content type, clears hideNextButton and makes clBanner visible.
     * Otherwise (list null, fewer than two items, position -1, or position at the last index) it
     * sets hideNextButton and hides the card. Example: with 3 items, position 1 shows item 2, and
     * position 2 hides the card.
     */
    public void updateUpNextView() {
        if (contentPages != null && contentPages.size() > 1 && position != -1 && position < contentPages.size() - 1) {
            if(!nextQuizViewed){
                nextQuizViewed = true;
                analytics.logEvent("TestResultScr_next_quiz_float_view", null);
            }
            CommonUtil.Companion.showNextQuizCard(this, contentPages.get(position+1));
            binding.applyText.setText(contentPages.get(position + 1).getTitle());

            ContentPageList nextContent = contentPages.get(position+1);
            // Compared ignoring case, type "q" gets the quiz icon and label, "p" or "t" get the
            // document ones, and any other type gets the video ones.
            if (nextContent.getContentType().equalsIgnoreCase("q")) {
                ((android.widget.ImageView) binding.couponApplied).setImageResource(R.drawable.icon_test_new);
                binding.categorySel.setText(getString(R.string.start_next_quiz));
            }
            else if (nextContent.getContentType().equalsIgnoreCase("p") || nextContent.getContentType().equalsIgnoreCase("t")){
                ((android.widget.ImageView) binding.couponApplied).setImageResource(R.drawable.icon_doc_new);
                binding.categorySel.setText(getString(R.string.read_next_doc));
            } else {
                ((android.widget.ImageView) binding.couponApplied).setImageResource(R.drawable.icon_vimeo_video);
                binding.categorySel.setText(getString(R.string.watch_next_video));
            }
            hideNextButton = false;
            binding.clBanner.setVisibility(View.VISIBLE);
            return;
        }
        hideNextButton = true;
        binding.clBanner.setVisibility(View.GONE);
    }
}
