/*
 * Handles a failed sign-in attempt by starting a second one-tap Google ID token request that does
 * not filter by authorized accounts and uses the web client id string as server client id. Success
 * goes to SignInSuccessListener, and a further failure is ignored.
 */
package com.valmerix.activity

import com.valmerix.R
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.tasks.OnFailureListener

class SignInFailureListener(val activity: SliderActivity) : OnFailureListener {

    override fun onFailure(e: Exception) {
        val signInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(activity.getString(R.string.default_web_client_id))
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .build()
        // Both listeners are tied to the activity, and signInClient must already be set or this
        // throws.
        activity.signInClient!!.beginSignIn(signInRequest)
            .addOnSuccessListener(
                activity,
                SignInSuccessListener(activity)
            ).addOnFailureListener(
            activity
        ) { }
        e.localizedMessage
    }
}
