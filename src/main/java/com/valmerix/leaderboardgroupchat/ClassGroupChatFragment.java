/*
 * Shows a class group's discussion feed as a paged list and lets the user open screens that post
 * content, tests, questions or uploads to it. onCreateView binds the layout, reads classId and the
 * group name from the arguments, wires the buttons and makes the first loadChatHistory call. Each
 * call sends lastMessageTime as a cursor, and its success callback appends the page and moves the
 * cursor to that page's first returned item. When a posting screen returns RESULT_OK,
 * onActivityResult empties the list, resets the cursor to the current time and schedules
 * ReloadChatRunnable after a delay that depends on the request code.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.ForumActivity1;
import com.valmerix.activity.UploadActivity;
import com.valmerix.adapter.DiscussionFeedAdapter;
import com.valmerix.databinding.CategoryFilterBinding;
import com.valmerix.databinding.FragmentClassGroupChatBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateTimeUtilsKt;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class ClassGroupChatFragment extends Fragment implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Request code used only for the question screen; an OK result from it schedules the reload
     * after 5000 ms instead of the 3000 ms used for POST_ADD_REQUEST_CODE.
     */
    private static final int FIRST_CHAT_ADD_REQUEST_CODE = 6434;
    /**
     * Request code shared by the content, test, ask and upload screens.
     */
    private static final int POST_ADD_REQUEST_CODE = 683;
    public DiscussionFeedAdapter adapter;
    public int classId;
    public String className;
    public long lastMessageTime = DateTimeUtilsKt.toDotNetTicks(System.currentTimeMillis());
    /**
     * Items shown by the adapter, in display order; a null entry may sit at the end, and
     * loadChatHistory removes it before appending a later page. It is created in onCreateView and
     * is null until then.
     */
    public ArrayList<FeedItem> messages;
    public UserCacheManager userCache;
    public FragmentClassGroupChatBinding binding;

    /**
     * Fetches the page that follows lastMessageTime and appends it. Whether this is the first page
     * is decided by whether messages is empty, both here for the loading placeholder and in the
     * success callback for the layout choice. The callbacks use binding, so onCreateView must have
     * set it first.
     */
    public final void loadChatHistory() {
        // Only the first load covers the screen with the spinner; later pages are fetched while
        // the current items stay visible.
        if (messages.size() == 0) {
            binding.noInternet.rootLayout.setVisibility(View.VISIBLE);
            binding.noInternet.noInternetText.setText(CommonUtil.Companion.getLoadingText(getActivity()));
            binding.noInternet.mainWheel.spin();
            binding.noInternet.mainWheel.setVisibility(View.VISIBLE);
            binding.noInternet.noInternetLayout.setVisibility(View.GONE);
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
        builder.add((classId), "groupId");
        builder.add((lastMessageTime), "lastMessageDateTime");
        final CommonParams params = new CommonParams(builder);
        // The request is queued and this method returns at once; lastMessageTime and messages
        // change only when a callback arrives.
        RestClient.getNewApi().getClassGroupChatHistory(params.getMap()).enqueue(new ResponseResolver<ArrayList<FeedItem>>(ClassGroupChatFragment.this.getActivity(), "Class_GroupChat_History", params.toString()) {
            @Override
            public final void onError(APIError aPIError) {
                binding.noInternet.rootLayout.setVisibility(View.VISIBLE);
                // A network failure shows the no-internet layout; any other error reuses the
                // placeholder text for the API's message and hides that layout. In both cases the
                // spinner stops and the placeholder stays visible, even over items already listed.
                if (aPIError.isNetworkError()) {
                    binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.noInternet.noInternetText.setText(aPIError.getMessage());
                    binding.noInternet.noInternetLayout.setVisibility(View.GONE);
                }
                binding.noInternet.mainWheel.stopSpinning();
                binding.noInternet.mainWheel.setVisibility(View.GONE);
            }

            @Override
            public void success(ArrayList<FeedItem> arrayList) {
                ClassGroupChatFragment.this.binding.noInternet.mainWheel.stopSpinning();
                ClassGroupChatFragment.this.binding.noInternet.mainWheel.setVisibility(View.GONE);
                ClassGroupChatFragment.this.binding.noInternet.rootLayout.setVisibility(View.GONE);
                // Items with empty text and no content are dropped before anything else reads the
                // page, so the cursor and the empty-page checks below count only items that will
                // be shown. Example: a page of 5 with 2 blank items is handled as a page of 3.
                Iterator<FeedItem> iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    FeedItem next = iterator.next();
                    if (TextUtils.isEmpty(next.getText()) && next.getContent() == null) {
                        iterator.remove();
                    }
                }
                if (ClassGroupChatFragment.this.messages.size() == 0) {
                    // A first page with nothing left after filtering shows the categoryFilter
                    // prompt and leaves messages empty, so the next call is again treated as the
                    // first.
                    if (arrayList.size() == 0) {
                        binding.categoryFilterBinding.categoryFilter.setVisibility(View.VISIBLE);
                    } else {
                        // With a single item the layout manager stacks from the end, so the lone
                        // message sits at the bottom of the list rather than the top.
                        if (arrayList.size() == 1) {
                            ClassGroupChatFragment.this.getActivity();
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ClassGroupChatFragment.this.getActivity());
                            linearLayoutManager.setStackFromEnd(true);
                            ClassGroupChatFragment.this.binding.groupChatList.setLayoutManager(linearLayoutManager);
                        } else {
                            ClassGroupChatFragment.this.getActivity();
                            ClassGroupChatFragment.this.binding.groupChatList.setLayoutManager(new LinearLayoutManager(ClassGroupChatFragment.this.getActivity()));
                        }
                        binding.categoryFilterBinding.categoryFilter.setVisibility(View.GONE);
                        // The cursor is read from index 0 before the reverse below, so it comes
                        // from the first item in server order, which ends up last on screen.
                        ClassGroupChatFragment.this.lastMessageTime = arrayList.get(0).getDateTime();
                        // Like the later pages, the page is added from its last item to its first,
                        // so the list reads newest first.
                        Collections.reverse(arrayList);
                        ClassGroupChatFragment.this.messages.addAll(arrayList);
                        ClassGroupChatFragment.this.adapter.notifyDataSetChanged();
                        // LoadChatHistoryListener is installed only after a non-empty first page,
                        // so a group whose first page is empty gets none from this method.
                        ClassGroupChatFragment.this.adapter.listener = new LoadChatHistoryListener(ClassGroupChatFragment.this);
                    }
                } else {
                    // On later pages, a null at the end of messages is removed before the new
                    // items are appended.
                    if (ClassGroupChatFragment.this.messages.get(ClassGroupChatFragment.this.messages.size() - 1) == null) {
                        ClassGroupChatFragment.this.messages.remove(ClassGroupChatFragment.this.messages.size() - 1);
                        ClassGroupChatFragment.this.adapter.notifyItemRemoved(ClassGroupChatFragment.this.messages.size() - 1);
                        ClassGroupChatFragment.this.adapter.notifyItemRangeChanged(ClassGroupChatFragment.this.messages.size() - 1, ClassGroupChatFragment.this.messages.size());
                    }
                    // An empty later page leaves lastMessageTime and adapter.isBusy as they were;
                    // only a non-empty page moves the cursor and sets isBusy to false.
                    if (arrayList.size() != 0) {
                        ClassGroupChatFragment.this.lastMessageTime = arrayList.get(0).getDateTime();
                        int size = ClassGroupChatFragment.this.messages.size() + 1;
                        int size2 = ClassGroupChatFragment.this.messages.size();
                        int size3 = arrayList.size() + size2;
                        int size4 = arrayList.size();
                        // The loop runs arrayList.size() times and walks size4 down from the
                        // page's last index to 0, appending in reverse and notifying one insertion
                        // at a time. Example: with 10 messages and a page [a, b, c], i goes 11 to
                        // 13, size4 goes 2, 1, 0, and c, b, a are inserted at positions 10, 11,
                        // 12.
                        for (int i = size; i <= size3; i++) {
                            size4--;
                            ClassGroupChatFragment.this.messages.add(arrayList.get(size4));
                            ClassGroupChatFragment.this.adapter.notifyItemInserted(ClassGroupChatFragment.this.messages.size() - 1);
                        }
                        ClassGroupChatFragment.this.adapter.isBusy = false;
                    }
                }
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == POST_ADD_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Clearing messages makes the next loadChatHistory call take its first-page path
                // again, and notifyDataSetChanged keeps the adapter in step with the empty list.
                messages.clear();
                adapter.notifyDataSetChanged();
                binding.noInternet.rootLayout.setVisibility(View.VISIBLE);
                binding.noInternet.noInternetText.setText(CommonUtil.Companion.getLoadingText(getActivity()));
                binding.noInternet.mainWheel.spin();
                binding.noInternet.mainWheel.setVisibility(View.VISIBLE);
                binding.noInternet.noInternetLayout.setVisibility(View.GONE);
                // Resetting the cursor to now makes the next request start again from the current
                // time instead of after the last page loaded.
                lastMessageTime = DateTimeUtilsKt.toDotNetTicks(System.currentTimeMillis());
                new Handler().postDelayed(new ReloadChatRunnable(this), 3000);
            }
        } else if (requestCode == FIRST_CHAT_ADD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            messages.clear();
            adapter.notifyDataSetChanged();
            binding.noInternet.rootLayout.setVisibility(View.VISIBLE);
            binding.noInternet.noInternetText.setText(CommonUtil.Companion.getLoadingText(getActivity()));
            binding.noInternet.mainWheel.spin();
            binding.noInternet.mainWheel.setVisibility(View.VISIBLE);
            binding.noInternet.noInternetLayout.setVisibility(View.GONE);
            lastMessageTime = DateTimeUtilsKt.toDotNetTicks(System.currentTimeMillis());
            new Handler().postDelayed(new ReloadChatRunnable(this), 5000);
        }
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view.getId() == R.id.llShare) {
            binding.shareLayout.setVisibility(View.VISIBLE);
        }
        if (view.getId() == R.id.rlShareLayout) {
            binding.shareLayout.setVisibility(View.GONE);
        }
        if (view.getId() == R.id.llContent) {
            Intent intent = new Intent(getActivity(), AttachContentActivity.class);
            intent.putExtra("classId", classId);
            startActivityForResult(intent, POST_ADD_REQUEST_CODE);
            binding.shareLayout.setVisibility(View.GONE);
        }
        if (view.getId() == R.id.llTest) {
            Intent intent = new Intent(getActivity(), AttachTestActivity.class);
            intent.putExtra("classId", classId);
            startActivityForResult(intent, POST_ADD_REQUEST_CODE);
            binding.shareLayout.setVisibility(View.GONE);
        }
        if (view.getId() == R.id.llQuestion) {
            Intent intent = new Intent(getActivity(), AttachQuestionActivity.class);
            intent.putExtra("classId", classId);
            // Questions use FIRST_CHAT_ADD_REQUEST_CODE, so a successful post is followed by the
            // longer 5000 ms reload delay.
            startActivityForResult(intent, FIRST_CHAT_ADD_REQUEST_CODE);
            binding.shareLayout.setVisibility(View.GONE);
        }
        if (view.getId() == R.id.llAsk) {
            Intent intent = new Intent(getActivity(), ForumActivity1.class);
            intent.putExtra("classId", classId);
            startActivityForResult(intent, POST_ADD_REQUEST_CODE);
        }
        if (view.getId() == R.id.llUpload) {
            Intent intent = new Intent(getActivity(), UploadActivity.class);
            intent.putExtra("classId", classId);
            startActivityForResult(intent, POST_ADD_REQUEST_CODE);
            binding.shareLayout.setVisibility(View.GONE);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userCache = new UserCacheManager(getActivity());
        FirebaseAnalytics.getInstance(getActivity());

        // Inflated with no parent, so the root's layout parameters from the XML are not applied;
        // the root must be a RelativeLayout for the cast further down.
        View view = getLayoutInflater().inflate(R.layout.fragment_class_group_chat, null, false);

        int id = R.id.firstPost;
        View firstPostView = ViewBindings.findChildViewById(view, id);
        if (firstPostView != null) {
            // The firstPost view is passed twice to CategoryFilterBinding; it is the prompt that
            // the success callback shows when the first page is empty.
            CategoryFilterBinding categoryFilterBinding = new CategoryFilterBinding(0, (LinearLayout) firstPostView, (LinearLayout) firstPostView);

            id = R.id.llAsk;
            LinearLayout llAsk = ViewBindings.findChildViewById(view, id);
            if (llAsk != null) {

                id = R.id.llButtonLayout;
                LinearLayout llButtonLayout = ViewBindings.findChildViewById(view, id);
                if (llButtonLayout != null) {

                    id = R.id.llContent;
                    LinearLayout llContent = ViewBindings.findChildViewById(view, id);
                    if (llContent != null) {

                        id = R.id.llQuestion;
                        LinearLayout llQuestion = ViewBindings.findChildViewById(view, id);
                        if (llQuestion != null) {

                            id = R.id.llShare;
                            LinearLayout llShare = ViewBindings.findChildViewById(view, id);
                            if (llShare != null) {
                                id = R.id.llTest;
                                LinearLayout llTest = ViewBindings.findChildViewById(view, id);
                                if (llTest != null) {
                                    id = R.id.llUpload;
                                    LinearLayout llUpload = ViewBindings.findChildViewById(view, id);
                                    if (llUpload != null) {

                                        id = R.id.placeholder;
                                        View placeholderView = ViewBindings.findChildViewById(view, id);
                                        if (placeholderView != null) {
                                            // The placeholder view is bound as NoInternetBinding,
                                            // which supplies the spinner, text and no-internet
                                            // layout used by loadChatHistory and onActivityResult.
                                            NoInternetBinding noInternetBinding = NoInternetBinding.bind(placeholderView);

                                            id = R.id.rlShareLayout;
                                            RelativeLayout rlShareLayout = ViewBindings.findChildViewById(view, id);
                                            if (rlShareLayout != null) {
                                                id = R.id.rvGroupChat;
                                                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                                                if (recyclerView != null) {

                                                    id = R.id.tvShare;
                                                    TextView tvShare = ViewBindings.findChildViewById(view, id);
                                                    // tvShare must exist for these checks to pass, but
                                                    // it is not passed into the binding.
                                                    if (tvShare != null) {
                                                        RelativeLayout rootLayout = (RelativeLayout) view;

                                                        this.binding = new FragmentClassGroupChatBinding(rootLayout, categoryFilterBinding, llAsk, llButtonLayout, llContent, llQuestion, llShare, llTest, llUpload, noInternetBinding, rlShareLayout, recyclerView);

                                                        // Without arguments, classId stays 0 and className
                                                        // stays null, and both are still used for the
                                                        // request and the adapter.
                                                        if (getArguments() != null) {
                                                            classId = getArguments().getInt("classId", 0);
                                                            className = getArguments().getString("ClassGroupName");
                                                        }
                                                        // messages is created before the adapter receives it
                                                        // and before loadChatHistory reads its size.
                                                        messages = new ArrayList<>();
                                                        getActivity();
                                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                                        binding.groupChatList.setLayoutManager(linearLayoutManager);
                                                        adapter = new DiscussionFeedAdapter(getActivity(), messages, binding.groupChatList, className);
                                                        binding.groupChatList.setAdapter(adapter);
                                                        binding.llAsk.setOnClickListener(this);
                                                        binding.llContent.setOnClickListener(this);
                                                        binding.llQuestion.setOnClickListener(this);
                                                        binding.llShare.setOnClickListener(this);
                                                        binding.llTest.setOnClickListener(this);
                                                        binding.llUpload.setOnClickListener(this);
                                                        binding.shareLayout.setOnClickListener(this);

                                                        loadChatHistory();

                                                        return binding.rootView;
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

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
