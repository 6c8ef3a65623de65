/*
 * Binds the edit_profile layout: a ConstraintLayout root, its many form, button and label views,
 * and nested bindings for the includes under otherOptionNewExtra, toolbar and includeLayout. bind
 * resolves each required child by ID in a fixed order inside a labelled block and throws with the
 * first missing view's resource name; when all are found it calls the full constructor. A second,
 * shorter constructor takes part of the views from its caller and looks the rest up itself without
 * checks. Both constructors bind includeLayout from the root, outside bind's checks.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valmerix.R;

/**
 * Binding for layout edit_profile.xml.
 */
public final class EditProfileBinding implements ViewBinding {
  /**
   * Cast from the view given to bind or the constructors; all child lookups search beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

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
  public final TextInputEditText etAboutMe;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etDesignation;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etExam;

  @NonNull
  public final TextInputEditText etInstitution;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout filledTextFieldAbout;

  @NonNull
  public final TextInputLayout filledTextFieldCity;

  @NonNull
  public final TextInputLayout filledTextFieldDesignation;

  @NonNull
  public final TextInputLayout filledTextFieldInstituion;

  @NonNull
  public final TextInputLayout filledTextFieldPhone;

  @NonNull
  public final ConstraintLayout llOthers;

  /**
   * Declared as plain View, so its lookup in bind accepts a view of any class with that ID, and
   * callers need a cast for widget methods.
   */
  @NonNull
  public final View locateProgress;

  @NonNull
  public final TextView nameDisplay;

  @NonNull
  public final EditText nameInput;

  /**
   * Nested binding built from the root of the include with ID otherOptionNewExtra; bind checks
   * that root exists before creating it.
   */
  @NonNull
  public final OtherOptionNewExtraBinding otherOptionNewExtra;

  @NonNull
  public final CircularProgressIndicator pbLocateMe;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final ConstraintLayout therOptionParent;

  @NonNull
  public final TextView titleView;

  /**
   * Nested binding for the include with ID toolbar. It is a separate field from toolbarBinding,
   * which bind never fills.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvJoinLeave;

  @NonNull
  public final TextView tvLocateMe;

  @NonNull
  public final TextView tvViewLess;

  /** The same view as tvViewLess (the "view more options" toggle), under the name its click listener uses. */
  @NonNull
  public final TextView tvViewMore;

  @Nullable
  public final ImageView ivAddImage;

  @Nullable
  public final LayoutOtherOptionsBinding otherOptionsBinding;

  /**
   * Null when built by bind; only the shorter constructor fills it, from its argument.
   */
  @Nullable
  public final LayoutToolbarBinding toolbarBinding;

  /** The include a name-only profile update hides (UpdateProfileResolver). */
  @NonNull
  public final EditProfileIncludeBinding includeLayout;

  /**
   * Stores each argument as given; the only work beyond assignment is the includeLayout lookup at
   * the end.
   */
  public EditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnUpdate, @NonNull TextView cancelButton, @NonNull TextView categoryTypeLabel, @NonNull TextView categoryValue, @NonNull TextView changeCategoryButton, @NonNull TextView changeImageButton, @NonNull CardView cvViewLess, @NonNull TextInputEditText etAboutMe, @NonNull TextInputEditText etCity, @NonNull TextInputEditText etDesignation, @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etExam, @NonNull TextInputEditText etInstitution, @NonNull EditText etLocation, @NonNull TextInputEditText etPhone, @NonNull TextInputLayout filledTextFieldAbout, @NonNull TextInputLayout filledTextFieldCity, @NonNull TextInputLayout filledTextFieldDesignation, @NonNull TextInputLayout filledTextFieldInstituion, @NonNull TextInputLayout filledTextFieldPhone, @NonNull ConstraintLayout llOthers, @NonNull View locateProgress, @NonNull TextView nameDisplay, @NonNull EditText nameInput, @NonNull OtherOptionNewExtraBinding otherOptionNewExtra, @NonNull CircularProgressIndicator pbLocateMe, @NonNull TextView submitButton, @NonNull ConstraintLayout therOptionParent, @NonNull TextView titleView, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvJoinLeave, @NonNull TextView tvLocateMe, @NonNull TextView tvViewLess, @NonNull ImageView ivAddImage, @NonNull LayoutOtherOptionsBinding otherOptionsBinding, @NonNull LayoutToolbarBinding toolbarBinding) {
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
    // Both constructors fill tvViewMore from the tvViewLess argument, so the two fields always
    // refer to the same view.
    this.tvViewMore = tvViewLess;
    this.ivAddImage = ivAddImage;
    this.otherOptionsBinding = otherOptionsBinding;
    this.toolbarBinding = toolbarBinding;
    // EditProfileIncludeBinding.bind throws when the include found here has no container child, so
    // construction can fail after every check in bind has passed.
    this.includeLayout = EditProfileIncludeBinding.bind(ViewBindings.findChildViewById(rootView, R.id.includeLayout));
  }

  /**
   * Takes a subset of the views, in an order different from the full constructor (ivAddImage
   * follows filledTextFieldPhone, for example), and finds the remaining ones from rootView below.
   * Nothing here checks the results, so a view absent from the layout leaves its field null
   * instead of raising the exception bind would throw.
   */
  public EditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnUpdate, @NonNull CardView cvViewLess, @NonNull TextInputEditText etAboutMe, @NonNull TextInputEditText etCity, @NonNull TextInputEditText etDesignation, @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etExam, @NonNull TextInputEditText etInstitution, @NonNull TextInputEditText etPhone, @NonNull TextInputLayout filledTextFieldAbout, @NonNull TextInputLayout filledTextFieldCity, @NonNull TextInputLayout filledTextFieldDesignation, @NonNull TextInputLayout filledTextFieldInstituion, @NonNull TextInputLayout filledTextFieldPhone, @NonNull ImageView ivAddImage, @NonNull ConstraintLayout llOthers, @NonNull LayoutOtherOptionsBinding otherOptionsBinding, @NonNull CircularProgressIndicator pbLocateMe, @NonNull ConstraintLayout therOptionParent, @NonNull LayoutToolbarBinding toolbarBinding, @NonNull TextView tvJoinLeave, @NonNull TextView tvLocateMe, @NonNull TextView tvViewLess) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cvViewLess = cvViewLess;
    this.etAboutMe = etAboutMe;
    this.etCity = etCity;
    this.etDesignation = etDesignation;
    this.etEmail = etEmail;
    this.etExam = etExam;
    this.etInstitution = etInstitution;
    this.etPhone = etPhone;
    this.filledTextFieldAbout = filledTextFieldAbout;
    this.filledTextFieldCity = filledTextFieldCity;
    this.filledTextFieldDesignation = filledTextFieldDesignation;
    this.filledTextFieldInstituion = filledTextFieldInstituion;
    this.filledTextFieldPhone = filledTextFieldPhone;
    this.ivAddImage = ivAddImage;
    this.llOthers = llOthers;
    this.otherOptionsBinding = otherOptionsBinding;
    this.pbLocateMe = pbLocateMe;
    this.therOptionParent = therOptionParent;
    this.toolbarBinding = toolbarBinding;
    this.tvJoinLeave = tvJoinLeave;
    this.tvLocateMe = tvLocateMe;
    this.tvViewLess = tvViewLess;
    this.tvViewMore = tvViewLess;
    // findChildViewById returns null when no descendant has the ID, and these assignments keep
    // that null.
    this.cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancelButton);
    this.categoryTypeLabel = ViewBindings.findChildViewById(rootView, R.id.categoryTypeLabel);
    this.categoryValue = ViewBindings.findChildViewById(rootView, R.id.categoryValue);
    this.changeCategoryButton = ViewBindings.findChildViewById(rootView, R.id.changeCategoryButton);
    this.changeImageButton = ViewBindings.findChildViewById(rootView, R.id.changeImageButton);
    // etLocation and the other views looked up here are required by bind but optional on this
    // path.
    this.etLocation = ViewBindings.findChildViewById(rootView, R.id.etLocation);
    this.locateProgress = ViewBindings.findChildViewById(rootView, R.id.locateProgress);
    this.nameDisplay = ViewBindings.findChildViewById(rootView, R.id.nameDisplay);
    this.nameInput = ViewBindings.findChildViewById(rootView, R.id.nameInput);
    // Nested bindings here are built straight from whatever the lookup returns, with no prior
    // check that the include exists.
    this.otherOptionNewExtra = OtherOptionNewExtraBinding.bind(ViewBindings.findChildViewById(rootView, R.id.otherOptionNewExtra));
    this.submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
    this.titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
    // toolbar is bound again from R.id.toolbar even though toolbarBinding was just taken from the
    // caller.
    this.toolbar = LayoutToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.toolbar));
    // Same include binding as the full constructor, so includeLayout is set by either path.
    this.includeLayout = EditProfileIncludeBinding.bind(ViewBindings.findChildViewById(rootView, R.id.includeLayout));
  }

  /**
   * Returns the root exactly as stored by whichever constructor built the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches; the addView below
    // does that on request, and a null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the lookups, so inflating a layout that lacks a required view throws here, and
    // if attachToParent was true the root is already in parent by then.
    return bind(root);
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to that view's ID, so a failed lookup breaks out with id naming
    // it. For example, if btnUpdate and cancelButton are found but categoryTypeLabel is not, the
    // block is left with id equal to R.id.categoryTypeLabel, no later view is searched, and the
    // exception names categoryTypeLabel.
    missingId: {
      id = R.id.btnUpdate;
      // The generic lookup casts the result to the declared type, so a view of another class under
      // this ID fails here with ClassCastException rather than returning null.
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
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
      TextInputEditText etAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (etAboutMe == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etDesignation;
      TextInputEditText etDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etDesignation == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etExam;
      TextInputEditText etExam = ViewBindings.findChildViewById(rootView, id);
      if (etExam == null) {
        break missingId;
      }

      id = R.id.etInstitution;
      TextInputEditText etInstitution = ViewBindings.findChildViewById(rootView, id);
      if (etInstitution == null) {
        break missingId;
      }

      id = R.id.etLocation;
      // etLocation is declared as EditText, not TextInputEditText like the other et fields, so any
      // EditText subclass under this ID passes.
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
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
      TextInputLayout filledTextFieldPhone = ViewBindings.findChildViewById(rootView, id);
      if (filledTextFieldPhone == null) {
        break missingId;
      }

      id = R.id.llOthers;
      ConstraintLayout llOthers = ViewBindings.findChildViewById(rootView, id);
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
      // Only the include's root is checked here; the views inside it are resolved by
      // OtherOptionNewExtraBinding.bind on the next line, before the remaining lookups of this
      // method run.
      View otherOptionNewExtra = ViewBindings.findChildViewById(rootView, id);
      if (otherOptionNewExtra == null) {
        break missingId;
      }
      OtherOptionNewExtraBinding binding_otherOptionNewExtra = OtherOptionNewExtraBinding.bind(otherOptionNewExtra);

      id = R.id.pbLocateMe;
      CircularProgressIndicator pbLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (pbLocateMe == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.therOptionParent;
      ConstraintLayout therOptionParent = ViewBindings.findChildViewById(rootView, id);
      if (therOptionParent == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // As with otherOptionNewExtra, the toolbar include is checked for presence and then bound as
      // a whole, and the result goes to the toolbar field, not to toolbarBinding.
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
      // tvViewLess is the last required lookup; once it passes, every view bind checks has been
      // found.
      TextView tvViewLess = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLess == null) {
        break missingId;
      }

      // bind has no lookups for these three and always passes null, so on every binding it returns
      // ivAddImage, otherOptionsBinding and toolbarBinding are null; only the shorter constructor
      // can give them values.
      ImageView ivAddImage = null;
      LayoutOtherOptionsBinding otherOptionsBinding = null;
      LayoutToolbarBinding binding_toolbarBinding = null;
      // Arguments follow the full constructor's parameter order; swapping two of the same type,
      // such as categoryTypeLabel and categoryValue, would compile and silently mix up the fields.
      return new EditProfileBinding((ConstraintLayout) rootView, btnUpdate, cancelButton, categoryTypeLabel, categoryValue, changeCategoryButton, changeImageButton, cvViewLess, etAboutMe, etCity, etDesignation, etEmail, etExam, etInstitution, etLocation, etPhone, filledTextFieldAbout, filledTextFieldCity, filledTextFieldDesignation, filledTextFieldInstituion, filledTextFieldPhone, llOthers, locateProgress, nameDisplay, nameInput, binding_otherOptionNewExtra, pbLocateMe, submitButton, therOptionParent, titleView, binding_toolbar, tvJoinLeave, tvLocateMe, tvViewLess, ivAddImage, otherOptionsBinding, binding_toolbarBinding);
    }
    // Reached only through a break; getResourceName turns the numeric ID left in id into its full
    // resource name, in the package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate either get a binding
    // whose checked views are all present or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
