package com.valmerix.fragment;

import android.view.KeyEvent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.valmerix.callback.DualActionCallback;

/**
 * Back key handling for the unattempted tests view. It closes the popup first; otherwise it
 * forwards the press to the activity.
 */
public final class BackPressKeyListener implements View.OnKeyListener {

	public final UnAttemptedTestFragment fragment;

	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent event) {

		DualActionCallback dualActionCallback = UnAttemptedTestFragment.courseSelectCallback;
		UnAttemptedTestFragment unAttemptedTestFragment = fragment;

		unAttemptedTestFragment.getClass();
		boolean flag = true;
		// Only a back key release is handled. Every other
		// event returns false so it passes through.
		if (event.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK ) {
			flag = false;
		} else {
			unAttemptedTestFragment.binding.popupLayout.getVisibility();
			// A visible popup is closed and the static callback is notified
			// instead of leaving the screen.
			if (unAttemptedTestFragment.binding.popupLayout.getVisibility() == View.VISIBLE) {
				unAttemptedTestFragment.binding.popupLayout.setVisibility(View.GONE);
				UnAttemptedTestFragment.courseSelectCallback.onCancel();
			} else {
				ComponentActivity activity = unAttemptedTestFragment.activity;
				if (activity != null) {
					activity.onBackPressed();
				}
			}
		}

		return flag;
	}

	public BackPressKeyListener( UnAttemptedTestFragment unAttemptedTestFragment) {
		fragment = unAttemptedTestFragment;
	}


}
