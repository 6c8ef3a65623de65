package com.valmerix.fragment

/** The Learn tab's Infinity offer timer under the name its field uses: [InfinityCountDownTimer]. */
typealias InfinityTimer = InfinityCountDownTimer
