/*
 * Supplies the activity's default view model creation extras as a zero-argument function, reading
 * them again on each invocation.
 */
package com.valmerix.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ProfileCreationExtrasProvider(
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke() = activity.defaultViewModelCreationExtras
}
