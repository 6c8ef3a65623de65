package com.valmerix.util.facebookutil;

import com.facebook.FacebookException;

/** Outcome of a Facebook sign-in started by FacebookLoginHelper. */
public interface FacebookLoginListener {
    void onError(FacebookException exception);

    void onSuccess(SocialUserDetails userDetails);

    /** The sign-in was cancelled or the profile could not be read. */
    void onFailure(String errorMessage);
}
