package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ActivationChecklist (Gson: each key is the field name).
 */
public class ActivationChecklist implements Serializable {

    public static class ActivationItem extends Task implements Serializable {

    }

    public static class Task implements Serializable {

        private String typeId;

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
    }
}
