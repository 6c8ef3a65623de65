/*
 * Wraps the weak_topics layout, a LinearLayout holding two RecyclerViews. inflate builds the tree
 * and calls bind, which looks up both lists by id. The binding is built only when both are found;
 * a missing view stops binding with an exception naming its id.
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
 * Binding for layout weak_topics.xml.
 */
public final class WeakTopicsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView weakTestsList;

  @NonNull
  public final RecyclerView weakTopicsList;

  public WeakTopicsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView weakTestsList, @NonNull RecyclerView weakTopicsList) {
    this.rootView = rootView;
    this.weakTestsList = weakTestsList;
    this.weakTopicsList = weakTopicsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeakTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeakTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weak_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeakTopicsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first view not
    // found. weakTestsList is checked before weakTopicsList.
    missingId: {
      id = R.id.weakTestsList;
      // findChildViewById searches below the root's children, so the root itself never matches. It
      // returns null if the root is not a ViewGroup.
      RecyclerView weakTestsList = ViewBindings.findChildViewById(rootView, id);
      if (weakTestsList == null) {
        break missingId;
      }

      id = R.id.weakTopicsList;
      RecyclerView weakTopicsList = ViewBindings.findChildViewById(rootView, id);
      if (weakTopicsList == null) {
        break missingId;
      }

      return new WeakTopicsBinding((LinearLayout) rootView, weakTestsList, weakTopicsList);
    }
    // getResourceName gives the full resource name, for example package:id/weakTopicsList when
    // only the second list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
