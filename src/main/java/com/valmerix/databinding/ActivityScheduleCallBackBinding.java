/*
 * Binds the schedule-call-back screen's layout to typed fields for its 21 child views plus the
 * root. The inflate overloads build the view tree and then call bind, which looks up each id in
 * one fixed sequence under the root. The first lookup that returns null ends the sequence, and the
 * error names that id. Otherwise all views go into the constructor, so a bound instance exposes
 * the purpose picker views (card, list, container, text and arrow), the message field, name and
 * phone labels, a placeholder area and a loading overlay with its progress wheel. Callers use the
 * fields directly after bind returns.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.widget.ListView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout activity_schedule_call_back.xml.
 */
public final class ActivityScheduleCallBackBinding implements ViewBinding {
  /**
   * Screen root, returned by getRoot. bind casts whatever view it receives to LinearLayout, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView btnCallBack;

  /**
   * Like every field here, final and non-null once bind returns, so callers need no null checks
   * before use.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CardView cvPurpose;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivBackButton;

  /**
   * loaderContainer, loadingView and progressWheel are three separately looked-up views. Each must
   * exist, or bind fails even though they sit together in the loading area.
   */
  @NonNull
  public final FrameLayout loaderContainer;

  @NonNull
  public final LinearLayout loadingView;

  /**
   * Typed as the app's own ProgressWheel, so the view under this id must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  /**
   * A plain ListView; its adapter and items are set by callers, not by this binding.
   */
  @NonNull
  public final ListView purposeList;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  @NonNull
  public final RelativeLayout rlPurpose;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvPurpose;

  /**
   * Declared after the views above and checked last-but-one in bind, so its absence is reported
   * only when every earlier lookup succeeded.
   */
  @NonNull
  public final FrameLayout purposeListContainer;

  @NonNull
  public final TextView purposeText;

  /**
   * Public, so a caller can build an instance without going through bind's checks. Argument order
   * must match the field list exactly, since several arguments share a type, such as the TextViews
   * and RelativeLayouts, and a swap would still compile.
   */
  public ActivityScheduleCallBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon, @NonNull TextView btnCallBack, @NonNull LinearLayout contentLayout, @NonNull CardView cvPurpose, @NonNull ImageView dropDown, @NonNull EditText etMessage, @NonNull ImageView ivBackButton, @NonNull FrameLayout loaderContainer, @NonNull LinearLayout loadingView, @NonNull ProgressWheel progressWheel, @NonNull ListView purposeList, @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlPlaceholder, @NonNull RelativeLayout rlPurpose, @NonNull TextView tvChange, @NonNull TextView tvName, @NonNull TextView tvPhoneNumber, @NonNull TextView tvPlaceholder, @NonNull TextView tvPurpose, @NonNull FrameLayout purposeListContainer, @NonNull TextView purposeText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.btnCallBack = btnCallBack;
    this.contentLayout = contentLayout;
    this.cvPurpose = cvPurpose;
    this.dropDown = dropDown;
    this.etMessage = etMessage;
    this.ivBackButton = ivBackButton;
    this.loaderContainer = loaderContainer;
    this.loadingView = loadingView;
    this.progressWheel = progressWheel;
    this.purposeList = purposeList;
    this.rlParent = rlParent;
    this.rlPlaceholder = rlPlaceholder;
    this.rlPurpose = rlPurpose;
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPurpose = tvPurpose;
    this.purposeListContainer = purposeListContainer;
    this.purposeText = purposeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleCallBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, for a root that is set as content directly.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleCallBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here prevents the inflater's own attach, so addView below is the only attach and
    // parent is used just for layout params.
    View root = inflater.inflate(R.layout.activity_schedule_call_back, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleCallBackBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the constructor and falls through to the error path with id
    // still set.
    missingId: {
      // Each step assigns id before its lookup so the error path can report exactly which view was
      // not found.
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.btnCallBack;
      TextView btnCallBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCallBack == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cvPurpose;
      CardView cvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (cvPurpose == null) {
        break missingId;
      }

      id = R.id.dropDown;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.loaderContainer;
      FrameLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The found view is assigned to a ProgressWheel variable, so it must be of that type or the
      // assignment fails with ClassCastException.
      id = R.id.progressWheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.purposeList;
      ListView purposeList = ViewBindings.findChildViewById(rootView, id);
      if (purposeList == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rlPlaceholder;
      RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceholder == null) {
        break missingId;
      }

      id = R.id.rlPurpose;
      RelativeLayout rlPurpose = ViewBindings.findChildViewById(rootView, id);
      if (rlPurpose == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      // The last two lookups cover views declared after tvPurpose. For example, if only
      // purposeText is absent, the 20 views before it are found and the error names purposeText.
      id = R.id.purposeListContainer;
      FrameLayout purposeListContainer = ViewBindings.findChildViewById(rootView, id);
      if (purposeListContainer == null) {
        break missingId;
      }

      id = R.id.purposeText;
      TextView purposeText = ViewBindings.findChildViewById(rootView, id);
      if (purposeText == null) {
        break missingId;
      }

      // Reached only after all 21 lookups returned non-null views.
      return new ActivityScheduleCallBackBinding((LinearLayout) rootView, arrowIcon, btnCallBack, contentLayout, cvPurpose, dropDown, etMessage, ivBackButton, loaderContainer, loadingView, progressWheel, purposeList, rlParent, rlPlaceholder, rlPurpose, tvChange, tvName, tvPhoneNumber, tvPlaceholder, tvPurpose, purposeListContainer, purposeText);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
