/*
 * Response handler tagged SaveUserData_FirstAppCall whose success and error callbacks are both
 * empty. Neither outcome changes anything beyond what ResponseResolver does itself.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Resolves the SaveUserData_FirstAppCall response; the result is not used.
 */
public final class FirstAppCallResolver extends ResponseResolver<WebUrlResponse> {
  @Override public void success(WebUrlResponse response) {
  }

  @Override
  public void onError(APIError errors) {

  }

  public FirstAppCallResolver(Activity activity, String message) {
    super(activity, "SaveUserData_FirstAppCall", message);
  }
}
