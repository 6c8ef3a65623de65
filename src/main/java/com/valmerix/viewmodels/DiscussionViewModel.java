/*
 * An empty ViewModel subclass with no fields, methods or declared constructor.
 */
package com.valmerix.viewmodels;

import androidx.lifecycle.ViewModel;

public class DiscussionViewModel extends ViewModel {
}
