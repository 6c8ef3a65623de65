package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model Category2 (Gson: each key is the field name).
 */
public class Category2 implements Serializable {

    private String name;
    private String groupName;
    private String activeStudentCount;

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
}
