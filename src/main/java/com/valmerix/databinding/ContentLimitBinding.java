/*
 * Binds the content_limit layout: a LinearLayout root with a CardView, an ImageView and two
 * TextViews looked up by id. The inflate overloads produce the root and pass it to bind. bind
 * checks cvLimitAction, ivLimitClose, tvLimitMessage and tvLimitTitle in that order and throws on
 * the first one that is absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout content_limit.xml.
 */
public final class ContentLimitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvLimitAction;

  @NonNull
  public final ImageView ivLimitClose;

  @NonNull
  public final TextView tvLimitMessage;

  @NonNull
  public final TextView tvLimitTitle;

  public ContentLimitBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLimitAction, @NonNull ImageView ivLimitClose, @NonNull TextView tvLimitMessage, @NonNull TextView tvLimitTitle) {
    this.rootView = rootView;
    this.cvLimitAction = cvLimitAction;
    this.ivLimitClose = ivLimitClose;
    this.tvLimitMessage = tvLimitMessage;
    this.tvLimitTitle = tvLimitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root rather than
    // the parent, which bind needs. Attaching is then done by hand below, and only when parent is
    // non-null.
    View root = inflater.inflate(R.layout.content_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLimitBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks here with id left at that lookup. With tvLimitMessage missing, the
    // exception names R.id.tvLimitMessage, and tvLimitTitle is never looked up.
    missingId: {
      id = R.id.cvLimitAction;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      CardView cvLimitAction = ViewBindings.findChildViewById(rootView, id);
      if (cvLimitAction == null) {
        break missingId;
      }

      id = R.id.ivLimitClose;
      ImageView ivLimitClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitClose == null) {
        break missingId;
      }

      id = R.id.tvLimitMessage;
      TextView tvLimitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitMessage == null) {
        break missingId;
      }

      id = R.id.tvLimitTitle;
      TextView tvLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTitle == null) {
        break missingId;
      }

      return new ContentLimitBinding((LinearLayout) rootView, cvLimitAction, ivLimitClose, tvLimitMessage, tvLimitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
