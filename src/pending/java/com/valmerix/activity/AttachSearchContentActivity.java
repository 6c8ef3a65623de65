package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.databinding.ActivityAttachSearchContentBinding;
import com.valmerix.databinding.ItemContentPageBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * Searches the documents and videos to attach to a question (the question screen's attach menu):
 * the typed text is sent to Search_Content and the results are listed; tapping one returns it
 * (conId, title, type) to the caller.
 */
public class AttachSearchContentActivity extends AppCompatActivity {
    public ActivityAttachSearchContentBinding binding;
    public SwipeRefreshLayout refreshLayout;
    public ProgressWheel progressWheel;
    public LinearLayout noInternetLayout;
    public View placeholderLayout;
    public TextView placeholderText;
    public final ArrayList<Content> contentList = new ArrayList<>();
    public RecyclerView.Adapter<?> contentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAttachSearchContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        refreshLayout = binding.refreshLayout;
        progressWheel = binding.progressWheel;
        noInternetLayout = binding.noInternetLayout;
        placeholderLayout = binding.placeholderLayout;
        placeholderText = binding.tvPlaceholder;
        progressWheel.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        placeholderLayout.setVisibility(View.GONE);

        contentAdapter = new ResultsAdapter();
        binding.rvContents.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContents.setAdapter(contentAdapter);
        refreshLayout.setOnRefreshListener(this::search);
        binding.etSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                search();
                return true;
            }
            return false;
        });
    }

    /** Sends the typed text to the content search; an empty box sends nothing. */
    public void search() {
        String query = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(query)) {
            refreshLayout.setRefreshing(false);
            return;
        }
        progressWheel.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add(query, "query");
        CommonParams params = new CommonParams(builder);
        RestClient.getNewApi().searchContent(params.getMap())
                .enqueue(new AttachSearchContentResolver(this, this, params.toString()));
    }

    /** The chosen content goes back to the screen that opened the search. */
    public void onContentPicked(Content content) {
        Intent data = new Intent();
        data.putExtra("conId", content.getConId());
        data.putExtra("title", content.getTitle());
        data.putExtra("type", content.getType());
        setResult(RESULT_OK, data);
        finish();
    }

    /** One row per found content: title and kind. */
    private final class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.Row> {
        final class Row extends RecyclerView.ViewHolder {
            final ItemContentPageBinding row;

            Row(ItemContentPageBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(ItemContentPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row holder, int position) {
            Content content = contentList.get(position);
            holder.row.tvTitle.setText(content.getTitle());
            String type = content.getType();
            holder.row.tvContentType.setText("v".equalsIgnoreCase(type) || "c".equalsIgnoreCase(type) ? R.string.video : R.string.doc);
            holder.row.tvDuration.setVisibility(View.GONE);
            holder.row.ivLock.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> onContentPicked(content));
        }

        @Override
        public int getItemCount() {
            return contentList.size();
        }
    }
}
