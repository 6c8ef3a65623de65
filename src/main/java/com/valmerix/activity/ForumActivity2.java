/*
 * This screen lets the user pick a forum category for a question, then sends one of three requests
 * depending on the askCase extra: a forum post, a discussion of a content item, or a saved demand.
 * The extras read in onCreate set up all the request fields before any click can happen. The
 * category list starts empty and is requested at the end of onCreate. Each network reply goes to a
 * resolver object that receives this activity and reads or writes its public fields, such as
 * userCache, classId and dialog. The activity's own dialog is shared with those resolvers and
 * listeners, and onDestroy dismisses it.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.databinding.ForumActivityBinding;
import com.valmerix.datamodels.ChatGroup;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtils;

import java.util.ArrayList;

public class ForumActivity2 extends BaseActivity {
    public ForumActivityBinding binding;
    /**
     * Content id, sent only when askCase is 2.
     */
    public long contentId;
    /**
     * Demand type, sent only when askCase is 3.
     */
    public int demandType;
    public String courseId = "";
    public String questionText;
    /**
     * A value of 0 means no class. Any non-zero value shows the private-ask option, and
     * SaveForumPostResolver then links the new post to this class instead of opening the question
     * screen.
     */
    public int classId;
    public String selectedId;
    public UserCacheManager userCache;
    public ForumActivity2 activity;
    public CommonDialog commonDialog;
    /**
     * This is the same list object the adapter holds. Changes to it appear once the adapter is
     * notified.
     */
    public ArrayList<ChatGroup> items;
    public CategoryAdapter adapter;
    /**
     * The "already exists" dialog created by SaveForumPostResolver. It stays null until such a
     * reply arrives.
     */
    public AlertDialog dialog;
    /**
     * Selects what a category click does: 1 posts to the forum, 2 discusses content, 3 saves a
     * demand. Any other value makes clicks do nothing.
     */
    public int askCase = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        CommonUtil.Companion.setupActivity(this);

        // The layout is inflated with no parent and then set as the content view, so it fills the
        // window.
        binding = ForumActivityBinding.bind(getLayoutInflater().inflate(R.layout.activity_forum2, null, false));
        setContentView(binding.getRoot());

        userCache = new UserCacheManager(ForumActivity2.this);
        commonDialog = new CommonDialog(this);

        androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);

        items = new ArrayList<>();

        // Without extras every field keeps its initial value. questionText then stays null, while
        // courseId stays "".
        if (getIntent().getExtras() != null) {
            courseId = getIntent().getExtras().getString("courseId", "");
            demandType = getIntent().getExtras().getInt("DemandType", 0);
            contentId = getIntent().getExtras().getLong("conId", 0);
            askCase = getIntent().getExtras().getInt("caseAskQ", 0);
            questionText = getIntent().getExtras().getString("question_string", "");
            classId = getIntent().getExtras().getInt("classId", 0);
        }

        binding.toolbar.ivBackButton.setVisibility(View.VISIBLE);
        binding.toolbar.ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.tvTitle.setText(R.string.ask_a_doubt);

        adapter = new CategoryAdapter(ForumActivity2.this, items);
        binding.lvCategory.setAdapter(adapter);
        ViewUtils.adjustListViewHeight(binding.lvCategory);
        binding.lvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // position indexes items directly; this holds because getItemId returns the position
                // and the list has no header views.
                selectedId = items.get(position).getId();
                String title = items.get(position).getName();
                switch (askCase) {
                    case 1:// post the question to the forum under the chosen category
                        postForum(questionText, title, selectedId);
                    break;
                    case 2:// discuss the given content
                        CommonParams.Builder discussBuilder = new CommonParams.Builder();
                        discussBuilder.add(userCache.getToken(), "token"); discussBuilder.add("YOUR_API_KEY", "apiKey");
                        discussBuilder.add(contentId, "ContentId");

                        final CommonParams discussParams = new CommonParams(discussBuilder.add(questionText, "QuestionText"));
                        RestClient.getNewApi().discussContent(discussParams.getMap()).enqueue(new ForumHost(ForumActivity2.this, activity, discussParams.toString()));
                        break;
                    case 3:// save the question as a demand

                        CommonParams.Builder demandBuilder = new CommonParams.Builder();
                        demandBuilder.add(userCache.getToken(), "token"); demandBuilder.add("YOUR_API_KEY", "apiKey");
                        // The question text is sent as the demand topic, with an empty description
                        // and no suggested content.
                        demandBuilder.add(questionText, "Topic");
                        demandBuilder.add("", "Description");
                        demandBuilder.add(demandType, "DemandType");
                        demandBuilder.add(courseId, "SuggestedCourseId");
                        demandBuilder.add("0", "SuggestedContentId");

                        final CommonParams demandParams = new CommonParams(demandBuilder);
                        RestClient.getNewApi().saveDemand(demandParams.getMap()).enqueue(new EditPostListener(ForumActivity2.this, activity, demandParams.toString()));
                        break;
                }
            }
        });

        if (classId != 0) {
            binding.tvCategoryHeader.setVisibility(View.VISIBLE);
            binding.llOr.setVisibility(View.VISIBLE);
            binding.tvAskOnly.setVisibility(View.VISIBLE);
            // "141" is the category id used for private questions
            binding.tvAskOnly.setOnClickListener(v -> postForum(questionText, "Private", "141"));
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");

        final CommonParams commonParams = new CommonParams(builder);
        // Requests the category list. The params object is passed twice, once as a string and once
        // as itself.
        RestClient.getNewApi().getChatGroupList(commonParams.getMap()).enqueue(new ForumGroupListResolver(this, this, commonParams.toString(), commonParams));

    }

    @Override
    public final void onDestroy() {
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");


        // Hides any loading indicator the requests left open. Dismissing the stored dialog keeps
        // it from outliving the activity's window.
        LoadingDialog.hide();
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Builds and sends a forum post. The question becomes Post and the category title becomes
     * Tags, and forumType is always "1". The reply is handled by SaveForumPostResolver, which may
     * set this activity's dialog or finish the activity.
     */
    public final void postForum(String question, String title, String id) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
        builder.add(question, "Post");
        builder.add(title, "Tags");
        builder.add("1", "forumType");
        builder.add(id, "ChatForumCategoryId");

        final CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().saveForumPost(commonParams.getMap()).enqueue(new SaveForumPostResolver(this, this, commonParams.toString()));
    }

    /**
     * Renders HTML into textView and replaces each link with a span that opens the link inside the
     * app. For example, "See <a href=\"x\">here</a>" becomes "See here" with a URLSpan over
     * characters 4 to 8. That URLSpan is swapped for a ClickableSpan over the same range with the
     * same flags.
     */
    public final void setLinkedHtml(TextView textView, String text) {
        CharSequence sequence = Html.fromHtml(text);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // The span array is taken before the loop. Adding and removing spans inside the loop
        // therefore does not change what is iterated.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);
            ClickableSpan clickable = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    String url = span.getURL();
                    CommonUtil.Companion.openDeepLink(Uri.parse(url), ForumActivity2.this, "");
                    // A tap leaves this screen and closes the dialog after handing the URL to
                    // openDeepLink.
                    finish();
                    if (dialog != null)
                        dialog.dismiss();
                }
            };
            strBuilder.setSpan(clickable, start, end, flags);
            // Removing the original URLSpan keeps the default link handler from firing in addition
            // to the custom one.
            strBuilder.removeSpan(span);
        }
        textView.setText(strBuilder);
        // Without LinkMovementMethod, taps on the text would not reach the clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows each category's trimmed name in one row. It reads the shared list on every call, so it
     * always reflects the list's current contents.
     */
    public static final class CategoryAdapter extends BaseAdapter {
        public final Activity activity;
        public final ArrayList<ChatGroup> items;

        @Override
        public final long getItemId(int position) {
            return (long) position;
        }

        public CategoryAdapter(Activity activity, ArrayList<ChatGroup> items) {
            this.activity = activity;
            this.items = items;
        }

        @Override
        public final Object getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public final int getCount() {
            ArrayList<ChatGroup> items = this.items;
            // A null list is shown as empty rather than failing.
            return items == null ? 0 : items.size();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ChatGroup categoryItem = this.items.get(position);
            if (convertView == null) {
                // Rows are inflated only when there is no recycled convertView; a reused convertView keeps its
                // layout and gets new text.
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_view_category_list, null);

            }
            TextView tvOption = convertView.findViewById(R.id.tvOption);
            // Leading and trailing spaces are removed only for display. Clicks still read the
            // untrimmed name from the list.
            String categoryName = categoryItem.getName().trim();
            tvOption.setText(categoryName);
            return convertView;
        }
    }



}
