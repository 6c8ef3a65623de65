/*
 * Models one weak-topics answer: a topic and course identity, two lists of WeakTopic entries, and
 * a plain list of strings. WeakTopic carries per-entry counts under two sets of keys, along with
 * test and subject ids. ReadMore wraps a single link. Every class is Serializable, so a parsed
 * response can travel as one object.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model WeakTopicsResponse (Gson: each key is the field name).
 */
public class WeakTopicsResponse implements Serializable {

    /**
     * Both lists share the WeakTopic type, so a consumer must know which fields each list's
     * entries fill. Absent keys leave the int counts at 0 and the strings null.
     */
    private ArrayList<WeakTopicsResponse.WeakTopic> incorrectQuestions;
    private ArrayList<WeakTopicsResponse.WeakTopic> weakTopics;
    /**
     * Plain strings rather than WeakTopic objects; null when the key is absent.
     */
    private ArrayList<String> topics;
    private String topicId;
    private String id;
    private String baseCourseId;
    private String name;

    public ArrayList<WeakTopicsResponse.WeakTopic> getIncorrectQuestions() {
        return incorrectQuestions;
    }

    public void setIncorrectQuestions(ArrayList<WeakTopicsResponse.WeakTopic> incorrectQuestions) {
        this.incorrectQuestions = incorrectQuestions;
    }

    public ArrayList<WeakTopicsResponse.WeakTopic> getWeakTopics() {
        return weakTopics;
    }

    public void setWeakTopics(ArrayList<WeakTopicsResponse.WeakTopic> weakTopics) {
        this.weakTopics = weakTopics;
    }

    public ArrayList<String> getTopics() {
        return topics;
    }

    public void setTopics(ArrayList<String> topics) {
        this.topics = topics;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBaseCourseId() {
        return baseCourseId;
    }

    public void setBaseCourseId(String baseCourseId) {
        this.baseCourseId = baseCourseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class ReadMore implements Serializable {

        private String url;

        /** The link of a read-more item (the analysis screen adds a scheme when it has none). */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One topic or question entry. Here id and _id are distinct fields mapped from distinct keys,
     * so callers must read the one their payload fills.
     */
    public static class WeakTopic implements Serializable {

        private String id;
        private String baseCourseId;
        private String name;
        private String date;
        private String topicName;
        /**
         * incorrectCount, correctCount and skippedCount form one set of tallies. The correct,
         * inCorrect and unAttempted fields below form another, filled from different keys, and no
         * link between the two sets is enforced.
         */
        private int incorrectCount;
        private int correctCount;
        private int skippedCount;
        private String title;
        /**
         * learnCount and practiceCount default to 0 when absent, which reads the same as a real
         * count of zero.
         */
        private int learnCount;
        private int practiceCount;
        private String topicId;
        /**
         * This underscore-prefixed key is kept separate from id and is read through get_id().
         */
        private String _id;
        /**
         * Exposed through both getTestid() and getQuizId().
         */
        private String testid;
        private String subjectId;
        /**
         * These three ints have getters but no setters, so they get their values from the parsed
         * JSON. For example, a payload with correct=3 and no inCorrect key gives
         * getInCorrect()==0.
         */
        private int correct;
        private int inCorrect;
        private int unAttempted;

        public int getCorrect() {
            return correct;
        }

        public int getInCorrect() {
            return inCorrect;
        }

        public int getUnAttempted() {
            return unAttempted;
        }

        public String get_id() {
            return _id;
        }

        public String getTestid() {
            return testid;
        }

        public String getSubjectId() {
            return subjectId;
        }

        /**
         * id has a setter while _id does not, so code that rewrites ids changes only this one.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBaseCourseId() {
            return baseCourseId;
        }

        public void setBaseCourseId(String baseCourseId) {
            this.baseCourseId = baseCourseId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public int getIncorrectCount() {
            return incorrectCount;
        }

        public void setIncorrectCount(int incorrectCount) {
            this.incorrectCount = incorrectCount;
        }

        public int getCorrectCount() {
            return correctCount;
        }

        public void setCorrectCount(int correctCount) {
            this.correctCount = correctCount;
        }

        public int getSkippedCount() {
            return skippedCount;
        }

        public void setSkippedCount(int skippedCount) {
            this.skippedCount = skippedCount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getLearnCount() {
            return learnCount;
        }

        public void setLearnCount(int learnCount) {
            this.learnCount = learnCount;
        }

        public int getPracticeCount() {
            return practiceCount;
        }

        public void setPracticeCount(int practiceCount) {
            this.practiceCount = practiceCount;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        /** The incorrect question's test, as the weakness practice row opens it. */
        public String getQuizId() {
            return testid;
        }
    }
}
