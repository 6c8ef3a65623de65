package com.valmerix.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.util.CommonUtil
import com.google.gson.Gson

/**
 * The last subscription answer the screen cached under a key (AppUtils.saveToCache), so the plans
 * show at once while the fresh answer loads. Nothing cached (or an unreadable entry) gives null.
 */
class CachedDataViewModel(private val context: Context) {
    private var key: String = ""
    private val data = MutableLiveData<SubscriptionPaymentData?>()

    fun setKey(key: String) {
        this.key = key
    }

    fun getData(): LiveData<SubscriptionPaymentData?> {
        val json = CommonUtil.getCache(context, key)
        data.value = try {
            if (json.isNullOrEmpty()) null else Gson().fromJson(json, SubscriptionPaymentData::class.java)
        } catch (e: Exception) {
            null
        }
        return data
    }
}
