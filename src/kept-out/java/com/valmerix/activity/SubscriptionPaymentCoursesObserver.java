/*
 * Takes a bundles response from an RxJava stream and fills the activity's bundle list, views and
 * adapter with it. Each bundle gets one of three colours in turn and is appended to the activity's
 * bundleList. A new SubscriptionBundleAdapter then shows that list in a vertical RecyclerView.
 * When more than five bundles are held, the adapter's visible count is capped at five and the
 * view-more text is shown. A null, dataless or empty response hides the bundles layout instead.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.BundleItem;
import com.valmerix.datamodels.BundlesResponse;

import java.util.ArrayList;

public final class SubscriptionPaymentCoursesObserver implements io.reactivex.rxjava3.core.Observer {
    public final SubscriptionPaymentActivity_Depricated activity;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object o) {
        // The cast assumes the stream emits BundlesResponse objects; any other type throws
        // ClassCastException.
        BundlesResponse bundlesResponse = (BundlesResponse) o;
        SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_depricated = activity;
        // The loader is hidden (8 is View.GONE) before the data is checked, so it goes away even
        // when no bundles arrive.
        subscriptionPaymentActivity_depricated.binding.loaderLayout.setVisibility(8);
        ArrayList arrayList = new ArrayList();
        arrayList.add(com.valmerix.R.color.infinityColor1);
        arrayList.add(com.valmerix.R.color.infinityColor2);
        arrayList.add(com.valmerix.R.color.infinityColor3);
        if (bundlesResponse != null && bundlesResponse.data != null && bundlesResponse.data.size() != 0) {
            subscriptionPaymentActivity_depricated.binding.rvBundles.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(subscriptionPaymentActivity_depricated.binding.rvBundles.getContext(), 1, false));
            ArrayList arrayList2 = subscriptionPaymentActivity_depricated.bundleList;

            // Cycle the three infinity colours over the bundles
            int i = 0;
            // Example with five bundles: the colour index runs 0, 1, 2, 0, 1, so the fourth bundle
            // reuses the first colour.
            for (BundleItem bundleItem : bundlesResponse.data) {
                if (i > 2) {
                    i = 0;
                }
                bundleItem.setColor((Integer) arrayList.get(i));
                i++;
                // Bundles are appended to the activity's existing list, which is not cleared here,
                // so the size checks below count any entries it already held.
                arrayList2.add(bundleItem);
            }

            subscriptionPaymentActivity_depricated.bundleAdapter = new com.valmerix.adapter.SubscriptionBundleAdapter(subscriptionPaymentActivity_depricated, arrayList2, new SubscriptionCourseClickListener(this));
            subscriptionPaymentActivity_depricated.binding.bundlesLayout.setVisibility(0);
            // With more than five bundles, e.g. seven, the adapter is told to show five and the
            // view-more text becomes visible (0 is View.VISIBLE); otherwise the visible count
            // equals the list size.
            if (arrayList2.size() > 5) {
                subscriptionPaymentActivity_depricated.binding.tvViewMore.setVisibility(0);
                subscriptionPaymentActivity_depricated.binding.tvViewMore.setVisibility(0);
                subscriptionPaymentActivity_depricated.bundleAdapter.visibleItemCount = 5;
            } else {
                subscriptionPaymentActivity_depricated.binding.tvViewMore.setVisibility(8);
                subscriptionPaymentActivity_depricated.bundleAdapter.visibleItemCount = arrayList2.size();
            }
            subscriptionPaymentActivity_depricated.binding.rvBundles.setAdapter(subscriptionPaymentActivity_depricated.bundleAdapter);
            if (arrayList2.size() == 0) {
                subscriptionPaymentActivity_depricated.binding.bundlesLayout.setVisibility(8);
                return;
            }
            return;
        }
        subscriptionPaymentActivity_depricated.binding.bundlesLayout.setVisibility(8);
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable b) {
    }

    @Override
    public final void onError(Throwable th) {
        Throwable th2 = th;
        th2.getMessage().toString();
    }

    public SubscriptionPaymentCoursesObserver(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_depricated) {
        this.activity = subscriptionPaymentActivity_depricated;
    }
}
