package com.valmerix.activity;

public final class YouTubeInitListener implements com.google.android.youtube.player.c.c_2 {
    public final SubscriptionPaymentBaseClass activity;

    public YouTubeInitListener(SubscriptionPaymentBaseClass activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.google.android.youtube.player.c.g provider, com.google.android.youtube.player.b result) {
    }

    @Override
    public final void b(com.google.android.youtube.player.c.g provider,
            com.google.android.youtube.player.internal.r player, boolean wasRestored) {
        // A restored player keeps its previous state, so setup runs only on a fresh start.
        if (!wasRestored) {
            SubscriptionPaymentBaseClass activity = this.activity;
            activity.youTubePlayer = player;
            try {
                // Any exception from player setup is swallowed, leaving the player stored but
                // possibly unconfigured.
                player.g(com.google.android.youtube.player.c.f.MINIMAL);
                // The call differs depending on whether playback was already running.
                if (!activity.isPlaying) {
                    ((com.google.android.youtube.player.internal.r) activity.youTubePlayer).d(0, null);
                } else {
                    ((com.google.android.youtube.player.internal.r) activity.youTubePlayer).b(null);
                }
            } catch (Exception e) {
            }
        }
    }
}
