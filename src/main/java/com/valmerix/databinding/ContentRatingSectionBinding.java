/*
 * Gives typed access to a layout whose LinearLayout root holds one nested layout, found under the
 * id feedbackLayout and wrapped by ContentFeedbackBinding.bind. inflate() builds the tree and
 * passes it to bind(), and a tree inflated elsewhere can go to bind() directly. bind() returns a
 * binding only when the nested view exists; otherwise it throws a NullPointerException carrying
 * that id's resource name.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout content_rating_section.xml.
 */
public final class ContentRatingSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContentFeedbackBinding feedbackLayout;

  public ContentRatingSectionBinding(@NonNull LinearLayout rootView, @NonNull ContentFeedbackBinding feedbackLayout) {
    this.rootView = rootView;
    this.feedbackLayout = feedbackLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRatingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRatingSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root receives layout params from it. Attaching
    // is left to the test below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_rating_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRatingSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedbackLayout;
      View feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }
      // Nothing here catches an exception thrown while binding the nested layout, so it passes
      // straight out of this method.
      ContentFeedbackBinding binding_feedbackLayout = ContentFeedbackBinding.bind(feedbackLayout);

      return new ContentRatingSectionBinding((LinearLayout) rootView, binding_feedbackLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
