/*
 * Fetches recommendations for one type per call and routes the reply to one of two LiveData
 * holders that screens observe. Each call reads the stored token and posts it with the type.
 * Success and failure both set a non-null list on the matching holder. The two holders are
 * independent, so loading tests leaves content untouched and the reverse.
 */
package com.valmerix.repository;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * Loads the user's recommendations: "recommended_content" fills {@link #getRecommendedContent()},
 * "recommended_test" fills {@link #getRecommendedTests()}. A failed call posts an empty list.
 */
public class RecommendationRepository {

    private final Activity activity;
    private final MutableLiveData<ArrayList<Content>> recommendedContent = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<Test>> recommendedTests = new MutableLiveData<>();

    public RecommendationRepository(Activity activity) {
        this.activity = activity;
    }

    public void loadRecommendations(final String type) {
        CommonParams.Builder builder = new CommonParams.Builder();
        // CommonParams.Builder.add takes the value first and the key second. The token is read
        // fresh from UserCacheManager on every call.
        builder.add(new UserCacheManager(activity).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(type, "type");
        CommonParams params = new CommonParams(builder);
        RestClient.getNewApi().getRecommendations(params.getMap()).enqueue(new ResponseResolver<RecommendationsResponse>(activity, "Recommendations", params.toString()) {
            @Override
            public void success(RecommendationsResponse response) {
                // Only the exact string "recommended_test" selects tests. Any other type, null
                // included, fills the content holder.
                if ("recommended_test".equals(type)) {
                    // A null response or a missing list becomes an empty list, so observers cannot
                    // tell an empty result from a failed call.
                    recommendedTests.setValue(response != null && response.getTests() != null ? response.getTests() : new ArrayList<>());
                } else {
                    recommendedContent.setValue(response != null && response.getContents() != null ? response.getContents() : new ArrayList<>());
                }
            }

            @Override
            public void failure(APIError error) {
                if ("recommended_test".equals(type)) {
                    recommendedTests.setValue(new ArrayList<>());
                } else {
                    recommendedContent.setValue(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Read-only view of the holder; it has no value until the first load finishes.
     */
    public LiveData<ArrayList<Content>> getRecommendedContent() {
        return recommendedContent;
    }

    public LiveData<ArrayList<Test>> getRecommendedTests() {
        return recommendedTests;
    }
}
