/*
 * Holds typed references to the views of the fragment_recommended_doc layout: a LinearLayout root
 * containing two LinearLayout sections, each with a RecyclerView. inflate builds the view tree and
 * hands it to bind. bind looks up all four child views by ID, then either returns a binding or
 * throws, naming the first ID it could not find. Callers then reach the views through the public
 * fields, and the root through getRoot.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * Binding for layout fragment_recommended_doc: the recommended page's trending contents and
 * recommended tests sections.
 */
public final class FragmentRecommendedDocBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout llTrending;
  @NonNull
  public final RecyclerView rvTrending;
  @NonNull
  public final LinearLayout llRecommendedTests;
  @NonNull
  public final RecyclerView rvRecommendedTests;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentRecommendedDocBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTrending,
      @NonNull RecyclerView rvTrending, @NonNull LinearLayout llRecommendedTests,
      @NonNull RecyclerView rvRecommendedTests) {
    this.rootView = rootView;
    this.llTrending = llTrending;
    this.rvTrending = rvTrending;
    this.llRecommendedTests = llRecommendedTests;
    this.rvRecommendedTests = rvRecommendedTests;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given: the parent only supplies
    // layout params here, and with true the inflater would return the parent instead of this
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_recommended_doc, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedDocBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID it was looking
    // for, so the code after the block can report exactly that view.
    missingId: {
      id = R.id.llTrending;
      LinearLayout llTrending = ViewBindings.findChildViewById(rootView, id);
      if (llTrending == null) {
        break missingId;
      }
      id = R.id.rvTrending;
      RecyclerView rvTrending = ViewBindings.findChildViewById(rootView, id);
      if (rvTrending == null) {
        break missingId;
      }
      id = R.id.llRecommendedTests;
      LinearLayout llRecommendedTests = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendedTests == null) {
        break missingId;
      }
      id = R.id.rvRecommendedTests;
      RecyclerView rvRecommendedTests = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedTests == null) {
        break missingId;
      }
      return new FragmentRecommendedDocBinding((LinearLayout) rootView, llTrending, rvTrending,
          llRecommendedTests, rvRecommendedTests);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/rvTrending for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
