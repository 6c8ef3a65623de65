package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model ClassDetails (Gson: each key is the field name).
 */
public class ClassDetails implements Serializable {

    private String classDetailBean;
    private String classLeaderBoardDetail;

    public String getClassDetailBean() {
        return classDetailBean;
    }

    public void setClassDetailBean(String classDetailBean) {
        this.classDetailBean = classDetailBean;
    }

    public String getClassLeaderBoardDetail() {
        return classLeaderBoardDetail;
    }

    public void setClassLeaderBoardDetail(String classLeaderBoardDetail) {
        this.classLeaderBoardDetail = classLeaderBoardDetail;
    }

    public static class AnalysisBean implements Serializable {

        private ArrayList<String> mostScored;
        private ArrayList<String> mostAccurate;
        private ArrayList<String> mostActive;
        private ArrayList<String> leastActive;

        public ArrayList<String> getMostScored() {
            return mostScored;
        }

        public void setMostScored(ArrayList<String> mostScored) {
            this.mostScored = mostScored;
        }

        public ArrayList<String> getMostAccurate() {
            return mostAccurate;
        }

        public void setMostAccurate(ArrayList<String> mostAccurate) {
            this.mostAccurate = mostAccurate;
        }

        public ArrayList<String> getMostActive() {
            return mostActive;
        }

        public void setMostActive(ArrayList<String> mostActive) {
            this.mostActive = mostActive;
        }

        public ArrayList<String> getLeastActive() {
            return leastActive;
        }

        public void setLeastActive(ArrayList<String> leastActive) {
            this.leastActive = leastActive;
        }
    }

    public static class ClassDetailsBean implements Serializable {

        private String className;
        private int classId;
        private boolean admin;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public boolean isAdmin() {
            return admin;
        }

        public void setAdmin(boolean admin) {
            this.admin = admin;
        }
    }
}
