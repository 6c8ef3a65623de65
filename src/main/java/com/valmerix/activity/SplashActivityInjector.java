package com.valmerix.activity;

/** Members injection of SplashActivity by its activity component. */
public interface SplashActivityInjector {
    void injectSplashActivity();
}
