/*
 * Runs the purchases screen. onCreate reads saved payment-failure and category values from the
 * default preferences, fills the failed-payment banner and the rewards block, and starts the
 * loads. refreshPurchases fetches the purchased bundles, fills the purchase list and the category
 * chips, and then calls loadCategoryCourses for the first category's included courses;
 * onPurchaseClicked fetches later pages into that same list. The view model's purchaseLiveData
 * fills the buy-together list, and for non-subscribers a separate enrolled-category request fills
 * the my-exam list. Two broadcast receivers rerun refreshPurchases after a purchase, and onDestroy
 * unregisters them the same way onCreate registered them.
 */
package com.valmerix.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.valmerix.R
import com.valmerix.callback.ViewCallback
import com.valmerix.activity.ItemClickDispatcher
import com.valmerix.activity.ListItemClickHandler
import com.valmerix.activity.MultiClickListener
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.adapter.InterestCategoryChipAdapter
import com.valmerix.adapter.BuyTogetherAdapter
import com.valmerix.adapter.TopEducatorsAdapter
import com.valmerix.adapterk.PurchasesAdapter
import com.valmerix.databinding.MyPurchasesBinding
import com.valmerix.datamodels.BundleItem
import com.valmerix.datamodels.BundlesResponse
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.fragment.ItemClickListener
import com.valmerix.model.MyPurchaseBundle
import com.valmerix.model.MyPurchaseNew
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.DeepLinkUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.NewPurchaseViewModel
import com.valmerix.Course.ActionClickListener
import com.valmerix.Course.ClickActionHandler
import com.valmerix.Course.ClickActionListener
import com.valmerix.Course.ClickActionListener2
import com.valmerix.Course.ActivityClickListener
import com.valmerix.Course.DialogActionHandler
import com.valmerix.Course.MultiActionListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.text.DecimalFormat

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Call

/**
 * createViewBinding below supplies the MyPurchasesBinding, and onCreate sets its root as the
 * content view before any view is touched. The class implements View.OnClickListener only for the
 * renew and extend buttons.
 */
@AndroidEntryPoint
class MyPurchasesActivityK : Hilt_MyPurchasesActivityK<MyPurchasesBinding>(),
    View.OnClickListener {

    private val TAG = "MyPurchasesActivityK"
    /**
     * The category chip that is highlighted and loaded first after each successful refresh.
     */
    private val DEFAULT_INDEX = 0
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private var bundleAdapter: TopEducatorsAdapter? = null
    private var categoryAdapter: InterestCategoryChipAdapter? = null
    private var categoriesOfInterest: ArrayList<CourseDictionary.UserCategoriesOfInterest>? = null
    /**
     * Reset to DEFAULT_INDEX on every successful refresh; read and written from outside through
     * selectedPosition.
     */
    private var selectedCategoryIndex = 0
    /**
     * One-based page of included courses. Page 1 replaces includedCourses when its response
     * arrives; higher pages append to it.
     */
    private var pageNumber = 1
    var userCacheManager: UserCacheManager? = null
    private var sharedPreferences: SharedPreferences? = null
    var catId: String? = null
    var catName: String? = null
    /**
     * Set only when a refresh returns at least one user category, so it may still hold an older
     * response when the newest one has none.
     */
    private var myPurchaseNew: MyPurchaseNew? = null
    /**
     * Shared by every page load: cleared only when a non-empty response arrives while pageNumber
     * is 1, and appended to otherwise.
     */
    val includedCourses = ArrayList<Course>()
    /**
     * Each of the two callbacks receives one purchase item. Both open the payment screen only when
     * the network is available and show the no-internet alert otherwise.
     */
    private val buyTogetherAdapter: PurchasesAdapter =
        PurchasesAdapter(
            {
                // A bundleId of "0", or an item flagged as a course, opens the item's course
                // through a deep link instead of the payment screen, and no network check is made
                // first.
                if (it.bundleId == "0" || it.isCourse) {
                    DeepLinkUtil.openDeepLink(this, it.courseId.toString())
                } else if (CommonUtil.isNetworkAvailable(this)) {
                    // A bundle purchase takes the screen's own catId and catName from preferences,
                    // not the item's. bundleId must be a numeric string, because toInt throws on
                    // anything else.
                    val bundle = Bundle()
                    bundle.putString("catId", catId)
                    bundle.putString("catName", catName)
                    bundle.putInt("bundleId", it.bundleId.toInt())
                    bundle.putString("courseId", "0")
                    val intent = Intent(this, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                } else {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(this)
                }
            },
            {
                if (CommonUtil.isNetworkAvailable(this)) {
                    val bundle = Bundle()
                    // A null category id or name is left out of the extras rather than stored as
                    // null.
                    if (it.catId != null) {
                        bundle.putString("catId", it.catId)
                    }
                    if (it.catName != null) {
                        bundle.putString("catName", it.catName.toString())
                    }
                    bundle.putInt("bundleId", it.bundleId.toInt())
                    // Bundles send courseId "0" and courses send their own id. For example, a
                    // course item with courseId 42 sends "42" along with its bundleId.
                    if (!it.isCourse) {
                        bundle.putString("courseId", "0")
                    } else {
                        bundle.putString("courseId", it.courseId.toString())
                    }
                    val intent = Intent(this, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                } else {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(this)
                }
            }
        )
    /**
     * Built anew on each successful purchaseLiveData emission and capped to at most five visible
     * rows.
     */
    var listAdapter: BuyTogetherAdapter? = null
    /**
     * Lists the enrolled categories in categoryList; created only for non-subscribers.
     */
    var rewardAdapter: BuyTogetherAdapter? = null
    /**
     * This field and the failed* fields below are read once in onCreate from preferences; the
     * empty string or 0 means nothing was stored.
     */
    var failedCatId: String? = null
    var failedBundleId: Int? = null
    var failedCourseId: String? = null
    private var failedBundleTitle: String? = null
    private var failedFinalAmount: String? = null
    var failedCatName: String? = null
    /**
     * Each successful emission of purchaseLiveData appends to this list, and the item callback
     * reads the tapped entry from it by position.
     */
    val myExamCourses = ArrayList<BundleItem>()
    /**
     * Filled only by the enrolled-category response in onCreate.
     */
    val categoryList = ArrayList<BundleItem>()
    private val decimalFormat = DecimalFormat("#.##")
    val viewModel: NewPurchaseViewModel by viewModels()
    /**
     * Three color resources, filled in onCreate, that the buy-together items cycle through in
     * order.
     */
    private val colors = java.util.ArrayList<Int>()
    private var lastUpdateTime: Long = 0
    /**
     * Used for rvIncludedInPackage; the other lists each get their own LinearLayoutManager.
     */
    private val layoutManager = LinearLayoutManager(this)

    override fun onClick(view: View) {
        // Only the renew and extend buttons are registered with this listener; taps on any other
        // view are ignored.
        if (view.id == R.id.tvRenewNow || view.id == R.id.tvExtend) {
            if (CommonUtil.isNetworkAvailable(this)) {
                val bundle = Bundle()
                val intent = Intent(this, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                com.valmerix.util.AlertDialogUtil.showNoInternetAlert(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.prepareActivity(this)
        // The order of adding these colors sets the repeat order for buy-together items: color 1,
        // 2, 3, then 1 again.
        colors.add(R.color.infinityColor1)
        colors.add(R.color.infinityColor2)
        colors.add(R.color.infinityColor3)

        window.statusBarColor = ContextCompat.getColor(
            applicationContext,
            R.color.blue_mu_purchase_new
        )
        // Must come before any binding view is used below.
        setContentView(binding.root)

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        failedBundleTitle = sharedPreferences?.getString("failed_bundle_title", "")
        failedFinalAmount = sharedPreferences?.getString("failed_final_amount", "")
        sharedPreferences?.getString("failed_currency_symbol", "")
        // catId and catName fall back to "0" when not saved, and those values are then passed as
        // extras on bundle purchases.
        catId = sharedPreferences?.getString("catId", "0")
        Log.d(TAG, "onCreate: ,,,$catId")
        catName = sharedPreferences?.getString("catName", "0")
        failedCatId = sharedPreferences?.getString("failed_catid", "")
        // Gives 0 when no failed bundle was stored. The value is null only if preferences could
        // not be loaded.
        failedBundleId = sharedPreferences?.getInt("failed_bundle_id", 0)
        failedCourseId = sharedPreferences?.getString("failed_courseid", "")
        failedCatName = sharedPreferences?.getString("failed_cat_name", "")
        val paymentFailed = sharedPreferences?.getBoolean("failed_status", false)

        binding.tvExtend.setOnClickListener(this)
        binding.tvRenewNow.setOnClickListener(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        Log.d(TAG, "onCreate: .....paymentFailed....$paymentFailed")
        // A null result from the preference read also passes the first test, so the banner depends
        // on failed_status being true and the saved title being non-empty.
        if (paymentFailed != false && (failedBundleTitle != null
                    && failedBundleTitle?.isNotEmpty() == true)
        ) {
            Log.d(TAG, "onCreate: -----$failedFinalAmount----$failedBundleTitle")
            // A title containing "Package", in any letter case, shows the retry banner and gets
            // the infinity prefix. Any other title only sets the text and leaves the banner's
            // visibility as the layout has it.
            if (failedBundleTitle?.contains("Package", true) == true) {
                binding.purchasedFailed.visibility = View.VISIBLE
                binding.purchaseTitle.text = "${getString(R.string.valmerix_infinity)} $failedBundleTitle"
            } else {
                binding.purchaseTitle.text = failedBundleTitle
            }
        } else {
            Log.d(TAG, "onCreate: //////null")
            binding.purchasedFailed.visibility = View.GONE
        }
        userCacheManager = UserCacheManager(this)
        // Subscribers hide the reward area and run the buy-together coroutine. Everyone else gets
        // the reward, referral and share-hiding setup in the else branch.
        val noReward = userCacheManager?.isSubscribed ?: false

        if (noReward) {
            binding.llRewardData.visibility = View.GONE
            // Launched in lifecycleScope, so it is cancelled when the activity is destroyed.
            lifecycleScope.launch { BuyTogetherCoroutine(this@MyPurchasesActivityK)() }
        } else {
            //Show/Hide block
            if (userCacheManager!!.isSubscribed) {
                binding.tvRewards.visibility = View.GONE
                binding.llReward.root.visibility = View.GONE
            } else {
                binding.tvRewards.visibility = View.VISIBLE
                binding.llReward.root.visibility = View.VISIBLE

                //Set referral block
                binding.llReward.tvReferralCode.text = "PROMO200"
                // A missing, empty or "0" balance shows the earn text instead of the balance.
                val emoney = sharedPreferences!!.getString("total_emoney", "0")
                if (!TextUtils.isEmpty(emoney) && !emoney.equals("0", ignoreCase = true)) {
                    val drawable = ContextCompat.getDrawable(this, R.drawable.reward_emoney)
                    binding.llReward.tvEmoney.setCompoundDrawablesWithIntrinsicBounds(
                        drawable, null, null, null
                    )
                    // The currency prefix defaults to "₹", so a stored balance of "150" with no
                    // stored currency shows "₹150".
                    binding.llReward.tvEmoney.text =
                        sharedPreferences!!.getString("total_emoney_currency", "₹") + emoney
                    binding.llReward.tvEmoneyTitle.text = getString(R.string.your_valmerix_money)
                } else {
                    binding.llReward.tvEmoney.text =
                        "${getString(R.string.earn_a)} ${sharedPreferences!!.getString("converted_earn_emoney", "")}"
                }
            }
            //Click listener on referral
            binding.llReward.tvEmoney.setOnClickListener(ActionClickListener(this, 10))
            binding.llReward.tvReferralCode.setOnClickListener(ClickActionListener2(this, 10))
            // Non-subscribers see neither the share row nor the wishing statement.
            binding.shareLL.visibility = View.GONE
            binding.tvPurchaseStatement.visibility = View.GONE
            binding.sepeOne.visibility = View.GONE
        }

        // Starts the main purchases load. The spinner and placeholder stay up until that call
        // answers.
        refreshPurchases()

        binding.rvIncludedInPackage.layoutManager = layoutManager
        binding.rvIncludedInPackage.isNestedScrollingEnabled = false

        // A mutable flag shared with the view-all listener so that the listener can change it
        // between taps.
        val tvShouldClick = Ref.BooleanRef()
        tvShouldClick.element = true
        binding.tvViewallBuyTogether.setOnClickListener(
            BuyTogetherViewAllListener(
                5,
                tvShouldClick,
                this
            )
        )
        binding.tvViewallInclude.setOnClickListener(MultiClickListener(this, 8))
        binding.retryNow.setOnClickListener(ClickActionHandler(this, 7))

        binding.purchasedFailed.setOnClickListener(DialogActionHandler(this, 16))
        binding.tvPurchaseStatement.text = CommonUtil.fromHtml(getString(R.string.wishing_statement))

        //Register Receiver
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // Both actions only trigger refreshPurchases; the intent contents are not read.
        val filter = IntentFilter("content_purchased")
        val partnerCoursePurchseFilter =
            IntentFilter("partner_course_purchased")
        // The receivers go to the context on newer SDK levels and to LocalBroadcastManager on
        // older ones. onDestroy must unregister them through the same path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(this, infinityPurchaseReceiver, filter, 4)
            ContextCompat.registerReceiver(this, partnerCoursePurchaseReceiver, partnerCoursePurchseFilter, 4)
        } else {
            localBroadcastManager.registerReceiver(infinityPurchaseReceiver, filter)
            localBroadcastManager.registerReceiver(partnerCoursePurchaseReceiver, partnerCoursePurchseFilter)
        }

        viewModel.purchaseLiveData.observe(this, Observer { response ->
            if (response?.code() == 200) {
                binding.lrShimmer.visibility = GONE
                val data = response.body() as BundlesResponse?
                if (data != null) {
                    // A null or empty data list hides the whole buy-together section.
                    if (data.data == null || data.data.size == 0) {
                        Log.d(TAG, "onNext: .....else////")
                        binding.llBuyTogether.visibility = GONE
                    } else {
                        binding.rvBuyTogether.layoutManager = LinearLayoutManager(this)
                        var pos = 0
                        for (course in data.data) {
                            val bundleId = course.bundleId
                            Log.d(
                                TAG,
                                "onNext: " + (userCacheManager?.userProfile?.bundles?.any {
                                    bundleId != null && !it.bundleIds.contains(bundleId)
                                } ?: false)
                            )
                            // Cycles pos over 0, 1, 2. For example, five courses get colors[0],
                            // [1], [2], [0], [1].
                            if (pos > 2) pos = 0
                            course.setColor(colors[pos++])
                            myExamCourses.add(course)
                        }
                        Log.d(TAG, "onNext: -----${myExamCourses.size}")
                        listAdapter = BuyTogetherAdapter(
                            this,
                            myExamCourses,
                            object : ViewCallback {
                                override fun onItemAction(i: Int, view: View) {
                                    if (!CommonUtil.isOnline(this@MyPurchasesActivityK)) {
                                        com.valmerix.util.AlertDialogUtil.showNoInternetAlert(this@MyPurchasesActivityK)
                                    } else {
                                        val b = Bundle()
                                        b.putString("catId", catId)
                                        b.putString("catName", catName)
                                        // bundleId must parse as an integer, or Integer.parseInt
                                        // throws NumberFormatException on tap.
                                        b.putInt("bundleId", Integer.parseInt(myExamCourses[i].bundleId))
                                        b.putString("courseId", "0")
                                        startActivity(Intent(this@MyPurchasesActivityK, PaymentBaseActivity::class.java).putExtras(b))
                                    }
                                }
                            }
                        )
                        // More than five courses shows only five rows plus the view-all link. For
                        // example, 7 courses show 5 rows, while exactly 5 show all 5 with no link.
                        if (myExamCourses.size > 5) {
                            Log.d(TAG, "onNext: .....>5.")
                            binding.tvViewallBuyTogether.visibility = VISIBLE
                            listAdapter?.itemCount=5
                        } else {
                            Log.d(TAG, "onNext: -=-==-=-")
                            binding.tvViewallBuyTogether.visibility = GONE
                            listAdapter?.itemCount=myExamCourses.size
                        }

                        binding.rvBuyTogether.adapter = listAdapter
                        if (myExamCourses.size == 0) {
                            binding.llBuyTogether.visibility = GONE
                            Log.d(TAG, "onNext: ....0")
                        } else {
                            binding.llBuyTogether.visibility = VISIBLE
                        }
                    }
                }
            }
        })

        // The my-exam list and the enrolled-category request are only for non-subscribers.
        if (!userCacheManager!!.isSubscribed) {
            rewardAdapter = BuyTogetherAdapter(
                this, categoryList, ListItemClickHandler(
                    this,
                    2
                )
            )
            binding.rvMyExam.isNestedScrollingEnabled = false
            binding.rvMyExam.layoutManager = LinearLayoutManager(this)
            binding.rvMyExam.adapter = rewardAdapter

            // Each request builds its parameters from the cached token plus the apiKey entry.
            val builder = CommonParams.Builder()
            builder.add(userCacheManager!!.token, "token")
            builder.add("YOUR_API_KEY", "apiKey")
            val commonParams = CommonParams(builder)
            val requestBody: Call<ResponseBody?> = RestClient.getRxApi()
                .getUserEnrolledCategory(commonParams.params)
            requestBody.enqueue(
                object :
                    ResponseResolver<ResponseBody?>(
                        this,
                        false,
                        true,
                        "getUserEnrolledCategory",
                        commonParams.toString()
                    ) {
                    override fun success(responseBody: ResponseBody?) {
                        try {
                            val gson = Gson()
                            // A null body returns without touching the list or its visibility.
                            val jsonData = responseBody?.string() ?: return
                            val type = object : TypeToken<BundlesResponse?>() {}.type
                            val data = gson.fromJson<BundlesResponse>(jsonData, type)
                            for (courseItem in data.data) {
                                categoryList.add(courseItem)
                            }
                            // An empty result hides the my-exam section. Otherwise the adapter
                            // count is set to the full list and it is redrawn.
                            if (categoryList.isEmpty()) {
                                binding.llPurchaseMyExam.visibility = View.GONE
                            }
                            rewardAdapter!!.itemCount = categoryList.size
                            rewardAdapter!!.notifyDataSetChanged()
                        } catch (e: IOException) {
                            // A failure reading the body is rethrown unchecked, which ends up on
                            // the main thread.
                            throw RuntimeException(e)
                        }
                    }

                    // Errors are ignored, so the section keeps the state the layout gives it.
                    override fun onError(failureResponse: APIError) {
                    }
                }
            )
        }
    }

    /**
     * Both receivers do the same thing: a full reload of the purchases.
     */
    private val partnerCoursePurchaseReceiver: BroadcastReceiver = object :
        BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshPurchases()
        }
    }

    private val infinityPurchaseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshPurchases()
        }
    }

    override fun createViewBinding() =
        MyPurchasesBinding.inflate(layoutInflater)

    /**
     * Shows the spinner and placeholder and hides the main layout until the request answers; both
     * success and onError undo that. Called from onCreate and from both receivers.
     */
    fun refreshPurchases() {
        val rlPlaceholder = getBinding().rlPlaceholder
        rlPlaceholder.visibility = VISIBLE
        val tvPlaceholder = getBinding().tvPlaceholder
        tvPlaceholder.setText(CommonUtil.getLoadingText(this))
        val sub_progress_wheel = getBinding().progressWheel
        sub_progress_wheel.setVisibility(VISIBLE)
        sub_progress_wheel.spin()
        val mainLayout = getBinding().llMainLayoutNew
        mainLayout.setVisibility(GONE)

        val builder = CommonParams.Builder()
        // The token can be null if userCacheManager is unset; it is passed to the builder as is.
        builder.add(userCacheManager?.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val commonParams = CommonParams(builder)

        val bundle = Bundle()
        bundle.putString("apiName", "apiCallForMyPurchases")
        bundle.putString("params", commonParams.params.toString())
        // Logs the API name and parameters as an analytics event before each request.
        firebaseAnalytics.logEvent("MyPurchaseActivityK", bundle)

        try {
            val requestBody: Call<MyPurchaseNew?>? =
                RestClient.getNewApi().getPurchaseBundle(commonParams.params)
            requestBody!!.enqueue(
                object :
                    ResponseResolver<MyPurchaseNew?>(
                        this,
                        false,
                        true,
                        "GetMyPurchasedbundles",
                        commonParams.toString()
                    ) {
                    // Starts a fresh categoriesOfInterest list on each success, so the chips
                    // always show only the newest response.
                    override fun success(mpn: MyPurchaseNew?) {
                        categoriesOfInterest = ArrayList()
                        Log.d(
                            TAG,
                            "GetMyPurchasedbundles: ......" + (if (mpn != null) mpn.userCategories?.size else null)
                        )

                        val sub_progress_wheel = getBinding().progressWheel
                        sub_progress_wheel.stopSpinning()
                        sub_progress_wheel.visibility = GONE
                        val rlPlaceholder = getBinding().rlPlaceholder
                        rlPlaceholder.visibility = GONE
                        val mainLayout = getBinding().llMainLayoutNew
                        mainLayout.visibility = VISIBLE

                        // The loop repeats the same layout-manager and submitList work for each
                        // purchase; the final state is the full purchase list in
                        // buyTogetherAdapter.
                        if (mpn!!.purchases!!.size > 0) {
                            for (i in mpn.purchases!!.indices) {
                                val layoutManager = LinearLayoutManager(this@MyPurchasesActivityK)
                                getBinding().recyclerViewNewPurchase.layoutManager = layoutManager
                                buyTogetherAdapter.submitList(mpn.purchases)
                                getBinding().recyclerViewNewPurchase.adapter = buyTogetherAdapter
                            }
                        }

                        // No purchases shows the empty-state card. Nothing here hides it again on
                        // a later non-empty response.
                        if (mpn.purchases!!.isEmpty()) {
                            getBinding().cvNoPurchase.visibility = VISIBLE
                        }

                        if (mpn.userCategories!!.size > 0) {
                            categoriesOfInterest!!.addAll(mpn.userCategories!!)
                            // The request's page parameter is read at call time, before pageNumber
                            // is reset on the next line. The clear-on-page-1 check in
                            // loadCategoryCourses reads pageNumber only when its response arrives.
                            loadCategoryCourses(DEFAULT_INDEX, mpn)
                            pageNumber = 1
                            selectedCategoryIndex = DEFAULT_INDEX
                            myPurchaseNew = mpn
                            getBinding().llIncludedInPackage.visibility = VISIBLE
                        } else {
                            getBinding().llIncludedInPackage.visibility = GONE
                        }

                        // The chip adapter starts with DEFAULT_INDEX selected. It is built even
                        // when there are no categories, with an empty list.
                        categoryAdapter =
                            InterestCategoryChipAdapter(
                                categoriesOfInterest,
                                DEFAULT_INDEX,
                                ItemClickListener(1, this@MyPurchasesActivityK, mpn)
                            )

                        getBinding().rvCourseCategories.isNestedScrollingEnabled = false
                        getBinding().rvCourseCategories.layoutManager = LinearLayoutManager(
                            this@MyPurchasesActivityK, LinearLayoutManager.HORIZONTAL, false
                        )
                        getBinding().rvCourseCategories.adapter = categoryAdapter


                    }

                    // On failure the main layout is shown anyway and the spinner stopped. The
                    // lists keep whatever they held before.
                    override fun onError(failureResponse: APIError) {
                        getBinding().llMainLayoutNew.visibility = VISIBLE
                        val sub_progress_wheel = getBinding().progressWheel
                        sub_progress_wheel.stopSpinning()
                        sub_progress_wheel.visibility = GONE
                        getBinding().rlPlaceholder.visibility = GONE
                    }
                }
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }


    }

    /**
     * Fetches one page of the included courses for category index i. i must be a valid index into
     * myPurchaseNew.userCategories, and the page sent is the current pageNumber.
     */
    fun loadCategoryCourses(i: Int, myPurchaseNew: MyPurchaseNew) {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add((myPurchaseNew.userCategories!![i].catId), "selectedcatId")
        builder.add((pageNumber), "pageNumber")
        val commonParams = CommonParams(builder)

        try {
            val requestBody: Call<MyPurchaseBundle?>? =
                RestClient.getNewApi().getMyPurchasesCourses(commonParams.params)
            requestBody!!.enqueue(
                object :
                    ResponseResolver<MyPurchaseBundle?>(
                        this,
                        false,
                        true,
                        "GetMyPurchasedbundles",
                        commonParams.toString()
                    ) {
                    override fun success(bundle: MyPurchaseBundle?) {
                        // An empty page hides the section only if nothing is shown yet. Earlier
                        // pages stay visible when a later page comes back empty.
                        if (bundle?.bundleList == null || (bundle.bundleList?.size == 0)) {
                            if (includedCourses.size == 0) {
                                getBinding().llIncludedInPackage.visibility = GONE
                            }
                        } else {
                            Log.d(TAG, "success: ${bundle.bundleList?.size}")
                            // Page 1 replaces the old list and later pages append. For example,
                            // page 1 with 4 items and then page 2 with 3 items leaves 7 courses.
                            if (pageNumber == 1) includedCourses.clear()
                            for (item in bundle.bundleList!!) {
                                includedCourses.add(
                                    Course(
                                        item.id,
                                        item.title,
                                        item.image
                                    )
                                )
                            }
                            // The server's isViewAll flag alone decides whether the link for the
                            // next page is shown.
                            if (bundle.isViewAll) {
                                getBinding().tvViewallInclude.visibility = VISIBLE
                            } else {
                                getBinding().tvViewallInclude.visibility = GONE
                            }

                            // A new adapter is built over the whole accumulated list on each page,
                            // rather than the old one being updated.
                            bundleAdapter =
                                TopEducatorsAdapter(
                                    this@MyPurchasesActivityK,
                                    includedCourses,
                                    ItemClickDispatcher(
                                        this@MyPurchasesActivityK,
                                        2
                                    )
                                )
                            getBinding().llIncludedInPackage.visibility = VISIBLE
                            getBinding().rvIncludedInPackage.adapter = bundleAdapter
                            bundleAdapter?.notifyDataSetChanged()
                        }

                        // The share listeners and the header text are set on every successful
                        // response, empty or not, using the purchases passed in.
                        getBinding().tvShareValmeRix.setOnClickListener(
                            ClickActionListener(
                                5, this@MyPurchasesActivityK, myPurchaseNew
                            )
                        )
                        getBinding().tvShareWhatsApp.setOnClickListener(
                            ActivityClickListener(10, this@MyPurchasesActivityK, myPurchaseNew)
                        )

                        // Move the child at index 4 of the main layout to index 8
                        val childView = getBinding().llMainLayoutNew.getChildAt(4)
                        getBinding().llMainLayoutNew.removeViewAt(4)
                        getBinding().llMainLayoutNew.addView(childView, 8)

                        getBinding().tvShareValmeRix.setOnClickListener(
                            MultiActionListener(
                                6, this@MyPurchasesActivityK, myPurchaseNew
                            )
                        )

                        getBinding().tvShareWhatsApp.setOnClickListener(
                            ActivityClickListener(
                                10, this@MyPurchasesActivityK, myPurchaseNew
                            )
                        )

                        // The header is HTML, so the bold part is rendered through fromHtml.
                        getBinding().tvShareHeader.setText(
                            CommonUtil.fromHtml(
                                "<b>Tell your friends</b> -  About your Purchases"
                            )
                        )
                    }

                    // Same recovery as in refreshPurchases: show the main layout and clear the
                    // spinner and placeholder.
                    override fun onError(failureResponse: APIError) {
                        getBinding().llMainLayoutNew.visibility = VISIBLE
                        val sub_progress_wheel = getBinding().progressWheel
                        sub_progress_wheel.stopSpinning()
                        sub_progress_wheel.visibility = GONE
                        getBinding().rlPlaceholder.visibility = GONE
                    }
                }
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }


    }

    /**
     * Mirrors the SDK check in onCreate so each receiver is removed from the same place it was
     * registered.
     */
    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unregisterReceiver(infinityPurchaseReceiver)
            unregisterReceiver(partnerCoursePurchaseReceiver)
        } else {
            val localBroadcastManager = LocalBroadcastManager.getInstance(this)
            localBroadcastManager.unregisterReceiver(infinityPurchaseReceiver)
            localBroadcastManager.unregisterReceiver(partnerCoursePurchaseReceiver)
        }
        super.onDestroy()
    }

    override fun onStop() {
        // Removes every observer this activity added to purchaseLiveData once the screen stops.
        viewModel.purchaseLiveData.removeObservers(this)
        super.onStop()
    }

    companion object {
        /**
         * Builds a plain-text share of the purchase from a string resource filled with type, name
         * and courseId.
         */
        @JvmStatic
        fun sharePurchase(
            activity: MyPurchasesActivityK, shareVia: Int, courseId: String, name: String, type: String
        ) {

            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT, CommonUtil.fromHtml(
                    activity.getString(
                        R.string.share_link_on_my_purchase,
                        type,
                        name,
                        courseId
                    )
                ).toString()
            )

            val packageManager = activity.packageManager
            val bundle = Bundle()
            bundle.putString("Screen_Name", "My Purchase Screen")

            // 0 opens the system chooser and 1 sends straight to the named package. Any other
            // value does nothing. Each branch shows a toast when no app can handle the intent.
            when (shareVia) {
                0 -> if (sharingIntent.resolveActivity(packageManager) != null) {
                    activity.startActivity(Intent.createChooser(sharingIntent, "Share using"))
                } else {
                    Toast.makeText(
                        activity,
                        R.string.something_went_wrong,
                        Toast.LENGTH_LONG
                    ).show()
                }

                1 -> {
                    // Limits the intent to that one package, so resolveActivity is null when the
                    // app is not installed.
                    sharingIntent.setPackage("com.whatsapp")
                    if (sharingIntent.resolveActivity(packageManager) != null) {
                        activity.startActivity(sharingIntent)
                    } else {
                        Toast.makeText(
                            activity,
                            "WhatsApp application not installed.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }


    /** The app's default preferences, as the screen's click handlers read them. */
    val preferences: SharedPreferences?
        get() = sharedPreferences
    /** Time of the last tap on the included courses' view-all link; taps within a second are ignored. */
    var lastClickTime: Long = 0

    /** Taps on that link so far. */
    var clickCount = 0

    /** The category whose included courses are shown. */
    var selectedPosition: Int
        get() = selectedCategoryIndex
        set(value) {
            selectedCategoryIndex = value
        }

    /** The purchases the screen shows. */
    val selectedPurchasesData: MyPurchaseNew?
        get() = myPurchaseNew

    /** View-all of the included courses: loads the next page of category [position]'s courses. */
    fun onPurchaseClicked(position: Int, data: MyPurchaseNew?) {
        // A null purchase set does nothing, and the page number is left unchanged.
        if (data == null) return
        // Increments before loading so the request asks for the next page. Because pageNumber is
        // then above 1, the response is appended rather than replacing the list: the first tap
        // after a refresh asks for page 2.
        pageNumber++
        loadCategoryCourses(position, data)
    }

    /** What the last category selection did: 1 once a category chip was picked. */
    var actionType = 0

    /** The purchases whose category was picked last (the shown purchases). */
    var selectedPurchase: MyPurchaseNew?
        get() = myPurchaseNew
        set(value) {
            myPurchaseNew = value
        }
}
