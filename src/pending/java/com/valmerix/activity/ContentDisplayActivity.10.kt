package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.adapter.ContentPageAdapter
import com.valmerix.callback.ViewCallback
import com.valmerix.constant.AppConstants
import com.valmerix.datamodels.ContentDetail
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.ActionModeHelper.ActionModeCallback
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.FilePathUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.utilsk.FileOpenUtil
import com.valmerix.viewmodels.ContentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
@Keep
class ContentDisplayActivity : BasicEduActivity(),
    ActionModeCallback {
    private val mContVModel: ContentViewModel by viewModels()
    var isReadUpdateBrodcastSent = false
    var isUpdate = false
    private var isAdShown = false
    var sourceType = 0

    fun setupUpNext() {
        binding.layoutContent.rvUpNext.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(binding.layoutContent.rvUpNext.context, 1, false)
        // The view-all link is hidden only when the source is not 2 and no course id is known; the
        // visibility block further down can show it again for a non-empty list.
        if (sourceType != 2 && TextUtils.isEmpty(mContVModel.courseId)) {
            binding.layoutContent.tvUpNextViewAll.setVisibility(View.GONE)
        }
        binding.layoutContent.tvUpNextViewAll
            .setOnClickListener(ContentDisplayClickListener(this))

        val upNextResponse = mContVModel.upNextListResponse.value
        val adapter =
            ContentPageAdapter(
                this,
                object : ViewCallback {
                    override fun onItemAction(position: Int, view: View?) {
                        lifecycleScope.launch {
                            mContVModel.onUpNextItemClicked(position)
                        }
                        // The item is read again from the live list at click time rather than from
                        // upNextResponse, so a list replaced after binding is indexed with the old
                        // position.
                        val contentPageList =
                            (mContVModel.upNextListResponse.value as ArrayList<ContentPageList>?)?.get(
                                position
                            )
                        val bundle = Bundle()
                        bundle.putString("courseId", contentPageList?.courseId)
                        if ("q" == contentPageList?.type) {
                            if (contentPageList.isLocked) {
                                bundle.putString("source", "Paid Test")
                                bundle.putString(
                                    "loader",
                                    "Locked Test \nPart of Brightpath Infinity Package"
                                )
                                bundle.putString("id", "did=${contentPageList.conId}")
                                bundle.putInt(
                                    "bundleId",
                                    (mContVModel.getContentDetailLiveData.value as ContentDetail?)!!.bundleId
                                )
                                val intent1 =
                                    Intent(
                                        this@ContentDisplayActivity,
                                        PaymentBaseActivity::class.java
                                    )
                                intent1.putExtras(bundle)
                                this@ContentDisplayActivity.startActivity(intent1)
                            } else {
                                // str2 stays empty when the item has a guid, so openQuiz receives
                                // either the numeric conId as text or an empty string, and
                                // quizGuid carries the identity in the second case.
                                var str2 = "";
                                if (TextUtils.isEmpty(contentPageList.guid)) {
                                    str2 = contentPageList.conId.toString()
                                }
                                CourseNavigator.openQuiz(
                                    this@ContentDisplayActivity, str2, contentPageList.quizGuid,
                                    contentPageList.courseId, "", 0, 1,
                                    mContVModel.getConId().toString()
                                )
                            }
                        } else {
                            val intent: Intent
                            if ("f" == contentPageList?.type) {
                                if (contentPageList.isLocked) {
                                    bundle.putString("source", "Paid Flashcard")
                                    bundle.putString(
                                        "loader",
                                        "Locked Flashcard\nPart of Brightpath Infinity Package"
                                    )
                                    val intent1 =
                                        Intent(
                                            this@ContentDisplayActivity,
                                            PaymentBaseActivity::class.java
                                        )
                                    intent1.putExtras(bundle)
                                    this@ContentDisplayActivity.startActivity(intent1)
                                } else {
                                    FileOpenUtil.openFlashcard(
                                        this@ContentDisplayActivity,
                                        mContVModel.getConId().toString(),
                                        (mContVModel.getContentDetailLiveData.value as ContentDetail?)?.courseId
                                            .toString()
                                    )
                                }
                            } else {
                                // Types "t" and "p" open in the document viewer; any other type
                                // that is not "q" or "f" reopens this activity.
                                if (contentPageList?.type.equals("t") || contentPageList?.type.equals("p")) {
                                    intent = Intent(
                                        this@ContentDisplayActivity,
                                        DocViewerActivity::class.java
                                    )
                                } else {
                                    intent = Intent(
                                        this@ContentDisplayActivity,
                                        ContentDisplayActivity::class.java
                                    )
                                }
                                bundle.putString("cntTitle", contentPageList?.title)
                                // This throws when the clicked position has no item, because every
                                // other type ends up on this branch.
                                bundle.putLong("conId", contentPageList?.conId!!)
                                bundle.putString("contentType", contentPageList.type)
                                if (AppConstants.isContentOpened) {
                                    // The flag value is applied only when content was already
                                    // opened once from this list; the first open just records that
                                    // state in the shared AppConstants flag, so every later open
                                    // in the app takes this branch.
                                    intent.setFlags(67141632)
                                } else {
                                    AppConstants.isContentOpened = true
                                }
                                // The icon link is preferred and the image link is the fallback;
                                // an empty icon link counts as missing.
                                if (!TextUtils.isEmpty(contentPageList.iconLink)) {
                                    bundle.putString(
                                        "content_icon_link",
                                        contentPageList.iconLink
                                    )
                                } else {
                                    bundle.putString("content_icon_link", contentPageList.imageLink)
                                }
                                intent.putExtras(bundle)
                                // Nothing opens when the callback supplies no view, because the
                                // transition needs one.
                                if (view != null) {
                                    this@ContentDisplayActivity.openContentDisplayPage(
                                        intent,
                                        view
                                    )
                                }
                            }
                        }
                    }
                }, upNextResponse as ArrayList<ContentPageList>?
            )
        binding.layoutContent.rvUpNext.adapter = adapter
        // A null list is not size 0, so it takes the visible branch.
        if (mContVModel.upNextListResponse.value?.size == 0) {
            binding.layoutContent.rvUpNext.setVisibility(View.GONE)
            binding.layoutContent.tvUpNextViewAll.setVisibility(View.GONE)
            binding.layoutContent.tvUpNextTitle.setVisibility(View.GONE)
        } else {
            binding.layoutContent.rvUpNext.setVisibility(View.VISIBLE)
            binding.layoutContent.tvUpNextViewAll.setVisibility(View.VISIBLE)
            binding.layoutContent.tvUpNextTitle.setVisibility(View.VISIBLE)
        }
    }

    fun sharePlayStoreLinkWithInviteCode(activity: Activity) {
        val userCacheManager = UserCacheManager(activity)
        val sharedPref: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(activity)
        // A stored coupon code is reused with no network call; only an empty or missing code asks
        // the server for one.
        if (!TextUtils.isEmpty(sharedPref.getString("user_coupon_code", ""))) {
            //CouponCode already Exists, so use same CouponCode
            val message =
                activity.getString(R.string.invite_link) + "&referrer=" + sharedPref.getString(
                    "user_coupon_code",
                    ""
                )
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, message)
            activity.startActivity(Intent.createChooser(sendIntent, "Share using"))
        } else {
            val builder = CommonParams.Builder()
            builder.add(userCacheManager.token, "token")
            builder.add("YOUR_API_KEY", "apiKey")
            val params = CommonParams(builder)
            // Sharing in this branch depends on CouponCodeCallBack, which receives the request
            // parameters as text.
            RestClient.getNewApi().getUserSpecificCouponCode(params.map).enqueue(
                CouponCodeCallBack(activity, params.toString())
            )
        }
    }

    /**
     * isAdShown is set before the checks, so it becomes true even when showInfinityAd shows
     * nothing.
     */
    fun showAds() {
        isAdShown = true
        showInfinityAd()
    }

    fun showInfinityAd() {
        // The ad shows at most once per view model, only when the subscription value is explicitly
        // false (null does not count) and never in full screen.
        if (mContVModel.isActiveSubscriptionOfCourseID.value == false && !mContVModel.unLockAdShown && !mContVModel.isFullScreen) {
            mContVModel.unLockAdShown = true
            if (!isFinishing && !isDestroyed)
                binding.dddd.visibility = View.VISIBLE
            // Bottom padding of 200 pixels keeps the main content clear of the floating ad; it is
            // applied even when the activity is finishing.
            binding.llMainContent.setPadding(0, 0, 0, 200)
            mContVModel.getFirebaseAnalytics().logEvent(
                "VidScr_bottom_floating_act_ad_view",
                null
            )
        }
    }

    fun showRatingLayout() {
        // Rated content ids are stored as strings in a preference set, so the conId is compared in
        // its string form.
        val contentSet: Set<String> = mContVModel.defaultPreferences.getStringSet(
            "content_rated_list",
            HashSet<String>()
        )
        if (contentSet.contains(mContVModel.getConId().toString()))
            binding.layoutContent.layoutRating.root.setVisibility(View.GONE)
        else
            binding.layoutContent.layoutRating.root.setVisibility(View.VISIBLE)
    }

    fun takeAndShareScreenshot(shareType: Int, link: String) {
        try {
            val rootView = this.window.decorView.rootView
            rootView.isDrawingCacheEnabled = true
            val drawingCache = rootView.drawingCache
            var bitmap = Bitmap.createBitmap(drawingCache)
            bitmap = CommonUtil.processBitmap(bitmap)
            // The drawing cache is turned off once the bitmap copy is made; the copy from
            // createBitmap stays valid afterwards.
            rootView.isDrawingCacheEnabled = false
            val file = File(externalCacheDir, "screenshot.jpeg")
            // The file is written on a background thread while the URI is built and shared right
            // away, so the receiving app may open the file before the write finishes.
            Thread { CommonUtil.saveScreenshotToFile(file, bitmap) }.start()
            val imageUri = Uri.fromFile(file)
            val filePath = FilePathUtil.getPath(this, imageUri)
            // With no resolved path nothing is shared and no fallback runs; the plain share intent
            // is used only when an exception is thrown.
            if (filePath != null) {
                // The authority has to match the provider declared as the package name plus
                // ".provider", or getUriForFile throws and the catch shares without the image.
                val uri = FileProvider.getUriForFile(
                    this,
                    File(filePath),
                    this.applicationContext.packageName + ".provider"
                )
                Log.v("photouri", uri.toString())
                shareWithScreenshot(shareType, link, uri)
            }
        } catch (e2: Throwable) {
            e2.printStackTrace()
            createShareIntent(shareType, link)
        }

        val offset: Int =
            ((binding.layoutContent.llShareOptions.getParent().getParent() as View).getTop() -
                    binding.layoutContent.llShareOptions.getTop())
    }

    fun todoForContent(detail: ContentDetail?) {
        // The offline save and the recent-viewed update run on the IO dispatcher; nothing here
        // touches views.
        lifecycleScope.launch(Dispatchers.IO) {

            // The flag keeps the attempted broadcast to one per activity instance, even when this
            // runs again for a reloaded detail.
            if (!isReadUpdateBrodcastSent) {
                isReadUpdateBrodcastSent = true
                sendContentAttemptedBroadcast()
            }

            val contentDetail = mContVModel.getContentDetailLiveData
                .value

            // A null detail counts as unlocked; otherwise the server flag is copied. The live
            // value is changed in place, so observers of getContentDetailLiveData are not notified
            // by these writes.
            contentDetail?.isUnlocked = detail == null || detail.isUnlocked
            // bundleId falls back to 0 when detail is null, while subCourseId and courseId become
            // null in that case.
            contentDetail?.bundleId = detail?.bundleId ?: 0
            contentDetail?.subCourseId = detail?.subCourseId
            contentDetail?.courseId = detail?.courseId

            mContVModel.saveContentForOffline(isUpdate, this@ContentDisplayActivity, contentDetail)
            saveContentForRecentViewedListCourseScreen()

        }
    }

    fun updateBanckendWithNotificationPermission(isDisabled: Boolean) {
        val builder = CommonParams.Builder()
        builder.add(mContVModel.getUserCacheManager()?.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        // disabled holds the permission state as given: true when notifications are turned off.
        builder.add(isDisabled, "disabled")
        val params = CommonParams(builder)
        params.map.toString()
        RestClient.getNewApi().updateNotifications(params.map).enqueue(
            object : Callback<CommonResponse?> {
                override fun onResponse(
                    call: Call<CommonResponse?>,
                    response: Response<CommonResponse?>
                ) {
                    // The preference records the sent value only on HTTP 200; other codes and
                    // failures leave it unchanged, so a later call sends it again.
                    if (response.code() == 200) {
                        val sharedPref: SharedPreferences = mContVModel.defaultPreferences
                        sharedPref.edit().putBoolean("NOTIF_PERM_UPDATED_BACKEND", isDisabled).apply()
                        response.body().toString()

                    }
                }

                override fun onFailure(call: Call<CommonResponse?>, t: Throwable) {
                }
            }
        )
    }

}
