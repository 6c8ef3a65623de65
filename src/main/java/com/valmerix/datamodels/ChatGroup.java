/*
 * Describes a chat group card: its names, student count and ids as Gson reads them, plus auName,
 * auId, auProfile and othersJoined. The setUserName, setUserId, setUserImage and setJoinedCount
 * setters write those same four fields under other names, so values set through them come back
 * through getAuName, getAuId, getAuProfile and getOthersJoined.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ChatGroup (Gson: each key is the field name).
 */
public class ChatGroup implements Serializable {

    private String name;
    private String groupName;
    /**
     * Kept as the string the JSON gives; parse it before doing any arithmetic on it.
     */
    private String activeStudentCount;
    private String id;
    private String title;
    private String groupId;
    /**
     * An int, unlike the string ids beside it: an absent key leaves 0, and a value that is not a
     * number makes parsing fail.
     */
    private int bundleId;
    private String auName;
    private String auId;
    private String auProfile;
    private String othersJoined;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getActiveStudentCount() {
        return activeStudentCount;
    }

    public void setActiveStudentCount(String activeStudentCount) {
        this.activeStudentCount = activeStudentCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getBundleId() {
        return bundleId;
    }

    public void setBundleId(int bundleId) {
        this.bundleId = bundleId;
    }

    public String getAuName() {
        return auName;
    }

    public void setAuName(String auName) {
        this.auName = auName;
    }

    public String getAuId() {
        return auId;
    }

    public void setAuId(String auId) {
        this.auId = auId;
    }

    public String getAuProfile() {
        return auProfile;
    }

    public void setAuProfile(String auProfile) {
        this.auProfile = auProfile;
    }

    public String getOthersJoined() {
        return othersJoined;
    }

    public void setOthersJoined(String othersJoined) {
        this.othersJoined = othersJoined;
    }

    /** The feed puts the latest joiner (the feed's type-59 entry) on the first group: auName. */
    public void setUserName(String userName) {
        this.auName = userName;
    }

    /**
     * Each of these setters overwrites the matching field, so calling setUserId after Gson has
     * filled auId replaces the server's value.
     */
    public void setUserId(String userId) {
        this.auId = userId;
    }

    public void setUserImage(String userImage) {
        this.auProfile = userImage;
    }

    /**
     * Writes othersJoined, which stays a string like the student count.
     */
    public void setJoinedCount(String joinedCount) {
        this.othersJoined = joinedCount;
    }
}
