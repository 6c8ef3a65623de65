/*
 * Gives one binding type for several dialog layouts, with variant recording which layout was bound
 * and so what getRoot() casts and returns. inflate() builds variant 0 from the
 * dialog_class_400_error_dialog layout with a RelativeLayout root. bind() builds variant 3 from a
 * MotionLayout root and wraps its three included sections in their own bindings. The slots hold
 * different types per variant, so three of them are typed Object. After storing them, the
 * constructor searches the root for ten optional text views, each null if absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class ErrorDialogBinding implements ViewBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final Object fourthBinding;

  @NonNull
  public final Object firstBinding;


  @NonNull
  public final Object secondBinding;

  @NonNull
  public final View thirdView;
  // Selects which layout this binding was built for and so the type of the root view.
  public final int variant;
  public final TextView button;
  public final TextView message;
  public final TextView messageText;
  public final TextView okButton;
  public final TextView title;
  public final TextView titleText;
  public final TextView tvMessage;
  public final TextView tvOk;
  public final TextView tvOkay;
  public final TextView tvTitle;

  public ErrorDialogBinding(@NonNull ViewGroup contentView, @NonNull Object firstBinding,
      @NonNull Object secondBinding, @NonNull View thirdView, @NonNull Object fourthBinding,
      int variant) {
    // variant must be set before the lookups below, because each one calls getRoot(), which
    // switches on it.
    this.variant = variant;
    this.contentView = contentView;
    this.firstBinding = firstBinding;
    this.secondBinding = secondBinding;
    this.thirdView = thirdView;
    this.fourthBinding = fourthBinding;
    this.button = ViewBindings.findChildViewById(getRoot(), R.id.button);
    this.message = ViewBindings.findChildViewById(getRoot(), R.id.message);
    this.messageText = ViewBindings.findChildViewById(getRoot(), R.id.messageText);
    this.okButton = ViewBindings.findChildViewById(getRoot(), R.id.okButton);
    this.title = ViewBindings.findChildViewById(getRoot(), R.id.title);
    this.titleText = ViewBindings.findChildViewById(getRoot(), R.id.titleText);
    this.tvMessage = ViewBindings.findChildViewById(getRoot(), R.id.tvMessage);
    this.tvOk = ViewBindings.findChildViewById(getRoot(), R.id.tvOk);
    this.tvOkay = ViewBindings.findChildViewById(getRoot(), R.id.tvOkay);
    this.tvTitle = ViewBindings.findChildViewById(getRoot(), R.id.tvTitle);
  }

  @NonNull
  @Override
  public View getRoot() {
    // Variants 0 and 2 go through getContentView() and return a RelativeLayout. Variant 1 casts
    // firstBinding to LinearLayout. Variant 3 and any unlisted value cast contentView to
    // MotionLayout. For bind()'s result, contentView is the MotionLayout root, so that cast holds.
    switch (variant) {
      case 0:
        return getContentView();
      case 1:
        return (LinearLayout) firstBinding;
      case 2:
        return getContentView();
      case 3:
      default:
        return (MotionLayout) contentView;
    }
  }

  @NonNull
  public RelativeLayout getContentView() {
    // Every branch casts contentView to RelativeLayout, so a root of another type throws
    // ClassCastException whichever variant is set.
    int variant = this.variant;
    View contentView = this.contentView;
    switch (variant) {
      case 0:
        return (RelativeLayout) contentView;
      case 2:
      default:
        return (RelativeLayout) contentView;
    }
  }

  @NonNull
  public static ErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each included section is first found by ID and then wrapped in its own binding. The
      // wrapper objects, not the raw views, go into the Object slots.
      id = R.id.contentScrollable;
      View contentScrollable = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollable == null) {
        break missingId;
      }
      PdfViewerBinding contentScrollableBinding = PdfViewerBinding.bind(contentScrollable);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      DocViewer2Binding headerBinding = DocViewer2Binding.bind(header);

      // This cast runs before otherOption is looked up, so a root that is not a MotionLayout
      // throws ClassCastException before the third section is checked.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.otherOption;
      View otherOption = ViewBindings.findChildViewById(rootView, id);
      if (otherOption == null) {
        break missingId;
      }
      DocViewerBinding otherOptionBinding = DocViewerBinding.bind(otherOption);

      // motionLayout is passed twice, as contentView and as thirdView, so both fields refer to the
      // root. The literal 3 makes getRoot() return it as a MotionLayout.
      return new ErrorDialogBinding(motionLayout, contentScrollableBinding, headerBinding,
              motionLayout, otherOptionBinding, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent; the dialog code that shows it supplies the window.
    View root = inflater.inflate(R.layout.dialog_class_400_error_dialog, null, false);

    int id;
    missingId: {
      // llButtonLayout, tvAccept, tvHeader and tvTitle fill the firstBinding, secondBinding,
      // thirdView and fourthBinding slots in that order. So in variant 0 the Object slots hold
      // plain views, not nested bindings.
      id = R.id.llButtonLayout;
      LinearLayout llButtonLayout = ViewBindings.findChildViewById(root, id);
      if (llButtonLayout == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(root, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(root, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ErrorDialogBinding((RelativeLayout) root, llButtonLayout, tvAccept, tvHeader,
              tvTitle, 0);
    }
    // This is the same error path as in bind(): id still holds the last ID tried, which is the one
    // that was missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


}
