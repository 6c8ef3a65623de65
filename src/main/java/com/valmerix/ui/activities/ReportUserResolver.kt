/*
 * Handles the report-user response, passing the activity, two true flags, the request name and the
 * module name to the ResponseResolver base.
 */
package com.valmerix.ui.activities

import android.widget.Toast
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class ReportUserResolver(private val activity: NewCompProfileActivity, moduleName: String?) : ResponseResolver<WebUrlResponse?>(
    activity,
    true,
    true,
    "SaveReportUser",
    moduleName
) {
    /**
     * Any success, even a null body, shows the same confirmation toast; the response content is
     * never read.
     */
    override fun success(result: WebUrlResponse?) {
        Toast.makeText(
            activity,
            "You have reported this user successfully",
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onError(error: APIError) {}
}
