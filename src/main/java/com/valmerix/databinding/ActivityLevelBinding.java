/*
 * Binds activity_level, a screen with three included layouts (latstAchievments, placeholder,
 * toolbar) wrapped in nested bindings, plus cards, containers, text views and a
 * SwipeRefreshLayout. bind walks the ids in declaration order; for each include it finds the
 * include root and hands it to that nested binding's bind, which resolves the included layout's
 * own views. A missing view at either level stops construction with a NullPointerException, so a
 * returned binding has every field set. Nested bindings are created as soon as their root is
 * found, before later outer ids are checked.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout activity_level.xml.
 */
public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvInfinityBonus;

  /**
   * Wraps the root found under R.id.latstAchievments, so the included layout's inner views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final LatstAchievmentsBinding latstAchievments;

  @NonNull
  public final LinearLayout llInfinityBonus;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Nested binding for the placeholder include, built from the view found under R.id.placeholder.
   */
  @NonNull
  public final PlaceholderBinding placeholder;

  @NonNull
  public final RelativeLayout rlCorrectAnswer;

  @NonNull
  public final RelativeLayout rlJoiningBonus;

  @NonNull
  public final RelativeLayout rlLearning;

  @NonNull
  public final RelativeLayout rlUpvotes;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvCorrectAnswerText;

  @NonNull
  public final TextView tvCorrectAnswerValue;

  @NonNull
  public final TextView tvInfinityBonus;

  @NonNull
  public final TextView tvLearningMinutesText;

  @NonNull
  public final TextView tvLearningMinutesValue;

  @NonNull
  public final TextView tvTotalLevel;

  @NonNull
  public final TextView tvUpvoteValue;

  @NonNull
  public final TextView tvUpvoteValueText;

  public ActivityLevelBinding(@NonNull LinearLayout rootView, @NonNull CardView cvInfinityBonus, @NonNull LatstAchievmentsBinding latstAchievments, @NonNull LinearLayout llInfinityBonus, @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull PlaceholderBinding placeholder, @NonNull RelativeLayout rlCorrectAnswer, @NonNull RelativeLayout rlJoiningBonus, @NonNull RelativeLayout rlLearning, @NonNull RelativeLayout rlUpvotes, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvCorrectAnswerText, @NonNull TextView tvCorrectAnswerValue, @NonNull TextView tvInfinityBonus, @NonNull TextView tvLearningMinutesText, @NonNull TextView tvLearningMinutesValue, @NonNull TextView tvTotalLevel, @NonNull TextView tvUpvoteValue, @NonNull TextView tvUpvoteValueText) {
    this.rootView = rootView;
    this.cvInfinityBonus = cvInfinityBonus;
    this.latstAchievments = latstAchievments;
    this.llInfinityBonus = llInfinityBonus;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.placeholder = placeholder;
    this.rlCorrectAnswer = rlCorrectAnswer;
    this.rlJoiningBonus = rlJoiningBonus;
    this.rlLearning = rlLearning;
    this.rlUpvotes = rlUpvotes;
    this.toolbar = toolbar;
    this.tvCorrectAnswerText = tvCorrectAnswerText;
    this.tvCorrectAnswerValue = tvCorrectAnswerValue;
    this.tvInfinityBonus = tvInfinityBonus;
    this.tvLearningMinutesText = tvLearningMinutesText;
    this.tvLearningMinutesValue = tvLearningMinutesValue;
    this.tvTotalLevel = tvTotalLevel;
    this.tvUpvoteValue = tvUpvoteValue;
    this.tvUpvoteValueText = tvUpvoteValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind always receives the layout's own root; the parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break out of this block leaves id holding the view that was
    // missing, which the error path then names.
    missingId: {
      id = R.id.cvInfinityBonus;
      CardView cvInfinityBonus = ViewBindings.findChildViewById(rootView, id);
      if (cvInfinityBonus == null) {
        break missingId;
      }

      id = R.id.latstAchievments;
      // The include's root is what this lookup finds; LatstAchievmentsBinding.bind then resolves
      // the inner views and may throw for one missing there, before any of the remaining outer ids
      // are checked.
      View latstAchievments = ViewBindings.findChildViewById(rootView, id);
      if (latstAchievments == null) {
        break missingId;
      }
      LatstAchievmentsBinding binding_latstAchievments = LatstAchievmentsBinding.bind(latstAchievments);

      id = R.id.llInfinityBonus;
      LinearLayout llInfinityBonus = ViewBindings.findChildViewById(rootView, id);
      if (llInfinityBonus == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // Same pattern as latstAchievments: find the include root, then let PlaceholderBinding
      // resolve its inner views.
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      PlaceholderBinding binding_placeholder = PlaceholderBinding.bind(placeholder);

      id = R.id.rlCorrectAnswer;
      RelativeLayout rlCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.rlJoiningBonus;
      RelativeLayout rlJoiningBonus = ViewBindings.findChildViewById(rootView, id);
      if (rlJoiningBonus == null) {
        break missingId;
      }

      id = R.id.rlLearning;
      RelativeLayout rlLearning = ViewBindings.findChildViewById(rootView, id);
      if (rlLearning == null) {
        break missingId;
      }

      id = R.id.rlUpvotes;
      RelativeLayout rlUpvotes = ViewBindings.findChildViewById(rootView, id);
      if (rlUpvotes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same LayoutToolbarBinding type that ActivityGroupDetailBinding holds, built from this
      // layout's own toolbar include.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvCorrectAnswerText;
      TextView tvCorrectAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswerText == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswerValue;
      TextView tvCorrectAnswerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswerValue == null) {
        break missingId;
      }

      id = R.id.tvInfinityBonus;
      TextView tvInfinityBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvInfinityBonus == null) {
        break missingId;
      }

      id = R.id.tvLearningMinutesText;
      TextView tvLearningMinutesText = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningMinutesText == null) {
        break missingId;
      }

      id = R.id.tvLearningMinutesValue;
      TextView tvLearningMinutesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningMinutesValue == null) {
        break missingId;
      }

      id = R.id.tvTotalLevel;
      TextView tvTotalLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLevel == null) {
        break missingId;
      }

      id = R.id.tvUpvoteValue;
      TextView tvUpvoteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpvoteValue == null) {
        break missingId;
      }

      id = R.id.tvUpvoteValueText;
      TextView tvUpvoteValueText = ViewBindings.findChildViewById(rootView, id);
      if (tvUpvoteValueText == null) {
        break missingId;
      }

      // All 18 lookups passed. The arguments must follow the constructor's parameter order; four
      // RelativeLayouts and eight TextViews sit next to each other, so a swapped pair would still
      // compile and silently bind the wrong view.
      return new ActivityLevelBinding((LinearLayout) rootView, cvInfinityBonus, binding_latstAchievments, llInfinityBonus, mSwipeRefreshLayout, binding_placeholder, rlCorrectAnswer, rlJoiningBonus, rlLearning, rlUpvotes, binding_toolbar, tvCorrectAnswerText, tvCorrectAnswerValue, tvInfinityBonus, tvLearningMinutesText, tvLearningMinutesValue, tvTotalLevel, tvUpvoteValue, tvUpvoteValueText);
    }
    // A missing tvTotalLevel, for example, ends the message with ":id/tvTotalLevel" after the
    // package prefix; only the first missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
