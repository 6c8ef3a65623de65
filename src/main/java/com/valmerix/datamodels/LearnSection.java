package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model LearnSection (Gson: each key is the field name).
 */
public class LearnSection implements Serializable {

    public static class Item implements Serializable {

    }
}
