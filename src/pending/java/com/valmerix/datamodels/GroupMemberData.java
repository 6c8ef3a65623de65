package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model GroupMemberData (Gson: each key is the field name).
 */
public class GroupMemberData implements Serializable {

    private ArrayList<GroupMemberData.GroupMember> members;
    private ArrayList<String> blockedUsers;
    private ArrayList<String> classUsers;

    public ArrayList<GroupMemberData.GroupMember> getMembers() {
        return members;
    }

    public void setMembers(ArrayList<GroupMemberData.GroupMember> members) {
        this.members = members;
    }

    public ArrayList<String> getBlockedUsers() {
        return blockedUsers;
    }

    public void setBlockedUsers(ArrayList<String> blockedUsers) {
        this.blockedUsers = blockedUsers;
    }

    public ArrayList<String> getClassUsers() {
        return classUsers;
    }

    public void setClassUsers(ArrayList<String> classUsers) {
        this.classUsers = classUsers;
    }

    public static class GroupMember implements Serializable {

    }
}
