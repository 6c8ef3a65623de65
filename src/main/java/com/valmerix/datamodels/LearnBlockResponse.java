package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model LearnBlockResponse (Gson: each key is the field name).
 */
public class LearnBlockResponse implements Serializable {

    private String blocks;
    private String tutorialvideos;
    private boolean activated;

    public String getBlocks() {
        return blocks;
    }

    public void setBlocks(String blocks) {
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
