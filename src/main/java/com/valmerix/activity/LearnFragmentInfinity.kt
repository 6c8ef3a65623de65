package com.valmerix.activity

import com.valmerix.fragment.LearnFragmentNew

/** Whether the Learn tab's user has an active Infinity plan (its course list opens courses only then). */
val LearnFragmentNew.isInfinity: Boolean
    get() = isInfinityActive
