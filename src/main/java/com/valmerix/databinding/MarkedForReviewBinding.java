/*
 * Gives typed access to the views of the marked_for_review layout, with one field per view that
 * bind requires. inflate creates the tree and passes its root to bind. bind resolves the IDs in a
 * fixed order and throws at the first one it cannot find; otherwise it builds the instance. The
 * view at R.id.placholder is the root of an included layout, so bind wraps it with
 * PlaceholderBinding.bind and stores that nested binding instead of the raw view. The root is cast
 * to LinearLayout, so bind accepts only a root of that type.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

/**
 * Binding for layout marked_for_review.xml.
 */
public final class MarkedForReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Nested binding built from the include at R.id.placholder. Views inside that include are
   * reached through this object, since the outer binding keeps no field for them.
   */
  @NonNull
  public final PlaceholderBinding placholder;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final RecyclerView questionsRecyclerView;

  /**
   * Typed only as View, so code that needs subclass methods on it has to cast it first.
   */
  @NonNull
  public final View rlshowTest;

  @NonNull
  public final RecyclerView rvCustomList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvAllTests;

  @NonNull
  public final TextView tvAttempt;

  @NonNull
  public final TextView tvQuotes;

  @NonNull
  public final TextView tvSubtitle;

  public MarkedForReviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull PlaceholderBinding placholder, @NonNull LinearLayout progressView, @NonNull RecyclerView questionsRecyclerView, @NonNull View rlshowTest, @NonNull RecyclerView rvCustomList, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView subtitleText, @NonNull TextView tvAllTests, @NonNull TextView tvAttempt, @NonNull TextView tvQuotes, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.placholder = placholder;
    this.progressView = progressView;
    this.questionsRecyclerView = questionsRecyclerView;
    this.rlshowTest = rlshowTest;
    this.rvCustomList = rvCustomList;
    this.shimmerLayout = shimmerLayout;
    this.subtitleText = subtitleText;
    this.tvAllTests = tvAllTests;
    this.tvAttempt = tvAttempt;
    this.tvQuotes = tvQuotes;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkedForReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkedForReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, not parent; parent
    // still provides layout parameters when one is given.
    View root = inflater.inflate(R.layout.marked_for_review, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkedForReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before searching, so breaking out leaves id naming the view
    // that was missing. Lookups stop at the first null, so only the earliest missing ID in this
    // order is reported.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.placholder;
      View placholder = ViewBindings.findChildViewById(rootView, id);
      if (placholder == null) {
        break missingId;
      }
      // Reached only after the include view has proved non-null, so the nested bind never receives
      // null.
      PlaceholderBinding binding_placholder = PlaceholderBinding.bind(placholder);

      id = R.id.progressView;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.questionsRecyclerView;
      RecyclerView questionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlshowTest;
      View rlshowTest = ViewBindings.findChildViewById(rootView, id);
      if (rlshowTest == null) {
        break missingId;
      }

      id = R.id.rvCustomList;
      RecyclerView rvCustomList = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomList == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvAllTests;
      TextView tvAllTests = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTests == null) {
        break missingId;
      }

      id = R.id.tvAttempt;
      TextView tvAttempt = ViewBindings.findChildViewById(rootView, id);
      if (tvAttempt == null) {
        break missingId;
      }

      id = R.id.tvQuotes;
      TextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotes == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a LinearLayout. The nested
      // placholder binding, not its raw view, fills that constructor slot.
      return new MarkedForReviewBinding((LinearLayout) rootView, contentLayout, binding_placholder, progressView, questionsRecyclerView, rlshowTest, rvCustomList, shimmerLayout, subtitleText, tvAllTests, tvAttempt, tvQuotes, tvSubtitle);
    }
    // getResourceName turns the numeric ID left in id into a package:type/entry name, so the
    // message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
