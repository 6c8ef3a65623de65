/*
 * Binds the forum screen, which has twenty required child views. These include an EditText, three
 * RecyclerViews, two shimmer layouts, two progress bars, six TextViews, several containers and a
 * plain overlay view. inflate builds the tree from R.layout.activity_forum1 and passes its root to
 * bind. bind requires every child and reports the first absent id, in the order the fields are
 * declared. To expose another view, it must be added to the fields, the constructor and bind
 * alike.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

/**
 * Binding for layout activity_forum1.xml.
 */
public final class ActivityForum1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressbarsmallnew;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A separate field from rootView, filled by its own lookup of R.id.rootLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final RecyclerView rvSuggestions;

  /**
   * Two ShimmerFrameLayouts are bound, shimmerLayout and shimmerViewContainer, and bind requires
   * each of them.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Kept as a plain View; callers that need a narrower type must cast it.
   */
  @NonNull
  public final View transOverlay;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvQuotes;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitAi;

  /**
   * Stores the twenty children exactly as bind passes them. Many parameters share a type, so
   * swapping, for example, rvQuestions and rvSuggestions would still compile but would bind the
   * wrong views.
   */
  public ActivityForum1Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentContainer, @NonNull LinearLayout emptyStateLayout, @NonNull EditText etQuestion, @NonNull ImageView ivBackButton, @NonNull LinearLayout llFilter, @NonNull TextView loadingText, @NonNull ProgressBar progressBar, @NonNull ProgressBar progressbarsmallnew, @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout, @NonNull RecyclerView rvQuestions, @NonNull RecyclerView rvSuggestions, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View transOverlay, @NonNull TextView tvAsk, @NonNull TextView tvFilter, @NonNull TextView tvQuotes, @NonNull TextView tvSubmit, @NonNull TextView tvSubmitAi) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.emptyStateLayout = emptyStateLayout;
    this.etQuestion = etQuestion;
    this.ivBackButton = ivBackButton;
    this.llFilter = llFilter;
    this.loadingText = loadingText;
    this.progressBar = progressBar;
    this.progressbarsmallnew = progressbarsmallnew;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.rvQuestions = rvQuestions;
    this.rvSuggestions = rvSuggestions;
    this.shimmerLayout = shimmerLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.transOverlay = transOverlay;
    this.tvAsk = tvAsk;
    this.tvFilter = tvFilter;
    this.tvQuotes = tvQuotes;
    this.tvSubmit = tvSubmit;
    this.tvSubmitAi = tvSubmitAi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForum1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForum1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned and then handed to bind; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_forum1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForum1Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being sought. For example, when a layout lacks shimmerLayout, the first
    // twelve lookups succeed, id is set to R.id.shimmerLayout, the lookup returns null, and the
    // break carries that id to the throw.
    missingId: {
      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.etQuestion;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressbarsmallnew;
      ProgressBar progressbarsmallnew = ViewBindings.findChildViewById(rootView, id);
      if (progressbarsmallnew == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.rvSuggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.transOverlay;
      View transOverlay = ViewBindings.findChildViewById(rootView, id);
      if (transOverlay == null) {
        break missingId;
      }

      id = R.id.tvAsk;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvQuotes;
      TextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotes == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvSubmitAi;
      TextView tvSubmitAi = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitAi == null) {
        break missingId;
      }

      // The three RecyclerViews, six TextViews and two ProgressBars are matched by position alone.
      // The cast requires the layout's top-level view to be a LinearLayout.
      return new ActivityForum1Binding((LinearLayout) rootView, contentContainer, emptyStateLayout, etQuestion, ivBackButton, llFilter, loadingText, progressBar, progressbarsmallnew, recyclerView, rootLayout, rvQuestions, rvSuggestions, shimmerLayout, shimmerViewContainer, transOverlay, tvAsk, tvFilter, tvQuotes, tvSubmit, tvSubmitAi);
    }
    // getResourceName gives the package-qualified name of the absent id, and the
    // NullPointerException carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
