/*
 * Holds one test result as read from JSON. It covers exam and course identity, score and rank,
 * counts, the student's timings and accuracy beside their averages, result-status flags, and a
 * list of per-section scores in the nested QuestionScore type. Values are read through getters.
 * Only let and the QuestionScore fields have setters, so the rest come only from deserialization
 * or Java serialization.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model AccuracyStats (Gson: each key is the field name).
 */
public class AccuracyStats implements Serializable {

    private String let;
    private String subjectName;
    private String examName;
    private String resultDate;
    private String examId;
    private String examTitle;
    private String courseId;
    private String courseName;
    private String docsVideosId;
    /**
     * Scores, ranks, counts and percentages are kept as the strings received. Nothing here parses,
     * checks or converts them, so a missing key leaves null rather than zero.
     */
    private String totalScore;
    private String maxScore;
    private String rank;
    private String totalStudents;
    private String resultTime;
    private String resultDay;
    private String correctCount;
    private String incorrectCount;
    private String totalQuestions;
    private String percentile;
    private String scorePercent;
    /**
     * scorePercent, timeTaken and accuracy each have an average counterpart next to them. Both
     * sides of each pair are plain strings.
     */
    private String averageScorePercent;
    private String timeTaken;
    private String averageTimeTaken;
    private String accuracy;
    private String averageAccuracy;
    /**
     * A key absent from the JSON leaves these false, so false cannot tell a missing flag from an
     * explicit false.
     */
    private boolean resultFinal;
    private boolean resultBeingCalculated;
    private boolean resultDeclared;
    private boolean rated;
    /**
     * Null when the JSON has no sectionList key; an empty JSON array gives an empty list.
     */
    private ArrayList<AccuracyStats.QuestionScore> sectionList;

    public String getSubjectName() {
        return subjectName;
    }

    public String getExamName() {
        return examName;
    }

    public String getResultDate() {
        return resultDate;
    }

    public String getExamId() {
        return examId;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getDocsVideosId() {
        return docsVideosId;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getMaxScore() {
        return maxScore;
    }

    public String getRank() {
        return rank;
    }

    public String getTotalStudents() {
        return totalStudents;
    }

    public String getResultTime() {
        return resultTime;
    }

    public String getResultDay() {
        return resultDay;
    }

    public String getCorrectCount() {
        return correctCount;
    }

    public String getIncorrectCount() {
        return incorrectCount;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public String getPercentile() {
        return percentile;
    }

    public String getScorePercent() {
        return scorePercent;
    }

    public String getAverageScorePercent() {
        return averageScorePercent;
    }

    public String getTimeTaken() {
        return timeTaken;
    }

    public String getAverageTimeTaken() {
        return averageTimeTaken;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public String getAverageAccuracy() {
        return averageAccuracy;
    }

    public boolean isResultFinal() {
        return resultFinal;
    }

    public boolean isResultBeingCalculated() {
        return resultBeingCalculated;
    }

    public boolean isResultDeclared() {
        return resultDeclared;
    }

    public boolean isRated() {
        return rated;
    }

    /** Scores per section of the test. */
    public ArrayList<AccuracyStats.QuestionScore> getSectionList() {
        // Returns the stored list itself, not a copy, so a caller that adds or removes sections
        // changes this object.
        return sectionList;
    }

    public String getLet() {
        return let;
    }

    public void setLet(String let) {
        this.let = let;
    }

    /**
     * QuestionScore must stay Serializable. AccuracyStats is Serializable and holds a list of
     * these, so serializing a result with a non-empty section list would otherwise throw
     * NotSerializableException.
     */
    public static class QuestionScore implements Serializable {

        private String name;
        private String accuracy;
        /**
         * The only numeric field. Gson accepts a whole number here, including a quoted one such as
         * "45", but a value such as 45.5 fails deserialization. A missing key leaves 0.
         */
        private int percentage;
        private String correct;
        private String incorrect;
        private String unattempt;
        private String marks;
        private String totalMarks;
        /**
         * timeTaken, correctTime and incorrectTime are strings with no unit or format fixed here.
         */
        private String timeTaken;
        private String correctTime;
        private String incorrectTime;

        public String getName() {
            return name;
        }

        /**
         * Every QuestionScore field has a setter, so a section entry can be built or changed in
         * code as well as read from JSON.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(String accuracy) {
            this.accuracy = accuracy;
        }

        public int getPercentage() {
            return percentage;
        }

        public void setPercentage(int percentage) {
            this.percentage = percentage;
        }

        public String getCorrect() {
            return correct;
        }

        public void setCorrect(String correct) {
            this.correct = correct;
        }

        public String getIncorrect() {
            return incorrect;
        }

        public void setIncorrect(String incorrect) {
            this.incorrect = incorrect;
        }

        public String getUnattempt() {
            return unattempt;
        }

        public void setUnattempt(String unattempt) {
            this.unattempt = unattempt;
        }

        public String getMarks() {
            return marks;
        }

        public void setMarks(String marks) {
            this.marks = marks;
        }

        public String getTotalMarks() {
            return totalMarks;
        }

        public void setTotalMarks(String totalMarks) {
            this.totalMarks = totalMarks;
        }

        public String getTimeTaken() {
            return timeTaken;
        }

        public void setTimeTaken(String timeTaken) {
            this.timeTaken = timeTaken;
        }

        public String getCorrectTime() {
            return correctTime;
        }

        public void setCorrectTime(String correctTime) {
            this.correctTime = correctTime;
        }

        public String getIncorrectTime() {
            return incorrectTime;
        }

        public void setIncorrectTime(String incorrectTime) {
            this.incorrectTime = incorrectTime;
        }
    }
}
