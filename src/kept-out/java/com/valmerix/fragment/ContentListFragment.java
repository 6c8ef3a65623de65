/*
 * Shows a user's document list fetched from the server, as the uploaded list (api_type 0) or the
 * rated list (api_type 1), with pull-to-refresh and a placeholder for the loading, empty and error
 * states. onCreateView builds the views and an adapter over the contents list, then reads user_id
 * and api_type from the arguments and calls loadContent; onRefresh repeats the load on a swipe.
 * loadContent enqueues the matching request. Its success callback refills contents and calls
 * updateUi, which stops the spinners and shows either the rows or a type-specific empty message.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.adapter.DocumentListAdapter;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import retrofit2.Call;

public class ContentListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    public ArrayList<Content> contents;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * api_type value that selects the uploaded list; loadContent treats 1 as the rated list and
     * enqueues no request for any other value.
     */
    public static final int UPLOADED_TYPE = 0;
    public ProgressWheel progressWheel;
    public RelativeLayout placeholderLayout;
    public TextView placeholderText;
    public RecyclerView recyclerView;
    public DocumentListAdapter adapter;
    /**
     * Cursor sent as lastUpldDT or lastRatedDT; both callers of loadContent in this class set it
     * to "0" just before loading.
     */
    public String lastDocDate;

    public ContentListFragment() {
        // Required empty public constructor
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_document, container, false);
        // The list is created before the adapter is built, and the adapter is handed this same
        // instance, which the success callbacks later refill.
        contents = new ArrayList<>();
        recyclerView = view.findViewById(R.id.lvCustomList);
        adapter = new DocumentListAdapter(getActivity(), contents);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        progressWheel = view.findViewById(R.id.progress_wheel);
        placeholderLayout = view.findViewById(R.id.rlPlaceholder);
        placeholderText = view.findViewById(R.id.tvPlaceholder);
        swipeRefresh = view.findViewById(R.id.mSwipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.red);
        // Without arguments no load starts; the list stays empty, and a later refresh also returns
        // early.
        if (getArguments() != null) {
            String userId = getArguments().getString("user_id", "");
            int fragType = getArguments().getInt("api_type");
            lastDocDate = "0";
            loadContent(fragType, userId);
        }
        return view;
    }

    @Override
    public final void onRefresh() {
        // The swipe gesture has already started the refresh spinner, and no callback will run to
        // stop it, so it is stopped here.
        if (getArguments() == null) {
            swipeRefresh.setRefreshing(false);
            return;
        }
        lastDocDate = "0";
        // Without arguments there is nothing to reload; a missing "user_id" is passed as
        // null rather than "".
        loadContent(getArguments().getInt("api_type"), getArguments().getString("user_id"));
    }

    public final void loadContent(int fragType, String userId) {

        // The full-screen loader appears only when no rows are shown yet; on a refresh with rows
        // present, only the swipe spinner shows progress.
        if (contents.size() == 0) {
            placeholderLayout.setVisibility(View.VISIBLE);
            placeholderText.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            progressWheel.spin();
            progressWheel.setVisibility(View.VISIBLE);
        }
        // One builder feeds both the request map and the string passed to ResponseResolver with
        // its trace name; the userId may be "" from onCreateView or null from onRefresh.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(getActivity()).getToken(), "token");
        builder.add(userId, "userId");
        // Only the cursor key differs between the two list types: lastUpldDT for uploaded,
        // lastRatedDT for the rest.
        if (fragType == UPLOADED_TYPE) {
            builder.add(lastDocDate, "lastUpldDT");
        } else {
            builder.add(lastDocDate, "lastRatedDT");
        }
        if (fragType == UPLOADED_TYPE) {
            Call<ArrayList<Content>> listCall = RestClient.getNewApi().getUploadedContent(new CommonParams(builder).toMap());
            listCall.enqueue(new ResponseResolver<ArrayList<Content>>(getActivity(), "UploadedDocs", new CommonParams(builder).toString()) {
                @Override
                public void success(ArrayList<Content> list) {
                    // The isAdded check skips all view work when the response arrives after the
                    // fragment is detached. The result replaces the list rather than appending to
                    // it.
                    if (isAdded()) {
                        contents.clear();
                        contents.addAll(list);
                        updateUi(ContentListFragment.this, fragType);
                    }
                }

                @Override
                public final void failure(APIError error) {
                    // The server's error text replaces the placeholder and both spinners stop;
                    // rows already in contents stay as they were.
                    swipeRefresh.setRefreshing(false);
                    placeholderLayout.setVisibility(View.VISIBLE);
                    placeholderText.setText(error.getMessage());
                    progressWheel.stopSpinning();
                    progressWheel.setVisibility(View.GONE);
                }
            });
        } else if (fragType == 1) {
            RestClient.getNewApi().getRatedContent(new CommonParams(builder).toMap()).
                    enqueue(new ResponseResolver<ArrayList<Content>>(getActivity(), "RatedDocs", new CommonParams(builder).toString()) {
                        @Override
                        public void success(ArrayList<Content> list) {
                            if (isAdded()) {
                                contents.clear();
                                contents.addAll(list);
                                updateUi(ContentListFragment.this, fragType);
                            }
                        }

                        @Override
                        public final void failure(APIError error) {
                            swipeRefresh.setRefreshing(false);
                            placeholderLayout.setVisibility(View.VISIBLE);
                            placeholderText.setText(error.getMessage());
                            progressWheel.stopSpinning();
                            progressWheel.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * Static helper called by both success callbacks after contents has been replaced. Example: an
     * uploaded list with zero items shows no_uploaded_documents, and a rated list with zero items
     * shows not_rated_documents.
     */
    public static void updateUi(ContentListFragment fragment, int fragType) {
        fragment.progressWheel.stopSpinning();
        fragment.progressWheel.setVisibility(View.GONE);
        fragment.swipeRefresh.setRefreshing(false);
        if (fragment.contents.size() == 0) {
            // The adapter is notified even for an empty result, so rows drawn before a refresh
            // that returned nothing are removed.
            fragment.adapter.notifyDataSetChanged();
            fragment.placeholderLayout.setVisibility(View.VISIBLE);
            if (fragType == 0) {
                fragment.placeholderText.setText(R.string.no_uploaded_documents);
            } else if (fragType == 1) {
                fragment.placeholderText.setText(R.string.not_rated_documents);
            }
        } else {
            fragment.placeholderLayout.setVisibility(View.GONE);
            fragment.placeholderText.setText("");
            // The adapter is notified in both branches so the drawn rows match the loaded list.
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
