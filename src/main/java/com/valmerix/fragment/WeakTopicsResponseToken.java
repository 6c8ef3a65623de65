/*
 * Type token that lets Gson deserialize cached JSON into a WeakTopicsResponse.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.WeakTopicsResponse;
import com.google.gson.reflect.TypeToken;

class WeakTopicsResponseToken extends TypeToken<WeakTopicsResponse> {
    public WeakTopicsResponseToken() {
    }
}
