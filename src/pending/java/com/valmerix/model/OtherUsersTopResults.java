package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model OtherUsersTopResults (Gson: each key is the field name).
 */
public class OtherUsersTopResults implements Serializable {
}
