package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model LearningStatsResponse (Gson: each key is the field name).
 */
public class LearningStatsResponse implements Serializable {
}
