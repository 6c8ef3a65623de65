/*
 * Gson type token that captures the nullable WeakTopicsResponse type for deserialization.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.WeakTopicsResponse
import com.google.gson.reflect.TypeToken

private class WeakTopicsTypeToken : TypeToken<WeakTopicsResponse?>()
