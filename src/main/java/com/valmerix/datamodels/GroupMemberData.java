package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model GroupMemberData (Gson: each key is the field name).
 */
public class GroupMemberData implements Serializable {

    private ArrayList<GroupMemberData.GroupMember> members;
    private ArrayList<GroupMemberData.GroupMember> blockedUsers;
    private ArrayList<String> classUsers;

    public ArrayList<GroupMemberData.GroupMember> getMembers() {
        return members;
    }

    public void setMembers(ArrayList<GroupMemberData.GroupMember> members) {
        this.members = members;
    }

    public ArrayList<GroupMemberData.GroupMember> getBlockedUsers() {
        return blockedUsers;
    }

    public void setBlockedUsers(ArrayList<GroupMemberData.GroupMember> blockedUsers) {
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
