/*
 * Binds four dialog and card layouts into one type whose integer variant records which layout was
 * used. Factories look up each required child by id in turn and throw a NullPointerException
 * naming the first one missing. They then hand the views to a constructor for that root type:
 * LinearLayout (variant 0), ConstraintLayout (variant 1) or the general constructor for a CardView
 * root (variant 2). Each constructor sets variant and the field holding the root first, since
 * getRoot() switches on variant to pick container or outerView, and then looks up cardView and
 * tvMessage under that root, leaving them null when absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class PhoneNumberDialogBinding implements ViewBinding {
  // Which layout this binding was built for; decides which field holds the root.
  public final int variant;
  /**
   * Holds the card in variant 0, a subtitle text in variant 1 and the CardView root in variant 2;
   * getRoot() returns it for variant 2 and, cast to ConstraintLayout, for any variant above 2.
   */
  public final View outerView;
  /**
   * The root for variants 0 and 1; in variant 2 it is the same CardView as outerView.
   */
  public final ViewGroup container;
  public final View leadingView;
  public final TextView firstTextView;
  public final View secondView;
  /**
   * Looked up by id after the other fields are set; null when the bound layout has no view with
   * that id.
   */
  public final CardView cardView;
  /**
   * The phone-number layout also passes a tvMessage as firstTextView, and this lookup searches the
   * same root for the same id.
   */
  public final TextView tvMessage;

  public static PhoneNumberDialogBinding inflatePhoneNumber(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller places the root.
    View view = inflater.inflate(R.layout.dialog_phone_number, null, false);
    // id is reassigned before each lookup so the exception below names the first child that was
    // not found.
    int id = R.id.cvVerify;
    CardView cvVerify = ViewBindings.findChildViewById(view, id);
    if (cvVerify != null) {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(view, id);
      if (ivImage != null) {
        id = R.id.tvMessage;
        TextView tvMessage = ViewBindings.findChildViewById(view, id);
        if (tvMessage != null) {
          id = R.id.tvVerify;
          TextView tvVerify = ViewBindings.findChildViewById(view, id);
          if (tvVerify != null) {
            // Variant 0: container is the root, outerView the verify card, leadingView the image,
            // firstTextView the message and secondView the verify text.
            return new PhoneNumberDialogBinding((LinearLayout) view, cvVerify, ivImage, tvMessage,
                    tvVerify);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * Binds an already inflated ConstraintLayout holding a title and three subtitles; nothing is
   * inflated here.
   */
  public static PhoneNumberDialogBinding bind(View rootView) {
    int id = R.id.tvSubtitle1;
    TextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
    if (tvSubtitle1 != null) {
      id = R.id.tvSubtitle2;
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 != null) {
        id = R.id.tvSubtitle3;
        TextView tvSubtitle3 = ViewBindings.findChildViewById(rootView, id);
        if (tvSubtitle3 != null) {
          id = R.id.tvTitle;
          TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvTitle != null) {
            // Maps tvSubtitle1 to firstTextView, tvSubtitle2 to secondView, tvSubtitle3 to
            // outerView and tvTitle to leadingView.
            return new PhoneNumberDialogBinding((ConstraintLayout) rootView, tvSubtitle1,
                    tvSubtitle2, tvSubtitle3, tvTitle);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static PhoneNumberDialogBinding bindRisingLevel(View rootView) {
    // The cast runs before any lookup, so a root that isn't a CardView throws ClassCastException
    // even when all children exist.
    CardView cardView = (CardView) rootView;
    int id = R.id.ivRisingLevel;
    ImageView ivRisingLevel = ViewBindings.findChildViewById(rootView, id);
    if (ivRisingLevel != null) {
      id = R.id.tvAttempt;
      TextView tvAttempt = ViewBindings.findChildViewById(rootView, id);
      if (tvAttempt != null) {
        id = R.id.tvQuestionsLeft;
        TextView tvQuestionsLeft = ViewBindings.findChildViewById(rootView, id);
        if (tvQuestionsLeft != null) {
          // The card is passed as both outerView and container, so either field reaches the root;
          // getRoot() uses outerView for variant 2. leadingView is the image, secondView the
          // questions-left text and firstTextView the attempt text.
          return new PhoneNumberDialogBinding(2, ivRisingLevel, tvQuestionsLeft, cardView,
              cardView, tvAttempt);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

    public PhoneNumberDialogBinding(ConstraintLayout container, TextView firstTextView, TextView secondView, TextView outerView, TextView leadingView) {
        variant = 1;
        this.container = container;
        this.firstTextView = firstTextView;
        this.secondView = secondView;
        this.outerView = outerView;
        this.leadingView = leadingView;
        // Runs after variant and container are assigned, since getRoot() reads them and unassigned
        // final fields read as 0 and null.
        this.cardView = ViewBindings.findChildViewById(getRoot(), R.id.cardView);
        this.tvMessage = ViewBindings.findChildViewById(getRoot(), R.id.tvMessage);
    }

    public PhoneNumberDialogBinding(LinearLayout container, CardView outerView, ImageView leadingView, TextView firstTextView, TextView secondView) {
        variant = 0;
        this.container = container;
        this.outerView = outerView;
        this.leadingView = leadingView;
        this.firstTextView = firstTextView;
        this.secondView = secondView;
        this.cardView = ViewBindings.findChildViewById(getRoot(), R.id.cardView);
        this.tvMessage = ViewBindings.findChildViewById(getRoot(), R.id.tvMessage);
    }

  public PhoneNumberDialogBinding(int variant, View leadingView, View secondView, ViewGroup outerView, ViewGroup container, TextView firstTextView) {
    this.variant = variant;
    this.outerView = outerView;
    this.container = container;
    this.leadingView = leadingView;
    this.firstTextView = firstTextView;
    this.secondView = secondView;
    // Same ordering: variant and outerView must already be set for variant 2 to find its root.
    this.cardView = ViewBindings.findChildViewById(getRoot(), R.id.cardView);
    this.tvMessage = ViewBindings.findChildViewById(getRoot(), R.id.tvMessage);
  }

  @Override
  public final View getRoot() {
    // Variant 0 returns container as a LinearLayout, 1 container as a ConstraintLayout and 2
    // outerView as a CardView; any other value casts outerView to ConstraintLayout.
    switch (this.variant) {
      case 0:
        return (LinearLayout) this.container;
      case 1:
        return asConstraintLayout();
      case 2:
        return (CardView) this.outerView;
      default:
        return asConstraintLayout();
    }
  }

    /**
     * Variant 1 reads container and every other variant reads outerView, so calling this on
     * variant 0 or 2, where outerView is a CardView, throws ClassCastException.
     */
    public final ConstraintLayout asConstraintLayout() {
    switch (this.variant) {
      case 1:
        ConstraintLayout constraintLayout = (ConstraintLayout) this.container;
        return constraintLayout;
      default:
        return (ConstraintLayout) this.outerView;
    }
  }

  /**
   * Variant 0, the correct-answer section of the score screen: a LinearLayout holding a card
   * with an icon, a title and a count.
   */
  public static PhoneNumberDialogBinding bindCorrectAnswer(View rootView) {
    int id = R.id.cvCorrectAnswer;
    CardView cvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
    if (cvCorrectAnswer != null) {
      id = R.id.ivCorrectAnswer;
      ImageView ivCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrectAnswer != null) {
        id = R.id.tvCorrectAnswerTitle;
        TextView tvCorrectAnswerTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvCorrectAnswerTitle != null) {
          id = R.id.tvCorrectAnswerCount;
          TextView tvCorrectAnswerCount = ViewBindings.findChildViewById(rootView, id);
          if (tvCorrectAnswerCount != null) {
            // outerView gets the card, leadingView the icon, firstTextView the title and
            // secondView the count; container is the root.
            return new PhoneNumberDialogBinding((LinearLayout) rootView, cvCorrectAnswer,
                ivCorrectAnswer, tvCorrectAnswerTitle, tvCorrectAnswerCount);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
