/*
 * Binds the dynamic_test_bottom_sheet layout under a LinearLayout root. inflate builds the layout
 * detached and checks 22 ids in a fixed order, and it throws a NullPointerException naming the
 * first one that is absent. It passes 15 of the found views to the constructor, which stores them
 * and sets four extra names that point to some of the same views. There is no layout type here, so
 * getRoot() always returns the LinearLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class DynamicTestBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopbar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivInfoTestmode;

  @NonNull
  public final ImageView ivdeduct;

  /**
   * A RecyclerView despite the lv prefix.
   */
  @NonNull
  public final RecyclerView lvQuestionNumber;

  @NonNull
  public final TextView rbPractice;

  @NonNull
  public final TextView rbTest;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvEasy;

  @NonNull
  public final TextView tvHard;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvMixed;

  @NonNull
  public final TextView tvQNumber;

  @NonNull
  public final TextView tvStartTest;

  @NonNull
  public final TextView tvfreetests;

  // The dynamic test dialog's names: the practice and test mode tabs (test mode is the second tab)
  // and the question count label.
  public final TextView firstOption;
  /**
   * secondOption and testModeView both refer to rbTest, so changes made through either name show
   * on the same view.
   */
  public final TextView secondOption;
  public final TextView testModeView;
  public final TextView tvQuestionCount;

  /**
   * Does no lookups, so every argument must be non-null; inflate meets this by checking each one
   * first.
   */
  public DynamicTestBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopbar, @NonNull ImageView ivAdd, @NonNull ImageView ivInfoTestmode,
      @NonNull ImageView ivdeduct, @NonNull RecyclerView lvQuestionNumber,
      @NonNull TextView rbPractice, @NonNull TextView rbTest, @NonNull TextView tvChapterName,
      @NonNull TextView tvEasy, @NonNull TextView tvHard, @NonNull TextView tvMedium,
      @NonNull TextView tvMixed, @NonNull TextView tvQNumber, @NonNull TextView tvStartTest,
      @NonNull TextView tvfreetests) {
    this.rootView = rootView;
    this.clTopbar = clTopbar;
    this.ivAdd = ivAdd;
    this.ivInfoTestmode = ivInfoTestmode;
    this.ivdeduct = ivdeduct;
    this.lvQuestionNumber = lvQuestionNumber;
    this.rbPractice = rbPractice;
    this.rbTest = rbTest;
    this.tvChapterName = tvChapterName;
    this.tvEasy = tvEasy;
    this.tvHard = tvHard;
    this.tvMedium = tvMedium;
    this.tvMixed = tvMixed;
    this.tvQNumber = tvQNumber;
    this.tvStartTest = tvStartTest;
    this.tvfreetests = tvfreetests;
    // These copy references and do not create new views: firstOption is rbPractice, and
    // tvQuestionCount is tvQNumber.
    this.firstOption = rbPractice;
    this.secondOption = rbTest;
    this.testModeView = rbTest;
    this.tvQuestionCount = tvQNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always the LinearLayout passed in, since this class handles a single layout.
    return rootView;
  }

  @NonNull
  public static DynamicTestBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller decides where the sheet is shown.
    View rootView = inflater.inflate(R.layout.dynamic_test_bottom_sheet, null, false);
    int id;
    // A break from any check skips the return and reaches the throw that names id.
    missingId: {
      id = R.id.clTopbar;
      ConstraintLayout clTopbar = ViewBindings.findChildViewById(rootView, id);
      if (clTopbar == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivInfoTestmode;
      ImageView ivInfoTestmode = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoTestmode == null) {
        break missingId;
      }

      id = R.id.ivdeduct;
      ImageView ivdeduct = ViewBindings.findChildViewById(rootView, id);
      if (ivdeduct == null) {
        break missingId;
      }

      // lrlevel must be present or inflate throws, even though the binding keeps no field for it.
      id = R.id.lrlevel;
      LinearLayout lrlevel = ViewBindings.findChildViewById(rootView, id);
      if (lrlevel == null) {
        break missingId;
      }

      id = R.id.lvQuestionNumber;
      RecyclerView lvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (lvQuestionNumber == null) {
        break missingId;
      }

      id = R.id.rbPractice;
      TextView rbPractice = ViewBindings.findChildViewById(rootView, id);
      if (rbPractice == null) {
        break missingId;
      }

      id = R.id.rbTest;
      TextView rbTest = ViewBindings.findChildViewById(rootView, id);
      if (rbTest == null) {
        break missingId;
      }

      // rgTestMode is checked in the same way and is not passed on.
      id = R.id.rgTestMode;
      RadioGroup rgTestMode = ViewBindings.findChildViewById(rootView, id);
      if (rgTestMode == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvEasy;
      TextView tvEasy = ViewBindings.findChildViewById(rootView, id);
      if (tvEasy == null) {
        break missingId;
      }

      id = R.id.tvHard;
      TextView tvHard = ViewBindings.findChildViewById(rootView, id);
      if (tvHard == null) {
        break missingId;
      }

      id = R.id.tvMedium;
      TextView tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tvMixed;
      TextView tvMixed = ViewBindings.findChildViewById(rootView, id);
      if (tvMixed == null) {
        break missingId;
      }

      // tvNumberOfQ is checked but not stored; the count label kept by the binding is tvQNumber.
      id = R.id.tvNumberOfQ;
      TextView tvNumberOfQ = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfQ == null) {
        break missingId;
      }

      id = R.id.tvQNumber;
      TextView tvQNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQNumber == null) {
        break missingId;
      }

      // tvSelectOwn, tvTestModeHeading, tvUpgrade and tvsetdifficulty below are also checked and
      // not stored.
      id = R.id.tvSelectOwn;
      TextView tvSelectOwn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOwn == null) {
        break missingId;
      }

      id = R.id.tvStartTest;
      TextView tvStartTest = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTest == null) {
        break missingId;
      }

      id = R.id.tvTestModeHeading;
      TextView tvTestModeHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTestModeHeading == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tvfreetests;
      TextView tvfreetests = ViewBindings.findChildViewById(rootView, id);
      if (tvfreetests == null) {
        break missingId;
      }

      id = R.id.tvsetdifficulty;
      TextView tvsetdifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvsetdifficulty == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new DynamicTestBottomSheetBinding((LinearLayout) rootView, clTopbar, ivAdd,
          ivInfoTestmode, ivdeduct, lvQuestionNumber, rbPractice, rbTest, tvChapterName, tvEasy,
          tvHard, tvMedium, tvMixed, tvQNumber, tvStartTest, tvfreetests);
    }
    // For example, if every view up to tvMixed is found but tvNumberOfQ is absent, the message
    // names tvNumberOfQ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
