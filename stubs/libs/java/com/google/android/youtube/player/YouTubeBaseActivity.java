// Stand-in for the YouTube Android Player API's YouTubeBaseActivity (never published to a registry):
// the base activity of screens that hold a player view; here a plain Activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
