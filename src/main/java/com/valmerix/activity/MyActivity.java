/*
 * Hosts the user's own questions list. onCreate inflates the layout, reads the isFromLevelActivity
 * extra, and sets the title and the back button. On first creation only, it puts a
 * UserQuestionsFragment into flContainer with the cached user id as its "userId" argument.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.R;
import com.valmerix.databinding.ActivityMyBinding;
import com.valmerix.fragment.UserQuestionsFragment;
import com.valmerix.util.UserCacheManager;

/**
 * The signed-in user's own discussion activity (questions, answers and their upvotes), opened from
 * the Discuss header and from the level screen's upvotes row ("isFromLevelActivity").
 */
public class MyActivity extends AppCompatActivity {
    public ActivityMyBinding binding;
    public UserCacheManager userCacheManager;
    /**
     * Taken from the launching intent's extra, and false when the extra is absent.
     */
    public boolean isFromLevelActivity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        isFromLevelActivity = getIntent().getBooleanExtra("isFromLevelActivity", false);
        binding.tvTitle.setText(R.string.my_activity);
        binding.ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // On recreation the fragment manager restores the fragment already in flContainer, so a
        // new one is added only when there is no saved state.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            String userId = "";
            // With no cached user, the fragment still gets a "userId" argument, but as an empty
            // string.
            if (userCacheManager.getUserData() != null) {
                userId = String.valueOf(userCacheManager.getUserData().getUserId());
            }
            args.putString("userId", userId);
            UserQuestionsFragment fragment = new UserQuestionsFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commit();
        }
    }
}
