package com.valmerix.activity;

/** Members injection of NewSignUpActivity by its activity component. */
public interface NewSignUpActivity_GeneratedInjector {
    void injectNewSignUpActivity(NewSignUpActivity activity);
}
