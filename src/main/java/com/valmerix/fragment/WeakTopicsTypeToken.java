/*
 * Gson type token used to deserialize a WeakTopicsResponse.
 */
package com.valmerix.fragment;

import com.google.gson.reflect.TypeToken;

import com.valmerix.datamodels.WeakTopicsResponse;

class WeakTopicsTypeToken extends TypeToken<WeakTopicsResponse> {}
