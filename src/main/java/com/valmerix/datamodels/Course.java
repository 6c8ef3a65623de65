/*
 * Holds one course as Gson parses it from JSON by field name, and also the hand-built list rows
 * that the three extra constructors make. Alongside the server's data it keeps display and
 * progress state on the same object: selection, expansion, divider, highlighting, hiding, and
 * attempted and completed counts. Many accessors are aliases that read one field under several
 * names. A few derive values: courseName falls back from name to title, numericId parses the id,
 * isPaidCourse negates freeCurrently and getCategoryKey joins the category name and id. Nested
 * sub-courses and categories are Serializable too, so a whole course can go through Java
 * serialization.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model Course (Gson: each key is the field name).
 */
public class Course implements Serializable {

    private int itemCount;
    private int resourceCount;
    private String title;
    private String courseId;
    /**
     * Public fields such as this one, courseObject and builder can be written directly as well as
     * through their setters, so a write can bypass the accessor. Gson maps them by name like the
     * private fields.
     */
    public String saveCourseLocally;
    private String catName;
    private String catId;
    public String A;
    private boolean owner;
    private boolean courseInInfinity;
    private int rated;
    /**
     * The enrolment count is held as a long, unlike the int rating counts beside it.
     */
    private long enrolled;
    private String image;
    private String userId;
    /**
     * These three counts arrive as text, while videoCount further down is a separate int. Nothing
     * keeps vidCount and videoCount in step, so each reader must pick the one its source filled.
     */
    private String docCount;
    private String quizCount;
    private String vidCount;
    private String name;
    private int avgRating;
    private int usersRated;
    public String It;
    public String courseObject;
    private int sortOrder;
    public ArrayList<String> builder;
    private int progress;
    /**
     * getIsEnrolled, isIsEnrolled and getCourseStatus all read this one flag. It is false until
     * JSON or setIsEnrolled sets it.
     */
    private boolean isEnrolled;
    private boolean flag;
    private String sourceName;
    private String categoryName;
    private String subjectName;
    private String link;
    private int bundleId;
    private int subCourseCount;
    /**
     * Nested courses of the same type, so a course can hold sub-courses that hold their own. The
     * list is null when neither JSON nor setSubCourses supplied one.
     */
    private ArrayList<Course> subCourses;
    private String testCount;
    private String creatorName;
    private int videoCount;
    private int liveClassCount;
    private boolean marked;
    private String id;

    /**
     * Gson builds instances through this no-argument constructor, so every field starts null, zero
     * or false. Only keys present in the JSON are then filled.
     */
    public Course() {
    }

    /** A row of the subscription screen's course list: title, image and its counts. */
    public Course(String title, String image, int videoCount, int resourceCount, int itemCount) {
        this.title = title;
        this.image = image;
        // Only these five fields are set. courseId and id stay null, so numericId on such a row
        // ends in parseInt(null), which throws NumberFormatException and yields 0.
        this.videoCount = videoCount;
        this.resourceCount = resourceCount;
        this.itemCount = itemCount;
    }

    /** The "All Courses" entry heading a course filter list (course id 0 means all courses). */
    public Course(int courseId) {
        // Example: Course(0) stores courseId "0", so numericId returns 0. courseName returns "All
        // Courses" because name is null.
        this.courseId = String.valueOf(courseId);
        this.title = "All Courses";
    }

    /** A course of a bought bundle: its id, title and image. */
    public Course(String id, String title, String image) {
        // courseId stays null here, so numericId parses the untrimmed id instead: id "15" gives
        // 15, while id " 15" fails and gives 0.
        this.id = id;
        this.title = title;
        this.image = image;
    }
    private String subjectKey;
    /**
     * Kept as text. setSelected(String) stores the value as given and setSelected(boolean) stores
     * "true" or "false", so getSelected returns null until one of them runs.
     */
    private String selected;
    private String colorRes;
    private boolean showDivider;
    private boolean expanded;
    /**
     * Read under four names: getHasCert, isHasCert, isCertificateEnabled and
     * isCertificateAvailable. No separate certificate field stands behind any of them.
     */
    private boolean hasCert;
    private float userRating;
    private boolean purchased;
    private boolean freeCurrently;

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getResourceCount() {
        return resourceCount;
    }

    public void setResourceCount(int resourceCount) {
        this.resourceCount = resourceCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getSaveCourseLocally() {
        return saveCourseLocally;
    }

    public void setSaveCourseLocally(String saveCourseLocally) {
        this.saveCourseLocally = saveCourseLocally;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getA() {
        return A;
    }

    public void setA(String A) {
        this.A = A;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public boolean isCourseInInfinity() {
        return courseInInfinity;
    }

    public void setCourseInInfinity(boolean courseInInfinity) {
        this.courseInInfinity = courseInInfinity;
    }

    public int getRated() {
        return rated;
    }

    public void setRated(int rated) {
        this.rated = rated;
    }

    public long getEnrolled() {
        return enrolled;
    }

    public void setEnrolled(long enrolled) {
        this.enrolled = enrolled;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDocCount() {
        return docCount;
    }

    public void setDocCount(String docCount) {
        this.docCount = docCount;
    }

    public String getQuizCount() {
        return quizCount;
    }

    public void setQuizCount(String quizCount) {
        this.quizCount = quizCount;
    }

    public String getVidCount() {
        return vidCount;
    }

    public void setVidCount(String vidCount) {
        this.vidCount = vidCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getIt() {
        return It;
    }

    public void setIt(String It) {
        this.It = It;
    }

    public String getCourseObject() {
        return courseObject;
    }

    public void setCourseObject(String courseObject) {
        this.courseObject = courseObject;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public ArrayList<String> getBuilder() {
        return builder;
    }

    public void setBuilder(ArrayList<String> builder) {
        this.builder = builder;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean getIsEnrolled() {
        return isEnrolled;
    }

    public boolean isIsEnrolled() {
        return isEnrolled;
    }

    public void setIsEnrolled(boolean isEnrolled) {
        this.isEnrolled = isEnrolled;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getBundleId() {
        return bundleId;
    }

    public void setBundleId(int bundleId) {
        this.bundleId = bundleId;
    }

    public int getSubCourseCount() {
        return subCourseCount;
    }

    public void setSubCourseCount(int subCourseCount) {
        this.subCourseCount = subCourseCount;
    }

    public ArrayList<Course> getSubCourses() {
        return subCourses;
    }

    public void setSubCourses(ArrayList<Course> subCourses) {
        this.subCourses = subCourses;
    }

    public String getTestCount() {
        return testCount;
    }

    public void setTestCount(String testCount) {
        this.testCount = testCount;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public int getLiveClassCount() {
        return liveClassCount;
    }

    public void setLiveClassCount(int liveClassCount) {
        this.liveClassCount = liveClassCount;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubjectKey() {
        return subjectKey;
    }

    public void setSubjectKey(String subjectKey) {
        this.subjectKey = subjectKey;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    /** Marks a course the list draws attention to (the documents tab's eighth course). */
    private boolean highlighted;

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /** Whether a course list leaves the course out. */
    private boolean hidden;

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String getColorRes() {
        return colorRes;
    }

    public void setColorRes(String colorRes) {
        this.colorRes = colorRes;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean getHasCert() {
        return hasCert;
    }

    public boolean isHasCert() {
        return hasCert;
    }

    public void setHasCert(boolean hasCert) {
        this.hasCert = hasCert;
    }

    /** The course gives a certificate (the server's hasCert). */
    public boolean isCertificateEnabled() {
        return hasCert;
    }

    public boolean isCertificateAvailable() {
        return hasCert;
    }

    /** The signed-in user's own rating of the course; 0 = not rated yet. */
    public float getUserRating() {
        return userRating;
    }

    public void setUserRating(float userRating) {
        this.userRating = userRating;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public boolean isFreeCurrently() {
        return freeCurrently;
    }

    public void setFreeCurrently(boolean freeCurrently) {
        this.freeCurrently = freeCurrently;
    }
    public String courseId() {
        return courseId;
    }

    public String subjectName() {
        return subjectName;
    }

    /** The course's name, or its title when it has none. */
    public String courseName() {
        // A non-null name wins even when title is set. With name null and title "Algebra" the
        // result is "Algebra", and with both null it is null.
        return name != null ? name : title;
    }

    public String title() {
        return title;
    }

    /** The course id as a number; 0 when it is not one. */
    public int numericId() {
        // Prefers courseId, trimmed, and falls back to id only when courseId is null. courseId "
        // 42 " gives 42, and courseId null with id "7" gives 7. "abc", both fields null, or a
        // value past Integer.MAX_VALUE such as "3000000000" all land in the catch and give 0.
        try {
            return Integer.parseInt(courseId != null ? courseId.trim() : id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A paid course: one that is not free at the moment. */
    public boolean isPaidCourse() {
        // freeCurrently defaults to false, so a course whose JSON lacks that key counts as paid.
        return !freeCurrently;
    }
    public String getCourseName() {
        // Same result as courseName(), so the name-or-title fallback applies here too.
        return courseName();
    }
    /** The user's state in the course: enrolled or not. */
    public boolean getCourseStatus() {
        return isEnrolled;
    }
    /** The course's short name in links (slug). */
    private String slug;

    /**
     * slug has no setter, so only Gson fills it from a slug key. getSlug and getCourseSlug return
     * the same field.
     */
    public String getSlug() {
        return slug;
    }

    public String getCourseSlug() {
        return slug;
    }

    public String getCourseTitle() {
        // getCourseTitle, getShortTitle and title() all return title unchanged; none shortens it.
        return title;
    }

    public String getShortTitle() {
        return title;
    }

    /** A paid course: one that is not free at the moment (as isPaidCourse). */
    public boolean isPaid() {
        return isPaidCourse();
    }

    /** The bundle (plan) whose purchase unlocks the course. */
    public int getPaymentInfo() {
        // Returns bundleId, which stays 0 when neither JSON nor setBundleId gave one.
        return bundleId;
    }

    public String getCategoryId() {
        // Alias of getCatId; both return catId.
        return catId;
    }

    /**
     * No setter exists, so the value comes only from Gson and is 0 when the key is absent.
     */
    private int courseType;

    public int getCourseType() {
        return courseType;
    }

    /** Marks the course as the chosen one (stored as "true"/"false"). */
    public void setSelected(boolean selected) {
        // Overloads setSelected(String). A caller holding a boolean reaches this one, and
        // getSelected then returns the text form.
        this.selected = String.valueOf(selected);
    }

    /** Progress the course page computes from its contents (kept with the cached course). */
    private int percentAttempted;
    /**
     * These counts sit beside percentAttempted, but nothing here derives one from another, so
     * their setters must be given consistent values.
     */
    private int completedCount;
    private int attemptCount;
    private int practiceCount;

    public int getPercentAttempted() {
        return percentAttempted;
    }

    public void setPercentAttempted(int percentAttempted) {
        this.percentAttempted = percentAttempted;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    public int getPracticeCount() {
        return practiceCount;
    }

    public void setPracticeCount(int practiceCount) {
        this.practiceCount = practiceCount;
    }

    /** Clears the computed progress before it is set again. */
    public void resetCourse() {
        // Only percentAttempted and completedCount are cleared. attemptCount and practiceCount
        // keep their values until their setters run.
        percentAttempted = 0;
        completedCount = 0;
    }

    /**
     * Filled only by Gson since there is no setter, so getCategories returns null when the JSON
     * had no categories key.
     */
    private java.util.ArrayList<CourseDictionary.UserCategoriesOfInterest> categories;

    /** The categories the course is listed under (the Learn tab's category chips filter on them). */
    public java.util.ArrayList<CourseDictionary.UserCategoriesOfInterest> getCategories() {
        return categories;
    }

    /** The key the Learn tab counts enrolled courses by: "<category name>+<category id>". */
    public String getCategoryKey() {
        // Plain concatenation: catName "Math" and catId "12" give "Math+12". A null part prints as
        // "null", so a course with neither gives "null+null".
        return catName + "+" + catId;
    }


    /** A course the user's plan does not open yet, and the plan that would (the enrolled tests list). */
    private boolean locked;
    /**
     * locked and planId have no setters. Gson fills them, and planId stays 0 when its key is
     * absent.
     */
    private int planId;

    public boolean isLocked() {
        return locked;
    }

    public int getPlanId() {
        return planId;
    }

    /** Set on the list entry the course picker marks out (the videos tab flags its eighth course). */
    private boolean featured;

    /**
     * featured has only a setter, but its value still travels with the object through Java or Gson
     * serialization.
     */
    public void setFeatured(boolean featured) {
        this.featured = featured;
    }
}
