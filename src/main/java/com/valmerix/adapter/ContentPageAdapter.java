package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.databinding.ItemContentPageBinding;
import com.valmerix.datamodels.contentPage.ContentPageList;

import java.util.ArrayList;

/**
 * Lists the contents of a course page (the up-next list of the content screen, the next contents of
 * the test instructions screen): title, kind, duration and a lock for paid items. A click reports
 * the row's position to the listener.
 */
public final class ContentPageAdapter extends RecyclerView.Adapter<ContentPageAdapter.PageViewHolder> {

    public static final class PageViewHolder extends RecyclerView.ViewHolder {
        public final ItemContentPageBinding binding;

        public PageViewHolder(ItemContentPageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final Activity activity;
    public final ViewCallback listener;
    public final ArrayList<ContentPageList> items;
    /** While set, the next click reports position 0 (see PlanToggleClickListener). */
    public boolean isFirstClick;

    public ContentPageAdapter(Activity activity, ViewCallback listener, ArrayList<ContentPageList> items) {
        this.activity = activity;
        this.listener = listener;
        this.items = items;
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageViewHolder(ItemContentPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        ContentPageList item = items.get(position);
        holder.binding.tvTitle.setText(item.getTitle());
        String kind = !TextUtils.isEmpty(item.getContentType()) ? item.getContentType() : item.getType();
        String duration = item.getDuration();
        if ("q".equalsIgnoreCase(item.getType())) {
            holder.binding.tvContentType.setText(R.string.test);
        } else if ("v".equalsIgnoreCase(kind) || "c".equalsIgnoreCase(kind)) {
            holder.binding.tvContentType.setText(R.string.video);
            // A video's length comes in seconds; it reads in minutes, as the app's other rows show a length.
            duration = TextUtils.isEmpty(duration) ? null : String.format("%s min", Integer.parseInt(duration) / 60);
        } else if ("f".equalsIgnoreCase(kind)) {
            holder.binding.tvContentType.setText(R.string.flash_Card);
        } else {
            holder.binding.tvContentType.setText(R.string.doc);
        }
        if (!TextUtils.isEmpty(duration)) {
            holder.binding.tvDuration.setText(duration);
            holder.binding.tvDuration.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvDuration.setVisibility(View.GONE);
        }
        holder.binding.ivLock.setVisibility(item.isLocked() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new PlanToggleClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
