package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.databinding.ChatListItemBinding;
import com.valmerix.datamodels.ContentDetail;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Shows the chapter points of a video with their start times, highlighting the selected point.
 */
public final class VideoTimelineAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ViewCallback listener;
    public final ArrayList<ContentDetail.TimelinePoint> items;
    public boolean hasActiveVideo;
    public int itemCount;

    public VideoTimelineAdapter(Context context, ViewCallback viewCallback, ArrayList arrayList) {
        this.context = context;
        this.listener = viewCallback;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder a0Var, final int i) {
        final TimelineViewHolder timelineViewHolder = (TimelineViewHolder) a0Var;
        ContentDetail.TimelinePoint timelinePoint = this.items.get(i);
        // Start time is split into minutes and seconds, each padded to two digits; 125 seconds
        // shows as "02:05" and 3725 as "62:05", since hours are not split out.
        int intValue = timelinePoint.getSeconds().intValue() / 60;
        int intValue2 = timelinePoint.getSeconds().intValue() % 60;
        final String str = (intValue < 10 ? ("0" + intValue) : Integer.valueOf(intValue)) + ":" + (intValue2 < 10 ? ("0" + intValue2) : Integer.valueOf(intValue2));
        ChatListItemBinding binding = timelineViewHolder.binding;
        binding.timerText.setText(str);
        TextView textView = binding.titleText;
        textView.setTextColor(ContextCompat.getColor(this.context, R.color.white_black));
        // Runs until a starting point is found; hasActiveVideo then stops the full scan on later
        // binds.
        if (!this.hasActiveVideo) {
            // Highlight the last point that starts at the beginning of the video
            Iterator<ContentDetail.TimelinePoint> it = this.items.iterator();
            ContentDetail.TimelinePoint next = null;
            while (it.hasNext()) {
                ContentDetail.TimelinePoint next2 = it.next();
                // Matches only points at 0 seconds or less, so among several the last one in the
                // list is selected.
                if (next2.getSeconds().intValue() * 1000 <= 0) {
                    next = next2;
                }
            }
            if (next != null) {
                hasActiveVideo = true;
                next.setSelected(true);
                // The highlight is applied to the row being bound, which need not be the selected
                // point, and may be overwritten by the isSelected branch just below.
                binding.arrowImage.setVisibility(View.VISIBLE);
                binding.layout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.light_blue_timeline_video));
                binding.timerText.setTextColor(ContextCompat.getColor(this.context, R.color.text_Blue_timeline_video));
            }
        }
        textView.setText(timelinePoint.getTitle());
        // Both branches set every styled view, so a recycled row never keeps the previous row's
        // highlight.
        if (timelinePoint.isSelected()) {
            binding.arrowImage.setVisibility(View.VISIBLE);
            binding.layout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.light_blue_timeline_video));
            textView.setTextColor(ContextCompat.getColor(this.context, R.color.pure_black_only));
            binding.timerText.setTextColor(ContextCompat.getColor(this.context, R.color.text_Blue_timeline_video));
        } else {
            // INVISIBLE rather than GONE keeps the arrow's space so titles stay aligned.
            binding.arrowImage.setVisibility(View.INVISIBLE);
            binding.layout.setBackground(null);
            textView.setTextColor(ContextCompat.getColor(this.context, R.color.black_lighter));
            binding.timerText.setTextColor(ContextCompat.getColor(this.context, R.color.text_Blue_timeline_video));
        }
        binding.layout.setOnClickListener(new VideoTimelineClickListener(this, timelinePoint, timelineViewHolder, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_view_video_timeline, recyclerView, false);
        int id = R.id.ivTimelineArrow;
        ImageView arrow_image = ViewBindings.findChildViewById(inflate, id);
        if (arrow_image != null) {
        LinearLayout linearLayout = (LinearLayout) inflate;
        id = R.id.tvVideoTimer;
        TextView timer_text = ViewBindings.findChildViewById(inflate, id);
        if (timer_text != null) {
                id = R.id.tvVideoTimerTitle;
                TextView title_text = ViewBindings.findChildViewById(inflate, id);
                if (title_text != null) {
                    ChatListItemBinding binding = new ChatListItemBinding(linearLayout,arrow_image,linearLayout,timer_text,title_text,1);
                    return new TimelineViewHolder(binding);
                }
            }
        }
        String name = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static final class TimelineViewHolder extends RecyclerView.ViewHolder {
        public final ChatListItemBinding binding;

        public TimelineViewHolder(ChatListItemBinding chatListItemBinding) {
            super(chatListItemBinding.root);
            this.binding = chatListItemBinding;
        }
    }
}
