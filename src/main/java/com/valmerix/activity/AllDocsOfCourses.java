/*
 * Shows the user's enrolled courses, optionally narrowed by an interest category, and reacts when
 * one is picked: a locked paid course opens a dialog, and any other course starts
 * HeaderSingleViewActivity for its documents. The course list comes from JSON held by the host
 * RecommendedDocActivity, and it is fetched from the server only when filtering leaves it empty.
 * fetchCourseDocs loads document chapters page by page into docList, using lastChapterId and the
 * hasMore/loading fields that the pagination listener shares. onAttach must run before
 * onCreateView because context and activity are read there.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.R;
import com.valmerix.adapter.CourseBannerAdapter;
import com.valmerix.adapter.InterestCategoryChipAdapter;
import com.valmerix.adapter.EnrolledCoursePickerAdapter;
import com.valmerix.callback.ViewCallback;
import com.valmerix.databinding.CourseDocVideoBinding;
import com.valmerix.databinding.DialogLockedCourseBinding;
import com.valmerix.datamodels.ChapterItem;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseChapter;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.Call;

public class AllDocsOfCourses extends Fragment implements View.OnClickListener {
    public CourseDocVideoBinding binding;
    /**
     * Paging counters. totalCount is copied from each docs response and handed to the docs
     * adapter.
     */
    public int totalItemCount, firstVisibleItemPosition, visibleItemCount, totalCount;
    /**
     * Set from the response's isLoadMore after each page of documents arrives.
     */
    public boolean hasMore = true;
    /**
     * Cleared when a page of documents arrives.
     */
    public boolean loading = false;
    public static final int DEFAULT_ZERO = 0;
    public EnrolledCoursePickerAdapter courseAdapter;
    public List<Course> courses = new ArrayList<>();
    public CourseBannerAdapter docsAdapter;
    /**
     * "0" marks the first page; onNext compares against it to swap the shimmer and course list for
     * the document list.
     */
    public String lastChapterId="0";
    /**
     * True when the picked course is enrolled or purchased; it is passed on as the subscription
     * extra and to the docs adapter.
     */
    public boolean showProgress = false;
    public LinearLayoutManager docsLayoutManager;
    public List<CourseChapter> chapters;
    public String courseName, subjectName;
    public String courseHeader="";
    public Context context;
    public FragmentActivity activity;
    public FirebaseAnalytics analytics;
    /**
     * Starts from the "catId" preference, but is replaced by the first category's id when the user
     * has more than one category.
     */
    public String selectedCatId = "";
    public UserCacheManager userCacheManager;
    /**
     * Kept so a newly opened locked dialog can dismiss the previous one.
     */
    public AlertDialog lockDialog = null;
    /**
     * Accumulates every fetched page; it is never cleared in this class, so pages append in order.
     */
    public ArrayList<ChapterItem> docList;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CourseDocVideoBinding.inflate(getLayoutInflater());
        // Analytics, the cache manager and docList must exist before any callback below can fire.
        analytics = FirebaseAnalytics.getInstance(context);
        userCacheManager=new UserCacheManager(context);
        docList=new ArrayList<>();
        binding.titleText.setText(CommonUtil.Companion.getTitleText(context));
        Gson gson=new Gson();

        selectedCatId = PreferenceManager.getDefaultSharedPreferences(activity).getString("catId", "");

        // The host must be RecommendedDocActivity; this cast and the later ones throw otherwise.
        String enrolledCoursesString=((RecommendedDocActivity)activity).enrolledCoursesJson;
        List<Course> enrolledList = gson.fromJson(enrolledCoursesString, new TypeToken<List<Course>>() {
        }.getType());
        // Category chips appear only with two or more categories; with one or none, the stored
        // preference id stays the filter.
        if (((RecommendedDocActivity)activity).userCategories.size() > 1) {
            selectedCatId = String.valueOf(((RecommendedDocActivity)activity).userCategories.get(0).getId());
            ArrayList<CourseDictionary.UserCategoriesOfInterest> categoryList = ((RecommendedDocActivity)activity).userCategories;
            InterestCategoryChipAdapter courseCategoryAdapter = new InterestCategoryChipAdapter(categoryList, 0, new ViewCallback() {
                @Override
                public void onItemAction(int position, View view) {
                    // Refilters the full parsed enrolledList rather than the current courses, so
                    // switching from one category to another still finds every course.
                    List<Course> coursesFiltered = filterCoursesByCategory(String.valueOf(((RecommendedDocActivity)activity).userCategories.get(position).getId()), enrolledList);
                    // courses is replaced as well as the adapter's list, because onCourseSelected
                    // indexes into courses by the tapped position.
                    courses = coursesFiltered;
                    courseAdapter.courseList = coursesFiltered;
                    courseAdapter.itemCount = coursesFiltered.size();
                    courseAdapter.notifyDataSetChanged();
                }
            });
            binding.categoryList.setVisibility(View.VISIBLE);
            binding.categoryList.setNestedScrollingEnabled(false);
            binding.categoryList.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.categoryList.setAdapter(courseCategoryAdapter);
        }

        courses = filterCoursesByCategory(selectedCatId, enrolledList);

        LinearLayoutManager courseLayoutManager = new LinearLayoutManager(context);
        binding.recommendedList.setLayoutManager(courseLayoutManager);

        docsLayoutManager = new LinearLayoutManager(context);
        // Course taps come back through onCourseSelected with the row position.
        courseAdapter = new EnrolledCoursePickerAdapter(this.activity, courses, context.getResources().getString(R.string.select_a_course_to_view_Docs_red), this::onCourseSelected);
        binding.contentList.setLayoutManager(docsLayoutManager);
        binding.contentList.setHasFixedSize(false);
        binding.recommendedList.setAdapter(courseAdapter);
        // An empty filtered list triggers a server request, and AllDocsCourseEnrolledResolver
        // handles the reply.
        if (courses == null || courses.size() <= 0) {
            binding.shimmerLayout.startShimmer();

            CommonParams.Builder builder = new CommonParams.Builder();
            // Each add takes the value first and the parameter name second.
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(userCacheManager.getUserId(), "UserId");
            builder.add(1, "ShowCourseProgress");
            // shared helper that adds the token parameter and builds the params
            CommonParams commonParams = new CommonParams(builder.add(userCacheManager.getToken(), "token"));
            Call<CourseDictionary> call = RestClient.getNewApiWithLogging().getEnrolledCourses(commonParams.getMap());
            call.enqueue(new AllDocsCourseEnrolledResolver(this, getActivity(), commonParams.toString(), commonParams));
        } else {
            courseAdapter.itemCount = courses.size();
            // With more than seven courses, the eighth (index 7) is flagged, e.g. 10 courses marks
            // the one at position 7.
            if (courses.size() > 7) courses.get(7).setMarked(true);
            courseAdapter.notifyDataSetChanged();
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
        }
        // Attached in both branches; the listener gets this fragment to reach its paging fields.
        binding.contentList.addOnScrollListener(new PaginationScrollListener(this));
        return binding.root;
    }

    /**
     * Always returns a new list, so callers can replace courses without sharing enrolledList.
     * Below API 24 (N), no filtering happens and every enrolled course is copied.
     */
    public final List<Course> filterCoursesByCategory(String selectedCatId,List enrolledList){
        List<Course> courses = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            courses = (List<Course>) enrolledList.stream()
                    .filter(new CourseCategoryFilter(selectedCatId, 0))
                    .collect(Collectors.toList());
        } else {
            courses.addAll(enrolledList);
        }
        return courses;
    }

    @SuppressLint("SetTextI18n")
    public final void showLockedDialog(int courseId,String courseName) {
        // Logged on every attempt, even if the dialog is not shown because the activity is
        // finishing.
        analytics.logEvent("DocVid_hdr_popup_locked_view", null);
        DialogLockedCourseBinding binding = DialogLockedCourseBinding.inflate(LayoutInflater.from(activity));

        binding.unlockText.setOnClickListener(new LockedPopupClickListener(this,courseName,courseId));

        // Uses the courseName field rather than the parameter; onCourseSelected sets the field
        // just before calling, so the two match on that path.
        binding.messageText.setText(context.getString(R.string.access_all_content) + " " + this.courseName + " " + context.getString(R.string.infinity_package));

        // Only one locked dialog stays open, because the previous one is dismissed before a new
        // one is built.
        if(lockDialog!=null && !activity.isFinishing()){
            lockDialog.dismiss();
        }
        lockDialog = new AlertDialog.Builder(activity).setView(binding.getRoot())
                .setInverseBackgroundForced(false).create();
        // Transparent background with a 20px inset and no dimming, so only the dialog's own layout
        // is visible.
        if (lockDialog.getWindow() != null) {
            ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
            lockDialog.getWindow().getAttributes().dimAmount = 0f;
            InsetDrawable inset = new InsetDrawable(back, 20);
            lockDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            lockDialog.getWindow().setBackgroundDrawable(inset);
        }
        if (lockDialog != null) {
            lockDialog.setOnCancelListener(new DocPopupCancelListener(this));
        }
        // show() on a finishing or destroyed activity would fail, so the dialog is built but not
        // shown in that case.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // Outside touches do not close it; back still cancels, which reaches
            // DocPopupCancelListener.
            lockDialog.setCanceledOnTouchOutside(false);
            lockDialog.show();
        }
    }

    public final void fetchCourseDocs(String courseId) {
        // Hides any earlier empty state before the new request.
        showEmptyState(false);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        // shared helper that adds the token and courseId parameters
        builder.add(userCacheManager.getToken(), "token"); builder.add(courseId, "courseId");
        // shared helper that adds the last chapter id and builds the params
        CommonParams commonParams = new CommonParams(builder.add(lastChapterId, "lastchapterid"));
        // Runs on the io scheduler and delivers on the main thread. Errors are logged as
        // "Er_alldocs" and then handed to EmptyResultFallback.
        RestClient.getNewApi().getCourseAllDoc(commonParams.getMap())
                .doOnError((throwable) -> {
                    analytics.logEvent("Er_alldocs", null);
                })
                .onErrorResumeNext(new EmptyResultFallback<>(0))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull CommonResponse commonResponse) {
                        loading = false;
                        binding.progressBar.setVisibility(View.GONE);
                        // Appends rather than replaces, so later pages extend the list already
                        // shown.
                        docList.addAll(commonResponse.chapterList);
                        totalCount=commonResponse.getTotalCount();
                        hasMore=commonResponse.isLoadMore;
                        // Only the first page ("0") switches the view from the shimmer and course
                        // list to the document list.
                        if (lastChapterId.equalsIgnoreCase("0")) {
                            binding.shimmerLayout.stopShimmer();
                            binding.shimmerLayout.setVisibility(View.GONE);
                            binding.contentList.setVisibility(View.VISIBLE);
                            binding.recommendedList.setVisibility(View.GONE);
                        }
                        // The adapter is built once over docList; later pages only notify it,
                        // because it holds the same list.
                        if(docsAdapter!=null){
                            docsAdapter.notifyDataSetChanged();
                        }else {
                            // Without an attached activity, docsAdapter stays null and setAdapter
                            // receives null.
                            if(getActivity()!=null){
                                docsAdapter=new CourseBannerAdapter(analytics,true,activity,docList,courseHeader ,totalCount,subjectName,courseName,showProgress,false);
                            }
                            binding.contentList.setAdapter(docsAdapter);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.setVisibility(View.GONE);
                        // An error with pages already loaded keeps them on screen; only an empty
                        // list shows the empty state.
                        if(docList.size()==0){
                            showEmptyState(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // A stream that completes without any documents shows the empty state.
                        if(docList.size()==0){
                            showEmptyState(true);
                        }
                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * true replaces both lists and the shimmer with the folder image and "no documents" text;
     * false brings the document list back and hides the empty layout.
     */
    public final void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.recommendedList.setVisibility(View.GONE);
            binding.contentList.setVisibility(View.GONE);
            binding.emptyLayout.container.setVisibility(View.VISIBLE);
            binding.emptyLayout.emptyImage.setImageResource(R.drawable.ic_folder);
            // The text is set only while a context is attached; the image and visibility change
            // either way.
            if (context != null) {
                binding.emptyLayout.emptyText.setText(context.getString(R.string.no_documents_found));
            }
            binding.emptyLayout.extraView.setVisibility(View.GONE);
        } else {
            binding.contentList.setVisibility(View.VISIBLE);
            binding.emptyLayout.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null) {
            return;
        }
        // The root view must be focusable and hold focus to receive key events for
        // AllDocsKeyListener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new AllDocsKeyListener(this));
    }

    @Override
    public void onClick(View view) {
        // "Viewed" moves the host's pager to page 1 and "saved" to page 2; both log an event
        // first.
        if(view.getId()==R.id.cvViewedVideoDocs){
            analytics.logEvent("LearnScr_headerDocVidScr_recomm_viewed", null);
            if(getActivity()!=null){
                ((RecommendedDocActivity)getActivity()).binding.viewPager.setCurrentItem(1);
            }
        }
        if(view.getId()==R.id.cvSavedVideoDocs){
            analytics.logEvent("LearnScr_headerDocVidScr_recomm_saved", null);
            if(getActivity()!=null){
                ((RecommendedDocActivity)getActivity()).binding.viewPager.setCurrentItem(2);
            }
        }
    }

    /** The search bar's query; closing the search with back clears it (AllDocsKeyListener). */
    public String searchQuery;
    /** The page's binding, whose loading row a course tap hides. */
    public CourseDocVideoBinding getItemLayoutBinding() {
        return binding;
    }

    /**
     * A course picked in the course list: a paid course the user is not enrolled in shows the
     * locked dialog; any other course opens its documents chapter by chapter.
     */
    public final void onCourseSelected(int position, View view) {
        // Guards against stale positions after a category switch has shrunk courses.
        if (position < 0 || position >= courses.size()) return;
        Course course = courses.get(position);
        Bundle event = new Bundle();
        event.putString("Clicked_Index", String.valueOf(position));
        analytics.logEvent("LearnScr_headerDocVid_AllDocs_course", event);
        courseHeader = course.getCourseId();
        // Enrolled or purchased counts as access; this decides both the lock check and the extra
        // passed on.
        showProgress = course.getIsEnrolled() || course.isPurchased();
        subjectName = course.getSubjectName();
        courseName = course.getTitle();
        // Locked only when all three hold: not free right now, in the infinity package, and no
        // access. For example, a course that is currently free opens even without enrollment.
        if (!course.isFreeCurrently() && course.isCourseInInfinity() && !showProgress) {
            // The course id must be numeric here, otherwise parseInt throws NumberFormatException.
            showLockedDialog(Integer.parseInt(courseHeader), courseName);
            return;
        }
        // Resets paging so a later document fetch starts from the first page.
        lastChapterId = "0";
        startActivity(new android.content.Intent(requireContext(), HeaderSingleViewActivity.class)
                .putExtra("courseID", courseHeader)
                .putExtra("Title", courseName)
                .putExtra("TYPE", "DOC")
                .putExtra("SubTitle", "All Docs")
                .putExtra("isActiveSubscriptionOfCourseID", showProgress));
    }
}
