package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.Course.SubCourseActivity;
import com.valmerix.datamodels.WeakTopicsResponse;

/**
 * "Learn" on a weak-topic card: opens the topic's chapter in its course.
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
        // The chapter screen reads courseId as the chapter (the topic's _id) and baseCourseId as its course.
        bundle.putString("courseId", item.get_id());
        bundle.putString("baseCourseId", item.getBaseCourseId());
        adapter.context.startActivity(new Intent(adapter.context, SubCourseActivity.class).putExtras(bundle));
    }
}
