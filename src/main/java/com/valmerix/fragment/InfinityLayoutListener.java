/*
 * RxJava observer for StoreFragment's study-packages request. Each emitted list is shown and then
 * cached as JSON. A failure hides the packages section.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the study-packages reply for StoreFragment: shows the packages and caches them under
 * "StudyPackages", the key loadContent reads back when offline.
 */
public final class InfinityLayoutListener implements Observer<Object> {
    public final StoreFragment fragment;

    public InfinityLayoutListener(StoreFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * No Disposable is kept, so this observer never cancels the request.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Object it) {
        // An item that is not an ArrayList fails this cast.
        ArrayList packages = (ArrayList) it;
        if (packages != null) {
            StoreFragment.showPackages(fragment, packages);
            // Because the list is cached after it is shown, the cache holds the list last shown.
            CommonUtil.Companion.saveToCache(fragment.hostContext, "StudyPackages", new Gson().toJson(packages));
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // An error hides the section and does not fall back to cached packages.
        fragment.binding.llPackages.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
