package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ActivationChecklist (Gson: each key is the field name).
 */
public class ActivationChecklist implements Serializable {

    private ActivationChecklist.Task Task;

    public ActivationChecklist.Task getTask() {
        return Task;
    }

    public void setTask(ActivationChecklist.Task Task) {
        this.Task = Task;
    }

    public static class ActivationItem implements Serializable {

    }

    public static class Task implements Serializable {

    }
}
