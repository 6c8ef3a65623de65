/*
 * Shows forum posts in a RecyclerView, each as a card whose content depends on the post type. Type
 * 3 posts show a question, an answer and the answer's author. Type 1 posts show a question alone,
 * with an author header unless the adapter is in answer mode. onCreateViewHolder inflates the
 * card, requires every child view to exist and wraps them in a binding held by
 * ExpandableDescriptionHolder. onBindViewHolder fills those views, choosing a TextView or a
 * WebView for each HTML body, and attaches click, touch and layout listeners that get the holder
 * and, for some, this adapter.
 */
package com.valmerix.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.ForumPost;
import com.valmerix.databinding.ItemDiscussTestBinding;
import com.valmerix.util.CircleTransformation;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateTimeUtilsKt;
import com.valmerix.util.ViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Keeps the caller's list itself rather than a copy, so changes to that list appear after the
 * usual RecyclerView notify calls.
 */
public final class ExpandableTextAdapter extends RecyclerView.Adapter {
    public final boolean isAnswerMode;
    public final Activity activity;
    public final int viewType;
    public final ArrayList<ForumPost> items;
    public long lastUpdated;
    /**
     * CSS color strings built once in the constructor and inserted into the body style of every
     * WebView page this adapter loads.
     */
    public final String blackHex, whiteHex;

    public ExpandableTextAdapter(FragmentActivity activity, ArrayList<ForumPost> list, int viewType, boolean isAnswerMode) {
        this.viewType = viewType;
        this.activity = activity;
        this.isAnswerMode = isAnswerMode;
        this.items = list;

        StringBuilder hex = new StringBuilder("#");
        // The mask drops the alpha byte so only RGB is printed: 0xFF1A2B3C becomes 0x1A2B3C and
        // gives "#1a2b3c". toHexString omits leading zeros, so a fully black color gives just
        // "#0". The "#0;" replacement in onBindViewHolder expands that to "#000;".
        int black = ContextCompat.getColor(activity, R.color.pure_black) & 0x00FFFFFF;
        blackHex = hex.append(Integer.toHexString(black)).toString();

        // A new builder is needed here, because appending to the first one would add to the "#..."
        // string that already holds the black value.
        hex = new StringBuilder("#");
        int white = ContextCompat.getColor(activity, R.color.screen_bg_white) & 0x00FFFFFF;
        whiteHex = hex.append(Integer.toHexString(white)).toString();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_view_group_chat2, parent, false);
        // id always holds the ID being checked, so when a lookup fails, the exception at the end
        // names that exact view.
        int id = R.id.answerSeparator;
        View answerSeparator = ViewBindings.findChildViewById(view, id);
        // Each nested check requires one child view. The first one that is missing skips all the
        // inner blocks and falls through to the throw.
        if (answerSeparator != null) {
            id = R.id.ivMainUserImage;
            RoundedImageView ivMainUserImage = ViewBindings.findChildViewById(view, id);
            if (ivMainUserImage != null) {
                id = R.id.ivUserImage;
                ImageView ivUserImage = ViewBindings.findChildViewById(view, id);
                if (ivUserImage != null) {
                    id = R.id.llAllShare;
                    LinearLayout llAllShare = ViewBindings.findChildViewById(view, id);
                    if (llAllShare != null) {
                        id = R.id.llAnswerButton;
                        LinearLayout llAnswerBigView = ViewBindings.findChildViewById(view, id);
                        if (llAnswerBigView != null) {
                            id = R.id.llAnswerUserLayout;
                            LinearLayout llAnswerUserLayout = ViewBindings.findChildViewById(view, id);
                            if (llAnswerUserLayout != null) {
                                id = R.id.llAskedBy;
                                LinearLayout llAskedBy = ViewBindings.findChildViewById(view, id);
                                if (llAskedBy != null) {
                                    id = R.id.llButtonLayout;
                                    LinearLayout llButtonLayout = ViewBindings.findChildViewById(view, id);
                                    if (llButtonLayout != null) {
                                        id = R.id.llGroupChat;
                                        LinearLayout llGroupChat = ViewBindings.findChildViewById(view, id);
                                        if (llGroupChat != null) {
                                            id = R.id.llShare;
                                            LinearLayout llShare = ViewBindings.findChildViewById(view, id);
                                            if (llShare != null) {
                                                id = R.id.llUpvote;
                                                LinearLayout llUpvote = ViewBindings.findChildViewById(view, id);
                                                if (llUpvote != null) {
                                                    id = R.id.mCardView;
                                                    CardView mCardView = ViewBindings.findChildViewById(view, id);
                                                    if (mCardView != null) {
                                                        id = R.id.tvAnswer;
                                                        TextView tvAnswer = ViewBindings.findChildViewById(view, id);
                                                        if (tvAnswer != null) {
                                                            id = R.id.tvAnswerCount;
                                                            TextView tvAnswerCount = ViewBindings.findChildViewById(view, id);
                                                            if (tvAnswerCount != null) {
                                                                id = R.id.tvMainUserName;
                                                                TextView tvMainUserName = ViewBindings.findChildViewById(view, id);
                                                                if (tvMainUserName != null) {
                                                                    id = R.id.tvPostDate;
                                                                    TextView tvPostDate = ViewBindings.findChildViewById(view, id);
                                                                    if (tvPostDate != null) {
                                                                        id = R.id.tvQuestion;
                                                                        TextView tvQuestion = ViewBindings.findChildViewById(view, id);
                                                                        if (tvQuestion != null) {
                                                                            id = R.id.tvSeeMore;
                                                                            TextView tvSeeMore = ViewBindings.findChildViewById(view, id);
                                                                            if (tvSeeMore != null) {
                                                                                id = R.id.tvSeeMore2;
                                                                                TextView tvSeeMore2 = ViewBindings.findChildViewById(view, id);
                                                                                if (tvSeeMore2 != null) {
                                                                                    id = R.id.tvShare;
                                                                                    TextView tvShare = ViewBindings.findChildViewById(view, id);
                                                                                    if (tvShare != null) {
                                                                                        id = R.id.tvUpvote;
                                                                                        TextView tvUpvote = ViewBindings.findChildViewById(view, id);
                                                                                        if (tvUpvote != null) {
                                                                                            id = R.id.tvUserName;
                                                                                            TextView tvUserName = ViewBindings.findChildViewById(view, id);
                                                                                            if (tvUserName != null) {
                                                                                                id = R.id.upvoteSeparator;
                                                                                                View upvoteSeparator = ViewBindings.findChildViewById(view, id);
                                                                                                if (upvoteSeparator != null) {
                                                                                                    id = R.id.wvAnswer;
                                                                                                    WebView wvAnswer = ViewBindings.findChildViewById(view, id);
                                                                                                    if (wvAnswer != null) {
                                                                                                        id = R.id.wvQuestion;
                                                                                                        WebView wvQuestion = ViewBindings.findChildViewById(view, id);
                                                                                                        if (wvQuestion != null) {
                                                                                                            // The root is cast to LinearLayout, so the layout's
                                                                                                            // root must be one. The binding takes its views in a
                                                                                                            // fixed constructor order, so adding a view means
                                                                                                            // changing both a lookup above and this call.
                                                                                                            ItemDiscussTestBinding binding = new ItemDiscussTestBinding((LinearLayout) view, answerSeparator, ivMainUserImage, ivUserImage, llAllShare, llAnswerUserLayout, llButtonLayout, llGroupChat, mCardView, tvAnswer, tvAnswerCount, tvMainUserName, tvPostDate, tvQuestion, tvSeeMore, tvSeeMore2, tvUserName, upvoteSeparator, wvAnswer, wvQuestion);

                                                                                                            return new ExpandableDescriptionHolder(binding);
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
        // Reached only when a lookup returned null. getResourceName turns the last id checked into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder viewHolder, final int position) {
        // Every holder this adapter receives was built by onCreateViewHolder, so this cast matches
        // it.
        ExpandableDescriptionHolder holder = (ExpandableDescriptionHolder) viewHolder;
        // Holders are recycled, so the four flags are reset here; otherwise they would keep the
        // values from the post the holder showed before.
        holder.isSeen = true;
        holder.isLoaded = false;
        holder.isExpanded = true;
        holder.isShared = false;

        // The post is read at the holder's binding adapter position rather than at the position
        // argument.
        final ForumPost forumPost = items.get(holder.getBindingAdapterPosition());

        ItemDiscussTestBinding binding = holder.binding;

        // The share row and the button row are hidden for every post type.
        binding.llAllShare.setVisibility(View.GONE);
        binding.llButtonLayout.setVisibility(View.GONE);

        View llAnswerUserLayout = binding.llAnswerUserLayout;
        View answerSeparator = binding.answerSeparator;
        View tvSeeMore2 = binding.tvSeeMore2;
        TextView tvQuestion = binding.tvQuestion;
        TextView tvAnswerCount = binding.tvAnswerCount;
        TextView tvAnswer = binding.tvAnswer;
        TextView tvPostTime = binding.tvPostDate;
        RoundedImageView mainUserImage = binding.ivMainUserImage;
        ImageView userImage = binding.ivUserImage;
        TextView tvUserName = binding.tvUserName;
        TextView tvHeader = binding.tvMainUserName;
        TextView tvSeeMore = binding.tvSeeMore;
        CardView mCardView = binding.mCardView;
        WebView wvQuestion = binding.wvQuestion;
        WebView wvAnswer = binding.wvAnswer;

        // Only types 3 and 1 are handled. For any other type the switch sets none of these views,
        // so they keep whatever a recycled holder last showed.
        switch (forumPost.getType()) {
            case 3: {
//				AnswerHolder
                if (!TextUtils.isEmpty(forumPost.getUserImage())) {
                    // Spaces in the image URL are replaced with '+' before loading. The
                    // placeholder shows until Picasso delivers the image passed through
                    // CircleTransformation.
                    Picasso.get().load(forumPost.getUserImage().replace(" ", "+"))
                            .placeholder(R.mipmap.user_icon_placeholder)
                            .transform(new CircleTransformation())
                            .into(userImage, null);
                } else
                    userImage.setImageResource(R.mipmap.user_icon_placeholder);

                CommonUtil.Companion companion = CommonUtil.Companion;

                tvUserName.setText(companion.formatUserName(activity,
                        forumPost.getUserName()));

                tvHeader.setText(R.string.question);
                mainUserImage.setVisibility(View.GONE);

                // When timeAgo returns null, the month-day form is used instead. timeAgo is called
                // twice, once for the test and once for the text.
                if (DateTimeUtilsKt.timeAgo(forumPost.getDate()) != null)
                    tvPostTime.setText("answered " + DateTimeUtilsKt.timeAgo(forumPost.getDate()));
                else
                    tvPostTime.setText("answered on ".concat(DateTimeUtilsKt.formatMonthDay(forumPost.getDate())));

                if (!TextUtils.isEmpty(forumPost.getQuestionText())) {
                    // The question goes to the TextView only when it contains none of "<img",
                    // "<sub" and "<sup"; any one of these switches it to the WebView. This case
                    // reads getQuestionText, while type 1 posts read getContent.
                    if (!forumPost.getQuestionText().contains("<img") && !forumPost.getQuestionText().contains("<sub") && !forumPost.getQuestionText().contains("<sup")) {
                        tvQuestion.setVisibility(View.VISIBLE);
                        wvQuestion.setVisibility(View.GONE);
                        tvQuestion.setText(ViewUtils.formatQuestionText(companion.fromHtml(forumPost.getQuestionText()).toString()));
                        // LinkMovementMethod lets taps reach any link spans in the set text.
                        tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        String content = forumPost.getQuestionText();

                        // Images are capped at the WebView width in two ways: the uploadedImage
                        // class is replaced with an inline max-width style, and the same style is
                        // added to every "<img src" tag.
                        content = content.replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"");
                        content = content.replace("<img src", "<img style=\"max-width: 100%\" src");

                        content = content.replaceAll("\"", "\"");

                        wvQuestion.setWebViewClient(new QuestionWebViewClient(this));
                        tvQuestion.setVisibility(View.GONE);
                        wvQuestion.setVisibility(View.VISIBLE);
                        // Loading about:blank first replaces whatever page a recycled WebView
                        // still held before the new HTML is loaded.
                        wvQuestion.loadUrl("about:blank");
                        // The page links solution.css, sets the body text and background to the
                        // adapter's two color strings, and removes body margin and padding.
                        content = "<link rel='stylesheet' type='text/css' href='solution.css' />" +
                                "<style> body {color: " + blackHex + "; background-color: " + whiteHex + ";}</style> " +
                                "<body style='margin: 0; padding: 0'>" + content + "</body>";
                        String replace = content.replace("#0;", "#000;");
                        binding.wvQuestion.loadDataWithBaseURL("file:///android_asset/", replace, "text/html; charset=utf-8", "UTF-8", "");
                    }
                }

                // The separator is shown for every answer post, even when the answer body below
                // turns out to be empty.
                answerSeparator.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(forumPost.getContent())) {
                    // Unlike the question, the answer moves to the WebView only for "<img";
                    // content with "<sub" or "<sup" alone stays on the TextView path.
                    if (forumPost.getContent().contains("<img")) {
                        String content = forumPost.getContent();

                        content = content.replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"");
                        content = content.replace("<img src", "<img style=\"max-width: 100%\" src");

                        content = content.replaceAll("\"", "\"");

                        // Only that exact calc width declaration is removed; any other calc text
                        // stays as it is.
                        if (content.contains("calc"))
                            content = content.replace("width: calc(100% - 55px);", "");

                        wvAnswer.setWebViewClient(new SolutionWebViewClient(this));
                        wvAnswer.loadUrl("about:blank");
                        content = "<link rel='stylesheet' type='text/css' href='solution.css' />" +
                                "<style> body {color: " + blackHex + "; background-color: " + whiteHex + ";}</style> " +
                                "<body style='margin: 0; padding: 0'>" + content + "</body>";
                        String replace = content.replace("#0;", "#000;");
                        binding.wvAnswer.loadDataWithBaseURL("file:///android_asset/", replace, "text/html; charset=utf-8", "UTF-8", "");
                        wvAnswer.setVisibility(View.VISIBLE);
                        tvAnswer.setVisibility(View.GONE);
                    } else {
                        // Opening and closing div tags are stripped before fromHtml parses the
                        // rest. Then each pair of newlines becomes one: "a\n\n\n\nb" turns into
                        // "a\n\nb", because replaceAll does not rescan text it has already
                        // replaced.
                        tvAnswer.setText(companion.fromHtml(forumPost.getContent().replaceAll("</*div.*?>", "")).toString().replaceAll("\n\n", "\n"));
                        tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
                        tvAnswer.setVisibility(View.VISIBLE);
                        wvAnswer.setVisibility(View.GONE);
                    }
                } else {
                    // An empty answer hides both answer views, but the answer author row below is
                    // still shown.
                    tvAnswer.setVisibility(View.GONE);
                    wvAnswer.setVisibility(View.GONE);
                }

                llAnswerUserLayout.setVisibility(View.VISIBLE);

                break;

            }
            case 1: {
//				QuestionHolder
                if (isAnswerMode) {
                    tvHeader.setText(R.string.question);
                    mainUserImage.setVisibility(View.GONE);
                } else {
                    // The header is built as HTML: the author name in black, a small bullet and
                    // "asked", then a space and timeAgo's text, or " on " and the month-day form.
                    // With no user name, only the time part remains, starting with a space. With
                    // neither name nor date, the header is empty.
                    String headerText = "";

                    if (!TextUtils.isEmpty(forumPost.getUserName())) {
                        headerText = "<font color='" + blackHex + "'>";
                        CommonUtil.Companion companion = CommonUtil.Companion;
                        headerText = headerText + companion.formatUserName(activity, forumPost.getUserName()) + "</font> <small><small><small>" + activity.getString(R.string.bullet) + "</small></small></small> asked";
                    }

                    if (!TextUtils.isEmpty(forumPost.getDate())) {
                        if (DateTimeUtilsKt.timeAgo(forumPost.getDate()) != null)
                            headerText += " " + DateTimeUtilsKt.timeAgo(forumPost.getDate());
                        else
                            headerText += " on " + DateTimeUtilsKt.formatMonthDay(forumPost.getDate());
                    }

                    tvHeader.setText(CommonUtil.Companion.fromHtml(headerText));

                    if (!TextUtils.isEmpty(forumPost.getUserImage())) {
                        Picasso.get().load(forumPost.getUserImage().replace(" ", "+"))
                                .placeholder(R.mipmap.user_icon_placeholder)
                                .transform(new CircleTransformation())
                                .into(mainUserImage, null);
                    } else {
                        // Cancelling first stops an earlier Picasso load into this recycled view
                        // from replacing the placeholder later.
                        Picasso.get().cancelRequest(mainUserImage);
                        mainUserImage.setImageResource(R.mipmap.user_icon_placeholder);
                    }
                    mainUserImage.setVisibility(View.VISIBLE);
                }
                // An empty content string hides both question views.
                if (!TextUtils.isEmpty(forumPost.getContent())) {
                    // In this case any of the three tags sends the question to the WebView. The
                    // max-width style is added to every "<img " tag, not only to "<img src".
                    if (forumPost.getContent().contains("<img") || forumPost.getContent().contains("<sub") || forumPost.getContent().contains("<sup")) {
                        String content = forumPost.getContent();

                        content = content.replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"");
                        content = content.replace("<img ", "<img style=\"max-width: 100%\" ");

                        content = content.replaceAll("\"", "\"");

                        wvQuestion.setWebViewClient(new AnswerWebViewClient(this));
                        tvQuestion.setVisibility(View.GONE);
                        wvQuestion.setVisibility(View.VISIBLE);
                        wvQuestion.loadUrl("about:blank");
                        content = "<link rel='stylesheet' type='text/css' href='solution.css' />" +
                                "<style> body {color: " + blackHex + "; background-color: " + whiteHex + ";}</style> " +
                                "<body style='margin: 0; padding: 0'>" + content + "</body>";
                        String replace = content.replace("#0;", "#000;");
                        binding.wvQuestion.loadDataWithBaseURL("file:///android_asset/", replace, "text/html; charset=utf-8", "UTF-8", "");
                    } else {
                        tvQuestion.setVisibility(View.VISIBLE);
                        wvQuestion.setVisibility(View.GONE);
                        CommonUtil.Companion companion = CommonUtil.Companion;
                        tvQuestion.setText(ViewUtils.formatQuestionText(companion.fromHtml(forumPost.getContent()).toString()));
                        tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                } else {
                    tvQuestion.setVisibility(View.GONE);
                    wvQuestion.setVisibility(View.GONE);
                }

                // Question posts show no answer, so the answer views, separator, author row and
                // second see-more are all hidden.
                tvAnswer.setVisibility(View.GONE);
                wvAnswer.setVisibility(View.GONE);
                answerSeparator.setVisibility(View.GONE);
                llAnswerUserLayout.setVisibility(View.GONE);
                tvSeeMore2.setVisibility(View.GONE);
                break;

            }
        }

        // An empty count or "0" hides the label, and so does "1"; "5" shows "5 answers". A
        // negative count matches neither branch, so the label keeps its recycled visibility. A
        // non-numeric count makes parseInt throw.
        if (!TextUtils.isEmpty(forumPost.getAnswerCount()) && !forumPost.getAnswerCount().equalsIgnoreCase("0")) {
            int ans = Integer.parseInt(forumPost.getAnswerCount());
            if (ans == 1)
                tvAnswerCount.setVisibility(View.GONE);
            else if (ans > 1) {
                tvAnswerCount.setVisibility(View.VISIBLE);
                tvAnswerCount.setText(ans + " answers");
            }
        } else
            tvAnswerCount.setVisibility(View.GONE);

        // Listeners are set again on each bind, replacing those of the holder's previous post.
        // Each one receives this holder, so it acts on the current binding.
        wvQuestion.setOnTouchListener(new TapClickListener(this, holder));

        tvQuestion.setOnClickListener(new ExpandClickListener(holder));

        wvAnswer.setOnTouchListener(new ContentTouchListener(this, holder));

        tvAnswer.setOnClickListener(new BannerViewHolder(holder));

        // The group-chat row's listener receives the post itself as well as this adapter.
        binding.llGroupChat.setOnClickListener(new MyClassesViewHolder(this, forumPost));

        // This test reads the visibility chosen in the switch, so it must run after it. The layout
        // listener is added only when the question shows as text.
        if (tvQuestion.getVisibility() == View.VISIBLE) {
            tvQuestion.getViewTreeObserver().addOnGlobalLayoutListener(new ExpandTextListener(holder));

            tvSeeMore.setOnClickListener(new SeeMoreClickListener(holder));
        } else
            tvSeeMore.setVisibility(View.GONE);

        // The second see-more is used only for type 3 posts whose answer shows as text in
        // tvAnswer. A WebView answer, an empty answer or a question post hides it.
        if (forumPost.getType() == 3 && !TextUtils.isEmpty(forumPost.getContent()) && tvAnswer.getVisibility() == View.VISIBLE) {
            tvAnswer.getViewTreeObserver().addOnGlobalLayoutListener(new LineCountLayoutListener(holder));
            tvSeeMore2.setOnClickListener(new SeparatorClickListener(holder));
        } else
            tvSeeMore2.setVisibility(View.GONE);

        // New layout params are set on each bind. They give the card full width, wrap-content
        // height, 8 dp left and right margins and 5 dp top and bottom margins, all converted to
        // pixels by dpToPx.
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
        );

        params.setMargins(ViewUtils.dpToPx(8), ViewUtils.dpToPx(5), ViewUtils.dpToPx(8), ViewUtils.dpToPx(5));
        mCardView.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero items instead of causing an error.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the binding made in onCreateViewHolder and four public flags that onBindViewHolder
     * resets for each post. The holder is passed to the listeners set in onBindViewHolder.
     */
    public static final class ExpandableDescriptionHolder extends RecyclerView.ViewHolder {
        public final ItemDiscussTestBinding binding;
        public boolean isExpanded, isShared, isLoaded, isSeen;

        public ExpandableDescriptionHolder(ItemDiscussTestBinding itemBinding) {
            // The binding's root view becomes the item view that RecyclerView lays out and
            // recycles.
            super(itemBinding.rootView);
            binding = itemBinding;
        }
    }
}
