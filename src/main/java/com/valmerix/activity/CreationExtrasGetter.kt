/*
 * Supplies an activity's default CreationExtras when invoked, reading them from the activity on
 * every call.
 */
package com.valmerix.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return this.activity.defaultViewModelCreationExtras
    }
}
