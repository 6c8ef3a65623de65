package com.valmerix.activity;

/** Members injection of ForgotPasswordActivity by its activity component. */
public interface ForgotPasswordInjector {
    void injectForgotPasswordActivity();
}
