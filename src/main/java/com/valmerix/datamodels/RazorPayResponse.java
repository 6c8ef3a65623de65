package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model RazorPayResponse (Gson: each key is the field name).
 */
public class RazorPayResponse implements Serializable {
}
