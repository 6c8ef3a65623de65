/*
 * Binds a layout whose LinearLayout root holds a ProgressWheel and a Button, found under
 * progressWheel and retryButton and exposed as final fields. inflate() creates the tree and hands
 * it to bind(). bind() looks the two views up in that order inside a labelled block and builds the
 * binding only when both are present. A missing view breaks out of the block to a throw that names
 * its id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout content_retry.xml.
 */
public final class ContentRetryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final Button retryButton;

  public ContentRetryBinding(@NonNull LinearLayout rootView, @NonNull ProgressWheel progressWheel, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.progressWheel = progressWheel;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRetryBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that after a break it still names the view that came
    // back null. If both views are absent, only progressWheel is reported, because its lookup runs
    // first.
    int id;
    missingId: {
      id = R.id.progressWheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout. Any other root class throws
      // ClassCastException here, even though both children were found.
      return new ContentRetryBinding((LinearLayout) rootView, progressWheel, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
