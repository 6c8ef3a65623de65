package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model ScheduleCallData (Gson: each key is the field name).
 */
public class ScheduleCallData implements Serializable {

    private ArrayList<String> purposes;
    private ScheduleCallData.PurposeItem PurposeItem;

    public ArrayList<String> getPurposes() {
        return purposes;
    }

    public void setPurposes(ArrayList<String> purposes) {
        this.purposes = purposes;
    }

    public ScheduleCallData.PurposeItem getPurposeItem() {
        return PurposeItem;
    }

    public void setPurposeItem(ScheduleCallData.PurposeItem PurposeItem) {
        this.PurposeItem = PurposeItem;
    }

    public static class PurposeItem implements Serializable {

    }
}
