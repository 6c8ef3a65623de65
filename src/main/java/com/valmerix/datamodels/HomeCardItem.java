package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model HomeCardItem (Gson: each key is the field name).
 */
public class HomeCardItem implements Serializable {
}
