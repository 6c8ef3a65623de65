/*
 * Holds the views of the bottomsheet_support_dailog layout: a ConstraintLayout root, seven
 * @Nullable view fields and an int named variant. There are two constructors: one sets variant to
 * 0, and the other takes it as an argument. bind looks up no children. It calls the first
 * constructor with null for every view, so an instance from inflate or bind has only its root set
 * and variant 0. Callers must null-check each view field before use.
 */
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

  /**
   * 0 for instances from bind, inflate or the eight-argument constructor; any other value can come
   * only from the nine-argument constructor.
   */
  public final int variant;

  @Nullable
  public final EditText etUserInput;

  @Nullable
  public final ImageView ivFeedback;

  @Nullable
  public final TextView tvCheckFAQ;

  @Nullable
  public final TextView tvFeedback;

  @Nullable
  public final TextView tvFeedbackSubmit;

  @Nullable
  public final TextView tvOurTeam;

  @Nullable
  public final TextView tvReplyIn;

  public BottomsheetSupportDailogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etUserInput, @NonNull ImageView ivFeedback, @NonNull TextView tvCheckFAQ, @NonNull TextView tvFeedback, @NonNull TextView tvFeedbackSubmit, @NonNull TextView tvOurTeam, @NonNull TextView tvReplyIn) {
    this.rootView = rootView;
    // This constructor fixes variant at 0, whatever views are passed.
    this.variant = 0;
    this.etUserInput = etUserInput;
    this.ivFeedback = ivFeedback;
    this.tvCheckFAQ = tvCheckFAQ;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackSubmit = tvFeedbackSubmit;
    this.tvOurTeam = tvOurTeam;
    this.tvReplyIn = tvReplyIn;
  }

  /**
   * Same as the eight-argument form, except that variant comes from the caller instead of being 0.
   */
  public BottomsheetSupportDailogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etUserInput, @NonNull ImageView ivFeedback, @NonNull TextView tvCheckFAQ, @NonNull TextView tvFeedback, @NonNull TextView tvFeedbackSubmit, @NonNull TextView tvOurTeam, @NonNull TextView tvReplyIn, int variant) {
    this.rootView = rootView;
    this.etUserInput = etUserInput;
    this.ivFeedback = ivFeedback;
    this.tvCheckFAQ = tvCheckFAQ;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackSubmit = tvFeedbackSubmit;
    this.tvOurTeam = tvOurTeam;
    this.tvReplyIn = tvReplyIn;
    // Assigned last; each final field is still set exactly once, so the order of these assignments
    // makes no difference.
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
    // false means the inflater does not attach; parent, if non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.bottomsheet_support_dailog, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSupportDailogBinding bind(@NonNull View rootView) {
    // Only the views the direct constructor takes; none is looked up here.
    EditText etUserInput = null;
    ImageView ivFeedback = null;
    TextView tvCheckFAQ = null;
    TextView tvFeedback = null;
    TextView tvFeedbackSubmit = null;
    TextView tvOurTeam = null;
    TextView tvReplyIn = null;
    // Uses the eight-argument constructor, so variant is 0. The root cast is the only work on
    // rootView: a non-ConstraintLayout root throws a ClassCastException, and a null root passes
    // the cast.
    return new BottomsheetSupportDailogBinding((ConstraintLayout) rootView, etUserInput, ivFeedback, tvCheckFAQ, tvFeedback, tvFeedbackSubmit, tvOurTeam, tvReplyIn);
  }
}
