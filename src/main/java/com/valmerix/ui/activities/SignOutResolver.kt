/*
 * Resolves the sign-out call under the "SignOut" name and the given tag. Both the success and
 * failure overrides are empty, so this class adds no handling for either outcome.
 */
package com.valmerix.ui.activities

import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * Sign-out request resolver that ignores the result.
 */
internal class SignOutResolver(
    activity: EditProfileActivityKot,
    tag: String
) : ResponseResolver<WebUrlResponse>(activity, "SignOut", tag) {
    override fun success(response: WebUrlResponse?) {
        // no-op
    }

    override fun onFailure(error: APIError) {
        // no-op
    }
}
