package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valmerix.R;

/**
 * Binding for layout bsd_change_name_popup.xml.
 */
public final class BsdChangeNamePopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final LinearLayout cancelConfirm;

  @Nullable
  public final TextInputEditText etProfileName;

  @Nullable
  public final ImageView ivIcon;

  @Nullable
  public final TextInputLayout profileName;

  @Nullable
  public final LinearLayout studentParent;

  @Nullable
  public final TextView tv1;

  @Nullable
  public final TextView tv3;

  @Nullable
  public final TextView tvCancel;

  @Nullable
  public final TextView tvConfirm;

  @Nullable
  public final TextView tvParent;

  @Nullable
  public final TextView tvStudent;

  public BsdChangeNamePopupBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cancelConfirm, @NonNull TextInputEditText etProfileName, @NonNull ImageView ivIcon, @NonNull TextInputLayout profileName, @NonNull LinearLayout studentParent, @NonNull TextView tv1, @NonNull TextView tv3, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvParent, @NonNull TextView tvStudent) {
    this.rootView = rootView;
    this.cancelConfirm = cancelConfirm;
    this.etProfileName = etProfileName;
    this.ivIcon = ivIcon;
    this.profileName = profileName;
    this.studentParent = studentParent;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvParent = tvParent;
    this.tvStudent = tvStudent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdChangeNamePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdChangeNamePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bsd_change_name_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdChangeNamePopupBinding bind(@NonNull View rootView) {
    // Only the views the direct constructor takes; none is looked up here.
    LinearLayout cancelConfirm = null;
    TextInputEditText etProfileName = null;
    ImageView ivIcon = null;
    TextInputLayout profileName = null;
    LinearLayout studentParent = null;
    TextView tv1 = null;
    TextView tv3 = null;
    TextView tvCancel = null;
    TextView tvConfirm = null;
    TextView tvParent = null;
    TextView tvStudent = null;
    return new BsdChangeNamePopupBinding((ConstraintLayout) rootView, cancelConfirm, etProfileName, ivIcon, profileName, studentParent, tv1, tv3, tvCancel, tvConfirm, tvParent, tvStudent);
  }
}
