/*
 * Completes a leave-category request for LearnFragmentNew. A successful reply clears the stored
 * category data through the fragment's preferences and content resolver and restarts HomeActivity.
 * A network failure logs the message, shows a retry toast and dismisses the loading dialog.
 */
package com.valmerix.fragment

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.valmerix.activity.HomeActivity
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.customViews.LoadingDialog
import com.valmerix.util.CommonUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaveCategoryCallback(
    private val fragment: LearnFragmentNew
) : Callback<WebUrlResponse> {

    override fun onFailure(call: Call<WebUrlResponse>, t: Throwable) {
        Log.e("lllll", "" + t.localizedMessage)
        Toast.makeText(fragment.activity, "Failed to leave category, Try again!", Toast.LENGTH_SHORT)
            .show()
        LoadingDialog.dismiss()
    }

    /**
     * A non-2xx reply shows a toast and dismisses the loading dialog.
     */
    override fun onResponse(call: Call<WebUrlResponse>, response: Response<WebUrlResponse>) {
        if (response.isSuccessful) {
            // Both preferences and fragmentContext must be non-null here, since the !! operators
            // throw otherwise.
            CommonUtil.clearCategoryData(fragment.preferences!!, fragment.fragmentContext?.contentResolver!!)
            val intent = Intent(fragment.activity, HomeActivity::class.java)
            intent.putExtra("showInfinityPopup", false)
            // These flags clear the existing task, so HomeActivity opens as the only activity,
            // with showInfinityPopup set to false.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            fragment.startActivity(intent)
        } else {
            Toast.makeText(fragment.activity, "Failed to leave category, Try again!", Toast.LENGTH_SHORT)
                .show()
            LoadingDialog.dismiss()
        }
    }
}
