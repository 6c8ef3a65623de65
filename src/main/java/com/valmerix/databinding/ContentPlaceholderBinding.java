/*
 * Binds the content_placeholder layout: a LinearLayout holding a Button, a ProgressWheel and a
 * TextView. inflate builds the root, and bind resolves btnRetry, pbProgressWheel and
 * tvErrorMessage in that order, throwing for the first missing one.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout content_placeholder.xml.
 */
public final class ContentPlaceholderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressWheel pbProgressWheel;

  @NonNull
  public final TextView tvErrorMessage;

  public ContentPlaceholderBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry, @NonNull ProgressWheel pbProgressWheel, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.pbProgressWheel = pbProgressWheel;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects.
    // Attaching, when asked for, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // With btnRetry present and pbProgressWheel absent, the break leaves id at
    // R.id.pbProgressWheel, the message names it, and tvErrorMessage is not checked.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.pbProgressWheel;
      // ProgressWheel is looked up like any platform view. The generic result is cast to
      // ProgressWheel on assignment, so another view class under this id throws
      // ClassCastException.
      ProgressWheel pbProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressWheel == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new ContentPlaceholderBinding((LinearLayout) rootView, btnRetry, pbProgressWheel, tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
