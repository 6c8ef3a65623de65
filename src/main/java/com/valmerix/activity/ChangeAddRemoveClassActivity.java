/*
 * Shows a menu screen for changing, adding or removing the user's class or exam and for exploring
 * courses. onCreate picks the label wording from a category name stored in default
 * SharedPreferences. It wires each card to log an analytics event and open LeaveCategoryActivity
 * or JoinNewCourseActivity with extras, and it starts an asynchronous fetch of enrolled courses
 * handled by EnrolledCoursesCallback. A persisted visit counter decides whether a tutorial video
 * card or a toolbar help icon appears; the icon opens a bottom-sheet video dialog through
 * VideoDialogClickListener. onDestroy clears static references held on CommonUtil.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class ChangeAddRemoveClassActivity extends AppCompatActivity {

    public com.valmerix.databinding.CardGridBinding binding;
    public FirebaseAnalytics mFirebaseAnalytics;
    public SharedPreferences sharedpreferences;
    public String catName;
    public int currentIndex;
    public HashMap<String, String> paramMap;
    public ArrayList<String> classList;
    public UserCacheManager userCacheManager;
    @SuppressLint("CommitPrefEdits")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        binding = com.valmerix.databinding.CardGridBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        paramMap = new HashMap<>();
        classList = new ArrayList<>();
        userCacheManager=new UserCacheManager(this);
        // When the key is absent, the default "0" is not empty, so the exam wording below is used;
        // only a stored empty string reaches the combined class/exam wording.
        catName = sharedpreferences.getString("catName", "0");
        if (!TextUtils.isEmpty(catName))
        {
            // The match is case-sensitive for just these two spellings: "Class 10" gets class
            // labels, while "CLASS 10" or "Exams" falls to the exam labels.
            if (catName.contains("Class") || catName.contains("class"))
            {

                binding.toolbar.tvTitle.setText(getString(R.string.change_add_class));
                binding.tvChangeClass.setText(getString(R.string.change_class));
                binding.tvRemoveClass.setText(getString(R.string.remove_class));
                binding.tvAddClass.setText(getString(R.string.add_class));
            }
            else {
                binding.toolbar.tvTitle.setText(getString(R.string.change_add_exam));
                binding.tvChangeClass.setText(getString(R.string.change_exam));
                binding.tvRemoveClass.setText(getString(R.string.remove_exam));
                binding.tvAddClass.setText(getString(R.string.add_exam));
            }
        }else {
            binding.toolbar.tvTitle.setText(getString(R.string.change_add_exam));
            binding.tvChangeClass.setText(getString(R.string.change_class_exam));
            binding.tvRemoveClass.setText(getString(R.string.remove_class_exam));
            binding.tvAddClass.setText(getString(R.string.add_class_exam));

        }


        binding.toolbar.ivBack.setVisibility(View.VISIBLE);

        binding.cvChangeClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirebaseAnalytics.logEvent("ChooseCat_ChangeExam_click",null);
                Intent intent=new Intent(ChangeAddRemoveClassActivity.this, LeaveCategoryActivity.class);
                // Passes the label shown on screen, so the next screen's title follows the
                // class/exam wording chosen above; the change and remove cards differ here only in
                // which label they pass.
                intent.putExtra("leaveCategoryActivityTitle", binding.tvChangeClass.getText().toString());
                startActivity(intent);

            }
        });

        binding.cvAddClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirebaseAnalytics.logEvent("ChooseCat_AddExam_click",null);
                // Add mode: every course flag is false and isFromLeaveActivity is true, unlike the
                // explore card below, which sets show_all_courses and show_category_courses to
                // true.
                Intent intent=new Intent(ChangeAddRemoveClassActivity.this, JoinNewCourseActivity.class);
                intent.putExtra("isFromLeaveActivity", true);
                intent.putExtra("show_all_courses", false);
                intent.putExtra("default_selection", false);
                intent.putExtra("category_notification", false);
                startActivity(intent);
            }
        });

        binding.cvRemoveClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirebaseAnalytics.logEvent("ChooseCat_RemoveExam_click",null);
                Intent intent=new Intent(ChangeAddRemoveClassActivity.this, LeaveCategoryActivity.class);
                intent.putExtra("leaveCategoryActivityTitle", binding.tvRemoveClass.getText().toString());
                startActivity(intent);
            }
        });

        binding.cvExploreCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirebaseAnalytics.logEvent("ExploreCourses_view",null);
                Bundle extras = new Bundle();
                extras.putBoolean("default_selection", false);
                extras.putBoolean("show_all_courses", true);
                extras.putBoolean("show_category_courses", true);
                startActivity(new Intent(ChangeAddRemoveClassActivity.this, JoinNewCourseActivity.class).putExtras(extras));

            }
        });

        // Each add call takes the value first and the parameter name second; the user id and token
        // come from the cached user, and course progress is requested as 0.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY","apiKey");
        builder.add(userCacheManager.getUserId(),"UserId");
        builder.add(0,"ShowCourseProgress");
        CommonParams commonParams = new CommonParams(builder.add(userCacheManager.getToken(), "token"));
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // result to EnrolledCoursesCallback on the main thread, so onCreate finishes without
        // waiting; the callback also receives the request parameters as a string.
        Call<CourseDictionary> call = RestClient.getNewApi().getEnrolledCourses(commonParams.getParams());
        String params = commonParams.toString();
        call.enqueue(new EnrolledCoursesCallback(this,this,params));

        binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        userCacheManager=new UserCacheManager(this);

        // Counts how many times this screen has been created; a fresh install reads 0.
        int visits = sharedpreferences.getInt(AppConstants.CHANGE_CLASS_VISITS,0);

        BottomSheetDialog watchDialog = new BottomSheetDialog(this);
        watchDialog.setContentView(R.layout.activity_video_watch_dialog);
        com.valmerix.databinding.SimpleItemBinding dialogBinding = com.valmerix.databinding.SimpleItemBinding.inflate(LayoutInflater.from(this));
        // This second setContentView replaces the layout set just before, so the dialog shows
        // dialogBinding's root, and the listeners below act on those views.
        watchDialog.setContentView(dialogBinding.getRoot());


        dialogBinding.watchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs both the dialog click and the tutorial view before playing the video and
                // closing the sheet.
                mFirebaseAnalytics.logEvent("ChangeExam_dialogvid_tutorial_click", null);
                mFirebaseAnalytics.logEvent("ChangeExam_vid_tutorial_view", null);
                String videoId = "-0Z9rSrIJlA";
                CommonUtil.Companion.playVideo(ChangeAddRemoveClassActivity.this, videoId);
                watchDialog.dismiss();

            }
        });

        binding.cardLast.setOnClickListener(new NoOpClickListener());
        
        // A view keeps a single click listener, so this one replaces the no-op listener set just
        // above and is the one that runs.
        binding.cardLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String videoId = "-0Z9rSrIJlA";
                mFirebaseAnalytics.logEvent("ChangeExam_vid_tutorial_click", null);
                CommonUtil.Companion.playVideo(ChangeAddRemoveClassActivity.this, videoId);

            }
        });

        // First visit shows the tutorial card; later visits show a help icon in the toolbar instead
        if (visits == 0) {
            binding.cardLast.setVisibility(View.VISIBLE);
        } else {
            binding.toolbar.ivHelp.setVisibility(View.VISIBLE);
            binding.toolbar.ivHelp.setPadding(1,0,0,1);
            binding.toolbar.ivHelp.setImageResource(R.drawable.ic_ques_mark);
            binding.cardLast.setVisibility(View.GONE);
        }

        // Example: the first open reads 0, shows the card and stores 1; every later open reads 1
        // or more and shows the help icon. apply writes in the background, so the new count is not
        // confirmed on disk before the screen is shown.
        visits++;
        sharedpreferences.edit().putInt(AppConstants.CHANGE_CLASS_VISITS, visits).apply();
        Log.d("visits", "onCreate: the number of visists" + visits);

        // The dialog is built on every visit but is shown only when the help icon is tapped, which
        // is visible only from the second visit on.
        binding.toolbar.ivHelp.setOnClickListener(new VideoDialogClickListener(watchDialog, dialogBinding));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // These static fields would otherwise keep this screen's view, context and listener
        // reachable after it is destroyed, which stops them from being garbage collected.
        CommonUtil.retainedView = null;
        CommonUtil.retainedContext = null;
        CommonUtil.retainedListener = null;
    }
}
