/*
 * Builds the create-your-own-test screen: a toolbar, two network requests and a list of recently
 * practised chapters. The top dynamic tests and course data are always requested, while the user's
 * dynamic test count is requested only for a cached, unsubscribed user, each answered by its own
 * listener. Recent chapters come from two JSON lists in the default preferences, which are
 * reversed together and shown in a horizontal single-row grid. A "dynamic_test_started" broadcast
 * closes this screen; its receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.valmerix.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ViewActionListener;
import com.valmerix.R;
import com.valmerix.adapter.PopularTestAdapter;
import com.valmerix.adapter.TopicAdapter;
import com.valmerix.databinding.ActivityDynamicPopularTestBinding;
import com.valmerix.databinding.DynamicTestBottomSheetBinding;
import com.valmerix.datamodels.PracticeStatsResponse;
import com.valmerix.datamodels.TopDynamicTestAndCourseData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;

public class DynamicPopularTestActivity extends AppCompatActivity implements PopularTestAdapter.OnItemClickListener {

    public static final int initialCount;

    static {
        initialCount = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        CommonUtil.Companion.initActivity(this);
        super.onCreate(savedInstanceState);
        // self is this activity, passed as the context to the request listeners and dialog code
        // below.
        self = this;
        analytics = FirebaseAnalytics.getInstance(this);

        binding = ActivityDynamicPopularTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.getString("catName", "0");
        prefs.getString("catId", "0");

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // These params take effect only when the title's parent is a LinearLayout.
        params.gravity = Gravity.LEFT;
        binding.toolbar.tvTitle.setLayoutParams(params);
        binding.toolbar.tvTitle.setText(R.string.create_your_own_test);
        binding.toolbar.ivBack.setVisibility(View.VISIBLE);
        binding.toolbar.ivBack.setOnClickListener(new ViewActionListener(this, 1));
        binding.toolbar.ivInfo.setVisibility(View.VISIBLE);
        binding.toolbar.ivInfo.setOnClickListener(new InstructionClickListener(this));

        CommonParams.Builder builder = new CommonParams.Builder();
        // add takes the value first and the key second, as the token line below shows.
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        CommonParams commonParams = new CommonParams(builder);
        Call<TopDynamicTestAndCourseData> call = RestClient.getNewApi().getTopDynamicTestAndCourseData(commonParams.getMap());
        // enqueue sends the request asynchronously, and the listener gets the response later.
        call.enqueue(new TestStartListener(self, self, commonParams.toString()));

        new BottomSheetDialog(self);
        DynamicTestBottomSheetBinding.inflate(self.getLayoutInflater());

        IntentFilter finishReceiverFilter = new IntentFilter("dynamic_test_started");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; this receiver must be
        // unregistered in onDestroy.
        ContextCompat.registerReceiver(this, finishReceiver, finishReceiverFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // The count is fetched only when a user is cached and has no subscription.
        if(userCacheManager.getUser() != null && !userCacheManager.isSubscribed())
        {
            CommonParams.Builder builder1 = new CommonParams.Builder();
            builder1.add(userCacheManager.getToken(), "token");
            builder1.add("YOUR_API_KEY", "apiKey");
            CommonParams commonParams1 = new CommonParams(builder1);

            Call<PracticeStatsResponse> userDynamicTestCount = RestClient.getNewApi().getUserDynamicTestCount(commonParams1.getMap());
            userDynamicTestCount.enqueue(new PracticeStatsResolver(this, self, commonParams1.toString()));
        }

        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();

        String jsonString = prefs.getString("recentchapterIds", null);
        // Gson returns null for a null string, so a missing preference gives a null list and hides
        // the section.
        ArrayList<String> recentchapterIds = gson.fromJson(jsonString, type);

        Gson namesGson = new Gson();
        Type namesType = new TypeToken<ArrayList<String>>() {
        }.getType();

        String namesJson = prefs.getString("recent5chapterNames", null);
        ArrayList<String> recent5chapterNames = namesGson.fromJson(namesJson, namesType);

        if (recentchapterIds != null && recentchapterIds.size() > 0) {
            // Both lists are reversed together so ids and names stay paired by index: [a, b, c]
            // with [A, B, C] becomes [c, b, a] with [C, B, A], last stored first.
            Collections.reverse(recentchapterIds);
            Collections.reverse(recent5chapterNames);
            binding.rvPracticeTest.setVisibility(View.VISIBLE);
            analytics.logEvent("LearnScr_PrctRev_view", null);
            TopicAdapter topicAdapter = new TopicAdapter(this, recentchapterIds, recent5chapterNames);
            binding.rvPracticeTest.setAdapter(topicAdapter);
            int numberOfColumns = 1;
            // A one-row horizontal grid, so chapters scroll sideways.
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, numberOfColumns, GridLayoutManager.HORIZONTAL, false);
            binding.rvPracticeTest.setLayoutManager(mLayoutManager);
        } else {
            // The list and its heading are hidden together when there is nothing recent.
            binding.rvPracticeTest.setVisibility(View.GONE);
            binding.tvPractice.setVisibility(View.GONE);
        }
    }

    /**
     * These fields are assigned in onCreate before any other method uses them.
     */
    public UserCacheManager userCacheManager;
    public DynamicPopularTestActivity self;
    public SharedPreferences prefs;
    public ActivityDynamicPopularTestBinding binding;
    public FirebaseAnalytics analytics;

    /**
     * The same instance must be passed to register and unregister.
     */
    public final FinishReceiver finishReceiver = new FinishReceiver();

    private final class FinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast that matches the filter closes this screen.
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Pairs with the registration in onCreate.
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }
}
