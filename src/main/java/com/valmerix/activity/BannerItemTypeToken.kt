/*
 * Gson type token capturing BannerItem for deserializing a single banner item.
 */
package com.valmerix.activity

import com.valmerix.datamodels.BannerItem
import com.google.gson.reflect.TypeToken

internal class BannerItemTypeToken : TypeToken<BannerItem>()
