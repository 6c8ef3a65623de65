/*
 * Shows a video's timeline points as rows, each with an mm:ss time and a title, and marks the
 * selected point with an arrow and a light blue background. The row count is the itemCount field,
 * not items.size(). Nothing shows while itemCount is 0, and it must not exceed the list size, or
 * get(position) throws. While no point is active, each bind scans the list for a point at the
 * video's start and marks it selected. Taps go to VideoTimelineClickListener along with the
 * adapter, point, holder and position.
 */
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

public final class VideoTimelineAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ViewCallback listener;
    public final ArrayList<ContentDetail.TimelinePoint> items;
    /**
     * Becomes true once a starting point has been marked. This class only ever sets it to true, so
     * the scan runs only while no such point has been found.
     */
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
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final TimelineViewHolder timelineViewHolder = (TimelineViewHolder) holder;
        ContentDetail.TimelinePoint timelinePoint = this.items.get(position);
        // Example: 125 seconds gives minutes 2 and seconds 5, shown as 02:05. Minutes are not
        // folded into hours, so 3725 seconds shows as 62:05.
        int minutes = timelinePoint.getSeconds().intValue() / 60;
        int seconds = timelinePoint.getSeconds().intValue() % 60;
        // Values under 10 get a leading zero; for example, 754 seconds shows as 12:34.
        final String timeText = (minutes < 10 ? ("0" + minutes) : Integer.valueOf(minutes)) + ":" + (seconds < 10 ? ("0" + seconds) : Integer.valueOf(seconds));
        ChatListItemBinding binding = timelineViewHolder.binding;
        binding.timerText.setText(timeText);
        TextView titleText = binding.titleText;
        titleText.setTextColor(ContextCompat.getColor(this.context, R.color.white_black));
        if (!this.hasActiveVideo) {
            // Highlight the last point that starts at the beginning of the video
            Iterator<ContentDetail.TimelinePoint> it = this.items.iterator();
            ContentDetail.TimelinePoint startPoint = null;
            while (it.hasNext()) {
                ContentDetail.TimelinePoint point = it.next();
                // Multiplying by 1000 gives milliseconds. The test passes for points at zero or
                // negative seconds, and the last such point in the list wins.
                if (point.getSeconds().intValue() * 1000 <= 0) {
                    startPoint = point;
                }
            }
            // If no point qualifies, the flag stays false and the whole list is scanned again on
            // the next bind.
            if (startPoint != null) {
                hasActiveVideo = true;
                startPoint.setSelected(true);
                // These styles go on the row being bound, which need not be the start point's row.
                // The isSelected branch below then restyles this row by its own point.
                binding.arrowImage.setVisibility(View.VISIBLE);
                binding.layout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.light_blue_timeline_video));
                binding.timerText.setTextColor(ContextCompat.getColor(this.context, R.color.text_Blue_timeline_video));
            }
        }
        titleText.setText(timelinePoint.getTitle());
        // Selected rows get the arrow, the blue background and a dark title. Other rows hide the
        // arrow with INVISIBLE, which keeps its space, and drop the background, so a recycled row
        // loses any earlier highlight.
        if (timelinePoint.isSelected()) {
            binding.arrowImage.setVisibility(View.VISIBLE);
            binding.layout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.light_blue_timeline_video));
            titleText.setTextColor(ContextCompat.getColor(this.context, R.color.pure_black_only));
            binding.timerText.setTextColor(ContextCompat.getColor(this.context, R.color.text_Blue_timeline_video));
        } else {
            binding.arrowImage.setVisibility(View.INVISIBLE);
            binding.layout.setBackground(null);
            titleText.setTextColor(ContextCompat.getColor(this.context, R.color.black_lighter));
            binding.timerText.setTextColor(ContextCompat.getColor(this.context, R.color.text_Blue_timeline_video));
        }
        // A new listener is made on each bind, capturing the current point, holder and position.
        binding.layout.setOnClickListener(new VideoTimelineClickListener(this, timelinePoint, timelineViewHolder, position));
    }

    /**
     * Builds the row binding by hand, and the root must be a LinearLayout. The id variable tracks
     * the last lookup, so the exception names the missing view.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_video_timeline, parent, false);
        int id = R.id.ivTimelineArrow;
        ImageView arrow_image = ViewBindings.findChildViewById(rootView, id);
        if (arrow_image != null) {
        LinearLayout linearLayout = (LinearLayout) rootView;
        id = R.id.tvVideoTimer;
        TextView timer_text = ViewBindings.findChildViewById(rootView, id);
        if (timer_text != null) {
                id = R.id.tvVideoTimerTitle;
                TextView title_text = ViewBindings.findChildViewById(rootView, id);
                if (title_text != null) {
                    ChatListItemBinding binding = new ChatListItemBinding(linearLayout,arrow_image,linearLayout,timer_text,title_text,1);
                    return new TimelineViewHolder(binding);
                }
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Declared static, so holders keep no reference to an adapter instance.
     */
    public static final class TimelineViewHolder extends RecyclerView.ViewHolder {
        public final ChatListItemBinding binding;

        public TimelineViewHolder(ChatListItemBinding chatListItemBinding) {
            super(chatListItemBinding.root);
            this.binding = chatListItemBinding;
        }
    }
}
