/*
 * Gives typed access to the comparison screen's views: follower and following cards with their
 * value texts, a swipe-refresh container, an included banner, a set of ImageViews and a spacer.
 * Both inflate overloads end in bind. bind requires every child id and throws a
 * NullPointerException naming the first one it cannot find. The two public constructors assign the
 * same fields and differ only in parameter order; bind uses the first one. getInfinity returns the
 * same object as the infinityBinding field.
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
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout fragment_comparison.xml.
 */
public final class FragmentComparisonBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it and every id lookup in bind searches beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cvFollowers;

  @NonNull
  public final CardView cvFollowing;

  @NonNull
  public final TextView tvFollowersValue;

  @NonNull
  public final TextView tvFollowingValue;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Wraps the included view whose id is infinity, not infinityBinding, so a search by this field's
   * name finds no id.
   */
  @NonNull
  public final InfinityBanner3Binding infinityBinding;

  @NonNull
  public final ImageView ivAverageAccuracy;

  @NonNull
  public final ImageView ivAveragePercentage;

  @NonNull
  public final ImageView ivAveragePercentile;

  @NonNull
  public final ImageView ivAverageRank;

  @NonNull
  public final ImageView ivCorrectAnswers;

  @NonNull
  public final ImageView ivDocumentsRated;

  @NonNull
  public final ImageView ivDocumentsRead;

  @NonNull
  public final ImageView ivImageFollowing;

  @NonNull
  public final ImageView ivImageFollwers;

  @NonNull
  public final ImageView ivTestAttempted;

  @NonNull
  public final ImageView ivTotalAnswers;

  @NonNull
  public final ImageView ivTotalUpvotes;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final View space;

  /**
   * Parameter order matches the lookup order in bind, which calls this constructor.
   */
  public FragmentComparisonBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvFollowers, @NonNull CardView cvFollowing, @NonNull TextView tvFollowersValue, @NonNull TextView tvFollowingValue, @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull InfinityBanner3Binding infinityBinding, @NonNull ImageView ivAverageAccuracy, @NonNull ImageView ivAveragePercentage, @NonNull ImageView ivAveragePercentile, @NonNull ImageView ivAverageRank, @NonNull ImageView ivCorrectAnswers, @NonNull ImageView ivDocumentsRated, @NonNull ImageView ivDocumentsRead, @NonNull ImageView ivImageFollowing, @NonNull ImageView ivImageFollwers, @NonNull ImageView ivTestAttempted, @NonNull ImageView ivTotalAnswers, @NonNull ImageView ivTotalUpvotes, @NonNull ImageView ivUserLevel, @NonNull View space) {
    this.rootView = rootView;
    this.cvFollowers = cvFollowers;
    this.cvFollowing = cvFollowing;
    this.tvFollowersValue = tvFollowersValue;
    this.tvFollowingValue = tvFollowingValue;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.infinityBinding = infinityBinding;
    this.ivAverageAccuracy = ivAverageAccuracy;
    this.ivAveragePercentage = ivAveragePercentage;
    this.ivAveragePercentile = ivAveragePercentile;
    this.ivAverageRank = ivAverageRank;
    this.ivCorrectAnswers = ivCorrectAnswers;
    this.ivDocumentsRated = ivDocumentsRated;
    this.ivDocumentsRead = ivDocumentsRead;
    this.ivImageFollowing = ivImageFollowing;
    this.ivImageFollwers = ivImageFollwers;
    this.ivTestAttempted = ivTestAttempted;
    this.ivTotalAnswers = ivTotalAnswers;
    this.ivTotalUpvotes = ivTotalUpvotes;
    this.ivUserLevel = ivUserLevel;
    this.space = space;
  }

  /**
   * Takes the same fields with parameters sorted alphabetically by name. Neighbouring arguments of
   * the same type, such as the ImageViews, can be swapped without a compile error, so callers must
   * match each argument to its name.
   */
  public FragmentComparisonBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvFollowers, @NonNull CardView cvFollowing, @NonNull InfinityBanner3Binding infinityBinding, @NonNull ImageView ivAverageAccuracy, @NonNull ImageView ivAveragePercentage, @NonNull ImageView ivAveragePercentile, @NonNull ImageView ivAverageRank, @NonNull ImageView ivCorrectAnswers, @NonNull ImageView ivDocumentsRated, @NonNull ImageView ivDocumentsRead, @NonNull ImageView ivImageFollowing, @NonNull ImageView ivImageFollwers, @NonNull ImageView ivTestAttempted, @NonNull ImageView ivTotalAnswers, @NonNull ImageView ivTotalUpvotes, @NonNull ImageView ivUserLevel, @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull View space, @NonNull TextView tvFollowersValue, @NonNull TextView tvFollowingValue) {
    this.rootView = rootView;
    this.cvFollowers = cvFollowers;
    this.cvFollowing = cvFollowing;
    this.infinityBinding = infinityBinding;
    this.ivAverageAccuracy = ivAverageAccuracy;
    this.ivAveragePercentage = ivAveragePercentage;
    this.ivAveragePercentile = ivAveragePercentile;
    this.ivAverageRank = ivAverageRank;
    this.ivCorrectAnswers = ivCorrectAnswers;
    this.ivDocumentsRated = ivDocumentsRated;
    this.ivDocumentsRead = ivDocumentsRead;
    this.ivImageFollowing = ivImageFollowing;
    this.ivImageFollwers = ivImageFollwers;
    this.ivTestAttempted = ivTestAttempted;
    this.ivTotalAnswers = ivTotalAnswers;
    this.ivTotalUpvotes = ivTotalUpvotes;
    this.ivUserLevel = ivUserLevel;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.space = space;
    this.tvFollowersValue = tvFollowersValue;
    this.tvFollowingValue = tvFollowingValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent supplies only layout parameters; the view is added below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComparisonBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the current view id, so after a break it names the view
    // that was not found.
    int id;
    // Any break leaves this block and falls through to the throw; the return at its end runs only
    // when all lookups succeed.
    missingId: {
      id = R.id.cvFollowers;
      CardView cvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (cvFollowers == null) {
        break missingId;
      }

      id = R.id.cvFollowing;
      CardView cvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (cvFollowing == null) {
        break missingId;
      }

      id = R.id.tvFollowersValue;
      TextView tvFollowersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersValue == null) {
        break missingId;
      }

      id = R.id.tvFollowingValue;
      TextView tvFollowingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingValue == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      // The included banner is the one entry whose id differs from its field name;
      // InfinityBanner3Binding.bind resolves that layout's children before the next id is tried.
      id = R.id.infinity;
      View infinity = ViewBindings.findChildViewById(rootView, id);
      if (infinity == null) {
        break missingId;
      }
      InfinityBanner3Binding binding_infinityBinding = InfinityBanner3Binding.bind(infinity);

      id = R.id.ivAverageAccuracy;
      ImageView ivAverageAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (ivAverageAccuracy == null) {
        break missingId;
      }

      id = R.id.ivAveragePercentage;
      ImageView ivAveragePercentage = ViewBindings.findChildViewById(rootView, id);
      if (ivAveragePercentage == null) {
        break missingId;
      }

      id = R.id.ivAveragePercentile;
      ImageView ivAveragePercentile = ViewBindings.findChildViewById(rootView, id);
      if (ivAveragePercentile == null) {
        break missingId;
      }

      id = R.id.ivAverageRank;
      ImageView ivAverageRank = ViewBindings.findChildViewById(rootView, id);
      if (ivAverageRank == null) {
        break missingId;
      }

      id = R.id.ivCorrectAnswers;
      ImageView ivCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.ivDocumentsRated;
      ImageView ivDocumentsRated = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentsRated == null) {
        break missingId;
      }

      id = R.id.ivDocumentsRead;
      ImageView ivDocumentsRead = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentsRead == null) {
        break missingId;
      }

      id = R.id.ivImageFollowing;
      ImageView ivImageFollowing = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFollowing == null) {
        break missingId;
      }

      id = R.id.ivImageFollwers;
      ImageView ivImageFollwers = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFollwers == null) {
        break missingId;
      }

      id = R.id.ivTestAttempted;
      ImageView ivTestAttempted = ViewBindings.findChildViewById(rootView, id);
      if (ivTestAttempted == null) {
        break missingId;
      }

      id = R.id.ivTotalAnswers;
      ImageView ivTotalAnswers = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalAnswers == null) {
        break missingId;
      }

      id = R.id.ivTotalUpvotes;
      ImageView ivTotalUpvotes = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalUpvotes == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast requires the root of fragment_comparison to be a RelativeLayout, or a
      // ClassCastException is thrown.
      return new FragmentComparisonBinding((RelativeLayout) rootView, cvFollowers, cvFollowing, tvFollowersValue, tvFollowingValue, mSwipeRefreshLayout, binding_infinityBinding, ivAverageAccuracy, ivAveragePercentage, ivAveragePercentile, ivAverageRank, ivCorrectAnswers, ivDocumentsRated, ivDocumentsRead, ivImageFollowing, ivImageFollwers, ivTestAttempted, ivTotalAnswers, ivTotalUpvotes, ivUserLevel, space);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The included infinity banner (layout id infinity). */
  public InfinityBanner3Binding getInfinity() {
    return infinityBinding;
  }
}
