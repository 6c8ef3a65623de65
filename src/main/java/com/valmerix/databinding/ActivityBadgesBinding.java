/*
 * Binds a badges screen layout, exposing the LinearLayout root and 28 required child views: eleven
 * LinearLayouts, eight TextViews and nine plain Views. bind looks them up one id at a time in the
 * declared order and returns a binding only when every one exists. The first id it cannot find
 * ends the search and is reported in a NullPointerException. inflate creates the layout
 * unattached, optionally adds it to the parent, and delegates to bind, so inflated and bound
 * instances share the same checks. The constructor copies its arguments into final fields without
 * checking them.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout activity_badges.xml.
 */
public final class ActivityBadgesBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns: the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * One of eleven LinearLayout fields. bind requires a LinearLayout, or a subclass of it, under
   * R.id.lr100DocsPrgrsbadge and fails otherwise.
   */
  @NonNull
  public final LinearLayout lr100DocsPrgrsbadge;

  @NonNull
  public final LinearLayout lr100TestsPrgrsbadge;

  @NonNull
  public final LinearLayout lr10DocsPrgrsbadge;

  @NonNull
  public final LinearLayout lr10TestsPrgrsbadge;

  @NonNull
  public final LinearLayout lr3x;

  @NonNull
  public final LinearLayout lr50DocsPrgrsbadge;

  @NonNull
  public final LinearLayout lr50TestsPrgrsbadge;

  @NonNull
  public final LinearLayout lr5x;

  @NonNull
  public final LinearLayout lr7x;

  @NonNull
  public final LinearLayout lrDocadge;

  @NonNull
  public final LinearLayout lrTestsbadge;

  /**
   * These are TextView fields. A view of an unrelated class under one of these ids makes bind
   * throw a ClassCastException at its lookup.
   */
  @NonNull
  public final TextView tvDocCount1;

  @NonNull
  public final TextView tvDocCount2;

  @NonNull
  public final TextView tvTestCount1;

  @NonNull
  public final TextView tvTestCount2;

  @NonNull
  public final TextView tvltsachvmntTitle;

  @NonNull
  public final TextView tx3X;

  @NonNull
  public final TextView tx5X;

  @NonNull
  public final TextView tx7X;

  /**
   * Typed as plain View, so any view class under these ids is accepted; only a missing id fails.
   */
  @NonNull
  public final View v100prgrssDoc;

  @NonNull
  public final View v100prgrssTest;

  @NonNull
  public final View v10prgresDoc;

  @NonNull
  public final View v10prgrssTest;

  @NonNull
  public final View v3x;

  @NonNull
  public final View v50prgrssDoc;

  @NonNull
  public final View v50prgrssTest;

  @NonNull
  public final View v5x;

  @NonNull
  public final View v7x;

  /**
   * Takes the root and then the 28 children in the order bind passes them. Because several
   * parameters share a type, the order here and the order in bind's call must change together.
   */
  public ActivityBadgesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lr100DocsPrgrsbadge, @NonNull LinearLayout lr100TestsPrgrsbadge, @NonNull LinearLayout lr10DocsPrgrsbadge, @NonNull LinearLayout lr10TestsPrgrsbadge, @NonNull LinearLayout lr3x, @NonNull LinearLayout lr50DocsPrgrsbadge, @NonNull LinearLayout lr50TestsPrgrsbadge, @NonNull LinearLayout lr5x, @NonNull LinearLayout lr7x, @NonNull LinearLayout lrDocadge, @NonNull LinearLayout lrTestsbadge, @NonNull TextView tvDocCount1, @NonNull TextView tvDocCount2, @NonNull TextView tvTestCount1, @NonNull TextView tvTestCount2, @NonNull TextView tvltsachvmntTitle, @NonNull TextView tx3X, @NonNull TextView tx5X, @NonNull TextView tx7X, @NonNull View v100prgrssDoc, @NonNull View v100prgrssTest, @NonNull View v10prgresDoc, @NonNull View v10prgrssTest, @NonNull View v3x, @NonNull View v50prgrssDoc, @NonNull View v50prgrssTest, @NonNull View v5x, @NonNull View v7x) {
    this.rootView = rootView;
    this.lr100DocsPrgrsbadge = lr100DocsPrgrsbadge;
    this.lr100TestsPrgrsbadge = lr100TestsPrgrsbadge;
    this.lr10DocsPrgrsbadge = lr10DocsPrgrsbadge;
    this.lr10TestsPrgrsbadge = lr10TestsPrgrsbadge;
    this.lr3x = lr3x;
    this.lr50DocsPrgrsbadge = lr50DocsPrgrsbadge;
    this.lr50TestsPrgrsbadge = lr50TestsPrgrsbadge;
    this.lr5x = lr5x;
    this.lr7x = lr7x;
    this.lrDocadge = lrDocadge;
    this.lrTestsbadge = lrTestsbadge;
    this.tvDocCount1 = tvDocCount1;
    this.tvDocCount2 = tvDocCount2;
    this.tvTestCount1 = tvTestCount1;
    this.tvTestCount2 = tvTestCount2;
    this.tvltsachvmntTitle = tvltsachvmntTitle;
    this.tx3X = tx3X;
    this.tx5X = tx5X;
    this.tx7X = tx7X;
    this.v100prgrssDoc = v100prgrssDoc;
    this.v100prgrssTest = v100prgrssTest;
    this.v10prgresDoc = v10prgresDoc;
    this.v10prgrssTest = v10prgrssTest;
    this.v3x = v3x;
    this.v50prgrssDoc = v50prgrssDoc;
    this.v50prgrssTest = v50prgrssTest;
    this.v5x = v5x;
    this.v7x = v7x;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_badges, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgesBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Each lookup that returns null breaks out of this labelled block to the throw below. The
    // return inside runs only when all 28 lookups succeeded.
    missingId: {
      // This is the first of the 28 lookups. If this id is absent, no later id is checked and the
      // error names lr100DocsPrgrsbadge.
      id = R.id.lr100DocsPrgrsbadge;
      LinearLayout lr100DocsPrgrsbadge = ViewBindings.findChildViewById(rootView, id);
      if (lr100DocsPrgrsbadge == null) {
        break missingId;
      }

      // The second lookup, reached only when lr100DocsPrgrsbadge was found.
      id = R.id.lr100TestsPrgrsbadge;
      LinearLayout lr100TestsPrgrsbadge = ViewBindings.findChildViewById(rootView, id);
      if (lr100TestsPrgrsbadge == null) {
        break missingId;
      }

      id = R.id.lr10DocsPrgrsbadge;
      LinearLayout lr10DocsPrgrsbadge = ViewBindings.findChildViewById(rootView, id);
      if (lr10DocsPrgrsbadge == null) {
        break missingId;
      }

      id = R.id.lr10TestsPrgrsbadge;
      LinearLayout lr10TestsPrgrsbadge = ViewBindings.findChildViewById(rootView, id);
      if (lr10TestsPrgrsbadge == null) {
        break missingId;
      }

      // Lookups run in declared order, so a layout lacking both lr3x and v3x reports lr3x, which
      // is checked earlier.
      id = R.id.lr3x;
      LinearLayout lr3x = ViewBindings.findChildViewById(rootView, id);
      if (lr3x == null) {
        break missingId;
      }

      id = R.id.lr50DocsPrgrsbadge;
      LinearLayout lr50DocsPrgrsbadge = ViewBindings.findChildViewById(rootView, id);
      if (lr50DocsPrgrsbadge == null) {
        break missingId;
      }

      id = R.id.lr50TestsPrgrsbadge;
      LinearLayout lr50TestsPrgrsbadge = ViewBindings.findChildViewById(rootView, id);
      if (lr50TestsPrgrsbadge == null) {
        break missingId;
      }

      id = R.id.lr5x;
      LinearLayout lr5x = ViewBindings.findChildViewById(rootView, id);
      if (lr5x == null) {
        break missingId;
      }

      id = R.id.lr7x;
      LinearLayout lr7x = ViewBindings.findChildViewById(rootView, id);
      if (lr7x == null) {
        break missingId;
      }

      id = R.id.lrDocadge;
      LinearLayout lrDocadge = ViewBindings.findChildViewById(rootView, id);
      if (lrDocadge == null) {
        break missingId;
      }

      id = R.id.lrTestsbadge;
      LinearLayout lrTestsbadge = ViewBindings.findChildViewById(rootView, id);
      if (lrTestsbadge == null) {
        break missingId;
      }

      // The TextViews are looked up from here. The assignment casts each result, so a wrong class
      // under the id throws a ClassCastException rather than taking the missing-id path.
      id = R.id.tvDocCount1;
      TextView tvDocCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocCount1 == null) {
        break missingId;
      }

      id = R.id.tvDocCount2;
      TextView tvDocCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocCount2 == null) {
        break missingId;
      }

      id = R.id.tvTestCount1;
      TextView tvTestCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCount1 == null) {
        break missingId;
      }

      id = R.id.tvTestCount2;
      TextView tvTestCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCount2 == null) {
        break missingId;
      }

      id = R.id.tvltsachvmntTitle;
      TextView tvltsachvmntTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvltsachvmntTitle == null) {
        break missingId;
      }

      id = R.id.tx3X;
      TextView tx3X = ViewBindings.findChildViewById(rootView, id);
      if (tx3X == null) {
        break missingId;
      }

      id = R.id.tx5X;
      TextView tx5X = ViewBindings.findChildViewById(rootView, id);
      if (tx5X == null) {
        break missingId;
      }

      // tx7X closes the TextView run. A missing tx7X is reported before any of the plain View ids
      // is examined.
      id = R.id.tx7X;
      TextView tx7X = ViewBindings.findChildViewById(rootView, id);
      if (tx7X == null) {
        break missingId;
      }

      // The plain View lookups follow; these can only fail by being absent.
      id = R.id.v100prgrssDoc;
      View v100prgrssDoc = ViewBindings.findChildViewById(rootView, id);
      if (v100prgrssDoc == null) {
        break missingId;
      }

      id = R.id.v100prgrssTest;
      View v100prgrssTest = ViewBindings.findChildViewById(rootView, id);
      if (v100prgrssTest == null) {
        break missingId;
      }

      id = R.id.v10prgresDoc;
      View v10prgresDoc = ViewBindings.findChildViewById(rootView, id);
      if (v10prgresDoc == null) {
        break missingId;
      }

      id = R.id.v10prgrssTest;
      View v10prgrssTest = ViewBindings.findChildViewById(rootView, id);
      if (v10prgrssTest == null) {
        break missingId;
      }

      // v3x is checked well after lr3x and tx3X, so those two are already known to exist when this
      // lookup runs.
      id = R.id.v3x;
      View v3x = ViewBindings.findChildViewById(rootView, id);
      if (v3x == null) {
        break missingId;
      }

      id = R.id.v50prgrssDoc;
      View v50prgrssDoc = ViewBindings.findChildViewById(rootView, id);
      if (v50prgrssDoc == null) {
        break missingId;
      }

      id = R.id.v50prgrssTest;
      View v50prgrssTest = ViewBindings.findChildViewById(rootView, id);
      if (v50prgrssTest == null) {
        break missingId;
      }

      id = R.id.v5x;
      View v5x = ViewBindings.findChildViewById(rootView, id);
      if (v5x == null) {
        break missingId;
      }

      // The last lookup: a layout missing only v7x passes 27 checks before reporting it.
      id = R.id.v7x;
      View v7x = ViewBindings.findChildViewById(rootView, id);
      if (v7x == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameters. The root cast throws a
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityBadgesBinding((LinearLayout) rootView, lr100DocsPrgrsbadge, lr100TestsPrgrsbadge, lr10DocsPrgrsbadge, lr10TestsPrgrsbadge, lr3x, lr50DocsPrgrsbadge, lr50TestsPrgrsbadge, lr5x, lr7x, lrDocadge, lrTestsbadge, tvDocCount1, tvDocCount2, tvTestCount1, tvTestCount2, tvltsachvmntTitle, tx3X, tx5X, tx7X, v100prgrssDoc, v100prgrssTest, v10prgresDoc, v10prgrssTest, v3x, v50prgrssDoc, v50prgrssTest, v5x, v7x);
    }
    // Turns the numeric id into its full package:type/entry name, for example
    // "com.valmerix:id/tx5X" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message names exactly one id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
