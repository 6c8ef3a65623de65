package com.valmerix.util

import androidx.lifecycle.MutableLiveData

/** A flag screens share and observe (set from any thread). */
class SharedCallback : MutableLiveData<Boolean>() {
    fun update(value: Boolean) = postValue(value)
}
