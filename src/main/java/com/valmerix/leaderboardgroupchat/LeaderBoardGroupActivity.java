/*
 * Hosts a class group screen with two tabs, a discussion chat and a leaderboard. onCreate reads
 * the class from the intent, shows a one-time intro dialog, requests the class details and
 * observes their arrival through ClassDetailsObserver. setupTabs builds the pager pages from the
 * activity's fields, so those must be read from the intent first. The settings icon opens
 * GroupDetailActivity for a result, and its reply either renames the group in place or closes this
 * screen with RESULT_OK.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ActivityLeaderBoardBinding;
import com.valmerix.databinding.DialogClassLeaderboardFirstOpenIntroBinding;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import retrofit2.Call;

public class LeaderBoardGroupActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int INITIAL_VALUE = 0;
    public ActivityLeaderBoardBinding binding;

    public int classId;
    public String classGroupName;
    public String sourceUrl;
    /**
     * May be null; the settings click then shows a toast instead of opening details, and a rename
     * then only updates the title.
     */
    public ClassDetails classDetails;
    public String classInviteLink;
    public ClassDetailsViewModel viewModel;
    public boolean isFromHomeToLeaderboard;
    public TabPagerAdapter pagerAdapter;
    /**
     * Set once a rename comes back from the details screen, so back then reports RESULT_OK to the
     * caller.
     */
    public boolean groupNameChanged;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setFullscreen(this);
        binding = ActivityLeaderBoardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The intro dialog is shown only the first time the leaderboard is opened
        if(!CommonUtil.Companion.getBooleanPref(this, "pref_has_opened_leaderboard")){
            final Dialog dialog = new Dialog(this);
            dialog.setCancelable(false);
            DialogClassLeaderboardFirstOpenIntroBinding binding1 = DialogClassLeaderboardFirstOpenIntroBinding.inflate(getLayoutInflater());
            dialog.setContentView(binding1.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            binding1.tvAccept.setOnClickListener(new DismissDialogListener(dialog));
            dialog.show();
            // Saved right after show, not on accept, so the dialog never reappears even if the app
            // closes while it is open.
            CommonUtil.Companion.putBooleanPref(this, "pref_has_opened_leaderboard", true);
        }

        if(getIntent() != null) {
            this.sourceUrl = getIntent().getStringExtra("sourceUrl");
            // Defaults to -1 when the extra is missing, and that value is still sent in the
            // request.
            this.classId = getIntent().getIntExtra("classId", -1);
            this.classInviteLink = getIntent().getStringExtra("classInviteLink");
            this.classGroupName = getIntent().getStringExtra("ClassGroupName");
            this.isFromHomeToLeaderboard = getIntent().getBooleanExtra("is_from_home_to_leaderboard", false);
        }

        this.viewModel = new ViewModelProvider(this).get(ClassDetailsViewModel.class);
        // String.format turns a null name into "null Group"; onActivityResult rewrites the title
        // in the same format.
        binding.tvTitle.setText(String.format("%s Group", classGroupName));
        binding.ivBackButton.setVisibility(View.VISIBLE);
        binding.ivSettings.setVisibility(View.VISIBLE);

        binding.ivSettings.setOnClickListener(this);
        binding.ivBackButton.setOnClickListener(this);

        // Binds the tabs now; they stay empty until setupTabs gives the pager an adapter.
        binding.tabs.setupWithViewPager(binding.viewPager);

        if (viewModel != null) {
            viewModel.userCacheManager = new UserCacheManager(this);
            // The request carries the token, class id and source URL; add takes the value first
            // and the name second.
            CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
            builder.add(viewModel.userCacheManager.getToken(), "token");
            builder.add(classId, "classId");
            builder.add(sourceUrl, "sourceUrl");
            CommonParams params = new CommonParams(builder);
            Call<ClassDetails> classDetailCall = RestClient.getNewApi().getClassDetail(params.getMap());
            classDetailCall.enqueue(new ClassDetailsResolver(viewModel, this, params.toString()));
            // Observing after queueing the call still works, since live data hands its latest
            // value to a new observer.
            viewModel.classDetails.observe(this, new ClassDetailsObserver(this));
        }
    }

    /**
     * Static and given the activity explicitly; it reads classId, classGroupName and
     * classInviteLink, so those must be set first. Page 0 is the chat and page 1 the leaderboard.
     */
    public static void setupTabs(LeaderBoardGroupActivity activity, boolean isLessThanMinUser) {
        Bundle bundle = new Bundle();
        bundle.putInt("classId", activity.classId);
        bundle.putString("ClassGroupName", activity.classGroupName);
        bundle.putBoolean("isLessThanMinUser", isLessThanMinUser);
        // isNoDataAvailable is always sent as true.
        bundle.putBoolean("isNoDataAvailable", true);
        bundle.putString("classInviteLink", activity.classInviteLink);

        activity.pagerAdapter = new TabPagerAdapter(activity.getSupportFragmentManager());
        Fragment chatFragment = new ClassGroupChatFragment();
        Bundle chatArgs = new Bundle();
        chatArgs.putInt("classId", activity.classId);
        chatArgs.putString("ClassGroupName", activity.classGroupName);
        chatFragment.setArguments(chatArgs);
        activity.pagerAdapter.addFragment(chatFragment, activity.getString(com.valmerix.R.string.discussion));
        LeaderboardFragment leaderboardFragment = new LeaderboardFragment();
        // The leaderboard gets the class id and name both as fields and in its arguments bundle;
        // the chat gets them only through arguments.
        leaderboardFragment.classId = bundle.getInt("classId");
        leaderboardFragment.className = bundle.getString("ClassGroupName");
        leaderboardFragment.setArguments(bundle);
        activity.pagerAdapter.addFragment(leaderboardFragment, activity.getString(com.valmerix.R.string.leaderboard_title));
        // setAdapter already shows the new pages; a further notifyDataSetChanged would recreate them
        // (getItemPosition is POSITION_NONE) while the same fragment instances are still added.
        activity.binding.viewPager.setAdapter(activity.pagerAdapter);
    }

    @Override
    public final void onBackPressed() {
        // Either flag makes back finish with RESULT_OK; otherwise the default back handling runs.
        if (isFromHomeToLeaderboard || groupNameChanged) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.valmerix.R.id.ivBackButton) {
            onBackPressed();
        }
        // Checked separately from the back button, but a view has one id, so at most one branch
        // runs.
        if (v.getId() == com.valmerix.R.id.ivSettings) {
            if(classDetails!=null) {
                Intent intent = new Intent(this, GroupDetailActivity.class);
                intent.putExtra("classDetailBean", classDetails.getClassDetailBean());
                intent.putExtra("classInviteLink", classInviteLink);
                // Request code 55 is the one onActivityResult matches.
                startActivityForResult(intent, 55);
                overridePendingTransition(com.valmerix.R.anim.fade_in, com.valmerix.R.anim.fade_out);
            }
            else{
                Toast.makeText(this, "Data not found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 55) {
            if (resultCode == Activity.RESULT_OK) {
                // A reply with a non-empty name is a rename; an OK reply without one closes this
                // screen with RESULT_OK, passing the outcome up.
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("ClassGroupName"))) {
                    classGroupName = data.getStringExtra("ClassGroupName");
                    if(classDetails!=null) {
                        // Keeps the cached details in step, so the next settings click sends the
                        // new name.
                        classDetails.getClassDetailBean().setClassGroupName(classGroupName);
                    }
                    binding.tvTitle.setText(String.format("%s Group", classGroupName));
                    groupNameChanged = true;
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        }
    }
}
