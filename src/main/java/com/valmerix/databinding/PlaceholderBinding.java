/*
 * Gives typed access to the views of the placeholder layout so callers do not need to call
 * findViewById themselves. The inflate overloads build R.layout.placeholder and pass its root to
 * bind. bind looks up twenty-six required child views in a fixed order and throws on the first one
 * it cannot find. The constructor stores those views and then resolves three more views,
 * rlContent, cvOfflineContent and tvRetry, which are never checked and may stay null. All fields
 * are set once at construction except these three, which are public and non-final.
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
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout placeholder.xml.
 */
public final class PlaceholderBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts whatever view it receives to LinearLayout, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final CustomTabLayout customTabLayout;

  @NonNull
  public final TextView joinCoursesButton;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout noInternetLayout;

  /**
   * Separate from noResultsLayout further down: each is bound from its own id, R.id.noResultLayout
   * and R.id.noResultsLayout, so changing one does not touch the other.
   */
  @NonNull
  public final LinearLayout noResultLayout;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView exploreCourseText;

  @NonNull
  public final LinearLayout orLayout;

  @NonNull
  public final TextView tryAgainText;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout noResultsLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final LinearLayout retryView;

  /**
   * Separate from progressWheel; the two come from the ids R.id.progressWheel and R.id.mainWheel.
   */
  @NonNull
  public final ProgressWheel mainWheel;

  @NonNull
  public final TextView noInternetText;

  /**
   * Performs no checks of its own: bind hands it views it has already found non-null, and a caller
   * building the binding directly must keep that same promise for all twenty-seven arguments.
   */
  public PlaceholderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionView, @NonNull CustomTabLayout customTabLayout, @NonNull TextView joinCoursesButton, @NonNull LinearLayout loadingLayout, @NonNull LinearLayout noInternetLayout, @NonNull LinearLayout noResultLayout, @NonNull TextView placeholderText, @NonNull ProgressWheel progressWheel, @NonNull RelativeLayout rlPlaceholder, @NonNull ImageView ivPlaceholder, @NonNull TextView tvPlaceholder, @NonNull TextView errorText, @NonNull TextView retryButton, @NonNull LinearLayout progressLayout, @NonNull TextView progressText, @NonNull TextView exploreCourseText, @NonNull LinearLayout orLayout, @NonNull TextView tryAgainText, @NonNull TextView actionButton, @NonNull LinearLayout errorLayout, @NonNull LinearLayout noResultsLayout, @NonNull LinearLayout rootLayout, @NonNull TextView tvMessage, @NonNull LinearLayout retryView, @NonNull ProgressWheel mainWheel, @NonNull TextView noInternetText) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.customTabLayout = customTabLayout;
    this.joinCoursesButton = joinCoursesButton;
    this.loadingLayout = loadingLayout;
    this.noInternetLayout = noInternetLayout;
    this.noResultLayout = noResultLayout;
    this.placeholderText = placeholderText;
    this.progressWheel = progressWheel;
    this.rlPlaceholder = rlPlaceholder;
    this.ivPlaceholder = ivPlaceholder;
    this.tvPlaceholder = tvPlaceholder;
    this.errorText = errorText;
    this.retryButton = retryButton;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.exploreCourseText = exploreCourseText;
    this.orLayout = orLayout;
    this.tryAgainText = tryAgainText;
    this.actionButton = actionButton;
    this.errorLayout = errorLayout;
    this.noResultsLayout = noResultsLayout;
    this.rootLayout = rootLayout;
    this.tvMessage = tvMessage;
    this.retryView = retryView;
    this.mainWheel = mainWheel;
    this.noInternetText = noInternetText;
    // These lookups go through getRoot(), which reads the rootView field, so they must stay after
    // that field is assigned; earlier, getRoot() would return null. findChildViewById returns null
    // when no view has the id, and nothing here checks the result.
    this.rlContent = ViewBindings.findChildViewById(getRoot(), R.id.rlContent);
    this.cvOfflineContent = ViewBindings.findChildViewById(getRoot(), R.id.cvOfflineContent);
    this.tvRetry = ViewBindings.findChildViewById(getRoot(), R.id.tvRetry);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is left false here and done by addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.placeholder, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so when the labeled block is left
    // by break it names the first view that was not found.
    int id;
    // Runs the lookups in layout order; the first null result breaks out to the error path, and
    // the block returns a binding only when all twenty-six views are found.
    missingId: {
      id = R.id.actionView;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.customTabLayout;
      CustomTabLayout customTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTabLayout == null) {
        break missingId;
      }

      id = R.id.joinCoursesButton;
      TextView joinCoursesButton = ViewBindings.findChildViewById(rootView, id);
      if (joinCoursesButton == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.noInternetLayout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.noResultLayout;
      LinearLayout noResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.placeholderText;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.progressWheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.rlPlaceholder;
      RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.exploreCourseText;
      TextView exploreCourseText = ViewBindings.findChildViewById(rootView, id);
      if (exploreCourseText == null) {
        break missingId;
      }

      id = R.id.orLayout;
      LinearLayout orLayout = ViewBindings.findChildViewById(rootView, id);
      if (orLayout == null) {
        break missingId;
      }

      id = R.id.tryAgainText;
      TextView tryAgainText = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.noResultsLayout;
      LinearLayout noResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultsLayout == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.retryView;
      LinearLayout retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.mainWheel;
      ProgressWheel mainWheel = ViewBindings.findChildViewById(rootView, id);
      if (mainWheel == null) {
        break missingId;
      }

      id = R.id.noInternetText;
      TextView noInternetText = ViewBindings.findChildViewById(rootView, id);
      if (noInternetText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new PlaceholderBinding((LinearLayout) rootView, actionView, customTabLayout, joinCoursesButton, loadingLayout, noInternetLayout, noResultLayout, placeholderText, progressWheel, rlPlaceholder, ivPlaceholder, tvPlaceholder, errorText, retryButton, progressLayout, progressText, exploreCourseText, orLayout, tryAgainText, actionButton, errorLayout, noResultsLayout, rootLayout, tvMessage, retryView, mainWheel, noInternetText);
    }
    // Reached only through a break. getResourceName gives the name in the form package:type/entry,
    // for example com.valmerix:id/retryView, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    // views the profile analysis screen (fragment.AnalysisFragment) reaches in this include
    public View rlContent;
    /**
     * Like rlContent and tvRetry, set once in the constructor and null when the root has no view
     * with this id; because the field is public and non-final, callers may also reassign it.
     */
    public View cvOfflineContent;
    public View tvRetry;
}
