/*
 * Gives typed access to the views of a flash_card_image_text_item_layout resource rooted at a
 * CardView: a WebView, an ImageView, a nested CardView, two ConstraintLayouts and four TextViews.
 * Both inflate methods pass the new root to bind, which requires all nine children and throws
 * naming the first one absent. Either public constructor stores the same ten views; they differ
 * only in the order in which they take them.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout flash_card_image_text_item_layout.xml.
 */
public final class FlashCardImageTextItemLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final WebView wvTextImageData;

  @NonNull
  public final ImageView ivFlashLogo;

  @NonNull
  public final CardView cardView;

  /**
   * Declared ConstraintLayout here, so bind's generic lookup casts the view under this id to
   * ConstraintLayout and fails with ClassCastException if the resource puts another class there.
   */
  @NonNull
  public final ConstraintLayout llLastPageBtn;

  @NonNull
  public final ConstraintLayout clCardWebViewClick;

  @NonNull
  public final TextView goBackToCourseTv;

  @NonNull
  public final TextView unlockFlashCardTv;

  @NonNull
  public final TextView viewAgainTv;

  @NonNull
  public final TextView backToCourseTv;

  /**
   * Parameter order matches the order in which bind looks the views up and passes them in.
   */
  public FlashCardImageTextItemLayoutBinding(@NonNull CardView rootView, @NonNull WebView wvTextImageData, @NonNull ImageView ivFlashLogo, @NonNull CardView cardView, @NonNull ConstraintLayout llLastPageBtn, @NonNull ConstraintLayout clCardWebViewClick, @NonNull TextView goBackToCourseTv, @NonNull TextView unlockFlashCardTv, @NonNull TextView viewAgainTv, @NonNull TextView backToCourseTv) {
    this.rootView = rootView;
    this.wvTextImageData = wvTextImageData;
    this.ivFlashLogo = ivFlashLogo;
    this.cardView = cardView;
    this.llLastPageBtn = llLastPageBtn;
    this.clCardWebViewClick = clCardWebViewClick;
    this.goBackToCourseTv = goBackToCourseTv;
    this.unlockFlashCardTv = unlockFlashCardTv;
    this.viewAgainTv = viewAgainTv;
    this.backToCourseTv = backToCourseTv;
  }

  /**
   * Stores the same fields but takes them in another order. Both constructors have the same set of
   * parameter types, yet the type sequences differ, so Java selects the constructor from the
   * argument types. Passing views in bind's order here would not compile, because the second slot
   * is a TextView here and a WebView there.
   */
  public FlashCardImageTextItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView backToCourseTv, @NonNull ConstraintLayout clCardWebViewClick, @NonNull CardView cardView, @NonNull TextView goBackToCourseTv, @NonNull ImageView ivFlashLogo, @NonNull ConstraintLayout llLastPageBtn, @NonNull TextView unlockFlashCardTv, @NonNull TextView viewAgainTv, @NonNull WebView wvTextImageData) {
    this.rootView = rootView;
    this.backToCourseTv = backToCourseTv;
    this.clCardWebViewClick = clCardWebViewClick;
    this.cardView = cardView;
    this.goBackToCourseTv = goBackToCourseTv;
    this.ivFlashLogo = ivFlashLogo;
    this.llLastPageBtn = llLastPageBtn;
    this.unlockFlashCardTv = unlockFlashCardTv;
    this.viewAgainTv = viewAgainTv;
    this.wvTextImageData = wvTextImageData;
  }

  /**
   * Returns the outer CardView, not the cardView field, which is a separate child found by id.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashCardImageTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashCardImageTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the new CardView itself; when attachToParent is true,
    // the explicit addView then places it in parent.
    View root = inflater.inflate(R.layout.flash_card_image_text_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashCardImageTextItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and the first miss breaks out with id naming it, so with
      // wvTextImageData and backToCourseTv both missing, the message reports wvTextImageData.
      id = R.id.wvTextImageData;
      WebView wvTextImageData = ViewBindings.findChildViewById(rootView, id);
      if (wvTextImageData == null) {
        break missingId;
      }

      id = R.id.ivFlashLogo;
      ImageView ivFlashLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashLogo == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llLastPageBtn;
      ConstraintLayout llLastPageBtn = ViewBindings.findChildViewById(rootView, id);
      if (llLastPageBtn == null) {
        break missingId;
      }

      id = R.id.clCardWebViewClick;
      ConstraintLayout clCardWebViewClick = ViewBindings.findChildViewById(rootView, id);
      if (clCardWebViewClick == null) {
        break missingId;
      }

      id = R.id.goBackToCourseTv;
      TextView goBackToCourseTv = ViewBindings.findChildViewById(rootView, id);
      if (goBackToCourseTv == null) {
        break missingId;
      }

      id = R.id.unlockFlashCardTv;
      TextView unlockFlashCardTv = ViewBindings.findChildViewById(rootView, id);
      if (unlockFlashCardTv == null) {
        break missingId;
      }

      id = R.id.viewAgainTv;
      TextView viewAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAgainTv == null) {
        break missingId;
      }

      id = R.id.backToCourseTv;
      TextView backToCourseTv = ViewBindings.findChildViewById(rootView, id);
      if (backToCourseTv == null) {
        break missingId;
      }

      // Casting the given view to CardView means bind also rejects a root of any other class, with
      // ClassCastException, once all nine children have been found.
      return new FlashCardImageTextItemLayoutBinding((CardView) rootView, wvTextImageData, ivFlashLogo, cardView, llLastPageBtn, clCardWebViewClick, goBackToCourseTv, unlockFlashCardTv, viewAgainTv, backToCourseTv);
    }
    // The message embeds getResourceName of the failed id, giving its package:type/entry form
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
