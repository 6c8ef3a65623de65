/*
 * Binds the content_rating_question layout, a LinearLayout root with one required TextView,
 * tvRatingQuestion. Besides its own inflate overloads, its bind is called from
 * ContentOtherOptionBinding.bind on that layout's ratingLayout child.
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
 * Binding for layout content_rating_question.xml.
 */
public final class ContentRatingQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRatingQuestion;

  public ContentRatingQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRatingQuestion) {
    this.rootView = rootView;
    this.tvRatingQuestion = tvRatingQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRatingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRatingQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_rating_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRatingQuestionBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block either returns or breaks with id equal to
    // R.id.tvRatingQuestion, so that is the only id this method can report.
    missingId: {
      id = R.id.tvRatingQuestion;
      TextView tvRatingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingQuestion == null) {
        break missingId;
      }

      // The cast means the bound root must be a LinearLayout, including the ratingLayout child
      // when bound from ContentOtherOptionBinding.
      return new ContentRatingQuestionBinding((LinearLayout) rootView, tvRatingQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
