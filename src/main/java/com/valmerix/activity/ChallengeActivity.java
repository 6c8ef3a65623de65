/*
 * Shows the friends a user can challenge on one quiz, fetched from the server with the session
 * token and the quiz id passed in the launching intent. onCreate binds the views and creates one
 * friends list that both the adapter and loadFriends share, then starts the first load;
 * pull-to-refresh repeats that load. Each non-empty response refills the shared list in place and
 * hides the empty-state flipper. An empty response instead shows the flipper on a page picked from
 * two connection flags in default shared preferences. The click handler opens friend-import
 * screens, shares an invite link, or closes the screen.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.adapter.ChallengeFriendsAdapter;
import com.valmerix.R;
import com.valmerix.datamodels.TopScorer;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserSession;

import java.util.ArrayList;

public class ChallengeActivity extends BaseActivity implements View.OnClickListener {
    private ListView peopleList;
    /**
     * Backing list given to the adapter in onCreate; it is refilled in place rather than replaced,
     * so the adapter keeps seeing the same instance.
     */
    private ArrayList<TopScorer> friends;
    private ChallengeFriendsAdapter friendsAdapter;
    private UserSession session;

    private ProgressWheel progressWheel;
    private RelativeLayout placeholderLayout;
    private TextView placeholderText;

    /**
     * Empty-state pages shown when the server returns no friends; loadFriends selects child 0, 1
     * or 2.
     */
    private ViewFlipper emptyStateFlipper;

    private TextView cancelButton;
    private TextView cancelFacebookButton;
    private TextView cancelGoogleButton;
    private TextView inviteButton;
    private TextView inviteFacebookButton;
    private TextView inviteGoogleButton;
    /**
     * Quiz identifier from the launching intent, empty when the extra is absent; it is sent as the
     * QuizId parameter and also handed to the adapter.
     */
    private String quizId;

    private SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge);

        // Created before the adapter so the adapter and loadFriends work on this one list.
        friends = new ArrayList<>();

        emptyStateFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);

        ImageView back = (ImageView) findViewById(R.id.ivBackButton);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView title = (TextView) findViewById(R.id.tvTitle);
        title.setText(R.string.challenge_your_friends);

        // The launching intent must carry extras, because the bundle is read without a null check.
        Bundle bundle = getIntent().getExtras();
        quizId = bundle.getString("quizId", "");

        session = new UserSession(this);
        peopleList = (ListView) findViewById(R.id.lvPeople);
        friendsAdapter = new ChallengeFriendsAdapter(this, friends, quizId);
        peopleList.setAdapter(friendsAdapter);

        progressWheel = (ProgressWheel) findViewById(R.id.progress_wheel);
        placeholderLayout = (RelativeLayout) findViewById(R.id.rlPlaceholder);
        placeholderText = (TextView) findViewById(R.id.tvPlaceholder);

        cancelButton = (TextView) findViewById(R.id.tvCancel);
        cancelFacebookButton = (TextView) findViewById(R.id.tvCancelFacebook);
        cancelGoogleButton = (TextView) findViewById(R.id.tvCancelGoogle);
        inviteButton = (TextView) findViewById(R.id.tvInvite);
        inviteFacebookButton = (TextView) findViewById(R.id.tvInviteFacebook);
        inviteGoogleButton = (TextView) findViewById(R.id.tvInviteGoogle);

        refreshLayout = findViewById(R.id.mSwipeRefreshLayout);
        // Pull-to-refresh requests the list again; both response callbacks clear the refreshing
        // indicator.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFriends();
            }
        });

        // Initial fetch. Because friends is still empty here, loadFriends shows the full-screen
        // loading placeholder.
        loadFriends();

        cancelButton.setOnClickListener(this);
        cancelGoogleButton.setOnClickListener(this);
        cancelFacebookButton.setOnClickListener(this);

        inviteButton.setOnClickListener(this);
        inviteGoogleButton.setOnClickListener(this);
        inviteFacebookButton.setOnClickListener(this);
    }

    /**
     * Requests the challengeable friends for quizId and updates the screen from the asynchronous
     * response callbacks.
     */
    private void loadFriends() {
        // On a refresh with rows already listed, this skips the placeholder so the current list
        // stays visible; only the swipe indicator signals loading.
        if (friends.size() == 0) {
            placeholderLayout.setVisibility(View.VISIBLE);
            placeholderText.setText(AppUtils.getLoadingText(this));
            progressWheel.spin();
            progressWheel.setVisibility(View.VISIBLE);
        }


        // Request parameters are the session token, API key and quiz id. The same object supplies
        // the query map and a string form, which ResponseResolver receives together with the
        // function name.
        final CommonParams commonParams = new CommonParams.Builder()
                .add(session.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(quizId, "QuizId")
                .build();


        RestClient.getNewApiInterface()
                .getFriendListForChallenge(commonParams.getMap())
                .enqueue(new ResponseResolver<ArrayList<TopScorer>>(ChallengeActivity.this,
                        "GetListOfFriendsForChallenge", commonParams.toString()) {
                    @Override
                    public void success(ArrayList<TopScorer> friendList) {
                        progressWheel.stopSpinning();
                        progressWheel.setVisibility(View.GONE);
                        placeholderLayout.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);

                        // A null or empty reply leaves friends unchanged and shows the empty-state
                        // flipper instead of replacing the rows.
                        if (friendList == null || friendList.size() == 0) {
                            placeholderText.setText(R.string.nothing_here_yet);
                            emptyStateFlipper.setVisibility(View.VISIBLE);

                            SharedPreferences sharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(ChallengeActivity.this);
                            boolean facebookConnected = sharedPreferences.getBoolean("facebook_connected", false);
                            boolean googleConnected = sharedPreferences.getBoolean("google_connected", false);

                            // If "facebook_connected" is false, child 0 is shown; else if
                            // "google_connected" is false, child 1; else child 2. For example,
                            // facebook true and google false gives child 1. Both flags default to
                            // false when unset, which gives child 0.
                            if (!facebookConnected)
                                emptyStateFlipper.setDisplayedChild(0);
                            else if (!googleConnected)
                                emptyStateFlipper.setDisplayedChild(1);
                            else
                                emptyStateFlipper.setDisplayedChild(2);
                        } else {
                            // Clearing and then adding keeps the adapter's list instance, so
                            // notifyDataSetChanged redraws the new rows.
                            friends.clear();
                            friends.addAll(friendList);
                            friendsAdapter.notifyDataSetChanged();
                            emptyStateFlipper.setVisibility(View.GONE);
                        }
                    }

                    // The spinner stops here, but placeholderLayout keeps its current visibility.
                    // The error text therefore shows only when the placeholder was already
                    // visible, as on a first load.
                    @Override
                    public void failure(final APIError error) {
                        progressWheel.stopSpinning();
                        progressWheel.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                        placeholderText.setText(error.getMessage());
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; all three cancel buttons simply close the screen.
        switch (view.getId()) {
            case R.id.tvInviteFacebook:
                startActivity(new Intent(this, FacebookFriendsActivity.class));
                break;

            case R.id.tvInviteGoogle:
                startActivity(new Intent(this, GoogleFriendsActivity.class));
                break;

            case R.id.tvInvite:
                // Shares the invite link string as plain text through the system chooser.
                String link = getString(R.string.invite_link);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, link);
                startActivity(Intent.createChooser(sharingIntent, "Share using"));
                break;

            case R.id.tvCancel:
            case R.id.tvCancelFacebook:
            case R.id.tvCancelGoogle:
                finish();
                break;
        }
    }
}
