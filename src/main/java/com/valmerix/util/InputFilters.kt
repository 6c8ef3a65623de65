package com.valmerix.util

import android.text.InputFilter

/** Input filters of the sign-in forms (see DeviceUtils). */
object InputFilters {
    @JvmField val TEXT_FILTER: InputFilter = DeviceUtils.TEXT_FILTER
    @JvmField val textFilter: InputFilter = DeviceUtils.TEXT_FILTER
    @JvmField val EMAIL_FILTER: InputFilter = DeviceUtils.emailCharFilter
}
