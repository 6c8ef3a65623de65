/*
 * Drives the list on a forum thread screen. Row 0 is the question, later rows are answers, and
 * posts of type 5 become invite or referral cards. getItemViewType picks a view type per post and
 * onCreateViewHolder inflates the matching holder; if inflation throws, it uses a layout that has
 * no WebView. onBindViewHolder fills each row and wires its click handlers, which call RestClient
 * endpoints, update SharedPreferences counters and flags, send local broadcasts or start
 * activities. The rows share the posts list, the row count kept in visibleItemCount, the
 * preferences and the last touch time. Requests to answer reach the host only through
 * answerActionListener.
 */
package com.valmerix.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.AskValmerixAi;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.ReplyActivity;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.ConfirmCancelDialog;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.ForumPost;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.DateTimeUtilsKt;
import com.valmerix.util.ToastUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

public final class ForumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * CSS colour string for the page background of every question and answer HTML page; built once
     * in the constructor so each bind reuses it.
     */
    public final String backgroundColorHex;
    public final Activity activity;
    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
    public final String forumId;
    /**
     * Source of the signed-in user's token for every request, user id for ownership checks, and
     * profile and subscription state for gating verified-only and paid actions.
     */
    public final UserCacheManager userCache;
    public final FirebaseAnalytics analytics;
    /**
     * List shared with the host and read as the thread. Index 0 is treated as the question by the
     * share, reply, tag and answer flows. Deleting an answer removes entries from this list in
     * place.
     */
    public final ArrayList<ForumPost> posts;
    /**
     * Default shared preferences holding counters, one-time flags, category and coupon code;
     * handlers read them again at click time rather than caching values from bind time.
     */
    public final SharedPreferences prefs;
    /**
     * Stays null until assigned from outside; onAnswerClicked checks for null and then skips the
     * callback.
     */
    public AnswerActionListener answerActionListener;
    /**
     * CSS colour string for body text in the HTML pages, derived from the pure_black colour
     * resource in the constructor.
     */
    public final String textColorHex;
    /**
     * Row count returned by getItemCount. It is copied from posts.size() only in the constructor
     * and after a local answer deletion, so entries added to posts elsewhere are not counted until
     * this field is reassigned.
     */
    public int visibleItemCount;
    /**
     * Time of the latest ACTION_DOWN on any question or answer WebView. One field serves every
     * row, so the tap test on ACTION_UP compares against whichever WebView was pressed last.
     */
    public long lastTouchTime;

    /**
     * Callback to the hosting screen. In the code shown, only onAnswerClick is invoked, from
     * onAnswerClicked, and it receives the question's HTML content taken from posts[0].
     */
    public interface AnswerActionListener {
        void onReload();
        void onQuestionDeleted();
        void onAnswerClick(String question);
    }

    /**
     * Views of the question row. Several views are looked up only into constructor locals, so
     * binding can reach only the fields declared here.
     */
    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final CardView askFriendCard;
        public final TextView answerButtonText;
        public final TextView answerStatementText;
        public final TextView askedByText;
        public final TextView bulletText;
        public final ImageView questionImage;
        public final ImageView userImage;
        public final TextView peopleText;
        public final TextView questionDateText;
        public final TextView questionText;
        public final TextView tagText;
        public final LinearLayout reportLayout;
        public final View separatorView;
        public final WebView questionWebView;
        public final LinearLayout noAnswerLayout;
        public final RelativeLayout lockToastLayout;
        public final TextView accessCountText;

        public QuestionViewHolder(View view) {
            super(view);
            userImage = view.findViewById(R.id.ivUserImage);
            questionImage = view.findViewById(R.id.ivImage);
            questionText = view.findViewById(R.id.tvQuestion);
            askedByText = view.findViewById(R.id.tvAskedBy);
            questionDateText = view.findViewById(R.id.tvQuestionDate);
            tagText = view.findViewById(R.id.tvTag);
            bulletText = view.findViewById(R.id.tvBullet);
            answerStatementText = view.findViewById(R.id.tvAnswerStatement);
            answerButtonText = view.findViewById(R.id.tvAnswerButton);
            peopleText = view.findViewById(R.id.tvPeople);
            noAnswerLayout = view.findViewById(R.id.llNoAnswer);
            TextView unlockAccessText = view.findViewById(R.id.tvUnlockAccess);
            LinearLayout userActionLayout = view.findViewById(R.id.llUserAction);
            LinearLayout answerLayout = view.findViewById(R.id.llAnswer);
            reportLayout = view.findViewById(R.id.llReport);
            LinearLayout questionLayout = view.findViewById(R.id.llQuestionLayout);
            questionWebView = view.findViewById(R.id.wvQuestion);
            askFriendCard = view.findViewById(R.id.cvAskFriend);
            separatorView = view.findViewById(R.id.view1);
            lockToastLayout = view.findViewById(R.id.rlLockToast);
            accessCountText = view.findViewById(R.id.tvAccessCount);
        }
    }

    /**
     * Views of an answer row, covering author, verification badge, date, upvotes, replies and
     * share, plus the last-row-only ask-friend, answer and ask-AI cards.
     */
    public static final class AnswerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView moreImage;
        public final View separatorView;
        public final TextView answeredByText;
        public final TextView answerText;
        public final LinearLayout userActionLayout;
        public final ImageView userImage;
        public final TextView upvoteText;
        public final LinearLayout upvoteLayout;
        public final LinearLayout replyLayout;
        public final WebView answerWebView;
        public final TextView answerDateText;
        public final LinearLayout shareLayout;
        public final LinearLayout allShareLayout;
        public final TextView replyText;
        public final TextView verifiedText;
        public final CardView askFriendCard;
        public final TextView askFriendText;
        public final CardView answerButtonCard;
        public final CardView askAiCard;

        public AnswerViewHolder(View view) {
            super(view);
            moreImage = view.findViewById(R.id.ivMore);
            userImage = view.findViewById(R.id.ivUserImage);
            TextView tagText = view.findViewById(R.id.tvTag);
            TextView bulletText = view.findViewById(R.id.tvBullet);
            TextView answerStatementText = view.findViewById(R.id.tvAnswerStatement);
            answeredByText = view.findViewById(R.id.tvAnsweredBy);
            verifiedText = view.findViewById(R.id.tvVerified);
            answerDateText = view.findViewById(R.id.tvAnswerDate);
            replyText = view.findViewById(R.id.tvReply);
            upvoteText = view.findViewById(R.id.tvUpvote);
            answerText = view.findViewById(R.id.tvAnswer);
            TextView peopleText = view.findViewById(R.id.tvPeople);
            askFriendText = view.findViewById(R.id.tvAskFriend);
            replyLayout = view.findViewById(R.id.llReply);
            upvoteLayout = view.findViewById(R.id.llUpvote);
            LinearLayout noAnswerLayout = view.findViewById(R.id.llNoAnswer);
            userActionLayout = view.findViewById(R.id.llUserAction);
            LinearLayout answerLayout = view.findViewById(R.id.llAnswer);
            shareLayout = view.findViewById(R.id.llShare);
            allShareLayout = view.findViewById(R.id.llAllShare);
            answerWebView = view.findViewById(R.id.wvAnswer);
            WebView questionWebView = view.findViewById(R.id.wvQuestion);
            askFriendCard = view.findViewById(R.id.cvAskFriend);
            answerButtonCard = view.findViewById(R.id.cvAnswerButton);
            askAiCard = view.findViewById(R.id.cvAskAi);
            separatorView = view.findViewById(R.id.view2);
        }
    }

    /**
     * Views of the invite card used for view type 3, with copy-code and share-code buttons.
     */
    public static final class InviteViewHolder extends RecyclerView.ViewHolder {
        public final TextView copyCodeButton;
        public final TextView likeToUseText;
        public final TextView shareCodeButton;
        public final CardView inviteCard;

        public InviteViewHolder(View view) {
            super(view);
            likeToUseText = view.findViewById(R.id.tvLikeToUSe);
            copyCodeButton = view.findViewById(R.id.tvCopyCode);
            shareCodeButton = view.findViewById(R.id.tvShareCode);
            inviteCard = view.findViewById(R.id.clMainView);
        }
    }

    /**
     * Holder for the fallback row created when inflating a normal layout throws; its single card
     * leads the user to the store page of the system WebView package.
     */
    public static final class SolutionNoWebViewHolder extends RecyclerView.ViewHolder {
        public final CardView okayCard;

        public SolutionNoWebViewHolder(View view) {
            super(view);
            okayCard = view.findViewById(R.id.cvOkay);
        }
    }

    /**
     * Views of the referral card used for view type 5: title, statement, coupon code line and the
     * Invite Now action.
     */
    public static final class ReferralViewHolder extends RecyclerView.ViewHolder {
        public final View separatorView;
        public final TextView titleText;
        public final TextView statementText;
        public final TextView referText;
        public final ImageView referImage;
        public final TextView shareCodeText;

        public ReferralViewHolder(View view) {
            super(view);
            separatorView = view.findViewById(R.id.viewSeparator3);
            titleText = view.findViewById(R.id.tvAlertTitle);
            statementText = view.findViewById(R.id.tvStatement);
            referText = view.findViewById(R.id.tvRefer);
            referImage = view.findViewById(R.id.ivRefer);
            shareCodeText = view.findViewById(R.id.tvShareCode);
        }
    }

    /**
     * Stores collaborators and derives state shared by all rows. A null posts list gives a count
     * of zero, so no row is bound and none of the methods that dereference posts are reached
     * through binding.
     */
    public ForumAdapter(Activity activity, ArrayList<ForumPost> posts, String forumId) {
        this.activity = activity;
        this.forumId = forumId;
        this.posts = posts;
        this.userCache = new UserCacheManager(activity);
        this.analytics = FirebaseAnalytics.getInstance(activity);
        this.visibleItemCount = posts == null ? 0 : posts.size();
        this.prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        this.prefs.getInt("message_index_group_chat", 0);
        Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
        Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");
        // ContextCompat.getColor returns ARGB. The mask keeps only the low 24 RGB bits, and
        // toHexString drops leading zeros, so pure black becomes "#0". That is why the bind code
        // rewrites "#0;" in the generated CSS to "#000;".
        this.textColorHex = new StringBuilder("#").append(Integer.toHexString(androidx.core.content.ContextCompat.getColor(activity, R.color.pure_black) & 16777215)).toString();
        this.backgroundColorHex = new StringBuilder("#").append(Integer.toHexString(androidx.core.content.ContextCompat.getColor(activity, R.color.screen_bg_white) & 16777215)).toString();
    }

    /**
     * Chooses the view type for a row: 1 for the question, 2 for answers, and 3 or 5 for posts of
     * type 5. The referral check runs first, so a type-5 post at position 0 still gets a card.
     * onCreateViewHolder inflates the answer layout for any type other than 1, 3 and 5.
     */
    @Override
    public final int getItemViewType(int position) {
        ArrayList<ForumPost> arrayList = this.posts;
        Log.d("forumPositions", "getItemViewType: " + arrayList.get(position).getType());
        // Example: a questionActivityCount of 4 gives view type 3, the invite card, and a count of
        // 7 gives 5, the referral card. The count is read on every call, so a changed preference
        // switches the card at the next rebind.
        if (arrayList.size() != 0 && arrayList.get(position).getType() == 5) {
            // Referral rows alternate between the invite card and the e-money card
            return this.prefs.getInt("questionActivityCount", 0) % 2 == 0 ? 3 : 5;
        }
        // Apart from referral posts, position decides the type, so the first row is shown as the
        // question and every later row as an answer whatever the post's own type.
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    /**
     * Shares the user's referral message. With no cached coupon code it only requests one through
     * getUserSpecificCouponCode and CouponCodeResolver, and shares nothing in this call. With a
     * code, it appends the code to the store link's referrer parameter and opens the system share
     * chooser.
     */
    public final void inviteFriends() {
        SharedPreferences sharedPreferences = this.prefs;
        boolean isEmpty = TextUtils.isEmpty(sharedPreferences.getString("user_coupon_code", ""));
        Activity activity = this.activity;
        if (isEmpty) {
            CommonParams.Builder newBuilder = new CommonParams.Builder();
            newBuilder.add(this.userCache.getToken(), "token");
            newBuilder.add("YOUR_API_KEY", "apiKey");
            RestClient.getNewApi().getUserSpecificCouponCode(new CommonParams(newBuilder).getMap()).enqueue(new CouponCodeResolver(this, activity));
        } else if (!TextUtils.isEmpty(sharedPreferences.getString("user_coupon_code", ""))) {
            // Example: a cached code ABC12 gives a message ending in "&referrer=ABC12". The same
            // message text is built by the invite card's copy button.
            String string = new StringBuilder("Hey, I am using the StudyHub app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.example.studyhub&referrer=").append(sharedPreferences.getString("user_coupon_code", "")).toString();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", string);
            activity.startActivity(Intent.createChooser(intent, "Share using"));
        } else {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills one row according to its holder class and attaches all its click handlers. The post is
     * read at getLayoutPosition(), while separator checks, upvote notifications and deletion use
     * the position argument captured at bind time. After a deletion those captured positions match
     * again only because the delete path calls notifyDataSetChanged, which rebinds every row.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final Activity activity;
        int adapterPosition = holder.getLayoutPosition();
        ArrayList<ForumPost> arrayList = this.posts;
        final ForumPost forumPost = arrayList.get(adapterPosition);
        boolean isQuestionHolder = holder instanceof QuestionViewHolder;
        final String backgroundColor = this.backgroundColorHex;
        final String textColor = this.textColorHex;
        activity = this.activity;
        SharedPreferences sharedPreferences = this.prefs;
        final UserCacheManager userCacheManager = this.userCache;
        if (isQuestionHolder) {
            QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
            // Unsubscribed users see a banner with their weekly free answers taken from
            // unlimited_access_count (0 when unset), for example "3/5 weekly free answers left".
            // Tapping it opens the payment screen.
            if (!userCacheManager.isSubscribed()) {
                questionViewHolder.lockToastLayout.setVisibility(View.VISIBLE);
                questionViewHolder.accessCountText.setText(String.format("%s/5 weekly free answers left", Integer.valueOf(sharedPreferences.getInt("unlimited_access_count", 0))));
            } else {
                questionViewHolder.lockToastLayout.setVisibility(View.GONE);
            }
            // The question row is also the last row only when there are no answers, and then its
            // bottom separator is hidden.
            if (position == arrayList.size() - 1) {
                questionViewHolder.separatorView.setVisibility(View.GONE);
            } else {
                questionViewHolder.separatorView.setVisibility(View.VISIBLE);
            }
            // Tag and bullet share one visibility, so the bullet never appears next to an empty
            // tag.
            if (!TextUtils.isEmpty(forumPost.getTag())) {
                questionViewHolder.tagText.setText(forumPost.getTag());
                questionViewHolder.tagText.setVisibility(View.VISIBLE);
                questionViewHolder.bulletText.setVisibility(View.VISIBLE);
            } else {
                questionViewHolder.tagText.setVisibility(View.GONE);
                questionViewHolder.bulletText.setVisibility(View.GONE);
            }
            // Exactly one post means the question has no answers yet, so the no-answer prompt is
            // shown. Its text and button depend on whether the viewer asked the question.
            if (arrayList.size() == 1) {
                questionViewHolder.noAnswerLayout.setVisibility(View.VISIBLE);
                // The question counts as someone else's when it has no user id or its id differs
                // from the cached user id. Only then is the viewer invited to answer; otherwise
                // the branch below offers sharing.
                if (TextUtils.isEmpty(forumPost.getUserId()) || !String.valueOf(userCacheManager.getUserId()).equals(forumPost.getUserId())) {
                    if (userCacheManager.getUserProfile() == null || TextUtils.isEmpty(userCacheManager.getUserProfile().getName())) {
                        questionViewHolder.answerStatementText.setText(R.string.can_you_answer_question);
                    } else {
                        UserProfile userProfile = userCacheManager.getUserProfile();
                        // Only the first space-separated word of the profile name is used; for
                        // example "First Last" gives "First, can you answer this question?". A
                        // one-word name is used whole.
                        int length = userProfile.getName().split(" ").length;
                        String name = userProfile.getName();
                        if (length > 1) {
                            name = name.split(" ")[0];
                        }
                        questionViewHolder.answerStatementText.setText(String.format("%s, can you answer this question?", name));
                        questionViewHolder.peopleText.setVisibility(View.VISIBLE);
                        questionViewHolder.answerButtonText.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                // asner_this_question records that onAnswerThisQuestion has
                                // already run. The first tap sets the flag and calls the hook;
                                // later taps skip straight to the answer flow.
                                if (!ForumAdapter.this.prefs.getBoolean("asner_this_question", false)) {
                                    ForumAdapter.this.prefs.edit().putBoolean("asner_this_question", true).apply();
                                    CommonUtil.Companion.onAnswerThisQuestion(ForumAdapter.this.activity);
                                }
                                onAnswerClicked(ForumAdapter.this);
                            }
                        });
                        questionViewHolder.askFriendCard.setVisibility(View.VISIBLE);
                        questionViewHolder.askFriendCard.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                ForumAdapter.this.analytics.logEvent("QuesScr_Unanswered_ask_a_friend_btn", null);
                                // Shares the question with isAnswer false and link type 28. The
                                // other share buttons pass 26, 27 and 29, and the value is
                                // forwarded to createWebUrl and to ShareUrlResolver.
                                ForumAdapter.shareWithFriends(ForumAdapter.this, false, 28);
                            }
                        });
                    }
                } else {
                    // The viewer asked this question, so the same button turns into a share button
                    // with a trailing share icon and shares with link type 27. It still runs the
                    // one-time answer hook on its first tap.
                    questionViewHolder.answerStatementText.setText(R.string.share_question_with_friends);
                    questionViewHolder.answerButtonText.setText(R.string.share_question);
                    questionViewHolder.answerButtonText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_share_white, 0);
                    questionViewHolder.answerButtonText.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            if (!ForumAdapter.this.prefs.getBoolean("asner_this_question", false)) {
                                ForumAdapter.this.prefs.edit().putBoolean("asner_this_question", true).apply();
                                CommonUtil.Companion.onAnswerThisQuestion(ForumAdapter.this.activity);
                            }
                            ForumAdapter.shareWithFriends(ForumAdapter.this, false, 27);
                        }
                    });
                    questionViewHolder.peopleText.setVisibility(View.GONE);
                }
            } else {
                // Once answers exist, the no-answer prompt and the ask-a-friend card are hidden.
                questionViewHolder.noAnswerLayout.setVisibility(View.GONE);
                questionViewHolder.askFriendCard.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(forumPost.getUserName())) {
                questionViewHolder.askedByText.setText(CommonUtil.Companion.formatUserName(activity, forumPost.getUserName()));
            }
            // A relative time is preferred, and a null from timeAgo falls back to a month-day
            // format of the same date.
            if (DateTimeUtilsKt.timeAgo(forumPost.getDate()) != null) {
                questionViewHolder.questionDateText.setText(DateTimeUtilsKt.timeAgo(forumPost.getDate()));
            } else {
                questionViewHolder.questionDateText.setText(DateTimeUtilsKt.formatMonthDay(forumPost.getDate()));
            }
            questionViewHolder.lockToastLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", "0");
                    // bundleId_primary_cat is stored as a string and parsed on each tap, with "0"
                    // as the default. A non-numeric stored value throws NumberFormatException
                    // inside the click.
                    bundle.putInt("bundleId", Integer.parseInt(ForumAdapter.this.prefs.getString("bundleId_primary_cat", "0")));
                    Intent intent = new Intent(ForumAdapter.this.activity, PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    ForumAdapter.this.activity.startActivity(intent);
                }
            });
            // Non-empty content is rendered as HTML in the WebView, and the plain TextView is
            // hidden. Uploaded images get an inline max-width of 100% so they shrink to the row
            // width instead of overflowing it.
            if (!TextUtils.isEmpty(forumPost.getContent())) {
                String content = forumPost.getContent().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"").replace("<img ", "<img style=\"max-width: 100%\" ").replaceAll("\"", "\"");
                questionViewHolder.questionText.setVisibility(View.GONE);
                questionViewHolder.questionWebView.setVisibility(View.VISIBLE);
                // Loading about:blank first clears whatever a recycled WebView showed before the
                // new document loads.
                questionViewHolder.questionWebView.loadUrl("about:blank");
                String html = "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: " + textColor + "; background-color: " + backgroundColor + ";}</style> <body style='margin: 0; padding: 0'>" + ("<b>" + content + "</b>") + "</body>";
                html.replace("#0;", "#000;");
                questionViewHolder.questionWebView.loadDataWithBaseURL("file:///android_asset/", html.replace("#0;", "#000;"), "text/html; charset=utf-8", "UTF-8", "");
                // Content with links gets a WebViewClient that routes navigation. Other content
                // gets a touch listener that turns a tap anywhere on the page into opening the
                // post.
                if (forumPost.getContent().contains("href")) {
                    questionViewHolder.questionWebView.setWebViewClient(new WebViewClient() {
                        // Both overloads apply the same rule: WebView calls the WebResourceRequest
                        // form on API 24 and later and the String form on older versions. A URL
                        // containing studyhub.example opens through openDeepLink with the label
                        // "Question Screen". Every other URL returns true, so the WebView itself
                        // never navigates away.
                        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                            String uri = request.getUrl().toString();
                            if (uri.contains("studyhub.example")) {
                                CommonUtil.Companion.openDeepLink(request.getUrl(), ForumAdapter.this.activity, "Question Screen");
                                return true;
                            } else if (uri.contains("links.studyhub.example")) {
                                return false;
                            } else {
                                return true;
                            }
                        }

                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            if (url.contains("studyhub.example")) {
                                CommonUtil.Companion.openDeepLink(Uri.parse(url), ForumAdapter.this.activity, "Question Screen");
                                return true;
                            } else if (url.contains("links.studyhub.example")) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                    });
                } else {
                    // A tap is an ACTION_DOWN followed by ACTION_UP within the system tap timeout
                    // plus 50 ms. For example, with a 100 ms timeout, a release after 140 ms opens
                    // the content and a release after 200 ms is ignored. The listener returns true
                    // for every event, so the WebView's own touch handling never runs.
                    questionViewHolder.questionWebView.setOnTouchListener(new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            try {
                                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                    ForumAdapter.this.lastTouchTime = System.currentTimeMillis();
                                } else if (event.getAction() == MotionEvent.ACTION_UP && System.currentTimeMillis() - ForumAdapter.this.lastTouchTime <= ((long) ViewConfiguration.getTapTimeout() + 50)) {
                                    String postContent = forumPost.getContent();
                                    if (postContent.contains("href")) {
                                        String substring = postContent.substring(postContent.indexOf("href=\""), postContent.indexOf("\"", postContent.indexOf("href=\"") + 6));
                                        CommonUtil.Companion.openDeepLink(Uri.parse(substring), ForumAdapter.this.activity, "Questions");
                                    } else {
                                        CommonUtil.Companion.openContent(ForumAdapter.this.activity, postContent);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                    });
                }
            }
            // Tapping the asker's name opens their profile, passing the post's user id unchanged.
            questionViewHolder.askedByText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    String userId = forumPost.getUserId();
                    CourseNavigator.openUserProfile(ForumAdapter.this.activity, userId);
                }
            });
            // Report analytics tell an unanswered question (a list of one) from an answered one.
            // Until show_demo/demo_report is true a demo is shown; after that the report dialog
            // opens directly. The trailing true marks the reported post as the question, while
            // answer reports pass false.
            questionViewHolder.reportLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (ForumAdapter.this.posts.size() == 1) {
                        ForumAdapter.this.analytics.logEvent("QuesScr_Unanswered_report_ques", null);
                    } else {
                        ForumAdapter.this.analytics.logEvent("QuesScr_Answered_report_ques", null);
                    }
                    Activity activity = ForumAdapter.this.activity;
                    boolean demoShown = activity.getSharedPreferences("show_demo", Context.MODE_PRIVATE).getBoolean("demo_report", false);
                    if (!demoShown) {
                        CommonUtil.Companion.showReportDemo(activity, forumPost.getPostId(), true);
                        return;
                    }
                    CommonUtil.Companion.showReportDialog(activity, forumPost.getPostId(), true);
                }
            });
        } else if (holder instanceof AnswerViewHolder) {
            AnswerViewHolder answerViewHolder = (AnswerViewHolder) holder;
            // Only rows before the last switch their separator on here.
            if (position != arrayList.size() - 1) {
                answerViewHolder.separatorView.setVisibility(View.VISIBLE);
            }
            // AI answers hide the overflow menu, so they cannot be edited, deleted, followed or
            // reported from this row.
            if (forumPost.isAiAnswer()) {
                answerViewHolder.moreImage.setVisibility(View.GONE);
            } else {
                answerViewHolder.moreImage.setVisibility(View.VISIBLE);
            }
            // The author label and the verified badge are set only when the formatted user name is
            // non-empty. AI answers then show the fixed label "StudyHub AI".
            String userName = CommonUtil.Companion.formatUserName(activity, forumPost.getUserName());
            if (!TextUtils.isEmpty(userName)) {
                TextView answeredByText = answerViewHolder.answeredByText;
                if (forumPost.isAiAnswer()) {
                    userName = "StudyHub AI";
                }
                answeredByText.setText(userName);
                if (forumPost.isanswervarified) {
                    answerViewHolder.verifiedText.setVisibility(View.VISIBLE);
                    // Long names get the shorter verified label. A 16-character name shows
                    // R.string.verified, while "StudyHub AI" with its 11 characters shows
                    // R.string.answer_verified.
                    if (userName.length() > 15) {
                        answerViewHolder.verifiedText.setText(R.string.verified);
                    } else {
                        answerViewHolder.verifiedText.setText(R.string.answer_verified);
                    }
                } else {
                    answerViewHolder.verifiedText.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(forumPost.getUserImage())) {
                if (forumPost.isAiAnswer()) {
                    answerViewHolder.userImage.setImageResource(R.drawable.ic_robot);
                } else {
                    com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(forumPost.getUserImage().replace("http:", "https:").replace(" ", "+"));
                    request.fit();
                    request.centerCrop();
                    request.placeholder(R.mipmap.user_icon_placeholder);
                    request.into(answerViewHolder.userImage, null);
                }
            }
            // The last row carries the thread-level actions: the share-with-a-friend text, the
            // answer button and the ask-AI button. The ask-friend card is set to GONE here while
            // its text and click handler are still prepared.
            if (position == arrayList.size() - 1) {
                answerViewHolder.askFriendCard.setVisibility(View.GONE);
                // The tag comes from posts[0], the question, and passes through fromHtml, so any
                // markup in it is rendered.
                Spanned spanned = CommonUtil.Companion.fromHtml("Share with a friend preparing for " + arrayList.get(0).getTag());
                answerViewHolder.askFriendText.setText(spanned);
                answerViewHolder.askFriendCard.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        ForumAdapter.this.analytics.logEvent("QuesScr_Answered_share_with_frnd_txt", null);
                        ForumAdapter.shareWithFriends(ForumAdapter.this, false, 29);
                    }
                });
                // Answer and ask-AI buttons appear only in threads of at most ten posts, counting
                // the question. A question with nine answers (ten posts) shows them; one with ten
                // answers does not.
                if (arrayList.size() <= 10) {
                    answerViewHolder.answerButtonCard.setVisibility(View.VISIBLE);
                    answerViewHolder.askAiCard.setVisibility(View.VISIBLE);
                }
                answerViewHolder.answerButtonCard.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (!ForumAdapter.this.prefs.getBoolean("asner_this_question", false)) {
                            ForumAdapter.this.prefs.edit().putBoolean("asner_this_question", true).apply();
                            CommonUtil.Companion.onAnswerThisQuestion(ForumAdapter.this.activity);
                        }
                        ForumAdapter.this.analytics.logEvent("QuesScr_Answered_answer_btn", null);
                        ForumAdapter.onAnswerClicked(ForumAdapter.this);
                    }
                });
                // Opens a bottom sheet for asking the AI, reusing the shared ask-question layout
                // with its other options hidden. Subscribers see no counter. Other users see their
                // free attempts from freeAttemptsForAi, which defaults to 15, or a locked upgrade
                // state once no attempts remain.
                answerViewHolder.askAiCard.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        final TextView askQuesText;
                        ForumAdapter.this.analytics.logEvent("QuesScr_Answered_Ai_btn", null);
                        final com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(ForumAdapter.this.activity);
                        dialog.setContentView(LayoutInflater.from(ForumAdapter.this.activity).inflate(R.layout.bottom_dialog_ask_question_option, null));
                        TextView subtitleText = dialog.findViewById(R.id.tvSubtitle);
                        // Example: 4 stored attempts show "4 Free Questions Available"; 0 or a
                        // negative value switches the sheet to the locked view.
                        int freeAttempts = ForumAdapter.this.prefs.getInt("freeAttemptsForAi", 15);
                        if (ForumAdapter.this.userCache.isSubscribed()) {
                            subtitleText.setVisibility(View.GONE);
                        } else if (freeAttempts <= 0) {
                            TextView titleText = dialog.findViewById(R.id.tvTitle);
                            askQuesText = (TextView) dialog.findViewById(R.id.tvAskQues);
                            titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_robot_2, 0, R.drawable.ic_lock_3, 0);
                            dialog.findViewById(R.id.etUserInput).setVisibility(View.GONE);
                            dialog.findViewById(R.id.tvAccess).setVisibility(View.VISIBLE);
                            askQuesText.setText("Upgrade to Infinity");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                askQuesText.setTextColor(androidx.core.content.ContextCompat.getColor(ForumAdapter.this.activity, R.color.goldeb_text));
                            }
                            subtitleText.setText("15/15 Free Questions Asked");
                        } else {
                            subtitleText.setVisibility(View.VISIBLE);
                            subtitleText.setText(freeAttempts + " Free Questions Available");
                        }
                        // Held in a final local so the submit handler below can update the counter
                        // text.
                        final TextView attemptsText = subtitleText;
                        dialog.findViewById(R.id.llAskAi).setVisibility(View.GONE);
                        dialog.findViewById(R.id.rlTestQuestion).setVisibility(View.GONE);
                        dialog.findViewById(R.id.rlMyActivity).setVisibility(View.GONE);
                        dialog.findViewById(R.id.clAskAi).setVisibility(View.VISIBLE);
                        // The submit handler reads subscription and attempts again at click time.
                        // Locked users go to the payment screen with bundleId 0. Otherwise the
                        // typed question must be at least 15 characters, or a toast asks the user
                        // to explain further.
                        dialog.findViewById(R.id.llAskQues).setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                EditText etUserInput = dialog.findViewById(R.id.etUserInput);
                                if (!ForumAdapter.this.userCache.isSubscribed() && ForumAdapter.this.prefs.getInt("freeAttemptsForAi", 15) <= 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("bundleId", 0);
                                    Intent intent = new Intent(ForumAdapter.this.activity, PaymentBaseActivity.class);
                                    intent.putExtras(bundle);
                                    ForumAdapter.this.activity.startActivity(intent);
                                    dialog.dismiss();
                                } else if (etUserInput.getText().length() >= 15) {
                                    // The AI chat opens with fixed chat_group_id and chat_name
                                    // extras plus the typed question. The sheet is dismissed
                                    // before the counter is updated.
                                    Intent intent = new Intent(ForumAdapter.this.activity, AskValmerixAi.class);
                                    intent.putExtra("chat_group_id", "48");
                                    intent.putExtra("chat_name", "UPSC");
                                    intent.putExtra("question", etUserInput.getText().toString());
                                    ForumAdapter.this.activity.startActivity(intent);
                                    dialog.dismiss();
                                    // Only unsubscribed users spend an attempt. Example: 3
                                    // remaining stores 2 and shows "2 Free Questions Available".
                                    // With 1 remaining it stores 0, leaves the text unchanged
                                    // because 1 is not above 1, and continues to the locked-state
                                    // setup below.
                                    int remaining = ForumAdapter.this.prefs.getInt("freeAttemptsForAi", 15);
                                    if (!ForumAdapter.this.userCache.isSubscribed() && remaining > 0) {
                                        ForumAdapter.this.prefs.edit().putInt("freeAttemptsForAi", remaining - 1).apply();
                                    }
                                    if (remaining > 1) {
                                        attemptsText.setText((remaining - 1) + " Free Questions Available");
                                    }
                                    // The locked setup runs only for an unsubscribed user whose
                                    // stored attempts are now exactly zero.
                                    if (ForumAdapter.this.prefs.getInt("freeAttemptsForAi", 15) != 0 || ForumAdapter.this.userCache.isSubscribed()) {
                                        return;
                                    }
                                    TextView titleText = dialog.findViewById(R.id.tvTitle);
                                    TextView lockedAskQuesText = dialog.findViewById(R.id.tvAskQues);
                                    titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_robot_2, 0, R.drawable.ic_lock_3, 0);
                                    dialog.findViewById(R.id.etUserInput).setVisibility(View.GONE);
                                    dialog.findViewById(R.id.tvAccess).setVisibility(View.VISIBLE);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        lockedAskQuesText.setTextColor(androidx.core.content.ContextCompat.getColor(ForumAdapter.this.activity, R.color.goldeb_text));
                                    }
                                    lockedAskQuesText.setText("Upgrade to Infinity");
                                    attemptsText.setText("15/15 Free Questions Asked");
                                } else {
                                    Toast.makeText(ForumAdapter.this.activity, "Please explain your question.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        // With the close icon hidden, the sheet closes on a successful submit, on
                        // the payment redirect, or through the dialog's own cancel behaviour.
                        dialog.findViewById(R.id.ivCross).setVisibility(View.GONE);
                        dialog.show();
                    }
                });
            } else {
                // Rows before the last hide both the ask-friend card and the answer button.
                answerViewHolder.askFriendCard.setVisibility(View.GONE);
                answerViewHolder.answerButtonCard.setVisibility(View.GONE);
            }
            // Answer HTML is built like the question's, except that images are matched by "<img
            // src" and the answer is not wrapped in bold.
            if (!TextUtils.isEmpty(forumPost.getContent())) {
                if (!TextUtils.isEmpty(forumPost.getContent())) {
                    String content = forumPost.getContent().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"").replace("<img src", "<img style=\"max-width: 100%\" src").replaceAll("\"", "\"");
                    // Drops the fixed calc() width declaration so embedded content is not narrowed
                    // by 55 px inside the row.
                    if (content.contains("calc")) {
                        content = content.replace("width: calc(100% - 55px);", "");
                    }
                    answerViewHolder.answerWebView.loadUrl("about:blank");
                    String html = "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: " + textColor + "; background-color: " + backgroundColor + ";}</style> <body style='margin: 0; padding: 0'>" + content + "</body>";
                    answerViewHolder.answerWebView.loadDataWithBaseURL("file:///android_asset/", html.replace("#0;", "#000;"), "text/html; charset=utf-8", "UTF-8", "");
                    answerViewHolder.answerWebView.setVisibility(View.VISIBLE);
                    answerViewHolder.answerText.setVisibility(View.GONE);
                    // Link routing and the tap-to-open listener follow the same rules as the
                    // question WebView above, and use the same shared lastTouchTime.
                    if (forumPost.getContent().contains("href")) {
                        answerViewHolder.answerWebView.setWebViewClient(new WebViewClient() {
                            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                String uri = request.getUrl().toString();
                                if (uri.contains("studyhub.example")) {
                                    CommonUtil.Companion.openDeepLink(request.getUrl(), ForumAdapter.this.activity, "Question Screen");
                                    return true;
                                } else if (uri.contains("links.studyhub.example")) {
                                    return false;
                                } else {
                                    return true;
                                }
                            }

                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                if (url.contains("studyhub.example")) {
                                    CommonUtil.Companion.openDeepLink(Uri.parse(url), ForumAdapter.this.activity, "Question Screen");
                                    return true;
                                } else if (url.contains("links.studyhub.example")) {
                                    return false;
                                } else {
                                    return true;
                                }
                            }
                        });
                    } else {
                        answerViewHolder.answerWebView.setOnTouchListener(new View.OnTouchListener() {
                            public boolean onTouch(View v, MotionEvent event) {
                                try {
                                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                        ForumAdapter.this.lastTouchTime = System.currentTimeMillis();
                                    } else if (event.getAction() == MotionEvent.ACTION_UP && System.currentTimeMillis() - ForumAdapter.this.lastTouchTime <= ((long) ViewConfiguration.getTapTimeout() + 50)) {
                                        String postContent = forumPost.getContent();
                                        if (postContent.contains("href")) {
                                            String substring = postContent.substring(postContent.indexOf("href=\""), postContent.indexOf("\"", postContent.indexOf("href=\"") + 6));
                                            CommonUtil.Companion.openDeepLink(Uri.parse(substring), ForumAdapter.this.activity, "Questions");
                                        } else {
                                            CommonUtil.Companion.openContent(ForumAdapter.this.activity, postContent);
                                        }
                                    }
                                } catch (Exception e) {
                                    // failures here are ignored
                                }
                                return true;
                            }
                        });
                    }
                } else {
                    TextView answerTextView = answerViewHolder.answerText;
                    answerTextView.setText(CommonUtil.Companion.fromHtml(forumPost.getContent().replaceAll("</*div.*?>", "")).toString().replaceAll("\n\n", "\n"));
                    answerViewHolder.answerText.setMovementMethod(LinkMovementMethod.getInstance());
                    answerViewHolder.answerText.setVisibility(View.VISIBLE);
                    answerViewHolder.answerWebView.setVisibility(View.GONE);
                }
            }
            // upvoteCount is a string. Empty or "0" shows the plain upvote label; any other value
            // is parsed, so "1" gives "1 Upvote " and "12" gives "12 upvotes ". A non-numeric
            // count throws NumberFormatException during binding.
            if (!TextUtils.isEmpty(forumPost.getUpvoteCount()) && !forumPost.getUpvoteCount().equals("0")) {
                if (Integer.parseInt(forumPost.getUpvoteCount()) > 1) {
                    answerViewHolder.upvoteText.setText(String.format("%s upvotes ", forumPost.getUpvoteCount()));
                } else {
                    answerViewHolder.upvoteText.setText(String.format("%s Upvote ", forumPost.getUpvoteCount()));
                }
            } else {
                answerViewHolder.upvoteText.setText(R.string.upvote);
            }
            // Users cannot upvote their own answer. The layout is made non-clickable and
            // non-focusable, and it shows the unselected icon.
            if (!TextUtils.isEmpty(forumPost.getUserId()) && forumPost.getUserId().equalsIgnoreCase(String.valueOf(userCacheManager.getUserId()))) {
                answerViewHolder.upvoteLayout.setClickable(false);
                answerViewHolder.upvoteLayout.setFocusable(false);
                answerViewHolder.upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote, 0, 0, 0);
            } else if (forumPost.isUpvoted()) {
                answerViewHolder.upvoteLayout.setClickable(true);
                answerViewHolder.upvoteLayout.setFocusable(true);
                answerViewHolder.upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_selected, 0, 0, 0);
                answerViewHolder.upvoteLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // The count is decremented only when it parses above zero. "3" becomes "2"
                        // and shows the upvotes string followed by "(2)" with the selected icon;
                        // "1" becomes "0" and shows the plain label with the unselected icon.
                        if (!TextUtils.isEmpty(forumPost.getUpvoteCount()) && Integer.parseInt(forumPost.getUpvoteCount()) > 0) {
                            int upvotes = Integer.parseInt(forumPost.getUpvoteCount()) - 1;
                            forumPost.setUpvoteCount(String.valueOf(upvotes));
                            if (upvotes != 0) {
                                ((AnswerViewHolder) holder).upvoteText.setText(String.format("%s (%s)", new Object[]{ForumAdapter.this.activity.getString(R.string.upvotes), Integer.valueOf(upvotes)}));
                                ((AnswerViewHolder) holder).upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_selected, 0, 0, 0);
                            } else {
                                ((AnswerViewHolder) holder).upvoteText.setText(ForumAdapter.this.activity.getString(R.string.upvote));
                                ((AnswerViewHolder) holder).upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote, 0, 0, 0);
                            }
                        }
                        forumPost.setUpvoted(false);
                        // notifyItemChanged with the post as payload rebinds this row through
                        // onBindViewHolder. The bind redraws the label and icon from the updated
                        // post, replacing the text set just above. The server removal and the
                        // upvote_updated local broadcast follow.
                        ForumAdapter.this.notifyItemChanged(position, forumPost);
                        CommonUtil.Companion.removeUpvote(ForumAdapter.this.activity, forumPost.getPostId());
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(ForumAdapter.this.activity).sendBroadcast(new Intent("upvote_updated"));
                    }
                });
            } else {
                answerViewHolder.upvoteLayout.setClickable(true);
                answerViewHolder.upvoteLayout.setFocusable(true);
                answerViewHolder.upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote, 0, 0, 0);
                // Adding an upvote requires a verified profile, and unverified users get only a
                // toast. The upvote_updated broadcast is sent in both cases.
                answerViewHolder.upvoteLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        UserProfile userProfile = ForumAdapter.this.userCache.getUserProfile();
                        if (userProfile == null || !userProfile.isVerified()) {
                            ToastUtil.show(ForumAdapter.this.activity, "");
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                }
                            }, 300);
                            ForumAdapter.this.analytics.logEvent("Question_Screen_Upvote_Click", null);
                            // A positive count is incremented, for example "4" to "5". An empty,
                            // zero or negative count is replaced with "1".
                            if (!TextUtils.isEmpty(forumPost.getUpvoteCount()) && Integer.parseInt(forumPost.getUpvoteCount()) > 0) {
                                int upvotes = Integer.parseInt(forumPost.getUpvoteCount()) + 1;
                                forumPost.setUpvoteCount(String.valueOf(upvotes));
                                ((AnswerViewHolder) holder).upvoteText.setText(String.format("%s (%s)", new Object[]{ForumAdapter.this.activity.getString(R.string.upvotes), Integer.valueOf(upvotes)}));
                            } else {
                                forumPost.setUpvoteCount("1");
                                ((AnswerViewHolder) holder).upvoteText.setText(String.format("%s (%s)", new Object[]{ForumAdapter.this.activity.getString(R.string.upvotes), "1"}));
                            }
                            ((AnswerViewHolder) holder).upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_selected, 0, 0, 0);
                            forumPost.setUpvoted(true);
                            ForumAdapter.this.notifyItemChanged(position, forumPost);
                            CommonUtil.Companion.addUpvote(ForumAdapter.this.activity, forumPost.getPostId());
                        }
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(ForumAdapter.this.activity).sendBroadcast(new Intent("upvote_updated"));
                    }
                });
            }
            // Shares a link to the question. It shows a loader and requests a web URL with type 7,
            // link type 25 and the stored category. On success it shares "Check out this question:
            // <url>" through the chooser. The loader is dismissed on success and on failure, and
            // an empty URL shares nothing.
            answerViewHolder.allShareLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    CommonUtil.Companion.trackShare(ForumAdapter.this.activity, "Question Screen Upvote Share");
                    Activity activity = ForumAdapter.this.activity;
                    LoadingDialog.show(activity, "Sharing this answer...");
                    CommonParams.Builder newBuilder = new CommonParams.Builder();
                    newBuilder.add(ForumAdapter.this.userCache.getToken(), "token"); newBuilder.add("YOUR_API_KEY", "apiKey");
                    newBuilder.add(ForumAdapter.this.forumId, "Id");
                    newBuilder.add(7, "type");
                    newBuilder.add(ForumAdapter.this.userCache.getUserId(), "userId");
                    newBuilder.add(ForumAdapter.this.prefs.getString("catId", "0"), "catId");
                    newBuilder.add(ForumAdapter.this.prefs.getString("catName", "0"), "catName");
                    newBuilder.add(25, "linkType");
                    CommonParams commonParams = new CommonParams(newBuilder);
                    RestClient.getNewApi().createWebUrl(commonParams.getMap()).enqueue(new ResponseResolver<WebUrlResponse>(activity, false, true, "CreateWebUrl", commonParams.toString()) {
                        @Override
                        public void success(WebUrlResponse response) {
                            LoadingDialog.dismiss();
                            if (!TextUtils.isEmpty(response.getUrl())) {
                                Intent intent = new Intent("android.intent.action.SEND");
                                intent.setType("text/plain");
                                intent.putExtra("android.intent.extra.TEXT", "Check out this question: " + response.getUrl());
                                ForumAdapter.this.activity.startActivity(Intent.createChooser(intent, "Share using"));
                            }
                        }

                        @Override
                        public final void failure(APIError error) {
                            LoadingDialog.dismiss();
                        }
                    });
                }
            });
            // The reply count prefers the server's replyCount. When that is empty or "0", the size
            // of the embedded replies list is used, so a count of "0" with two replies shows "   2
            // ". With neither, the text is not set.
            if (TextUtils.isEmpty(forumPost.getReplyCount()) || forumPost.getReplyCount().equalsIgnoreCase("0")) {
                if (forumPost.getReplies() != null && forumPost.getReplies().size() != 0) {
                    answerViewHolder.replyText.setText(String.format("   %s ", Integer.valueOf(forumPost.getReplies().size())));
                }
            } else {
                answerViewHolder.replyText.setText(String.format("   %s ", forumPost.getReplyCount()));
            }
            if (DateTimeUtilsKt.timeAgo(forumPost.getDate()) != null) {
                answerViewHolder.answerDateText.setText(DateTimeUtilsKt.timeAgo(forumPost.getDate()));
            } else {
                answerViewHolder.answerDateText.setText(DateTimeUtilsKt.formatMonthDay(forumPost.getDate()));
            }
            // AI answers have no profile to open, so taps on their author area do nothing. Taps on
            // the avatar are forwarded here through performClick.
            answerViewHolder.userActionLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ForumPost post = forumPost;
                    if (!post.isAiAnswer()) {
                        String userId = post.getUserId();
                        CourseNavigator.openUserProfile(ForumAdapter.this.activity, userId);
                    }
                }
            });
            answerViewHolder.userImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ((AnswerViewHolder) holder).userActionLayout.performClick();
                }
            });
            // Opens the reply screen for this answer. It passes the answer's post id, the whole
            // answer serialized with Gson, the question's content from posts[0] and a flag to
            // raise the keyboard.
            answerViewHolder.replyLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ForumAdapter.this.analytics.logEvent("QuesScr_Answered_answer_reply", null);
                    Bundle bundle = new Bundle();
                    bundle.putString("forum_id", forumPost.getPostId());
                    bundle.putString("answer_post", new Gson().toJson(forumPost));
                    bundle.putString("question", ForumAdapter.this.posts.get(0).getContent());
                    bundle.putBoolean("show_keyboard", true);
                    Intent intent = new Intent(ForumAdapter.this.activity, ReplyActivity.class);
                    intent.putExtras(bundle);
                    ForumAdapter.this.activity.startActivity(intent);
                }
            });
            // The overflow menu depends on authorship, compared case-insensitively with the cached
            // user id. The author gets edit and delete; anyone else gets follow or unfollow and
            // report. The post must have a non-null user id for this comparison.
            answerViewHolder.moreImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    final ForumPost post = forumPost;
                    Context context = ForumAdapter.this.activity;
                    if (post.getUserId().equalsIgnoreCase(String.valueOf(ForumAdapter.this.userCache.getUserId()))) {
                        androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(context, view);
                        popupMenu.getMenuInflater().inflate(R.menu.menu_forum, popupMenu.getMenu());
                        popupMenu.setOnMenuItemClickListener(new androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                // Delete sends RootPostId and PostId to the server only when the
                                // post id is non-empty, then removes the row locally without
                                // waiting for the response.
                                if (item.getItemId() == R.id.action_delete) {
                                    if (!TextUtils.isEmpty(post.getPostId())) {
                                        CommonParams.Builder newBuilder = new CommonParams.Builder();
                                        newBuilder.add(ForumAdapter.this.userCache.getToken(), "token"); newBuilder.add("YOUR_API_KEY", "apiKey");
                                        newBuilder.add(post.getRootPostId(), "RootPostId");
                                        newBuilder.add(post.getPostId(), "PostId");
                                        CommonParams commonParams = new CommonParams(newBuilder);
                                        RestClient.getNewApi().deleteForumPost(commonParams.getMap()).enqueue(new DeletePostResolver(ForumAdapter.this, ForumAdapter.this.activity, commonParams.toString()));
                                    }
                                    // The bounds keep index 0, the question, from ever being
                                    // removed; in a four-post list, positions 1 to 3 are
                                    // removable. Removal shifts later indexes, so the count is
                                    // refreshed, every row is rebound, and an answer_deleted local
                                    // broadcast is sent.
                                    if (position > 0 && position < ForumAdapter.this.posts.size()) {
                                        ForumAdapter.this.posts.remove(position);
                                        ForumAdapter forumAdapter = ForumAdapter.this;
                                        forumAdapter.visibleItemCount = forumAdapter.posts.size();
                                        ForumAdapter.this.notifyDataSetChanged();
                                        Intent intent = new Intent("answer_deleted");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(ForumAdapter.this.activity).sendBroadcast(intent);
                                    }
                                    return true;
                                } else if (item.getItemId() != R.id.action_edit) {
                                    return false;
                                } else {
                                    // Edit: content in the separator format is fetched again
                                    // through updatePost. Any other content, including empty
                                    // content, opens the plain-text edit dialog.
                                    if (TextUtils.isEmpty(post.getContent()) || !post.getContent().contains("forumsepratorstart")) {
                                        ForumAdapter.showEditDialog(ForumAdapter.this, post);
                                    } else {
                                        ForumAdapter.updatePost(ForumAdapter.this, post);
                                    }
                                    return true;
                                }
                            }
                        });
                        // Cases for the visibility check below: plain text shows Edit; content
                        // with an <img> and no separator hides it; separator-format content shows
                        // it with or without images.
                        MenuItem findItem = popupMenu.getMenu().findItem(R.id.action_edit);
                        // Image posts are editable only when they use the separator format
                        if (TextUtils.isEmpty(post.getContent()) || !post.getContent().contains("<img") || post.getContent().contains("forumsepratorstart")) {
                            findItem.setVisible(true);
                        } else {
                            findItem.setVisible(false);
                        }
                        popupMenu.show();
                        return;
                    }
                    androidx.appcompat.widget.PopupMenu otherUserMenu = new androidx.appcompat.widget.PopupMenu(context, view);
                    otherUserMenu.getMenuInflater().inflate(R.menu.menu_forum_answer, otherUserMenu.getMenu());
                    // The follow state is captured when the menu opens. A successful response
                    // stores its inverse on the post, so the next time the menu opens it shows the
                    // other label.
                    final boolean isFollowing = post.isFollowing();
                    otherUserMenu.setOnMenuItemClickListener(new androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            if (item.getItemId() == R.id.action_follow) {
                                UserProfile userProfile = ForumAdapter.this.userCache.getUserProfile();
                                if (userProfile == null || !userProfile.isVerified()) {
                                    ToastUtil.show(ForumAdapter.this.activity, "");
                                } else {
                                    // Follow and unfollow use one endpoint, which receives the
                                    // other user's id as PeopleUserId.
                                    CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
                                    builder.add(ForumAdapter.this.userCache.getToken(), "token");
                                    builder.add(post.getUserId(), "PeopleUserId");
                                    final CommonParams commonParams = new CommonParams(builder);
                                    RestClient.getNewApi().followUnFollow(commonParams.getMap()).enqueue(new ResponseResolver<String>(ForumAdapter.this.activity, true, true, "FollowUnFollow", commonParams.toString()) {
                                        @Override
                                        public void success(String response) {
                                            // A non-empty response that isSuccessResponse rejects
                                            // is shown in a warning dialog, and the follow state
                                            // stays unchanged. An empty or successful response
                                            // flips it. Request failures are ignored.
                                            if (!TextUtils.isEmpty(response)) {
                                                if (!CommonUtil.Companion.isSuccessResponse(response)) {
                                                    CommonDialog commonDialog = new CommonDialog(ForumAdapter.this.activity);
                                                    commonDialog.show(ForumAdapter.this.activity.getString(R.string.warning), response, ForumAdapter.this.activity.getString(R.string.okay), false, new CommonDialog.CommonDialogListener() {
                                                        public void onConfirm() {
                                                        }
                                                    });
                                                    return;
                                                }
                                            }
                                            post.setFollowing(!isFollowing);
                                        }

                                        @Override
                                        public final void failure(APIError error) {
                                        }
                                    });
                                }
                                return true;
                            } else if (item.getItemId() != R.id.action_report) {
                                return false;
                            } else {
                                ForumAdapter.this.analytics.logEvent("QuesScr_Answered_report_answer", null);
                                if (!ForumAdapter.this.activity.getSharedPreferences("show_demo", Context.MODE_PRIVATE).getBoolean("demo_report", false)) {
                                    CommonUtil.Companion.showReportDemo(ForumAdapter.this.activity, post.getPostId(), false);
                                } else {
                                    CommonUtil.Companion.showReportDialog(ForumAdapter.this.activity, post.getPostId(), false);
                                }
                                return true;
                            }
                        }
                    });
                    // The first menu item is the follow entry. Its title uses the author's first
                    // word, for example "Follow First", or the unfollow string followed by that
                    // word; a missing name leaves only the prefix.
                    MenuItem item = otherUserMenu.getMenu().getItem(0);
                    String firstName = "";
                    if (!TextUtils.isEmpty(post.getUserName())) {
                        int length = post.getUserName().split(" ").length;
                        String name = post.getUserName();
                        if (length > 1) {
                            firstName = name.split(" ")[0];
                        } else {
                            firstName = name;
                        }
                    }
                    if (isFollowing) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(ForumAdapter.this.activity.getString(R.string.unfollow));
                        sb.append(" ");
                        sb.append(firstName);
                        item.setTitle(sb.toString());
                    } else {
                        item.setTitle("Follow " + firstName);
                    }
                    otherUserMenu.show();
                }
            });
            // The answer-level share passes isAnswer true and link type 26.
            answerViewHolder.shareLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ForumAdapter.shareWithFriends(ForumAdapter.this, true, 26);
                }
            });
        } else if (holder instanceof ReferralViewHolder) {
            // The referral card text is fixed apart from the coupon code, which is empty when none
            // is cached. Invite Now runs inviteFriends, which first requests a code when none is
            // cached.
            ReferralViewHolder referralViewHolder = (ReferralViewHolder) holder;
            referralViewHolder.separatorView.setVisibility(View.VISIBLE);
            referralViewHolder.shareCodeText.setText(new StringBuilder("or Share Code: ").append(sharedPreferences.getString("user_coupon_code", "")).toString());
            referralViewHolder.titleText.setText("Invite Friends & Learn Together");
            referralViewHolder.statementText.setText("Start a competition, discuss &\nearn StudyHub money together!");
            referralViewHolder.referImage.setVisibility(View.VISIBLE);
            referralViewHolder.referText.setText("Invite Now");
            referralViewHolder.referText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ForumAdapter.this.inviteFriends();
                }
            });
            referralViewHolder.referImage.setImageResource(R.drawable.ic_three_men);
            sharedPreferences.getString("catName", "0");
            sharedPreferences.getString("catId", "0");
            if (userCacheManager.getUserProfile() != null) {
                userCacheManager.getUserProfile().getClass();
            }
        } else if (holder instanceof SolutionNoWebViewHolder) {
            ((SolutionNoWebViewHolder) holder).okayCard.setOnClickListener(new View.OnClickListener() {
                // Opens the store page for the system WebView package when some activity can
                // handle the link, otherwise shows an error toast. If anything throws, the host
                // activity is finished.
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        PackageManager packageManager = ForumAdapter.this.activity.getPackageManager();
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview"));
                        if (intent.resolveActivity(packageManager) != null) {
                            ForumAdapter.this.activity.startActivity(intent);
                        } else {
                            Toast.makeText(ForumAdapter.this.activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ForumAdapter.this.activity.finish();
                    }
                }
            });
        } else if (holder instanceof InviteViewHolder) {
            InviteViewHolder inviteViewHolder = (InviteViewHolder) holder;
            // The heading names the stored category; for example, catName "Maths" gives "Invite
            // Friends preparing\nfor Maths".
            inviteViewHolder.likeToUseText.setText(new StringBuilder("Invite Friends preparing\nfor ").append(sharedPreferences.getString("catName", "")).toString());
            inviteViewHolder.copyCodeButton.setOnClickListener(new View.OnClickListener() {
                // Copies the same referral message that inviteFriends shares, with the cached
                // coupon code appended or nothing when none is cached. The "Copied" toast appears
                // even when no clipboard service is returned.
                public void onClick(View view) {
                    String couponCode;
                    StringBuilder sb = new StringBuilder("Hey, I am using the StudyHub app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.example.studyhub&referrer=");
                    SharedPreferences sharedPreferences = ForumAdapter.this.prefs;
                    if (sharedPreferences != null) {
                        couponCode = sharedPreferences.getString("user_coupon_code", "");
                    } else {
                        couponCode = "";
                    }
                    sb.append(couponCode);
                    String shareText = sb.toString();
                    ClipboardManager clipboardManager = androidx.core.content.ContextCompat.getSystemService(ForumAdapter.this.activity, ClipboardManager.class);
                    ClipData newPlainText = ClipData.newPlainText("label", shareText);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(newPlainText);
                    }
                    Toast.makeText(ForumAdapter.this.activity, "Copied", Toast.LENGTH_SHORT).show();
                }
            });
            // The share button delegates to inviteFriends, so it fetches a coupon code first when
            // none is cached.
            inviteViewHolder.shareCodeButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    FirebaseAnalytics.getInstance(ForumAdapter.this.activity);
                    ForumAdapter.this.inviteFriends();
                }
            });
            inviteViewHolder.inviteCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When a row is recycled, its WebView is emptied and its cache, form data, history, find
     * matches and SSL choices are cleared, so a reused holder does not keep the previous post's
     * page. Question holders return after their cleanup, answer holders get the same steps, and
     * other holder types need nothing.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof QuestionViewHolder) {
            QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
            if (questionViewHolder.questionWebView != null) {
                ViewUtils.clearCookies();
                questionViewHolder.questionWebView.getSettings().setCacheMode(2);
                questionViewHolder.questionWebView.loadDataWithBaseURL("", "", "text/html; charset=utf-8", "UTF-8", "");
                questionViewHolder.questionWebView.clearCache(true);
                questionViewHolder.questionWebView.clearFormData();
                questionViewHolder.questionWebView.clearHistory();
                questionViewHolder.questionWebView.clearMatches();
                questionViewHolder.questionWebView.clearSslPreferences();
                return;
            }
        }
        if ((holder instanceof AnswerViewHolder) && ((AnswerViewHolder) holder).answerWebView != null) {
            ViewUtils.clearCookies();
            AnswerViewHolder answerViewHolder = (AnswerViewHolder) holder;
            answerViewHolder.answerWebView.getSettings().setCacheMode(2);
            answerViewHolder.answerWebView.loadDataWithBaseURL("", "", "text/html; charset=utf-8", "UTF-8", "");
            answerViewHolder.answerWebView.clearCache(true);
            answerViewHolder.answerWebView.clearFormData();
            answerViewHolder.answerWebView.clearHistory();
            answerViewHolder.answerWebView.clearMatches();
            answerViewHolder.answerWebView.clearSslPreferences();
        }
    }

    /**
     * Inflates the layout for a view type from getItemViewType: 1 gives the question, 3 the invite
     * card, 5 the referral card, and any other value, in practice 2, the answer layout. An
     * exception during inflation or holder construction falls through to the catch below.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder viewHolder;
        try {
            if (viewType != 1) {
                if (viewType != 3) {
                    if (viewType != 5) {
                        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_answer, parent, false);
                        viewHolder = new AnswerViewHolder(itemView);
                    } else {
                        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_emoney_referral, parent, false);
                        viewHolder = new ReferralViewHolder(itemView);
                    }
                } else {
                    itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_invite_and_earn, parent, false);
                    viewHolder = new InviteViewHolder(itemView);
                }
            } else {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_question, parent, false);
                viewHolder = new QuestionViewHolder(itemView);
            }
            return viewHolder;
        } catch (Exception e) {
            // Fallback layout without a WebView
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_solution_no_webview, parent, false);
            viewHolder = new SolutionNoWebViewHolder(itemView);
            return viewHolder;
        }
    }

    /**
     * Decides what an answer button does. If the current user already has an answer (a type-3 post
     * with their id), a confirm dialog offers to edit it through EditAnswerDialogListener.
     * Otherwise verified users trigger the one-time answer hook and the listener receives
     * posts[0]'s content, and unverified users get a toast.
     */
    public static void onAnswerClicked(ForumAdapter forumAdapter) {
        boolean found;
        ForumPost ownAnswer = new ForumPost();
        Iterator<ForumPost> it = forumAdapter.posts.iterator();
        UserCacheManager userCacheManager = forumAdapter.userCache;
        // found is reset to false before each hasNext check and set to true only on the break, so
        // it is true only when a match ended the scan.
        while (true) {
            found = false;
            if (!it.hasNext()) {
                break;
            }
            ForumPost forumPost = it.next();
            // Only type-3 posts count as answers here, and each must have a non-null user id for
            // this equals call.
            if (forumPost.getType() == 3 && forumPost.getUserId().equals(String.valueOf(userCacheManager.getUserId()))) {
                ownAnswer = forumPost;
                found = true;
                break;
            }
        }
        final Activity activity = forumAdapter.activity;
        if (found) {
            new ConfirmCancelDialog(activity).show(null, activity.getString(R.string.edit_answer_message), "Yes", "No", false, new EditAnswerDialogListener(forumAdapter, ownAnswer));
            return;
        }
        UserProfile userProfile = userCacheManager.getUserProfile();
        if (userProfile != null && userProfile.isVerified()) {
            ForumPost question = forumAdapter.posts.get(0);
            SharedPreferences sharedPreferences = forumAdapter.prefs;
            if (!sharedPreferences.getBoolean("asner_this_question", false)) {
                sharedPreferences.edit().putBoolean("asner_this_question", true).apply();
                CommonUtil.Companion.onAnswerThisQuestion(activity);
            }
            AnswerActionListener answerActionListener = forumAdapter.answerActionListener;
            if (answerActionListener != null) {
                answerActionListener.onAnswerClick(question.getContent());
            }
        } else {
            ToastUtil.show(activity, "Please verify your number to post an image. Only Verified users can post answers.");
        }
    }

    /**
     * Requests the post's details by PostId from editForumDetails. EditForumDetailsResolver
     * handles the response and is given the adapter, the request string and the post.
     */
    public static void updatePost(ForumAdapter forumAdapter, ForumPost forumPost) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(forumAdapter.userCache.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
        builder.add(forumPost.getPostId(), "PostId");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().editForumDetails(commonParams.getMap()).enqueue(new EditForumDetailsResolver(forumAdapter, forumAdapter.activity, commonParams.toString(), forumPost));
    }

    /**
     * Common path for every question and answer share button. It shows a loader whose text depends
     * on isAnswer and converts posts[0]'s HTML to plain text, using an empty string for an empty
     * list. It then requests a web URL with type 7, the caller's link type and the stored
     * category; ShareUrlResolver handles the result using the question text, isAnswer and
     * linkType.
     */
    public static void shareWithFriends(final ForumAdapter forumAdapter, boolean isAnswer, final int linkType) {
        String questionText;
        final Activity activity = forumAdapter.activity;
        if (isAnswer) {
            LoadingDialog.show(activity, "Sharing this answer...");
        } else {
            LoadingDialog.show(activity, "Sharing this question...");
        }
        ArrayList<ForumPost> arrayList = forumAdapter.posts;
        if (arrayList.size() >= 1) {
            questionText = CommonUtil.Companion.htmlToText(arrayList.get(0).getContent());
        } else {
            questionText = "";
        }
        CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
        UserCacheManager userCacheManager = forumAdapter.userCache;
        builder.add(userCacheManager.getToken(), "token");
        builder.add(forumAdapter.forumId, "Id");
        builder.add(7, "type");
        builder.add(userCacheManager.getUserId(), "userId");
        builder.add(forumAdapter.prefs.getString("catId", "0"), "catId");
        builder.add(forumAdapter.prefs.getString("catName", "0"), "catName");
        builder.add((Object) Integer.valueOf(linkType), "linkType");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().createWebUrl(commonParams.getMap()).enqueue(new ShareUrlResolver(forumAdapter, forumAdapter.activity, commonParams.toString(), questionText, isAnswer, linkType));
    }

    /**
     * Opens an edit dialog prefilled with the post's HTML rendered as styled text. OK hands the
     * EditText and the post to EditPostClickListener, and Cancel uses DismissClickListener.
     * Because the dialog is not cancelable, back presses and outside taps leave it open.
     */
    public static void showEditDialog(ForumAdapter forumAdapter, ForumPost forumPost) {
        Activity activity = forumAdapter.activity;
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_answer, null);
        EditText etUserInput = rootView.findViewById(R.id.etUserInput);
        etUserInput.setText(CommonUtil.Companion.fromHtml(forumPost.getContent()));
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        dialogBuilder.setTitle("Edit your post");
        dialogBuilder.setView(rootView);
        dialogBuilder.setPositiveButton(R.string.okay, new EditPostClickListener(forumAdapter, etUserInput, forumPost));
        dialogBuilder.setNegativeButton(R.string.cancel, new DismissClickListener());
        dialogBuilder.setCancelable(false);
        dialogBuilder.create().show();
    }

    /**
     * Returns the stored count rather than posts.size(), so the number of rows changes only when
     * visibleItemCount is reassigned.
     */
    @Override
    public final int getItemCount() {
        return this.visibleItemCount;
    }
}
