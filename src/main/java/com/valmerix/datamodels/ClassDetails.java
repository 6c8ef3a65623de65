/*
 * Carries a class group's details together with its leaderboard, as Gson fills them by field name.
 * ClassDetailsBean travels between screens as a Parcelable written field by field, while
 * AnalysisBean packs itself into a Parcel as one serialized object. The four leaderboard lists
 * share MemberBean for who a row is, and each subclass adds the one figure its list ranks by, kept
 * as a string.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model ClassDetails (Gson: each key is the field name): the class group's own details and
 * its leaderboard analysis.
 */
public class ClassDetails implements Serializable {

    /**
     * The JSON keys are classDetailBean and classLeaderBoardDetail; a missing key leaves its
     * getter returning null.
     */
    private ClassDetailsBean classDetailBean;
    private AnalysisBean classLeaderBoardDetail;

    public ClassDetailsBean getClassDetailBean() {
        return classDetailBean;
    }

    public void setClassDetailBean(ClassDetailsBean classDetailBean) {
        this.classDetailBean = classDetailBean;
    }

    public AnalysisBean getClassLeaderBoardDetail() {
        return classLeaderBoardDetail;
    }

    public void setClassLeaderBoardDetail(AnalysisBean classLeaderBoardDetail) {
        this.classLeaderBoardDetail = classLeaderBoardDetail;
    }

    /**
     * The class group itself; passed to the group settings screen as a Parcelable extra.
     */
    public static class ClassDetailsBean implements Parcelable {

        private String className;
        private String classGroupName;
        private int classId;
        /**
         * admin and active default to false when their keys are absent.
         */
        private boolean admin;
        private boolean active;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getClassGroupName() {
            return classGroupName;
        }

        public void setClassGroupName(String classGroupName) {
            this.classGroupName = classGroupName;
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

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        @Override
        public int describeContents() {
            // 0 because the bean holds no file descriptors, so no special Parcel flags are needed.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields go into the Parcel in a fixed order: className, classGroupName, classId,
            // admin, active. createFromParcel must read them back in exactly that order, so a new
            // field has to be added at the same position in both. writeString accepts null, so a
            // missing name survives the round trip as null.
            dest.writeString(className);
            dest.writeString(classGroupName);
            dest.writeInt(classId);
            // The booleans are written as 1 or 0; createFromParcel maps 1 to true and anything
            // else to false, so admin=true, active=false writes 1 then 0 and reads back true,
            // false.
            dest.writeInt(admin ? 1 : 0);
            dest.writeInt(active ? 1 : 0);
        }

        public static final Parcelable.Creator<ClassDetailsBean> CREATOR = new Parcelable.Creator<ClassDetailsBean>() {
            @Override
            public ClassDetailsBean createFromParcel(Parcel source) {
                // Builds the bean through the no-argument constructor and assigns the private
                // fields directly, which the enclosing class's scope allows.
                ClassDetailsBean bean = new ClassDetailsBean();
                bean.className = source.readString();
                bean.classGroupName = source.readString();
                bean.classId = source.readInt();
                bean.admin = source.readInt() == 1;
                bean.active = source.readInt() == 1;
                return bean;
            }

            @Override
            public ClassDetailsBean[] newArray(int size) {
                // Required by Parcelable.Creator for arrays of this type; every entry starts null.
                return new ClassDetailsBean[size];
            }
        };
    }

    /**
     * The leaderboard lists of a class; passed between screens in a Bundle, so it is Parcelable
     * (written as its serialized form).
     */
    public static class AnalysisBean implements Serializable, Parcelable {

        /**
         * Gson takes each list's element type from its declaration, so the four lists can share
         * one JSON shape yet come back as distinct bean types.
         */
        private ArrayList<MostScoredBean> mostScored;
        private ArrayList<MostAcurateBean> mostAccurate;
        private ArrayList<MostActiveBean> mostActive;
        private ArrayList<LeastActiveBean> leastActive;

        public ArrayList<MostScoredBean> getMostScored() {
            return mostScored;
        }

        public void setMostScored(ArrayList<MostScoredBean> mostScored) {
            this.mostScored = mostScored;
        }

        public ArrayList<MostAcurateBean> getMostAccurate() {
            return mostAccurate;
        }

        public void setMostAccurate(ArrayList<MostAcurateBean> mostAccurate) {
            this.mostAccurate = mostAccurate;
        }

        public ArrayList<MostActiveBean> getMostActive() {
            return mostActive;
        }

        public void setMostActive(ArrayList<MostActiveBean> mostActive) {
            this.mostActive = mostActive;
        }

        public ArrayList<LeastActiveBean> getLeastActive() {
            return leastActive;
        }

        public void setLeastActive(ArrayList<LeastActiveBean> leastActive) {
            this.leastActive = leastActive;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the whole object, its four lists and every member in them, through Java
            // serialization; this works because AnalysisBean, ArrayList, and MemberBean with its
            // subclasses are all Serializable.
            dest.writeSerializable(this);
        }

        public static final Parcelable.Creator<AnalysisBean> CREATOR = new Parcelable.Creator<AnalysisBean>() {
            @Override
            public AnalysisBean createFromParcel(Parcel source) {
                // Reads the serialized object back and casts it; the result is a new copy, not the
                // instance that was written.
                return (AnalysisBean) source.readSerializable();
            }

            @Override
            public AnalysisBean[] newArray(int size) {
                return new AnalysisBean[size];
            }
        };

        /** One member in a leaderboard list: who, a subtitle line, and the list's figure. */
        public static class MemberBean implements Serializable {

            /**
             * These fields make up a member row in any of the four lists; the subclass the list
             * declares decides which extra figure the row also has.
             */
            private String userName;
            private String imageUrl;
            private String subtitle;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }
        }

        public static class MostScoredBean extends MemberBean {

            /**
             * Kept as the JSON string rather than a number, so it has to be parsed before it is
             * compared or sorted.
             */
            private String percentage;

            public String getPercentage() {
                return percentage;
            }

            public void setPercentage(String percentage) {
                this.percentage = percentage;
            }
        }

        public static class MostAcurateBean extends MemberBean {

            private String accuracy;

            public String getAccuracy() {
                return accuracy;
            }

            public void setAccuracy(String accuracy) {
                this.accuracy = accuracy;
            }
        }

        public static class MostActiveBean extends MemberBean {

            /**
             * MostActiveBean and LeastActiveBean have the same shape, a test count string, but
             * stay separate types so each list keeps its own element type.
             */
            private String testCount;

            public String getTestCount() {
                return testCount;
            }

            public void setTestCount(String testCount) {
                this.testCount = testCount;
            }
        }

        public static class LeastActiveBean extends MemberBean {

            private String testCount;

            public String getTestCount() {
                return testCount;
            }

            public void setTestCount(String testCount) {
                this.testCount = testCount;
            }
        }
    }
}
