/*
 * Shows a course's live classes in a list built from the fragment's arguments. The identifiers and
 * a JSON array of course content are read, Gson parses the array, and a LiveClassAdapter shows the
 * entries; an empty or missing array hides the list. A local "content_purchased" broadcast makes
 * every row rebind. The receiver is registered when the view is created and removed in
 * onDestroyView. A ScrollChangedListener that gets this fragment watches the outer scroll view.
 */
package com.valmerix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.SubCourseActivity__;
import com.valmerix.adapter.LiveClassAdapter;
import com.valmerix.databinding.VideoFragmentBinding;
import com.valmerix.datamodels.CourseContentDatum;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class LiveClassFragment extends Fragment {

    public UserCacheManager userCacheManager;
    public String courseId;
    public String baseCourseId;
    public String catId;
    public String catName;
    public String hierarchy;
    public LiveClassAdapter adapter;
    public static final int DEFAULT_CODE = 0;
    public VideoFragmentBinding binding;
    public CourseDetailsObject courseDetails;
    /**
     * Rebinds every row after a purchase so rows can redraw their state; the null check covers an
     * empty content list, where no adapter is created.
     */
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RecyclerView.Adapter currentAdapter = adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
            }
        }
    };

    public LiveClassFragment() {
        // do nothing
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = VideoFragmentBinding.inflateVideo(getLayoutInflater());

        View rootView = binding.getRelativeRoot();
        ((RecyclerView)binding.progressView).setNestedScrollingEnabled(false);
        userCacheManager = new UserCacheManager(getActivity());
        if (getActivity() != null)
            FirebaseAnalytics.getInstance(getActivity()).logEvent("SubCourseScr_LiveClass", null);

        // Missing string keys become "" rather than null before they reach the adapter;
        // courseDetails stays null when the parcelable is absent.
        if (getArguments() != null) {
            courseId = getArguments().getString("courseId", "");
            baseCourseId = getArguments().getString("baseCourseId", "");
            catId = getArguments().getString("catId", "");
            catName = getArguments().getString("catName", "");
            hierarchy = getArguments().getString("hierarchy", "");

            courseDetails = getArguments().getParcelable("courseDetailsObject");
        }

        // getInt returns 0 when "bundleId" is missing.
        final int bundleId = getArguments().getInt("bundleId");
        final boolean isInfinity = getArguments().getBoolean("isInfinity", false);
        final Gson gson = new Gson();
        // With no "course_content" key, the fallback is the JSON of an empty list, so Gson yields
        // an empty list and the else branch hides the list; a stored "null" string gives null,
        // which the next check also handles.
        ArrayList<CourseContentDatum> list = gson.fromJson(
                getArguments().getString("course_content", gson.toJson(new ArrayList<CourseContentDatum>()))
                , new TypeToken<ArrayList<CourseContentDatum>>() {}.getType());

        if (list != null && list.size() != 0) {
            ((RecyclerView)binding.progressView).setVisibility(View.VISIBLE);
            // The host must be a SubCourseActivity__, or this cast throws ClassCastException.
            WebView webView = ((SubCourseActivity__) getActivity()).webView;
            adapter = new LiveClassAdapter(courseDetails, getActivity(), list, courseId, baseCourseId, catId, catName, hierarchy, bundleId, isInfinity);

            ((RecyclerView)binding.progressView).setLayoutManager(new LinearLayoutManager(getActivity()));
            ((RecyclerView)binding.progressView).setAdapter(adapter);
        } else {
            ((RecyclerView)binding.progressView).setVisibility(View.GONE);
        }

        // Registered on each view creation and paired with the unregister in onDestroyView, so a
        // recreated view does not add a second registration.
        if(getActivity()!=null)
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(purchaseReceiver, new IntentFilter("content_purchased"));

        if (getActivity() != null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String per_month_cost = preferences.getString("per_month_cost", "99");
            String total_emoney_currency = preferences.getString("total_emoney_currency", "\u20b9");
        }

        ((NestedScrollView)binding.containerLayout).getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Uses the same activity null check as the registration, then runs super last.
        if(getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(purchaseReceiver);
        }
        super.onDestroyView();
    }
}
