/*
 * Binds the recommended_test layout: a ConstraintLayout root with texts, two RecyclerViews, three
 * cards, several LinearLayouts, a shimmer container and three included layouts that get their own
 * nested bindings. Fifteen views are required, and seven more, from rvRecentlyViewed to vTop, are
 * held as nullable fields. inflate funnels into bind, which checks the required ids in a fixed
 * order, binds each include as soon as its root is found, and calls the full constructor. A second
 * constructor instead takes the seven optional views and looks up the rest itself.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

/**
 * Binding for layout recommended_test.xml.
 */
public final class RecommendedTestBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is public and final, so callers
   * can read it but not replace it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView quotesText;

  /**
   * Nested binding for the included weakTopics layout, built from the view with that id rather
   * than held as a plain view reference; placeholder and infinityBanner work the same way.
   */
  @NonNull
  public final WeakTopicsBinding weakTopics;

  @NonNull
  public final RecyclerView recommendedTestsList;

  @NonNull
  public final RecyclerView popularTestsList;

  @NonNull
  public final PlaceholderBinding placeholder;

  @NonNull
  public final CardView dynamicTestCard;

  @NonNull
  public final CardView markedForReviewCard;

  @NonNull
  public final CardView unAttemptedCard;

  @NonNull
  public final LinearLayout recommendedTestsLayout;

  @NonNull
  public final LinearLayout popularTestsLayout;

  @NonNull
  public final LayoutInfinityBannerBinding infinityBanner;

  @NonNull
  public final TextView popularTestTitle;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * ShimmerFrameLayout comes from the Facebook shimmer library; bind requires it like any other
   * view, so a layout without it cannot be bound.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * The seven nullable fields from here to vTop are never filled by bind, which passes null for
   * each; only the second constructor supplies them, so callers must null-check them before use.
   */
  @Nullable
  public final RecyclerView rvRecentlyViewed;

  @Nullable
  public final TextView ttContinuew;

  @Nullable
  public final TextView ttDocsVids;

  @Nullable
  public final TextView tvViewAllRecent;

  @Nullable
  public final TextView tvViewAllRecent1;

  @Nullable
  public final View vContinueWhereULeft;

  @Nullable
  public final View vTop;

  /**
   * Full constructor used by bind: stores every reference exactly as given and does no lookup of
   * its own.
   */
  public RecommendedTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView quotesText, @NonNull WeakTopicsBinding weakTopics, @NonNull RecyclerView recommendedTestsList, @NonNull RecyclerView popularTestsList, @NonNull PlaceholderBinding placeholder, @NonNull CardView dynamicTestCard, @NonNull CardView markedForReviewCard, @NonNull CardView unAttemptedCard, @NonNull LinearLayout recommendedTestsLayout, @NonNull LinearLayout popularTestsLayout, @NonNull LayoutInfinityBannerBinding infinityBanner, @NonNull TextView popularTestTitle, @NonNull LinearLayout contentLayout, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull LinearLayout noDataLayout, @NonNull RecyclerView rvRecentlyViewed, @NonNull TextView ttContinuew, @NonNull TextView ttDocsVids, @NonNull TextView tvViewAllRecent, @NonNull TextView tvViewAllRecent1, @NonNull View vContinueWhereULeft, @NonNull View vTop) {
    this.rootView = rootView;
    this.quotesText = quotesText;
    this.weakTopics = weakTopics;
    this.recommendedTestsList = recommendedTestsList;
    this.popularTestsList = popularTestsList;
    this.placeholder = placeholder;
    this.dynamicTestCard = dynamicTestCard;
    this.markedForReviewCard = markedForReviewCard;
    this.unAttemptedCard = unAttemptedCard;
    this.recommendedTestsLayout = recommendedTestsLayout;
    this.popularTestsLayout = popularTestsLayout;
    this.infinityBanner = infinityBanner;
    this.popularTestTitle = popularTestTitle;
    this.contentLayout = contentLayout;
    this.shimmerLayout = shimmerLayout;
    this.noDataLayout = noDataLayout;
    this.rvRecentlyViewed = rvRecentlyViewed;
    this.ttContinuew = ttContinuew;
    this.ttDocsVids = ttDocsVids;
    this.tvViewAllRecent = tvViewAllRecent;
    this.tvViewAllRecent1 = tvViewAllRecent1;
    this.vContinueWhereULeft = vContinueWhereULeft;
    this.vTop = vTop;
  }

  /**
   * Alternate constructor for a root that carries the seven optional views: those are stored as
   * passed, and the fifteen required ones are looked up under rootView here with no null check,
   * unlike bind.
   */
  public RecommendedTestBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvRecentlyViewed, @NonNull TextView ttContinuew, @NonNull TextView ttDocsVids, @NonNull TextView tvViewAllRecent, @NonNull TextView tvViewAllRecent1, @NonNull View vContinueWhereULeft, @NonNull View vTop) {
    this.rootView = rootView;
    this.rvRecentlyViewed = rvRecentlyViewed;
    this.ttContinuew = ttContinuew;
    this.ttDocsVids = ttDocsVids;
    this.tvViewAllRecent = tvViewAllRecent;
    this.tvViewAllRecent1 = tvViewAllRecent1;
    this.vContinueWhereULeft = vContinueWhereULeft;
    this.vTop = vTop;
    this.quotesText = ViewBindings.findChildViewById(rootView, R.id.quotesText);
    // Each nested binding is built from the view found by id, so the included layout must already
    // be present under rootView when this constructor runs.
    this.weakTopics = WeakTopicsBinding.bind(ViewBindings.findChildViewById(rootView, R.id.weakTopics));
    this.recommendedTestsList = ViewBindings.findChildViewById(rootView, R.id.recommendedTestsList);
    this.popularTestsList = ViewBindings.findChildViewById(rootView, R.id.popularTestsList);
    this.placeholder = PlaceholderBinding.bind(ViewBindings.findChildViewById(rootView, R.id.placeholder));
    this.dynamicTestCard = ViewBindings.findChildViewById(rootView, R.id.dynamicTestCard);
    this.markedForReviewCard = ViewBindings.findChildViewById(rootView, R.id.markedForReviewCard);
    this.unAttemptedCard = ViewBindings.findChildViewById(rootView, R.id.unAttemptedCard);
    this.recommendedTestsLayout = ViewBindings.findChildViewById(rootView, R.id.recommendedTestsLayout);
    this.popularTestsLayout = ViewBindings.findChildViewById(rootView, R.id.popularTestsLayout);
    this.infinityBanner = LayoutInfinityBannerBinding.bind(ViewBindings.findChildViewById(rootView, R.id.infinityBanner));
    this.popularTestTitle = ViewBindings.findChildViewById(rootView, R.id.popularTestTitle);
    this.contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
    this.shimmerLayout = ViewBindings.findChildViewById(rootView, R.id.shimmerLayout);
    this.noDataLayout = ViewBindings.findChildViewById(rootView, R.id.noDataLayout);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern as the other bindings: parent only supplies layout params during
    // inflation and is added to explicitly afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recommended_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedTestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent id. Because id is reassigned
    // before each lookup, the exception after this block names exactly that view. For example, a
    // layout lacking popularTestsList throws after quotesText, weakTopics and recommendedTestsList
    // were found.
    missingId: {
      id = R.id.quotesText;
      TextView quotesText = ViewBindings.findChildViewById(rootView, id);
      if (quotesText == null) {
        break missingId;
      }

      id = R.id.weakTopics;
      View weakTopics = ViewBindings.findChildViewById(rootView, id);
      if (weakTopics == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root view is found, before the later ids are
      // looked up, so any failure it raises comes before theirs.
      WeakTopicsBinding binding_weakTopics = WeakTopicsBinding.bind(weakTopics);

      id = R.id.recommendedTestsList;
      RecyclerView recommendedTestsList = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTestsList == null) {
        break missingId;
      }

      id = R.id.popularTestsList;
      RecyclerView popularTestsList = ViewBindings.findChildViewById(rootView, id);
      if (popularTestsList == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      PlaceholderBinding binding_placeholder = PlaceholderBinding.bind(placeholder);

      id = R.id.dynamicTestCard;
      CardView dynamicTestCard = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTestCard == null) {
        break missingId;
      }

      id = R.id.markedForReviewCard;
      CardView markedForReviewCard = ViewBindings.findChildViewById(rootView, id);
      if (markedForReviewCard == null) {
        break missingId;
      }

      id = R.id.unAttemptedCard;
      CardView unAttemptedCard = ViewBindings.findChildViewById(rootView, id);
      if (unAttemptedCard == null) {
        break missingId;
      }

      id = R.id.recommendedTestsLayout;
      LinearLayout recommendedTestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTestsLayout == null) {
        break missingId;
      }

      id = R.id.popularTestsLayout;
      LinearLayout popularTestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularTestsLayout == null) {
        break missingId;
      }

      id = R.id.infinityBanner;
      View infinityBanner = ViewBindings.findChildViewById(rootView, id);
      if (infinityBanner == null) {
        break missingId;
      }
      LayoutInfinityBannerBinding binding_infinityBanner = LayoutInfinityBannerBinding.bind(infinityBanner);

      id = R.id.popularTestTitle;
      TextView popularTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularTestTitle == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // These seven locals are always null at this point; bind has no lookup for them, so a
      // binding made here never exposes those views.
      RecyclerView rvRecentlyViewed = null;
      TextView ttContinuew = null;
      TextView ttDocsVids = null;
      TextView tvViewAllRecent = null;
      TextView tvViewAllRecent1 = null;
      View vContinueWhereULeft = null;
      View vTop = null;
      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new RecommendedTestBinding((ConstraintLayout) rootView, quotesText, binding_weakTopics, recommendedTestsList, popularTestsList, binding_placeholder, dynamicTestCard, markedForReviewCard, unAttemptedCard, recommendedTestsLayout, popularTestsLayout, binding_infinityBanner, popularTestTitle, contentLayout, shimmerLayout, noDataLayout, rvRecentlyViewed, ttContinuew, ttDocsVids, tvViewAllRecent, tvViewAllRecent1, vContinueWhereULeft, vTop);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message;
    // reaching this line means one required view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
