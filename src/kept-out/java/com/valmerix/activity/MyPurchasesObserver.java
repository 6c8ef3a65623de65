/*
 * Receives the bundles response for the purchases screen, hides the loading view, and fills the
 * activity's item list with bundles that pass a course-chapter check. Each included bundle gets a
 * colour in rotation. It then builds the list adapter, caps the shown rows at five behind a
 * view-all button, and hides the whole purchases section when nothing is left. All screen updates
 * happen in onNext.
 */
package com.valmerix.activity;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.BuyTogetherAdapter;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.datamodels.BundlesResponse;
import com.valmerix.datamodels.CourseChapter;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MyPurchasesObserver implements Observer<BundlesResponse> {
    public final MyPurchasesActivity myPurchasesActivity;

    public MyPurchasesObserver(MyPurchasesActivity myPurchasesActivity) {
        this.myPurchasesActivity = myPurchasesActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        th.getMessage().toString();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(BundlesResponse bundlesResponse) {
        ((LinearLayout) this.myPurchasesActivity.binding.loadingLayout).setVisibility(8);
        // Three colour resource ids, handed out in turn to the included bundles.
        ArrayList colors = new ArrayList();
        colors.add(Integer.valueOf(R.color.infinityColor1));
        colors.add(Integer.valueOf(R.color.infinityColor2));
        colors.add(Integer.valueOf(R.color.infinityColor3));
        // A null response, null data or an empty list hides the purchases section and returns
        // before any adapter is set.
        if (bundlesResponse == null || bundlesResponse.data == null || bundlesResponse.data.size() == 0) {
            this.myPurchasesActivity.binding.purchasesSection.setVisibility(8);
            return;
        }
        ((RecyclerView) this.myPurchasesActivity.binding.recyclerView).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(((RecyclerView) this.myPurchasesActivity.binding.recyclerView).getContext(), 1, false));
        Iterator<BundleItem> it = bundlesResponse.data.iterator();
        int colorIndex = 0;
        while (it.hasNext()) {
            BundleItem next = it.next();
            boolean include = false;
            // With no cached course chapters, include stays false, so no bundle is added.
            if (this.myPurchasesActivity.userCacheManager.getUserData().getCourseChapters() != null && this.myPurchasesActivity.userCacheManager.getUserData().getCourseChapters().size() > 0) {
                Iterator<CourseChapter> it2 = this.myPurchasesActivity.userCacheManager.getUserData().getCourseChapters().iterator();
                // A bundle is included as soon as one chapter is found whose course ids lack the
                // bundle's id; if every chapter lists it, the bundle is skipped.
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    } else if (!it2.next().getCourseIds().contains(next.getId())) {
                        include = true;
                        break;
                    }
                }
            }
            if (include) {
                // The colour index wraps after 2, so five included bundles get colours 1, 2, 3, 1,
                // 2 in order.
                if (colorIndex > 2) {
                    colorIndex = 0;
                }
                next.setColor((Integer) colors.get(colorIndex));
                colorIndex++;
                // Included bundles are appended to the activity's existing items list, and the
                // adapter below receives that same list.
                this.myPurchasesActivity.items.add(next);
            }
        }
        MyPurchasesActivity myPurchasesActivity = this.myPurchasesActivity;
        BuyTogetherAdapter buyTogetherAdapter = new BuyTogetherAdapter(myPurchasesActivity, myPurchasesActivity.items, new PurchaseItemClickListener(this));
        this.myPurchasesActivity.adapter = buyTogetherAdapter;
        // With more than five items only five rows are counted and the view-all button is shown.
        // For example, seven items show five rows, while four items show all four and hide the
        // button.
        if (this.myPurchasesActivity.items.size() > 5) {
            this.myPurchasesActivity.binding.viewAllButton.setVisibility(0);
            this.myPurchasesActivity.adapter.itemCount = 5;
        } else {
            this.myPurchasesActivity.binding.viewAllButton.setVisibility(8);
            this.myPurchasesActivity.adapter.itemCount = this.myPurchasesActivity.items.size();
        }
        ((RecyclerView) this.myPurchasesActivity.binding.recyclerView).setAdapter(buyTogetherAdapter);
        // This is reached when the response had bundles but none passed the chapter check; the
        // adapter is still attached, but the section is hidden.
        if (this.myPurchasesActivity.items.size() == 0) {
            this.myPurchasesActivity.binding.purchasesSection.setVisibility(8);
        }
    }
}
