package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ActivationItem (Gson: each key is the field name).
 */
public class ActivationItem implements Serializable {
}
