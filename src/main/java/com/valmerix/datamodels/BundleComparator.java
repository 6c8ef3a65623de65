package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model BundleComparator (Gson: each key is the field name).
 */
public class BundleComparator implements Serializable {
}
