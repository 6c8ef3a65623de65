package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Google counterpart of FacebookFriendsActivity, opened from the challenge screen's "invite through Google"
 * page: it starts the Google sign-in at once, and a signed-in account marks Google as connected
 * ("google_connected", which ChallengeActivity reads to pick its empty-state page).
 */
public class GoogleFriendsActivity extends BaseActivity implements View.OnClickListener {
    private static final int GOOGLE_SIGN_IN = 811;

    public GoogleSignInClient googleSignInClient;
    public TextView googleButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends2);

        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.find_frnds);
        ImageView ivBackButton = findViewById(R.id.ivBackButton);
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        googleButton = findViewById(R.id.tvGoogleButton);
        googleButton.setOnClickListener(this);
        // As on the Facebook screen, the sign-in starts without waiting for a tap.
        googleButton.performClick();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvGoogleButton) {
            startActivityForResult(googleSignInClient.getSignInIntent(), GOOGLE_SIGN_IN);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != GOOGLE_SIGN_IN) {
            return;
        }
        if (GoogleSignIn.getSignedInAccountFromIntent(data).isSuccessful()) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("google_connected", true).apply();
            finish();
        } else {
            // The button stays, so the user can try again.
            Toast.makeText(this, R.string.google_login_cancelled, Toast.LENGTH_SHORT).show();
        }
    }
}
