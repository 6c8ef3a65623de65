/*
 * Runs a course-joining screen. On start it can sign up a new user from intent extras and schedule
 * a reminder alarm, then either loads main categories and entrance-exam subcategories from the
 * REST API or shows a ready course list. Users move from main category to subcategories to child
 * categories through nested adapters whose clicks call the loader methods. All of these write into
 * shared list fields (subCategories, childCategories, recommendedCourses), and onBackPressed
 * unwinds them one level at a time. Search results fill searchCourses and searchCategories;
 * tapping a course moves its id into enrolledCourseIds, and the join button hands those ids to
 * enrollInCourses.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.listener.ItemClickListener;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseWithCategories;
import com.valmerix.datamodels.StatusMessage;
import com.valmerix.datamodels.SubCategoryDivided;
import com.valmerix.datamodels.UserData;
import com.valmerix.dialog.AlertDialogHelper;
import com.valmerix.dialogs.ChoiceDialogHelper;
import com.valmerix.progress.ProgressDialogHelper;
import com.valmerix.databinding.JoinNewCourseBinding;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.util.AppLogger;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.DeviceUtils;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserSession;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

/**
 * The activity registers itself as the click listener for the three explore containers, the search
 * icon, the join button, the search prompt, the view-courses button and the leave link. onClick
 * routes each tap by view id. The inner adapters reach back into the activity's fields directly
 * instead of through callbacks.
 */
public class JoinNewCourseActivity extends BaseActivity implements OnClickListener {

    /**
     * Ids of the courses the user has picked to join. The search-course click handler and the
     * enrolled-chip click handler keep this list in the same order as selectedCourses.
     * searchCourses filters against it, and enrollInCourses sends it joined with commas.
     */
    private ArrayList<String> enrolledCourseIds;
    /**
     * Course objects behind EnrolledCourseAdapter's chips, one for each id in enrolledCourseIds
     * and in the same order, so that the last index is the newest pick.
     */
    private ArrayList<Course> selectedCourses;
    private CourseListAdapter searchCourseAdapter;
    /**
     * Created in onCreate in both the default-selection and the explore branch over
     * recommendedCourses. Its item clicks open the tapped course through CourseNavigator after a
     * bounds check.
     */
    CourseListAdapter recommendedCoursesAdapter;
    ArrayList<Course> recommendedCourses;
    private ArrayList<Course> searchCourses;
    private EnrolledCourseAdapter enrolledCourseAdapter;
    private MainCategoryAdapter mainCategoryAdapter;
    private SearchCategoryAdapter searchCategoryAdapter;
    /**
     * Each of these lists is the very list object held by its adapter, so clearing or filling the
     * list and then calling notifyDataSetChanged updates the screen. onBackPressed decides which
     * level to back out of by whether these lists are empty.
     */
    ArrayList<Category> childCategories, subCategories;
    /**
     * mainCategories is filled by loadMainCategories and later wrapped by MainCategoryAdapter.
     * searchCategories holds the categories returned by searchCourses.
     */
    private ArrayList<Category> mainCategories,searchCategories;
    NestedScrollView mainScroll;
    private NestedScrollView mainScroll2;
    TextView welcomeText, emptyView;
    private TextView joinButton, tryAgainText, placeholderText, searchPrompt, noResultsText, exploreAllCoursesText, tvJoinLeave;
    /**
     * The five sign-up fields come from intent extras. When all five are non-empty, onCreate calls
     * signUpUser, and onBackPressed only lets the screen close once any of them is empty.
     * clickedLink is read from the "clicked_link" preference and is opened after sign-up or
     * enrollment.
     */
    private String firstName, lastName, email, password, gender,clickedLink,catName;
    RecyclerView rvSubCategories, rvChildCategories;
    private RecyclerView rvMainCategories, rvEnrolledCourses, rvSearchCourses;
    private EditText searchEditText;
    private RelativeLayout searchLayout,placeholderLayout;
    private ProgressWheel progressWheel;
    private LinearLayout noInternetLayout, exploreContainer1, exploreContainer2,exploreContainer3;
    LinearLayout emptyLayout;
    /**
     * Cap on how many search courses can be picked. onCreate sets it to 10 for default selection
     * and to 8 otherwise. Taps beyond the cap are ignored without feedback.
     */
    private int maxCourses=8;
    SubCategoryAdapter subCategoryAdapter;
    ChildCategoryAdapter childCategoryAdapter;
    /**
     * Attempt counter for enrollInCourses. It starts at 1. The first failure raises it to 2 and
     * retries without asking the user, and a second failure shows a retry dialog. Confirming the
     * dialog resets it to 1, so each user-triggered retry allows two automatic attempts again.
     */
    private int enrollRetryCount=1;
    /**
     * lastSearchQuery holds the last query sent, compared case-insensitively so that the same
     * search is not sent twice. It is reset to empty when the text changes or search is closed.
     * defaultWelcomeText is restored into welcomeText when the category view is reset.
     */
    private String lastSearchQuery="",defaultWelcomeText="";
    /**
     * Flags read from intent extras in onCreate. showAllCourses switches category clicks to direct
     * course fetches. categoryNotification, which defaults to true, allows the reminder alarm.
     * showCategoryCourses allows the explore-all card.
     */
    private boolean showAllCourses, isLeave,categoryNotification,showCategoryCourses;
    /**
     * defaultSelection comes from the "default_selection" extra and is false when the extra is
     * absent. isSubCategoryExpanded selects, in onBackPressed and the subcategory click, whether
     * the expandable exam list is shown again instead of a subcategory grid.
     */
    boolean defaultSelection = true, isSubCategoryExpanded;
    /**
     * Main-thread handler that runs the staged progress messages, the delayed enrollment when no
     * token exists yet, and the one-second delay before going home after enrollment.
     */
    Handler handler;
    private SharedPreferences prefs;
    /**
     * The search overlay is looked up only when the search icon is tapped. The search callbacks
     * and text watcher then show or hide it according to whether any results came back.
     */
    private View overlayView;
    private CardView cvExploreAllCourses;
    ExpandableListView elvExams1;
    private ExpandableListView elvExams2;
    private TextView tvEnrollHeader;
    private ImageView ivSearch;
    private Button viewCoursesButton;
    View separator;
    FirebaseAnalytics analytics;
    UserSession session;
    /**
     * View binding inflated in onCreate. Its root becomes the content view, and the view-courses
     * and explore-all header views are reached through it, while most other views are found by id.
     */
    private JoinNewCourseBinding binding;

    /**
     * Requests the courses of one or more categories. catIds goes into the "CategoryIds"
     * parameter, and both catName and catIds are handed to the CourseResolver callback. Child
     * category taps and subcategory taps call this when showAllCourses is set.
     */
    final void fetchCategoryCourses(String catIds, String catName) {
        CommonParams commonParams = new CommonParams.Builder()
                .add(session.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(catIds, "CategoryIds")
                .build();
        // Logs the full parameter map, which includes the session token, under this class's name.
        AppLogger.log(JoinNewCourseActivity.class.getSimpleName(), "ApiParams: " + commonParams.getMap().toString());
        RestClient.getNewApiInterface().getCategoriesCoursesList(commonParams.getMap())
                .enqueue(new CourseResolver(this, this, true, "GetCategoriesCoursesList", commonParams.toString(), catName, catIds));
    }

    /**
     * Fetches the subcategories of main category id "4", split into titled sections. With more
     * than one section, they go into the expandable list elvExams2. With exactly one section, its
     * categories are loaded straight into the shared subCategories grid. An empty response changes
     * nothing on screen.
     */
    private void loadDividedSubCategories() {
        CommonParams commonParams;
        commonParams = new CommonParams.Builder()
                .add(session.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add("4", "MainCategoryId")
                .build();
        RestClient.getNewApiInterface().getDividedSubCategoriesList(commonParams.getMap())
                .enqueue(new ResponseResolver<ArrayList<SubCategoryDivided>>(this, true,
                        "GetSubCategoriesListDivided", commonParams.toString()) {
                    @Override
                    public void success(ArrayList<SubCategoryDivided> response) {
                        ArrayList<Category> list;
                        if (response.size() != 0) {
                            // Two or more sections get a heading each in the expandable list, and
                            // each section's categories render as a nested grid through
                            // DividedCategoryAdapter.
                            if (response.size() > 1) {
                                DividedCategoryAdapter adapter = new DividedCategoryAdapter(response);
                                elvExams2.setVisibility(View.VISIBLE);
                                // Returning true consumes group clicks, so the groups expanded
                                // just below cannot be collapsed by a tap on a heading.
                                elvExams2.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
                                elvExams2.setAdapter(adapter);
                                // Expanding every group makes all sections' grids visible at once,
                                // since each group has exactly one child row holding the grid.
                                for(int i=0; i<adapter.getGroupCount(); i++)
                                    elvExams2.expandGroup(i);
                            }else{
                                elvExams2.setVisibility(View.GONE);
                                list = response.get(0).getSubCategoryList();
                                // A single section with no categories leaves the current lists and
                                // views untouched.
                                if(list.size()==0)  return;
                                boolean newSelection = defaultSelection;
                                subCategories.clear();
                                subCategories.addAll(list);
                                // Clears any course list from an earlier selection and hides the
                                // empty view before the subcategory grid is shown, so the two
                                // never appear together.
                                recommendedCourses.clear();
                                emptyLayout.setVisibility(View.GONE);
                                recommendedCoursesAdapter.notifyDataSetChanged();
                                RecyclerView.LayoutManager rvSubCategoryLayoutManager = new GridLayoutManager(JoinNewCourseActivity.this, 2);
                                rvSubCategories.setLayoutManager(rvSubCategoryLayoutManager);
                                rvSubCategories.setItemAnimator(new DefaultItemAnimator());
                                // A selected position of -1 makes SubCategoryAdapter bind in its
                                // full-width, two-line grid style, which matches the 2-column
                                // GridLayoutManager set just above.
                                subCategoryAdapter.setSelectedPosition(-1);
                                subCategoryAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void failure(APIError error) {
                        // The error dialog's retry button re-runs this same request, and cancel
                        // leaves the screen as it was.
                        ChoiceDialogHelper.with(JoinNewCourseActivity.this).show("Error",
                                error.getMessage(), getString(R.string.retry), getString(R.string.cancel),
                                false, new ChoiceDialogHelper.ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        loadDividedSubCategories();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                });
    }

    /**
     * Shows the placeholder with a spinning wheel, hides the no-internet view, then requests the
     * main categories. On success the list is sorted by orderBy, ascending, and all but the first
     * two are appended to mainCategories. On failure it shows either a try-again link for no
     * connection or the error text with a retry dialog.
     */
    private void loadMainCategories() {
        placeholderLayout.setVisibility(View.VISIBLE);
        placeholderText.setText(AppUtils.getPlaceholderText(this));
        progressWheel.spin();
        progressWheel.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        CommonParams commonParams = new CommonParams.Builder()
                .add(session.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .build();
        RestClient.getNewApiInterface().getMainCategories(commonParams.getMap()).enqueue(new ResponseResolver<ArrayList<Category>>(this, "GetMainCategoriesList", commonParams.toString()) {
            @Override
            public void success(ArrayList<Category> temp) {
                progressWheel.stopSpinning();
                progressWheel.setVisibility(View.GONE);
                placeholderLayout.setVisibility(View.GONE);
                // An empty response only hides the spinner and placeholder, leaving mainCategories
                // as it was.
                if (temp.size() != 0) {
                    Collections.sort(temp, new Comparator<Category>() {
                        @Override
                        public int compare(Category o1, Category o2) {
                            return Integer.compare(o1.getOrderBy(), o2.getOrderBy());
                        }
                    });
                    // Math.min keeps subList in range for short lists. With orderBy values
                    // 3,1,5,2,4, sorting gives 1..5 and the items with 3,4,5 are kept. With a
                    // single item, subList(1,1) adds nothing. The list is appended to, not
                    // replaced, and no adapter is notified here, because MainCategoryAdapter is
                    // built over this list later when llContainer3 is tapped.
                    mainCategories.addAll(temp.subList(Math.min(2, temp.size()), temp.size()));
                    analytics.logEvent("ChooseCatScr1_view", null);
                }
            }

            @Override
            public void failure(APIError error) {
                progressWheel.stopSpinning();
                progressWheel.setVisibility(View.GONE);
                // The placeholder stays visible on failure so that the no-internet view or the
                // error text has a place to show.
                placeholderLayout.setVisibility(View.VISIBLE);
                if (error.isNoInternet()) {
                    noInternetLayout.setVisibility(View.VISIBLE);
                    // The try-again link calls loadMainCategories again, which shows the spinner
                    // and hides this view before the new request.
                    tryAgainText.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadMainCategories();
                        }
                    });
                } else {
                    placeholderText.setText(error.getMessage());
                    noInternetLayout.setVisibility(View.GONE);
                    ChoiceDialogHelper.with(JoinNewCourseActivity.this).show("Error", error.getMessage(), getString(R.string.retry), getString(R.string.cancel), false, new ChoiceDialogHelper.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            loadMainCategories();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Registers a new account from the intent's sign-up fields. registrationUrl combines the
     * stored install referrer and the clicked link. For example, referrer "abc" with link "x"
     * gives "Referrer: abc URL: x", and an empty part is left out. On success the user is saved
     * and, if the server allows, the app jumps to HomeActivity. On failure a 402 offers the login
     * screen, and other errors close this screen.
     */
    private void signUpUser() {
        //Link clicked before registration
        String installReferrer = prefs.getString("install_referrer", "");
        StringBuilder registrationUrl = new StringBuilder();
        if (!TextUtils.isEmpty(installReferrer)) {
            registrationUrl.append("Referrer: ").append(installReferrer);
        }
        if (!TextUtils.isEmpty(clickedLink)) {
            registrationUrl.append(" URL: ").append(clickedLink);
        }
        CommonParams commonParams = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(firstName + " " + lastName, "FullName")
                .add(email, "Email")
                .add(password, "Password")
                .add(gender, "Gender")
                .add("", "PhoneNumber")
                .add(302, "AppVersion")
                .add(registrationUrl.toString(), "registrationUrl")
                .add(prefs.getString("AndroidAdvertiserId", ""), "AndroidAdvertiserId")
                .build();
        RestClient.getNewApiInterface().signUp(commonParams.getMap())
                .enqueue(new ResponseResolver<UserData>(this, "Signup", commonParams.toString()) {
                    @Override
                    public void success(UserData response) {
                        // The account counter and the "new_account" flag are written before the
                        // response is checked, so they are recorded even when the response turns
                        // out to be invalid below.
                        int count = prefs.getInt("accounts_created", 0);
                        prefs.edit().putInt("accounts_created", ++count).apply();
                        prefs.edit().putBoolean("new_account", true).apply();
                        // A null body or a user id of 0 or less counts as failed registration. The
                        // warning dialog closes the screen when acknowledged.
                        if (response == null || response.getUserId()<=0) {
                            AlertDialogHelper.with(JoinNewCourseActivity.this).show(getString(R.string.warning),
                                    getString(R.string.error_credentials), getString(R.string.okay),
                                    false, new AlertDialogHelper.AlertCallback() {
                                        @Override
                                        public void onAcknowledged() {
                                            finish();
                                        }

                                    });
                            return;
                        }
                        analytics.logEvent("SignUp_signup_successful", null);
                        // Login state and user data are saved before the isShowCourses check, so
                        // the user is signed in even when they stay on this screen.
                        AppUtils.saveLoginState(JoinNewCourseActivity.this);
                        UserSession.getInstance(JoinNewCourseActivity.this).saveUser(response);
                        // When the response says not to show courses, the user stays on this
                        // screen to pick categories and courses.
                        if (!response.isShowCourses()) return;
                        if(ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss();
                        CourseStore.setCount(0);
                        finish();
                        Intent intent = new Intent(JoinNewCourseActivity.this, HomeActivity.class);
                        // CLEAR_TASK together with NEW_TASK replaces the whole task, so
                        // HomeActivity becomes the root and Back cannot return to this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        // The saved link is opened after HomeActivity is started. The
                        // "clicked_link" preference is then removed, so onCreate will not pick the
                        // same link up again.
                        if (!TextUtils.isEmpty(clickedLink)) {
                            AppUtils.openDeepLink(Uri.parse(clickedLink), JoinNewCourseActivity.this);
                            prefs.edit().remove("clicked_link").apply();
                        }
                    }

                    @Override
                    public void failure(APIError error) {
                        // Status 402 shows a choice dialog whose confirm button opens
                        // LoginActivity with the entered email prefilled. Both buttons close this
                        // screen.
                        if (error.getStatusCode() == 402) {
                            ChoiceDialogHelper.with(JoinNewCourseActivity.this).show(getString(R.string.error), error.getMessage(), getString(R.string.okay), getString(R.string.cancel), false, new ChoiceDialogHelper.ConfirmCallback() {
                                @Override
                                public void onCancel() {
                                    finish();
                                }

                                @Override
                                public void onConfirm() {
                                    startActivity(new Intent(JoinNewCourseActivity.this, LoginActivity.class).putExtra("email", email));
                                    finish();
                                }
                            });
                        } else {
                            AlertDialogHelper.with(JoinNewCourseActivity.this).show(getString(R.string.error), error.getMessage(), getString(R.string.okay), false, new AlertDialogHelper.AlertCallback() {
                                @Override
                                public void onAcknowledged() {
                                    finish();
                                }

                            });
                        }
                    }
                });
    }

    /**
     * Runs a combined course and category search. lastSearchQuery is set before the request, so a
     * repeated trigger during the call is treated as a duplicate. Results replace both search
     * lists. The overlay shows when either list has items, and otherwise the no-results text
     * shows. A failure clears both lists, hides the overlay and brings back the search prompt.
     */
    private void searchCourses(String query) {
        lastSearchQuery = query;
        CommonParams commonParams = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(query, "query")
                .add(session.getToken(), "token")
                .build();
        RestClient.getNewApiInterface().searchCourseWithCategories(commonParams.getMap()).enqueue(new ResponseResolver<CourseWithCategories>(this, "Search_Course_With_Categories", commonParams.toString()) {
            @Override
            public void success(CourseWithCategories response) {
                boolean showView = false;
                searchPrompt.setVisibility(View.GONE);
                if (response.getCourses().size() != 0) {
                    ArrayList<Course> courses = response.getCourses();
                    // Drops courses the user has already picked, matched by id. For example,
                    // results A,B,C with B already picked show only A and C. The explicit iterator
                    // is needed because removing inside a for-each loop throws
                    // ConcurrentModificationException.
                    Iterator<Course> iterator=courses.iterator();
                    while (iterator.hasNext()) {
                        Course course = iterator.next();
                        if (enrolledCourseIds.contains(course.getCourseId()))
                            iterator.remove();
                    }
                    searchCourses.clear();
                    searchCourses.addAll(courses);
                    searchCourseAdapter.notifyDataSetChanged();
                    showView=true;
                } else {
                    searchCourses.clear();
                    searchCourseAdapter.notifyDataSetChanged();
                }
                // Categories are handled apart from courses, so a search can show categories with
                // no courses, or the reverse.
                if (response.getCategories().size() != 0) {
                    searchCategories.clear();
                    searchCategories.addAll(response.getCategories());
                    searchCategoryAdapter.notifyDataSetChanged();
                    showView=true;
                } else {
                    searchCategories.clear();
                    searchCategoryAdapter.notifyDataSetChanged();
                }
                if(showView){
                    overlayView.setVisibility(View.VISIBLE);
                    noResultsText.setVisibility(View.GONE);
                }else{
                    overlayView.setVisibility(View.GONE);
                    noResultsText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failure(APIError error) {
                // Showing the prompt again after a failure lets the user tap it to resend the same
                // text, because that tap path compares against lastSearchQuery, which already
                // holds this query.
                searchPrompt.setVisibility(View.VISIBLE);
                searchCourses.clear();
                searchCategories.clear();
                overlayView.setVisibility(View.GONE);
                searchCategoryAdapter.notifyDataSetChanged();
                searchCourseAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Same endpoint as loadDividedSubCategories but for any main category id. The
     * SubCategoryResolver callback receives catId along with the response.
     */
    final void loadSubCategoriesForMain(String catId) {
        CommonParams commonParams = new CommonParams.Builder()
                .add(session.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(catId, "MainCategoryId")
                .build();
        RestClient.getNewApiInterface().getDividedSubCategoriesList(commonParams.getMap())
                .enqueue(new SubCategoryResolver(this, this, true, "GetSubCategoriesListDivided",
                        commonParams.toString(), catId));
    }

    /**
     * Asks for either the subcategories or the courses under one category. The tapped list
     * position is passed on to SubCategoryCoursesResolver. Search category taps pass -1 because
     * they have no place in the subcategory lists.
     */
    final void loadSubCategoriesOrCourses(String catId, String catName, int position) {
        CommonParams commonParams = new CommonParams.Builder()
                .add(session.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(catId, "CategoryId")
                .build();
        RestClient.getNewApiInterface().getSubCategoriesOrCoursesList(commonParams.getMap()).enqueue(new SubCategoryCoursesResolver(this, this, true, "Enroll_GetSubCategoriesOrCoursesList", commonParams.toString(), position, catId, catName));
    }

    /**
     * Staged progress messages. setupAccountRunnable runs 1.5 s after enrollment starts and each
     * runnable posts the next 1.5 s later, so messages change at 1.5 s, 3 s and 4.5 s.
     * slowProgressRunnable is posted separately at 10 s. All four are removed when the request
     * succeeds or fails.
     */
    private Runnable setupAccountRunnable;
    private Runnable creatingProfileRunnable;
    private Runnable addingCoursesRunnable;
    private Runnable slowProgressRunnable;
    private Handler timeoutHandler;


    /**
     * Sends every picked course id in one enrollment request while a progress dialog cycles
     * through staged messages. On success it cancels the pending reminder and moves to
     * HomeActivity after one second. On failure it retries once without asking, then shows a retry
     * dialog, as counted by enrollRetryCount.
     */
    private void enrollInCourses(String message) {
        ProgressDialogHelper.show(this, message);

        CommonParams commonParams = new CommonParams.Builder()
                .add(session.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(TextUtils.join(",", enrolledCourseIds), "CourseIdListCommaSeprated")
                .build();

        handler.postDelayed(setupAccountRunnable, 1500);

        // This message goes on the second handler but is removed together with the staged ones in
        // both callbacks.
        timeoutHandler.postDelayed(slowProgressRunnable, 10000); // after 10s


        RestClient.getNewApiInterface().enrollMultipleCourses(commonParams.getMap()).enqueue(new ResponseResolver<StatusMessage>(this, "EnrollMultipleCourses", commonParams.toString()) {
            @Override
            public void success(StatusMessage response) {
                // canceling the reminder notification
                Intent intent = new Intent(JoinNewCourseActivity.this, MyNotificationPublisher.class);
                // PendingIntent matching compares intents with Intent.filterEquals, which ignores
                // extras. This bare intent with request code 687 therefore matches the alarm
                // scheduled in onCreate, and cancel removes it.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(JoinNewCourseActivity.this, 687, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                if (alarmManager != null)
                    alarmManager.cancel(pendingIntent);
                new ShortcutSupport(JoinNewCourseActivity.this).execute();

                // The pending staged messages are removed so they cannot replace the dialog text
                // after success.
                handler.removeCallbacks(setupAccountRunnable);
                handler.removeCallbacks(creatingProfileRunnable);
                handler.removeCallbacks(addingCoursesRunnable);
                timeoutHandler.removeCallbacks(slowProgressRunnable);

                // Waiting one second keeps the last dialog visible briefly before the screen
                // closes. HomeActivity then replaces the task, and any saved link is opened and
                // its preference removed.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss();
                        CourseStore.setCount(0);
                        finish();
                        Intent intent = new Intent(JoinNewCourseActivity.this, HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        if (!TextUtils.isEmpty(clickedLink)) {
                            AppUtils.openDeepLink(Uri.parse(clickedLink), JoinNewCourseActivity.this);
                            prefs.edit().remove("clicked_link").apply();
                        }
                    }
                }, 1000);
            }

            @Override
            public void failure(APIError error) {
                // Pending messages are cleared before a retry, because the retried call posts the
                // whole chain again from the start.
                handler.removeCallbacks(setupAccountRunnable);
                handler.removeCallbacks(creatingProfileRunnable);
                handler.removeCallbacks(addingCoursesRunnable);
                timeoutHandler.removeCallbacks(slowProgressRunnable);

                // The first failure (count 1) raises the count to 2 and calls this method again
                // with a longer-wait message. A failure at count 2 dismisses the dialog and asks
                // the user. Any other count does nothing.
                if (enrollRetryCount < 2) {
                    runOnUiThread(() -> {
                        enrollRetryCount++;
                        enrollInCourses("This is taking a bit longer, please wait...");
                    });
                } else if (enrollRetryCount == 2) {
                    ProgressDialogHelper.dismiss();
                    ChoiceDialogHelper.with(JoinNewCourseActivity.this).show(
                            "Error", error.getMessage(),
                            getString(R.string.retry), getString(R.string.cancel),
                            false, new ChoiceDialogHelper.ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    runOnUiThread(() -> {
                                        // Resetting to 1 before calling again gives the user's
                                        // retry one more automatic attempt before the dialog
                                        // returns.
                                        enrollRetryCount = 1;
                                        enrollInCourses("Setting up your courses...");
                                    });
                                }

                                @Override
                                public void onCancel() {
                                    // no-op
                                }
                            });
                }
            }
        });
    }



    /**
     * Opens JoinNewCourseActivity2 for one category. The current selectedMainCategory is passed
     * along as "mainCatName".
     */
    final void openSubCategory(String catId, String catName) {
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putString("mainCatName", selectedMainCategory);
        Intent intent = new Intent(this, JoinNewCourseActivity2.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Each press backs out one level, checked in this order: close the search overlay; clear the
     * child categories; turn a horizontal subcategory row back into a grid; turn a horizontal main
     * category row back into a grid; leave the screen in default selection; reset a visible
     * category view to the explore start; otherwise leave only if a sign-up field is empty. When
     * all five sign-up fields are filled and none of the earlier cases applies, the press does
     * nothing.
     */
    @Override
    public void onBackPressed() {
        // GridLayoutManager extends LinearLayoutManager, so these casts hold for both grids and
        // rows. A grid is vertical by default, so the orientation checks below pass only for the
        // horizontal rows set after a selection.
        LinearLayoutManager catManager = (LinearLayoutManager) rvMainCategories.getLayoutManager();
        LinearLayoutManager subManager = (LinearLayoutManager) rvSubCategories.getLayoutManager();
        if (searchLayout.getVisibility() == View.VISIBLE) {
            searchLayout.setVisibility(View.GONE);
        } else if (childCategories.size() != 0) {
            childCategories.clear();
            childCategoryAdapter.notifyDataSetChanged();
            if (isSubCategoryExpanded) {
                subCategories.clear();
                subCategoryAdapter.notifyDataSetChanged();
                elvExams1.setVisibility(View.VISIBLE);
            } else if (subCategories.size() != 0) {
                subCategoryAdapter.setSelectedPosition(-1);
                subCategoryAdapter.notifyDataSetChanged();
                GridLayoutManager rvSubCategoryLayoutManager;
                // "Class 1 - Class 12" gets a 3-column grid and every other main category gets 2,
                // the same rule the next branch uses.
                if (!"Class 1 - Class 12".equalsIgnoreCase(selectedMainCategory)) {
                    rvSubCategoryLayoutManager = new GridLayoutManager(this, 2);
                } else {
                    rvSubCategoryLayoutManager = new GridLayoutManager(this, 3);
                }
                rvSubCategories.setLayoutManager(rvSubCategoryLayoutManager);
                rvSubCategories.setItemAnimator(new DefaultItemAnimator());
                welcomeText.setText(R.string.select_a_sub_category);
            } else {
                // Resets to the explore start: hides the category scroll, expandable list and
                // empty view, scrolls the outer view to the top, clears subcategories and courses,
                // and restores the default heading or "Explore".
                mainScroll.setVisibility(View.GONE);
                elvExams1.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
                isSubCategoryExpanded = false;
                mainScroll2.scrollTo(0, 0);
                separator.setVisibility(View.VISIBLE);
                rvMainCategories.setVisibility(View.GONE);
                subCategories.clear();
                subCategoryAdapter.notifyDataSetChanged();
                recommendedCourses.clear();
                recommendedCoursesAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(defaultWelcomeText))
                    welcomeText.setText(defaultWelcomeText);
                else
                    welcomeText.setText("Explore");
            }
        } else if (subManager != null && subManager.getOrientation() == 0 && subCategories.size() != 0) {
            recommendedCourses.clear();
            if("Entrance Exams".equalsIgnoreCase(selectedMainCategory))
                separator.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            recommendedCoursesAdapter.notifyDataSetChanged();
            if (isSubCategoryExpanded) {
                subCategories.clear();
                subCategoryAdapter.notifyDataSetChanged();
                elvExams1.setVisibility(View.VISIBLE);
            } else {
                subCategoryAdapter.setSelectedPosition(-1);
                subCategoryAdapter.notifyDataSetChanged();
                GridLayoutManager rvSubCategoryLayoutManager;
                if (!"Class 1 - Class 12".equalsIgnoreCase(selectedMainCategory)) {
                    rvSubCategoryLayoutManager = new GridLayoutManager(this, 2);
                } else {
                    rvSubCategoryLayoutManager = new GridLayoutManager(this, 3);
                }
                rvSubCategories.setLayoutManager(rvSubCategoryLayoutManager);
                rvSubCategories.setItemAnimator(new DefaultItemAnimator());
            }
            welcomeText.setText(R.string.select_a_sub_category);
        } else if (catManager != null && catManager.getOrientation() == 0) {
            separator.setVisibility(View.VISIBLE);
            subCategories.clear();
            subCategoryAdapter.notifyDataSetChanged();
            mainCategoryAdapter.setSelectedPosition(-1);
            mainCategoryAdapter.notifyDataSetChanged();
            RecyclerView.LayoutManager rvCatLayoutManager = new GridLayoutManager(this, 2);
            rvMainCategories.setLayoutManager(rvCatLayoutManager);
            rvMainCategories.setItemAnimator(new DefaultItemAnimator());
            welcomeText.setText("Explore");
        } else if (defaultSelection)
            super.onBackPressed();
        else if (mainScroll.getVisibility() == View.VISIBLE) {
            mainScroll.setVisibility(View.GONE);
            elvExams1.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            isSubCategoryExpanded = false;
            mainScroll2.scrollTo(0, 0);
            separator.setVisibility(View.VISIBLE);
            rvMainCategories.setVisibility(View.GONE);
            subCategories.clear();
            subCategoryAdapter.notifyDataSetChanged();
            recommendedCourses.clear();
            recommendedCoursesAdapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(defaultWelcomeText))
                welcomeText.setText(defaultWelcomeText);
            else
                welcomeText.setText("Explore");
        } else if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName) || TextUtils.isEmpty(email) || TextUtils.isEmpty(password) || TextUtils.isEmpty(gender)) {
            super.onBackPressed();
        }
    }

    private String selectedMainCategory;

    /**
     * Dispatches taps by view id. The two fixed containers load a known main category, the third
     * shows every loaded main category, and the other cases handle search, joining, viewing
     * courses and leaving.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Entrance Exams loads main category "4" and hides the separator. The Class 1 - Class
            // 12 case below loads "2" and keeps the separator visible. Both clear child categories
            // first so that old children do not show under the new choice.
            case R.id.llContainer1:
                selectedMainCategory = "Entrance Exams";
                separator.setVisibility(View.GONE);
                rvMainCategories.setVisibility(View.GONE);
                childCategories.clear();
                childCategoryAdapter.notifyDataSetChanged();
                mainScroll.setVisibility(View.VISIBLE);
                loadSubCategoriesForMain("4");
                welcomeText.setText("Select your Exam");
                ivSearch.setVisibility(View.VISIBLE);
                Bundle bundle = new Bundle();
                bundle.putString("Cat_Name", selectedMainCategory);
                analytics.logEvent("Main_Category_Click", bundle);
                break;
            case R.id.llContainer2:
                selectedMainCategory = "Class 1 - Class 12";
                separator.setVisibility(View.VISIBLE);
                rvMainCategories.setVisibility(View.GONE);
                childCategories.clear();
                childCategoryAdapter.notifyDataSetChanged();
                mainScroll.setVisibility(View.VISIBLE);
                loadSubCategoriesForMain("2");
                welcomeText.setText("Choose Your Class");
                ivSearch.setVisibility(View.VISIBLE);
                bundle = new Bundle();
                bundle.putString("Cat_Name", selectedMainCategory);
                analytics.logEvent("Main_Category_Click", bundle);
                break;
            // Wraps mainCategories directly in a new adapter with no selection. Because the
            // adapter and the field then share one list, the adapter's "-1" branch skips its copy
            // step.
            case R.id.llContainer3:
                mainScroll.setVisibility(View.VISIBLE);
                separator.setVisibility(View.VISIBLE);
                subCategories.clear();
                subCategoryAdapter.notifyDataSetChanged();
                rvMainCategories.setVisibility(View.VISIBLE);
                mainCategoryAdapter = new MainCategoryAdapter(mainCategories, -1);
                RecyclerView.LayoutManager rvCatLayoutManager = new GridLayoutManager(this, 2);
                rvMainCategories.setLayoutManager(rvCatLayoutManager);
                rvMainCategories.setAdapter(mainCategoryAdapter);
                ivSearch.setVisibility(View.VISIBLE);
                break;
            // Wires the search screen each time the icon is tapped: the overlay, the result list,
            // the back and search buttons, and the keyboard and text listeners. The search layout
            // is then shown with the keyboard hidden.
            case R.id.ivSearch:
                bundle = new Bundle();
                bundle.putString("Screen_Name", "Join New Courses");
                analytics.logEvent("Search_Icon_Click", bundle);
                try {
                    overlayView = findViewById(R.id.trans_overlay);
                    rvSearchCourses.setLayoutManager(new LinearLayoutManager(this));
                    rvSearchCourses.setAdapter(searchCourseAdapter);
                    ImageView backButton = findViewById(R.id.ivBackButton);
                    ImageView searchButton = findViewById(R.id.ivSearch2);
                    searchEditText.setHint("What do you want to learn?");
                    searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            // For the keyboard's search action, empty text or the same text as the
                            // last search only hides the keyboard. Any other text starts a search.
                            // Returning false lets the editor's default handling run too.
                            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                String query = searchEditText.getText().toString().trim();
                                if (query.isEmpty() || lastSearchQuery.equalsIgnoreCase(query)) {
                                    AppUtils.hideKeyboard(JoinNewCourseActivity.this, searchEditText);
                                } else {
                                    searchCourses(query);
                                    AppUtils.showKeyboard(JoinNewCourseActivity.this, searchEditText);
                                }
                            }
                            return false;
                        }
                    });

                    searchEditText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            noResultsText.setVisibility(View.GONE);
                            // The prompt stays visible while there is any text, so the user can
                            // tap it to search.
                            if (s.length() > 0)
                                searchPrompt.setVisibility(View.VISIBLE);
                            else
                                searchPrompt.setVisibility(View.GONE);
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Most edits clear lastSearchQuery and both result lists and hide the
                            // overlay. A later explicit search for the same words will therefore
                            // run again instead of being skipped as a repeat.
                            String query = s.toString().trim();
                            if (query.length() > 0) {
                                if (query.length() > 3 && query.charAt(query.length() - 1) == ' ') {
                                    if (!lastSearchQuery.equalsIgnoreCase(query)) {
                                        searchCourses(query);
                                    }
                                } else {
                                    lastSearchQuery = "";
                                    searchCourses.clear();
                                    searchCategories.clear();
                                    searchCourseAdapter.notifyDataSetChanged();
                                    overlayView.setVisibility(View.GONE);
                                }
                            } else {
                                lastSearchQuery = "";
                                searchCourses.clear();
                                searchCategories.clear();
                                searchCourseAdapter.notifyDataSetChanged();
                                overlayView.setVisibility(View.GONE);
                            }


                        }
                    });
                    // Closing search clears the text, the query memory and both result lists
                    // before hiding the layout.
                    backButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            lastSearchQuery = "";
                            searchEditText.setText("");
                            searchCourses.clear();
                            searchCategories.clear();
                            searchLayout.setVisibility(View.GONE);
                            searchCourseAdapter.notifyDataSetChanged();
                        }
                    });
                    searchButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String query = searchEditText.getText().toString().trim();
                            // Searches whenever the trimmed text differs, case-insensitively, from
                            // the last query sent.
                            if (!lastSearchQuery.equalsIgnoreCase(query)) {
                                searchCourses(query);
                                AppUtils.showKeyboard(JoinNewCourseActivity.this, searchEditText);
                            }
                        }
                    });
                    searchLayout.setVisibility(View.VISIBLE);
                    AppUtils.hideKeyboard(JoinNewCourseActivity.this,searchEditText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tvProceed:
                analytics.logEvent("Join_Multiple_Course_Click", null);
                // With no session token stored, enrollment waits 2 s before its request. Otherwise
                // it starts at once.
                if (TextUtils.isEmpty(session.getToken())) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            enrollInCourses("Setting up your courses...");
                        }
                    }, 2000);
                } else {
                    enrollInCourses("Setting up your courses...");
                }
                break;
            // Same rule as the keyboard search action: empty or repeated text only hides the
            // keyboard.
            case R.id.tvSearchPrompt:
                String query = searchEditText.getText().toString().trim();
                if (query.isEmpty() || lastSearchQuery.equalsIgnoreCase(query)) {
                    AppUtils.hideKeyboard(JoinNewCourseActivity.this, searchEditText);
                } else {
                    searchCourses(query);
                    AppUtils.showKeyboard(JoinNewCourseActivity.this, searchEditText);
                }
                break;

            case R.id.btnViewCourses:
                Intent intent = new Intent(JoinNewCourseActivity.this, HomeActivity.class);
                intent.putExtra("tab_index", 0);
                // REORDER_TO_FRONT is added only when the REORDER_TASKS permission check passes.
                // The intent carries tab_index 0 in both cases.
                if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.REORDER_TASKS") == PackageManager.PERMISSION_GRANTED)
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
                break;

            case R.id.tvJoinLeave:
                startActivity(new Intent(this, LeaveCategoryActivity.class));
                break;
        }
    }

    /**
     * Sets up the view and preferences, builds the staged progress runnables, reads intent extras,
     * creates the shared lists and adapters, and looks up views. It then takes either the
     * default-selection path or the explore path, which loads categories. Last, it may sign up the
     * user, schedule the reminder alarm and show the explore-all card.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = JoinNewCourseBinding.inflate(getLayoutInflater());
        // applyTheme runs between inflating the binding and setting the content view.
        AppUtils.applyTheme(JoinNewCourseActivity.this);
        setContentView(binding.getRoot());
        analytics = FirebaseAnalytics.getInstance(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        clickedLink = prefs.getString("clicked_link", "");
        // Both handlers use the no-argument constructor on the main thread, so they post to the
        // main looper, where the runnables can update the progress dialog.
        handler = new Handler();
        timeoutHandler = new Handler();
        // Each runnable replaces the dialog text and, except the last, posts the next one 1.5 s
        // later. Removing all three from handler stops the chain at any stage.
        setupAccountRunnable=new Runnable() {
            @Override
            public void run() {
                ProgressDialogHelper.show(JoinNewCourseActivity.this, "Setting up account");
                handler.postDelayed(creatingProfileRunnable, 1500);
            }
        };
        creatingProfileRunnable=new Runnable() {
            @Override
            public void run() {
                ProgressDialogHelper.show(JoinNewCourseActivity.this, "Creating Your Profile");
                handler.postDelayed(addingCoursesRunnable, 1500);
            }
        };
        addingCoursesRunnable=new Runnable() {
            @Override
            public void run() {
                ProgressDialogHelper.show(JoinNewCourseActivity.this, "Adding your Courses");
            }
        };
        slowProgressRunnable = new Runnable() {
            @Override
            public void run() {
                ProgressDialogHelper.show(JoinNewCourseActivity.this,
                        "Sorry, this is taking longer than usual. We'll keep trying to fetch your data.");
            }
        };

        session = new UserSession(this);
        // Extras are read only when present. categoryNotification defaults to true, so the
        // reminder is scheduled unless an extra turns it off.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            firstName = bundle.getString("first_name", "");
            lastName = bundle.getString("last_name", "");
            email = bundle.getString("email_address", "");
            password = bundle.getString("password", "");
            gender = bundle.getString("gender", "");
            showAllCourses = bundle.getBoolean("show_all_courses", false);
            isLeave = bundle.getBoolean("is_leave", false);
            categoryNotification = bundle.getBoolean("category_notification", true);
            showCategoryCourses = bundle.getBoolean("show_category_courses", false);
            if(showAllCourses)
                binding.viewCoursesLayout.setVisibility(View.VISIBLE);
            else
                binding.viewCoursesLayout.setVisibility(View.GONE);
        }
        if (getIntent().hasExtra("default_selection")) {
            defaultSelection = getIntent().getExtras().getBoolean("default_selection", false);
        } else
            defaultSelection = false;
        // The lists are created before the adapters, because every adapter keeps a reference to
        // its list and never copies it.
        recommendedCourses = new ArrayList<>();
        enrolledCourseIds = new ArrayList<>();
        selectedCourses = new ArrayList<>();
        subCategories = new ArrayList<>();
        childCategories = new ArrayList<>();
        searchCourses = new ArrayList<>();
        mainCategories = new ArrayList<>();
        searchCategories = new ArrayList<>();
        searchCourseAdapter = new CourseListAdapter(false, searchCourses, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The bounds check ignores stale positions from a list changed since binding.
                if (pos < 0 || pos >= searchCourses.size()) return;
                Course course = searchCourses.get(pos);
                // Below maxCourses, the tapped course moves from the results into the picked
                // lists, and the join button shows "Join 1 course" or "Join N courses". At the
                // cap, for example 8 picks with maxCourses 8, the tap does nothing.
                if (enrolledCourseIds.size() < maxCourses) {
                    enrolledCourseIds.add(course.getCourseId());
                    selectedCourses.add(course);
                    joinButton.setVisibility(View.VISIBLE);
                    if (enrolledCourseIds.size() == 1)
                        joinButton.setText("Join 1 course");
                    else
                        joinButton.setText("Join " + enrolledCourseIds.size() + " courses");
                    // Removing the course from the results means the same course cannot be picked
                    // twice from this result list.
                    searchCourses.remove(pos);
                    searchCourseAdapter.notifyDataSetChanged();
                    enrolledCourseAdapter.notifyDataSetChanged();
                    // Scrolls the horizontal chip row to the newest pick, which is the last index.
                    rvEnrolledCourses.smoothScrollToPosition(selectedCourses.size() - 1);
                }
            }
        });
        mainScroll = findViewById(R.id.mScroll);
        mainScroll2 = findViewById(R.id.mScroll2);
        ivSearch = findViewById(R.id.ivSearch);
        welcomeText = findViewById(R.id.tvWelcomeBack);
        searchPrompt = findViewById(R.id.tvSearchPrompt);
        emptyView = findViewById(R.id.tvEmptyView);
        tryAgainText = findViewById(R.id.tvTryAgain);
        rvMainCategories = findViewById(R.id.rvMainCategories);
        rvSubCategories = findViewById(R.id.rvSubCategories);
        rvEnrolledCourses = findViewById(R.id.rvEnrolledCourses);
        rvChildCategories = findViewById(R.id.rvChildCategories);
        rvSearchCourses = findViewById(R.id.rvSearchCourses);
        elvExams1 = findViewById(R.id.elvEntranceExams1);
        elvExams2 = findViewById(R.id.elvEntranceExams2);
        RecyclerView rvSearchCategories = findViewById(R.id.rvSearchCategories);
        RecyclerView.LayoutManager rvSearchCategoriesLayoutManager = new LinearLayoutManager(JoinNewCourseActivity.this);
        ((LinearLayoutManager) rvSearchCategoriesLayoutManager).setOrientation(RecyclerView.HORIZONTAL);
        rvSearchCategories.setLayoutManager(rvSearchCategoriesLayoutManager);
        searchCategoryAdapter = new SearchCategoryAdapter(searchCategories);
        rvSearchCategories.setAdapter(searchCategoryAdapter);
        RecyclerView rvCategoryCourses = findViewById(R.id.rvCategoryCourses);
        // Top-level subcategory adapter, with no selection and expandEx1 false.
        // DividedCategoryAdapter builds separate nested adapters with expandEx1 true.
        subCategoryAdapter = new SubCategoryAdapter(subCategories, -1, false);
        rvSubCategories.setAdapter(subCategoryAdapter);
        childCategoryAdapter = new ChildCategoryAdapter(childCategories, -1);
        rvChildCategories.setAdapter(childCategoryAdapter);
        // Nested scrolling is off so the course list scrolls with the surrounding NestedScrollView
        // instead of on its own.
        rvCategoryCourses.setNestedScrollingEnabled(false);
        rvCategoryCourses.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.LayoutManager rvEnrolledCoursesLayoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) rvEnrolledCoursesLayoutManager).setOrientation(RecyclerView.HORIZONTAL);
        rvEnrolledCourses.setLayoutManager(rvEnrolledCoursesLayoutManager);
        enrolledCourseAdapter = new EnrolledCourseAdapter(selectedCourses);
        rvEnrolledCourses.setAdapter(enrolledCourseAdapter);
        noInternetLayout = findViewById(R.id.llNoInternet);
        exploreContainer1 = findViewById(R.id.llContainer1);
        exploreContainer2 = findViewById(R.id.llContainer2);
        exploreContainer3=findViewById(R.id.llContainer3);
        emptyLayout = findViewById(R.id.llEmptyView);
        exploreAllCoursesText = findViewById(R.id.tvExploreAllCourses);
        TextView tvCategoryName3 = findViewById(R.id.tvCategoryName3);
        // The "Others" container shows a bold title over a two-step smaller line of examples,
        // parsed from HTML.
        String othersHtml = "<b>Others</b><br><small><small>Graduation, Coding, Languages, Startups etc</small></small>";
        tvCategoryName3.setText(AppUtils.fromHtml(othersHtml));
        progressWheel = findViewById(R.id.progress_wheel);
        placeholderLayout = findViewById(R.id.rlPlaceholder);
        searchLayout = findViewById(R.id.rlSearchLayout);
        placeholderText =  findViewById(R.id.tvPlaceholder);
        joinButton = findViewById(R.id.tvProceed);
        noResultsText = findViewById(R.id.tvNoResults);
        tvEnrollHeader = findViewById(R.id.tvEnrollHeader);
        searchEditText = findViewById(R.id.etSearch);
        separator = findViewById(R.id.separator);
        viewCoursesButton=findViewById(R.id.btnViewCourses);
        cvExploreAllCourses=findViewById(R.id.cvExploreAllCourses);
        tvJoinLeave=findViewById(R.id.tvJoinLeave);
        exploreContainer1.setOnClickListener(this);
        exploreContainer2.setOnClickListener(this);
        exploreContainer3.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        joinButton.setOnClickListener(this);
        searchPrompt.setOnClickListener(this);
        viewCoursesButton.setOnClickListener(this);
        tvJoinLeave.setOnClickListener(this);
        // The leave link's text depends on the stored category name: one containing "Class" or
        // "class" gets the class wording, and any other non-empty name gets the exam wording. The
        // default "0" is non-empty, so it gets the exam wording. Only an empty stored value gets
        // the combined wording.
        catName =prefs.getString("catName","0");
        if(!TextUtils.isEmpty(catName)){
            if(catName.contains("Class") ||catName.contains("class"))
                tvJoinLeave.setText(R.string.change_your_class);
            else
                tvJoinLeave.setText(R.string.change_your_exam);
        }else
            tvJoinLeave.setText(R.string.change_your_exam_class);
        // Default selection skips the category loaders, shows the course scroll at once, raises
        // the pick cap to 10 and sets up the recommended-course list.
        if (defaultSelection) {
            mainScroll.setVisibility(View.VISIBLE);
            maxCourses=10;
            recommendedCoursesAdapter = new CourseListAdapter(false, recommendedCourses, new ItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    if (pos <= -1 || pos >= recommendedCourses.size()) return;
                    Course course = recommendedCourses.get(pos);
                    CourseNavigator.openCourse(JoinNewCourseActivity.this, course.getCourseId());
                }
            });
            rvCategoryCourses.setAdapter(recommendedCoursesAdapter);
            welcomeText.setText(defaultWelcomeText);
        } else {
            // The explore path loads both the main categories and the entrance-exam sections at
            // once, and sets the pick cap to 8. In leave mode the heading text is set but hidden,
            // and it is kept as the default heading for resets.
            loadMainCategories();
            loadDividedSubCategories();
            ivSearch.setVisibility(View.VISIBLE);
            if (!isLeave) {
                // A missing first name is filled from AppUtils.getDefaultName. This also means the
                // sign-up check below will not pass unless all the other fields were supplied.
                if (TextUtils.isEmpty(firstName))
                    firstName = AppUtils.getDefaultName(JoinNewCourseActivity.this);
                welcomeText.setText("Explore");
                welcomeText.setVisibility(View.VISIBLE);
            } else {
                defaultWelcomeText="Select the categories you want to join";
                welcomeText.setText("Select the categories you want to join");
                welcomeText.setVisibility(View.GONE);
            }
            maxCourses=8;
            recommendedCoursesAdapter = new CourseListAdapter(false, recommendedCourses, new ItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    if (pos <= -1 || pos >= recommendedCourses.size()) return;
                    Course course = recommendedCourses.get(pos);
                    CourseNavigator.openCourse(JoinNewCourseActivity.this, course.getCourseId());
                }
            });
            rvCategoryCourses.setAdapter(recommendedCoursesAdapter);
        }
        // Sign-up runs only when all five fields are non-empty. A missing field skips registration
        // entirely.
        if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(email) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(gender)) {
            signUpUser();
        }
        // Schedules a reminder that reopens this screen unless all courses are shown or
        // notifications are off. The copied extras drop the name, email, password and gender keys,
        // so the alarm's intent carries only the remaining flags.
        if (!showAllCourses && categoryNotification) {
            Intent joinIntent = new Intent(this, JoinNewCourseActivity.class);
            Intent reminderIntent = new Intent(this, MyNotificationPublisher.class);
            if (getIntent().getExtras() != null) {
                Bundle bundle = getIntent().getExtras();
                bundle.remove("first_name");
                bundle.remove("last_name");
                bundle.remove("password");
                bundle.remove("email_address");
                bundle.remove("gender");
                reminderIntent.putExtras(bundle);
            }
            reminderIntent.putExtra("intent", joinIntent);
            reminderIntent.putExtra("title", "Don't miss out on learning");
            reminderIntent.putExtra("text", "Please select a category and discover the new way of learning");
            // Request code 687 is shared with the cancel in enrollInCourses. Cancelling first
            // replaces any earlier reminder.
            PendingIntent reminderBroadcast = PendingIntent.getBroadcast(JoinNewCourseActivity.this, 687, reminderIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            if (alarmManager != null) {
                alarmManager.cancel(reminderBroadcast);
                // 30L * 60 * 1000 is 1,800,000 ms, which is 30 minutes. The long literal keeps the
                // product in long arithmetic. RTC_WAKEUP fires at that wall-clock time even if the
                // device is asleep.
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 30L * 60 * 1000, reminderBroadcast);
            }
        }
        String catId = prefs.getString("catId","0");
        // The explore-all card appears only when showCategoryCourses is set and both stored catId
        // and catName are non-empty and not "0". Otherwise the card, its header and its divider
        // are hidden.
        if(!showCategoryCourses || TextUtils.isEmpty(catId) || catId.equalsIgnoreCase("0") || TextUtils.isEmpty(catName) || catName.equalsIgnoreCase("0")){
            cvExploreAllCourses.setVisibility(View.GONE);
            binding.exploreAllCoursesHeader.setVisibility(View.GONE);
            binding.exploreAllCoursesDivider.setVisibility(View.GONE);
        }else{
            cvExploreAllCourses.setVisibility(View.VISIBLE);
            exploreAllCoursesText.setText("View courses of " + catName);
            // The lambda captures the local catId and the catName field, so a tap opens
            // CategoryCourseActivity with the values read in onCreate.
            cvExploreAllCourses.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("catId", catId);
                bundle.putString("catName", catName);
                startActivity(new Intent(JoinNewCourseActivity.this, CategoryCourseActivity.class).putExtras(bundle));
            });
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses any progress dialog still showing, for example from a pending enrollment,
        // before the activity is destroyed.
        ProgressDialogHelper.dismiss();
        CourseStore.setCount(0);
        super.onDestroy();
    }

    /**
     * Binds main categories in two styles chosen by rvMainCategories' current layout manager:
     * large cards with icons and subtext in the grid, and compact chips with small leading icons
     * in the horizontal row. Tapping a category switches to the row, marks the selection and loads
     * its subcategories. A category with id "-1" returns the list to the full grid instead.
     */
    private class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.MainCategoryHolder> {

        ArrayList<Category> categories;
        private int selectedPosition;

        MainCategoryAdapter(ArrayList<Category> categoryList, int selectedPosition) {
            this.categories = categoryList;
            this.selectedPosition = selectedPosition;
        }

        @NonNull
        @Override
        public MainCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_main_category, parent, false);
            return new MainCategoryHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MainCategoryAdapter.MainCategoryHolder holder, @SuppressLint("RecyclerView") final int position) {
            final Category category = categories.get(position);
            // The grid check decides the style, and every other manager, which here is the
            // horizontal LinearLayoutManager installed on click, gets the row style.
            if (rvMainCategories.getLayoutManager() instanceof GridLayoutManager) {
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                holder.nameContainer.setLayoutParams(layoutParams);
                if (!TextUtils.isEmpty(category.getTitle())) {
                    holder.nameContainer.setVisibility(View.VISIBLE);
                    holder.name.setVisibility(View.VISIBLE);
                    holder.name.setText(category.getTitle());
                    // Titles are matched case-insensitively to pick icon, text size and subtext.
                    // Entrance and class titles use the separate image view, and the other listed
                    // titles use a drawable on top of the name.
                    if (category.getTitle().equalsIgnoreCase("Entrance Exams")) {
                        holder.icon.setVisibility(View.VISIBLE);
                        holder.icon.setImageResource(R.drawable.ic_entrance_48dp);
                        holder.subText.setText("JEE, CAT, GATE, NEET, UPSC & more");
                        holder.subText.setVisibility(View.VISIBLE);
                    }else if (category.getTitle().equalsIgnoreCase("Class 5 - Class 12")|| category.getTitle().equalsIgnoreCase("Class 1 - Class 12")){
                        holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                        holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        holder.icon.setVisibility(View.VISIBLE);
                        holder.icon.setImageResource(R.drawable.ic_school_48dp);
                        holder.subText.setText("All Subjects and Branches");
                        holder.subText.setVisibility(View.VISIBLE);
                    }else if (category.getTitle().equalsIgnoreCase("Other Categories")) {
                        holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                        holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        holder.icon.setVisibility(View.VISIBLE);
                        holder.icon.setImageResource(R.drawable.ic_school_48dp);
                        holder.subText.setText("Everything else that's not here");
                        holder.subText.setVisibility(View.VISIBLE);
                    } else if(category.getTitle().equalsIgnoreCase("Graduation")) {
                        holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                        holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_graduation_48dp, 0, 0);
                        holder.subText.setVisibility(View.GONE);
                        holder.icon.setVisibility(View.GONE);
                    }else if(category.getTitle().equalsIgnoreCase("Finance and Business")){
                        holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                        holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_finance_48dp, 0, 0);
                        holder.subText.setVisibility(View.GONE);
                        holder.icon.setVisibility(View.GONE);
                    }else if(category.getTitle().equalsIgnoreCase("Foreign Languages")) {
                        holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                        holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_foreign_languages_48dp, 0, 0);
                        holder.subText.setVisibility(View.GONE);
                        holder.icon.setVisibility(View.GONE);
                    }else if(category.getTitle().equalsIgnoreCase("Programming")) {
                        holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                        holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_programming_48dp, 0, 0);
                        holder.subText.setVisibility(View.GONE);
                        holder.icon.setVisibility(View.GONE);
                    }else if(category.getTitle().equalsIgnoreCase("Skill Development")) {
                        holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                        holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_skill_development_48dp, 0, 0);
                        holder.subText.setVisibility(View.GONE);
                        holder.icon.setVisibility(View.GONE);
                    }else if(category.getTitle().equalsIgnoreCase("Learn Other Topics")) {
                        holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                        holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_miscellaneous_48dp, 0, 0);
                        holder.subText.setVisibility(View.GONE);
                        holder.icon.setVisibility(View.GONE);
                    }
                    // Icon spacing is 10 dp in the grid and 20 dp in the row.
                    holder.name.setCompoundDrawablePadding(DeviceUtils.dpToPx(JoinNewCourseActivity.this,10));
                    holder.container.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // An id of "-1" marks an entry that restores the full list in grid
                            // form instead of opening a category.
                            if (!category.getId().equalsIgnoreCase("-1")) {
                                selectedMainCategory = categories.get(position).getTitle();
                                // After a selection the list collapses to a horizontal row
                                // scrolled to the tapped item. onBackPressed detects this
                                // orientation to return to the grid.
                                RecyclerView.LayoutManager rvCatLayoutManager = new LinearLayoutManager(JoinNewCourseActivity.this);
                                ((LinearLayoutManager) rvCatLayoutManager).setOrientation(RecyclerView.HORIZONTAL);
                                rvMainCategories.setLayoutManager(rvCatLayoutManager);
                                rvMainCategories.smoothScrollToPosition(position);
                                childCategories.clear();
                                childCategoryAdapter.notifyDataSetChanged();
                                loadSubCategoriesForMain(category.getId());
                                mainCategoryAdapter.setSelectedPosition(position);
                                mainCategoryAdapter.notifyDataSetChanged();
                                welcomeText.setText(R.string.select_a_sub_category);
                                Bundle bundle = new Bundle();
                                bundle.putString("Cat_Name", selectedMainCategory);
                                analytics.logEvent("Main_Category_Click", bundle);
                            } else {
                                GridLayoutManager rvCatLayoutManager = new GridLayoutManager(JoinNewCourseActivity.this, 2);
                                rvMainCategories.setLayoutManager(rvCatLayoutManager);
                                // The identity check matters. When this adapter wraps
                                // mainCategories itself, clear() would empty the source before
                                // addAll, leaving nothing, so the copy is skipped and only a
                                // refresh is done.
                                if (categories != mainCategories) {
                                    categories.clear();
                                    categories.addAll(mainCategories);
                                }
                                notifyDataSetChanged();
                            }
                        }
                    });
                    // The selected state is set on every bind, so recycled holders do not keep an
                    // old highlight.
                    if (position == selectedPosition)
                        holder.container.setSelected(true);
                    else
                        holder.container.setSelected(false);
                } else {
                    // A category with an empty title still takes a slot but shows no name or
                    // container.
                    holder.nameContainer.setVisibility(View.GONE);
                    holder.name.setVisibility(View.GONE);
                }
            } else {
                // The row style resets the size, subtext and icon first, because a holder reused
                // from the grid may still carry grid styling.
                holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                holder.subText.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                holder.nameContainer.setLayoutParams(layoutParams);
                if (!TextUtils.isEmpty(category.getTitle())) {
                    holder.nameContainer.setVisibility(View.VISIBLE);
                    holder.name.setVisibility(View.VISIBLE);
                    holder.name.setText(category.getTitle());
                    if (category.getTitle().equalsIgnoreCase("Entrance Exams")) {
                        holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_entrance_24dp, 0, 0, 0);
                    } else if(category.getTitle().equalsIgnoreCase("Class 5 - Class 12")|| category.getTitle().equalsIgnoreCase("Class 1 - Class 12")){
                        holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_school_24dp, 0, 0, 0);
                    }else if (category.getTitle().equalsIgnoreCase("Other Categories")) {
                        holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_school_24dp, 0, 0, 0);
                    } else if(category.getTitle().equalsIgnoreCase("Graduation")) {
                        holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_graduation_24dp, 0, 0, 0);
                    }else if(category.getTitle().equalsIgnoreCase("Finance and Business")) {
                        holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_finance_24dp, 0, 0, 0);
                    }else if(category.getTitle().equalsIgnoreCase("Foreign Languages")) {
                        holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_foreign_languages_24dp, 0, 0, 0);
                    }else if(category.getTitle().equalsIgnoreCase("Programming")) {
                        holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_programming_24dp, 0, 0, 0);
                    }else if(category.getTitle().equalsIgnoreCase("Skill Development")) {
                        holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_skill_development_24dp, 0, 0, 0);
                    }else if(category.getTitle().equalsIgnoreCase("Learn Other Topics")) {
                        holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_miscellaneous_24dp, 0, 0, 0);
                    }
                    holder.name.setCompoundDrawablePadding(DeviceUtils.dpToPx(JoinNewCourseActivity.this,20));
                    holder.container.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The row style clears any child categories before loading the newly
                            // chosen main category.
                            if (childCategories.size() != 0) {
                                childCategories.clear();
                                childCategoryAdapter.notifyDataSetChanged();
                            }
                            if (!category.getId().equalsIgnoreCase("-1")) {
                                selectedMainCategory = categories.get(position).getTitle();
                                RecyclerView.LayoutManager rvCatLayoutManager = new LinearLayoutManager(JoinNewCourseActivity.this);
                                ((LinearLayoutManager) rvCatLayoutManager).setOrientation(RecyclerView.HORIZONTAL);
                                rvMainCategories.setLayoutManager(rvCatLayoutManager);
                                rvMainCategories.smoothScrollToPosition(position);
                                loadSubCategoriesForMain(category.getId());
                                mainCategoryAdapter.setSelectedPosition(position);
                                mainCategoryAdapter.notifyDataSetChanged();
                                welcomeText.setText(R.string.select_a_sub_category);
                            } else {
                                GridLayoutManager rvCatLayoutManager = new GridLayoutManager(JoinNewCourseActivity.this, 2);
                                rvMainCategories.setLayoutManager(rvCatLayoutManager);
                                if (categories != mainCategories) {
                                    categories.clear();
                                    categories.addAll(mainCategories);
                                }
                                notifyDataSetChanged();
                            }
                        }
                    });
                    if (position == selectedPosition)
                        holder.container.setSelected(true);
                    else
                        holder.container.setSelected(false);
                } else {
                    holder.nameContainer.setVisibility(View.GONE);
                    holder.name.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            return categories == null ? 0 : categories.size();
        }

        void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        class MainCategoryHolder extends RecyclerView.ViewHolder {
            TextView subText ;
            TextView name ;
            ImageView icon ;
            LinearLayout container,nameContainer;
            MainCategoryHolder(View v) {
                super(v);
                subText = v.findViewById(R.id.tvCategorySubText);
                name = v.findViewById(R.id.tvCategoryName);
                icon = v.findViewById(R.id.ivIconImage);
                container = v.findViewById(R.id.llContainer);
                nameContainer = v.findViewById(R.id.llCategoryName);
            }
        }
    }

    /**
     * Binds child categories. The item width and line count follow rvChildCategories' layout
     * manager. A tap either fetches courses directly when all courses are shown, or asks for that
     * category's subcategories or courses with its position.
     */
    class ChildCategoryAdapter extends RecyclerView.Adapter<ChildCategoryAdapter.ChildCategoryHolder> {

        private ArrayList<Category> categories;
        private int selectedPosition;

        ChildCategoryAdapter(ArrayList<Category> categoryList, int selectedPosition) {
            this.categories = categoryList;
            this.selectedPosition = selectedPosition;
        }

        @NonNull
        @Override
        public ChildCategoryAdapter.ChildCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_sub_category, parent, false);
            return new ChildCategoryAdapter.ChildCategoryHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ChildCategoryAdapter.ChildCategoryHolder holder, @SuppressLint("RecyclerView") final int position) {
            final Category category = categories.get(position);
            String text = category.getTitle();
            holder.name.setText(text);
            // GridLayoutManager is tested first because it is also a LinearLayoutManager. The grid
            // gets full width, at least 220 dp and two lines, and a plain row gets wrapped width
            // and one line.
            if ((rvChildCategories.getLayoutManager() instanceof GridLayoutManager)) {
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                holder.container.setLayoutParams(layoutParams);
                holder.name.setMinWidth(DeviceUtils.dpToPx(JoinNewCourseActivity.this,220));
                holder.name.setMinLines(2);
            } else if ((rvChildCategories.getLayoutManager() instanceof LinearLayoutManager)) {
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                holder.container.setLayoutParams(layoutParams);
                holder.name.setMinWidth(0);
                holder.name.setMinLines(1);
            }
            holder.name.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Cat_Name", category.getTitle());
                    analytics.logEvent("Child_Category_Click", bundle);
                    if (showAllCourses)
                        fetchCategoryCourses(category.getId(),category.getTitle());
                    else {
                        loadSubCategoriesOrCourses(category.getId(), category.getTitle(), position);
                    }
                }
            });
            // The highlight follows selectedPosition, which starts at -1, meaning nothing is
            // selected.
            if (position == selectedPosition)
                holder.name.setSelected(true);
            else
                holder.name.setSelected(false);
        }

        @Override
        public int getItemCount() {
            return categories == null ? 0 : categories.size();
        }

        void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        class ChildCategoryHolder extends RecyclerView.ViewHolder {
            final TextView name ;
            LinearLayout container ;

            ChildCategoryHolder(View v) {
                super(v);
                name = v.findViewById(R.id.tvSubCategoryName);
                container = v.findViewById(R.id.llSubCategoryName);
            }
        }
    }

    /**
     * Binds the categories returned by search as chips. A tap loads that category's subcategories
     * or courses with position -1, since it has no place in the subcategory lists.
     */
    private class SearchCategoryAdapter extends RecyclerView.Adapter<SearchCategoryAdapter.SearchCategoryHolder> {

        private final ArrayList<Category> categories;

        SearchCategoryAdapter(ArrayList<Category> categoryList) {
            this.categories = categoryList;
        }

        @NonNull
        @Override
        public SearchCategoryAdapter.SearchCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(JoinNewCourseActivity.this).inflate(R.layout.item_view_search_category, parent, false);
            return new SearchCategoryAdapter.SearchCategoryHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SearchCategoryAdapter.SearchCategoryHolder holder, final int position) {
            final Category category = categories.get(position);
            holder.name.setText(category.getTitle());
            holder.container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadSubCategoriesOrCourses(category.getId(), category.getTitle(), -1);
                }
            });
        }


        @Override
        public int getItemCount() {
            return categories == null ? 0 : categories.size();
        }

        class SearchCategoryHolder extends RecyclerView.ViewHolder {
            TextView name ;
            LinearLayout container ;
            SearchCategoryHolder(View v) {
                super(v);
                name = v.findViewById(R.id.tvCourseCategory);
                container = v.findViewById(R.id.llCourseCategory);
            }
        }
    }

    /**
     * Binds subcategories for both the top-level grid and the nested grids inside
     * DividedCategoryAdapter. expandEx1 marks the nested ones, whose taps set the main category to
     * "Entrance Exams". selectedPosition sets both the layout style and the highlight.
     */
    class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryHolder> {

        private ArrayList<Category> categories;
        private int selectedPosition;
        private boolean expandEx1;

        SubCategoryAdapter(ArrayList<Category> categoryList, int selectedPosition, boolean expandEx1) {
            this.categories = categoryList;
            this.selectedPosition = selectedPosition;
            this.expandEx1 = expandEx1;
        }

        int getSelectedPosition() {
            return selectedPosition;
        }

        @NonNull
        @Override
        public SubCategoryAdapter.SubCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_sub_category, parent, false);
            return new SubCategoryAdapter.SubCategoryHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SubCategoryAdapter.SubCategoryHolder holder, @SuppressLint("RecyclerView") final int position) {
            final Category category = categories.get(position);
            String text = category.getTitle();
            // Titles without "Class" are shown as-is. Class titles become an ordinal through
            // exact, case-sensitive matches: "Class 1" becomes 1st, "Class 2" 2nd and "Class 3"
            // 3rd. Any other class title keeps the text after the 5-letter word, including its
            // space, plus "th", so "Class 10" shows " 10" with "th".
            if(!text.contains("Class"))
                holder.name.setText(text);
            else{
                switch (text) {
                    case "Class 1":
                        holder.name.setText(AppUtils.fromHtml("<b><big>1</big</b><sup><small><small>st</small></small></sup>"));
                        break;
                    case "Class 2":
                        holder.name.setText(AppUtils.fromHtml("<b><big>2</big</b><sup><small><small>nd</small></small></sup>"));
                        break;
                    case "Class 3":
                        holder.name.setText(AppUtils.fromHtml("<b><big>3</big</b><sup><small><small>rd</small></small></sup>"));
                        break;
                    default:
                        holder.name.setText(AppUtils.fromHtml("<b><big>" + text.substring(5) + "</big</b><sup><small><small>th</small></small></sup>"));
                        break;
                }
            }
            // With nothing selected (-1) items fill the grid cell, with at least 220 dp and two
            // lines. Once a position is selected, the row layout uses wrapped chips of at least 75
            // dp and one line.
            if (selectedPosition == -1) {
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                holder.container.setLayoutParams(layoutParams);
                holder.name.setMinLines(2);
                holder.name.setMinWidth(DeviceUtils.dpToPx(JoinNewCourseActivity.this,220));
            } else {
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                holder.container.setLayoutParams(layoutParams);
                holder.name.setMinWidth(DeviceUtils.dp(75));
                holder.name.setMinLines(1);
            }
            holder.name.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(expandEx1)
                        selectedMainCategory = "Entrance Exams";
                    separator.setVisibility(View.VISIBLE);
                    // This compares with the top-level subCategoryAdapter's selection even when
                    // the tapped adapter is a nested one. Child categories are cleared only when a
                    // different position is tapped.
                    if (position != subCategoryAdapter.getSelectedPosition()) {
                        childCategories.clear();
                        childCategoryAdapter.notifyDataSetChanged();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("Cat_Name", category.getTitle());
                    analytics.logEvent("Sub_Category_Click", bundle);
                    // In show-all mode, the tap reveals the course scroll, copies this adapter's
                    // categories into the shared list if the expandable view was in use, turns the
                    // subcategory list into a horizontal row at the tapped item, fetches its
                    // courses and marks the selection on the top-level adapter.
                    if (showAllCourses) {
                        if (mainScroll.getVisibility() == View.GONE) {
                            mainScroll.setVisibility(View.VISIBLE);
                        }
                        if(isSubCategoryExpanded) {
                            subCategories.addAll(categories);
                            subCategoryAdapter.notifyDataSetChanged();
                            elvExams1.setVisibility(View.GONE);
                        }
                        LinearLayoutManager rvLayoutManager = new LinearLayoutManager(JoinNewCourseActivity.this);
                        rvLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        rvSubCategories.setLayoutManager(rvLayoutManager);
                        rvSubCategories.smoothScrollToPosition(position);
                        fetchCategoryCourses(category.getId(),category.getTitle());
                        subCategoryAdapter.setSelectedPosition(position);
                        subCategoryAdapter.notifyDataSetChanged();
                    } else {
                        loadSubCategoriesOrCourses(category.getId(), category.getTitle(), position);
                    }
                }
            });
            if (position == selectedPosition)
                holder.name.setSelected(true);
            else
                holder.name.setSelected(false);
        }

        @Override
        public int getItemCount() {
            return categories == null ? 0 : categories.size();
        }

        void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        class SubCategoryHolder extends RecyclerView.ViewHolder {
            final TextView name ;
            LinearLayout container ;

            SubCategoryHolder(View v) {
                super(v);
                name = v.findViewById(R.id.tvSubCategoryName);
                container = v.findViewById(R.id.llSubCategoryName);
            }
        }
    }

    /**
     * Shows the picked courses as chips in a horizontal row. Tapping a chip removes that course
     * from both picked lists, updates the join label, refreshes matching recommended courses and
     * hides the header and join button once nothing is left.
     */
    private class EnrolledCourseAdapter extends RecyclerView.Adapter<EnrolledCourseAdapter.EnrolledCourseHolder> {

        private ArrayList<Course> courses;

        EnrolledCourseAdapter(ArrayList<Course> courseList) {
            this.courses = courseList;
        }

        @NonNull
        @Override
        public EnrolledCourseAdapter.EnrolledCourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_enroll_course, parent, false);
            return new EnrolledCourseAdapter.EnrolledCourseHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull EnrolledCourseAdapter.EnrolledCourseHolder holder, final int position) {
            final Course course = courses.get(position);
            String title = course.getTitle();
            // Titles over 15 characters are cut to 13 plus an ellipsis entity. For example,
            // "Introduction to Algebra" (23 characters) shows "Introduction " followed by the
            // ellipsis. Titles of 15 characters or fewer are shown whole.
            if (!TextUtils.isEmpty(title) && title.length() > 15)
                title = title.substring(0, 13) + AppUtils.fromHtml("&#8230;");
            holder.name.setText(title);
            holder.name.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the course by id from enrolledCourseIds and by object from
                    // selectedCourses, keeping the two lists in step.
                    enrolledCourseIds.remove(course.getCourseId());
                    selectedCourses.remove(course);
                    CourseStore.setCount(selectedCourses.size());
                    enrolledCourseAdapter.notifyDataSetChanged();
                    if (selectedCourses.size() > 0)
                        rvEnrolledCourses.smoothScrollToPosition(selectedCourses.size() - 1);
                    // The label is updated before the empty check below, which hides the button
                    // when no picks are left.
                    if (enrolledCourseIds.size() == 1)
                        joinButton.setText("Join 1 course");
                    else
                        joinButton.setText("Join " + enrolledCourseIds.size() + " courses");
                    // Recommended courses are matched to the removed course by title, ignoring
                    // case, and each match is passed to CourseStore.updateCourse with the list
                    // refreshed.
                    for (Course courseInStore : recommendedCourses) {
                        if (courseInStore.getTitle().equalsIgnoreCase(course.getTitle())) {
                            course.setFlag(false);
                            CourseStore.updateCourse(courseInStore);
                            recommendedCoursesAdapter.notifyDataSetChanged();
                        }
                    }
                    if (selectedCourses.size() == 0) {
                        tvEnrollHeader.setVisibility(View.GONE);
                        joinButton.setVisibility(View.GONE);
                    } else {
                        tvEnrollHeader.setVisibility(View.VISIBLE);
                        joinButton.setVisibility(View.VISIBLE);
                    }

                }
            });
        }


        @Override
        public int getItemCount() {
            return courses == null ? 0 : courses.size();
        }

        class EnrolledCourseHolder extends RecyclerView.ViewHolder {
            final TextView name ;
            EnrolledCourseHolder(View view) {
                super(view);
                name = view.findViewById(R.id.tvCategoryName);
            }
        }
    }

    /**
     * Feeds elvExams2. Each group is one titled section with exactly one child, and that child is
     * a RecyclerView grid holding all of the section's categories.
     */
    class DividedCategoryAdapter extends BaseExpandableListAdapter {
        private final ArrayList<SubCategoryDivided> groups;

        DividedCategoryAdapter(ArrayList<SubCategoryDivided> groups){
            this.groups = groups;
        }

        @Override
        public int getGroupCount() {
            return groups==null?0:groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Always one child per group. getChild returns the whole category list of the section
            // instead of a single item.
            return 1;
        }

        @Override
        public SubCategoryDivided getGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

        @Override
        public ArrayList<Category> getChild(int groupPosition, int childPosition) {
            return groups.get(groupPosition).getSubCategoryList();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // A recycled view is reused and only inflated when none is given. The heading is then
            // centred at 18 sp.
            if (convertView == null)
                convertView = LayoutInflater.from(JoinNewCourseActivity.this).inflate(R.layout.item_view_test_group, parent,false);
            TextView textView = convertView.findViewById(R.id.tvChapterName);
            SubCategoryDivided model = getGroup(groupPosition);
            textView.setText(model.getCatTitleHeading());
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = LayoutInflater.from(JoinNewCourseActivity.this).inflate(R.layout.item_recyclerview_list, parent,false);
            RecyclerView rowSubCategories = convertView.findViewById(R.id.rvSubCategories);
            ArrayList<Category> list = getChild(groupPosition,childPosition);
            // A new nested adapter is built on every bind, with no selection and expandEx1 true,
            // in a 2-column grid.
            SubCategoryAdapter adapter = new SubCategoryAdapter(list,-1, true);
            GridLayoutManager rvSubCategoryLayoutManager = new GridLayoutManager(JoinNewCourseActivity.this, 2);
            rowSubCategories.setLayoutManager(rvSubCategoryLayoutManager);
            rowSubCategories.setAdapter(adapter);
            rowSubCategories.setItemAnimator(new DefaultItemAnimator());
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children are not selectable as list rows, so taps go to the nested grid's own item
            // views instead.
            return false;
        }
    }

    /** The dialog the chooser has open, if any (BackClickListener key 2 closes it). */
    public android.app.Dialog dialog;
}
