/*
 * Runnable that calls QuestionActivity.fetchForumPost for the stored activity, passing an empty
 * string.
 */
package com.valmerix.activity;

public final class QuestionActivityRunnable implements Runnable {
    public final QuestionActivity activity;

    public QuestionActivityRunnable(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        QuestionActivity.fetchForumPost(this.activity, "");
    }
}
