/*
 * Has no fields; the int constructor argument is ignored, and neither constructor keeps any state.
 */
package com.valmerix.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class QuestionSearchViewModel extends ViewModel {

    public QuestionSearchViewModel(int i) {
        new MutableLiveData<>();
    }

    public QuestionSearchViewModel() {
        new MutableLiveData<>();
    }
}
