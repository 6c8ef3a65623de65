/*
 * Receives a list of countries from an RxJava stream and shows it in a bottom-sheet picker on the
 * join-course screen. onNext inflates the dialog layout and checks that its list view and label
 * view exist. It shows the dialog while the activity is still alive, then stores a new
 * CountryAdapter on the activity and attaches it to the list. The adapter gets a
 * CurrencyPickListener holding the same list and dialog, so a pick can act on both. The other
 * Observer callbacks do nothing.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.CountryAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public final class CountryListObserver implements Observer {
    public final JoinNewCourseActivity activity;

    public CountryListObserver(JoinNewCourseActivity joinNewCourseActivity) {
        this.activity = joinNewCourseActivity;
    }

    @Override
    public final void onNext(Object obj) {
        // The emitted item must be an ArrayList, or this cast throws.
        ArrayList arrayList = (ArrayList) obj;
        int state = JoinNewCourseActivity.DEFAULT_STATE;
        JoinNewCourseActivity joinNewCourseActivity = this.activity;
        View view = joinNewCourseActivity.getLayoutInflater().inflate(R.layout.dialog_country_option, null, false);
        // viewId always holds the ID checked last, so the exception at the end names whichever
        // required view was not found.
        int viewId = R.id.rvCountryList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
        if (recyclerView != null) {
            viewId = R.id.tvOrderTotalLabel;
            if (((TextView) ViewBindings.findChildViewById(view, viewId)) != null) {
                BottomSheetDialog dialog = new BottomSheetDialog(joinNewCourseActivity);
                // The layout's root view must be a LinearLayout for this cast to succeed.
                dialog.setContentView((LinearLayout) view);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                try {
                    // The dialog is not shown on a finishing or destroyed activity. Any other
                    // failure in show is printed, and the adapter is still set up below.
                    if (!joinNewCourseActivity.isFinishing() && !joinNewCourseActivity.isDestroyed()) {
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                joinNewCourseActivity.countryAdapter = new CountryAdapter(joinNewCourseActivity, arrayList, joinNewCourseActivity.selectedCountry, new CurrencyPickListener(joinNewCourseActivity, arrayList, dialog));
                // Orientation 1 is vertical, and false means the list is not reversed.
                recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext(), 1, false));
                recyclerView.setAdapter(joinNewCourseActivity.countryAdapter);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
