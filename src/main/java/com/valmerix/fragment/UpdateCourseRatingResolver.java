/*
 * Handles the reply to a course-rating update under the tag "UpdateCourseRating". Both success and
 * failure ignore the result, so callers get no feedback from this resolver.
 */
package com.valmerix.fragment;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UpdateCourseRatingResolver extends ResponseResolver<WebUrlResponse> {
    /**
     * The activity and parameter string are passed unchanged to ResponseResolver.
     */
    public UpdateCourseRatingResolver(FragmentActivity context, String params) {
        super(context, "UpdateCourseRating", params);
    }

    @Override
    public void success(WebUrlResponse response) {
    }

    @Override
    public final void failure(APIError error) {
    }
}
