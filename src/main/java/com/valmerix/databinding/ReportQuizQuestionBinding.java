package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.foundation.gestures.k0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;

/**
 * Binding shared by two layouts. layoutType 0 comes from inflate, with a NestedScrollView root and
 * report-form views; layoutType 1 has a CardView root, and its views are stored in fields named
 * for the form.
 */
public final class ReportQuizQuestionBinding implements ViewBinding {
   // Selects which of the two layouts this binding describes.
   public final int layoutType;

   public final FrameLayout rootView;

   public final TextView cancelText;

   public final View missingImageCheckbox;

   public final View noSolutionCheckbox;

   public final TextView reportText;

   public final View otherIssuesCheckbox;

   public final View wrongAnswerCheckbox;

   public final TextView wrongQuestionCheckbox;

   public final TextView userInputEditText;

   public final ViewGroup buttonLayout;

   /**
    * Builds the layoutType 0 form; each argument goes into the field named for it.
    */
   public ReportQuizQuestionBinding(
      NestedScrollView rootView,
      CheckBox missingImageCheckbox,
      CheckBox noSolutionCheckbox,
      CheckBox otherIssuesCheckbox,
      CheckBox wrongAnswerCheckbox,
      CheckBox wrongQuestionCheckbox,
      EditText userInputEditText,
      LinearLayout buttonLayout,
      TextView cancelText,
      TextView reportText
   ) {
      layoutType = 0;
      this.rootView = rootView;
      this.missingImageCheckbox = missingImageCheckbox;
      this.noSolutionCheckbox = noSolutionCheckbox;
      this.otherIssuesCheckbox = otherIssuesCheckbox;
      this.wrongAnswerCheckbox = wrongAnswerCheckbox;
      this.wrongQuestionCheckbox = wrongQuestionCheckbox;
      this.userInputEditText = userInputEditText;
      this.buttonLayout = buttonLayout;
      this.cancelText = cancelText;
      this.reportText = reportText;
   }

   /**
    * Inflates the report dialog with no parent, so layout params from a parent are not applied. It
    * then binds the views in a fixed order, and id keeps the last ID looked up, so the exception
    * names the first missing view.
    */
   public static ReportQuizQuestionBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(LayoutRes.dialog_report_quiz_question, null, false);
      int id = IdRes.cbMissingImage;
      CheckBox cbMissingImage = (CheckBox)k0.E(id, view);
      if (cbMissingImage != null) {
         id = IdRes.cbNoSol;
         CheckBox cbNoSol = (CheckBox)k0.E(id, view);
         if (cbNoSol != null) {
            id = IdRes.cbOtherIssues;
            CheckBox cbOtherIssues = (CheckBox)k0.E(id, view);
            if (cbOtherIssues != null) {
               id = IdRes.cbWrongAns;
               CheckBox cbWrongAns = (CheckBox)k0.E(id, view);
               if (cbWrongAns != null) {
                  id = IdRes.cbWrongQues;
                  CheckBox cbWrongQues = (CheckBox)k0.E(id, view);
                  if (cbWrongQues != null) {
                     id = IdRes.etUserInput;
                     EditText etUserInput = (EditText)k0.E(id, view);
                     if (etUserInput != null) {
                        id = IdRes.llButtonLayout;
                        LinearLayout llButtonLayout = (LinearLayout)k0.E(id, view);
                        if (llButtonLayout != null) {
                           id = IdRes.tvCancel;
                           TextView tvCancel = (TextView)k0.E(id, view);
                           if (tvCancel != null) {
                              id = IdRes.tvReport;
                              TextView tvReport = (TextView)k0.E(id, view);
                              if (tvReport != null) {
                                 // The inflated root is cast without a check; if the layout's root
                                 // is not a NestedScrollView this throws ClassCastException.
                                 return new ReportQuizQuestionBinding(
                                    (NestedScrollView)view,
                                    cbMissingImage,
                                    cbNoSol,
                                    cbOtherIssues,
                                    cbWrongAns,
                                    cbWrongQues,
                                    etUserInput,
                                    llButtonLayout,
                                    tvCancel,
                                    tvReport
                                 );
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only if a lookup returned null.
      String name = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
   }

   /**
    * The cast must match the constructor that set layoutType; any value other than 0 is treated as
    * the CardView root.
    */
   @Override
   public final View getRoot() {
      int layoutType = this.layoutType;
      FrameLayout rootView = this.rootView;
      switch (layoutType) {
         case 0:
            return (NestedScrollView)rootView;
         default:
            return (CardView)rootView;
      }
   }

   /**
    * Builds the layoutType 1 form; field names do not describe what they hold here. For example,
    * buttonLayout holds the WebView and missingImageCheckbox holds a ConstraintLayout.
    */
   public ReportQuizQuestionBinding(
      CardView cardRoot,
      TextView titleText,
      ConstraintLayout headerLayout,
      CardView innerCard,
      TextView actionText,
      ImageView imageView,
      ConstraintLayout contentLayout,
      TextView questionText,
      TextView answerText,
      WebView webView
   ) {
      layoutType = 1;
      this.rootView = cardRoot;
      this.cancelText = titleText;
      this.missingImageCheckbox = headerLayout;
      this.noSolutionCheckbox = innerCard;
      this.reportText = actionText;
      this.otherIssuesCheckbox = imageView;
      this.wrongAnswerCheckbox = contentLayout;
      this.wrongQuestionCheckbox = questionText;
      this.userInputEditText = answerText;
      this.buttonLayout = webView;
   }
}
