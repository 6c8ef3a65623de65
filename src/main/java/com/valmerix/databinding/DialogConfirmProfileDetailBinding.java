package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout dialog_confirm_profile_detail.xml.
 */
public final class DialogConfirmProfileDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @Nullable
  public final CardView cvConfirm;

  @Nullable
  public final ImageView icCrossIv;

  @Nullable
  public final ImageView ivBackButton;

  @Nullable
  public final RelativeLayout rlChange;

  @Nullable
  public final TextView tvChange;

  @Nullable
  public final EditText tvEmail;

  @Nullable
  public final EditText tvName;

  @Nullable
  public final EditText tvPhoneNumber;

  public DialogConfirmProfileDetailBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvConfirm, @NonNull ImageView icCrossIv, @NonNull ImageView ivBackButton, @NonNull RelativeLayout rlChange, @NonNull TextView tvChange, @NonNull EditText tvEmail, @NonNull EditText tvName, @NonNull EditText tvPhoneNumber) {
    this.rootView = rootView;
    this.cvConfirm = cvConfirm;
    this.icCrossIv = icCrossIv;
    this.ivBackButton = ivBackButton;
    this.rlChange = rlChange;
    this.tvChange = tvChange;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmProfileDetailBinding bind(@NonNull View rootView) {
    // Only the views the direct constructor takes; none is looked up here.
    CardView cvConfirm = null;
    ImageView icCrossIv = null;
    ImageView ivBackButton = null;
    RelativeLayout rlChange = null;
    TextView tvChange = null;
    EditText tvEmail = null;
    EditText tvName = null;
    EditText tvPhoneNumber = null;
    return new DialogConfirmProfileDetailBinding((RelativeLayout) rootView, cvConfirm, icCrossIv, ivBackButton, rlChange, tvChange, tvEmail, tvName, tvPhoneNumber);
  }
}
