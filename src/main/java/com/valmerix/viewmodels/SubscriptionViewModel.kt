package com.valmerix.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.PayUBizResponse
import com.valmerix.datamodels.RazorPayResponse
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.datamodels.TransactionDetail
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.remote.repository.MainRepository
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import retrofit2.Response

/**
 * State of the plans and payment screens (PlansPurchaseFragment, PaymentOptionActivity, the Home
 * payment-failure flow): the selected bundle and plan, coupon, currency, the transaction ids of the
 * running payment and the gateway answers the repository calls post. The coroutine bodies live in
 * the *Continuation.kt files beside this class.
 */
class SubscriptionViewModel(@JvmField val repository: MainRepository) : ViewModel() {

    /** Default preferences of the screen that owns this model (set by that screen). */
    lateinit var defaultPreferences: SharedPreferences

    @JvmField var catId: String = "0"
    @JvmField var catName: String = ""
    @JvmField var courseId: String = "0"
    @JvmField var bundleId: Int = 0
    @JvmField var planId: String = ""
    @JvmField var planType: String = ""
    @JvmField var txnId: String = ""
    @JvmField var transactionId: String = ""
    @JvmField var orderId: String? = null
    @JvmField var isInrCurrency: Boolean = true
    @JvmField var selectedPlanPosition: Int = -1
    @JvmField var couponDiscount: Double = 0.0
    @JvmField var planExpiryText: String = ""
    @JvmField var isFilterApplied: Boolean = false
    @JvmField var filterForCourses: ArrayList<ViewMorePlansModel.Filterforcourse>? = null
    @JvmField var courses: ArrayList<Course> = ArrayList()
    @JvmField var plans: ArrayList<ViewMorePlansModel.PlanItem> = ArrayList()

    /** The subscription answer of the bundle on screen (getSubscriptionDetails). */
    @JvmField var subscriptionPaymentData: SubscriptionPaymentData? = null
    var paymentData: SubscriptionPaymentData? = null

    @JvmField val couponCode = MutableLiveData("")
    @JvmField val bundleFaqs = MutableLiveData<ArrayList<String>?>()
    @JvmField val paymentResult = MutableLiveData<String?>()
    @JvmField val backendUpdateResponse = MutableLiveData<Response<Any?>?>()
    @JvmField val viewMorePlansResponse = MutableLiveData<Response<ViewMorePlansModel>>()
    @JvmField val planUpdates = MutableLiveData<Int>()
    @JvmField val paymentUpdates = MutableLiveData<Int>()
    @JvmField val stepProgress = MutableLiveData<Int>()
    @JvmField val progress = MutableLiveData<Int>()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val paymentDetailsResponse = MutableLiveData<Response<SubscriptionPaymentData?>>()
    @JvmField val paymentDetails = MutableLiveData<String>()

    @JvmField val _subscriptionDetailLiveData = MutableLiveData<Response<SubscriptionPaymentData>>()
    @JvmField val paySubscriptionResponseLiveData = MutableLiveData<Response<RazorPayResponse?>>()
    @JvmField val payuBizResponseLiveData = MutableLiveData<Response<PayUBizResponse?>>()
    @JvmField val transactionIdLiveData = MutableLiveData<String?>()
    @JvmField val transactionDetailResponseLiveData = MutableLiveData<Response<TransactionDetail?>>()
    @JvmField val updateTransactionResponseLiveData = MutableLiveData<Response<PayUBizResponse?>>()

    /** Asks the plans of a bundle; the answer goes to viewMorePlansResponse. */
    fun getSubscriptionPlans(requestParams: HashMap<String, String>) {
        loading.value = true
        viewModelScope.launch {
            try {
                viewMorePlansResponse.value = repository.getSusbscriptionPlans(requestParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            loading.value = false
        }
    }

    /** FAQ list of the bundle (getFaqsForBundleId), posted to bundleFaqs. */
    suspend fun getPlanPriceNew(requestParams: HashMap<String, String>) {
        try {
            val response = repository.getFaqsForBundleId(requestParams)
            bundleFaqs.value = response.body()?.whatYouGet ?: ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun launchSubscriptionDetailOld(requestParams: HashMap<String, String>) {
        viewModelScope.launch { getSubscriptionDetail_old(requestParams) }
    }

    fun launchPaySubscriptionWithRazorPay(requestParams: HashMap<String, String>) {
        viewModelScope.launch { paySubscriptionWithRazorPay(requestParams) }
    }

    fun launchTransactionDetailForPhonepe(requestParams: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                getTransactionDetailForPhonepe(requestParams)
            } catch (e: Exception) {
                e.printStackTrace()
                transactionIdLiveData.postValue(null)
            }
        }
    }

    fun launchUpdateTransactionDetailForPhonepe(requestParams: HashMap<String, String>) {
        viewModelScope.launch { updateTransactionDetailForPhonepe(requestParams, Ref.IntRef()) }
    }

    fun launchUpdatePayuBizDetail(requestParams: HashMap<String, String>) {
        viewModelScope.launch { updatePayuBizDetail(requestParams) }
    }


    /** The referral code typed in the gift plan picker's referral box. */
    @JvmField val referralCode = MutableLiveData("")

    /** The plan on screen (the selected one), or null before a plan is selected. */
    val currentPlan: ViewMorePlansModel.PlanItem?
        get() = plans.getOrNull(selectedPlanPosition)

    /**
     * Removes the applied coupon: the price request goes again with an empty coupon code, and
     * paymentUpdates tells the screen to redraw the prices.
     */
    fun removeCoupon(requestParams: Map<String, String>) {
        viewModelScope.launch {
            try {
                repository.applyCouponCOde(HashMap<String, String?>(requestParams))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            paymentUpdates.value = selectedPlanPosition
        }
    }
    /** Gift recipient's details, sent on to the payment screen. */
    @JvmField var giftEmail: String = ""
    @JvmField var giftName: String = ""
    @JvmField var giftPhone: String = ""

    fun plans() = plans

    fun paymentData() = paymentData

    /** The chosen plan's position (selectedPlanPosition). */
    var selectedIndex: Int
        get() = selectedPlanPosition
        set(value) {
            selectedPlanPosition = value
        }

    /** The code applied to the plans (couponCode), passed on as inviteCode. */
    val inviteCode: MutableLiveData<String>
        get() = couponCode

    /** The person a plan is gifted to, as the gift details step enters them. */
    @JvmField var userName: String = ""
    @JvmField var userEmail: String = ""
    @JvmField var userPhone: String = ""
}
