/*
 * Gives typed access to a question item's WebView, its container layout and a card view. inflate
 * builds the tree from the layout and passes it to bind, which requires all three children before
 * the constructor stores them unchanged.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout item_view_discuss_question.xml.
 */
public final class ItemViewDiscussQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView wvQuestion;

  @NonNull
  public final LinearLayout llDiscussQuestion;

  @NonNull
  public final CardView cvFilter;

  /**
   * Stores the given views as they are; bind is the path that first checks that each one exists.
   */
  public ItemViewDiscussQuestionBinding(@NonNull LinearLayout rootView, @NonNull WebView wvQuestion, @NonNull LinearLayout llDiscussQuestion, @NonNull CardView cvFilter) {
    this.rootView = rootView;
    this.wvQuestion = wvQuestion;
    this.llDiscussQuestion = llDiscussQuestion;
    this.cvFilter = cvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewDiscussQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching, so a true attachToParent adds the view here,
   * and parent must then be non-null.
   */
  @NonNull
  public static ItemViewDiscussQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_discuss_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up wvQuestion, llDiscussQuestion and cvFilter in that order, writing id before each
   * lookup. The first null leaves the labelled block with id naming that view; for example, a
   * missing cvFilter is reported after the other two were found.
   */
  @NonNull
  public static ItemViewDiscussQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wvQuestion;
      WebView wvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestion == null) {
        break missingId;
      }

      id = R.id.llDiscussQuestion;
      LinearLayout llDiscussQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llDiscussQuestion == null) {
        break missingId;
      }

      id = R.id.cvFilter;
      CardView cvFilter = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout.
      return new ItemViewDiscussQuestionBinding((LinearLayout) rootView, wvQuestion, llDiscussQuestion, cvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
