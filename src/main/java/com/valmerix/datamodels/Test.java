/*
 * Describes one test as deserialized JSON: ids, names, course and chapter links, scores and
 * percentages, timing settings, a lock flag and ordering values, each with plain accessors and no
 * logic between them. Several fields look alike but are stored apart, so setting one never changes
 * another. score is a double while averageScore is an int, and percentile, percentage and accuracy
 * are text. Primitive fields fall back to 0 or false when a key is absent.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model Test (Gson: each key is the field name).
 */
public class Test implements Serializable {

    /**
     * testId, id and quizId are three separate identifiers. The class never copies one into
     * another, so a caller must read whichever one the JSON fills.
     */
    private String testId;
    /**
     * name, title and testName are likewise three independent strings; a getter returns null for
     * any of them the JSON left out.
     */
    private String name;
    private String id;
    private String courseId;
    private String chapterName;
    private String date;
    private String title;
    /**
     * score and totalMarks are doubles and can hold fractional marks, for example 37.5 out of
     * 50.0.
     */
    private double score;
    /**
     * sortOrder and position are separate ints, both 0 when absent; nothing in this class orders
     * tests by either.
     */
    private int sortOrder;
    private String quizId;
    /**
     * Kept as strings, so any numeric comparison needs parsing first, and a missing key gives
     * null.
     */
    private String percentile;
    private String percentage;
    private String accuracy;
    private boolean infinity;
    private int questionCount;
    /**
     * noTimeLimit and noLimit are distinct flags; setNoLimit leaves noTimeLimit untouched, and
     * setNoTimeLimit leaves noLimit untouched.
     */
    private boolean noTimeLimit;
    /**
     * duration and timeLimit are independent ints with no unit fixed by this class, and neither is
     * checked against noTimeLimit.
     */
    private int duration;
    private boolean locked;
    private int timeLimit;
    private String chapterId;
    private String courseName;
    private double totalMarks;
    private int averageScore;
    private boolean noLimit;
    private String testName;
    private int position;
    private String value;
    /**
     * Has a getter but no setter, so only deserialization writes it; it reads 0 when the key is
     * absent.
     */
    private int attemptCount;

    /** How often the test was attempted (the Tests search tab sorts by it). */
    public int getAttemptCount() {
        return attemptCount;
    }

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getQuizId() {
        return quizId;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public String getPercentile() {
        return percentile;
    }

    public void setPercentile(String percentile) {
        this.percentile = percentile;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public boolean isInfinity() {
        return infinity;
    }

    public void setInfinity(boolean infinity) {
        this.infinity = infinity;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    /**
     * Reads the same field as isNoTimeLimit, so the two getters always agree.
     */
    public boolean hasNoTimeLimit() {
        return noTimeLimit;
    }

    public boolean isNoTimeLimit() {
        return noTimeLimit;
    }

    public void setNoTimeLimit(boolean noTimeLimit) {
        this.noTimeLimit = noTimeLimit;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public double getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(double totalMarks) {
        this.totalMarks = totalMarks;
    }

    public int getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(int averageScore) {
        this.averageScore = averageScore;
    }

    public boolean isNoLimit() {
        return noLimit;
    }

    public void setNoLimit(boolean noLimit) {
        this.noLimit = noLimit;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
