/*
 * Receives the YouTube player after initialization, stores it on the subscription payment screen,
 * switches it to the minimal style, and cues or loads the video depending on whether the screen is
 * marked as playing; failures are ignored.
 */
package com.valmerix.activity;

public final class YouTubeInitListener implements com.google.android.youtube.player.YouTubePlayer.OnInitializedListener {
    public final SubscriptionPaymentBaseClass activity;

    public YouTubeInitListener(SubscriptionPaymentBaseClass activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationFailure(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubeInitializationResult result) {
    }

    @Override
    public final void onInitializationSuccess(com.google.android.youtube.player.YouTubePlayer.Provider provider,
            com.google.android.youtube.player.YouTubePlayer player, boolean wasRestored) {
        // A restored player keeps its earlier state, so setup runs only for a fresh
        // initialization.
        if (!wasRestored) {
            SubscriptionPaymentBaseClass activity = this.activity;
            activity.youTubePlayer = player;
            // Any exception from styling or the video calls is swallowed, leaving the stored
            // player in place.
            try {
                player.setPlayerStyle(com.google.android.youtube.player.YouTubePlayer.PlayerStyle.MINIMAL);
                // cueVideo prepares the video without playing it, while loadVideo starts playback.
                if (!activity.isPlaying) {
                    ((com.google.android.youtube.player.YouTubePlayer) activity.youTubePlayer).cueVideo(null, 0);
                } else {
                    ((com.google.android.youtube.player.YouTubePlayer) activity.youTubePlayer).loadVideo(null);
                }
            } catch (Exception e) {
            }
        }
    }
}
