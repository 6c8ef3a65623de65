/*
 * Lists contents with their title and type, and a tap posts the chosen content into a class chat.
 * shareContent builds the request parameters from the cached user token, the class id given at
 * construction, and the content's title and id. It then enqueues the save call.
 * SaveClassMessageResolver handles the response asynchronously and also receives the parameters'
 * string form. Each tap sends its own request.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * Docs and videos that can be shared into a class chat; a tap posts the content to the class
 * (postType 2) and SaveClassMessageResolver closes the screen with RESULT_OK.
 */
public final class ContentResultsAdapter extends RecyclerView.Adapter<ContentResultsAdapter.ContentViewHolder> {
    public final Activity activity;
    public final ArrayList<Content> contents;
    public final int classId;

    public ContentResultsAdapter(Activity activity, ArrayList<Content> contents, int classId) {
        this.activity = activity;
        this.contents = contents;
        this.classId = classId;
    }

    @Override
    public final ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_attach, parent, false));
    }

    @Override
    public final void onBindViewHolder(ContentViewHolder holder, int position) {
        Content content = contents.get(position);
        holder.tvTitle.setText(content.getTitle());
        holder.tvSubTitle.setText(content.getType());
        // The lambda captures the Content bound at this position, so a tap shares that item even
        // if the list changes before the row is rebound.
        holder.itemView.setOnClickListener(v -> shareContent(content));
    }

    public final void shareContent(Content content) {
        // A fresh cache reader per tap, so the token sent is the one stored when the tap happens.
        UserCacheManager userCache = new UserCacheManager(activity);
        CommonParams.Builder builder = new CommonParams.Builder();
        // Builder.add takes the value first and the key second.
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(classId, "classId");
        builder.add(content.getTitle(), "message");
        // The title doubles as the message text. The last add returns the builder that
        // CommonParams is built from, so the content id is the final parameter added.
        builder.add(2, "postType");
        CommonParams params = new CommonParams(builder.add(content.getConId(), "contentId"));
        // The call runs asynchronously, so shareContent returns at once and the resolver acts on
        // the result later.
        RestClient.getNewApi().saveClassMessage(params.getMap()).enqueue(new SaveClassMessageResolver(this, activity, params.toString()));
    }

    @Override
    public final int getItemCount() {
        // The list must not be null; its size is the row count.
        return contents.size();
    }

    public static final class ContentViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle;
        public final TextView tvSubTitle;

        public ContentViewHolder(View itemView) {
            super(itemView);
            this.tvTitle = itemView.findViewById(R.id.tvTitle);
            this.tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
        }
    }
}
