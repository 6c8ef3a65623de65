package com.valmerix.activity;

/** Members injection of LoginOtpActivity by its activity component. */
public interface LoginOtpActivityInjector {
    void inject();
}
