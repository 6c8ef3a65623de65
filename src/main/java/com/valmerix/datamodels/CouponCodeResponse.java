package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model CouponCodeResponse (Gson: each key is the field name).
 */
public class CouponCodeResponse implements Serializable {
}
