package com.valmerix.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model OtherUsersTopResults (Gson: each key is the field name).
 */
public class OtherUsersTopResults extends ArrayList<OtherUsersTopResultsItem> implements Serializable {
}
