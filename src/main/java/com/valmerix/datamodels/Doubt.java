package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model Doubt (Gson: each key is the field name).
 */
public class Doubt implements Serializable {
}
