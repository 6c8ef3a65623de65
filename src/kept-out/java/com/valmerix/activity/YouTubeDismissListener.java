/*
 * Releases the content page's YouTube player when a dialog is dismissed, if a player exists.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

public final class YouTubeDismissListener implements DialogInterface.OnDismissListener {
    public final ContentPageActivity_Depricated activity;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ContentPageActivity_Depricated contentPageActivity = this.activity;
        // An IllegalStateException from release is swallowed, so the dismissal finishes without an
        // error.
        try {
            com.google.android.youtube.player.YouTubePlayer player = contentPageActivity.youTubePlayer;
            if (player != null) {
                ((com.google.android.youtube.player.YouTubePlayer) player).release();
            }
        } catch (IllegalStateException illegalStateException) {
            return;
        }
    }

    public YouTubeDismissListener(ContentPageActivity_Depricated activity) {
        this.activity = activity;
    }
}
