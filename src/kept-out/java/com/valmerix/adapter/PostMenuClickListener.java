/*
 * Shows a popup menu for one post on the reply screen, and what it offers depends on whether the
 * signed-in user wrote the post. For the author it offers edit and delete. Delete sends the
 * session token, API key, root post id and post id to the delete endpoint, and edit opens a dialog
 * filled with the post's text as plain text. For anyone else it offers follow or unfollow of the
 * author, and report. A successful follow call flips the post's following flag. The listener holds
 * the post and its host screen, and the nested listeners reach both through their owner
 * references.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.ForumPost;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ToastUtil;

public final class PostMenuClickListener implements View.OnClickListener {

    public final ForumPost post;

    /**
     * Supplies the activity that menus and dialogs attach to, and the session that gives the user
     * id and the token.
     */
    public final ReplyScreen host;
    public PostMenuClickListener(ReplyScreen replyScreen, ForumPost forumPost) {
        this.host = replyScreen;
        this.post = forumPost;
    }

    @Override
    public final void onClick(View v) {
        ForumPost  post = this.post;
        // The author check compares the post's user id text with the session's user id turned into
        // a string, ignoring case, so a session id of 42 matches a post user id of "42".
        if (post.getUserId().equalsIgnoreCase(String.valueOf(host.session.getUserId()))) {
            PopupMenu popup = new PopupMenu(host.activity, v);
            popup.getMenuInflater().inflate(R.menu.menu_forum, popup.getMenu());
            Typeface font = Typeface.createFromAsset(host.activity.getAssets(), "fonts/lato_regular.ttf" );
            // Each of the two titles is rebuilt from its string resource, with the loaded font set
            // as a span across its whole length.
            SpannableStringBuilder SS = new SpannableStringBuilder(host.activity.getString(R.string.edit));
            SS.setSpan (font, 0, SS.length(), 0);
            MenuItem MenuDelete = popup.getMenu().findItem(R.id.action_delete);
            MenuItem MenuEdit = popup.getMenu().findItem(R.id.action_edit);
            MenuEdit.setTitle(SS);
            SS = new SpannableStringBuilder(host.activity.getString(R.string.delete));
            SS.setSpan (font, 0, SS.length(), 0);
            MenuDelete.setTitle(SS);

            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public final boolean onMenuItemClick(MenuItem item) {
                    if(item.getItemId() == R.id.action_delete) {
                        // Delete builds its request from four values, and DeletePostResolver
                        // receives the host, its activity and the request as text.
                        CommonParams.Builder builder = new CommonParams.Builder();
                        // adds the session token and the api key
                        builder.add(host.session.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
                        ForumPost post = PostMenuClickListener.this.post;
                        builder.add(post.getRootPostId(), "RootPostId");
                        builder.add(post.getPostId(), "PostId");
                        CommonParams requestBody = new CommonParams(builder);

                        RestClient.getNewApi().deleteForumPost(requestBody.getMap()).enqueue(new DeletePostResolver(host, host.activity, requestBody.toString()));
                        return true;
                    }
                    if(item.getItemId() ==  R.id.action_edit) {
                        Activity activity = host.activity;
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        // The edit dialog shows the post text converted from HTML. OK hands the
                        // EditText and the post to ReplyDialogClickListener, and the dialog is not
                        // cancelable, so back or outside taps do not close it.
                        View deleteDialogView = inflater.inflate(R.layout.dialog_answer, null);
                        EditText editText = (EditText) deleteDialogView.findViewById(R.id.etUserInput);
                        ForumPost post = PostMenuClickListener.this.post;
                        editText.setText(CommonUtil.Companion.htmlToText(post.getText()));
                        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                        dialog.setTitle("Edit your post");
                        dialog.setView(deleteDialogView);
                        dialog.setPositiveButton(R.string.ok, new ReplyDialogClickListener(host, editText, post));
                        dialog.setNegativeButton(R.string.cancel, new CancelDialogListener());
                        dialog.setCancelable(false);

                        final AlertDialog alert = dialog.create();
                        alert.show();
                        return true;
                    }
                    // Returning false for any other item leaves it unhandled by this listener.
                    return false;
                }
            });
            // Edit is hidden when the post text contains "<img", so such posts offer only delete.
            // Null or empty text keeps edit visible.
            if(!TextUtils.isEmpty(post.getText()) && post.getText().contains("<img")) {
                MenuEdit.setVisible(false);
            }else {
                MenuEdit.setVisible(true);
            }
            popup.show();
        } else {
            PopupMenu popupMenu = new PopupMenu(host.activity, v);
            popupMenu.getMenuInflater().inflate(R.menu.menu_forum_answer, popupMenu.getMenu());
            // Assumes the follow item is the first entry of menu_forum_answer.
            MenuItem follow = popupMenu.getMenu().getItem(0);
            String name = "";
            boolean isFollowing = post.isFollowing();
            // Uses the author's first word: "Ana Ruiz" gives "Ana", and a one-word name is used
            // whole. A null or empty name leaves name empty, so the title ends with a bare space.
            if(!TextUtils.isEmpty(post.getUserName())) {
                if(post.getUserName().split(" ").length > 1)
                    name = post.getUserName().split(" ")[0];
                else
                    name = post.getUserName();
            }
            // Unfollow uses a string resource, while the follow title is literal text.
            if(isFollowing)
                follow.setTitle(host.activity.getString(R.string.unfollow) + " " + name);
            else
                follow.setTitle("Follow " + name);
            // The following state is captured when the menu opens, and the resolver later stores
            // its opposite.
            popupMenu.setOnMenuItemClickListener(new FollowMenuClickListener(this, isFollowing));
            popupMenu.show();
        }
    }

    /**
     * Handles the follow and report items for posts written by other users.
     */
    public final class FollowMenuClickListener implements PopupMenu.OnMenuItemClickListener {

        public final boolean isFollowing;
        public final PostMenuClickListener owner;

        public FollowMenuClickListener(PostMenuClickListener postMenuClickListener, boolean isFollowing) {
            this.owner = postMenuClickListener;
            this.isFollowing = isFollowing;
        }

        @Override
        public final boolean onMenuItemClick(MenuItem item) {
            if(item.getItemId() == R.id.action_follow) {
                UserProfile userData = owner.host.session.getUserProfile();
                // Only a verified profile sends the follow request. A null or unverified profile
                // gets a toast instead, and the click still counts as handled.
                if(userData != null && userData.isVerified()) {
                    CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
                    builder.add(owner.host.session.getToken(), "token");
                    // The request names the post's author as the user to follow or unfollow.
                    builder.add(owner.post.getUserId(), "PeopleUserId");
                    CommonParams requestBody = new CommonParams(builder);
                    RestClient.getNewApi().followUnFollow(requestBody.getMap()).enqueue(new FollowResolver(this, owner.host.activity, requestBody.toString()));
                } else {
                    ToastUtil.show(owner.host.activity, "");
                }
                return true;
            }
            if(item.getItemId() == R.id.action_report) {
                // Mode 0 is MODE_PRIVATE. While "demo_report" is false or has never been stored,
                // the report demo is shown; once it is true, the report dialog opens directly.
                // Both receive the post id and false.
                SharedPreferences isDemoVisible = owner.host.activity.getSharedPreferences("show_demo", 0);
                boolean showDemoView = isDemoVisible.getBoolean("demo_report", false);
                if(!showDemoView) {
                    ForumPost post = owner.post;
                    CommonUtil.Companion.showReportDemo(owner.host.activity, post.getPostId(), false);
                }
                else {
                    ForumPost post = owner.post;
                    CommonUtil.Companion.showReportDialog(owner.host.activity, post.getPostId(), false);
                }
                return true;
            }
            return false;
        }

        /**
         * Receives the follow/unfollow reply, tagged "FollowUnFollow" together with the request
         * text.
         */
        public final class FollowResolver extends ResponseResolver<String> {

            public final FollowMenuClickListener menuListener;
            public FollowResolver(FollowMenuClickListener menuClickListener, Activity activity, String requestData) {
                super(activity, true, true, "FollowUnFollow", requestData);
                this.menuListener = menuClickListener;
            }

            @Override
            public final void success(String jsonElement) {
                // A non-empty reply that isValidResponse rejects is shown as a warning and leaves
                // the flag unchanged. An empty or valid reply flips it, so isFollowing true
                // becomes false.
                if(!TextUtils.isEmpty(jsonElement) && !CommonUtil.Companion.isValidResponse(jsonElement) ) {
                    CommonDialog dialog = new CommonDialog(menuListener.owner.host.activity);
                    dialog.show(menuListener.owner.host.activity.getString(R.string.warning), jsonElement, menuListener.owner.host.activity.getString(R.string.okay), false, new WarningDismissListener());
                    return;
                }
                menuListener.owner.post.setFollowing(!menuListener.isFollowing);
            }

            @Override
            public final void onError(APIError error) {
            }

            public final class WarningDismissListener implements CommonDialog.CommonDialogListener {
                @Override
                public final void onConfirm() {
                }
            }
        }
    }
}
