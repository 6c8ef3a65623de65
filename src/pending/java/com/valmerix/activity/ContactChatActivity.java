package com.valmerix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.valmerix.R;

/**
 * The one-to-one chat screen opened from another user's profile (its "Message" menu item) with the
 * contact's id, name, picture and block setting ("1" when the contact is blocked). No API method
 * serves the messages of a one-to-one chat, so the screen shows the contact it was opened for.
 */
public class ContactChatActivity extends AppCompatActivity {
    public String userId;
    public String userName;
    public String userImage;
    public String blockStatus;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_chat);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getString("chat_user_id");
            userName = extras.getString("chat_user_name");
            userImage = extras.getString("chat_user_image");
            blockStatus = extras.getString("chat_block_setting");
        }
        findViewById(R.id.ivBackButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tvUserName)).setText(userName);
        ImageView ivUserImage = findViewById(R.id.ivUserImage);
        if (!TextUtils.isEmpty(userImage)) {
            Picasso.get().load(userImage.replace(" ", "%20")).placeholder(R.drawable.user_icon_placeholder).into(ivUserImage);
        } else {
            ivUserImage.setImageResource(R.drawable.user_icon_placeholder);
        }
        TextView tvInfo = findViewById(R.id.tvInfo);
        if ("1".equals(blockStatus)) {
            tvInfo.setText(getString(R.string.chat_user_blocked, userName));
            tvInfo.setVisibility(View.VISIBLE);
        } else {
            tvInfo.setVisibility(View.GONE);
        }
    }
}
