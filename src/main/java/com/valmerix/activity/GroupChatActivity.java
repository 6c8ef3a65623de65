/*
 * Shows one group's two question tabs and two bottom sheets. onCreate reads the group id, name and
 * bundle id from the intent, sets the title, gives both tab fragments one bundle carrying the
 * group id as catId, and wires the back, share and ask buttons. The rows of both sheets call back
 * into this activity through listener objects. share builds a web-link request from the token,
 * group id and name, and passes the reply to ShareLinkResolver. groupId, groupName, appPrefs and
 * userCache are set once in onCreate and read by the later methods.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.wonderslate.appinapp.views.ButtonClickListener;
import com.android.wonderslate.appinapp.views.MultiActionClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.Course.ActionClickListener3;
import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.DialogShareBinding;
import com.valmerix.fragment.MoreFragment;
import com.valmerix.fragment.RecentQuestionFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * The study group of one exam category (opened from a course's study-group row and the study
 * group list): its top and recent doubts (the forum's questions of the category, groupId being the
 * forum's catId); its options sheet opens the group's forum, test questions to answer, the user's
 * activity and Ask AI; the share button's sheet sends the group's link.
 */
public class GroupChatActivity extends AppCompatActivity {
    /**
     * Null unless the "chat_group_id" extra is present; used as catId for both tabs and as both
     * contentId and catId when sharing.
     */
    public String groupId;
    public String groupName;
    public int groupBundleId;
    /**
     * Read once from UserCacheManager in onCreate; decides whether the options sheet shows the
     * free-question count.
     */
    public boolean isSubscribed;
    public SharedPreferences appPrefs;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCache;
    /**
     * Holds the latest options sheet; each showOptionsSheet call creates a fresh dialog and
     * overwrites this field.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Registered in onCreate because registerForActivityResult must be called before the activity
     * reaches the started state.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        appPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        userCache = new UserCacheManager(this);
        isSubscribed = userCache.isSubscribed();
        Bundle extras = getIntent().getExtras();
        // With no extras, groupId and groupName stay null, and Java's string concatenation makes
        // the title read "null Study Group".
        if (extras != null) {
            groupId = extras.getString("chat_group_id");
            groupName = extras.getString("chat_group_name");
            groupBundleId = extras.getInt("group_bundle_id", 0);
        }
        // Ask AI answers come back here; nothing on this screen depends on them.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

        ((TextView) findViewById(R.id.tvTitle)).setText(groupName + " Study Group");
        findViewById(R.id.ivBackButton).setOnClickListener(v -> finish());
        findViewById(R.id.ivShare).setOnClickListener(v -> showShareSheet());
        findViewById(R.id.tvAskQuestion).setOnClickListener(v -> showOptionsSheet());

        // One Bundle instance goes to both fragments, so both receive the same catId.
        Bundle group = new Bundle();
        group.putString("catId", groupId);
        Fragment topDoubts = new MoreFragment();
        topDoubts.setArguments(group);
        Fragment recent = new RecentQuestionFragment();
        recent.setArguments(group);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(topDoubts, "Top Doubts");
        pagerAdapter.addFragment(recent, "Recent");
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    /** The share sheet, as the content screen's: share, WhatsApp and cancel. */
    public final void showShareSheet() {
        DialogShareBinding sheet = DialogShareBinding.inflate(LayoutInflater.from(this));
        BottomSheetDialog shareBottomSheet = new BottomSheetDialog(this);
        shareBottomSheet.setContentView(sheet.getRoot());
        shareBottomSheet.setCancelable(false);
        shareBottomSheet.setCanceledOnTouchOutside(true);
        firebaseAnalytics.logEvent("Share_popup1_view", null);
        // Showing a dialog for a finishing or destroyed activity fails with a bad window token, so
        // the sheet is shown only while the activity is alive. The listeners below are attached
        // either way.
        if (!isFinishing() && !isDestroyed()) {
            shareBottomSheet.show();
        }
        // Each share listener gets this activity and the sheet; the leading integer is read by
        // that listener class, not here.
        sheet.tvShare.setOnClickListener(new ActionClickListener3(2, this, shareBottomSheet));
        sheet.tvWhatsapp.setOnClickListener(new ButtonClickListener(3, this, shareBottomSheet));
        sheet.tvWhatsAppShare.setOnClickListener(new MultiActionClickListener(3, this, shareBottomSheet));
        sheet.tvCancel.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("Share_popup1_cancel", null);
            shareBottomSheet.dismiss();
        });
    }

    /** The group's options: forum, test questions, my activity and the Ask AI input. */
    public final void showOptionsSheet() {
        bottomSheetDialog = new BottomSheetDialog(this);
        View sheet = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_ask_question_option, null);
        bottomSheetDialog.setContentView(sheet);
        TextView freeQuestions = bottomSheetDialog.findViewById(R.id.tvSubtitle);
        // Falls back to 15 when "freeAttemptsForAi" has never been stored.
        int freeAttempts = appPrefs.getInt("freeAttemptsForAi", 15);
        // Example: an unsubscribed user with the stored value 7 sees "7 Free Questions Available";
        // a subscriber sees no subtitle.
        if (isSubscribed) {
            freeQuestions.setVisibility(View.GONE);
        } else {
            freeQuestions.setVisibility(View.VISIBLE);
            freeQuestions.setText(freeAttempts + " Free Questions Available");
        }
        // Each option listener receives this activity. The rows are looked up on the dialog, which
        // works because setContentView ran first.
        bottomSheetDialog.findViewById(R.id.llAskAi).setOnClickListener(new GroupChatForumClickListener(this));
        bottomSheetDialog.findViewById(R.id.rlTestQuestion).setOnClickListener(new DiscussQuestionsClickListener(this));
        bottomSheetDialog.findViewById(R.id.rlMyActivity).setOnClickListener(new GroupChatMyActivityClickListener(this));
        bottomSheetDialog.findViewById(R.id.clAskAi).setVisibility(View.VISIBLE);
        bottomSheetDialog.findViewById(R.id.etUserInput).setOnClickListener(new AskAiClickListener(this));
        // This listener also receives the subtitle view that shows the free-question count.
        bottomSheetDialog.findViewById(R.id.llAskQues).setOnClickListener(new AskAiClickListener2(this, freeQuestions));
        bottomSheetDialog.findViewById(R.id.ivCross).setOnClickListener(new AskAiCloseListener(this));
        bottomSheetDialog.show();
    }

    /** Shares the group's link from the share pop-up (0 and 1 are its two share buttons). */
    public final void shareApp(int target) {
        share(target);
    }

    /** Asks the server for the group's web link; ShareLinkResolver opens the share chooser. */
    public final void share(int target) {
        // CommonParams.Builder.add takes the value first and the key second; groupId fills both
        // contentId and catId, with type fixed to "group".
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(groupId, "contentId");
        builder.add("group", "type");
        builder.add(groupId, "catId");
        builder.add(groupName, "catName");
        CommonParams params = new CommonParams(builder);
        // enqueue returns at once. The reply goes to ShareLinkResolver, which gets the activity
        // twice and the parameters' string form.
        RestClient.getNewApi().createWebUrl(params.getMap()).enqueue(new ShareLinkResolver(this, this, params.toString()));
    }
}
