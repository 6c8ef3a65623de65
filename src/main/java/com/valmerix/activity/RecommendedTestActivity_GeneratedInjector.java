package com.valmerix.activity;

/** Members injection of RecommendedTestActivity by its activity component. */
public interface RecommendedTestActivity_GeneratedInjector {
    void injectRecommendedTestActivity(RecommendedTestActivity activity);
}
