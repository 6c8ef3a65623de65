/*
 * Rx observer that loads StoreFragment's packages list and its adapter. A non-empty list replaces
 * packages and caps the adapter at five rows, with a view-more control shown when there are more.
 * An empty list shows the empty view. Errors and completion are ignored.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.adapter.TopEducatorAdapter;

import java.util.List;

public final class TopEducatorsListObserver implements io.reactivex.rxjava3.core.Observer {
    public final StoreFragment presenter;

    public TopEducatorsListObserver(StoreFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(Object value) {
        List educators = (List) value;
        if (educators.size() != 0) {
            this.presenter.binding.packagesEmpty.setVisibility(View.GONE);
            this.presenter.packages.clear();
            int visibleCount;
            // Example: 7 educators give 5 rows with view-more visible, and 3 give all 3 with it
            // hidden; unlike TopEducatorsObserver, no remaining-count label is set.
            if (educators.size() > 5) {
                visibleCount = 5;
                this.presenter.binding.packagesViewMore.setVisibility(View.VISIBLE);
            } else {
                visibleCount = educators.size();
                this.presenter.binding.packagesViewMore.setVisibility(View.GONE);
            }

            // All items go into packages, and itemCount is set before notifyDataSetChanged, so the
            // redraw uses the new count.
            this.presenter.packages.addAll(educators);
            TopEducatorAdapter adapter = this.presenter.topEducatorsAdapter;
            adapter.itemCount = visibleCount;
            adapter.notifyDataSetChanged();
        } else {
            // An empty response shows the empty view and clears the previous packages.
            this.presenter.binding.packagesEmpty.setVisibility(View.VISIBLE);
            this.presenter.binding.packagesViewMore.setVisibility(View.GONE);
            this.presenter.packages.clear();
            // itemCount is zeroed along with packages, so the adapter's count matches the cleared
            // list.
            this.presenter.topEducatorsAdapter.itemCount = 0;
            this.presenter.topEducatorsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void onError(Throwable error) {
    }

    @Override
    public final void onComplete() {
    }
}
