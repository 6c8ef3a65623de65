/*
 * Takes the server response carrying payment details and prepares a payment-details request for
 * the PayU SDK. Only an HTTP 200 response with a non-null body goes further. When CommonUtil
 * reports that payment is supported, it builds PaymentParams from the body, computes hashes with
 * the server salt, starts a GPay availability check and builds post data for the
 * payment_related_details_for_mobile_sdk command. GetPaymentRelatedDetailsTask, created with the
 * fragment, runs only when that post data exists and has code 0.
 */
package com.valmerix.fragment

import android.os.Bundle
import com.valmerix.datamodels.payment.PaymentDetails2
import com.valmerix.util.CommonUtil
import com.valmerix.util.PayUGPayCallback
import com.payu.gpay.GPay
import com.payu.india.Model.MerchantWebService
import com.payu.india.Model.PayuConfig
import com.payu.paymentparamhelper.PaymentParams
import com.payu.paymentparamhelper.PostData
import retrofit2.Response
import java.util.regex.Pattern

class PaymentResponseHandler(private val fragment: LearnFragmentNew) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // A null response throws at response!!, while non-200 codes or a null body end the call
        // without any action.
        val response = p1 as Response<PaymentDetails2?>?
        if (response!!.code() == 200) {
            val data = response.body()
            if (data != null) {
                val activity = fragment.requireActivity()
                val myAnalytics = fragment.firebaseAnalytics!!
                var responseF: PostData? = null
                if (CommonUtil.isPaymentSupported(activity)) {
                    try {
                        val paymentParams = PaymentParams()
                        paymentParams.key = data.getKey()
                        paymentParams.amount = data.getAmount()
                        paymentParams.productInfo = data.getProductInfo()
                        if (data.getName() != null) {
                            // Only the first space-separated token becomes firstName, so "first
                            // middle last" gives "first". An empty name leaves an empty array, so
                            // name[0] throws and the catch below handles it.
                            val name = data.getName().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            paymentParams.firstName = name[0]
                        }
                        val temp = data.getEmail()
                        // Every plus sign is removed from the email, so "a+b" becomes "ab".
                        val pattern = Pattern.compile("[+]+")
                        val matcher = pattern.matcher(temp)
                        val email = matcher.replaceAll("")
                        paymentParams.email = email
                        paymentParams.txnId = data.getTxnId()
                        paymentParams.phone = data.getPhone()
                        paymentParams.surl = data.getSurl()
                        paymentParams.furl = data.getFurl()
                        paymentParams.udf1 = data.getUdf1()
                        paymentParams.udf2 = data.getUdf2()
                        paymentParams.udf3 = data.getUdf3()
                        paymentParams.udf4 = data.getUdf4()
                        paymentParams.udf5 = data.getUdf5()
                        val paymentKey = paymentParams.key
                        // Hashes come from CommonUtil.generateHashes with the server-supplied
                        // salt. The payment hash goes into PaymentParams, and the mobile-SDK hash
                        // is used for both the availability check and the web-service request.
                        val hashMap = CommonUtil.generateHashes(paymentParams, data.getSalt())
                        paymentParams.hash = hashMap!!.paymentHash
                        val servCaller = PayuConfig()
                        servCaller.environment = 0
                        com.payu.india.Payu.Payu.setInstance(activity)
                        GPay.getInstance()
                            .checkForPaymentAvailability(
                                activity,
                                PayUGPayCallback(),
                                hashMap.paymentRelatedDetailsForMobileSdkHash,
                                paymentKey,
                                "default"
                            )
                        val merchantWebService = MerchantWebService()
                        merchantWebService.key = paymentParams.key
                        merchantWebService.command = "payment_related_details_for_mobile_sdk"
                        // When PaymentParams has no userCredentials, var1 falls back to "default",
                        // the same identifier passed to the availability check.
                        val userCredentials = paymentParams.userCredentials ?: "default"
                        merchantWebService.var1 = userCredentials
                        merchantWebService.hash = hashMap.paymentRelatedDetailsForMobileSdkHash
                        responseF = com.payu.india.PostParams.MerchantWebServicePostParams(merchantWebService).merchantWebServicePostParams
                    } catch (e2: Exception) {
                        responseF = null
                        e2.printStackTrace()
                        val bundles = Bundle()
                        bundles.putString("exc", e2.message)
                        myAnalytics.logEvent("crash_cause", bundles)
                    }
                }
                val paymentConfig = PayuConfig()
                paymentConfig.environment = 0
                // The task runs only if the post-params builder returned code 0, and its result
                // becomes the config's data.
                if (responseF != null && responseF.code == 0) {
                    paymentConfig.setData(responseF.result)
                    com.payu.india.Tasks.GetPaymentRelatedDetailsTask(fragment).execute(paymentConfig)
                }
            }
        }
    }
}
