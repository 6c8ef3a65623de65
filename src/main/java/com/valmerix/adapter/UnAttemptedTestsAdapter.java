/*
 * Feeds an expandable list of tests not yet attempted, with one group per chapter name and that
 * chapter's tests as children, both read from a chapter-name-to-tests map. Group order is fixed
 * once in the constructor by sorting the map's keys with ChapterOrderComparator against an order
 * list. The second constructor builds that list from the tests' own chapter names. The constructor
 * also loads the user profile cached as JSON in shared preferences. Each child row checks that
 * profile to decide whether its test's chapter is owned, which sets the unlock label and is handed
 * to the row's click listener.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.activity.UnAttemptedTestActivity;
import com.valmerix.datamodels.CourseChapter;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.UserCacheManager$userData$1;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class UnAttemptedTestsAdapter extends BaseExpandableListAdapter {
    public int attemptCount;
    public String courseId;
    public String courseName;
    public String subjectName;
    public String userId;
    public String userName;
    public String userEmail;
    public String sessionToken;
    public String deviceId;
    public String appVersion;
    public String locale;
    public String timeZone;
    public String currencyCode;
    public String source;
    public String referrer;
    public String campaign;
    /**
     * The pattern keeps at most one fraction digit, for example 4.56 becoming "4.6" and 4.0
     * becoming "4".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.#");
    public int testCount;
    public final Activity activity;
    /**
     * Group positions index this sorted list, and every group and child lookup goes from position
     * to name to the map.
     */
    public final ArrayList<String> chapterNames;
    public final FirebaseAnalytics analytics;
    public int endPosition;
    public int startPosition;
    public int lastIndex;
    public final int mode;
    public final SharedPreferences prefs;
    public final UserCacheManager userCache;
    /**
     * Stays null when nothing is cached; getChildView then grants no chapter access.
     */
    public final UserProfile userData;
    public final HashMap<String, ArrayList<Test>> testsByChapter;

    public UnAttemptedTestsAdapter(UnAttemptedTestActivity activity, HashMap<String, ArrayList<Test>> hashMap, ArrayList<String> arrayList,  int i) {

        this.activity = activity;
        this.testsByChapter = hashMap;
        this.mode = i;

        userCache = new UserCacheManager(activity);
        LinkedHashMap<String, ArrayList<CourseChapter>> linkedHashMap = new LinkedHashMap<>();

        analytics = FirebaseAnalytics.getInstance(activity);
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Copying the keys gives the HashMap's unordered key set a fixed order that positions can
        // index, before sorting against arrayList.
        chapterNames = new ArrayList<>(hashMap.keySet());
        Collections.sort(chapterNames, new ChapterOrderComparator(arrayList));


        SharedPreferences file ;

        file = activity.getSharedPreferences("com.valmerix.class2user_data", Context.MODE_PRIVATE);


        UserProfile n2 = null;
        FirebaseApp.initializeApp(activity);

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        // An empty or missing stored string leaves n2 null, so userData ends up null.
        String json = file != null ? file.getString("prefs_user_data", "") : null;

        if (!TextUtils.isEmpty(json))
            n2 = (UserProfile) gson.fromJson(json, new UserCacheManager$userData$1().getType());

        userData = n2;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        String chapterName = chapterNames.get(groupPosition);
        return testsByChapter.get(chapterName).get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public final View getChildView(int i, int i2, boolean z, View view, ViewGroup viewGroup) {
        if (view == null)
            view = LayoutInflater.from(activity).inflate(R.layout.item_view_test_child, viewGroup, false);
        String obj = chapterNames.get(i);
        Test test = testsByChapter.get(obj).get(i2);
        TextView tvQuizTitle = view.findViewById(R.id.tvQuizTitle);
        TextView tvTotalQuestion = view.findViewById(R.id.tvTotalQuestion);
        TextView tvTotalTime = view.findViewById(R.id.tvTotalTime);

        TextView tvUnlock = view.findViewById(R.id.tvUnlock);
        LinearLayout llUnAttempted = view.findViewById(R.id.llUnAttempted);
        tvQuizTitle.setText(test.getTitle());
        String unlock = String.format(Locale.UK, "%d Ques", test.getQuestionCount());
        tvTotalQuestion.setText(unlock);
        // As on the search cards, a limit of exactly 518400 counts as no limit.
        if (test.isNoTimeLimit() || test.getTimeLimit() == 518400) {
            tvTotalTime.setText(R.string.no_limit);
        } else {
            String unlock2 = String.format("%s mins", test.getTimeLimit());
            tvTotalTime.setText(unlock2);
        }
        boolean hasAccess = false;

        if (userData != null) {
            if (userData.getChapters() != null) {
                if (userData.getChapters().size() != 0) {
                    Iterator<CourseChapter> it = userData.getChapters().iterator();
                    while (it.hasNext()) {
                        CourseChapter next = it.next();
                        if (!(TextUtils.isEmpty(test.getChapterId()) || !test.getChapterId().equalsIgnoreCase(String.valueOf(next.getId())))) {
                            hasAccess = true;
                            break;
                        }
                    }
                }
            }
        }
        // The listener receives the access flag computed for this test, not a shared one.
        llUnAttempted.setOnClickListener(new UnlockTestClickListener(this, test, hasAccess));

        if (test.isLocked() && !hasAccess) {
            tvUnlock.setVisibility(View.VISIBLE);
        } else
            tvUnlock.setVisibility(View.GONE);

        return view;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        String chapterName = chapterNames.get(groupPosition);
        ArrayList<Test> arrayList = testsByChapter.get(chapterName);
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return chapterNames.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return chapterNames.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null)
            view = LayoutInflater.from(activity).inflate(R.layout.item_view_test_group_unattempted, parent, false);
        ((TextView) view.findViewById(R.id.tvChapterName)).setText(chapterNames.get(groupPosition));
        return view;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // The stored payment plan of the locked-test sheet, read from preferences when the sheet opens.
    public int isDefaultPhonePe;
    public int defaultGpay;
    public String paymentCourseId;
    public String paymentCatId;
    public String paymentCatName;
    public int purchasedType;
    public String currencyType;
    public String bundleEndDate;
    public String actualAmount;
    public String inviteToken;
    public String finalAmount;
    public String giftName;
    public String giftEmail;
    public String giftPhone;
    public String currencySymbol;

    /**
     * The unattempted tests screen's list: chapters in the order their first test comes, and the
     * response's details as the bundle the tests belong to (0 when it names none).
     */
    public UnAttemptedTestsAdapter(UnAttemptedTestActivity activity, HashMap<String, ArrayList<Test>> chapterTests, ArrayList<Test> tests, String details) {
        // The static helpers run before delegation, turning the test list into the group order and
        // details into the int stored as mode.
        this(activity, chapterTests, chapterOrder(tests), bundleOf(details));
    }

    /**
     * Keeps each non-empty chapter name at its first appearance. Example: tests in chapters "A",
     * "B", "A" and "" give ["A", "B"].
     */
    private static ArrayList<String> chapterOrder(ArrayList<Test> tests) {
        ArrayList<String> names = new ArrayList<>();
        for (Test test : tests) {
            if (!TextUtils.isEmpty(test.getChapterName()) && !names.contains(test.getChapterName())) {
                names.add(test.getChapterName());
            }
        }
        return names;
    }

    /**
     * Examples: " 42 " gives 42, while null, "" and "x" all give 0, the last two through the
     * caught NumberFormatException.
     */
    private static int bundleOf(String details) {
        try {
            return details == null ? 0 : Integer.parseInt(details.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
