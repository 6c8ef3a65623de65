/*
 * Holds a set of on/off flags that arrive as JSON strings, plus an extra string field. Plain
 * getters and setters move single values, and the Context method walks the fields by reflection.
 * It copies every non-null flag whose name starts with demo into the device's show_demo
 * preferences as a boolean. Because that method finds fields by name at runtime, adding, renaming
 * or retyping a field here changes what it writes, with no other code changing.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model DemoSharedPrefs (Gson: each key is the field name).
 */
public class DemoSharedPrefs implements Serializable {

    /**
     * The 33 fields from here through demoPhoneRotate are the ones setSharedPrefs(Context) writes,
     * since each is a String named with the demo prefix. Their names decide the stored keys, so
     * renaming one moves its flag to a new key and leaves the old entry behind on devices that
     * already have it.
     */
    private String demoReport;
    private String demoHaveDoubt;
    private String demoAnswer;
    private String demoContacts;
    private String demoContactChat;
    private String demoCourseContent;
    private String demoImproveCourse;
    private String demoLeaveCourse;
    private String demoWriteUp;
    private String demoForumRules;
    private String demoSearchContent;
    private String demoSearchCourse;
    private String demoSearchTest;
    private String demoSearchPeople;
    /**
     * demoSubCourse is a prefix of four other field names, but each full name still maps to its
     * own key, so no two flags share one.
     */
    private String demoSubCourse;
    private String demoSubCourseAll;
    private String demoSubCourseVideo;
    private String demoSubCourseDocs;
    private String demoSubCourseTests;
    private String demoUpvote;
    private String demoStudyGroup;
    private String demoInvite;
    private String demoRecentlyViewed;
    private String demoEnrolledCourses;
    private String demoRecommendedCourses;
    private String demoTrendingTests;
    private String demoRecentContent;
    private String demoLeaveLearn;
    private String demoDynamicTest;
    private String demoLearnTab;
    private String demoDiscussTab;
    private String demoProfileTab;
    private String demoPhoneRotate;
    /**
     * The userActivation fields, like the three after them, are Strings without the demo prefix,
     * so the Context method skips them; they change only through their own setters or Gson.
     */
    private String userActivationReadDoc;
    private String userActivationAttemptTest;
    private String userActivationWatchVideo;
    private String userActivationDynamicTest;
    private String userActivationExploreCourse;
    private String userActivationComplete;
    private String hasOpenedEditProfile;
    private String dontAskRating;
    /**
     * Shares its name with the Context method, which is an overload and not a setter for this
     * field; Gson fills fields directly, so the overload has no effect on parsing.
     */
    private String sharedPrefs;

    /**
     * Getters return the raw text, so a caller wanting a flag must parse it; setting a value here
     * has no effect on stored preferences until setSharedPrefs(Context) runs.
     */
    public String getDemoReport() {
        return demoReport;
    }

    public void setDemoReport(String demoReport) {
        this.demoReport = demoReport;
    }

    public String getDemoHaveDoubt() {
        return demoHaveDoubt;
    }

    public void setDemoHaveDoubt(String demoHaveDoubt) {
        this.demoHaveDoubt = demoHaveDoubt;
    }

    public String getDemoAnswer() {
        return demoAnswer;
    }

    public void setDemoAnswer(String demoAnswer) {
        this.demoAnswer = demoAnswer;
    }

    public String getDemoContacts() {
        return demoContacts;
    }

    public void setDemoContacts(String demoContacts) {
        this.demoContacts = demoContacts;
    }

    public String getDemoContactChat() {
        return demoContactChat;
    }

    public void setDemoContactChat(String demoContactChat) {
        this.demoContactChat = demoContactChat;
    }

    public String getDemoCourseContent() {
        return demoCourseContent;
    }

    public void setDemoCourseContent(String demoCourseContent) {
        this.demoCourseContent = demoCourseContent;
    }

    public String getDemoImproveCourse() {
        return demoImproveCourse;
    }

    public void setDemoImproveCourse(String demoImproveCourse) {
        this.demoImproveCourse = demoImproveCourse;
    }

    public String getDemoLeaveCourse() {
        return demoLeaveCourse;
    }

    public void setDemoLeaveCourse(String demoLeaveCourse) {
        this.demoLeaveCourse = demoLeaveCourse;
    }

    public String getDemoWriteUp() {
        return demoWriteUp;
    }

    public void setDemoWriteUp(String demoWriteUp) {
        this.demoWriteUp = demoWriteUp;
    }

    public String getDemoForumRules() {
        return demoForumRules;
    }

    public void setDemoForumRules(String demoForumRules) {
        this.demoForumRules = demoForumRules;
    }

    public String getDemoSearchContent() {
        return demoSearchContent;
    }

    public void setDemoSearchContent(String demoSearchContent) {
        this.demoSearchContent = demoSearchContent;
    }

    public String getDemoSearchCourse() {
        return demoSearchCourse;
    }

    public void setDemoSearchCourse(String demoSearchCourse) {
        this.demoSearchCourse = demoSearchCourse;
    }

    public String getDemoSearchTest() {
        return demoSearchTest;
    }

    public void setDemoSearchTest(String demoSearchTest) {
        this.demoSearchTest = demoSearchTest;
    }

    public String getDemoSearchPeople() {
        return demoSearchPeople;
    }

    public void setDemoSearchPeople(String demoSearchPeople) {
        this.demoSearchPeople = demoSearchPeople;
    }

    public String getDemoSubCourse() {
        return demoSubCourse;
    }

    public void setDemoSubCourse(String demoSubCourse) {
        this.demoSubCourse = demoSubCourse;
    }

    public String getDemoSubCourseAll() {
        return demoSubCourseAll;
    }

    public void setDemoSubCourseAll(String demoSubCourseAll) {
        this.demoSubCourseAll = demoSubCourseAll;
    }

    public String getDemoSubCourseVideo() {
        return demoSubCourseVideo;
    }

    public void setDemoSubCourseVideo(String demoSubCourseVideo) {
        this.demoSubCourseVideo = demoSubCourseVideo;
    }

    public String getDemoSubCourseDocs() {
        return demoSubCourseDocs;
    }

    public void setDemoSubCourseDocs(String demoSubCourseDocs) {
        this.demoSubCourseDocs = demoSubCourseDocs;
    }

    public String getDemoSubCourseTests() {
        return demoSubCourseTests;
    }

    public void setDemoSubCourseTests(String demoSubCourseTests) {
        this.demoSubCourseTests = demoSubCourseTests;
    }

    public String getDemoUpvote() {
        return demoUpvote;
    }

    public void setDemoUpvote(String demoUpvote) {
        this.demoUpvote = demoUpvote;
    }

    public String getDemoStudyGroup() {
        return demoStudyGroup;
    }

    public void setDemoStudyGroup(String demoStudyGroup) {
        this.demoStudyGroup = demoStudyGroup;
    }

    public String getDemoInvite() {
        return demoInvite;
    }

    public void setDemoInvite(String demoInvite) {
        this.demoInvite = demoInvite;
    }

    public String getDemoRecentlyViewed() {
        return demoRecentlyViewed;
    }

    public void setDemoRecentlyViewed(String demoRecentlyViewed) {
        this.demoRecentlyViewed = demoRecentlyViewed;
    }

    public String getDemoEnrolledCourses() {
        return demoEnrolledCourses;
    }

    public void setDemoEnrolledCourses(String demoEnrolledCourses) {
        this.demoEnrolledCourses = demoEnrolledCourses;
    }

    public String getDemoRecommendedCourses() {
        return demoRecommendedCourses;
    }

    public void setDemoRecommendedCourses(String demoRecommendedCourses) {
        this.demoRecommendedCourses = demoRecommendedCourses;
    }

    public String getDemoTrendingTests() {
        return demoTrendingTests;
    }

    public void setDemoTrendingTests(String demoTrendingTests) {
        this.demoTrendingTests = demoTrendingTests;
    }

    public String getDemoRecentContent() {
        return demoRecentContent;
    }

    public void setDemoRecentContent(String demoRecentContent) {
        this.demoRecentContent = demoRecentContent;
    }

    public String getDemoLeaveLearn() {
        return demoLeaveLearn;
    }

    public void setDemoLeaveLearn(String demoLeaveLearn) {
        this.demoLeaveLearn = demoLeaveLearn;
    }

    public String getDemoDynamicTest() {
        return demoDynamicTest;
    }

    public void setDemoDynamicTest(String demoDynamicTest) {
        this.demoDynamicTest = demoDynamicTest;
    }

    public String getDemoLearnTab() {
        return demoLearnTab;
    }

    public void setDemoLearnTab(String demoLearnTab) {
        this.demoLearnTab = demoLearnTab;
    }

    public String getDemoDiscussTab() {
        return demoDiscussTab;
    }

    public void setDemoDiscussTab(String demoDiscussTab) {
        this.demoDiscussTab = demoDiscussTab;
    }

    public String getDemoProfileTab() {
        return demoProfileTab;
    }

    public void setDemoProfileTab(String demoProfileTab) {
        this.demoProfileTab = demoProfileTab;
    }

    public String getDemoPhoneRotate() {
        return demoPhoneRotate;
    }

    public void setDemoPhoneRotate(String demoPhoneRotate) {
        this.demoPhoneRotate = demoPhoneRotate;
    }

    public String getUserActivationReadDoc() {
        return userActivationReadDoc;
    }

    public void setUserActivationReadDoc(String userActivationReadDoc) {
        this.userActivationReadDoc = userActivationReadDoc;
    }

    public String getUserActivationAttemptTest() {
        return userActivationAttemptTest;
    }

    public void setUserActivationAttemptTest(String userActivationAttemptTest) {
        this.userActivationAttemptTest = userActivationAttemptTest;
    }

    public String getUserActivationWatchVideo() {
        return userActivationWatchVideo;
    }

    public void setUserActivationWatchVideo(String userActivationWatchVideo) {
        this.userActivationWatchVideo = userActivationWatchVideo;
    }

    public String getUserActivationDynamicTest() {
        return userActivationDynamicTest;
    }

    public void setUserActivationDynamicTest(String userActivationDynamicTest) {
        this.userActivationDynamicTest = userActivationDynamicTest;
    }

    public String getUserActivationExploreCourse() {
        return userActivationExploreCourse;
    }

    public void setUserActivationExploreCourse(String userActivationExploreCourse) {
        this.userActivationExploreCourse = userActivationExploreCourse;
    }

    public String getUserActivationComplete() {
        return userActivationComplete;
    }

    public void setUserActivationComplete(String userActivationComplete) {
        this.userActivationComplete = userActivationComplete;
    }

    public String getHasOpenedEditProfile() {
        return hasOpenedEditProfile;
    }

    public void setHasOpenedEditProfile(String hasOpenedEditProfile) {
        this.hasOpenedEditProfile = hasOpenedEditProfile;
    }

    public String getDontAskRating() {
        return dontAskRating;
    }

    public void setDontAskRating(String dontAskRating) {
        this.dontAskRating = dontAskRating;
    }

    public String getSharedPrefs() {
        return sharedPrefs;
    }

    /**
     * Plain setter for the field; the method below with the same name takes a Context and writes
     * preferences instead, so a call picks one by argument type.
     */
    public void setSharedPrefs(String sharedPrefs) {
        this.sharedPrefs = sharedPrefs;
    }

    /**
     * Writes each demo flag to the "show_demo" preferences as a boolean, under its snake_case key
     * (demoReport -> demo_report); flags the server did not send are left as they are.
     */
    public void setSharedPrefs(android.content.Context context) {
        // One editor over the private show_demo file collects every write, and nothing is stored
        // until apply() at the end, so an exception thrown inside the loop leaves the file
        // unchanged.
        android.content.SharedPreferences.Editor editor = context.getSharedPreferences("show_demo", android.content.Context.MODE_PRIVATE).edit();
        // getDeclaredFields returns this class's own fields, private ones included, but no
        // inherited ones. Their order is not fixed, which does not matter because each field maps
        // to its own key.
        for (java.lang.reflect.Field field : DemoSharedPrefs.class.getDeclaredFields()) {
            // Skips every non-String field and every String whose name lacks the demo prefix, such
            // as userActivationComplete, dontAskRating and sharedPrefs, so only the 33 demo fields
            // pass.
            if (field.getType() != String.class || !field.getName().startsWith("demo")) {
                continue;
            }
            try {
                // Reads the field's current value on this instance, so a value set through a
                // setter after parsing is the one that gets written.
                Object value = field.get(this);
                // The null test must come before parsing: without it, parseBoolean(null) would
                // return false and overwrite a stored true for a flag the server never mentioned.
                if (value != null) {
                    // Puts an underscore between each lowercase letter or digit and the capital
                    // after it, then lowercases with the root locale so the key does not depend on
                    // the device language; demoSubCourseAll becomes demo_Sub_Course_All and then
                    // demo_sub_course_all.
                    String key = field.getName().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(java.util.Locale.ROOT);
                    // parseBoolean is true only for the text true in any letter case: "true" and
                    // "TRUE" store true, while "1", "yes" or an empty string store false rather
                    // than being skipped.
                    editor.putBoolean(key, Boolean.parseBoolean((String) value));
                }
            } catch (IllegalAccessException ignored) {
                // own fields are always readable
            }
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // reporting no failure; nothing is written if this line is not reached.
        editor.apply();
    }
}
