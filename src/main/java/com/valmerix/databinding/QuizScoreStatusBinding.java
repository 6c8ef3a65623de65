/*
 * Binds the quiz_score_status layout: a ProgressWheel from the app's util package, a status
 * container, a message text and a retry control under a LinearLayout root. inflate builds the tree
 * and passes it to bind. bind resolves the four children in order: progressWheel, rlStatus,
 * tvStatusMessage, btnRetry. It throws naming the first one it cannot find, so a constructed
 * binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout quiz_score_status.xml.
 */
public final class QuizScoreStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the app's ProgressWheel; a view with this ID of another type throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvStatusMessage;

  /**
   * Declared as a TextView, so the layout view with this ID must be a TextView or subclass for
   * bind to succeed.
   */
  @NonNull
  public final TextView btnRetry;

  public QuizScoreStatusBinding(@NonNull LinearLayout rootView, @NonNull ProgressWheel progressWheel, @NonNull RelativeLayout rlStatus, @NonNull TextView tvStatusMessage, @NonNull TextView btnRetry) {
    this.rootView = rootView;
    this.progressWheel = progressWheel;
    this.rlStatus = rlStatus;
    this.tvStatusMessage = tvStatusMessage;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizScoreStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizScoreStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.quiz_score_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizScoreStatusBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if tvStatusMessage is absent the block breaks
    // with id set to R.id.tvStatusMessage, and btnRetry is never looked up.
    int id;
    missingId: {
      id = R.id.progressWheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusMessage;
      TextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new QuizScoreStatusBinding((LinearLayout) rootView, progressWheel, rlStatus, tvStatusMessage, btnRetry);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
