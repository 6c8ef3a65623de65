package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model LearnBlockResponse (Gson: each key is the field name).
 */
public class LearnBlockResponse implements Serializable {

    private ArrayList<LearnBlockResponse.ActivationItem> blocks;
    private String tutorialvideos;
    private boolean activated;

    public ArrayList<LearnBlockResponse.ActivationItem> getBlocks() {
        return blocks;
    }

    public void setBlocks(ArrayList<LearnBlockResponse.ActivationItem> blocks) {
        this.blocks = blocks;
    }

    public String getTutorialvideos() {
        return tutorialvideos;
    }

    public void setTutorialvideos(String tutorialvideos) {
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
    }
}
