/*
 * A final, empty ViewModel with no fields, methods or declared constructor.
 */
package com.valmerix.viewmodels;

import androidx.lifecycle.ViewModel;

public final class EditProfileViewModel extends ViewModel {
}
