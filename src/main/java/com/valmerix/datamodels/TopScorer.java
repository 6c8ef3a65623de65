package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model TopScorer (Gson: each key is the field name).
 */
public class TopScorer implements Serializable {
}
