/*
 * Maps a list name to the Gson type and the LiveData it belongs to, then reads and parses that
 * list on one shared background thread. loadCachedData and its six alias methods pick the pair.
 * load queues the work, and read finds the JSON, first in the saved-list provider and then in
 * CommonUtil's cache. The parsed value reaches observers through postValue, so it arrives on the
 * main thread after the call has returned. fetchRecentlyViewed goes straight to load with its own
 * type and target, outside the name switch.
 */
package com.valmerix.viewmodels;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmerix.datamodels.AnalyticCount;
import com.valmerix.datamodels.BundlesResponse;
import com.valmerix.datamodels.ChatGroup;
import com.valmerix.datamodels.ChatList;
import com.valmerix.datamodels.ClassItem;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.LearnBlockResponse;
import com.valmerix.datamodels.OtherProfileBasicCounts;
import com.valmerix.datamodels.PackageItem;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.ViewedContent;
import com.valmerix.datamodels.userInfo.AnalysisNewWithStreakData;
import com.valmerix.model.LearnTabBannerDataModel;
import com.valmerix.model.UserEnrolledData;
import com.valmerix.sqlite.ContentPageContract;
import com.valmerix.util.CommonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.valmerix.datamodels.FeedResponse;

/**
 * Cached copies of the tabs' lists, shown before (or instead of) a network answer. A list is read
 * by its name from the saved-list table (ContentPageContract.DiscussOffline, column list_data) or,
 * when that has no row, from the API answers CommonUtil keeps; it is parsed off the main thread
 * and posted to the LiveData of that name. A missing copy posts null; an unreadable one posts nothing.
 */
public class DiscussTabViewModel extends AndroidViewModel {
    /**
     * Static, so every instance of this model shares one thread: loads run one at a time in the
     * order they were asked, and a slow provider query delays every load queued after it.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    public final MutableLiveData<ArrayList<Course>> coursesLiveData = new MutableLiveData<>();
    /**
     * Same element type as coursesLiveData but filled only from "top_classes", so the two lists
     * never overwrite each other.
     */
    public final MutableLiveData<ArrayList<Course>> topClasses = new MutableLiveData<>();
    public final MutableLiveData<BundlesResponse> bundlesBoughtTogether = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<PackageItem>> studyPackages = new MutableLiveData<>();
    /**
     * Filled from "viewed_doc_video_data_list"; the "recently_viewed" list goes to recentlyViewed
     * instead.
     */
    public final MutableLiveData<ArrayList<ViewedContent>> listData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Content>> recentlyViewed = new MutableLiveData<>();
    /** The Learn tab's get-started checklist ("get_started_block"). */
    public final MutableLiveData<ArrayList<LearnBlockResponse.ActivationItem>> activationList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<String>> discussTopics = new MutableLiveData<>();
    /**
     * Parsed from "saved_banner_ad_click" as a map of string keys to whole-number counts, exactly
     * as the stored JSON holds them.
     */
    public final MutableLiveData<HashMap<String, Integer>> savedClickCounts = new MutableLiveData<>();
    public final MutableLiveData<LearnTabBannerDataModel> savedBannerData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ChatList>> recommendedPeople = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ChatGroup>> chatGroups = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ClassItem>> myClasses = new MutableLiveData<>();
    public final MutableLiveData<FeedResponse> staticContent = new MutableLiveData<>();
    public final MutableLiveData<AnalysisNewWithStreakData> analysisLiveData = new MutableLiveData<>();
    public final MutableLiveData<OtherProfileBasicCounts> basicCountsLiveData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Test>> attemptedTestsLiveData = new MutableLiveData<>();
    public final MutableLiveData<AnalyticCount> analyticCountLiveData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<UserEnrolledData>> enrolledCategoryLiveData = new MutableLiveData<>();

    public DiscussTabViewModel(@NonNull Application application) {
        // The Application kept by AndroidViewModel gives read its content resolver, so the queries
        // hold no activity.
        super(application);
    }

    /** Reads the named list and posts it to the LiveData kept for that name. */
    public void loadCachedData(String listName) {
        // A null name becomes an empty string because switching on a null String throws
        // NullPointerException; the empty string then falls to default, so nothing is read or
        // posted.
        switch (listName == null ? "" : listName) {
            case "enrolled_courses":
                // Generic lists need a TypeToken subclass so Gson keeps the element type; with a
                // raw ArrayList it would build maps, and observers reading Course items would
                // fail.
                load(listName, new TypeToken<ArrayList<Course>>() {}.getType(), coursesLiveData);
                break;
            case "top_classes":
                load(listName, new TypeToken<ArrayList<Course>>() {}.getType(), topClasses);
                break;
            case "BundlesBoughtTogether":
                // Single-object answers pass their Class directly, since there is no type argument
                // to keep.
                load(listName, BundlesResponse.class, bundlesBoughtTogether);
                break;
            case "StudyPackages":
                load(listName, new TypeToken<ArrayList<PackageItem>>() {}.getType(), studyPackages);
                break;
            case "viewed_doc_video_data_list":
                load(listName, new TypeToken<ArrayList<ViewedContent>>() {}.getType(), listData);
                break;
            case "recently_viewed":
                load(listName, new TypeToken<ArrayList<Content>>() {}.getType(), recentlyViewed);
                break;
            case "get_started_block":
                load(listName, new TypeToken<ArrayList<LearnBlockResponse.ActivationItem>>() {}.getType(), activationList);
                break;
            case "courseId_list":
                load(listName, new TypeToken<ArrayList<String>>() {}.getType(), discussTopics);
                break;
            case "saved_banner_ad_click":
                load(listName, new TypeToken<HashMap<String, Integer>>() {}.getType(), savedClickCounts);
                break;
            case "saved_banner_ad_learn":
                load(listName, LearnTabBannerDataModel.class, savedBannerData);
                break;
            case "RecomendedFeaturedPeople":
                load(listName, new TypeToken<ArrayList<ChatList>>() {}.getType(), recommendedPeople);
                break;
            case "Chat_UserGroupList":
                load(listName, new TypeToken<ArrayList<ChatGroup>>() {}.getType(), chatGroups);
                break;
            case "Class_GetAllMyClasses":
                load(listName, new TypeToken<ArrayList<ClassItem>>() {}.getType(), myClasses);
                break;
            case "UserProfile_Analysis_v1":
                load(listName, AnalysisNewWithStreakData.class, analysisLiveData);
                break;
            case "GetOtherProfileBasicCounts":
                load(listName, OtherProfileBasicCounts.class, basicCountsLiveData);
                break;
            case "Test_AllResult":
                load(listName, new TypeToken<ArrayList<Test>>() {}.getType(), attemptedTestsLiveData);
                break;
            case "GetUserAnalyticsCounts":
                load(listName, AnalyticCount.class, analyticCountLiveData);
                break;
            case "User_EnrolledCategory":
                load(listName, new TypeToken<ArrayList<UserEnrolledData>>() {}.getType(), enrolledCategoryLiveData);
                break;
            case "Get_UserStaticContent_CatId":
                load(listName, FeedResponse.class, staticContent);
                break;
            default:
                // no screen observes other names
                break;
        }
    }

    /** The names the screens use for loadCachedData. */
    public void loadList(String listName) { loadCachedData(listName); }
    /**
     * Every alias takes the same route, so a name the switch does not know is ignored here too.
     */
    public void loadCache(String listName) { loadCachedData(listName); }
    public void loadOfflineData(String listName) { loadCachedData(listName); }
    public void loadSavedData(String listName) { loadCachedData(listName); }
    public void loadTopics(String listName) { loadCachedData(listName); }
    public void fetchData(String listName) { loadCachedData(listName); }

    /**
     * Each getter returns the same instance as the public field beside it, so observing either one
     * sees the same posts.
     */
    public MutableLiveData<ArrayList<Course>> getEnrolledCourses() { return coursesLiveData; }
    public MutableLiveData<ArrayList<Content>> getRecentlyViewed() { return recentlyViewed; }
    public MutableLiveData<ArrayList<LearnBlockResponse.ActivationItem>> getGetStartedBlock() { return activationList; }
    public MutableLiveData<ArrayList<ChatList>> getRecommendedPeople() { return recommendedPeople; }
    public MutableLiveData<ArrayList<ChatGroup>> getChatGroups() { return chatGroups; }
    public MutableLiveData<ArrayList<ClassItem>> getMyClasses() { return myClasses; }
    public MutableLiveData<FeedResponse> getStaticContent() { return staticContent; }

    /**
     * Callers must pass a Type that matches the target's value type; Type carries no generic
     * information, so the compiler cannot check the pairing.
     */
    private <T> void load(String listName, Type type, MutableLiveData<T> target) {
        // Runs off the main thread, which is why every result goes out through postValue rather
        // than setValue.
        IO.execute(() -> {
            String json = read(listName);
            // TextUtils.isEmpty covers both null and "": with no provider row and no cache entry,
            // the target gets null, so its observer can tell "nothing cached" apart from "not
            // loaded yet".
            if (TextUtils.isEmpty(json)) {
                target.postValue(null);
                return;
            }
            try {
                T value = new Gson().fromJson(json, type);
                // Gson returns null for the JSON text null; that case posts nothing, and the
                // target keeps its previous value.
                if (value != null) {
                    target.postValue(value);
                }
            } catch (RuntimeException e) {
                // an unreadable copy is left for the next network answer to replace
            }
        });
    }

    private String read(String listName) {
        Application app = getApplication();
        Uri uri = Uri.withAppendedPath(ContentPageContract.DiscussOffline.contentUri, listName);
        // Try-with-resources closes the cursor even when getString throws, and a null cursor from
        // query is skipped rather than closed.
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{"list_data"}, null, null, null)) {
            // Only the first row's list_data column is read; an empty value there counts as no row
            // and falls through to the cache.
            if (cursor != null && cursor.moveToFirst()) {
                String data = cursor.getString(0);
                if (!TextUtils.isEmpty(data)) {
                    return data;
                }
            }
        } catch (RuntimeException e) {
            // no saved-list provider row: fall back to the API cache
        }
        // Reached when there is no row, when the data is empty, or when the provider query throws;
        // in all three cases CommonUtil's cache is the only source left.
        return CommonUtil.getCache(app, listName);
    }

    /** The contents last opened from a course (content screen), newest first. */
    public final MutableLiveData<ArrayList<com.valmerix.datamodels.ContinueLearningItem>> recentlyViewedList = new MutableLiveData<>();

    /**
     * Not reachable through loadCachedData, and any name is accepted: passing "recently_viewed"
     * here parses that list as ContinueLearningItem into recentlyViewedList and leaves
     * recentlyViewed untouched.
     */
    public void fetchRecentlyViewed(String listName) {
        load(listName, new TypeToken<ArrayList<com.valmerix.datamodels.ContinueLearningItem>>() {}.getType(), recentlyViewedList);
    }
}
