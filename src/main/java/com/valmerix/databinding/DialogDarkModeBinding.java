/*
 * Gives code one set of fields for several layouts. These include the dark-mode radio dialog (type
 * 0), a caller-typed layout with a RecyclerView and three texts, and a CoordinatorLayout with a
 * tab layout and a ViewPager (type 2). Each constructor stores its views in the same
 * dark-mode-named fields whatever their real types, copies some into the second set of names, and
 * looks up the rest under getRoot(). getRoot() casts rootView according to layoutType, so the root
 * a caller passes must match the type chosen. inflate builds only the radio dialog variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.util.CustomTabLayout;

public final class DialogDarkModeBinding implements ViewBinding {
  // Selects which of the layouts sharing this binding class is held.
  public final int layoutType;

  @NonNull
  public final ViewGroup rootView;

  /**
   * RadioButton in type 0, the RecyclerView in the caller-typed constructor, and CustomTabLayout
   * in type 2.
   */
  @NonNull
  public final View rbFollowSystem;

  @NonNull
  public final View rbNo;

  @NonNull
  public final View rbYes;

  /**
   * Typed Object because it can hold a RadioGroup, a View, or whatever object the first
   * constructor receives, so every reader must cast it.
   */
  @NonNull
  public final Object rgDarkMode;

  /**
   * TextView in type 0 and the ViewPager in type 2.
   */
  @NonNull
  public final View tvDialogTitle;
  public final RadioGroup radioGroup;
  public final View radioSecond;
  public final View radioThird;
  public final RadioButton rbDark;
  public final RadioButton rbLight;
  public final RadioButton rbSystem;
  public final LinearLayout rootLayout;

  /**
   * The caller picks layoutType, and the root must suit it: 1 or 3 need a RelativeLayout, 2 a
   * CoordinatorLayout, 0 a RadioGroup, and any other value a LinearLayout.
   */
  public DialogDarkModeBinding(@NonNull ViewGroup rootView, @NonNull Object rgDarkMode,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, int layoutType) {
    // Assigned before any lookup, because getRoot() switches on it.
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.rgDarkMode = rgDarkMode;
    // recyclerView fills both rbFollowSystem and radioSecond, and secondText fills both rbNo and
    // radioThird.
    this.rbFollowSystem = recyclerView;
    this.tvDialogTitle = firstText;
    this.rbNo = secondText;
    this.rbYes = thirdText;
    this.radioGroup = ViewBindings.findChildViewById(getRoot(), R.id.radioGroup);
    this.radioSecond = recyclerView;
    this.radioThird = secondText;
    this.rbDark = ViewBindings.findChildViewById(getRoot(), R.id.rbDark);
    this.rbLight = ViewBindings.findChildViewById(getRoot(), R.id.rbLight);
    this.rbSystem = ViewBindings.findChildViewById(getRoot(), R.id.rbSystem);
    this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
  }

  /**
   * Built by inflate, which passes the root RadioGroup as both rootView and rgDarkMode.
   */
  public DialogDarkModeBinding(@NonNull RadioGroup rootView, @NonNull RadioButton rbFollowSystem,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull RadioGroup rgDarkMode,
      @NonNull TextView tvDialogTitle) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.rbFollowSystem = rbFollowSystem;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgDarkMode = rgDarkMode;
    this.tvDialogTitle = tvDialogTitle;
    // The names other users read for the same views: the home screen the root RadioGroup as
    // radioGroup/rootLayout, the edit screen the buttons as rbDark/rbLight/rbSystem.
    this.radioGroup = rgDarkMode;
    // The only lookups in this variant, so these two stay null unless the RadioGroup holds those
    // ids.
    this.radioSecond = ViewBindings.findChildViewById(getRoot(), R.id.radioSecond);
    this.radioThird = ViewBindings.findChildViewById(getRoot(), R.id.radioThird);
    // Yes maps to dark, No to light, and follow-system to system.
    this.rbDark = rbYes;
    this.rbLight = rbNo;
    this.rbSystem = rbFollowSystem;
    this.rootLayout = rootView;
  }

  /**
   * Type 2 places the tab layout, the two views and the ViewPager in the radio-named fields.
   */
  public DialogDarkModeBinding(@NonNull CoordinatorLayout rootView, @NonNull View topView,
      @NonNull CustomTabLayout tabLayout, @NonNull View firstView, @NonNull View secondView,
      @NonNull ViewPager viewPager) {
    this.layoutType = 2;
    this.rootView = rootView;
    this.rgDarkMode = topView;
    this.rbFollowSystem = tabLayout;
    this.rbNo = firstView;
    this.rbYes = secondView;
    this.tvDialogTitle = viewPager;
    this.radioGroup = ViewBindings.findChildViewById(getRoot(), R.id.radioGroup);
    this.radioSecond = ViewBindings.findChildViewById(getRoot(), R.id.radioSecond);
    this.radioThird = ViewBindings.findChildViewById(getRoot(), R.id.radioThird);
    this.rbDark = ViewBindings.findChildViewById(getRoot(), R.id.rbDark);
    this.rbLight = ViewBindings.findChildViewById(getRoot(), R.id.rbLight);
    this.rbSystem = ViewBindings.findChildViewById(getRoot(), R.id.rbSystem);
    this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
  }

  /**
   * Both branches cast rootView to RelativeLayout, which throws ClassCastException for roots of
   * any other class; getRoot() calls it only for types 1 and 3.
   */
  public final RelativeLayout getRelativeRoot() {
    switch (layoutType) {
      case 1:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  @Override
  @NonNull
  public final View getRoot() {
    // For example, type 3 goes through getRelativeRoot(), while a value such as 5 falls to the
    // LinearLayout cast.
    switch (layoutType) {
      case 0:
        return (RadioGroup) rootView;
      case 1:
        return getRelativeRoot();
      case 2:
        return (CoordinatorLayout) rootView;
      case 3:
        return getRelativeRoot();
      default:
        return (LinearLayout) rootView;
    }
  }

  @NonNull
  public static DialogDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached, and its required buttons and title are checked in order.
    View rootView = inflater.inflate(R.layout.dialog_dark_mode, null, false);
    int id;
    missingId: {
      id = R.id.rbFollowSystem;
      RadioButton rbFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (rbFollowSystem == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      // The root itself serves as the radio group, so there is no lookup to fail here, but the
      // cast needs the layout root to be a RadioGroup.
      RadioGroup rgDarkMode = (RadioGroup) rootView;

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogDarkModeBinding((RadioGroup) rootView, rbFollowSystem, rbNo, rbYes,
          rgDarkMode, tvDialogTitle);
    }
    // id is the first one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
