/*
 * Handles the report-user response like the nullable-module variant, but this constructor requires
 * a non-null module name.
 */
package com.valmerix.ui.activities

import android.widget.Toast
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class ReportUserUrlResolver(private val activity: NewCompProfileActivity, moduleName: String) : ResponseResolver<WebUrlResponse?>(
    activity,
    true,
    true,
    "SaveReportUser",
    moduleName
) {
    /**
     * A success with any body, null included, only shows the confirmation toast.
     */
    override fun success(response: WebUrlResponse?) {
        Toast.makeText(
            activity,
            "You have reported this user successfully",
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onError(error: APIError) {}
}
