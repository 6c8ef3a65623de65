package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ChatController (Gson: each key is the field name).
 */
public class ChatController implements Serializable {
}
