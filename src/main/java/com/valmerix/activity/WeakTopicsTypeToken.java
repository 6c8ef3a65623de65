/*
 * Gson type token that holds the WeakTopicsResponse type for JSON parsing.
 */
package com.valmerix.activity;

import com.google.gson.reflect.TypeToken;

import com.valmerix.datamodels.WeakTopicsResponse;

class WeakTopicsTypeToken extends TypeToken<WeakTopicsResponse> {}
