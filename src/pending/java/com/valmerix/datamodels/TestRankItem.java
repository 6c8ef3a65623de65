package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model TestRankItem (Gson: each key is the field name).
 */
public class TestRankItem implements Serializable {
}
