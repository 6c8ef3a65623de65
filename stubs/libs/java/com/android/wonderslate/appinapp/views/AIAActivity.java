// Stand-in for the "appinapp" module's AIAActivity (an in-app web store screen; the module is not a
// public artifact): only the members the app's listeners use. It shows its web view and nothing else.
package com.android.wonderslate.appinapp.views;

import android.os.Bundle;
import android.webkit.WebView;
import androidx.appcompat.app.AppCompatActivity;

public class AIAActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
    }

    /** Holds the screen whose web view a store redirect loads into. */
    public final class StoreRedirectHandler {
        public final AIAActivity activity = AIAActivity.this;
    }
}
