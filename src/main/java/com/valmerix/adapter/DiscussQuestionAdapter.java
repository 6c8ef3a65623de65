/*
 * Shows a list of discussion questions in a RecyclerView, rendering each one as HTML in a WebView.
 * The constructor turns two theme colours into hex strings once. onBindViewHolder then builds a
 * page for each row from the question text and its non-empty options a to e, styles it with those
 * colours, and loads it against the app's asset folder so the linked stylesheet resolves. Each
 * row's container and WebView get listeners that receive this adapter and the holder, and only the
 * last row shows the filter card.
 */
package com.valmerix.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.wonderslate.appinapp.views.MultiActionClickListener;
import com.valmerix.R;
import com.valmerix.activity.ActionClickListener2;
import com.valmerix.activity.DocTouchListener;
import com.valmerix.activity.ForumActivity1;
import com.valmerix.callback.ViewCallback;
import com.valmerix.databinding.ItemViewDiscussQuestionBinding;
import com.valmerix.datamodels.Question;

import java.util.ArrayList;

public final class DiscussQuestionAdapter extends RecyclerView.Adapter {
    public final String backgroundColor;
    public final Activity activity;
    public final ArrayList<Question> questions;
    public final String textColor;
    public final ViewCallback callback;
    public QuestionClickListener listener;
    public long lastUpdated;

    public interface QuestionClickListener {
    }

    public DiscussQuestionAdapter(Activity activity, ViewCallback callback, ArrayList<Question> aList) {
        this.activity = activity;
        this.questions = aList;
        this.callback = callback;

        // Theme colours are passed into the question HTML as "#"-prefixed hex strings
        int textRgb = ContextCompat.getColor(activity, R.color.pure_black) & 0x00ffffff;
        // Masking with 0x00ffffff drops the alpha byte, so only the RGB part is kept. toHexString
        // does not pad, so a colour that masks to 0 becomes "#0".
        String textHex = new StringBuilder("#").append(Integer.toHexString(textRgb)).toString();
        this.textColor = textHex;
        int backgroundRgb = ContextCompat.getColor(activity, R.color.screen_bg_white) & 0x00ffffff;
        String backgroundHex = new StringBuilder("#").append(Integer.toHexString(backgroundRgb)).toString();
        this.backgroundColor = backgroundHex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_view_discuss_question, parent, false);
        return new QuestionViewHolder(ItemViewDiscussQuestionBinding.bind(itemView));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionViewHolder questionHolder = (QuestionViewHolder) holder;
        Question question = questions.get(position);

        // The body rule sets the text and background colours and applies word-break to every
        // element, so long words wrap inside the WebView width instead of forcing sideways
        // scrolling. The question text itself is bold.
        String ans = "<style> body  {color: " + textColor + "; background-color: " + backgroundColor + ";word-break: break-word;} *{word-break: break-word;}</style> <b style='line-height: 1.5'>" + question.getQuestionText() + "</b>";

        // An option is appended only when it is non-empty. Paragraph tags and newlines are
        // stripped so the option sits inside this adapter's own <p>; for example, "<p>42</p>\n"
        // ends up as "a. &nbsp;42".
        if (!TextUtils.isEmpty(question.getOptionA())) {
            ans += "<p style='margin-left: 5px; color:"+textColor+"'>a. &nbsp;" + question.getOptionA().replaceAll("</*p.*?>", "").replaceAll("\n","") + "</p>";
        }
        if (!TextUtils.isEmpty(question.getOptionB())) {
            ans += "<p style='margin-left: 5px; color:"+textColor+"'>b. &nbsp;" + question.getOptionB().replaceAll("</*p.*?>", "").replaceAll("\n","") + "</p>";
        }
        if (!TextUtils.isEmpty(question.getOptionC())) {
            ans += "<p style='margin-left: 5px; color:"+textColor+"'>c. &nbsp;" + question.getOptionC().replaceAll("</*p.*?>", "").replaceAll("\n","") + "</p>";
        }
        if (!TextUtils.isEmpty(question.getOptionD())) {
            ans += "<p style='margin-left: 5px; color:"+textColor+"'>d. &nbsp;" + question.getOptionD().replaceAll("</*p.*?>", "").replaceAll("\n","") + "</p>";
        }
        if (!TextUtils.isEmpty(question.getOptionE())) {
            ans += "<p style='margin-left: 5px; color:"+textColor+"'>e. &nbsp;" + question.getOptionE().replaceAll("</*p.*?>", "").replaceAll("\n","") + "</p>";
        }

        // Images are capped at the WebView width and given a white background. Any "#0;" is
        // widened to "#000;", which covers a theme colour that masked to 0 in the constructor and
        // was written into the styles above as "#0;".
        ans = "<link rel='stylesheet' type='text/css' href='solution.css' />" + ans
                .replaceAll("<img ","<img style='max-width: 100%; background-color:#FFFFFF' ")
                .replaceAll("\"","\"")
                .replaceAll("#0;","#000;");

        questionHolder.binding.wvQuestion.loadDataWithBaseURL("file:///android_asset/", ans, "text/html; charset=utf-8", "UTF-8", null);
        questionHolder.binding.wvQuestion.setWebViewClient(new QuestionWebViewClient(activity));
        questionHolder.binding.llDiscussQuestion.setOnClickListener(new MultiActionClickListener(6, this, questionHolder));
        questionHolder.binding.wvQuestion.setOnTouchListener(new DocTouchListener(1, this, questionHolder));

        // Rows that are not last must set the card to GONE explicitly because holders are
        // recycled. A holder last bound to the final row would otherwise keep showing the card at
        // another position.
        if (position == questions.size() - 1) {
            questionHolder.binding.cvFilter.setVisibility(View.VISIBLE);
            questionHolder.binding.cvFilter.setOnClickListener(new ActionClickListener2(this, 5));
        } else {
            questionHolder.binding.cvFilter.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView never calls onBindViewHolder
        // against it.
        return questions == null ? 0 : questions.size();
    }

    /**
     * Keeps the row's view binding so that each bind reaches the WebView, container and filter
     * card without looking them up again.
     */
    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewDiscussQuestionBinding binding;

        public QuestionViewHolder(ItemViewDiscussQuestionBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    /** When the finger went down on a row: the row's touch listener tells a tap from a scroll. */
    public long touchStartTime;
}
