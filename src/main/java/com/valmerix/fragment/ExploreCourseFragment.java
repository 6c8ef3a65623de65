/*
 * Builds the explore screen, where a user browses main categories, their sub-categories and
 * courses, picks courses and enrolls in them. onCreateView reads preferences and arguments, starts
 * the explore-categories request and creates the adapters over the fragment's own lists. It also
 * picks the banner listener from defaultSelection. Taps on the exam, class or all-categories tiles
 * call loadDividedSubCategories, whose reply DividedSubCategoriesResolver lays out. tvProceed
 * sends courseIds to enrollSelectedCourses, which retries once after an error and, on success,
 * restarts Home as a new task. Helper classes read and write the public fields directly, so
 * onCreateView must create them before any callback runs.
 */
package com.valmerix.fragment;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.DialogActionHandler;
import com.valmerix.Course.ViewActionListener;
import com.valmerix.R;
import com.valmerix.activity.FragmentItemClickListener;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.JoinNewCourseActivity2;
import com.valmerix.activity.LeaveCategoryActivity;
import com.valmerix.adapter.CategoryAdapter;
import com.valmerix.adapter.ExploreChildCategoryAdapter;
import com.valmerix.adapter.CourseTitleAdapter;
import com.valmerix.adapter.CategoryCourseAdapter;
import com.valmerix.adapter.DividedCategoryAdapter;
import com.valmerix.adapter.GroupedSubCategoryAdapter;
import com.valmerix.adapter.StringCacheHolder;
import com.valmerix.asynctask.TokenLoginTask;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.databinding.ExploreCourseBinding;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseCategory;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Objects;

public class ExploreCourseFragment extends Fragment implements View.OnClickListener {

    public ExploreCourseBinding binding;
    public UserCacheManager userCache;
    /**
     * Zero-based page index, sent as the "pageNumber" parameter. SubCategoryClickListener resets
     * it to 0 when a new sub-category is picked.
     */
    public int pageNumber = 0;
    public FirebaseAnalytics analytics;
    public String catName;
    public CategoryAdapter childCategoryAdapter;
    public ExploreChildCategoryAdapter mainCategoryAdapter;
    /**
     * The initializer value does not survive. onCreateView overwrites it from the
     * "default_selection" argument and sets false when that key is absent.
     */
    public boolean defaultSelection = true;
    public CategoryCourseAdapter exploreBannerAdapter;
    public ArrayList<Category> childCategories;
    public ArrayList<Category> mainCategories;
    public ArrayList<Category> allMainCategories;//all main categories
    public ArrayList<Course> enrolledCourses;
    /**
     * Course ids that enrollSelectedCourses joins with commas. Its size drives the join button in
     * showJoinButton.
     */
    public ArrayList<String> courseIds;
    public CourseTitleAdapter courseAdapter;
    public ArrayList<Course> categoryCourses;
    public SharedPreferences prefs;
    public String selectedCategoryId;
    public String selectedCategoryName;
    public int selectedCategoryPosition;
    public String selectedMainCategoryName;
    public boolean showCategoryCourses;
    public boolean showAllCourses;
    public String catId;


    public String clickedLink;
    public String extraText = "";
    /**
     * The no-argument Handler binds to the looper of the thread that creates it, which is the main
     * thread in onCreateView. uiHandler runs the loading runnables and the delayed switch to Home.
     */
    public Handler uiHandler;
    /**
     * Holds only enrollTimeoutRunnable, so that timeout can be cancelled apart from the loading
     * callbacks.
     */
    public Handler enrollTimeoutHandler;

    public ArrayList<Course> banners;
    public GroupedSubCategoryAdapter groupedSubCategoryAdapter;
    public DividedCategoryAdapter dividedCategoryAdapter;
    public ArrayList<Category> filteredCategories;
    /**
     * True when the last divided sub-category reply had more than one group and the expandable
     * list is showing.
     */
    public boolean hasGroupedCategories;

    // Class and Exam category IDs
    public String classCategoryId;
    public String examCategoryId;
    public boolean isClassSelected;
    public boolean isExamSelected;
    /**
     * Starts at 1. The first enrollment error raises it to 2 and retries. An error at 2 only
     * closes the dialog.
     */
    public int attemptCount = 1;
    public String countryCode = "";

    /**
     * Each runnable is built with this fragment in onCreateView. enrollSelectedCourses posts two
     * of them and removes all four when the request ends.
     */
    public LoadingRunnable loadingRunnable;
    public LoadingTimeoutRunnable loadingTimeoutRunnable;
    public SlowLoadRunnable slowLoadRunnable;
    public EnrollTimeoutRunnable enrollTimeoutRunnable;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated with no parent and is not attached, so the container passed to
        // onCreateView plays no part in inflation.
        binding = ExploreCourseBinding.inflate(getLayoutInflater(), null, false);
        if (getActivity() != null) {
            analytics = FirebaseAnalytics.getInstance(getActivity());
            prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getActivity());
        }

        clickedLink = prefs.getString("clicked_link", "");
        uiHandler = new Handler();
        enrollTimeoutHandler = new Handler();
        banners = new ArrayList<>();
        filteredCategories = new ArrayList<>();

        loadingRunnable = new LoadingRunnable(this);
        loadingTimeoutRunnable = new LoadingTimeoutRunnable(this);
        slowLoadRunnable = new SlowLoadRunnable(this);
        enrollTimeoutRunnable = new EnrollTimeoutRunnable(this);

        userCache = new UserCacheManager(getActivity());
        Bundle bundle = getArguments();
        if (bundle != null) {
            showAllCourses = bundle.getBoolean("show_all_courses", false);
            bundle.getBoolean("category_notification", true);
            showCategoryCourses = bundle.getBoolean("show_category_courses", false);
        }
        // A missing key gives false, so only callers that pass "default_selection" get the
        // banner-only layout.
        if (getArguments() != null && getArguments().containsKey("default_selection")) {
            defaultSelection = getArguments().getBoolean("default_selection", false);
        } else {
            defaultSelection = false;
        }
        // Missing values read back as "0". The check before the explore-all button treats "0" as
        // no category.
        this.catName = prefs.getString("catName", "0");
        this.catId = prefs.getString("catId", "0");

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(countryCode, "countryCode");
        CommonParams commonParams = new CommonParams(builder);

        // ExploreCategoriesErrorConsumer sees a failure before onErrorResumeNext hands it to
        // ResumeFunction for a replacement stream. The reply is observed on the main thread, which
        // posts after onCreateView returns, so the lists created below already exist when
        // ExploreCategoriesConsumer runs.
        RestClient.getRxApiService().getExploreScreenCategories(commonParams.getMap())
                .doOnError(new ExploreCategoriesErrorConsumer(this))
                .onErrorResumeNext(new ResumeFunction<>(0))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ExploreCategoriesConsumer(this));

        enrolledCourses = new ArrayList<>();
        courseIds = new ArrayList<>();
        categoryCourses = new ArrayList<>();
        childCategories = new ArrayList<>();
        mainCategories = new ArrayList<>();
        allMainCategories = new ArrayList<>();
        // The adapters keep these exact list instances. The rest of the code clears, refills and
        // notifies them and never reassigns the fields.
        childCategoryAdapter = new CategoryAdapter(childCategories, requireContext(), new ExploreCategoryListener(this));
        binding.rvSubCategories.setAdapter(childCategoryAdapter);

        mainCategoryAdapter = new ExploreChildCategoryAdapter(mainCategories, requireContext(), new ChildCategoryListener(this));
        binding.rvChildCategories.setAdapter(mainCategoryAdapter);

        binding.rvCategoryCourses.setNestedScrollingEnabled(false);
        binding.rvCategoryCourses.setLayoutManager(new LinearLayoutManager(getActivity()));

        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity());
        horizontalLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvEnrolledCourses.setLayoutManager(horizontalLayoutManager);
        courseAdapter = new CourseTitleAdapter(categoryCourses, new CourseListener(this));
        binding.rvEnrolledCourses.setAdapter(courseAdapter);

        binding.cvContainer1.setOnClickListener(this);

        if (Objects.equals(CommonUtil.Companion.getDarkModeSetting(getActivity()), "dark_mode_yes")) {
            binding.tvCategory1.setBackgroundResource(R.drawable.gray_light_border_with_white_black_8dp);
            binding.tvCategory2.setBackgroundResource(R.drawable.gray_light_border_with_white_black_8dp);
        }

        binding.cvContainer2.setOnClickListener(this);
        binding.llContainer3.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        binding.tvProceed.setOnClickListener(this);
        binding.btnViewCourses.setOnClickListener(this);
        binding.tvJoinLeave.setOnClickListener(this);
        // Matching is case-sensitive on two spellings. For example, "Class 10" gives
        // change_your_class, any name without "Class" or "class" gives change_your_exam, and only
        // an empty stored name gives change_add_exam.
        if (!TextUtils.isEmpty(catName)) {
            if (catName.contains("Class") || catName.contains("class")) {
                binding.tvJoinLeave.setText(R.string.change_your_class);
            } else {
                binding.tvJoinLeave.setText(R.string.change_your_exam);
            }
        } else {
            binding.tvJoinLeave.setText(R.string.change_add_exam);
        }

        // When true, the screen shows banners only, with FragmentItemClickListener handling taps.
        // The main-category list is not loaded on this path.
        if (defaultSelection) {
            binding.mScroll.setVisibility(View.VISIBLE);
            exploreBannerAdapter = new CategoryCourseAdapter(getActivity(), new FragmentItemClickListener(this, 2), banners);
            binding.rvCategoryCourses.setAdapter(exploreBannerAdapter);
        } else {
            // The list comes from the cache written by loadFullMainCategoryList when one exists;
            // otherwise it is fetched from the network.
            if (TextUtils.isEmpty(prefs.getString("main_cat_lis", ""))) {
                loadFullMainCategoryList();
            } else {
                ArrayList<Category> categories = new Gson().fromJson(prefs.getString("main_cat_lis", ""), new TypeToken<ArrayList<Category>>() {
                }.getType());
                categories.sort(new MainCategorySorter());
                // The first two entries after sorting are dropped (none are left of fewer).
                allMainCategories.addAll(categories.subList(Math.min(2, categories.size()), categories.size()));
            }
            binding.ivSearch.setVisibility(View.VISIBLE);
            exploreBannerAdapter = new CategoryCourseAdapter(getActivity(), new BannerListener(this), banners);
            binding.rvCategoryCourses.setAdapter(exploreBannerAdapter);
        }

        // The button appears only with showCategoryCourses and a real stored category. The "0"
        // defaults for catId or catName hide it.
        if (showCategoryCourses && !TextUtils.isEmpty(catId) && catId != null && !catId.equalsIgnoreCase("0") && !TextUtils.isEmpty(catName) && !catName.equalsIgnoreCase("0")) {
            binding.cvExploreAllCourses.setVisibility(View.VISIBLE);
            binding.tvExploreAllCourses.setText(getString(R.string.view_of) + " " + catName);
            binding.cvExploreAllCourses.setOnClickListener(new ViewActionListener(this, 3));
        } else {
            binding.cvExploreAllCourses.setVisibility(View.GONE);
        }

        binding.mScroll.setOnScrollChangeListener(new ScrollChangeListener(this));
        return binding.getRoot();
    }

    public static final int DEFAULT_PAGE_NUMBER = 0;

    public boolean isLoading = false;
    public boolean canLoadMore = true;

    // Requests the current page of courses of the selected sub category.
    public static void loadCourseListPage(ExploreCourseFragment fragment) {

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(fragment.userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // selectedCategoryId and pageNumber must be set before this call. SubCategoryClickListener
        // sets both, with the page at 0.
        builder.add(fragment.selectedCategoryId, "CategoryId");
        builder.add(String.valueOf(fragment.pageNumber), "pageNumber");
        CommonParams commonParams = new CommonParams(builder);
        // Failures pass through CourseListErrorConsumer before ResumeFunction supplies the
        // fallback. CourseListConsumer receives results on the main thread.
        RestClient.getRxApiService().getExploreCourseSubcategoryCourseList_Pagination(commonParams.getMap())
                .doOnError(new CourseListErrorConsumer(fragment))
                .onErrorResumeNext(new ResumeFunction<>(1))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CourseListConsumer(fragment));
    }

    // The join button counts the picked courses and hides while none is picked.
    public static void showJoinButton(ExploreCourseFragment fragment) {
        int picked = fragment.courseIds.size();
        fragment.binding.tvProceed.setVisibility(picked == 0 ? View.GONE : View.VISIBLE);
        // For example, 0 picked hides the button, 1 gives "Join 1 course" and 3 gives "Join 3
        // courses".
        fragment.binding.tvProceed.setText(picked == 1 ? "Join 1 course" : "Join " + picked + " courses");
    }

    public static void openJoinCourse(ExploreCourseFragment fragment, String catId, String catName) {
        Bundle b = new Bundle();
        b.putString("catId", catId);
        b.putString("catName", catName);
        // This is whatever tile name was last set in onClick or the listeners, and it is null if
        // none was chosen yet.
        b.putString("mainCatName", fragment.selectedMainCategoryName);
        Intent intent = new Intent(fragment.getActivity(), JoinNewCourseActivity2.class);
        intent.putExtras(b);
        fragment.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Key events are sent to the focused view, so the root must be focusable and focused for
        // ExploreBackKeyListener to receive the back key.
        if (getView() == null) return;
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new ExploreBackKeyListener(this));
    }

    /**
     * Clears the previous main-category row before asking for sub-categories, so stale entries
     * don't show while the request runs. The analytics event uses the name that onClick set just
     * before this call.
     */
    public void showExamCategories() {
        mainCategories.clear();
        mainCategoryAdapter.notifyDataSetChanged();
        binding.mScroll.setVisibility(View.VISIBLE);
        loadDividedSubCategories(examCategoryId);
        binding.ivSearch.setVisibility(View.VISIBLE);
        Bundle b = new Bundle();
        b.putString("Cat_Name", selectedMainCategoryName);
        analytics.logEvent("Main_Category_Click", b);
    }

    /**
     * The same steps as showExamCategories, but requested with classCategoryId.
     */
    public void showClassCategories() {
        mainCategories.clear();
        mainCategoryAdapter.notifyDataSetChanged();
        binding.mScroll.setVisibility(View.VISIBLE);
        loadDividedSubCategories(classCategoryId);
        binding.ivSearch.setVisibility(View.VISIBLE);
        Bundle b = new Bundle();
        b.putString("Cat_Name", selectedMainCategoryName);
        analytics.logEvent("Main_Category_Click", b);
    }

    /**
     * On success the raw list is stored as JSON under "main_cat_lis". Later onCreateView calls
     * then read that cache and skip this request.
     */
    public void loadFullMainCategoryList() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getApiService().getMainCategories(commonParams.getMap()).enqueue(new ResponseResolver<ArrayList<Category>>(getActivity(), "GetMainCategoriesList", commonParams.toString()) {
            @Override
            public void success(ArrayList<Category> categories) {
                prefs.edit().putString("main_cat_lis", new Gson().toJson(categories)).apply();

                if (categories.size() != 0) {
                    categories.sort(new SubCategorySorter());
                    // Same rule as the cached path: the first two sorted entries are skipped. The
                    // list is persisted before this check, so an empty response is cached too.
                    allMainCategories.addAll(categories.subList(Math.min(2, categories.size()), categories.size()));
                    analytics.logEvent("ChooseCatScr1_view", null);
                }
            }

            @Override
            public final void onError(APIError error) {
                // A detached fragment or a null error leaves the placeholder untouched.
                if (!ExploreCourseFragment.this.isAdded() || error == null) {
                    return;
                }
                binding.placeholder.loadingLayout.setVisibility(View.GONE);
                // A network error shows the no-internet layout, with a retry button wired to
                // DialogActionHandler. Any other error shows its message and hides that layout.
                if (error.isNetworkError()) {
                    binding.placeholder.noInternetLayout.setVisibility(View.VISIBLE);
                    binding.placeholder.retryButton.setOnClickListener(new DialogActionHandler(ExploreCourseFragment.this, 9));
                } else {
                    binding.placeholder.errorText.setText(" " + error.getMessage());
                    binding.placeholder.noInternetLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    public void loadDividedSubCategories(String mainCategoryId) {

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // A null id is sent as an empty string, so the request always carries the parameter.
        builder.add(mainCategoryId == null ? "" : mainCategoryId, "MainCategoryId");
        builder.add(countryCode, "countryCode");
        CommonParams commonParams = new CommonParams(builder);

        // The reply goes to DividedSubCategoriesResolver, which writes into this fragment's fields
        // and views.
        RestClient.getApiService().getDividedSubCategoriesList(commonParams.getMap()).enqueue(new DividedSubCategoriesResolver(this, getActivity(), commonParams.toString()));
    }

    @Override
    public void onDestroy() {
        // Closes any loading dialog left open by enrollSelectedCourses when the fragment goes away
        // mid-request.
        LoadingDialog.dismiss();
        StringCacheHolder.clearOnReset(0);
        super.onDestroy();
    }

    public void enrollSelectedCourses(String message) {
        final Context context = getActivity();
        LoadingDialog.show(context, message);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // For example, ids "12" and "45" become "12,45", and an empty list becomes "".
        final String courseRequest = TextUtils.join(",", courseIds);
        builder.add(courseRequest, "CourseIdListCommaSeprated");
        CommonParams commonParams = new CommonParams(builder);

        // loadingRunnable fires after 1.5 s and enrollTimeoutRunnable after 10 s, unless the reply
        // removes them first.
        uiHandler.postDelayed(loadingRunnable, 1500);
        enrollTimeoutHandler.postDelayed(enrollTimeoutRunnable, 10000);

        RestClient.getApiService().enrollMultipleCourses(commonParams.getMap()).enqueue(new ResponseResolver<WebUrlResponse>(getActivity(), "EnrollMultipleCourses", commonParams.toString()) {
            @Override
            public void success(WebUrlResponse res) {
                prefs.edit().putLong("banner_list_api_hit", 0).apply();

                Intent intent = new Intent(getActivity(), MyNotificationPublisher.class);
                // AlarmManager.cancel only removes an alarm registered with an equal
                // PendingIntent, meaning the same receiver and request code.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 687, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                AlarmManager alarmManager = null;
                if (getActivity() != null) {
                    alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                }
                if (alarmManager != null) {
                    alarmManager.cancel(pendingIntent);
                }

                new TokenLoginTask(getActivity()).execute();
                // The loading and timeout callbacks are removed so none of them fires after the
                // reply has been handled.
                uiHandler.removeCallbacks(loadingRunnable);
                uiHandler.removeCallbacks(loadingTimeoutRunnable);
                uiHandler.removeCallbacks(slowLoadRunnable);
                enrollTimeoutHandler.removeCallbacks(enrollTimeoutRunnable);

                // After one second the new-task, clear-task Home start replaces this task, so back
                // cannot return to the explore screen.
                uiHandler.postDelayed(() -> {
                    // The loader closes and Home opens as a new task with the joined courses.
                    if (LoadingDialog.isShowing()) LoadingDialog.dismiss();
                    if (getActivity() == null) return;
                    Intent home = new Intent(getActivity(), HomeActivity.class);
                    home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(home);
                    getActivity().finish();
                }, 1000);
            }

            @Override
            public final void onError(APIError error) {
                if (!ExploreCourseFragment.this.isAdded()) return;

                uiHandler.removeCallbacks(loadingRunnable);
                uiHandler.removeCallbacks(loadingTimeoutRunnable);
                uiHandler.removeCallbacks(slowLoadRunnable);
                enrollTimeoutHandler.removeCallbacks(enrollTimeoutRunnable);

                // Trace: the first error with attemptCount 1 raises it to 2 and calls again with
                // the longer message. A second error finds 2 and only closes the dialog.
                if (attemptCount < 2) {
                    if (getActivity() != null) {
                        // The retry runs on the UI thread because it shows a dialog and posts to
                        // the handlers.
                        getActivity().runOnUiThread(() -> {
                            attemptCount++;
                            enrollSelectedCourses("This is taking a bit longer, please wait...");
                        });
                    }
                } else if (attemptCount == 2) {
                    LoadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tvProceed) {
            analytics.logEvent("Join_Multiple_Course_Click", null);
            // Without a stored token, enrollment starts after 2 s; otherwise it starts at once.
            if (TextUtils.isEmpty(userCache.getToken())) {
                uiHandler.postDelayed(() -> enrollSelectedCourses("Setting up your courses..."), 2000L);
            } else {
                enrollSelectedCourses("Setting up your courses...");
            }
        }
        // The exam tile hides the separator and the main-category grid before loading the exam
        // sub-categories.
        if (v.getId() == R.id.cvContainer1) {
            selectedMainCategoryName = "Entrance Exams";
            isExamSelected = true;
            isClassSelected = false;
            binding.separator.setVisibility(View.GONE);
            binding.rvMainCategories.setVisibility(View.GONE);
            showExamCategories();
        }
        if (v.getId() == R.id.cvContainer2) {
            selectedMainCategoryName = "Class 1 - Class 12";
            binding.separator.setVisibility(View.VISIBLE);
            binding.rvMainCategories.setVisibility(View.GONE);
            isExamSelected = false;
            isClassSelected = true;
            showClassCategories();
        }
        // The all-categories tile clears the sub-category grid and shows main categories in two
        // columns. A new DividedCategoryAdapter is built on each tap.
        if (v.getId() == R.id.llContainer3) {
            binding.mScroll.setVisibility(View.VISIBLE);
            binding.separator.setVisibility(View.VISIBLE);
            childCategories.clear();
            childCategoryAdapter.notifyDataSetChanged();
            binding.rvMainCategories.setVisibility(View.VISIBLE);
            binding.rvMainCategories.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            // An id of "-1" switches back to the two-column grid and refills filteredCategories
            // with allMainCategories. Any other id switches to a horizontal row, scrolls it to the
            // tapped position, marks it selected and loads that category's sub-categories.
            dividedCategoryAdapter = new DividedCategoryAdapter(filteredCategories, binding.rvMainCategories.getLayoutManager(), requireContext(), (position, id, name) -> {
                // The mode is read from the layout manager. Because GridLayoutManager extends
                // LinearLayoutManager, only this subclass check tells the grid apart from the row.
                if (binding.rvMainCategories.getLayoutManager() instanceof GridLayoutManager) {
                    if (!id.equalsIgnoreCase("-1")) {
                        selectedMainCategoryName = name;
                        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
                        manager.setOrientation(RecyclerView.HORIZONTAL);
                        binding.rvMainCategories.setLayoutManager(manager);
                        binding.rvMainCategories.scrollToPosition(position);
                        mainCategories.clear();
                        mainCategoryAdapter.notifyDataSetChanged();
                        loadDividedSubCategories(id);
                        dividedCategoryAdapter.isGridMode = false;
                        dividedCategoryAdapter.selectedPosition = position;
                        dividedCategoryAdapter.notifyDataSetChanged();

                        Bundle b = new Bundle();
                        b.putString("Cat_Name", selectedMainCategoryName);
                        analytics.logEvent("Main_Category_Click", b);
                    } else {
                        binding.rvMainCategories.setLayoutManager(new GridLayoutManager(requireContext(), 2));
                        filteredCategories.clear();
                        filteredCategories.addAll(allMainCategories);
                        dividedCategoryAdapter.isGridMode = true;
                        dividedCategoryAdapter.notifyDataSetChanged();
                    }
                } else {
                    // In row mode the previous main-category entries are cleared only when there
                    // are some.
                    if (mainCategories.size() != 0) {
                        mainCategories.clear();
                        mainCategoryAdapter.notifyDataSetChanged();
                    }
                    if (!id.equalsIgnoreCase("-1")) {
                        selectedMainCategoryName = name;
                        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
                        manager.setOrientation(RecyclerView.HORIZONTAL);
                        binding.rvMainCategories.setLayoutManager(manager);
                        binding.rvMainCategories.scrollToPosition(position);
                        loadDividedSubCategories(id);
                        dividedCategoryAdapter.selectedPosition = position;
                        dividedCategoryAdapter.notifyDataSetChanged();
                    } else {
                        binding.rvMainCategories.setLayoutManager(new GridLayoutManager(requireContext(), 2));
                        filteredCategories.clear();
                        filteredCategories.addAll(allMainCategories);
                        dividedCategoryAdapter.notifyDataSetChanged();
                    }
                }
            });
            binding.rvMainCategories.setAdapter(dividedCategoryAdapter);
            binding.ivSearch.setVisibility(View.VISIBLE);
        }
        if (v.getId() == R.id.btnViewCourses) {
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            intent.putExtra("tab_index", 0);
            intent.putExtra("analysis", true);
            // Reorder-to-front is requested only when REORDER_TASKS is granted; otherwise Home
            // starts with no flags. Either way this activity finishes.
            if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED) {
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            startActivity(intent);
            getActivity().finish();
        }
        if (v.getId() == R.id.tvJoinLeave) {
            // The leave-category screen opens on top, and this screen stays in the back stack.
            startActivity(new Intent(getActivity(), LeaveCategoryActivity.class));
        }
    }
}
