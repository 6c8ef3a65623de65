package com.valmerix.activity;

/** Members injection of MySavedListActivity by its activity component. */
public interface MySavedListActivity_GeneratedInjector {
    void injectMySavedListActivity(MySavedListActivity activity);
}
