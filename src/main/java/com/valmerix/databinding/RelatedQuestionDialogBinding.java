/*
 * Binds the related-question dialog. inflate() inflates dialog_related_question without a parent
 * and requires eight children, wrapping the llButtons include in a CancelSubmitBinding. Only the
 * root and five of those values reach the constructor. The constructor then searches the root for
 * eight optional views, two of them included button rows that are bound through
 * CancelSubmitBinding when present. Finally it copies rootView and etQuestion into two alias
 * fields.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class RelatedQuestionDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * buttonsBinding wraps the view with ID llButtons, built in inflate() through
   * CancelSubmitBinding.bind().
   */
  @NonNull
  public final CancelSubmitBinding buttonsBinding;

  @NonNull
  public final View transOverlay;
  public final CancelSubmitBinding cancelSubmit;
  public final CancelSubmitBinding cancelSubmitBinding;
  public final ImageView clearIcon;
  public final LinearLayout hintView;
  public final LinearLayout layoutButtons;
  public final EditText questionInput;
  public final View submit;
  public final LinearLayout suggestionView;
  /** The dialog's whole layout and its question field, by the names another version's listeners use. */
  public final RelativeLayout relatedQuestionLayout;
  public final EditText etQuestionTitle;

  public RelatedQuestionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etQuestion, @NonNull ImageView ivClose, @NonNull ImageView ivImage,
      @NonNull CancelSubmitBinding buttonsBinding, @NonNull View transOverlay) {
    this.rootView = rootView;
    this.etQuestion = etQuestion;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.buttonsBinding = buttonsBinding;
    this.transOverlay = transOverlay;
    // Presence is tested first, so an absent include leaves the field null instead of handing null
    // to CancelSubmitBinding.bind(). The lookup therefore runs twice.
    this.cancelSubmit = ViewBindings.findChildViewById(getRoot(), R.id.cancelSubmit) != null ? CancelSubmitBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.cancelSubmit)) : null;
    this.cancelSubmitBinding = ViewBindings.findChildViewById(getRoot(), R.id.cancelSubmitBinding) != null ? CancelSubmitBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.cancelSubmitBinding)) : null;
    this.clearIcon = ViewBindings.findChildViewById(getRoot(), R.id.clearIcon);
    this.hintView = ViewBindings.findChildViewById(getRoot(), R.id.hintView);
    this.layoutButtons = ViewBindings.findChildViewById(getRoot(), R.id.layoutButtons);
    this.questionInput = ViewBindings.findChildViewById(getRoot(), R.id.questionInput);
    this.submit = ViewBindings.findChildViewById(getRoot(), R.id.submit);
    this.suggestionView = ViewBindings.findChildViewById(getRoot(), R.id.suggestionView);
    // The alias fields reference the very same objects, so a change made through either name
    // affects the same view.
    this.relatedQuestionLayout = rootView;
    this.etQuestionTitle = etQuestion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no layout params until the dialog attaches it.
    View root = inflater.inflate(R.layout.dialog_related_question, null, false);

    int id;
    missingId: {
      id = R.id.etQuestion;
      EditText etQuestion = ViewBindings.findChildViewById(root, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(root, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llButtons;
      View llButtons = ViewBindings.findChildViewById(root, id);
      if (llButtons == null) {
        break missingId;
      }
      // The include is wrapped only after its null check, so CancelSubmitBinding.bind() never
      // receives null here.
      CancelSubmitBinding buttonsBinding = CancelSubmitBinding.bind(llButtons);

      // llTitle, rvSuggestions and tvContentTitle must exist for inflate() to succeed, but they
      // are not kept on the binding.
      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(root, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvSuggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(root, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      // The layout ID is trans_overlay, with an underscore, while the field is transOverlay.
      id = R.id.trans_overlay;
      View transOverlay = ViewBindings.findChildViewById(root, id);
      if (transOverlay == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(root, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after all eight checks pass; a root of another type
      // throws ClassCastException.
      return new RelatedQuestionDialogBinding((RelativeLayout) root, etQuestion, ivClose, ivImage,
          buttonsBinding, transOverlay);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
