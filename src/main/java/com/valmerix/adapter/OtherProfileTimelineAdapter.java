package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ActionCallback;
import com.valmerix.datamodels.FeedItem2;
import com.valmerix.util.CourseNavigator;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * A user's timeline (questions, answers and other posts) on a profile. The list is shown as
 * passed, so callers change it in place and notify. When the list scrolls near its end,
 * {@link PagingScrollListener} calls {@link #callback} (which asks {@link #onLoadMoreListener} for
 * the next page) once until {@link #loading} is cleared.
 */
public class OtherProfileTimelineAdapter extends RecyclerView.Adapter<OtherProfileTimelineAdapter.TimelineViewHolder> {

    public final Context context;
    public final ArrayList<FeedItem2> items;
    public final String userId;
    public final String userName;
    /** Item count seen by the paging listener at its last scroll. */
    public int selectedPosition;
    public boolean loading;
    public int visibleThreshold = 5;
    public ActionCallback callback;
    /** Set by the screen once a page is showing; the paging callback asks it for the next page. */
    public ActionCallback onLoadMoreListener;
    /** False shows each answer cut to three lines; true shows answers whole. */
    public boolean expanded;

    public OtherProfileTimelineAdapter(Context context, ArrayList<FeedItem2> items, RecyclerView recyclerView,
                                       String joiningDate, String userId, String userName) {
        this.context = context;
        this.items = items;
        this.userId = userId;
        this.userName = userName;
        this.callback = () -> {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onAction();
            }
        };
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            recyclerView.addOnScrollListener(new PagingScrollListener(this, (LinearLayoutManager) recyclerView.getLayoutManager()));
        }
    }

    public OtherProfileTimelineAdapter(ArrayList<FeedItem2> items, RecyclerView recyclerView, String joiningDate,
                                       String userId, String userName) {
        this(recyclerView.getContext(), items, recyclerView, joiningDate, userId, userName);
    }

    @NonNull
    @Override
    public TimelineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 is a post and 0 the progress row, matching getItemViewType.
        return new TimelineViewHolder(LayoutInflater.from(context).inflate(
                viewType == 1 ? R.layout.item_profile_row : R.layout.item_view_progress_bar, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The load-more row is a null item (TimelineLoadMoreListener adds it while a page loads).
        return items.get(position) != null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull TimelineViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            return;
        }
        FeedItem2 item = items.get(position);
        String title = !TextUtils.isEmpty(item.getQuestion()) ? item.getQuestion() : item.getTitle();
        holder.title.setText(HtmlCompat.fromHtml(title == null ? "" : title, HtmlCompat.FROM_HTML_MODE_LEGACY));
        String answer = item.getAnswer();
        if (TextUtils.isEmpty(answer)) {
            holder.subtitle.setVisibility(View.GONE);
        } else {
            holder.subtitle.setVisibility(View.VISIBLE);
            holder.subtitle.setText(HtmlCompat.fromHtml(answer, HtmlCompat.FROM_HTML_MODE_LEGACY));
            holder.subtitle.setMaxLines(expanded ? Integer.MAX_VALUE : 3);
        }
        String image = item.getImage();
        if (TextUtils.isEmpty(image)) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            Picasso.get().load(image.replace(" ", "%20")).into(holder.image);
        }
        // A question or answer row opens its question, as the forum's rows do; other rows open nothing.
        holder.itemView.setOnClickListener(TextUtils.isEmpty(item.getQuestionId()) ? null
                : v -> CourseNavigator.openQuestion(context, item.getQuestionId(), false));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class TimelineViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;
        final ImageView image;

        TimelineViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvRowTitle);
            subtitle = itemView.findViewById(R.id.tvRowSubtitle);
            image = itemView.findViewById(R.id.ivRowImage);
        }
    }
}
