/*
 * Shows the results of one class test. onCreate reads the test and class from the intent, titles
 * the toolbar with the test name, and requests the test details. GetTestDetailsResolver hands the
 * reply to the view model, and TestDetailsObserver receives it from there. Back always finishes
 * with RESULT_OK.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.valmerix.databinding.ActivityTestDetailTableBinding;
import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Call;

public class TestDetailTableActivity extends AppCompatActivity implements View.OnClickListener {

    public int classId;
    public String testGuid;
    public String testName;
    public ActivityTestDetailTableBinding binding;
    public static final int INITIAL_VALUE = 0;
    public ClassTestViewModel2 viewModel;
    public ClassTestDetails testDetails;
    public final String[] tabTitles = {"Top Scorers", "Top Accuracy", "Low Performing"};
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setFullscreen(this);
        // Logged on every creation, including recreation after a configuration change.
        FirebaseAnalytics.getInstance(this).logEvent("gp_test_view", null);
        binding = ActivityTestDetailTableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.testGuid = getIntent().getStringExtra("TestGuid");
        this.testName = getIntent().getStringExtra("testName");
        // Defaults to -1 when the extra is absent; the value is sent to the server as is.
        this.classId = getIntent().getIntExtra("classId", -1);

        viewModel = new ViewModelProvider(this).get(ClassTestViewModel2.class);

        binding.toolbar.ivBackButton.setVisibility(View.VISIBLE);
        // The more icon is hidden yet still gets this listener; onClick ignores its clicks, as it
        // does those on llUser.
        binding.toolbar.ivMore.setVisibility(View.GONE);
        binding.toolbar.tvTitle.setText(testName);
        binding.toolbar.ivMore.setOnClickListener(this);
        binding.toolbar.ivBackButton.setOnClickListener(this);
        binding.toolbar.llUser.setOnClickListener(this);

        viewModel.userCacheManager = new UserCacheManager(this);
        CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
        // Two calls share this line: the token and the test GUID are added, each as value then
        // parameter name.
        builder.add(viewModel.userCacheManager.getToken(), "token"); builder.add(testGuid, "TestGuid");
        builder.add(classId, "classId");
        CommonParams params = new CommonParams(builder);
        Call<ClassTestDetails> classTestDetailsCall = RestClient.getNewApi().getClassTestDetails(params.getMap());
        classTestDetailsCall.enqueue(new GetTestDetailsResolver(viewModel, this, params.toString()));

        // Registered after queueing the call; live data still passes its latest value to this
        // observer.
        viewModel.testDetails.observe(this, new TestDetailsObserver(this));

        binding.tabs.setupWithViewPager(binding.mViewPager);
    }

    /**
     * Unlike the leaderboard screen, back here always reports RESULT_OK.
     */
    @Override
    public final void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.valmerix.R.id.ivBackButton) {
            onBackPressed();
        }
    }
}
