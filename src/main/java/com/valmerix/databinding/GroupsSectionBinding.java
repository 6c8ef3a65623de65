/*
 * Binds the groups section layout, keeping header, banner, list and text views plus two nested
 * bindings for included blocks in final fields. inflate loads the layout and passes its root to
 * bind. bind finds every view by ID, wraps the llOptions view with ShareDialogBinding.bind and the
 * llReward view with EmptyStateBinding.bind, and passes them with the root to the full
 * constructor. A second, shorter constructor takes eight values from the caller and looks the rest
 * up itself without checking them. getLlOptions and getLlReward hand back the two nested bindings.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout groups_section.xml.
 */
public final class GroupsSectionBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind looks up rootLayout as its own view by ID under this root,
   * while the shorter constructor sets rootLayout to this root itself.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvViewMoreCategories;

  @NonNull
  public final LinearLayout learnEarnBanner;

  @NonNull
  public final LinearLayout llCreateGroup;

  @NonNull
  public final LinearLayout perMonthBanner;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTopQuestions;

  @NonNull
  public final TextView tvViewallBuyTogether;

  @NonNull
  public final View videoTab1;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout llPackages;

  @NonNull
  public final TextView tvViewAll;

  public final ImageView ivMore;

  /**
   * Nested binding built from the view with ID llOptions. getLlOptions returns this same
   * reference.
   */
  public final ShareDialogBinding optionsBinding;

  public final EmptyStateBinding rewardBinding;

  public final ListView lvGroups;

  public final View studyGroupV;

  public final TextView tvRewards;

  /**
   * Full constructor used by bind. It only stores the arguments, which come in the same order as
   * bind's lookups.
   */
  public GroupsSectionBinding(@NonNull LinearLayout rootView, @NonNull CardView cvViewMoreCategories, @NonNull LinearLayout learnEarnBanner, @NonNull LinearLayout llCreateGroup, @NonNull LinearLayout perMonthBanner, @NonNull CardView rootCard, @NonNull FrameLayout rootContainer, @NonNull LinearLayout rootLayout, @NonNull TextView tvTopQuestions, @NonNull TextView tvViewallBuyTogether, @NonNull View videoTab1, @NonNull LinearLayout contentLayout, @NonNull LinearLayout llPackages, @NonNull TextView tvViewAll, @NonNull ImageView ivMore, @NonNull ShareDialogBinding optionsBinding, @NonNull EmptyStateBinding rewardBinding, @NonNull ListView lvGroups, @NonNull View studyGroupV, @NonNull TextView tvRewards) {
    this.rootView = rootView;
    this.cvViewMoreCategories = cvViewMoreCategories;
    this.learnEarnBanner = learnEarnBanner;
    this.llCreateGroup = llCreateGroup;
    this.perMonthBanner = perMonthBanner;
    this.rootCard = rootCard;
    this.rootContainer = rootContainer;
    this.rootLayout = rootLayout;
    this.tvTopQuestions = tvTopQuestions;
    this.tvViewallBuyTogether = tvViewallBuyTogether;
    this.videoTab1 = videoTab1;
    this.contentLayout = contentLayout;
    this.llPackages = llPackages;
    this.tvViewAll = tvViewAll;
    this.ivMore = ivMore;
    this.optionsBinding = optionsBinding;
    this.rewardBinding = rewardBinding;
    this.lvGroups = lvGroups;
    this.studyGroupV = studyGroupV;
    this.tvRewards = tvRewards;
  }

  /**
   * Shorter constructor: it stores the eight given values, then looks up the other eleven views
   * under rootView by ID. Its argument order differs from the full constructor, with tvViewAll
   * last. None of these lookups are checked, so a view that is not found leaves its field null.
   */
  public GroupsSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore, @NonNull ShareDialogBinding optionsBinding, @NonNull EmptyStateBinding rewardBinding, @NonNull ListView lvGroups, @NonNull View studyGroupV, @NonNull TextView tvRewards, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.optionsBinding = optionsBinding;
    this.rewardBinding = rewardBinding;
    this.lvGroups = lvGroups;
    this.studyGroupV = studyGroupV;
    this.tvRewards = tvRewards;
    this.tvViewAll = tvViewAll;
    this.cvViewMoreCategories = ViewBindings.findChildViewById(rootView, R.id.cvViewMoreCategories);
    this.learnEarnBanner = ViewBindings.findChildViewById(rootView, R.id.learnEarnBanner);
    this.llCreateGroup = ViewBindings.findChildViewById(rootView, R.id.llCreateGroup);
    this.perMonthBanner = ViewBindings.findChildViewById(rootView, R.id.perMonthBanner);
    this.rootCard = ViewBindings.findChildViewById(rootView, R.id.rootCard);
    this.rootContainer = ViewBindings.findChildViewById(rootView, R.id.rootContainer);
    // Here rootLayout is the root itself, whereas bind finds a separate view by the rootLayout ID.
    this.rootLayout = rootView;
    this.tvTopQuestions = ViewBindings.findChildViewById(rootView, R.id.tvTopQuestions);
    this.tvViewallBuyTogether = ViewBindings.findChildViewById(rootView, R.id.tvViewallBuyTogether);
    this.videoTab1 = ViewBindings.findChildViewById(rootView, R.id.videoTab1);
    this.contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
    this.llPackages = ViewBindings.findChildViewById(rootView, R.id.llPackages);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater never attaches, and attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.groups_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupsSectionBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups run in field order, each recording its ID in id first, so the exception
    // below names the first miss. For example, if every view through ivMore is found but llOptions
    // is not, id holds R.id.llOptions and neither nested binding is built.
    missingId: {
      id = R.id.cvViewMoreCategories;
      CardView cvViewMoreCategories = ViewBindings.findChildViewById(rootView, id);
      if (cvViewMoreCategories == null) {
        break missingId;
      }

      id = R.id.learnEarnBanner;
      LinearLayout learnEarnBanner = ViewBindings.findChildViewById(rootView, id);
      if (learnEarnBanner == null) {
        break missingId;
      }

      id = R.id.llCreateGroup;
      LinearLayout llCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (llCreateGroup == null) {
        break missingId;
      }

      id = R.id.perMonthBanner;
      LinearLayout perMonthBanner = ViewBindings.findChildViewById(rootView, id);
      if (perMonthBanner == null) {
        break missingId;
      }

      id = R.id.rootCard;
      CardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvTopQuestions;
      TextView tvTopQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvTopQuestions == null) {
        break missingId;
      }

      id = R.id.tvViewallBuyTogether;
      TextView tvViewallBuyTogether = ViewBindings.findChildViewById(rootView, id);
      if (tvViewallBuyTogether == null) {
        break missingId;
      }

      id = R.id.videoTab1;
      View videoTab1 = ViewBindings.findChildViewById(rootView, id);
      if (videoTab1 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.llPackages;
      LinearLayout llPackages = ViewBindings.findChildViewById(rootView, id);
      if (llPackages == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llOptions;
      View llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }
      // The include is bound only after its view is found, so ShareDialogBinding.bind is never
      // called with null here. Any exception it throws propagates out of this method.
      ShareDialogBinding binding_optionsBinding = ShareDialogBinding.bind(llOptions);

      id = R.id.llReward;
      View llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }
      // Same pattern for the llReward block, wrapped by EmptyStateBinding.bind.
      EmptyStateBinding binding_rewardBinding = EmptyStateBinding.bind(llReward);

      id = R.id.lvGroups;
      ListView lvGroups = ViewBindings.findChildViewById(rootView, id);
      if (lvGroups == null) {
        break missingId;
      }

      id = R.id.studyGroupV;
      View studyGroupV = ViewBindings.findChildViewById(rootView, id);
      if (studyGroupV == null) {
        break missingId;
      }

      id = R.id.tvRewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GroupsSectionBinding((LinearLayout) rootView, cvViewMoreCategories, learnEarnBanner, llCreateGroup, perMonthBanner, rootCard, rootContainer, rootLayout, tvTopQuestions, tvViewallBuyTogether, videoTab1, contentLayout, llPackages, tvViewAll, ivMore, binding_optionsBinding, binding_rewardBinding, lvGroups, studyGroupV, tvRewards);
    }
    // Reached only by a break. getResourceName gives the full package:type/entry name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The feed header's options include. */
  public ShareDialogBinding getLlOptions() {
    // Same reference as the public optionsBinding field; nothing new is built on each call.
    return optionsBinding;
  }

  /** The feed header's rewards include. */
  public EmptyStateBinding getLlReward() {
    // Same reference as the public rewardBinding field.
    return rewardBinding;
  }
}
