package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model ResponseNewAnalysis (Gson: each key is the field name).
 */
public class ResponseNewAnalysis implements Serializable {
}
