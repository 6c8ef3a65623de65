package com.valmerix.utilsk

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.MutableLiveData

/**
 * The device's connectivity as LiveData: true once a network is available, false when it is lost.
 * Screens register it with ConnectivityManager and may also post the state they read themselves.
 */
object NetworkStateCallback : ConnectivityManager.NetworkCallback() {
    val networkLiveData = MutableLiveData<Boolean>()

    override fun onAvailable(network: Network) {
        networkLiveData.postValue(true)
    }

    override fun onLost(network: Network) {
        networkLiveData.postValue(false)
    }
}
