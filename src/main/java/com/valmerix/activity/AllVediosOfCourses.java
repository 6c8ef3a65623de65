/*
 * Shows a user's enrolled courses and, for a chosen course, its video chapters, loaded a page at a
 * time and appended to chapterList. onCreateView requests the enrolled courses, and
 * EnrolledCoursesResolver receives them along with this fragment. loadVideos fetches a page off
 * the main thread and delivers it on the main thread, where the shimmer placeholder is stopped and
 * the list is shown. isLoading and hasMore are the paging state that a page response resets, and
 * VideoScrollListener is given this fragment to drive the next page. showLockedDialog keeps at
 * most one locked-course dialog referenced in lockDialog, replacing any earlier one.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.R;
import com.valmerix.adapter.CourseBannerAdapter;
import com.valmerix.adapter.EnrolledCoursePickerAdapter;
import com.valmerix.databinding.CourseDocVideoBinding;
import com.valmerix.databinding.DialogLockedCourseBinding;
import com.valmerix.datamodels.ChapterItem;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseChapter;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The "Videos" tab of RecommendedDocActivity: the user's enrolled courses of the chosen class
 * (EnrolledCoursesResolver fills them); a tapped course (RecyclerItemClickListener action 0,
 * FragmentItemClickListener kind 0) opens its videos, or the locked dialog for a paid course the
 * user has not bought. The videos of one course load a page at a time (VideoScrollListener).
 */
public class AllVediosOfCourses extends Fragment {
    /**
     * Set in onCreateView; every method below reads it, so none may run before the view exists.
     */
    public CourseDocVideoBinding binding;
    public FirebaseAnalytics analytics;
    public UserCacheManager userCache;
    public SharedPreferences preferences;
    /**
     * Captured in onAttach, so it is set before onCreateView builds anything with it.
     */
    public Context context;
    public Context appContext;
    public FragmentActivity hostActivity;
    /**
     * The locked dialog currently referenced, or null if none has been built yet; showLockedDialog
     * dismisses it before building a new one.
     */
    public AlertDialog lockDialog;
    public ArrayList<Course> courseList = new ArrayList<>();
    public EnrolledCoursePickerAdapter courseAdapter;
    public CourseBannerAdapter videosAdapter;
    /**
     * Final and shared with the videos adapter, which is given this same list, so later pages
     * appended here appear after notifyDataSetChanged.
     */
    public final ArrayList<ChapterItem> chapterList = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public List<CourseChapter> courseChapters = new ArrayList<>();
    /**
     * Read from the default preferences key "catId" in onCreateView; it stays "" if the key was
     * never saved.
     */
    public String catId = "";
    public String courseId = "";
    /**
     * Sent as "lastchapterid"; the starting "0" asks for the first page.
     */
    public String lastChapterId = "0";
    /** The id of the course last tapped. */
    public String searchQuery = "";
    public String courseSlug = "";
    public String courseTitle = "";
    /** Whether the user is subscribed to the course last tapped. */
    public boolean showProgress = false;
    /**
     * Cleared when a page answer or an error arrives.
     */
    public boolean isLoading = false;
    /**
     * Replaced by the server's isLoadMore flag on each page answer; an error leaves it unchanged.
     */
    public boolean hasMore = true;
    public int scrollOffset, selectedIndex, pageIndex;
    /**
     * The server's total count from the latest page, passed to the adapter only when the adapter
     * is first created.
     */
    public int totalCount;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.appContext = context.getApplicationContext();
        this.hostActivity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is rebuilt every time the view is created, so every field that holds a view
        // belongs to the current view.
        binding = CourseDocVideoBinding.inflate(getLayoutInflater());
        analytics = FirebaseAnalytics.getInstance(context);
        userCache = new UserCacheManager(context);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        catId = preferences.getString("catId", "");
        // The course list and the video list each get their own LinearLayoutManager, because a
        // RecyclerView cannot share one; only the video list's manager is kept in a field.
        binding.rvCourses.setLayoutManager(new LinearLayoutManager(context));
        layoutManager = new LinearLayoutManager(context);
        binding.contentList.setLayoutManager(layoutManager);
        binding.contentList.addOnScrollListener(new VideoScrollListener(this));
        // The shimmer keeps running until a page of videos or an error arrives in loadVideos.
        binding.shimmerLayout.startShimmer();
        // Each add takes the value first and the key second, so this request carries apiKey,
        // UserId, ShowCourseProgress = 1 and token.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getUserId(), "UserId");
        builder.add(1, "ShowCourseProgress");
        CommonParams commonParams = new CommonParams(builder.add(userCache.getToken(), "token"));
        // The call is asynchronous and the view is returned at once; EnrolledCoursesResolver gets
        // this fragment, the activity and the parameter string.
        RestClient.getNewApiWithLogging().getEnrolledCourses(commonParams.getMap())
                .enqueue(new EnrolledCoursesResolver(this, getActivity(), commonParams.toString()));
        return binding.getRoot();
    }

    /** The enrolled courses shown, in list order. */
    public ArrayList<Course> getCourses() {
        return courseList;
    }

    /** The courses of [selectedCatId] among [enrolled]; all of them below Android 7. */
    public final ArrayList<Course> filterCoursesByCategory(String selectedCatId, ArrayList<Course> enrolled) {
        // A new list is returned on every path, so the caller's list is never the one changed.
        ArrayList<Course> courses = new ArrayList<>();
        // A null input gives an empty list rather than an exception.
        if (enrolled == null) {
            return courses;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and up the stream keeps only what CourseCategoryFilter accepts; below
            // that, the else branch copies every course unfiltered.
            courses.addAll(enrolled.stream().filter(new CourseCategoryFilter(selectedCatId, 0)).collect(Collectors.toList()));
        } else {
            courses.addAll(enrolled);
        }
        return courses;
    }

    /**
     * The locked dialog of a paid course the user has not bought: its unlock button opens the
     * payment screen for [unlockId] (the bundle that unlocks the course: a number or numeric
     * text).
     */
    public final void showLockedDialog(Object unlockId, String courseId) {
        analytics.logEvent("DocVid_hdr_popup_locked_view", null);
        // Stays 0 when unlockId is null or not a whole number, so the unlock button then carries
        // bundle id 0.
        int bundleId = 0;
        if (unlockId instanceof Number) {
            // Any Number is truncated to int, so 12.9 becomes 12 and 7L becomes 7.
            bundleId = ((Number) unlockId).intValue();
        } else if (unlockId != null) {
            try {
                // Text is trimmed first, so " 42 " gives 42, while "4.2" or "abc" throws
                // NumberFormatException and leaves 0.
                bundleId = Integer.parseInt(unlockId.toString().trim());
            } catch (NumberFormatException ignored) {
            }
        }
        DialogLockedCourseBinding dialogBinding = DialogLockedCourseBinding.inflate(LayoutInflater.from(hostActivity));
        // The listener receives the course id and the parsed bundle id; the message text is built
        // from courseTitle as it stands at this call.
        dialogBinding.unlockText.setOnClickListener(new LockedCourseClickListener(this, courseId, bundleId));
        dialogBinding.messageText.setText(context.getString(R.string.access_all_content) + " " + courseTitle + " " + context.getString(R.string.infinity_package));
        // Dismisses any earlier locked dialog before the field is overwritten, so an old one is
        // not left on screen with no reference to close it.
        if (lockDialog != null && !hostActivity.isFinishing()) {
            lockDialog.dismiss();
        }
        lockDialog = new AlertDialog.Builder(hostActivity).setView(dialogBinding.getRoot()).create();
        if (lockDialog.getWindow() != null) {
            // A transparent background inset by 20 pixels on every side leaves a clear margin
            // around the custom layout.
            lockDialog.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 20));
        }
        // Back press cancels the dialog and reaches CoursesCancelListener;
        // setCanceledOnTouchOutside(false) below keeps outside taps from doing so.
        lockDialog.setOnCancelListener(new CoursesCancelListener(this));
        // The overlay is shown even when the activity is finishing and the dialog itself is not
        // shown.
        binding.lockedOverlay.setVisibility(View.VISIBLE);
        // Showing a dialog for a finishing or destroyed activity would fail to attach its window,
        // so show() is skipped then.
        if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
            lockDialog.setCanceledOnTouchOutside(false);
            lockDialog.show();
        }
    }

    /** Appends the next page of [courseId]'s videos, after lastChapterId ("0": the first page). */
    public final void loadVideos(String courseId) {
        // Stored so the rest of the fragment knows which course's pages are loading.
        this.courseId = courseId;
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        builder.add(courseId, "courseId");
        builder.add("v", "type");
        // Sends apiKey, token, courseId, type "v" and lastChapterId as "lastchapterid"; with "0"
        // the first page is asked for.
        CommonParams commonParams = new CommonParams(builder.add(lastChapterId, "lastchapterid"));
        // The request runs on the I/O scheduler, and its result comes back on the main thread,
        // where views may be touched.
        RestClient.getNewApi().getCourseAllDoc(commonParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull CommonResponse response) {
                        isLoading = false;
                        binding.loadMoreProgress.setVisibility(View.GONE);
                        if (response.chapterList != null) {
                            // A null chapter list adds nothing; the total and the paging flag
                            // below are still taken from the response.
                            chapterList.addAll(response.chapterList);
                        }
                        totalCount = response.getTotalCount();
                        hasMore = response.isLoadMore;
                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.setVisibility(View.GONE);
                        binding.contentList.setVisibility(View.VISIBLE);
                        // The first page creates the adapter over chapterList, and later pages
                        // only notify it.
                        if (videosAdapter != null) {
                            videosAdapter.notifyDataSetChanged();
                        } else if (getActivity() != null) {
                            videosAdapter = new CourseBannerAdapter(analytics, false, getActivity(), chapterList, courseId, totalCount, courseTitle, courseTitle, showProgress, false);
                            binding.contentList.setAdapter(videosAdapter);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        isLoading = false;
                        // On error only the spinners stop; the chapters already shown stay and
                        // hasMore keeps its old value.
                        binding.loadMoreProgress.setVisibility(View.GONE);
                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
