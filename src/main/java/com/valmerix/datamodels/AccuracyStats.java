package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model AccuracyStats (Gson: each key is the field name).
 */
public class AccuracyStats implements Serializable {

    private String let;

    public String getLet() {
        return let;
    }

    public void setLet(String let) {
        this.let = let;
    }

    public static class QuestionScore implements Serializable {

        private String name;
        private String accuracy;
        private int percentage;
        private String correct;
        private String incorrect;
        private String unattempt;
        private String marks;
        private String totalMarks;
        private String timeTaken;
        private String correctTime;
        private String incorrectTime;

        public String getName() {
            return name;
        }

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
