/*
 * Receives package search results and shows them in the search screen's results list. Each
 * non-empty list, and an empty one when showAllCategories is set, gets a new PackageListAdapter;
 * otherwise the results section is hidden. When showAllCategories is set, an extra item is
 * inserted at the front.
 */
package com.valmerix.fragment;

import android.view.View;

import java.util.ArrayList;

import com.valmerix.adapter.PackageListAdapter;
import com.valmerix.datamodels.PackageItem;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SearchResultObserver implements Observer<ArrayList<PackageItem>> {
    public final SearchAllFragment fragment;

    public SearchResultObserver(SearchAllFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(ArrayList<PackageItem> arrayList) {
        ArrayList<PackageItem> packageItems = arrayList;
        SearchAllFragment searchAllFragment = fragment;
        if (packageItems.size() != 0) {
            if (searchAllFragment.showAllCategories) {
                // The extra item's fields are set only through the three init calls, and it goes
                // at index 0. For example, 3 results become 4 items with this one first.
                PackageItem packageItem = new PackageItem();
                packageItem.initTitle();
                packageItem.initId();
                packageItem.initType();
                packageItems.add(0, packageItem);
            }
            searchAllFragment.binding.resultsLayout.setVisibility(View.VISIBLE);
            searchAllFragment.binding.rvResults.setAdapter(new PackageListAdapter("SearchAll", searchAllFragment.getActivity(), packageItems, searchAllFragment.showAllCategories));
            return;
        }
        // With no results and showAllCategories set, the list still shows one row: the inserted
        // item.
        if (searchAllFragment.showAllCategories) {
            PackageItem promoItem = new PackageItem();
            promoItem.initTitle();
            promoItem.initId();
            promoItem.initType();
            packageItems.add(0, promoItem);
            searchAllFragment.binding.resultsLayout.setVisibility(View.VISIBLE);
            searchAllFragment.binding.rvResults.setAdapter(new PackageListAdapter("SearchAll", searchAllFragment.getActivity(), packageItems, searchAllFragment.showAllCategories));
            return;
        }
        // An empty result without showAllCategories hides the results section and leaves the old
        // adapter in place.
        searchAllFragment.binding.resultsLayout.setVisibility(View.GONE);
    }

    /**
     * Errors are ignored, so the results view keeps its last state.
     */
    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
