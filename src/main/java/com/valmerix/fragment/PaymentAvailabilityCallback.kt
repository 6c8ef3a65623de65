package com.valmerix.fragment

/** The Learn tab's Google Pay availability check callback under the name startPayment uses: [LearnFragment58PayCallback]. */
typealias PaymentAvailabilityCallback = LearnFragment58PayCallback
