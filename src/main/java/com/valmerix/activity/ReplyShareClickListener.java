/*
 * On click, passes the forum post's question text to CourseNavigator.navigate with the reply
 * screen as context. The text is read at click time from the post captured at construction.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.ForumPost;
import com.valmerix.util.CourseNavigator;

public final class ReplyShareClickListener implements View.OnClickListener {
    public final ReplyActivity activity;
    public final ForumPost item;

    @Override
    public final void onClick(View view) {
        String questionText = item.getQuestionText();
        CourseNavigator.navigate(this.activity, questionText);
    }

    public ReplyShareClickListener(ReplyActivity activity, ForumPost item) {
        this.activity = activity;
        this.item = item;
    }
}
