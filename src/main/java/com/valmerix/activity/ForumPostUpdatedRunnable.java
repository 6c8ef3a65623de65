package com.valmerix.activity;

/**
 * Runs a few seconds after the user's answer was edited on the question screen: the screen
 * settles as after posting it (see ClearInputRunnable).
 */
public final class ForumPostUpdatedRunnable implements Runnable {
    public final QuestionActivity activity;
    public final boolean isFirst;

    public ForumPostUpdatedRunnable(QuestionActivity activity, boolean isFirst) {
        this.activity = activity;
        this.isFirst = isFirst;
    }

    @Override
    public void run() {
        new ClearInputRunnable(activity, isFirst).run();
    }
}
