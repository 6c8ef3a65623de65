/*
 * Binds an achievements section: three badge rows, each with an empty view, a layout and a times
 * text; two badge images with counts and labels; a start-learning text; a view-all view; and an
 * embedded challenge-progress section. inflate builds the tree and calls bind. bind looks up the
 * twenty children in a fixed order, wraps the included challenge-progress view in its own
 * ChallengeProgressBinding, and passes everything to the constructor. The first missing id ends
 * the lookups with a NullPointerException naming that resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout latst_achievments.xml.
 */
public final class LatstAchievmentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvStartLearning;

  /**
   * Typed only as View, as are badge5xEmpty, badge7xEmpty, countBadges and viewAll, so callers
   * must cast for anything beyond the plain View API.
   */
  @NonNull
  public final View badge3xEmpty;

  @NonNull
  public final LinearLayout badge3xLayout;

  @NonNull
  public final TextView badge3xTimes;

  @NonNull
  public final View badge5xEmpty;

  @NonNull
  public final LinearLayout badge5xLayout;

  @NonNull
  public final TextView badge5xTimes;

  @NonNull
  public final View badge7xEmpty;

  @NonNull
  public final LinearLayout badge7xLayout;

  @NonNull
  public final TextView badge7xTimes;

  @NonNull
  public final LinearLayout badgesLayout;

  /**
   * Holds a binding rather than a view; the nested layout's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final ChallengeProgressBinding challengeProgress;

  @NonNull
  public final View countBadges;

  @NonNull
  public final ImageView docsBadge;

  @NonNull
  public final TextView docsBadgeCount;

  @NonNull
  public final TextView docsBadgeLabel;

  @NonNull
  public final ImageView testsBadge;

  @NonNull
  public final TextView testsBadgeCount;

  @NonNull
  public final TextView testsBadgeLabel;

  @NonNull
  public final View viewAll;

  /**
   * Only stores the root and the twenty values given and checks none of them for null; bind is the
   * path that verifies each one was found.
   */
  public LatstAchievmentsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStartLearning, @NonNull View badge3xEmpty, @NonNull LinearLayout badge3xLayout, @NonNull TextView badge3xTimes, @NonNull View badge5xEmpty, @NonNull LinearLayout badge5xLayout, @NonNull TextView badge5xTimes, @NonNull View badge7xEmpty, @NonNull LinearLayout badge7xLayout, @NonNull TextView badge7xTimes, @NonNull LinearLayout badgesLayout, @NonNull ChallengeProgressBinding challengeProgress, @NonNull View countBadges, @NonNull ImageView docsBadge, @NonNull TextView docsBadgeCount, @NonNull TextView docsBadgeLabel, @NonNull ImageView testsBadge, @NonNull TextView testsBadgeCount, @NonNull TextView testsBadgeLabel, @NonNull View viewAll) {
    this.rootView = rootView;
    this.tvStartLearning = tvStartLearning;
    this.badge3xEmpty = badge3xEmpty;
    this.badge3xLayout = badge3xLayout;
    this.badge3xTimes = badge3xTimes;
    this.badge5xEmpty = badge5xEmpty;
    this.badge5xLayout = badge5xLayout;
    this.badge5xTimes = badge5xTimes;
    this.badge7xEmpty = badge7xEmpty;
    this.badge7xLayout = badge7xLayout;
    this.badge7xTimes = badge7xTimes;
    this.badgesLayout = badgesLayout;
    this.challengeProgress = challengeProgress;
    this.countBadges = countBadges;
    this.docsBadge = docsBadge;
    this.docsBadgeCount = docsBadgeCount;
    this.docsBadgeLabel = docsBadgeLabel;
    this.testsBadge = testsBadge;
    this.testsBadgeCount = testsBadgeCount;
    this.testsBadgeLabel = testsBadgeLabel;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatstAchievmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so a true attachToParent adds the view here through
   * parent.addView, which needs a non-null parent.
   */
  @NonNull
  public static LatstAchievmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.latst_achievments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks ids from tvStartLearning to viewAll, writing id before each lookup; a null result leaves
   * the labelled block and the final lines name that id. Example: if only testsBadge were absent,
   * the first sixteen lookups succeed, the seventeenth finds nothing, and the message names
   * R.id.testsBadge.
   */
  @NonNull
  public static LatstAchievmentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvStartLearning;
      TextView tvStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLearning == null) {
        break missingId;
      }

      id = R.id.badge3xEmpty;
      View badge3xEmpty = ViewBindings.findChildViewById(rootView, id);
      if (badge3xEmpty == null) {
        break missingId;
      }

      id = R.id.badge3xLayout;
      LinearLayout badge3xLayout = ViewBindings.findChildViewById(rootView, id);
      if (badge3xLayout == null) {
        break missingId;
      }

      id = R.id.badge3xTimes;
      TextView badge3xTimes = ViewBindings.findChildViewById(rootView, id);
      if (badge3xTimes == null) {
        break missingId;
      }

      id = R.id.badge5xEmpty;
      View badge5xEmpty = ViewBindings.findChildViewById(rootView, id);
      if (badge5xEmpty == null) {
        break missingId;
      }

      id = R.id.badge5xLayout;
      LinearLayout badge5xLayout = ViewBindings.findChildViewById(rootView, id);
      if (badge5xLayout == null) {
        break missingId;
      }

      id = R.id.badge5xTimes;
      TextView badge5xTimes = ViewBindings.findChildViewById(rootView, id);
      if (badge5xTimes == null) {
        break missingId;
      }

      id = R.id.badge7xEmpty;
      View badge7xEmpty = ViewBindings.findChildViewById(rootView, id);
      if (badge7xEmpty == null) {
        break missingId;
      }

      id = R.id.badge7xLayout;
      LinearLayout badge7xLayout = ViewBindings.findChildViewById(rootView, id);
      if (badge7xLayout == null) {
        break missingId;
      }

      id = R.id.badge7xTimes;
      TextView badge7xTimes = ViewBindings.findChildViewById(rootView, id);
      if (badge7xTimes == null) {
        break missingId;
      }

      id = R.id.badgesLayout;
      LinearLayout badgesLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgesLayout == null) {
        break missingId;
      }

      id = R.id.challengeProgress;
      // The included layout is first found as a plain View, so its absence is reported like any
      // other missing id before the nested bind runs.
      View challengeProgress = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgress == null) {
        break missingId;
      }
      // The nested binding is built at once, before countBadges and the later children are
      // checked, so this call runs even if a later lookup then fails.
      ChallengeProgressBinding binding_challengeProgress = ChallengeProgressBinding.bind(challengeProgress);

      id = R.id.countBadges;
      View countBadges = ViewBindings.findChildViewById(rootView, id);
      if (countBadges == null) {
        break missingId;
      }

      id = R.id.docsBadge;
      ImageView docsBadge = ViewBindings.findChildViewById(rootView, id);
      if (docsBadge == null) {
        break missingId;
      }

      id = R.id.docsBadgeCount;
      TextView docsBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (docsBadgeCount == null) {
        break missingId;
      }

      id = R.id.docsBadgeLabel;
      TextView docsBadgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (docsBadgeLabel == null) {
        break missingId;
      }

      id = R.id.testsBadge;
      ImageView testsBadge = ViewBindings.findChildViewById(rootView, id);
      if (testsBadge == null) {
        break missingId;
      }

      id = R.id.testsBadgeCount;
      TextView testsBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (testsBadgeCount == null) {
        break missingId;
      }

      id = R.id.testsBadgeLabel;
      TextView testsBadgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (testsBadgeLabel == null) {
        break missingId;
      }

      id = R.id.viewAll;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The nested binding sits between badgesLayout and countBadges in the argument list,
      // matching the field order; the cast requires a LinearLayout root.
      return new LatstAchievmentsBinding((LinearLayout) rootView, tvStartLearning, badge3xEmpty, badge3xLayout, badge3xTimes, badge5xEmpty, badge5xLayout, badge5xTimes, badge7xEmpty, badge7xLayout, badge7xTimes, badgesLayout, binding_challengeProgress, countBadges, docsBadge, docsBadgeCount, docsBadgeLabel, testsBadge, testsBadgeCount, testsBadgeLabel, viewAll);
    }
    // Reached only through a break; converts the stored numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
