package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.ContentDetail;

/**
 * A point of the video timeline was tapped: it becomes the only selected point, the list redraws,
 * and the adapter's listener gets its position (the screen seeks the video there).
 */
public final class VideoTimelineClickListener implements View.OnClickListener {
    public final VideoTimelineAdapter adapter;
    public final ContentDetail.TimelinePoint point;
    public final VideoTimelineAdapter.TimelineViewHolder holder;
    public final int position;

    public VideoTimelineClickListener(VideoTimelineAdapter adapter, ContentDetail.TimelinePoint point,
                                      VideoTimelineAdapter.TimelineViewHolder holder, int position) {
        this.adapter = adapter;
        this.point = point;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        for (ContentDetail.TimelinePoint item : adapter.items) {
            item.setSelected(false);
        }
        point.setSelected(true);
        adapter.notifyDataSetChanged();
        if (adapter.listener != null) {
            adapter.listener.onItemAction(position, view);
        }
    }
}
