package com.valmerix.adapter;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmerix.util.CommonUtil;

/**
 * Sends links clicked inside question content either to the app's deep-link handler or back to the
 * web view.
 */
public final class QuestionWebViewClient extends WebViewClient {
  public final ExpandableTextAdapter webHost;
  /** The screen that opens in-app links: the adapter's activity, or the one given. */
  public final Activity activity;

  public QuestionWebViewClient(ExpandableTextAdapter expandableTextAdapter) {
    this.webHost = expandableTextAdapter;
    this.activity = expandableTextAdapter.activity;
  }

  /** For lists other than ExpandableTextAdapter (the discussion questions). */
  public QuestionWebViewClient(Activity activity) {
    this.webHost = null;
    this.activity = activity;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(
      WebView webView, WebResourceRequest webResourceRequest) {
    // Own site links open in the app; other links load in the web view unless they are short links
    if (webResourceRequest.getUrl().toString().contains("studyhub.example")) {
      CommonUtil.Companion.openDeepLink(
          webResourceRequest.getUrl(), this.activity, "Question");
      return true;
    }
    // Returning false lets the web view load the page itself; links containing the short-link host
    // are reported as handled and do not load.
    return !webResourceRequest.getUrl().toString().contains("studyhub-links.example");
  }

  /**
   * Older string-based callback, which applies the same rules as the request version above.
   */
  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    if (url.contains("studyhub.example")) {
      CommonUtil.Companion.openDeepLink(
          Uri.parse(url), this.activity, "Question");
      return true;
    }
    return !url.contains("studyhub-links.example");
  }
}
