/*
 * Shows one user's followers or followed people in a list. onCreate reads the extras, builds the
 * adapter over the shared people list, and sends one GetFollowList request. Its success callback
 * replaces the list's contents, notifies the adapter and toggles the empty message, so the list
 * starts blank until the answer arrives.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.ProfileScreen;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * A user's followers ("api_type" 1) or the people they follow ("api_type" 2), for the user in
 * "userid". Opened from another user's profile ("isFromOthersFollowing"), the rows offer no
 * remove action.
 */
public class FollowActivity extends AppCompatActivity {
    /**
     * The adapter holds this same list object, so rows change only after it is refilled and the
     * adapter is notified.
     */
    public final ArrayList<QuestionItem> people = new ArrayList<>();
    public ProfileScreen adapter;
    public TextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // With no extras, api_type falls back to 1, so the screen shows followers with an empty
        // user id.
        int apiType = extras.getInt("api_type", 1);
        String userId = extras.getString("userid", "");
        boolean othersList = extras.getBoolean("isFromOthersFollowing", false);

        ((TextView) findViewById(R.id.tvFollowTitle)).setText(apiType == 2 ? R.string.following : R.string.followers);
        emptyText = findViewById(R.id.tvFollowEmpty);
        RecyclerView recyclerView = findViewById(R.id.rvFollowPeople);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The type and the others-list flag go to the adapter as well, which decides from them how
        // each row looks and whether it offers remove.
        adapter = new ProfileScreen(this, people, apiType, othersList);
        recyclerView.setAdapter(adapter);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userId, "UserId");
        // The numeric list type is sent as text, so type 2 becomes "2".
        builder.add(String.valueOf(apiType), "type");
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().getFollowList(commonParams.getMap()).enqueue(new ResponseResolver<ArrayList<QuestionItem>>(this, true, true, "GetFollowList", commonParams.toString()) {
            @Override
            public void success(ArrayList<QuestionItem> list) {
                // Clearing before adding replaces the old rows rather than appending, and a null
                // answer leaves the list empty.
                people.clear();
                if (list != null) {
                    people.addAll(list);
                }
                adapter.notifyDataSetChanged();
                // An empty answer shows the no-people message; any rows hide it again.
                if (people.isEmpty()) {
                    emptyText.setText(R.string.no_people_in_list);
                    emptyText.setVisibility(View.VISIBLE);
                } else {
                    emptyText.setVisibility(View.GONE);
                }
            }
        });
    }
}
