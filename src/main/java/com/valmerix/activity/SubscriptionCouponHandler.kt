package com.valmerix.activity

/**
 * The subscription screen behind its coupon dialog's list: ListItemClickListener (mode 0) applies
 * the tapped coupon on [activity] and closes the dialog.
 */
class SubscriptionCouponHandler(@JvmField val activity: SubscriptionPaymentActivity)
