/*
 * Binds the youtubeshorts_dialog layout, a LinearLayout root holding one required WebView with id
 * wvVideo. inflate creates the layout with no parent, checks for the WebView, and throws a
 * NullPointerException naming the id's resource if it is absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class YoutubeShortsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final WebView webView;

  public YoutubeShortsBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeShortsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is attached to nothing, so the caller must add getRoot() to a
    // window or view group itself.
    View rootView = inflater.inflate(R.layout.youtubeshorts_dialog, null, false);
    // A missing required child leaves the block with its id.
    int id;
    missingId: {
      id = R.id.wvVideo;
      WebView wvVideo = ViewBindings.findChildViewById(rootView, id);
      if (wvVideo == null) {
        break missingId;
      }

      // The root is cast only after the WebView is found, so a root of another class fails here
      // with ClassCastException rather than the missing-id message.
      return new YoutubeShortsBinding((LinearLayout) rootView, wvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
