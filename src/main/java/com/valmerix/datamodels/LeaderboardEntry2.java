package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model LeaderboardEntry2 (Gson: each key is the field name).
 */
public class LeaderboardEntry2 implements Serializable {
}
