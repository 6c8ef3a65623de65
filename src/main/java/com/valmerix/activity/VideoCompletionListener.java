/*
 * Reacts to a media player finishing playback. Mode 0 passes the player to
 * ContentDisplayActivity.onVideoPlayerCompletion, and any other mode only writes a debug log
 * entry.
 */
package com.valmerix.activity;

import android.media.MediaPlayer;
import android.util.Log;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;

    public VideoCompletionListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        switch (this.mode) {
            case 0:
                ContentDisplayActivity.onVideoPlayerCompletion(player);
                break;
            default:
                Log.d("video_completeted", "true");
        }
    }
}
