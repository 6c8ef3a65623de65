package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.valmerix.R;

/**
 * Binding for layout edit_profile.xml.
 */
public final class EditProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView categoryTypeLabel;

  @NonNull
  public final TextView categoryValue;

  @NonNull
  public final TextView changeCategoryButton;

  @NonNull
  public final TextView changeImageButton;

  @NonNull
  public final CardView cvViewLess;

  @NonNull
  public final EditText etAboutMe;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDesignation;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etExam;

  @NonNull
  public final EditText etInstitution;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextInputLayout filledTextFieldAbout;

  @NonNull
  public final TextInputLayout filledTextFieldCity;

  @NonNull
  public final TextInputLayout filledTextFieldDesignation;

  @NonNull
  public final TextInputLayout filledTextFieldInstituion;

  @NonNull
  public final TextView filledTextFieldPhone;

  @NonNull
  public final LinearLayout llOthers;

  @NonNull
  public final View locateProgress;

  @NonNull
  public final TextView nameDisplay;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final OtherOptionNewExtraBinding otherOptionNewExtra;

  @NonNull
  public final FloatingActionButton pbLocateMe;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final View therOptionParent;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvJoinLeave;

  @NonNull
  public final TextView tvLocateMe;

  @NonNull
  public final TextView tvViewLess;

  public EditProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpdate, @NonNull TextView cancelButton, @NonNull TextView categoryTypeLabel, @NonNull TextView categoryValue, @NonNull TextView changeCategoryButton, @NonNull TextView changeImageButton, @NonNull CardView cvViewLess, @NonNull EditText etAboutMe, @NonNull EditText etCity, @NonNull EditText etDesignation, @NonNull EditText etEmail, @NonNull EditText etExam, @NonNull EditText etInstitution, @NonNull EditText etLocation, @NonNull EditText etPhone, @NonNull TextInputLayout filledTextFieldAbout, @NonNull TextInputLayout filledTextFieldCity, @NonNull TextInputLayout filledTextFieldDesignation, @NonNull TextInputLayout filledTextFieldInstituion, @NonNull TextView filledTextFieldPhone, @NonNull LinearLayout llOthers, @NonNull View locateProgress, @NonNull TextView nameDisplay, @NonNull EditText nameInput, @NonNull OtherOptionNewExtraBinding otherOptionNewExtra, @NonNull FloatingActionButton pbLocateMe, @NonNull TextView submitButton, @NonNull View therOptionParent, @NonNull TextView titleView, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvJoinLeave, @NonNull TextView tvLocateMe, @NonNull TextView tvViewLess) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cancelButton = cancelButton;
    this.categoryTypeLabel = categoryTypeLabel;
    this.categoryValue = categoryValue;
    this.changeCategoryButton = changeCategoryButton;
    this.changeImageButton = changeImageButton;
    this.cvViewLess = cvViewLess;
    this.etAboutMe = etAboutMe;
    this.etCity = etCity;
    this.etDesignation = etDesignation;
    this.etEmail = etEmail;
    this.etExam = etExam;
    this.etInstitution = etInstitution;
    this.etLocation = etLocation;
    this.etPhone = etPhone;
    this.filledTextFieldAbout = filledTextFieldAbout;
    this.filledTextFieldCity = filledTextFieldCity;
    this.filledTextFieldDesignation = filledTextFieldDesignation;
    this.filledTextFieldInstituion = filledTextFieldInstituion;
    this.filledTextFieldPhone = filledTextFieldPhone;
    this.llOthers = llOthers;
    this.locateProgress = locateProgress;
    this.nameDisplay = nameDisplay;
    this.nameInput = nameInput;
    this.otherOptionNewExtra = otherOptionNewExtra;
    this.pbLocateMe = pbLocateMe;
    this.submitButton = submitButton;
    this.therOptionParent = therOptionParent;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.tvJoinLeave = tvJoinLeave;
    this.tvLocateMe = tvLocateMe;
    this.tvViewLess = tvViewLess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnUpdate;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.categoryTypeLabel;
      TextView categoryTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryTypeLabel == null) {
        break missingId;
      }

      id = R.id.categoryValue;
      TextView categoryValue = ViewBindings.findChildViewById(rootView, id);
      if (categoryValue == null) {
        break missingId;
      }

      id = R.id.changeCategoryButton;
      TextView changeCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (changeCategoryButton == null) {
        break missingId;
      }

      id = R.id.changeImageButton;
      TextView changeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (changeImageButton == null) {
        break missingId;
      }

      id = R.id.cvViewLess;
      CardView cvViewLess = ViewBindings.findChildViewById(rootView, id);
      if (cvViewLess == null) {
        break missingId;
      }

      id = R.id.etAboutMe;
      EditText etAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (etAboutMe == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etDesignation;
      EditText etDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etDesignation == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etExam;
      EditText etExam = ViewBindings.findChildViewById(rootView, id);
      if (etExam == null) {
        break missingId;
      }

      id = R.id.etInstitution;
      EditText etInstitution = ViewBindings.findChildViewById(rootView, id);
      if (etInstitution == null) {
        break missingId;
      }

      id = R.id.etLocation;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.filledTextFieldAbout;
      TextInputLayout filledTextFieldAbout = ViewBindings.findChildViewById(rootView, id);
      if (filledTextFieldAbout == null) {
        break missingId;
      }

      id = R.id.filledTextFieldCity;
      TextInputLayout filledTextFieldCity = ViewBindings.findChildViewById(rootView, id);
      if (filledTextFieldCity == null) {
        break missingId;
      }

      id = R.id.filledTextFieldDesignation;
      TextInputLayout filledTextFieldDesignation = ViewBindings.findChildViewById(rootView, id);
      if (filledTextFieldDesignation == null) {
        break missingId;
      }

      id = R.id.filledTextFieldInstituion;
      TextInputLayout filledTextFieldInstituion = ViewBindings.findChildViewById(rootView, id);
      if (filledTextFieldInstituion == null) {
        break missingId;
      }

      id = R.id.filledTextFieldPhone;
      TextView filledTextFieldPhone = ViewBindings.findChildViewById(rootView, id);
      if (filledTextFieldPhone == null) {
        break missingId;
      }

      id = R.id.llOthers;
      LinearLayout llOthers = ViewBindings.findChildViewById(rootView, id);
      if (llOthers == null) {
        break missingId;
      }

      id = R.id.locateProgress;
      View locateProgress = ViewBindings.findChildViewById(rootView, id);
      if (locateProgress == null) {
        break missingId;
      }

      id = R.id.nameDisplay;
      TextView nameDisplay = ViewBindings.findChildViewById(rootView, id);
      if (nameDisplay == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.otherOptionNewExtra;
      View otherOptionNewExtra = ViewBindings.findChildViewById(rootView, id);
      if (otherOptionNewExtra == null) {
        break missingId;
      }
      OtherOptionNewExtraBinding binding_otherOptionNewExtra = OtherOptionNewExtraBinding.bind(otherOptionNewExtra);

      id = R.id.pbLocateMe;
      FloatingActionButton pbLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (pbLocateMe == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.therOptionParent;
      View therOptionParent = ViewBindings.findChildViewById(rootView, id);
      if (therOptionParent == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvJoinLeave;
      TextView tvJoinLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinLeave == null) {
        break missingId;
      }

      id = R.id.tvLocateMe;
      TextView tvLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (tvLocateMe == null) {
        break missingId;
      }

      id = R.id.tvViewLess;
      TextView tvViewLess = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLess == null) {
        break missingId;
      }

      return new EditProfileBinding((LinearLayout) rootView, btnUpdate, cancelButton, categoryTypeLabel, categoryValue, changeCategoryButton, changeImageButton, cvViewLess, etAboutMe, etCity, etDesignation, etEmail, etExam, etInstitution, etLocation, etPhone, filledTextFieldAbout, filledTextFieldCity, filledTextFieldDesignation, filledTextFieldInstituion, filledTextFieldPhone, llOthers, locateProgress, nameDisplay, nameInput, binding_otherOptionNewExtra, pbLocateMe, submitButton, therOptionParent, titleView, binding_toolbar, tvJoinLeave, tvLocateMe, tvViewLess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
