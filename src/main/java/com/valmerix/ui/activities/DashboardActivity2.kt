package com.valmerix.ui.activities

/** The subscription plans screen the profile's Infinity badge opens. */
typealias DashboardActivity2 = com.valmerix.activity.SubscriptionPaymentActivity
