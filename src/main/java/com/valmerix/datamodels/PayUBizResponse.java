package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model PayUBizResponse (Gson: each key is the field name).
 */
public class PayUBizResponse implements Serializable {
}
