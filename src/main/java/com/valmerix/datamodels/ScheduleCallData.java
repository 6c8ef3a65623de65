/*
 * Holds the list of purposes offered when scheduling a call, each an id and a name read from JSON.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model ScheduleCallData (Gson: each key is the field name).
 */
public class ScheduleCallData implements Serializable {

    private ArrayList<PurposeItem> purposes;

    public ArrayList<PurposeItem> getPurposes() {
        return purposes;
    }

    public void setPurposes(ArrayList<PurposeItem> purposes) {
        this.purposes = purposes;
    }

    /**
     * Has only getters; Gson sets id and name from the JSON, and id is 0 when absent.
     */
    public static class PurposeItem implements Serializable {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
