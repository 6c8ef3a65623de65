// Stand-in for the YouTube Android Player API's YouTubePlayer (YouTubeAndroidPlayerApi.jar, never
// published to a registry): only the members the app calls.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void release();

    void cueVideo(String videoId, int timeMillis);

    void loadVideo(String videoId);

    void seekToMillis(int milliSeconds);

    void setPlayerStyle(PlayerStyle style);

    enum PlayerStyle {
        DEFAULT, MINIMAL, CHROMELESS
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
