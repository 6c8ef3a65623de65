package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ChapterData (Gson: each key is the field name).
 */
public class ChapterData implements Serializable {
}
