/*
 * Pairs the content page activity with a YouTube player; beyond storing these two references, no
 * behavior is declared here.
 */
package com.valmerix.activity;

public final class YoutubeInitListener implements com.google.android.youtube.player.c.d {
    public final ContentPageActivity_Depricated owner;
    public final com.google.android.youtube.player.YouTubePlayer player;

    public YoutubeInitListener(ContentPageActivity_Depricated owner, com.google.android.youtube.player.YouTubePlayer player) {
        this.owner = owner;
        this.player = player;
    }
}
