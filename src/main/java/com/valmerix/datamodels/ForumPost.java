/*
 * Holds one forum post as Gson reads it, each field bound to the JSON key of the same name, with
 * replies parsed recursively as further ForumPost objects so a thread nests as deep as the JSON
 * does. Counts such as answerCount, upvoteCount and replyCount arrive as strings, while flags read
 * as false and ints as 0 when their keys are absent. The fields posts, menuListener and
 * isanswervarified are public, so they can be changed directly as well as through their setters.
 * Java serialization of a post also writes its replies, which works because each element is itself
 * a ForumPost.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model ForumPost (Gson: each key is the field name).
 */
public class ForumPost implements Serializable {

    /**
     * One of four separate ints (itemType, viewType, postType, type), each read from its own key
     * and 0 when missing; nothing here derives one from another.
     */
    private int itemType;
    /**
     * Kept apart from postId and id; each id is filled only from its own key, so any of them may
     * be null.
     */
    private String rootPostId;
    private String postId;
    private String id;
    /**
     * Like postMessage, content and text, a separate string from its own key; no getter falls back
     * from one to another.
     */
    private String questionText;
    private String userId;
    private String postMessage;
    private String userName;
    private int viewType;
    private String content;
    /**
     * Public and null when the key is absent; getPosts returns this same list object, so changes
     * made through either are shared.
     */
    public ArrayList<String> posts;
    private int postType;
    private int type;
    private String userImage;
    private String date;
    private String answerCount;
    private String text;
    private boolean following;
    /**
     * A plain string despite its name; being public, it can be assigned without setMenuListener.
     */
    public String menuListener;
    private String tag;
    private boolean aiAnswer;
    /**
     * Gson binds this to the key "isanswervarified" exactly as spelled, since it uses the field
     * name; the getter is isIsanswervarified.
     */
    public boolean isanswervarified;
    private String upvoteCount;
    private boolean upvoted;
    private String replyCount;
    /**
     * Null, not empty, when the key is absent, so callers must check before iterating.
     */
    private ArrayList<ForumPost> replies;
    /**
     * An int rather than a boolean, stored as sent; the class gives no meaning to particular
     * values.
     */
    private int savedStatus;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getRootPostId() {
        return rootPostId;
    }

    public void setRootPostId(String rootPostId) {
        this.rootPostId = rootPostId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPostMessage() {
        return postMessage;
    }

    public void setPostMessage(String postMessage) {
        this.postMessage = postMessage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<String> getPosts() {
        return posts;
    }

    public void setPosts(ArrayList<String> posts) {
        this.posts = posts;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(String answerCount) {
        this.answerCount = answerCount;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public String getMenuListener() {
        return menuListener;
    }

    public void setMenuListener(String menuListener) {
        this.menuListener = menuListener;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isAiAnswer() {
        return aiAnswer;
    }

    public void setAiAnswer(boolean aiAnswer) {
        this.aiAnswer = aiAnswer;
    }

    public boolean isIsanswervarified() {
        return isanswervarified;
    }

    public void setIsanswervarified(boolean isanswervarified) {
        this.isanswervarified = isanswervarified;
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

    public String getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public ArrayList<ForumPost> getReplies() {
        // Returns the field itself, so adding to the result changes this post's replies.
        return replies;
    }

    public void setReplies(ArrayList<ForumPost> replies) {
        this.replies = replies;
    }

    public int getSavedStatus() {
        return savedStatus;
    }

    public void setSavedStatus(int savedStatus) {
        this.savedStatus = savedStatus;
    }
}
