/*
 * Wraps two lists of members read by Gson and replaces a missing list with an empty one the first
 * time its getter runs, so the getters never return null. A setter may still store null, which the
 * next get turns back into a new empty list.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model GroupMemberData (Gson: each key is the field name): a class group's members and the
 * users blocked from it. The class users are the members list itself, so removing a user from one
 * removes it from the other.
 */
public class GroupMemberData implements Serializable {

    /**
     * Gson fills this list from whichever of "members", "users" or "classUsers" appears; when more
     * than one appears in the same object, the one processed last wins.
     */
    @SerializedName(value = "members", alternate = {"users", "classUsers"})
    private ArrayList<GroupMemberData.GroupMember> members;
    private ArrayList<GroupMemberData.GroupMember> blockedUsers;

    public ArrayList<GroupMemberData.GroupMember> getMembers() {
        // Storing the new list in the field, not just returning it, means a caller can add to the
        // result and have the change kept in this object.
        if (members == null) {
            members = new ArrayList<>();
        }
        return members;
    }

    public void setMembers(ArrayList<GroupMemberData.GroupMember> members) {
        this.members = members;
    }

    public ArrayList<GroupMemberData.GroupMember> getBlockedUsers() {
        if (blockedUsers == null) {
            blockedUsers = new ArrayList<>();
        }
        return blockedUsers;
    }

    public void setBlockedUsers(ArrayList<GroupMemberData.GroupMember> blockedUsers) {
        this.blockedUsers = blockedUsers;
    }

    public ArrayList<GroupMemberData.GroupMember> getClassUsers() {
        return getMembers();
    }

    public static class GroupMember implements Serializable {
        /**
         * An int here, so a missing key reads as 0 rather than null.
         */
        private int userId;
        private String userName;
        /**
         * Read from "userImage", "imageUrl" or "profileImage"; getUserImage and getProfileImage
         * both return this one field.
         */
        @SerializedName(value = "userImage", alternate = {"imageUrl", "profileImage"})
        private String userImage;
        /**
         * Bound to the JSON key "isAdmin" because Gson uses the field name, not the names of the
         * isAdmin and setAdmin accessors.
         */
        private boolean isAdmin;

        public GroupMember() {
        }

        public GroupMember(int userId, String userName, String userImage, boolean isAdmin) {
            this.userId = userId;
            this.userName = userName;
            this.userImage = userImage;
            this.isAdmin = isAdmin;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getProfileImage() {
            return userImage;
        }

        public boolean isAdmin() {
            return isAdmin;
        }

        public void setAdmin(boolean admin) {
            this.isAdmin = admin;
        }
    }
}
