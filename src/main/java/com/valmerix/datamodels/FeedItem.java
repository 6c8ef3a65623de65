/*
 * Represents one feed entry: who posted it, its text and message, a type code, a saved flag, two
 * forms of its date, an attached content object and a nested details record. The details record
 * carries whatever the entry is about, such as a question with its answer and votes, or a course,
 * test, video or document with counts and titles, and fields an entry does not use stay null or 0.
 * Gson fills both levels by field name. The outer class has setters for everything, while part of
 * the details is read-only from Java.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model FeedItem (Gson: each key is the field name).
 */
public class FeedItem implements Serializable {

    private String text;
    /**
     * Content object attached to the entry; null when the key is absent.
     */
    private Content content;
    private FeedItem.FeedItemDetails details;
    private String userImage;
    private String message;
    /**
     * The date is kept twice, as text and as a long, and nothing here keeps them in step; setting
     * one leaves the other as it was.
     */
    private String date;
    private String userName;
    /**
     * Int code whose meaning is not fixed here; 0 when absent.
     */
    private int type;
    private boolean saved;
    private long dateTime;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public FeedItem.FeedItemDetails getDetails() {
        return details;
    }

    public void setDetails(FeedItem.FeedItemDetails details) {
        this.details = details;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * Same effect as setSaved(true); it never clears the flag, so undoing it needs
     * setSaved(false).
     */
    public void markSaved() {
        saved = true;
    }

    /**
     * Static, so Gson can create it without an enclosing FeedItem; null in the outer object when
     * the details key is missing.
     */
    public static class FeedItemDetails implements Serializable {

        /**
         * Question fields and answer fields are independent strings, so an entry with a question
         * but no answer keeps the answer fields null.
         */
        private String questionSource;
        private String questionDate;
        private String question;
        private String questionId;
        private String answer;
        /**
         * The vote count arrives as text while the upvoted flag is a boolean; changing one does
         * not update the other, so toggling a vote means setting both.
         */
        private String upvoteCount;
        private boolean upvoted;
        private String answerUserId;
        private String answerUserName;
        private String answerDate;
        private String answerUserImage;
        private String courseImage;
        /**
         * Numeric content id as a long, separate from courseId and quizId, which are strings.
         */
        private long contentId;
        private String contentTitle;
        private String courseTitle;
        private String testTitle;
        /**
         * Stored as given, with no check that they form valid links.
         */
        private String videoThumbnail;
        private String videoUrl;
        /**
         * Counts and test figures default to 0 when absent, so 0 also means not sent.
         */
        private int docCount;
        private int videoCount;
        private int testCount;
        private int testDuration;
        private int testQuestionCount;

        /**
         * The getters from here down to getTestQuestionCount have no setters, so only Gson or
         * reflection fills those ten fields.
         */
        public String getContentTitle() {
            return contentTitle;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getTestTitle() {
            return testTitle;
        }

        public String getVideoThumbnail() {
            return videoThumbnail;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getDocCount() {
            return docCount;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public int getTestCount() {
            return testCount;
        }

        public int getTestDuration() {
            return testDuration;
        }

        public int getTestQuestionCount() {
            return testQuestionCount;
        }
        /**
         * These four fields sit below the getters but Gson reads them like the rest, since field
         * order in the class does not matter to it.
         */
        private String contentType;
        private String quizId;
        private String courseId;
        private String answerId;

        public String getQuestionSource() {
            return questionSource;
        }

        public void setQuestionSource(String questionSource) {
            this.questionSource = questionSource;
        }

        public String getQuestionDate() {
            return questionDate;
        }

        public void setQuestionDate(String questionDate) {
            this.questionDate = questionDate;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getUpvoteCount() {
            return upvoteCount;
        }

        public void setUpvoteCount(String upvoteCount) {
            this.upvoteCount = upvoteCount;
        }

        public boolean isUpvoted() {
            return upvoted;
        }

        public void setUpvoted(boolean upvoted) {
            this.upvoted = upvoted;
        }

        public String getAnswerUserId() {
            return answerUserId;
        }

        public void setAnswerUserId(String answerUserId) {
            this.answerUserId = answerUserId;
        }

        public String getAnswerUserName() {
            return answerUserName;
        }

        public void setAnswerUserName(String answerUserName) {
            this.answerUserName = answerUserName;
        }

        public String getAnswerDate() {
            return answerDate;
        }

        public void setAnswerDate(String answerDate) {
            this.answerDate = answerDate;
        }

        public String getAnswerUserImage() {
            return answerUserImage;
        }

        public void setAnswerUserImage(String answerUserImage) {
            this.answerUserImage = answerUserImage;
        }

        public String getCourseImage() {
            return courseImage;
        }

        public void setCourseImage(String courseImage) {
            this.courseImage = courseImage;
        }

        public long getContentId() {
            return contentId;
        }

        public void setContentId(long contentId) {
            this.contentId = contentId;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getQuizId() {
            return quizId;
        }

        public void setQuizId(String quizId) {
            this.quizId = quizId;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getAnswerId() {
            return answerId;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }
    }
}
