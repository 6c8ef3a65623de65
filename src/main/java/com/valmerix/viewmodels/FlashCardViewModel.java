/*
 * Holds a MainRepository with LiveData for a content page response, an integer count and a
 * save-time-spent response, plus a slidesRecords list. The class sets none of these itself.
 * slidesRecords stays null until other code assigns it, and the LiveData stay empty until values
 * are posted.
 */
package com.valmerix.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.ContentDetail;
import com.valmerix.model.FlashCardSlidesRecord;
import com.valmerix.model.ResponseSaveTimeSpent;
import com.valmerix.remote.repository.MainRepository;

import java.util.List;

import retrofit2.Response;

public final class FlashCardViewModel extends ViewModel {
    public final MutableLiveData<Response<ContentDetail>> contentPageLiveData;
    public final MainRepository repository;
    public final MutableLiveData<Integer> countLiveData;
    public final MutableLiveData<Response<ResponseSaveTimeSpent>> saveTimeSpentLiveData;
    public List<FlashCardSlidesRecord> slidesRecords;

    public FlashCardViewModel(MainRepository mainRepository) {
        this.repository = mainRepository;
        this.countLiveData = new MutableLiveData<>();
        this.contentPageLiveData = new MutableLiveData<>();
        this.saveTimeSpentLiveData = new MutableLiveData<>();
    }
}
