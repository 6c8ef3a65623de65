/*
 * Carries the payload of a course-details response as Gson parses it by field name. It holds the
 * course under two keys, its contents in several typed lists, sub-course lists, rating and
 * enrolment totals, and the user's subscription, purchase and visit state. Every field has a plain
 * getter and setter that stores or returns the value as is, so a list handed out by a getter is
 * this object's own list, and edits through it show up here. The one accessor that transforms its
 * input is the list overload of setNextContentList, which turns ContentItem objects into JSON text
 * so the field stays a String.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model CourseDetailsObject (Gson: each key is the field name).
 */
public class CourseDetailsObject implements Serializable {

    private String viewedContent;
    /**
     * The status code is a plain int; no values are checked or named here.
     */
    private int status;
    private String lastUpdateTime;
    /**
     * courseDetails and course are two separate Course fields, so setting one leaves the other
     * untouched. A reader must use whichever key the response filled.
     */
    private Course courseDetails;
    /**
     * Content comes in several lists of different element types (CourseContentList, Content,
     * ContentItem). Each stays null unless its own key or setter supplies it.
     */
    private ArrayList<CourseContentList> courseContentList;
    /**
     * subCourses, courses and courseList are also independent lists of Course with no link between
     * them.
     */
    private ArrayList<Course> subCourses;
    /**
     * These three repeat the enrolled, avgRating and usersRated fields of Course, but nothing here
     * copies them into courseDetails or course.
     */
    private long enrolled;
    private int avgRating;
    private int usersRated;
    /**
     * data, courseData, subCourseData and courseInfo hold text as received; this class does not
     * parse them.
     */
    private String data;
    private ArrayList<Content> contentList;
    private String courseInfo;
    /**
     * position is text, not an index; no number is parsed from it here.
     */
    private String position;
    /**
     * subscribed, purchased and premium are independent flags defaulting to false; nothing here
     * derives one from another.
     */
    private boolean subscribed;
    private boolean purchased;
    private String description;
    private ArrayList<Course> courses;
    private ArrayList<ContentItem> detailItems;
    private Course course;
    private int totalCount;
    private String courseData;
    /**
     * Read by getInfinity rather than an is-getter. Gson ignores accessor names and matches the
     * field itself.
     */
    private boolean infinity;
    private int bundleId;
    private ArrayList<ContentItem> nextContents;
    /**
     * Written either as is or by the list overload of setNextContentList. Gson fills this field
     * directly from a string value, not through either setter.
     */
    private String nextContentList;
    private String subCourseData;
    private String let;
    private boolean premium;
    /**
     * The entries are plain strings, unlike the ContentItem lists next to them.
     */
    private ArrayList<String> queuedContents;
    private ArrayList<ContentItem> contents;
    private boolean visited;
    /**
     * lastUpdateTime, lastUpdated, lastVisited and visitDate are free text; no format is parsed or
     * enforced.
     */
    private String lastUpdated;
    private String url;
    private ArrayList<ContentItem> contentItems;
    private String cacheNote;
    private String lastVisited;
    private String visitDate;
    private ArrayList<Course> courseList;

    public String getViewedContent() {
        return viewedContent;
    }

    public void setViewedContent(String viewedContent) {
        this.viewedContent = viewedContent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Course getCourseDetails() {
        return courseDetails;
    }

    public void setCourseDetails(Course courseDetails) {
        this.courseDetails = courseDetails;
    }

    public ArrayList<CourseContentList> getCourseContentList() {
        return courseContentList;
    }

    public void setCourseContentList(ArrayList<CourseContentList> courseContentList) {
        this.courseContentList = courseContentList;
    }

    public ArrayList<Course> getSubCourses() {
        return subCourses;
    }

    public void setSubCourses(ArrayList<Course> subCourses) {
        this.subCourses = subCourses;
    }

    public long getEnrolled() {
        return enrolled;
    }

    public void setEnrolled(long enrolled) {
        this.enrolled = enrolled;
    }

    public int getAvgRating() {
        return avgRating;
    }

    public void setAvgRating(int avgRating) {
        this.avgRating = avgRating;
    }

    public int getUsersRated() {
        return usersRated;
    }

    public void setUsersRated(int usersRated) {
        this.usersRated = usersRated;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public ArrayList<Content> getContentList() {
        return contentList;
    }

    public void setContentList(ArrayList<Content> contentList) {
        this.contentList = contentList;
    }

    public String getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(String courseInfo) {
        this.courseInfo = courseInfo;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public void setCourses(ArrayList<Course> courses) {
        this.courses = courses;
    }

    public ArrayList<ContentItem> getDetailItems() {
        return detailItems;
    }

    public void setDetailItems(ArrayList<ContentItem> detailItems) {
        this.detailItems = detailItems;
    }

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getCourseData() {
        return courseData;
    }

    public void setCourseData(String courseData) {
        this.courseData = courseData;
    }

    public boolean getInfinity() {
        return infinity;
    }

    public void setInfinity(boolean infinity) {
        this.infinity = infinity;
    }

    public int getBundleId() {
        return bundleId;
    }

    public void setBundleId(int bundleId) {
        this.bundleId = bundleId;
    }

    public ArrayList<ContentItem> getNextContents() {
        return nextContents;
    }

    public void setNextContents(ArrayList<ContentItem> nextContents) {
        this.nextContents = nextContents;
    }

    public String getNextContentList() {
        return nextContentList;
    }

    /**
     * Stores the text unchanged. A null argument must be cast to String, because the literal null
     * matches both overloads and does not compile.
     */
    public void setNextContentList(String nextContentList) {
        this.nextContentList = nextContentList;
    }

    public String getSubCourseData() {
        return subCourseData;
    }

    public void setSubCourseData(String subCourseData) {
        this.subCourseData = subCourseData;
    }

    public String getLet() {
        return let;
    }

    public void setLet(String let) {
        this.let = let;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public ArrayList<String> getQueuedContents() {
        return queuedContents;
    }

    public void setQueuedContents(ArrayList<String> queuedContents) {
        this.queuedContents = queuedContents;
    }

    public ArrayList<ContentItem> getContents() {
        return contents;
    }

    public void setContents(ArrayList<ContentItem> contents) {
        this.contents = contents;
    }

    public boolean isVisited() {
        return visited;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ArrayList<ContentItem> getContentItems() {
        return contentItems;
    }

    public void setContentItems(ArrayList<ContentItem> contentItems) {
        this.contentItems = contentItems;
    }

    public String getCacheNote() {
        return cacheNote;
    }

    public void setCacheNote(String cacheNote) {
        this.cacheNote = cacheNote;
    }

    public String getLastVisited() {
        return lastVisited;
    }

    public void setLastVisited(String lastVisited) {
        this.lastVisited = lastVisited;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public ArrayList<Course> getCourseList() {
        return courseList;
    }

    public void setCourseList(ArrayList<Course> courseList) {
        this.courseList = courseList;
    }

    /** The items queued after the opened one, kept as JSON like the server's list. */
    public void setNextContentList(java.util.ArrayList<ContentItem> nextContentList) {
        // new Gson().toJson writes the list as a JSON array using each item's field names. An
        // empty list gives "[]" and a null list gives the text "null", not a null field.
        // getNextContentList then returns that text.
        this.nextContentList = new com.google.gson.Gson().toJson(nextContentList);
    }
}
