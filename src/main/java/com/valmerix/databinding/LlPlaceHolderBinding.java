/*
 * Provides typed access to the ll_place_holder layout, all inside a linear layout root: a
 * placeholder area, try-again and view-offline text, a ProgressWheel, a no-internet layout with
 * its text, placeholder text, a nested layout and a downloads card. The layout is inflated
 * unattached, optionally added to a parent, and passed to bind. bind resolves the nine children by
 * id in turn and throws on the first one that is missing.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout ll_place_holder.xml.
 */
public final class LlPlaceHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  @NonNull
  public final TextView tvTryAgain;

  @NonNull
  public final TextView tvViewOffline;

  /**
   * Typed as ProgressWheel, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final ProgressWheel mainWheel;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final TextView noInternetText;

  @NonNull
  public final TextView placeholderText;

  /**
   * rootLayout is found among the root's children by id, so it is a different view from rootView
   * and getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CardView viewDownloadsCard;

  public LlPlaceHolderBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlPlaceholder, @NonNull TextView tvTryAgain, @NonNull TextView tvViewOffline, @NonNull ProgressWheel mainWheel, @NonNull LinearLayout noInternetLayout, @NonNull TextView noInternetText, @NonNull TextView placeholderText, @NonNull LinearLayout rootLayout, @NonNull CardView viewDownloadsCard) {
    this.rootView = rootView;
    this.rlPlaceholder = rlPlaceholder;
    this.tvTryAgain = tvTryAgain;
    this.tvViewOffline = tvViewOffline;
    this.mainWheel = mainWheel;
    this.noInternetLayout = noInternetLayout;
    this.noInternetText = noInternetText;
    this.placeholderText = placeholderText;
    this.rootLayout = rootLayout;
    this.viewDownloadsCard = viewDownloadsCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlPlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. It is never attached at this point, because the
    // third argument is false.
    View root = inflater.inflate(R.layout.ll_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlPlaceHolderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that the error path below can name the view that was
    // missing.
    missingId: {
      id = R.id.rlPlaceholder;
      RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      id = R.id.tvViewOffline;
      TextView tvViewOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOffline == null) {
        break missingId;
      }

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

      id = R.id.placeholderText;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their subtrees, so an id on the
      // root view itself would not match, and bind would throw.
      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.viewDownloadsCard;
      CardView viewDownloadsCard = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadsCard == null) {
        break missingId;
      }

      // The root is cast and the binding built only after all nine lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new LlPlaceHolderBinding((LinearLayout) rootView, rlPlaceholder, tvTryAgain, tvViewOffline, mainWheel, noInternetLayout, noInternetText, placeholderText, rootLayout, viewDownloadsCard);
    }
    // For example, if only viewDownloadsCard is missing, the other eight views are found first and
    // the message names viewDownloadsCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
