package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model LearnBlockResponse (Gson: each key is the field name).
 */
public class LearnBlockResponse implements Serializable {

    private ArrayList<LearnBlockResponse.ActivationItem> blocks;
    private ArrayList<Content> tutorialvideos;
    private boolean activated;

    public ArrayList<LearnBlockResponse.ActivationItem> getBlocks() {
        return blocks;
    }

    public void setBlocks(ArrayList<LearnBlockResponse.ActivationItem> blocks) {
        this.blocks = blocks;
    }

    public ArrayList<Content> getTutorialvideos() {
        return tutorialvideos;
    }

    public void setTutorialvideos(ArrayList<Content> tutorialvideos) {
        this.tutorialvideos = tutorialvideos;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public static class ActivationItem implements Serializable {

        private boolean activated;

        public boolean isActivated() {
            return activated;
        }

        public void setActivated(boolean activated) {
            this.activated = activated;
        }

        /** Step kind: 1 read a document, 2 attempt a test, 3 watch a video, 4 open a course,
         *  5 dynamic test, 6 explore courses, 7 and 8 link steps (no popup). */
        private Integer type;
        private String title;
        private String link;
        private boolean completed;
        private int completedCount;

        public Integer getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        /** The step's link (the same as {@link #getLink()}). */
        public String getUrl() {
            return link;
        }

        public boolean isCompleted() {
            return completed;
        }

        public void markCompleted() {
            completed = true;
        }

        /** A link step counts as done once it is opened. */
        public void markClicked() {
            completed = true;
        }

        /** Steps done so far; the Learn tab keeps the tally on the first step of the list. */
        public int getCompletedCount() {
            return completedCount;
        }

        public void setCompletedCount(int completedCount) {
            this.completedCount = completedCount;
        }

        private int totalSteps;

        /** How many steps the get-started list has in all (the same on every step). */
        public int getTotalSteps() {
            return totalSteps;
        }
    }
}
