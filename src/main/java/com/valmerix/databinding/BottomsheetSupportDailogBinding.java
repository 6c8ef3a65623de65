package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout bottomsheet_support_dailog.xml.
 */
public final class BottomsheetSupportDailogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public final int variant;

  @NonNull
  public final EditText etUserInput;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final TextView tvCheckFAQ;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackSubmit;

  @NonNull
  public final TextView tvOurTeam;

  @NonNull
  public final TextView tvReplyIn;

  public BottomsheetSupportDailogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etUserInput, @NonNull ImageView ivFeedback, @NonNull TextView tvCheckFAQ, @NonNull TextView tvFeedback, @NonNull TextView tvFeedbackSubmit, @NonNull TextView tvOurTeam, @NonNull TextView tvReplyIn) {
    this.rootView = rootView;
    this.variant = 0;
    this.etUserInput = etUserInput;
    this.ivFeedback = ivFeedback;
    this.tvCheckFAQ = tvCheckFAQ;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackSubmit = tvFeedbackSubmit;
    this.tvOurTeam = tvOurTeam;
    this.tvReplyIn = tvReplyIn;
  }

  public BottomsheetSupportDailogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etUserInput, @NonNull ImageView ivFeedback, @NonNull TextView tvCheckFAQ, @NonNull TextView tvFeedback, @NonNull TextView tvFeedbackSubmit, @NonNull TextView tvOurTeam, @NonNull TextView tvReplyIn, int variant) {
    this.rootView = rootView;
    this.etUserInput = etUserInput;
    this.ivFeedback = ivFeedback;
    this.tvCheckFAQ = tvCheckFAQ;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackSubmit = tvFeedbackSubmit;
    this.tvOurTeam = tvOurTeam;
    this.tvReplyIn = tvReplyIn;
    this.variant = variant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSupportDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSupportDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_support_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSupportDailogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etUserInput;
      EditText etUserInput = ViewBindings.findChildViewById(rootView, id);
      if (etUserInput == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.tvCheckFAQ;
      TextView tvCheckFAQ = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckFAQ == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvFeedbackSubmit;
      TextView tvFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.tvOurTeam;
      TextView tvOurTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvOurTeam == null) {
        break missingId;
      }

      id = R.id.tvReplyIn;
      TextView tvReplyIn = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyIn == null) {
        break missingId;
      }

      return new BottomsheetSupportDailogBinding((ConstraintLayout) rootView, etUserInput, ivFeedback, tvCheckFAQ, tvFeedback, tvFeedbackSubmit, tvOurTeam, tvReplyIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
