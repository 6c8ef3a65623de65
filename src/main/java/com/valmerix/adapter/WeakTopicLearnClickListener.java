package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.Course.SubCourseActivity;
import com.valmerix.datamodels.WeakTopicsResponse;

/**
 * "Learn" on a weak-topic card: opens the topic's content in its course, as the analysis screen's
 * weak-topic list does.
 */
public final class WeakTopicLearnClickListener implements View.OnClickListener {
    public final WeakTopicAdapter adapter;
    public final WeakTopicsResponse.WeakTopic item;

    public WeakTopicLearnClickListener(WeakTopicAdapter adapter, WeakTopicsResponse.WeakTopic item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("TopicTitle", item.getTitle());
        bundle.putString("courseId", item.getBaseCourseId());
        bundle.putString("contentId", item.get_id());
        adapter.context.startActivity(new Intent(adapter.context, SubCourseActivity.class).putExtras(bundle));
    }
}
