/*
 * Adapter that lists saved doubts as cards showing who raised each one, when, and the question
 * body. The constructor precomputes two colour strings, which onBindViewHolder reuses in the
 * subtitle's HTML span and in the web view's CSS. Each bind builds the subtitle from the
 * comma-separated user names and the date. It then shows the question as plain text, or as HTML in
 * the web view when it holds images, subscripts or superscripts. Clicks on the title, content,
 * leading view and web view go to listener classes that receive this adapter and the holder or
 * doubt.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.databinding.CardLayoutBinding;
import com.valmerix.model.SaveDoubtList;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateTimeUtilsKt;
import com.valmerix.util.ViewUtils;

import java.util.List;

public final class SavedDoubtAdapter extends RecyclerView.Adapter {

    @NonNull
    public final Context context;

    @NonNull
    public final List<SaveDoubtList> doubts;
    public long lastId;
    /**
     * CSS colour string made of "#" plus the colour's RGB hex, built once in the constructor.
     */
    public final String pureBlackHex;
    public final String screenBgHex;

    public final class SavedDoubtViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        public final CardLayoutBinding binding;

        public SavedDoubtViewHolder(@NonNull CardLayoutBinding cardLayoutBinding) {
            super((ConstraintLayout) cardLayoutBinding.rootView);
            this.binding = cardLayoutBinding;
        }
    }

    public SavedDoubtAdapter(@NonNull Context context, @NonNull List<SaveDoubtList> list) {
        this.context = context;
        this.doubts = list;
        Typeface.createFromAsset(context.getAssets(), "fonts/lato_regular.ttf");
        Typeface.createFromAsset(context.getAssets(), "fonts/lato_bold.ttf");
        StringBuilder sb = new StringBuilder("#");
        // Masking with 16777215 (0xFFFFFF) drops the alpha byte; for example, 0xFF1A2B3C gives
        // "#1a2b3c". toHexString writes no leading zeros, so a colour that masks to zero gives
        // "#0".
        this.pureBlackHex = sb.append(Integer.toHexString(ContextCompat.getColor(context, R.color.pure_black) & 16777215)).toString();
        StringBuilder hex = new StringBuilder("#");
        this.screenBgHex = hex.append(Integer.toHexString(ContextCompat.getColor(context, R.color.screen_bg_white) & 16777215)).toString();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SavedDoubtViewHolder savedDoubtViewHolder = (SavedDoubtViewHolder) holder;
        // The item is fetched by the holder's binding-adapter position rather than by the position
        // parameter.
        SaveDoubtList saveDoubtList = this.doubts.get(savedDoubtViewHolder.getBindingAdapterPosition());
        String names = saveDoubtList.getUserNames();
        // With no comma, the single name, or null, goes through formatUserName and is wrapped in
        // bold.
        if (names == null || !names.contains(",")) {
            if (names != null) {
                names = "<b>" + CommonUtil.Companion.formatUserName(this.context, names) + "</b>";
            } else {
                names = "<b>" + CommonUtil.Companion.formatUserName(this.context, saveDoubtList.getUserNames()) + "</b>";
            }
        } else {
            // Only the first two names are shown, each formatted and bold; the rest are counted.
            // "a,b" gives "a & b", "a,b,c" gives "a, b & 1 other", and five names give "a, b & 3
            // others". A value that splits into one part, such as "a,", matches no branch and is
            // kept unformatted.
            String[] split = names.split(",");
            if (split.length == 2) {
                names = "<b>" + CommonUtil.Companion.formatUserName(this.context, split[0]) + "</b> & <b>" + CommonUtil.Companion.formatUserName(this.context, split[1]) + "</b>";
            } else if (split.length > 2) {
                if (split.length - 2 == 1) {
                    names = "<b>" + CommonUtil.Companion.formatUserName(this.context, split[0]) + "</b>, <b>" + CommonUtil.Companion.formatUserName(this.context, split[1]) + "</b> &  1 other";
                } else {
                    names = "<b>" + CommonUtil.Companion.formatUserName(this.context, split[0]) + "</b>, <b>" + CommonUtil.Companion.formatUserName(this.context, split[1]) + "</b> & " + (split.length - 2) + " others";
                }
            }
        }
        StringBuilder sb = new StringBuilder("<span style='color:");
        // The names are wrapped in a span coloured with pureBlackHex, then joined to the date with
        // a middle dot.
        String coloredNames = sb.append(this.pureBlackHex).append(";'>").append(names).append("</span>").toString();
        // A relative time is preferred; when getRelativeTime returns null, the formatted date is
        // shown instead.
        if (DateTimeUtilsKt.getRelativeTime(saveDoubtList.getDate()) != null) {
            TextView subtitleText = savedDoubtViewHolder.binding.subtitleText;
            subtitleText.setText(CommonUtil.Companion.fromHtml(String.format(coloredNames + " \u00b7 %s", DateTimeUtilsKt.getRelativeTime(saveDoubtList.getDate()))));
        } else {
            TextView subtitleText = savedDoubtViewHolder.binding.subtitleText;
            subtitleText.setText(CommonUtil.Companion.fromHtml(String.format(coloredNames + " \u00b7 %s", DateTimeUtilsKt.getFormattedDate(saveDoubtList.getDate()))));
        }
        savedDoubtViewHolder.binding.titleText.setOnClickListener(new ContentClickListener(this, savedDoubtViewHolder));
        // The secondary view is hidden only on the row at adapter position 0 and shown on every
        // other row.
        if (savedDoubtViewHolder.getAdapterPosition() == 0) {
            savedDoubtViewHolder.binding.secondaryView.setVisibility(View.GONE);
        } else {
            savedDoubtViewHolder.binding.secondaryView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(saveDoubtList.getQuestion())) {
            CardLayoutBinding cardLayoutBinding = savedDoubtViewHolder.binding;
            WebView footerView = (WebView) cardLayoutBinding.footerView;
            // rich content (images, sub/superscripts) goes to the WebView when the layout has one
            if ((saveDoubtList.getQuestion().contains("<img") || saveDoubtList.getQuestion().contains("<sub") || saveDoubtList.getQuestion().contains("<sup")) && footerView != null) {
                // Uploaded images and every img tag get a max-width of 100% so they shrink to the
                // web view's width.
                String replace = saveDoubtList.getQuestion().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"").replace("<img src", "<img style=\"max-width: 100%\" src").replaceAll("\"", "\"");
                footerView.setWebViewClient(new SavedDoubtWebViewClient(this));
                cardLayoutBinding.titleText.setVisibility(View.GONE);
                footerView.setVisibility(View.VISIBLE);
                footerView.setVerticalScrollBarEnabled(false);
                // Loading about:blank first clears what the reused web view showed before the new
                // HTML is loaded.
                footerView.loadUrl("about:blank");
                // The page takes its text and background colours from the precomputed hex strings,
                // removes the body margin and padding, and shows the question in bold.
                StringBuilder htmlBuilder = new StringBuilder("<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: ");
                htmlBuilder.append(this.pureBlackHex);
                htmlBuilder.append("; background-color: ");
                String html = htmlBuilder.append(this.screenBgHex).append(";}</style> <body style='margin: 0; padding: 0'><b>").append(replace).append("</b></body>").toString();
                // The asset base URL lets the relative solution.css link resolve to the app's
                // assets. Replacing "#0;" with "#000;" turns a colour that masked to zero into a
                // valid three-digit CSS value.
                footerView.loadDataWithBaseURL("file:///android_asset/", html.replace("#0;", "#000;"), "text/html; charset=utf-8", "UTF-8", "");
                footerView.setOnTouchListener(new SavedDoubtTouchListener(this, savedDoubtViewHolder));
            } else {
                cardLayoutBinding.titleText.setVisibility(View.VISIBLE);
                // The web view may be null in this branch, so it is hidden only when present.
                if (footerView != null) {
                    footerView.setVisibility(View.GONE);
                }
                // Plain questions are converted from HTML to text, formatted, and shown with link
                // taps enabled through LinkMovementMethod.
                cardLayoutBinding.titleText.setText(ViewUtils.formatQuestionText(CommonUtil.Companion.fromHtml(saveDoubtList.getQuestion()).toString()));
                cardLayoutBinding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        // The content area's listener gets the doubt itself, while the leading view's menu
        // listener gets both the holder and the doubt.
        savedDoubtViewHolder.binding.contentView.setOnClickListener(new SavedDoubtItemClickListener(this, saveDoubtList));
        savedDoubtViewHolder.binding.leadingView.setOnClickListener(new SavedDoubtMenuListener(this, savedDoubtViewHolder, saveDoubtList));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Five required children are looked up in turn, and missingId holds the id just tried, so
        // the exception below names the first one missing. The root must be a ConstraintLayout.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.save_doubt_items, parent, false);
        int missingId = R.id.ivDotMenu;
        ImageView ivDotMenu = ViewBindings.findChildViewById(itemView, missingId);
        if (ivDotMenu != null) {
            missingId = R.id.tvQuestion;
            TextView questionText = ViewBindings.findChildViewById(itemView, missingId);
            if (questionText != null) {
                missingId = R.id.tvUserName;
                TextView userNameText = ViewBindings.findChildViewById(itemView, missingId);
                if (userNameText != null) {
                    missingId = R.id.viewSeparator;
                    View separatorView = ViewBindings.findChildViewById(itemView, missingId);
                    if (separatorView != null) {
                        missingId = R.id.wvQuestion;
                        WebView webView = ViewBindings.findChildViewById(itemView, missingId);
                        if (webView != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                            return new SavedDoubtViewHolder(new CardLayoutBinding(constraintLayout, constraintLayout, ivDotMenu, questionText, userNameText, separatorView, webView));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        return this.doubts.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever it moves in the list.
        return position;
    }
}
