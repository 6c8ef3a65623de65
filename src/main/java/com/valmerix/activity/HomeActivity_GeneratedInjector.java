package com.valmerix.activity;

/** Members injection of HomeActivity (its MainRepository) by its activity component. */
public interface HomeActivity_GeneratedInjector {
    void injectHomeActivity(HomeActivity activity);
}
