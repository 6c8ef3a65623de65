package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model ScheduleCallData (Gson: each key is the field name).
 */
public class ScheduleCallData implements Serializable {

    private ArrayList<String> purposes;

    public ArrayList<String> getPurposes() {
        return purposes;
    }

    public void setPurposes(ArrayList<String> purposes) {
        this.purposes = purposes;
    }

    public static class PurposeItem implements Serializable {

    }
}
