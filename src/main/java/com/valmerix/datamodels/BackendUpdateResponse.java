package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model BackendUpdateResponse (Gson: each key is the field name).
 */
public class BackendUpdateResponse implements Serializable {
}
