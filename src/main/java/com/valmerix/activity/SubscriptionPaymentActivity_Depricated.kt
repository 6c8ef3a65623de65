package com.valmerix.activity

/** The subscription payment screen under the name the Learn tab's offer buttons use: [SubscriptionPaymentActivity]. */
typealias SubscriptionPaymentActivity_Depricated = SubscriptionPaymentActivity
