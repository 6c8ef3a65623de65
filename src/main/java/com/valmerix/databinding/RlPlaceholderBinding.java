/*
 * Binds the rl_placeholder layout: a root LinearLayout holding two ProgressWheel views, two nested
 * LinearLayouts, a RelativeLayout, an ImageView and two TextViews. bind checks eight child ids in
 * a fixed order and throws on the first missing one, naming it. The inflate methods inflate the
 * layout and pass its root to bind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout rl_placeholder.xml.
 */
public final class RlPlaceholderBinding implements ViewBinding {
  /**
   * The view bind receives, cast to LinearLayout; it is a separate object from rootLayout below.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * ProgressWheel comes from com.valmerix.util; the layout must use it, or a subclass, under this
   * id, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressWheel mainWheel;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final TextView noInternetText;

  /**
   * Found by searching the root's descendants, so this is always a nested LinearLayout and never
   * the root, even when the root itself carries the rootLayout id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final RelativeLayout placeholderLayout;

  /**
   * A second ProgressWheel with its own id, so it resolves to a different instance than mainWheel.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final TextView tvPlaceholder;

  public RlPlaceholderBinding(@NonNull LinearLayout rootView, @NonNull ProgressWheel mainWheel, @NonNull LinearLayout noInternetLayout, @NonNull TextView noInternetText, @NonNull LinearLayout rootLayout, @NonNull ImageView ivPlaceholder, @NonNull RelativeLayout placeholderLayout, @NonNull ProgressWheel progressWheel, @NonNull TextView tvPlaceholder) {
    this.rootView = rootView;
    this.mainWheel = mainWheel;
    this.noInternetLayout = noInternetLayout;
    this.noInternetText = noInternetText;
    this.rootLayout = rootLayout;
    this.ivPlaceholder = ivPlaceholder;
    this.placeholderLayout = placeholderLayout;
    this.progressWheel = progressWheel;
    this.tvPlaceholder = tvPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.rl_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path can name the view that failed.
    missingId: {
      id = R.id.mainWheel;
      ProgressWheel mainWheel = ViewBindings.findChildViewById(rootView, id);
      if (mainWheel == null) {
        break missingId;
      }

      id = R.id.noInternetLayout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.noInternetText;
      TextView noInternetText = ViewBindings.findChildViewById(rootView, id);
      if (noInternetText == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.placeholderLayout;
      RelativeLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.progressWheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new RlPlaceholderBinding((LinearLayout) rootView, mainWheel, noInternetLayout, noInternetText, rootLayout, ivPlaceholder, placeholderLayout, progressWheel, tvPlaceholder);
    }
    // A missing tvPlaceholder, for example, produces a message ending in id/tvPlaceholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
