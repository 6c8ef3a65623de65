package com.valmerix.activity;

/** Members injection of SavedDocVideoActivity by its activity component. */
public interface SavedDocVideoActivity_GeneratedInjector {
    void injectSavedDocVideoActivity();
}
