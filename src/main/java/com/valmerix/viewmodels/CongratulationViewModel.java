/*
 * A ViewModel with no state; its constructor takes a MainRepository but does not keep it.
 */
package com.valmerix.viewmodels;

import androidx.lifecycle.ViewModel;

import com.valmerix.remote.repository.MainRepository;

public final class CongratulationViewModel extends ViewModel {

    public CongratulationViewModel(MainRepository mainRepository) {
    }
}
