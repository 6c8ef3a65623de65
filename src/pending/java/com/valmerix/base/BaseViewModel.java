package com.valmerix.base;

import androidx.lifecycle.j0;

/**
 * Common base type for the app's view models.
 */
public abstract class BaseViewModel extends j0 {
}
