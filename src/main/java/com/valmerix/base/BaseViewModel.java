package com.valmerix.base;

import androidx.lifecycle.ViewModel;

/**
 * Empty abstract ViewModel base for the app's view models to extend.
 */
public abstract class BaseViewModel extends ViewModel {
}
