package com.valmerix.cachingApi;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor of the caching client: marks every network answer cacheable for a minute,
 * so repeated calls within that time are served from the disk cache.
 */
public class CachingNetworkInterceptor implements Interceptor {

    private final Context context;

    public CachingNetworkInterceptor(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=60")
                .build();
    }
}
