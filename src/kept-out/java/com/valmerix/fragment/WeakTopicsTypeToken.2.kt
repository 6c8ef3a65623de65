/*
 * A Gson type token that makes WeakTopicsResponse available as a runtime Type.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.WeakTopicsResponse
import com.google.gson.reflect.TypeToken

class WeakTopicsTypeToken : TypeToken<WeakTopicsResponse>()
