package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.TestActivity;
import com.valmerix.datamodels.WeakTopicsResponse;

/**
 * A weak-topic card: practises the topic, a test of its questions, as the analysis screen's
 * weak-topic list does.
 */
public final class WeakTopicCardClickListener implements View.OnClickListener {
    public final WeakTopicAdapter adapter;
    public final WeakTopicsResponse.WeakTopic item;

    public WeakTopicCardClickListener(WeakTopicAdapter adapter, WeakTopicsResponse.WeakTopic item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The test screen loads a test by quizGuid and courseId: the topic's test and course.
        bundle.putString("quizGuid", item.getTestid());
        bundle.putString("courseId", item.getBaseCourseId());
        bundle.putString("lastAttemptSectionTimeId", item.get_id());
        bundle.putString("title", item.getTitle());
        bundle.putString("subjectId", item.getSubjectId());
        adapter.context.startActivity(new Intent(adapter.context, TestActivity.class).putExtras(bundle));
    }
}
