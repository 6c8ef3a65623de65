/*
 * Shows recommended courses for one interest category as a list that loads more pages as the user
 * scrolls, with an optional promo banner and a filter sheet above it. onCreateView ties the
 * adapter to the shared courses list, picks a banner from stored preferences and the cached user,
 * takes the categories from the host activity and calls filterByCategory(0). filterByCategory
 * resets the list and both page counters, then asks the partner endpoint or the category endpoint,
 * depending on filterType. The category path first shows a cached first page. Replies fill courses
 * through applyCoursesResponse or the partner observer, failures roll the page counter back
 * through onPageLoadFailed, and isLoading and hasNextPage decide whether a scroll may start a
 * request.
 */
package com.valmerix.fragment;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.R;
import com.valmerix.activity.RecommendedCourseActivity;
import com.valmerix.activity.ItemClickDispatcher2;
import com.valmerix.adapter.InterestCategoryChipAdapter;
import com.valmerix.adapter.CourseRowAdapter;
import com.valmerix.databinding.EditTextFormBinding;
import com.valmerix.databinding.FragmentRecommendedCourseBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.PaginatedCourses;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")
public class RecommendedCourseFragment extends Fragment implements View.OnClickListener {
    public FragmentRecommendedCourseBinding binding;

    public String catName;
    /**
     * The adapter is built with this same list instance, so every clear or addAll here followed by
     * notifyDataSetChanged is what redraws the list.
     */
    public ArrayList<Course> courses;
    public UserCacheManager userCacheManager;

    /**
     * isLoading blocks a second request while one is in flight, and hasNextPage stops paging once
     * the server reports no more pages.
     */
    public boolean isLoading = false, hasNextPage = true;
    public CourseRowAdapter courseListAdapter;
    public SharedPreferences preferences;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Filled only by the category path, in step with courses, and cleared with it on page 0.
     */
    public ArrayList<Course> unfilteredCourses;
    public InterestCategoryChipAdapter courseCategoryAdapter;
    public String selectedCategory;
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> categoriesOfInterest;
    /**
     * catId is the category stored in preferences, while catIds is the value sent to the server as
     * CategoryIds, taken from the selected interest when there is one.
     */
    public String catId, catIds;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentRecommendedCourseBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();

        // Created before the adapter below, because the adapter is given this list directly.
        courses = new ArrayList<>();
        unfilteredCourses = new ArrayList<>();

        userCacheManager = new UserCacheManager(getActivity());
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Analytics is only set up when the fragment is attached, so later logEvent calls rely on
        // the fragment having had a host here.
        if (getActivity() != null)
            firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        courseListAdapter = new CourseRowAdapter(getActivity(), new ItemClickDispatcher2(this, 2), "Recommended", courses);
        binding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listView.setAdapter(courseListAdapter);
        // With nested scrolling off, the list scrolls inside the outer NestedScrollView, which is
        // why paging is driven by that view's scroll listener and not by the list's own.
        binding.listView.setNestedScrollingEnabled(false);

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Load the next page once the user scrolls down to the bottom of the content
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY > oldScrollY) {
                        // The largest scroll offset the outer view can reach. For example, content
                        // 3000 px tall in a 1800 px viewport gives 1200, so any scrollY of 1200 or
                        // more counts as the bottom.
                        int pos = v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight();
                        // The page counter goes up before the request is made. If the request
                        // fails, onPageLoadFailed takes it back down, so the next scroll asks for
                        // the same page again.
                        if (scrollY >= pos && !isLoading && hasNextPage) {
                            isLoading = true;
                            binding.progressBar.setVisibility(View.VISIBLE);
                            if (filterType == 2) {
                                partnerPageNumber++;
                                loadPartnerCourses();
                            } else {
                                coursePageNumber++;
                                loadCategoriesCourses();
                            }
                        }
                    }
                }
            }
        });
        // Missing keys read as "0", not as empty, so the isEmpty checks below only hide the
        // banners when an empty string was stored.
        catId = preferences.getString("catId", "0");
        catName = preferences.getString("catName", "0");

        // No stored category, no cached user, or a subscribed user hides both banner layouts. The
        // click listeners are then never attached.
        if (TextUtils.isEmpty(catId) || TextUtils.isEmpty(catName) || userCacheManager.getUserData() == null || userCacheManager.getUserData().isSubscribed()) {
            binding.listHolder.root.setVisibility(View.GONE);
            binding.first.rootView.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(catName)) {
                int msgIndex = preferences.getInt("message_index", 0);
                // A stored message index of 2 or 5 shows the "first" banner layout and logs the
                // "_o" event. Any other index shows the list-holder banner and logs the plain
                // event.
                if (msgIndex == 2 || msgIndex == 5) {
                    binding.listHolder.root.setVisibility(View.GONE);
                    com.valmerix.util.CommonUtil.Companion.setupInfinityBanner(getActivity(), binding.first.cvInfinityBanner, binding.first.llInfinityBannerMain,
                            binding.first.tvAdMainText, binding.first.tvAdSubText, binding.first.tvAdSubText2, binding.first.ivLogo,
                            binding.first.ivBannerAd, binding.first.tvStart, catName);
                    Bundle bundle = new Bundle();
                    bundle.putString("Ad_Text_old", binding.first.tvAdMainText.getText().toString());
                    firebaseAnalytics.logEvent("LearnScr_headerCourseScr_Infinity_Ad_v_o", bundle);
                } else {
                    binding.first.rootView.setVisibility(View.GONE);
                    binding.listHolder.root.setVisibility(View.VISIBLE);
                    com.valmerix.util.CommonUtil.Companion.setupInfinityBanner(getActivity(), binding.listHolder.bannerCard, binding.listHolder.bannerContent,
                            binding.listHolder.adMainText, binding.listHolder.adSubText, binding.listHolder.adSubText2,
                            (ImageView) binding.listHolder.logoImage, binding.listHolder.bannerImage, binding.listHolder.startText, catName);
                    Bundle bundle = new Bundle();
                    bundle.putString("Ad_Text", binding.listHolder.adMainText.getText().toString());
                    firebaseAnalytics.logEvent("LearnScr_headerCourseScr_Infinity_Ad_v", bundle);
                }
            } else {
                binding.listHolder.adMainText.setText(R.string.all_that_you_need_to_study);
                binding.listHolder.adSubText.setText(R.string.all_tests_all_videos_all_notes);
            }
            // Both banners get a click handler whichever of them is visible. The handlers receive
            // the fragment, whose getDefaultCatId and getDefaultCatName expose the stored
            // category.
            binding.listHolder.bannerCard.setOnClickListener(new com.valmerix.adapterk.OnClickDispatcher(this, 4));
            binding.first.cvInfinityBanner.setOnClickListener(new com.valmerix.Course.ViewActionListener(this, 6));
        }

        binding.titleText.setSelected(true);
        binding.titleText.setOnClickListener(v -> {
            // Taps within 1000 ms of the last opened sheet are ignored. For example, taps at 5000
            // and 5600 ms open one sheet. The timestamp only moves when a sheet actually opens,
            // and its initial 0 lets the first tap through.
            long currentTimeMillis = System.currentTimeMillis();
            // Ignore repeated taps within one second
            if (currentTimeMillis - lastFilterClickTime > 1000) {
                filterBottomSheet = new BottomSheetDialog(requireActivity());
                View filterBottomSheetView = LayoutInflater.from(requireContext()).inflate(com.valmerix.R.layout.filter_all_courses_bottom_sheet, null, false);
                EditTextFormBinding filterBottomSheetBinding = EditTextFormBinding.bind(filterBottomSheetView);

                filterBottomSheet.setContentView(filterBottomSheetBinding.getLayout());
                Typeface boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/lato_bold.ttf");

                // Presets the radio group from the current filterType, and only the option that is
                // checked is drawn in bold.
                if (filterType == DEFAULT_FILTER) {
                    filterBottomSheetBinding.radioInfinityCourses.setChecked(false);
                    filterBottomSheetBinding.radioAllCourses.setChecked(true);
                    filterBottomSheetBinding.radioPartnerCourses.setChecked(false);
                    filterBottomSheetBinding.radioAllCourses.setTypeface(boldTypeface);
                } else if (filterType == INFINITY_COURSES_FILTER) {
                    filterBottomSheetBinding.radioAllCourses.setChecked(false);
                    filterBottomSheetBinding.radioPartnerCourses.setChecked(false);
                    filterBottomSheetBinding.radioInfinityCourses.setChecked(true);
                    filterBottomSheetBinding.radioInfinityCourses.setTypeface(boldTypeface);
                } else if (filterType == PARTNER_COURSES_FILTER) {
                    filterBottomSheetBinding.radioAllCourses.setChecked(false);
                    filterBottomSheetBinding.radioPartnerCourses.setChecked(true);
                    filterBottomSheetBinding.radioInfinityCourses.setChecked(false);
                    filterBottomSheetBinding.radioPartnerCourses.setTypeface(boldTypeface);
                }
                // Each option's handler gets the fragment and the sheet binding, so it can change
                // filterType and reach the sheet it was opened from.
                filterBottomSheetBinding.radioAllCourses.setOnClickListener(new AllCoursesFilterClickListener(this, filterBottomSheetBinding));

                filterBottomSheetBinding.radioPartnerCourses.setOnClickListener(new PartnerCoursesFilterClickListener(this, filterBottomSheetBinding));

                filterBottomSheetBinding.radioInfinityCourses.setOnClickListener(new InfinityCoursesFilterClickListener(this, filterBottomSheetBinding));
                filterBottomSheet.show();

                lastFilterClickTime = currentTimeMillis;
            }
        });
        // The host must be a RecommendedCourseActivity, or this cast fails. Its category list
        // becomes the chip source.
        ArrayList<CourseDictionary.UserCategoriesOfInterest> categories = ((RecommendedCourseActivity) requireActivity()).categories;
        categoriesOfInterest = categories;
        // With at least one interest, the first one is selected. Otherwise the stored catId and
        // catName are used.
        if (categories != null && categories.size() != 0) {
            selectedCategory = categoriesOfInterest.get(0).getCategoryName() + "";
            catIds = categoriesOfInterest.get(0).getCategoryId() + "";
        } else {
            catIds = catId;
            selectedCategory = catName;
        }

        com.valmerix.callback.ViewCallback callback = new com.valmerix.callback.ViewCallback() {
            @Override
            public void onItemAction(int position, View view) {
                // Tapping the chip that is already selected does nothing. Because selectedPosition
                // starts at -1, the first tap on chip 0 still reloads.
                if (position != selectedPosition) {
                    selectedPosition = position;

                    firebaseAnalytics.logEvent("LearnScr_headercoursescr_exam_fltr_click", null);
                    filterByCategory(position);

                }
            }
        };
        courseCategoryAdapter = new InterestCategoryChipAdapter(categoriesOfInterest, 0, callback);
        binding.rvCourseCategories.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvCourseCategories.setAdapter(courseCategoryAdapter);
        // With one category or none there is nothing to switch between, so the chip row is hidden.
        if(categoriesOfInterest.size()<=1){
            binding.rvCourseCategories.setVisibility(View.GONE);
        }
        else{
            binding.rvCourseCategories.setVisibility(View.VISIBLE);
        }
        // Loads the first category without touching selectedPosition, which stays -1 and so still
        // counts as the first category for caching.
        filterByCategory(0);
        return rootView;
    }

    /**
     * Time of the last tap that opened the filter sheet, used by the one-second debounce.
     */
    public long lastFilterClickTime = 0;
    public static final int DEFAULT_FILTER = 0;
    private static final int INFINITY_COURSES_FILTER = 1;
    private static final int PARTNER_COURSES_FILTER = 2;

    /**
     * Selects which endpoint both the initial load and scroll paging use. The value 2
     * (PARTNER_COURSES_FILTER) means partner courses, and any other value means the category
     * endpoint.
     */
    public int filterType = DEFAULT_FILTER;
    public BottomSheetDialog filterBottomSheet;
    /**
     * Index of the chip the user last tapped, or -1 before any tap.
     */
    public int selectedPosition = -1;

    /**
     * Switches the list to the interest at position, which must be a valid index when the interest
     * list is not empty. It then starts loading from page 0 and retitles the host's first tab.
     */
    public final void filterByCategory(int position) {
        courses.clear();
        courseListAdapter.notifyDataSetChanged();
        coursePageNumber = 0;
        partnerPageNumber = 0;
        // When the interest list is null, catIds and selectedCategory keep their earlier values.
        if (categoriesOfInterest != null) {
            if (categoriesOfInterest.size() == 0) {
                catIds = catId;
                selectedCategory = catName;
            } else {
                catIds = categoriesOfInterest.get(position).getCategoryId() + "";
                selectedCategory = categoriesOfInterest.get(position).getCategoryName() + "";
            }
        }

        // The partner path shows the loading container and skips the cache, so the list stays
        // empty until the partner reply arrives.
        if (filterType == 2) {
            binding.containerLayout.setVisibility(View.VISIBLE);
            loadPartnerCourses();
        } else {
            // Show the cached first page right away, then refresh it from the server
            Gson gson = new Gson();
            // The cached JSON holds page 0 of the first category only, so another category shows
            // nothing until its reply; an empty or missing string makes Gson return null.
            String json = position == 0 ? preferences.getString("GetCategoriesCoursesList_Pagination", "") : "";
            PaginatedCourses models = (PaginatedCourses) gson.fromJson
                    (json, new RecommendedCourseFragment$4().getType());
            String json1 = new Gson().toJson(models);
            // A cached page is applied with coursePageNumber still 0, so it replaces the list. The
            // server reply from loadCategoriesCourses then replaces it again instead of being
            // appended.
            if (models != null) {
                binding.containerLayout.setVisibility(View.GONE);
                applyCoursesResponse(models);

            }
            loadCategoriesCourses();
        }

        // Requires the hosting context to be a RecommendedCourseActivity. The tab text becomes the
        // category name, a space, and then the courses string.
        RecommendedCourseActivity activity = (RecommendedCourseActivity) requireContext();
        activity.catName = selectedCategory;

        activity.binding.tabLayout.getTabAt(0).setText(activity.catName + " " + activity.getString(R.string.courses));
        Gson gson = new Gson();
        String finalCourses = gson.toJson(courses);
        Log.d("final_courses", "onCategoryFilterClick: " + finalCourses);
    }

    public final void loadCategoriesCourses() {
        // Without a network connection no request is made and the loading state is reset, so
        // paging can resume once the connection is back.
        if (!com.valmerix.util.CommonUtil.Companion.isNetworkConnected(requireContext())) {
            onPageLoadFailed(false);
            return;
        }

        // Request parameters are token, apiKey, CategoryIds and pageNumber. Each add call takes
        // the value first and the key name second.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(catIds, "CategoryIds");
        builder.add(coursePageNumber, "pageNumber");
        CommonParams commonParams = builder.build();
        commonParams.getMap().toString();
        // Errors are logged to analytics before the fallback from onErrorResumeNext takes over.
        // The work runs on the io scheduler and the result is delivered on the main thread, where
        // the views are touched.
        RestClient.getRxApi().getCategoriesCoursesList_Pagination(commonParams.getMap())
                .doOnError(throwable -> {
                    firebaseAnalytics.logEvent("Er_atmptTest", null);
                })
                .onErrorResumeNext(new EmptyFallback<>(1))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer<PaginatedCourses>() {
                    // Records whether any page arrived, because the fallback stream can finish
                    // with no value and no error.
                    private boolean received;

                    @Override
                    public void onError(Throwable e) {
                        onPageLoadFailed(false);
                    }

                    @Override
                    public void onComplete() {
                        // Finishing without a page is handled like a failure, so isLoading is
                        // cleared and the page counter is rolled back.
                        if (!received) onPageLoadFailed(false);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(PaginatedCourses model) {
                        // Cached only for page 0 while selectedPosition is -1 or 0.
                        received = true;
                        Gson gson = new Gson();
                        String json = gson.toJson(model);
                        // Only page 0 of the first category is cached, so the cache always
                        // describes the start of that list and other pages never overwrite it.
                        if (coursePageNumber == 0 && selectedPosition <= 0) {
                            preferences.edit().putString("GetCategoriesCoursesList_Pagination", new Gson().toJson(model)).commit();
                        }

                        applyCoursesResponse(model);
                    }
                });

    }

    /**
     * Partner and category paging keep separate counters, and filterByCategory resets both to 0.
     */
    public int coursePageNumber = 0, partnerPageNumber = 0;

    /**
     * Same parameters as the category request, with partnerPageNumber as the page. This path does
     * no connectivity check before sending.
     */
    public final void loadPartnerCourses() {

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(catIds, "CategoryIds");
        builder.add(partnerPageNumber, "pageNumber");
        CommonParams commonParams = builder.build();
        commonParams.getMap().toString();
        RestClient.getRxApi().getRecommendedPartnerCoursesList(commonParams.getMap())
                .doOnError(throwable -> {
                    firebaseAnalytics.logEvent("Er_atmptTest", null);
                })
                .onErrorResumeNext(new TimeoutErrorMapper2(0))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer<PaginatedCourses>() {

                    @Override
                    public void onError(Throwable e) {
                        e.getMessage();
                        onPageLoadFailed(true);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(PaginatedCourses model) {
                        // The reply can arrive after the fragment has been detached, and then it
                        // is dropped without touching any views.
                        if (isAdded()) {
                            int size = model.getCourses().size();
                            binding.containerLayout.setVisibility(View.GONE);
                            // Page 0 replaces the list, while later pages are appended after the
                            // courses already shown.
                            if (partnerPageNumber == 0) {
                                courses.clear();
                            }
                            // Taken from the server first, then forced to false below when the
                            // page comes back empty, so scrolling stops either way.
                            hasNextPage = model.hasMore();
                            courses.addAll(model.getCourses());
                            binding.progressBar.setVisibility(View.GONE);
                            binding.secondaryView.rootLayout.setVisibility(View.GONE);

                            if (model.getCourses().size() != 0) {
                                isLoading = false;

                                courses.size();
                                int size2 = courses.size();

                                courseListAdapter.notifyDataSetChanged();
                                updateEmptyState();
                            } else {
                                // An empty first page shows the retry layout with "No Courses
                                // Found" and hides the list. An empty later page only ends paging.
                                hasNextPage = false;
                                if (partnerPageNumber == 0) {
                                    binding.secondaryView.retryLayout.setVisibility(View.VISIBLE);
                                    binding.secondaryView.noInternetText.setText("No Courses Found");
                                    binding.secondaryView.noInternetText.setVisibility(View.VISIBLE);
                                    binding.listView.setVisibility(View.GONE);
                                }
                            }

                        }

                    }
                });

    }

    /**
     * Applies one category page, whether from the cache or the server: it clears the loading
     * state, replaces or extends both lists, and sets hasNextPage from the reply.
     */
    public final void applyCoursesResponse(PaginatedCourses model) {
        isLoading = false;
        binding.containerLayout.setVisibility(View.GONE);
        hasNextPage = model.hasMore();
        // Page 0 starts both lists afresh, so a new category or the cache-then-server sequence
        // never shows duplicates.
        if (coursePageNumber == 0) {
            courses.clear();
            unfilteredCourses.clear();
        }

        binding.progressBar.setVisibility(View.GONE);
        binding.secondaryView.rootLayout.setVisibility(View.GONE);
        // Non-empty pages are appended to both courses and unfilteredCourses and then redrawn.
        if (model.getCourses().size() != 0) {
            ArrayList<Course> modelCourse = new ArrayList<>();

            courses.addAll(model.getCourses());
            unfilteredCourses.addAll(model.getCourses());

            courses.size();

            courseListAdapter.notifyDataSetChanged();
        } else if (coursePageNumber == 0) {
            // An empty first page clears the list and shows the empty state while the fragment is
            // attached. An empty later page changes nothing on screen.
            courseListAdapter.notifyDataSetChanged();
            if (isAdded()) updateEmptyState();
        }

    }

    /**
     * Stops the loading state and takes back the page increment made by the scroll listener, never
     * going below 0. For example, a failed request for page 3 leaves the counter at 2, and the
     * next scroll asks for 3 again.
     */
    private void onPageLoadFailed(boolean partner) {
        isLoading = false;
        binding.progressBar.setVisibility(View.GONE);
        if (partner) {
            if (partnerPageNumber > 0) partnerPageNumber--;
        } else if (coursePageNumber > 0) {
            coursePageNumber--;
        }
    }

    /**
     * Chooses between the retry layout with the no-courses message and the list, based only on
     * whether courses is empty.
     */
    public final void updateEmptyState() {
        binding.containerLayout.setVisibility(View.GONE);
        if (courses.size() == 0) {
            binding.secondaryView.retryLayout.setVisibility(View.VISIBLE);
            binding.secondaryView.noInternetText.setText(getString(R.string.no_courses_available));
        } else {
            (binding.listView).setVisibility(View.VISIBLE);
            binding.secondaryView.retryLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view) {
        // Only logs a filter-click event, and only while the fragment is attached to an activity.
        if (isAdded() && getActivity() != null)
            FirebaseAnalytics.getInstance(getActivity()).logEvent("LearnScr_headerCourseScr_filter_click", null);
    }


    @Override
    public final void onResume() {
        super.onResume();
    }

    /** The stored category the Infinity banner sells, under the names its click handler reads. */
    public String getDefaultCatId() {
        return catId;
    }

    /**
     * Returns the category name read from preferences in onCreateView, or "0" when none was
     * stored.
     */
    public String getDefaultCatName() {
        return catName;
    }
}
