package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ViewedContent (Gson: each key is the field name).
 */
public class ViewedContent implements Serializable {
}
