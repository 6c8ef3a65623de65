/*
 * Holds a MainRepository and two LiveData for Retrofit responses: the plans list as
 * ViewMorePlansModel and the subscription payment data. Neither receives a value inside this
 * class, so observers see nothing until other code sets them.
 */
package com.valmerix.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.remote.repository.MainRepository;

import retrofit2.Response;

public final class GiftViewModel extends ViewModel {
    public final MainRepository repository;
    public final MutableLiveData<Response<ViewMorePlansModel>> plansLiveData;
    public final MutableLiveData<Response<SubscriptionPaymentData>> subscriptionPaymentLiveData;

    public GiftViewModel(MainRepository mainRepository) {
        this.repository = mainRepository;
        new MutableLiveData<>();
        this.plansLiveData = new MutableLiveData<>();
        this.subscriptionPaymentLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
