package com.valmerix.activity

import androidx.fragment.app.FragmentActivity

import com.valmerix.datamodels.PaytmPaymentResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * Once the server returns order data, this resolver starts the Paytm SDK checkout.
 */
class PaytmPaymentResolver(
    val mFragment: PlansPurchaseFragment,
    activity: FragmentActivity?,
    strOrderData: String?
) : ResponseResolver<PaytmPaymentResponse>(activity, true, true, "Subscription_PayTmSDK", strOrderData) {

    override fun success(response: PaytmPaymentResponse?) {
        // The order id is kept on the view model so later steps can refer to this order.
        mFragment.subscriptionViewModel.orderId=response?.orderId
        val orderId = response?.orderId //Here you will get your orderId from Server
        val mid = response?.mid //Here you will get your Mid from Server
        val txnToken = response?.PaytmResponse?.body?.txnToken //Here you will get your TxnToken from Server
        val amount = response?.amount //Here you will get your AMOUNT
        val callBackURL = response?.callbackUrl

        // Every value may be null when the response or its fields are missing; they are passed to
        // the SDK unchecked.
        val order = com.paytm.pgsdk.PaytmOrder(orderId, mid, txnToken, amount, callBackURL)
        val paytmPGService = com.paytm.pgsdk.TransactionManager(order, PaytmCallbackImpl(mFragment))   //Create service
        paytmPGService.setAppInvokeEnabled(true)

        paytmPGService.startTransaction(mFragment.requireActivity(), 0)
    }

    override fun failure(error: APIError) {

    }

}
