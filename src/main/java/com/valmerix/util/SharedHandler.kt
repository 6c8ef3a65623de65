package com.valmerix.util

import android.os.Handler
import android.os.Looper

/** The main-thread handler the views share for posted work. */
class SharedHandler : Handler(Looper.getMainLooper())
