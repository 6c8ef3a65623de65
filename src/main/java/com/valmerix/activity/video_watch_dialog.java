/*
 * YouTube-hosting activity whose creation only runs the base onCreate and inflates the
 * activity_video_watch_dialog layout.
 */
package com.valmerix.activity;

import android.os.Bundle;

import com.valmerix.R;
import com.google.android.youtube.player.YouTubeBaseActivity;

public class video_watch_dialog extends YouTubeBaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_watch_dialog);
    }
}
