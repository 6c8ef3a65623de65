/*
 * Response handler for the "Faq_Categories" request, tied to the FAQ screen; its success and error
 * callbacks are both empty.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class FaqCategoriesResolver extends ResponseResolver<WebUrlResponse> {
    public FaqCategoriesResolver(FAQActivity context, String requestKey) {
        super(context, "Faq_Categories", requestKey);
    }

    @Override
    public void success(WebUrlResponse data) {
    }

    @Override
    public void onError(APIError error) {
    }
}
