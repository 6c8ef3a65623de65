/*
 * Gives Gson the generic WeakTopicsResponse type for parsing cached weak-topic JSON.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.WeakTopicsResponse;
import com.google.gson.reflect.TypeToken;

class WeakTopicsTypeToken extends TypeToken<WeakTopicsResponse> {
}
