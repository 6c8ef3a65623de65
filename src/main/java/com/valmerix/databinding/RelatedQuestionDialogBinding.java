package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.foundation.gestures.k0;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;

/**
 * Binding for the related question dialog. Only some of the required views are kept as fields.
 */
public final class RelatedQuestionDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CancelSubmitBinding buttonsBinding;

  @NonNull
  public final View transOverlay;

  public RelatedQuestionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etQuestion, @NonNull ImageView ivClose, @NonNull ImageView ivImage,
      @NonNull CancelSubmitBinding buttonsBinding, @NonNull View transOverlay) {
    this.rootView = rootView;
    this.etQuestion = etQuestion;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.buttonsBinding = buttonsBinding;
    this.transOverlay = transOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutRes.dialog_related_question, null, false);

    int id;
    missingId: {
      id = IdRes.etQuestion;
      EditText etQuestion = (EditText) k0.E(id, root);
      if (etQuestion == null) {
        break missingId;
      }

      id = IdRes.ivClose;
      ImageView ivClose = (ImageView) k0.E(id, root);
      if (ivClose == null) {
        break missingId;
      }

      id = IdRes.ivImage;
      ImageView ivImage = (ImageView) k0.E(id, root);
      if (ivImage == null) {
        break missingId;
      }

      id = IdRes.llButtons;
      View llButtons = k0.E(id, root);
      if (llButtons == null) {
        break missingId;
      }
      // The llButtons include is bound through its own binding, which can throw on its own missing
      // children.
      CancelSubmitBinding buttonsBinding = CancelSubmitBinding.bind(llButtons);

      // llTitle, rvSuggestions and tvContentTitle must be present but are not kept, so losing any
      // of them from the layout still makes this throw.
      id = IdRes.llTitle;
      LinearLayout llTitle = (LinearLayout) k0.E(id, root);
      if (llTitle == null) {
        break missingId;
      }

      id = IdRes.rvSuggestions;
      RecyclerView rvSuggestions = (RecyclerView) k0.E(id, root);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = IdRes.trans_overlay;
      View transOverlay = k0.E(id, root);
      if (transOverlay == null) {
        break missingId;
      }

      id = IdRes.tvContentTitle;
      TextView tvContentTitle = (TextView) k0.E(id, root);
      if (tvContentTitle == null) {
        break missingId;
      }

      return new RelatedQuestionDialogBinding((RelativeLayout) root, etQuestion, ivClose, ivImage,
          buttonsBinding, transOverlay);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
