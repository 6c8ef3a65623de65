/*
 * Wraps the inflated no-data layout, a LinearLayout root with four required descendants. The
 * constructor also fills three alias fields, emptyView, icon and messageText, with the root,
 * emptyImage and emptyMessage, so both sets of names point at the same objects. Both inflate
 * overloads finish in bind, which throws on the first missing id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout layout_nodata.xml.
 */
public final class LayoutNodataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Any TextView subclass, Button included, satisfies this field's type at the actionButton id.
   */
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  /** The names the questions tab (UserQuestionsFragment) uses: the whole block, its image and message. */
  public final LinearLayout emptyView;
  /**
   * Same object as emptyImage; a change made through one name shows through the other.
   */
  public final ImageView icon;
  /**
   * Same object as emptyMessage.
   */
  public final TextView messageText;

  public LayoutNodataBinding(@NonNull LinearLayout rootView, @NonNull TextView actionButton, @NonNull FrameLayout container, @NonNull ImageView emptyImage, @NonNull TextView emptyMessage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    // The aliases are copied from the parameters, not looked up, so each is non-null exactly when
    // rootView, emptyImage or emptyMessage is.
    this.emptyView = rootView;
    this.icon = emptyImage;
    this.messageText = emptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nodata, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; through the constructor it also becomes emptyView.
      return new LayoutNodataBinding((LinearLayout) rootView, actionButton, container, emptyImage, emptyMessage);
    }
    // id holds the last id tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
