/*
 * Focuses the reply field and requests the soft keyboard when tapped, showing a first-use hint
 * only while a shared-preferences flag is unset.
 */
package com.valmerix.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valmerix.util.CommonUtil;

public final class ReplyClickListener implements View.OnClickListener {
    public final ReplyActivity activity;

    public ReplyClickListener(ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ReplyActivity replyActivity = activity;
        // The flag is written right after the hint, so later taps skip it.
        if (!replyActivity.sharedPreferences.getBoolean("reply_a_question", false)) {
            CommonUtil.Companion.showFirstUseHint(replyActivity.hintTarget);
            replyActivity.sharedPreferences.edit().putBoolean("reply_a_question", true).apply();
        }
        replyActivity.etReply.requestFocus();
        InputMethodManager manager = (InputMethodManager) replyActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; then focus still moves but no keyboard is requested.
        if (manager != null) {
            manager.showSoftInput(replyActivity.etReply, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
