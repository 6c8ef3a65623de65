/*
 * Shows a class group's invite link and lets the user copy it or share it through the system share
 * sheet. onCreate binds the views, logs a screen-view analytics event and reads the link, class id
 * and class name from the intent. When no link came in, it asks for one through
 * InvitationLinkResolver, which fills the view model's invitationLink. A one-time observer then
 * either shows an error dialog for status 400 or stores and displays the link. onClick routes
 * copy, share and invite taps, and shareInviteLink builds its text from the className and
 * inviteLink fields as they stand at tap time.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.valmerix.R;
import com.valmerix.databinding.ErrorDialogBinding;
import com.valmerix.databinding.HeaderBinding;
import com.valmerix.databinding.ScrollLayoutBinding;
import com.valmerix.datamodels.ApiResult;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The activity is the click listener for several views, so onClick branches on the view id.
 */
public class InviteLinkActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * durationText shows the link and is also the text that gets copied. buttonView is the header
     * binding, and firstCard is the Button.
     */
    public ScrollLayoutBinding binding;
    /**
     * Holds userCacheManager and the invitationLink LiveData. Because ViewModelProvider supplies
     * it, the same instance survives configuration changes.
     */
    public InvitationLinkViewModel viewModel;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Read from the intent and used in both the header title and the share text.
     */
    public String className;
    /**
     * Starts as the intent extra and is replaced by the fetched link. Sharing reads this field,
     * while copying reads the text view.
     */
    public String inviteLink;
    public static final int DEFAULT_VALUE = 0;


    /**
     * Back always returns RESULT_OK to the caller. The header's back arrow only calls finish and
     * sets no result.
     */
    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Look up each view; the first one missing ends in the exception below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_invite_link, null, false);
        // id tracks the current lookup so the exception at the end names the first missing view.
        int id = R.id.addPeopleText;
        TextView addPeopleText = ViewBindings.findChildViewById(rootView, id);
        if (addPeopleText != null) {
            id = R.id.copyLink;
            TextView copyLink = ViewBindings.findChildViewById(rootView, id);
            if (copyLink != null) {
                id = R.id.invite;
                Button invite = ViewBindings.findChildViewById(rootView, id);
                if (invite != null) {
                    id = R.id.ivUserImage;
                    ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
                    if (ivUserImage != null) {
                        id = R.id.ll_inviteLink;
                        LinearLayout llInviteLink = ViewBindings.findChildViewById(rootView, id);
                        if (llInviteLink != null) {
                            id = R.id.ll_Or;
                            LinearLayout llOr = ViewBindings.findChildViewById(rootView, id);
                            if (llOr != null) {
                                id = R.id.llinviteButton;
                                // llinviteButton and shareLinkText are only checked for presence;
                                // neither is kept in the binding.
                                if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                                    id = R.id.mScroll;
                                    ScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
                                    if (mScroll != null) {
                                        id = R.id.seperator;
                                        View seperator = ViewBindings.findChildViewById(rootView, id);
                                        if (seperator != null) {
                                            id = R.id.shareLink;
                                            TextView shareLink = ViewBindings.findChildViewById(rootView, id);
                                            if (shareLink != null) {
                                                id = R.id.shareLinkText;
                                                if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                    id = R.id.toolbar;
                                                    View toolbarView = ViewBindings.findChildViewById(rootView, id);
                                                    if (toolbarView != null) {
                                                        HeaderBinding toolbar = HeaderBinding.bind(toolbarView);
                                                        id = R.id.tvInviteLink;
                                                        TextView tvInviteLink = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvInviteLink != null) {
                                                            // The root cast needs the layout root to be a
                                                            // RelativeLayout.
                                                            binding = new ScrollLayoutBinding((RelativeLayout) rootView,
                                                                    addPeopleText, copyLink, invite, ivUserImage, llInviteLink,
                                                                    llOr, mScroll, seperator, shareLink, toolbar, tvInviteLink);
                                                            CommonUtil.Companion.prepareActivity(this);
                                                            setContentView((RelativeLayout) binding.root);
                                                            // Analytics and the view model are created before
                                                            // any click handler or observer that uses them is
                                                            // registered.
                                                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                                                            viewModel = new ViewModelProvider(this).get(InvitationLinkViewModel.class);
                                                            // This event is logged on every onCreate, including
                                                            // when the activity is recreated after rotation.
                                                            mFirebaseAnalytics.logEvent("gp_inviteScr_view",null);
                                                            if (getIntent() != null) {
                                                                inviteLink = getIntent().getStringExtra("classInviteLink");
                                                                // Defaults to -1 when the extra is absent, and that
                                                                // -1 is then sent as classId.
                                                                int classId = getIntent().getIntExtra("classId", -1);
                                                                className = getIntent().getStringExtra("className");
                                                                // A null or empty link triggers the fetch. A link
                                                                // passed in is shown as it is, and no request is
                                                                // made.
                                                                if (TextUtils.isEmpty(inviteLink)) {
                                                                    // The cache manager is set on the view model before
                                                                    // the resolver, which receives the view model, is
                                                                    // created.
                                                                    viewModel.userCacheManager = new UserCacheManager(this);
                                                                    CommonParams.Builder builder = new CommonParams.Builder();
                                                                    builder.add("YOUR_API_KEY", "apiKey");
                                                                    builder.add(viewModel.userCacheManager.getToken(), "token");
                                                                    // This add receives an int value, while the other
                                                                    // calls pass strings.
                                                                    builder.add(classId, "classId");
                                                                    CommonParams params = new CommonParams(builder);
                                                                    String.valueOf(classId);
                                                                    viewModel.userCacheManager.getToken();
                                                                    // The resolver posts its result into
                                                                    // viewModel.invitationLink, and the observer
                                                                    // registered next reacts to it.
                                                                    RestClient.getNewApi()
                                                                            .getClassGroupInvitationLink(params.getMap())
                                                                            .enqueue(new InvitationLinkResolver(viewModel, this, params.toString()));
                                                                    // The observer is tied to this activity's lifecycle,
                                                                    // so LiveData delivers values to it only while the
                                                                    // activity is at least started.
                                                                    viewModel.invitationLink.observe(this, new Observer() {
                                                                        @Override
                                                                        public final void onChanged(Object o) {
                                                                            ApiResult apiResult = (ApiResult) o;
                                                                            // Status 400 opens a non-cancelable dialog with the
                                                                            // server message. Any other status counts as
                                                                            // success, and its data is taken as the link.
                                                                            if (apiResult.getStatusCode() == 400) {
                                                                                String text = apiResult.getMessage();
                                                                                Dialog dialog = new Dialog(InviteLinkActivity.this);
                                                                                dialog.setCancelable(false);
                                                                                ErrorDialogBinding errorBinding = ErrorDialogBinding.inflate(getLayoutInflater());
                                                                                dialog.setContentView(errorBinding.getContentView());
                                                                                errorBinding.titleText.setText(R.string.snap);
                                                                                errorBinding.messageText.setText(text);
                                                                                // setCancelable(false) blocks back presses and
                                                                                // outside taps, so only the OK button closes the
                                                                                // dialog.
                                                                                errorBinding.okButton.setOnClickListener(new DialogDismissListener(dialog));
                                                                                // A transparent window background lets the dialog
                                                                                // layout's own shape show through.
                                                                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                dialog.show();
                                                                            } else {
                                                                                // The field is updated as well as the view, so
                                                                                // sharing uses the fetched link.
                                                                                inviteLink = apiResult.getData();
                                                                                binding.durationText.setText(inviteLink);
                                                                            }
                                                                            // The observer removes itself after the first value,
                                                                            // so a later value posted to the LiveData is not
                                                                            // handled here.
                                                                            viewModel.invitationLink.removeObserver(this);
                                                                        }
                                                                    });
                                                                }
                                                            }
                                                            ((HeaderBinding) binding.buttonView).ivBackButton.setVisibility(View.VISIBLE);
                                                            ((HeaderBinding) binding.buttonView).ivBackButton.setOnClickListener(view -> {
                                                                finish();
                                                            });
                                                            ((HeaderBinding) binding.buttonView).tvTitle.setText(String.format("%s Group", className));
                                                            ((LinearLayout) binding.thirdCard).setOnClickListener(this);
                                                            binding.titleText.setOnClickListener(this);
                                                            binding.subtitleText.setOnClickListener(this);
                                                            // This runs before any fetch answers. Until then the
                                                            // view shows the intent link, or is empty if the
                                                            // link is null.
                                                            binding.durationText.setText(inviteLink);
                                                            ((Button) binding.firstCard).setOnClickListener(this);
                                                            binding.durationText.setOnClickListener(this);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void onClick(View v) {
        // Copying reads the text on screen, which matches inviteLink once a fetch has filled both.
        if (v.getId() == R.id.copyLink) {
            mFirebaseAnalytics.logEvent("gp_inviteScr_link_copy",null);
            String link = binding.durationText.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("message", "" + link);
            clipboard.setPrimaryClip(clip);

            Toast.makeText(InviteLinkActivity.this, "Copied " + link, Toast.LENGTH_SHORT).show();
        }
        // The checks are separate ifs, but a view has only one id, so at most one branch runs per
        // click.
        if (v.getId() == R.id.shareLink) {
            shareInviteLink();
        }
        if (v.getId() == R.id.invite) {
            // Only copy and invite taps are logged. Taps on shareLink and tvInviteLink share
            // without an event.
            mFirebaseAnalytics.logEvent("gp_inviteScr_btn_click",null);
            shareInviteLink();
        }
        if (v.getId() == R.id.tvInviteLink) {
            shareInviteLink();
        }
    }

    public final void shareInviteLink() {
        // Example: with className Physics and link L, the text is the join_text string, Physics,
        // the group_name_follow_link string, then L, joined by single spaces.
        String subject = getString(R.string.join_text) + " " + className + " " + getString(R.string.group_name_follow_link) + " " + inviteLink;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, subject);
        // The chooser offers every app that accepts ACTION_SEND with text/plain, titled with the
        // invite_friends string.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.invite_friends)));
    }
}
