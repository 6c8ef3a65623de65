/*
 * Holds a MainRepository and purchaseLiveData, a stream of Retrofit BundlesResponse replies. The
 * class never sets a value itself, so observers wait on other code to post one.
 */
package com.valmerix.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.BundlesResponse;
import com.valmerix.remote.repository.MainRepository;

import retrofit2.Response;

public final class NewPurchaseViewModel extends ViewModel {
    public final MainRepository repository;
    public final MutableLiveData<Response<BundlesResponse>> purchaseLiveData;

    public NewPurchaseViewModel(MainRepository mainRepository) {
        this.repository = mainRepository;
        this.purchaseLiveData = new MutableLiveData<>();
    }
}
