/*
 * Builds a discussion feed in which each row shows what a user posted: a forum question with an
 * optional answer, a test, a content item or a course. Null list entries become loading-spinner
 * rows instead. onCreateViewHolder inflates the row layout and checks it into a FeedItemBinding,
 * then onBindViewHolder picks a card, a header phrase and click handlers from the item's numeric
 * type. The nested listener classes hold the row's holder, item and details, and send upvote, save
 * and share actions to the server through RestClient with a CommonParams map. Upvote clicks change
 * the details in place and call notifyItemChanged, so the rebind swaps the listener and styling.
 * The adapter's lastClickTime and lastTouchTime fields are shared by all rows, and onViewRecycled
 * empties the WebViews of recycled feed rows.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.callback.ActionCallback;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.databinding.FeedItemBinding;
import com.valmerix.databinding.WebsiteDialogBinding;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CircleTransformation;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.DateTimeUtilsKt;
import com.valmerix.util.ToastUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Has two view types, chosen per position by whether the list entry is null. The public fields are
 * read by the nested static listener classes through the adapter reference each one is given, so
 * changing a field's meaning affects those classes too.
 */
public final class DiscussionFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Returned by getItemViewType for a null entry. onCreateViewHolder treats any value other than
     * VIEW_TYPE_ITEM the same way, so this exact number is not checked anywhere.
     */
    private static final int VIEW_TYPE_PROGRESS = 0;
    /**
     * Returned for every non-null entry, and the only value for which onCreateViewHolder builds a
     * FeedViewHolder.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * Rows are read straight from this caller-supplied list with no copy, so the list may mix real
     * items and null placeholders for progress rows. Changes made by the caller reach the screen
     * only through the usual RecyclerView notify calls.
     */
    public final ArrayList<FeedItem> items;
    public final Activity activity;
    /**
     * Supplies the token, the user id and the cached profile used by the share, save and upvote
     * requests, the own-answer check, and the verified check before upvoting.
     */
    public final UserCacheManager userCache;
    /**
     * Passed to the deep-link handler from both WebViews, and put in the click_src_name extra when
     * a content item is opened.
     */
    public final String sourceName;
    /**
     * Default shared preferences. They are read only when a share request is built, for the catId
     * and catName fields, and each falls back to "0" when the key is absent.
     */
    public final SharedPreferences prefs;
    /**
     * Loaded once from the assets in the constructor and applied to the upvote label on each bind
     * and each upvote toggle, so rows don't create their own typeface.
     */
    public final Typeface typeface;
    public ActionCallback listener;
    public boolean isBusy = false;
    public final int visibleThreshold = 5;
    public int lastVisibleItem;
    /**
     * Time of the last save click that was accepted, shared by the SaveToListClickListener of
     * every row. It starts at 0, so the first save always gets past the one-second check.
     */
    public Long lastClickTime = 0L;
    /**
     * CSS colour strings built in the constructor from colour resources and placed in the question
     * WebView's style block.
     */
    public final String screenBgHex;
    public final String pureBlackHex;
    /**
     * Time of the latest ACTION_DOWN on any question or answer WebView. The matching ACTION_UP
     * measures the press length against it to decide whether the press was a tap.
     */
    public long lastTouchTime;


    /**
     * Needs a FragmentActivity for assets, colours and preferences. The scroll listener is
     * attached here, from the layout manager the RecyclerView has at construction time, so that
     * manager must already be set when the adapter is created.
     */
    public DiscussionFeedAdapter(FragmentActivity activity, ArrayList<FeedItem> items, RecyclerView recyclerView, String source)
    {
        this.activity = activity;
        this.items = items;
        this.sourceName = source;
        // Built once per adapter from the activity and shared by every row and listener through
        // the adapter reference.
        this.userCache = new UserCacheManager(activity);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        this.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
        int BLACK = ContextCompat.getColor(activity, R.color.pure_black);
        // Masking with 0xFFFFFF drops the alpha byte before the hex conversion. For example,
        // 0xFF212121 gives "212121" and then "#212121". toHexString leaves out leading zeros, so
        // opaque black 0xFF000000 gives "0" and the string "#0".
        this.pureBlackHex = "#" + Integer.toHexString(BLACK & 0xFFFFFF);
        int BG_WHITE = ContextCompat.getColor(activity, R.color.screen_bg_white);
        // Same conversion for the page background. Opaque white 0xFFFFFFFF masks to 0xFFFFFF and
        // gives "#ffffff".
        this.screenBgHex = "#" + Integer.toHexString(BG_WHITE & 0xFFFFFF);

        // The scroll listener is given the cast LinearLayoutManager. With any other layout
        // manager, or none, no scroll listener is added and this adapter attaches no other.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager)
        {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new DiscussionFeedScrollListener(this, linearLayoutManager));
        }
    }


    /**
     * Feed rows are filled from the item at the holder's adapter position. Any other holder is
     * cast to ProgressViewHolder and only has its bar set to indeterminate. The row's listeners
     * are created fresh on each bind and hold this holder, item and details, so a click acts on
     * the data bound most recently to that row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof FeedViewHolder)
        {
            // When the list has exactly one entry, the divider under the row is hidden.
            if (getItemCount()==1){
                ((FeedViewHolder) holder).binding.separator.setVisibility(View.GONE);

            }
            // The item is read by the holder's adapter position, while the first-row banner check
            // at the end of this method uses the position argument.
            final int pos = holder.getAdapterPosition();
            final FeedItem item = items.get(pos);
            final FeedItem.FeedItemDetails details = item.getDetails();
            FeedItemBinding binding = ((FeedViewHolder) holder).binding;
            // The action bar is made visible on each bind, whatever the item type.
            binding.llUserAction.setVisibility(View.VISIBLE);
            if (activity != null)
            {
                // Loads the poster's avatar scaled to fit inside the image view, and shows the
                // placeholder while the image loads.
                RequestCreator creator = Picasso.get().load(item.getUserImage());
                creator.fit();
                creator.centerInside();
                creator.placeholder(R.mipmap.user_icon_placeholder);
                creator.into(binding.ivUserImage, null);
            }
            // The message is HTML rendered through fromHtml, and LinkMovementMethod makes its
            // links tappable. A null or empty message hides the view, because TextUtils.isEmpty
            // accepts both.
            if (!TextUtils.isEmpty(item.getMessage()))
            {
                binding.tvMessage.setText(CommonUtil.Companion.fromHtml(item.getMessage()));
                binding.tvMessage.setMovementMethod(new LinkMovementMethod());
                binding.tvMessage.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.tvMessage.setVisibility(View.GONE);
            }
            binding.tvDate.setText(item.getDate());
            // This value is used only in the replace on the question page below, where every "#0;"
            // is turned into "#000;". It matches the "#0" that pureBlackHex holds when the colour
            // is opaque black.
            String grey700 = "#0";
            // The header starts as the poster's name in a span coloured pureBlackHex. Each type
            // then appends an action phrase: for a user name U and type 9 the HTML ends in
            // "U</span> shared this course".
            String extraHtml = "<span style='color:" + pureBlackHex + ";'>" + item.getUserName() + "</span> ";
            final int type = item.getType();
            // Without details, both cards are hidden in the else branch and no labels, save state
            // or click handlers are set for the row.
            if (details != null)
            {
                // Type 5 fills the forum card. Types 3, 4 and 8 fill the feed card as a test, type
                // 2 as a video or document, and type 9 as a course. Any other type hides both
                // cards and adds no phrase to the header.
                switch (type) {
                    case 5:
                        // A question source equal to "141", ignoring case, gives "asked this
                        // question". Any other source, and an empty or null one, gives "shared
                        // this question".
                        if (!TextUtils.isEmpty(details.getQuestionSource()) && details.getQuestionSource().equalsIgnoreCase("141"))
                            extraHtml = extraHtml + "asked this question";
                        else extraHtml = extraHtml + "shared this question";
                        // The forum card replaces the feed card for questions. Both visibilities
                        // are set because a recycled row may have shown either card before.
                        binding.feedCard.setVisibility(View.GONE);
                        binding.forumCard.setVisibility(View.VISIBLE);
                        binding.tvAnswerDate.setText(details.getQuestionDate());
                        // An empty question ends this case once the forum card and the question
                        // date are set. None of the question, answer or upvote views are touched
                        // after that.
                        if (!TextUtils.isEmpty(details.getQuestion()))
                        {
                            // Questions with images, subscripts or superscripts go to the WebView.
                            // The text path turns the fromHtml result into a plain String, which
                            // would lose that markup. All other questions use the TextView.
                            if (details.getQuestion().contains("<img") || (details.getQuestion().contains("<sub")) || details.getQuestion().contains("<sup"))
                            {
                                // Uploaded images get max-width: 100% in two ways: the
                                // uploadedImage class is swapped for an inline style, and the
                                // style is added to each "<img src". Images then shrink to the
                                // WebView's width instead of overflowing.
                                String questionHtml = details.getQuestion()
                                        .replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"").replace("<img src", "<img style=\"max-width: 100%\" src")
                                        .replaceAll("\"", "\"");
                                // Links containing learning-site.example go to the app's deep-link
                                // handler and are not loaded, because the method returns true.
                                // Links containing share-links.example return false, so the
                                // WebView loads them itself. Any other link returns true and is
                                // not loaded.
                                binding.wvQuestion.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                        String content = request.getUrl().toString();
                                        if (content.contains("learning-site.example"))
                                        {
                                            CommonUtil.Companion.handleDeepLink(request.getUrl(), activity, sourceName);
                                            return true;
                                        }
                                        else return !content.contains("share-links.example");
                                    }

                                    // Same rule for the String overload, which older WebView
                                    // versions call instead of the WebResourceRequest one. Both
                                    // overloads must agree, or link handling would differ by
                                    // platform level.
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, String url)
                                    {
                                        if (url.contains("learning-site.example"))
                                        {
                                            CommonUtil.Companion.handleDeepLink(Uri.parse(url), activity, sourceName);
                                            return true;
                                        }
                                        else return !url.contains("share-links.example");
                                    }
                                });
                                // Only one of the two question views is visible at a time. The
                                // TextView is hidden because the WebView now holds the question.
                                binding.tvQuestion.setVisibility(View.GONE);
                                binding.wvQuestion.setVisibility(View.VISIBLE);
                                // Clearing to about:blank first means a recycled WebView doesn't
                                // keep showing the previous row's page while the new HTML loads.
                                binding.wvQuestion.loadUrl("about:blank");
                                // The page links solution.css, sets the text and background
                                // colours from the adapter's hex strings, and sets zero body
                                // margin and padding so the content lines up with the card's other
                                // views.
                                String st = "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: " + pureBlackHex +
                                        "; background-color: " + screenBgHex +
                                        ";}</style> <body style='margin: 0; padding: 0'>" + questionHtml + "</body>";
                                // The asset base URL lets the relative solution.css link load from
                                // the app's assets. The replace turns each "#0;" into "#000;". For
                                // example, the black text colour "color: #0;" becomes "color:
                                // #000;".
                                binding.wvQuestion.loadDataWithBaseURL("file:///android_asset/", st.replace(grey700 + ";", "#000;"), "text/html; charset=utf-8", "UTF-8", "");
                                // Treats a short press as a tap that opens the question.
                                // ACTION_DOWN stores lastTouchTime, and ACTION_UP opens the
                                // question only if the press lasted at most the system tap timeout
                                // plus 50 ms. With a 100 ms timeout, a 140 ms press opens it and a
                                // 300 ms press does not. Returning true consumes every event, so
                                // the WebView's own touch handling never runs.
                                binding.wvQuestion.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View view, MotionEvent event)
                                    {
                                        if (event.getAction() == MotionEvent.ACTION_DOWN)
                                        {
                                            lastTouchTime = System.currentTimeMillis();
                                        }
                                        else if (event.getAction() == MotionEvent.ACTION_UP)
                                        {
                                            long pressDuration = System.currentTimeMillis() - lastTouchTime;
                                            if (pressDuration <= ViewConfiguration.getTapTimeout() + 50)
                                            {
                                                // Opens the question with false as the last
                                                // argument, the same call the plain question and
                                                // answer texts make on click.
                                                CourseNavigator.openQuestion(activity, details.getQuestionId(), false);
                                            }
                                        }
                                        return true;
                                    }
                                });
                            }
                            else
                            {
                                // Plain questions are shown as text: the HTML is converted with
                                // fromHtml, turned into a String, and passed through
                                // ViewUtils.formatQuestionText before display.
                                binding.tvQuestion.setVisibility(View.VISIBLE);
                                binding.wvQuestion.setVisibility(View.GONE);
                                binding.tvQuestion.setText(ViewUtils.formatQuestionText(CommonUtil.Companion.fromHtml(details.getQuestion()).toString()));
                                // The shared LinkMovementMethod instance is reused here, while the
                                // message view above gets a new LinkMovementMethod on each bind.
                                binding.tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());
                            }

                            // With a non-empty answer, the upvote bar and the answer block are
                            // shown and filled. Without one, the else branch hides the upvote bar,
                            // the answer text and the answer block together.
                            if (!TextUtils.isEmpty(details.getAnswer()))
                            {
                                binding.llUpvote.setVisibility(View.VISIBLE);
                                binding.llAnswerLayout.setVisibility(View.VISIBLE);
                                // Only answers that contain images use the WebView. Answers with
                                // subscripts or superscripts take the text path, unlike questions.
                                if (details.getAnswer().contains("<img"))
                                {
                                    // Same width rule as the question page, but here the style is
                                    // added to every "<img " tag, not only those written as "<img
                                    // src".
                                    String solutionHtml = details.getAnswer().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"")
                                            .replaceAll("<img ", "<img style=\"max-width: 100%\" ")
                                            .replaceAll("\"", "\"");
                                    // Scrollbars are turned off so the answer page shows no scroll
                                    // indicators inside the card.
                                    binding.wvAnswer.setVerticalScrollBarEnabled(false);
                                    binding.wvAnswer.setHorizontalScrollBarEnabled(false);
                                    // Same link rule as the question WebView:
                                    // learning-site.example links go to the deep-link handler,
                                    // share-links.example links load in place, and all other links
                                    // are dropped.
                                    binding.wvAnswer.setWebViewClient(new WebViewClient() {
                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                            String content = request.getUrl().toString();
                                            if (content.contains("learning-site.example"))
                                            {
                                                CommonUtil.Companion.handleDeepLink(request.getUrl(), activity, sourceName);
                                                return true;
                                            }
                                            else return !content.contains("share-links.example");
                                        }

                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, String url)
                                        {
                                            if (url.contains("learning-site.example"))
                                            {
                                                CommonUtil.Companion.handleDeepLink(Uri.parse(url), activity, sourceName);
                                                return true;
                                            }
                                            else return !url.contains("share-links.example");
                                        }
                                    });
                                    // Reset before loading, as for the question. The answer page
                                    // links solution.css but gets no colour style block and no
                                    // "#0;" replacement.
                                    binding.wvAnswer.loadUrl("about:blank");
                                    String finalString = "<link rel='stylesheet' type='text/css' href='solution.css' /><body style=\"margin: 0; padding: 0\">" + solutionHtml + "</body>";
                                    binding.wvAnswer.loadDataWithBaseURL("file:///android_asset/", finalString, "text/html; charset=utf-8", "UTF-8", "");
                                    // The answer WebView is shown and the TextView hidden, so only
                                    // one view holds the answer.
                                    binding.wvAnswer.setVisibility(View.VISIBLE);
                                    binding.tvAnswer.setVisibility(View.GONE);
                                    // Same short-press rule as the question WebView, using the
                                    // same lastTouchTime field. A tap on the answer opens the
                                    // question page, with false as the last argument.
                                    binding.wvAnswer.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View view, MotionEvent event)
                                        {
                                            if (event.getAction() == MotionEvent.ACTION_DOWN)
                                            {
                                                lastTouchTime = System.currentTimeMillis();
                                            }
                                            else if (event.getAction() == MotionEvent.ACTION_UP)
                                            {
                                                long pressDuration = System.currentTimeMillis() - lastTouchTime;
                                                if (pressDuration <= ViewConfiguration.getTapTimeout() + 50)
                                                {
                                                    CourseNavigator.openQuestion(activity, details.getQuestionId(), false);
                                                }
                                            }
                                            return true;
                                        }
                                    });
                                }
                                else
                                {
                                    // Removes opening and closing div tags, converts the rest from
                                    // HTML, and changes each double newline to a single one. The
                                    // lazy .*? stops at the first ">", so "<div class='x'>a</div>"
                                    // leaves "a". A converted text of "a\n\nb" becomes "a\nb".
                                    binding.tvAnswer.setText(CommonUtil.Companion.fromHtml(details.getAnswer().replaceAll("</*div.*?>", "")).toString().replaceAll("\n\n", "\n"));
                                    binding.tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
                                    binding.tvAnswer.setVisibility(View.VISIBLE);
                                    binding.wvAnswer.setVisibility(View.GONE);
                                }
                                // The count is a String. An empty value or "0" shows the plain
                                // upvote string. Any other value is shown in brackets: "7" gives
                                // "Upvoted (7)" when isUpvoted is true and "Upvote (7)" when it is
                                // false.
                                if (!TextUtils.isEmpty(details.getUpvoteCount()) && !details.getUpvoteCount().equals("0"))
                                {
                                    if (details.isUpvoted())
                                    {
                                        binding.tvUpvote.setText(String.format("Upvoted (%s)", details.getUpvoteCount()));
                                    }
                                    else
                                    {
                                        binding.tvUpvote.setText(String.format("Upvote (%s)", details.getUpvoteCount()));
                                    }
                                }
                                else
                                {
                                    binding.tvUpvote.setText(R.string.upvote);
                                }
                                // The answer share button is cleared first and gets a listener
                                // only in the last branch. It does nothing for the user's own
                                // answer or for an answer the user has already upvoted.
                                binding.llAllShare.setOnClickListener(null);
                                // The answer author's id is compared, ignoring case, with the
                                // cached user id turned into a String. The user's own answer gets
                                // a grey upvote label that cannot be clicked or focused.
                                if (!TextUtils.isEmpty(details.getAnswerUserId()) && details.getAnswerUserId().equalsIgnoreCase(String.valueOf(userCache.getUserId())))
                                {
                                    binding.llUpvote.setClickable(false);
                                    binding.llUpvote.setFocusable(false);
                                    binding.tvUpvote.setTypeface(typeface);
                                    binding.tvUpvote.setTextColor(ContextCompat.getColor(activity, R.color.grey));
                                    binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_grey, 0, 0, 0);
                                }
                                else if (details.isUpvoted())
                                {
                                    // Already upvoted: the label is blue, and a click runs
                                    // UpvoteRemoveClickListener.
                                    binding.llUpvote.setClickable(true);
                                    binding.llUpvote.setFocusable(true);
                                    binding.tvUpvote.setTypeface(typeface);
                                    binding.tvUpvote.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                                    binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_blue, 0, 0, 0);
                                    binding.llUpvote.setOnClickListener(new UpvoteRemoveClickListener(holder, this, details, item));
                                }
                                else
                                {
                                    // Not yet upvoted: the label is dark, and a click runs
                                    // UpvoteAddClickListener.
                                    binding.llUpvote.setClickable(true);
                                    binding.llUpvote.setFocusable(true);
                                    binding.tvUpvote.setTypeface(typeface);
                                    binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_black, 0, 0, 0);
                                    binding.tvUpvote.setTextColor(ContextCompat.getColor(activity, R.color.almost_black));
                                    binding.llUpvote.setOnClickListener(new UpvoteAddClickListener(holder, this, details, item));

                                    // Share answer button
                                    binding.llAllShare.setOnClickListener(new View.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(View view) {
                                            // Shows a blocking dialog, then asks the server for a
                                            // web link to the question with type 7 and linkType
                                            // 20. On success it opens the system share chooser
                                            // with that link in the text.
                                            LoadingDialog.show(activity, "Sharing this answer...");
                                            CommonParams.Builder builder = new CommonParams.Builder();
                                            builder.add(userCache.getToken(), "token");
                                            builder.add("YOUR_API_KEY", "apiKey");
                                            builder.add(details.getQuestionId(), "Id");
                                            builder.add(7, "type");
                                            builder.add(userCache.getUserId(), "userId");
                                            // The category id and name come from preferences, and
                                            // each is "0" when not stored.
                                            builder.add(prefs.getString("catId", "0"), "catId");
                                            builder.add(prefs.getString("catName", "0"), "catName");
                                            builder.add(20, "linkType");
                                            CommonParams commonParams = new CommonParams(builder);
                                            // The request runs asynchronously through enqueue, and
                                            // the result comes back through the ResponseResolver
                                            // callbacks below.
                                            retrofit2.Call<WebUrlResponse> call = RestClient.getNewApi().createWebUrl(commonParams.getMap());
                                            call.enqueue(new ResponseResolver<WebUrlResponse>(activity, false, true, "CreateWebUrl", commonParams.toString()) {
                                                @Override
                                                public void success(WebUrlResponse response) {
                                                    // The dialog is dismissed on both success and
                                                    // failure. A response with an empty URL closes it
                                                    // without opening the share sheet.
                                                    LoadingDialog.dismiss();
                                                    if (!TextUtils.isEmpty(response.getUrl()))
                                                    {
                                                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                                        sendIntent.setType("text/plain");
                                                        sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out this question: " + response.getUrl());
                                                        activity.startActivity(Intent.createChooser(sendIntent, "Share using"));
                                                    }
                                                }

                                                @Override
                                                public void failure(APIError error) {
                                                    LoadingDialog.dismiss();
                                                }
                                            });
                                        }
                                    });
                                }
                                // The name goes through formatUserName before display. An empty or
                                // null name leaves the label unset.
                                if (!TextUtils.isEmpty(details.getAnswerUserName()))
                                {
                                    String answerUserName = CommonUtil.Companion.formatUserName(activity, details.getAnswerUserName());
                                    binding.tvAnswerUserName.setText(answerUserName);
                                }
                                // Prefers a relative time from timeAgo. When it returns null, the
                                // same date is shown through formatMonthDay instead. timeAgo runs
                                // twice, once for the check and once for the text.
                                if (DateTimeUtilsKt.timeAgo(details.getAnswerDate()) != null)
                                {
                                    binding.tvAnswerDate.setText(String.format(" answered %s", DateTimeUtilsKt.timeAgo(details.getAnswerDate())));
                                }
                                else
                                {
                                    binding.tvAnswerDate.setText(String.format(" answered %s", DateTimeUtilsKt.formatMonthDay(details.getAnswerDate())));
                                }
                                // Spaces in the image URL become "+" before loading. The
                                // answerer's photo is used when present, otherwise the poster's
                                // photo, and both are cropped to a circle with the placeholder
                                // shown while loading.
                                if (!TextUtils.isEmpty(details.getAnswerUserImage()))
                                {
                                    RequestCreator creator = Picasso.get().load(details.getAnswerUserImage().replace(" ", "+"));
                                    creator.transform(new CircleTransformation());
                                    creator.placeholder(R.mipmap.user_icon_placeholder);
                                    creator.fit();
                                    creator.centerCrop();
                                    creator.into(binding.ivAnswerUserImage, null);
                                }
                                else if (!TextUtils.isEmpty(item.getUserImage()))
                                {
                                    RequestCreator creator = Picasso.get().load(item.getUserImage().replace(" ", "+"));
                                    creator.transform(new CircleTransformation());
                                    creator.placeholder(R.mipmap.user_icon_placeholder);
                                    creator.fit();
                                    creator.centerCrop();
                                    creator.into(binding.ivAnswerUserImage, null);
                                }
                            }
                            else
                            {
                                binding.llUpvote.setVisibility(View.GONE);
                                binding.tvAnswer.setVisibility(View.GONE);
                                binding.llAnswerLayout.setVisibility(View.GONE);
                            }
                            break;
                        }
                        else break;
                    // Types 8, 3 and 4 share one test layout with the test icon and the attempt
                    // button. No break separates them, so all three run the same code.
                    case 8:
                    case 3: 
                    case 4:
                        extraHtml = extraHtml + "shared this test";
                        binding.feedCard.setVisibility(View.VISIBLE);
                        binding.forumCard.setVisibility(View.GONE);
                        binding.tvTitle.setText(item.getDetails().getTestTitle());
                        binding.ivCourseImage.setImageResource(R.drawable.icon_test_new);
                        binding.llUnAttempted.setVisibility(View.VISIBLE);
                        // The duration is printed in minutes. A duration of 0 hides the time view,
                        // 518400 or more shows the no-limit string, and for example 45 shows "45
                        // mins". Locale.UK keeps the digits in Western form whatever the device
                        // locale is.
                        if (item.getDetails().getTestDuration() != 0)
                        {
                            binding.tvTotalTime.setVisibility(View.VISIBLE);
                            if (item.getDetails().getTestDuration() >= 518400)
                            {
                                binding.tvTotalTime.setText(R.string.no_limit);
                            }
                            else
                            {
                                binding.tvTotalTime.setText(String.format(Locale.UK, "%d mins", item.getDetails().getTestDuration()));
                            }
                        }
                        else
                        {
                            binding.tvTotalTime.setVisibility(View.GONE);
                        }
                        // A question count of 0 hides the view. A count of 30 shows "30 Ques".
                        if (item.getDetails().getTestQuestionCount() != 0)
                        {
                            binding.tvTotalQuestion.setText(String.format(Locale.UK, "%d Ques", item.getDetails().getTestQuestionCount()));
                            binding.tvTotalQuestion.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            binding.tvTotalQuestion.setVisibility(View.GONE);
                        }
                        binding.tvView.setText(R.string.attempt);
                        binding.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_view_new, 0, 0, 0);
                        break;
                    // Content items take their icon, button text and header phrase from the
                    // content type: "c" and "v" read as a video, and "t" and "p" as a document.
                    // Other content types add no phrase and don't set the icon or button text.
                    case 2:
                        binding.feedCard.setVisibility(View.VISIBLE);
                        binding.forumCard.setVisibility(View.GONE);
                        binding.llUnAttempted.setVisibility(View.GONE);
                        binding.tvTitle.setText(item.getDetails().getContentTitle());
                        switch (item.getDetails().getContentType())
                        {
                            case "c":
                                extraHtml = extraHtml + "shared this video";
                                // Type "c" gets a fixed video icon, while "v" below loads a
                                // thumbnail instead.
                                binding.ivCourseImage.setImageResource(R.drawable.icon_vimeo_video);
                                binding.tvView.setText(R.string.view);
                                binding.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_view_new, 0, 0, 0);
                                break;
                            case "t":
                            case "p":
                                extraHtml = extraHtml + "shared this document";
                                binding.ivCourseImage.setImageResource(R.drawable.icon_doc_new);
                                binding.tvView.setText(R.string.read);
                                binding.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_read, 0, 0, 0);
                                break;
                            case "v":
                                extraHtml = extraHtml + "shared this video";
                                if (activity != null)
                                {
                                    // For "v", the image comes from loadContentImage, given the
                                    // video's thumbnail and URL.
                                    CommonUtil.Companion.loadContentImage(activity, binding.ivCourseImage, item.getDetails().getVideoThumbnail(), item.getDetails().getVideoUrl(), "v", false);
                                }
                                binding.tvView.setText(R.string.view);
                                binding.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_view_new, 0, 0, 0);
                                break;
                        }
                        break;
                    case 9:
                        // Courses use the feed card and show the content-count line, which the
                        // test and content cases don't turn on.
                        extraHtml = extraHtml + "shared this course";
                        binding.feedCard.setVisibility(View.VISIBLE);
                        binding.forumCard.setVisibility(View.GONE);
                        if (activity != null)
                        {
                            // The course image is passed both as the image and as the URL
                            // argument, with "c" and true, to loadContentImage.
                            CommonUtil.Companion.loadContentImage(activity, binding.ivCourseImage, details.getCourseImage(), details.getCourseImage(), "c", true);
                        }
                        binding.tvTitle.setText(item.getDetails().getCourseTitle());
                        binding.llUnAttempted.setVisibility(View.GONE);
                        binding.llCountLayout.setVisibility(View.VISIBLE);
                        // Builds the course summary from three counts. Two parts are joined with "
                        // & ", and three with ", " and then " & ". For example: docs 3, videos 2,
                        // tests 1 gives "3 docs, 2 videos & 1 tests". Docs 3, videos 2, tests 0
                        // gives "3 docs & 2 videos". Tests 4 alone gives "4 tests". All zero
                        // leaves the text empty and hides the view.
                        String text = "";
                        if (item.getDetails().getDocCount() > 0)
                        {
                            text = item.getDetails().getDocCount() + " docs";
                        }
                        if (item.getDetails().getVideoCount() > 0)
                        {
                            if (!TextUtils.isEmpty(text))
                            {
                                // The comma is used only when a tests part will follow, so
                                // whenever there is more than one part the last join is " & ".
                                if (item.getDetails().getTestCount() > 0)
                                {
                                    text = text + ", " + item.getDetails().getVideoCount() + " videos";
                                }
                                else
                                {
                                    text = text + " & " + item.getDetails().getVideoCount() + " videos";
                                }
                            }
                            else
                            {
                                text = item.getDetails().getVideoCount() + " videos";
                            }
                        }
                        if (item.getDetails().getTestCount() > 0)
                        {
                            if (!TextUtils.isEmpty(text))
                            {
                                text = text + " & " + item.getDetails().getTestCount() + " tests";
                            }
                            else if (TextUtils.isEmpty(text))
                            {
                                text = item.getDetails().getTestCount() + " tests";
                            }
                        }
                        if (!TextUtils.isEmpty(text))
                        {
                            binding.tvContentCount.setVisibility(View.VISIBLE);
                            binding.tvContentCount.setText(text);
                        }
                        else
                        {
                            binding.tvContentCount.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        // Unknown types hide both cards, but the header is still set to the bare
                        // user name below.
                        binding.feedCard.setVisibility(View.GONE);
                        binding.forumCard.setVisibility(View.GONE);
                        break;
                }
                // The header HTML is parsed once, after the switch has added the type's phrase, so
                // each case only appends text.
                Spanned userNameText = CommonUtil.Companion.fromHtml(extraHtml);
                binding.tvUserName.setText(userNameText);
                // Used by the content body and, through PerformClickListener, by the View button.
                // Type 2 opens ContentDisplayActivity, or DocViewerActivity for "p" or "t"
                // content, with the content id and source extras. Test types open the test by quiz
                // and course id, and type 9 opens the course. Other types, including 5, do nothing
                // here.
                View.OnClickListener performClick = new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view) {
                        switch (item.getType()) {
                            case 2:
                            {
                                Bundle bundle = new Bundle();
                                bundle.putLong("conId", details.getContentId());
                                bundle.putString("contentType", details.getContentType());
                                bundle.putString("click_src", "Discuss Tab");
                                bundle.putString("click_src_name", sourceName);
                                Intent intent = new Intent(activity, ContentDisplayActivity.class);
                                // The document check ignores case, so "P" and "T" also open
                                // DocViewerActivity. The extras are put on whichever intent ends
                                // up chosen.
                                if (details.getContentType().equalsIgnoreCase("p") || details.getContentType().equalsIgnoreCase("t"))
                                {
                                    intent = new Intent(activity, DocViewerActivity.class);
                                }
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                                String contentType = details.getContentType();
                                // The click is logged after the activity starts, labelled with the
                                // content type.
                                CommonUtil.Companion.logContentClick(activity, "Class Group Discussion Tab", contentType);
                            }
                            break;
                            case 8:
                            case 3:
                            case 4:
                                CourseNavigator.openTest(activity, details.getQuizId(), "", details.getCourseId());
                                break;
                            case 9:
                                CourseNavigator.openCourse(activity, details.getCourseId());
                                break;
                        }
                    }
                };

                binding.llContentLayout.setOnClickListener(performClick);
                // The View button calls performClick on the content layout, so both routes lead to
                // the same navigation.
                PerformClickListener performClickListener = new PerformClickListener(holder);
                binding.llView.setOnClickListener(performClickListener);

                // Share the linked content
                ShareAnswerListener shareAnswerListener = new ShareAnswerListener(this, item, details);
                // Shares the row's linked test, content or course. The listener picks its own id
                // and link type from the item type when clicked.
                binding.llShare.setOnClickListener(shareAnswerListener);

                // Save state comes from the item. After a successful save marks the item, later
                // binds also show "saved" with the button disabled.
                if (item.isSaved())
                {
                    binding.tvSave.setText(R.string.saved);
                    binding.llSave.setEnabled(false);
                }
                else
                {
                    binding.tvSave.setText(R.string.save);
                    binding.llSave.setEnabled(true);
                }

                SaveToListClickListener saveToListClickListener = new SaveToListClickListener(holder, this, details, item);
                // A new listener per bind holds this holder, so the success callback updates
                // whichever row the holder shows at that moment.
                binding.llSave.setOnClickListener(saveToListClickListener);

                // Question rows get their own share button, which asks for a link with linkType
                // 48. They also get four click targets that open the question: the answer button
                // passes true as the last argument, the other three pass false.
                if (item.getType() == 5)
                {
                    View.OnClickListener shareQuestion = new View.OnClickListener() {
                        @Override
                        public void onClick(View view)
                        {
                            // Same request as the answer share above except for linkType 48, with
                            // the dialog dismissed on both success and failure.
                            LoadingDialog.show(activity, "Sharing this question...");
                            CommonParams.Builder builder = new CommonParams.Builder();
                            builder.add(userCache.getToken(), "token");
                            builder.add("YOUR_API_KEY", "apiKey");
                            builder.add(details.getQuestionId(), "Id");
                            builder.add(7, "type");
                            builder.add(userCache.getUserId(), "userId");
                            builder.add(prefs.getString("catId", "0"), "catId");
                            builder.add(prefs.getString("catName", "0"), "catName");
                            builder.add(48, "linkType");
                            CommonParams commonParams = new CommonParams(builder);
                            retrofit2.Call<WebUrlResponse> call = RestClient.getNewApi().createWebUrl(commonParams.getMap());
                            call.enqueue(new ResponseResolver<WebUrlResponse>(activity, false, true, "CreateWebUrl", commonParams.toString()) {
                                @Override
                                public void success(WebUrlResponse response)
                                {
                                    LoadingDialog.dismiss();
                                    // An empty URL closes the dialog without opening the share
                                    // sheet.
                                    if (!TextUtils.isEmpty(response.getUrl()))
                                    {
                                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                        sendIntent.setType("text/plain");
                                        sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out this question: " + response.getUrl());
                                        activity.startActivity(Intent.createChooser(sendIntent, "Share using"));
                                    }
                                }

                                @Override
                                public void failure(APIError error) {
                                    LoadingDialog.dismiss();
                                }
                            });
                        }
                    };
                    binding.llShare2.setOnClickListener(shareQuestion);

                    binding.llQuestionAnswerLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CourseNavigator.openQuestion(activity, details.getQuestionId(), false);
                        }
                    });
                    binding.llAnswerButton.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view) {
                            CourseNavigator.openQuestion(activity, details.getQuestionId(), true);
                        }
                    });
                    binding.tvQuestion.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CourseNavigator.openQuestion(activity, details.getQuestionId(), false);
                        }
                    });
                    binding.tvAnswer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CourseNavigator.openQuestion(activity, details.getQuestionId(), false);
                        }
                    });
                }
            }
            else
            {
                // Without details, only the two cards are hidden. The header, the save state and
                // the click handlers are not set in this case.
                binding.feedCard.setVisibility(View.GONE);
                binding.forumCard.setVisibility(View.GONE);
            }
            // Only the row bound at position 0 shows the what-to-do banner.
            if (position == 0)
            {
                binding.llWhatToDo.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.llWhatToDo.setVisibility(View.GONE);
            }
        }
        else
        {
            ((ProgressViewHolder) holder).binding.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Removes the user's upvote on the bound row. It updates the count and label at once, then
     * calls notifyItemChanged, which reruns onBindViewHolder. Because isUpvoted is now false, that
     * bind installs UpvoteAddClickListener and the dark style. removeUpvote then sends the change
     * for this answer id.
     */
    public static final class UpvoteRemoveClickListener implements View.OnClickListener
    {
        public final RecyclerView.ViewHolder holder;
        public final DiscussionFeedAdapter adapter;
        public final FeedItem.FeedItemDetails details;
        public final FeedItem item;

        public UpvoteRemoveClickListener(RecyclerView.ViewHolder holder, DiscussionFeedAdapter adapter, FeedItem.FeedItemDetails details, FeedItem item)
        {
            this.adapter = adapter;
            this.details = details;
            this.holder = holder;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // The count must be a decimal integer String, or parseInt throws. An empty or zero
            // count skips the text change. For example, "3" becomes "2" and the label shows the
            // upvoted string with (2). "1" becomes "0" and the label falls back to the plain
            // upvote string.
            if (!TextUtils.isEmpty(details.getUpvoteCount()) && Integer.parseInt(details.getUpvoteCount()) > 0)
            {
                int count = Integer.parseInt(details.getUpvoteCount()) - 1;
                details.setUpvoteCount(String.valueOf(count));
                if (count != 0)
                {
                    ((FeedViewHolder) holder).binding.tvUpvote.setText(String.format("%s (%s)", adapter.activity.getString(R.string.upvoted), count));
                }
                else
                {
                    ((FeedViewHolder) holder).binding.tvUpvote.setText(adapter.activity.getString(R.string.upvote));
                }
            }
            ((FeedViewHolder) holder).binding.tvUpvote.setTypeface(adapter.typeface);
            ((FeedViewHolder) holder).binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_black, 0, 0, 0);
            ((FeedViewHolder) holder).binding.tvUpvote.setTextColor(ContextCompat.getColor(adapter.activity, R.color.almost_black));
            // The flag is cleared before notifyItemChanged so the rebind takes the not-upvoted
            // branch.
            details.setUpvoted(false);
            // item is passed as a payload. Only the two-argument onBindViewHolder is overridden
            // here, and RecyclerView's payload version calls it, so the whole row is bound again.
            adapter.notifyItemChanged(holder.getAdapterPosition(), item);
            CommonUtil.Companion.removeUpvote(adapter.activity, details.getAnswerId());
        }
    }

    /**
     * Adds an upvote only when a cached profile exists and is verified. Otherwise it shows a toast
     * through ToastUtil and changes neither the details nor the row.
     */
    public static final class UpvoteAddClickListener implements View.OnClickListener
    {
        public final RecyclerView.ViewHolder holder;
        public final DiscussionFeedAdapter adapter;
        public final FeedItem.FeedItemDetails details;
        public final FeedItem item;

        public UpvoteAddClickListener(RecyclerView.ViewHolder holder, DiscussionFeedAdapter adapter, FeedItem.FeedItemDetails details, FeedItem item)
        {
            this.adapter = adapter;
            this.details = details;
            this.holder = holder;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            UserProfile profile = adapter.userCache.getUserData();
            if (profile != null && profile.isVerified())
            {
                new Handler().postDelayed(new NoOpRunnable(), 300);
                // The count must parse as an integer. For example, "4" becomes "5". An empty
                // count, "0" or a negative count becomes "1".
                if (!TextUtils.isEmpty(details.getUpvoteCount()) && Integer.parseInt(details.getUpvoteCount()) > 0)
                {
                    int count = Integer.parseInt(details.getUpvoteCount()) + 1;
                    details.setUpvoteCount(String.valueOf(count));
                    ((FeedViewHolder) holder).binding.tvUpvote.setText(String.format("%s (%s)", adapter.activity.getString(R.string.upvoted), count));
                }
                else
                {
                    details.setUpvoteCount("1");
                    ((FeedViewHolder) holder).binding.tvUpvote.setText(String.format("%s (%s)", adapter.activity.getString(R.string.upvoted), "1"));
                }
                ((FeedViewHolder) holder).binding.tvUpvote.setTypeface(adapter.typeface);
                ((FeedViewHolder) holder).binding.tvUpvote.setTextColor(ContextCompat.getColor(adapter.activity, R.color.colorPrimary));
                ((FeedViewHolder) holder).binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_blue, 0, 0, 0);
                // The flag is set before notifyItemChanged so the rebind shows the blue style and
                // installs UpvoteRemoveClickListener. upvoteAnswer then sends the upvote for this
                // answer id.
                details.setUpvoted(true);
                adapter.notifyItemChanged(holder.getAdapterPosition(), item);
                CommonUtil.Companion.upvoteAnswer(adapter.activity, details.getAnswerId());
            }
            else ToastUtil.show(adapter.activity, "");
        }

        public static final class NoOpRunnable implements Runnable {
            @Override
            public void run()
            {
            }
        }
    }

    /**
     * Runs when a row is handed back for reuse. Cookies are cleared through ViewUtils. Each
     * WebView gets cache mode 2, loads an empty page, and has its cache, form data, history, find
     * matches and SSL choices cleared, so a reused row starts from a blank WebView. Progress rows
     * are left unchanged.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder)
    {
        if (holder instanceof FeedViewHolder){
            ViewUtils.clearCookies();
            ((FeedViewHolder) holder).binding.wvQuestion.getSettings().setCacheMode(2);
            ((FeedViewHolder) holder).binding.wvQuestion.loadDataWithBaseURL("", "", "text/html; charset=utf-8", "UTF-8", "");
            ((FeedViewHolder) holder).binding.wvQuestion.clearCache(true);
            ((FeedViewHolder) holder).binding.wvQuestion.clearFormData();
            ((FeedViewHolder) holder).binding.wvQuestion.clearHistory();
            ((FeedViewHolder) holder).binding.wvQuestion.clearMatches();
            ((FeedViewHolder) holder).binding.wvQuestion.clearSslPreferences();
            ((FeedViewHolder) holder).binding.wvAnswer.getSettings().setCacheMode(2);
            ((FeedViewHolder) holder).binding.wvAnswer.loadDataWithBaseURL("", "", "text/html; charset=utf-8", "UTF-8", "");
            ((FeedViewHolder) holder).binding.wvAnswer.clearCache(true);
            ((FeedViewHolder) holder).binding.wvAnswer.clearFormData();
            ((FeedViewHolder) holder).binding.wvAnswer.clearHistory();
            ((FeedViewHolder) holder).binding.wvAnswer.clearMatches();
            ((FeedViewHolder) holder).binding.wvAnswer.clearSslPreferences();
        }
    }

    /**
     * A null list counts as empty, so no rows are requested.
     */
    @Override
    public int getItemCount()
    {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * A null entry becomes a progress row and any non-null entry becomes a feed row, so the caller
     * adds a progress row by adding null to the list.
     */
    @Override
    public int getItemViewType(int position)
    {
        return this.items.get(position) == null ? VIEW_TYPE_PROGRESS : VIEW_TYPE_ITEM;
    }

    /**
     * For feed rows, each required child is looked up in turn, and id is reassigned before each
     * lookup so the exception names the exact view that is missing. Some views looked up here,
     * such as llDefaultLayout, llVotingLayout and rlRatingCommentLayout, are not passed to
     * FeedItemBinding, but they must still exist for the row to be created.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (viewType == VIEW_TYPE_ITEM){
            // Inflated with the parent for layout params but not attached, because RecyclerView
            // attaches row views itself.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_view_class_chat, parent, false);
            int id = R.id.feed_card;
            LinearLayout llFeedCard = view.findViewById(id);
            if (llFeedCard != null){
                id = R.id.forum_card;
                LinearLayout llForumCard = view.findViewById(id);
                if (llForumCard != null){
                    id = R.id.ivAnswerUserImage;
                    RoundedImageView ivAnswerImage = view.findViewById(id);
                    if (ivAnswerImage != null){
                        id = R.id.ivCourseImage;
                        ImageView ivCourseImage = view.findViewById(id);
                        if (ivCourseImage != null){
                            id = R.id.ivUserImage;
                            RoundedImageView ivProfile = view.findViewById(id);
                            if (ivProfile != null){
                                id = R.id.llAllShare;
                                LinearLayout llAllShare = view.findViewById(id);
                                if (llAllShare != null){
                                    id = R.id.llAnswerButton;
                                    LinearLayout llAnswerButton = view.findViewById(id);
                                    if (llAnswerButton != null){
                                        id = R.id.llAnswerLayout;
                                        LinearLayout llAnswerLayout = view.findViewById(id);
                                        if (llAnswerLayout != null){
                                            id = R.id.llContentLayout;
                                            LinearLayout llContentLayout = view.findViewById(id);
                                            if (llContentLayout != null){
                                                id = R.id.llCountLayout;
                                                LinearLayout llCountLayout = view.findViewById(id);
                                                if (llCountLayout != null){
                                                    id = R.id.llDefaultLayout;
                                                    LinearLayout llDefaultLayout = view.findViewById(id);
                                                    if (llDefaultLayout != null){
                                                        id = R.id.llQuestionAnswerLayout;
                                                        LinearLayout llQuestionAnsLayout = view.findViewById(id);
                                                        if (llQuestionAnsLayout != null){
                                                            id = R.id.llSave;
                                                            LinearLayout llSave = view.findViewById(id);
                                                            if (llSave != null){
                                                                id = R.id.llShare;
                                                                LinearLayout llShare = view.findViewById(id);
                                                                if (llShare != null){
                                                                    id = R.id.llShare2;
                                                                    LinearLayout llShare2 = view.findViewById(id);
                                                                    if (llShare2 != null){
                                                                        id = R.id.llUnAttempted;
                                                                        LinearLayout llUnAttempted = view.findViewById(id);
                                                                        if (llUnAttempted != null){
                                                                            id = R.id.llUpvote;
                                                                            LinearLayout llUpvote = view.findViewById(id);
                                                                            if (llUpvote != null){
                                                                                id = R.id.llUserAction;
                                                                                LinearLayout llUserAction = view.findViewById(id);
                                                                                if (llUserAction != null){
                                                                                    id = R.id.llView;
                                                                                    LinearLayout llView = view.findViewById(id);
                                                                                    if (llView != null){
                                                                                        id = R.id.llVotingLayout;
                                                                                        LinearLayout llVotingLayout = view.findViewById(id);
                                                                                        if (llVotingLayout != null){
                                                                                            id = R.id.llWhatToDo;
                                                                                            LinearLayout llWhatToDo = view.findViewById(id);
                                                                                            if (llWhatToDo != null){
                                                                                                id = R.id.rlRatingCommentLayout;
                                                                                                RelativeLayout rlRatingCommentLayout = view.findViewById(id);
                                                                                                if (rlRatingCommentLayout != null){
                                                                                                    id = R.id.separator;
                                                                                                    View separateLine = view.findViewById(id);
                                                                                                    if (separateLine != null){
                                                                                                        id = R.id.tvAnswer;
                                                                                                        TextView tvAnswerText = view.findViewById(id);
                                                                                                        if (tvAnswerText != null){
                                                                                                            id = R.id.tvAnswerDate;
                                                                                                            TextView tvAnswerDate = view.findViewById(id);
                                                                                                            if (tvAnswerDate != null){
                                                                                                                id = R.id.tvAnswerUserName;
                                                                                                                TextView tvAnswerUserName = view.findViewById(id);
                                                                                                                if (tvAnswerUserName != null){
                                                                                                                    id = R.id.tvContentCount;
                                                                                                                    TextView tvChapterCount = view.findViewById(id);
                                                                                                                    if (tvChapterCount != null){
                                                                                                                        id = R.id.tvContentRating;
                                                                                                                        TextView tvContentRating = view.findViewById(id);
                                                                                                                        if (tvContentRating != null){
                                                                                                                            id = R.id.tvContentViews;
                                                                                                                            TextView tvContentViews = view.findViewById(id);
                                                                                                                            if (tvContentViews != null){
                                                                                                                                id = R.id.tvDate;
                                                                                                                                TextView tvDate = view.findViewById(id);
                                                                                                                                if (tvDate != null){
                                                                                                                                    id = R.id.tvEnrolledCount;
                                                                                                                                    TextView tvEnrolledCount = view.findViewById(id);
                                                                                                                                    if (tvEnrolledCount != null){
                                                                                                                                        id = R.id.tvMessage;
                                                                                                                                        TextView tvMessage = view.findViewById(id);
                                                                                                                                        if (tvMessage != null){
                                                                                                                                            id = R.id.tvQuestion;
                                                                                                                                            TextView tvQuestion = view.findViewById(id);
                                                                                                                                            if (tvQuestion != null){
                                                                                                                                                id = R.id.tvQuizCount;
                                                                                                                                                TextView tvTestCount = view.findViewById(id);
                                                                                                                                                if (tvTestCount != null){
                                                                                                                                                    id = R.id.tvSave;
                                                                                                                                                    TextView tvSave = view.findViewById(id);
                                                                                                                                                    if (tvSave != null){
                                                                                                                                                        id = R.id.tvSeeMore;
                                                                                                                                                        TextView tvSeeMore = view.findViewById(id);
                                                                                                                                                        if (tvSeeMore != null){
                                                                                                                                                            id = R.id.tvSeeMore2;
                                                                                                                                                            TextView tvSeeMore2 = view.findViewById(id);
                                                                                                                                                            if (tvSeeMore2 != null){
                                                                                                                                                                id = R.id.tvShare;
                                                                                                                                                                TextView tvShare = view.findViewById(id);
                                                                                                                                                                if (tvShare != null){
                                                                                                                                                                    id = R.id.tvShare2;
                                                                                                                                                                    TextView tvShare2 = view.findViewById(id);
                                                                                                                                                                    if (tvShare2 != null){
                                                                                                                                                                        id = R.id.tvTitle;
                                                                                                                                                                        TextView tvTitle = view.findViewById(id);
                                                                                                                                                                        if (tvTitle != null){
                                                                                                                                                                            id = R.id.tvTotalQuestion;
                                                                                                                                                                            TextView tvQuesCount = view.findViewById(id);
                                                                                                                                                                            if (tvQuesCount != null){
                                                                                                                                                                                id = R.id.tvTotalTime;
                                                                                                                                                                                TextView tvTotalTime = view.findViewById(id);
                                                                                                                                                                                if (tvTotalTime != null){
                                                                                                                                                                                    id = R.id.tvUploadedBy;
                                                                                                                                                                                    TextView tvUploadedBy = view.findViewById(id);
                                                                                                                                                                                    if (tvUploadedBy != null){
                                                                                                                                                                                        id = R.id.tvUpvote;
                                                                                                                                                                                        TextView tvUpvote = view.findViewById(id);
                                                                                                                                                                                        if (tvUpvote != null){
                                                                                                                                                                                            id = R.id.tvUserName;
                                                                                                                                                                                            TextView tvUserName = view.findViewById(id);
                                                                                                                                                                                            if (tvUserName != null){
                                                                                                                                                                                                id = R.id.tvVideoCount;
                                                                                                                                                                                                TextView tvVideoCount = view.findViewById(id);
                                                                                                                                                                                                if (tvVideoCount != null){
                                                                                                                                                                                                    id = R.id.tvView;
                                                                                                                                                                                                    TextView tvView = view.findViewById(id);
                                                                                                                                                                                                    if (tvView != null){
                                                                                                                                                                                                        id = R.id.wvAnswer;
                                                                                                                                                                                                        WebView wvAnswer = view.findViewById(id);
                                                                                                                                                                                                        if (wvAnswer != null){
                                                                                                                                                                                                            id = R.id.wvQuestion;
                                                                                                                                                                                                            WebView wvQuestion = view.findViewById(id);
                                                                                                                                                                                                            if (wvQuestion != null){

                                                                                                                                                                                                                // The inflated root must be a LinearLayout for this
                                                                                                                                                                                                                // cast. The binding gets only the views that binding
                                                                                                                                                                                                                // and the listeners use.
                                                                                                                                                                                                                FeedItemBinding FeedItemBinding = new FeedItemBinding((LinearLayout)view, llFeedCard, llForumCard, ivAnswerImage, ivCourseImage, ivProfile, llAllShare, llAnswerButton, llAnswerLayout, llContentLayout,
                                                                                                                                                                                                                        llCountLayout, llQuestionAnsLayout, llSave, llShare, llShare2, llUnAttempted, llUpvote, llUserAction,
                                                                                                                                                                                                                        llView, llWhatToDo, separateLine, tvAnswerText, tvAnswerDate, tvAnswerUserName, tvChapterCount, tvDate, tvMessage,
                                                                                                                                                                                                                        tvQuestion, tvSave, tvTitle, tvQuesCount, tvTotalTime, tvUpvote, tvUserName, tvView,
                                                                                                                                                                                                                        wvAnswer, wvQuestion);
                                                                                                                                                                                                                return new FeedViewHolder(FeedItemBinding);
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

            // Reached only when a lookup returned null. getResourceName turns the last id tried
            // into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        else//VIEW_TYPE_Progress
        {
            // Any view type other than VIEW_TYPE_ITEM is built here as a progress row.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_view_progress_bar, parent, false);
            int id = R.id.progressBar;
            ProgressBar pb = view.findViewById(id);
            if (pb != null)
            {
                // The progress row's root must also be a LinearLayout. It is wrapped in
                // WebsiteDialogBinding together with the bar that was found.
                WebsiteDialogBinding progressBinding = new WebsiteDialogBinding((LinearLayout)view, pb, 0);
                return new ProgressViewHolder(progressBinding);
            }
            // Fails the same way as the feed layout when the progress bar id is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    /**
     * Forwards a click to the same row's content layout, so the View button and the card body run
     * the same navigation.
     */
    public static final class PerformClickListener implements View.OnClickListener {
        public final RecyclerView.ViewHolder holder;

        public PerformClickListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            ((FeedViewHolder) holder).binding.llContentLayout.performClick();
        }
    }

    /**
     * Builds a share link for the row's test, content or course item. It picks the id, type and
     * linkType from the item type, asks the server for a web URL, and ShareAnswerCallback opens a
     * share chooser with the result.
     */
    public static final class ShareAnswerListener implements View.OnClickListener
    {
        public final DiscussionFeedAdapter adapter;
        public final FeedItem item;
        public final FeedItem.FeedItemDetails details;

        public ShareAnswerListener(DiscussionFeedAdapter adapter, FeedItem feedItem, FeedItem.FeedItemDetails details)
        {
            this.adapter = adapter;
            this.item = feedItem;
            this.details = details;
        }

        @Override
        public void onClick(View view) {
            String contentId = "";
            int linkType = 0;
            int typeId = 0;
            // Type 2 sends the content id with type 1 and linkType 17. Types 3, 4 and 8 send the
            // quiz id with type 3 and linkType 19. Type 9 sends the course id with type 2 and
            // linkType 18. Any other type, including 5, sends an empty id with type 0 and linkType
            // 0.
            switch (item.getType()) {
                case 2:
                    typeId = 1;
                    contentId = String.valueOf(details.getContentId());
                    linkType = 17;
                    break;
                case 3:
                case 4:
                case 8:
                    contentId = details.getQuizId();
                    typeId = 3;
                    linkType = 19;
                    break;
                case 9:
                    contentId = details.getCourseId();
                    typeId = 2;
                    linkType = 18;
                    break;
            }
            // The token, apiKey, userId and category fields match those of the question and answer
            // share requests in this file.
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(adapter.userCache.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(contentId, "Id");
            builder.add(typeId, "type");
            builder.add(adapter.userCache.getUserId(), "userId");
            builder.add(adapter.prefs.getString("catId", "0"), "catId");
            builder.add(adapter.prefs.getString("catName", "0"), "catName");
            builder.add(linkType, "linkType");
            CommonParams commonParams = new CommonParams(builder);
            retrofit2.Call<WebUrlResponse> call = RestClient.getNewApi().createWebUrl(commonParams.getMap());
            // No loading dialog is shown before this request, unlike the question and answer
            // shares.
            call.enqueue(new ShareAnswerCallback(this, adapter.activity, commonParams.toString()));
        }

        /**
         * Success callback for ShareAnswerListener's request. It reaches the adapter's activity
         * and user cache through the parent listener.
         */
        public static final class ShareAnswerCallback extends ResponseResolver<WebUrlResponse> {
            public final ShareAnswerListener parent;

            public ShareAnswerCallback(ShareAnswerListener parent, Activity activity, String params) {
                super(activity, false, true, "CreateWebUrl", params);
                this.parent = parent;
            }

            @Override
            public void success(WebUrlResponse response) {
                LoadingDialog.dismiss();
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                UserProfile profile = parent.adapter.userCache.getUserData();
                // With a cached profile the text is "<name> shared <url>". Without one it is the
                // URL alone. The URL is not checked for emptiness here, unlike the question and
                // answer shares.
                share.putExtra(Intent.EXTRA_TEXT, profile != null ? profile.getName() + " shared " + response.getUrl() : response.getUrl());
                share.setType("text/plain");
                // The chooser is started from the adapter's activity, so this callback has to
                // return while that activity can still start intents.
                parent.adapter.activity.startActivity(Intent.createChooser(share, "Share using"));
            }

            /**
             * Failures are not shown to the user by this callback.
             */
            @Override
            public void failure(APIError error) {
            }
        }
    }

    /**
     * Adds the row's test, content or course to the user's saved list. On success it disables the
     * row's save button and marks the item so later binds keep it disabled.
     */
    public static final class SaveToListClickListener implements View.OnClickListener
    {
        public final DiscussionFeedAdapter adapter;
        public final FeedItem item;
        public final FeedItem.FeedItemDetails details;
        public final RecyclerView.ViewHolder holder;

        public SaveToListClickListener(RecyclerView.ViewHolder feedViewHolder, DiscussionFeedAdapter questionsFeedAdapter, FeedItem.FeedItemDetails details, FeedItem item)
        {
            this.adapter = questionsFeedAdapter;
            this.item = item;
            this.details = details;
            this.holder = feedViewHolder;
        }

        @Override
        public void onClick(View view)
        {
            long now = System.currentTimeMillis();
            // The one-second check is shared by the whole list. A save at 5000 ms followed by
            // another at 5800 ms anywhere in the feed is ignored, because 800 is not over 1000. A
            // save at 6100 ms goes through.
            if (now - adapter.lastClickTime > 1000)
            {
                adapter.lastClickTime = now;
                String Id = "";
                String contentType = "";
                // Type 2 saves the content id as type "1", test types 3, 4 and 8 save the quiz id
                // as "3", and type 9 saves the course id as "2". Other types send empty strings
                // for both fields.
                switch (item.getType()) {
                    case 2:
                        contentType = "1";
                        Id = String.valueOf(details.getContentId());
                        break;
                    case 3:
                    case 4:
                    case 8:
                        contentType = "3";
                        Id = details.getQuizId();
                        break;
                    case 9:
                        contentType = "2";
                        Id = details.getCourseId();
                        break;
                }
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add(adapter.userCache.getToken(), "token");
                builder.add("YOUR_API_KEY", "apiKey");
                builder.add(Id, "ContentId");
                builder.add(contentType, "Type");
                CommonParams commonParams = new CommonParams(builder);
                // The saved-list call uses WebUrlResponse as its response type, and only the fact
                // that it succeeded is used.
                retrofit2.Call<WebUrlResponse> call = RestClient.getNewApi().addToSavedList(commonParams.getMap());
                call.enqueue(new ResponseResolver<WebUrlResponse>(adapter.activity, false, true, "AddToUsersSavedList", commonParams.toString()) {
                    @Override
                    public void success(WebUrlResponse response) {
                        // On success the row is updated directly, and the item is marked saved so
                        // a later bind also shows it as saved.
                        Toast.makeText(adapter.activity, "Saved to your list", Toast.LENGTH_SHORT).show();
                        ((FeedViewHolder) holder).binding.llSave.setEnabled(false);
                        ((FeedViewHolder) holder).binding.tvSave.setText(R.string.saved);
                        item.markSaved();
                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
            }
        }
    }

    /**
     * Wraps the progress layout's binding. onBindViewHolder only sets its bar to indeterminate.
     */
    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final WebsiteDialogBinding binding;

        public ProgressViewHolder(WebsiteDialogBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }
    /**
     * Holds the binding built in onCreateViewHolder. The upvote, save and View-button listeners
     * cast the holder they keep to this type to reach the row's views.
     */
    public static final class FeedViewHolder extends RecyclerView.ViewHolder {
        public final FeedItemBinding binding;

        public FeedViewHolder(FeedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
