package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model GetStartedResponse (Gson: each key is the field name).
 */
public class GetStartedResponse implements Serializable {

    public static class Step implements Serializable {

        private String totalSteps;

        public String getTotalSteps() {
            return totalSteps;
        }

        public void setTotalSteps(String totalSteps) {
            this.totalSteps = totalSteps;
        }
    }
}
