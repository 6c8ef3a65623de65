/*
 * One binding for two layouts that share the same fields, told apart by layoutType. Type 0 comes
 * from inflate: a NestedScrollView root with five check boxes, an input field and a button row
 * holding cancel and report texts. Type 1 comes from a constructor taking a CardView root and ten
 * other views, which it places into the same slots. After filling the slots, both constructors
 * look up six more children by id under getRoot, leaving them null when absent, and getRoot casts
 * rootView to the root class of the current type.
 */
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
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class ReportQuizQuestionBinding implements ViewBinding {
   // Selects which of the two layouts this binding describes.
   public final int layoutType;

   /**
    * Typed FrameLayout because NestedScrollView and CardView, the two roots it holds, both extend
    * it.
    */
   public final FrameLayout rootView;

   public final TextView cancelText;

   /**
    * Slots typed View hold a CheckBox in type 0 and an unrelated view in type 1, for example a
    * ConstraintLayout here and an ImageView in otherIssuesCheckbox.
    */
   public final View missingImageCheckbox;

   public final View noSolutionCheckbox;

   public final TextView reportText;

   public final View otherIssuesCheckbox;

   public final View wrongAnswerCheckbox;

   /**
    * TextView fits both layouts since a CheckBox is a TextView; type 1 keeps the question text
    * here.
    */
   public final TextView wrongQuestionCheckbox;

   /**
    * Holds the EditText in type 0 and the answer text in type 1.
    */
   public final TextView userInputEditText;

   /**
    * A LinearLayout button row in type 0 and a WebView in type 1, so only ViewGroup methods are
    * usable without a cast.
    */
   public final ViewGroup buttonLayout;
   /**
    * The six fields below are looked up by id in both constructors and are null when the current
    * root has no such child.
    */
   public final EditText inputEditText;
   public final CheckBox missingImageBox;
   public final CheckBox noSolutionBox;
   public final CheckBox otherIssuesBox;
   public final CheckBox wrongAnswerBox;
   public final CheckBox wrongQuestionBox;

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
      // layoutType is set first so that getRoot, called by the lookups below, casts rootView to
      // NestedScrollView.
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
     this.inputEditText = ViewBindings.findChildViewById(getRoot(), R.id.inputEditText);
     this.missingImageBox = ViewBindings.findChildViewById(getRoot(), R.id.missingImageBox);
     this.noSolutionBox = ViewBindings.findChildViewById(getRoot(), R.id.noSolutionBox);
     this.otherIssuesBox = ViewBindings.findChildViewById(getRoot(), R.id.otherIssuesBox);
     this.wrongAnswerBox = ViewBindings.findChildViewById(getRoot(), R.id.wrongAnswerBox);
     this.wrongQuestionBox = ViewBindings.findChildViewById(getRoot(), R.id.wrongQuestionBox);
   }

   /**
    * Inflates the report-question layout with no parent, checks nine child ids in order and keeps
    * all nine; the first missing id becomes a NullPointerException naming it.
    */
   public static ReportQuizQuestionBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.dialog_report_quiz_question, null, false);
      int id = R.id.cbMissingImage;
      CheckBox cbMissingImage = (CheckBox)ViewBindings.findChildViewById(view, id);
      if (cbMissingImage != null) {
         id = R.id.cbNoSol;
         CheckBox cbNoSol = (CheckBox)ViewBindings.findChildViewById(view, id);
         if (cbNoSol != null) {
            id = R.id.cbOtherIssues;
            CheckBox cbOtherIssues = (CheckBox)ViewBindings.findChildViewById(view, id);
            if (cbOtherIssues != null) {
               id = R.id.cbWrongAns;
               CheckBox cbWrongAns = (CheckBox)ViewBindings.findChildViewById(view, id);
               if (cbWrongAns != null) {
                  id = R.id.cbWrongQues;
                  CheckBox cbWrongQues = (CheckBox)ViewBindings.findChildViewById(view, id);
                  if (cbWrongQues != null) {
                     id = R.id.etUserInput;
                     EditText etUserInput = (EditText)ViewBindings.findChildViewById(view, id);
                     if (etUserInput != null) {
                        id = R.id.llButtonLayout;
                        LinearLayout llButtonLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if (llButtonLayout != null) {
                           id = R.id.tvCancel;
                           TextView tvCancel = (TextView)ViewBindings.findChildViewById(view, id);
                           if (tvCancel != null) {
                              id = R.id.tvReport;
                              TextView tvReport = (TextView)ViewBindings.findChildViewById(view, id);
                              if (tvReport != null) {
                                 // Arguments follow the constructor's parameter order exactly;
                                 // view is cast to NestedScrollView after all nine children are
                                 // found.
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

      // id still holds the id that failed, so its resource name goes into the message.
      String name = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
   }

   /**
    * Type 0 casts rootView to NestedScrollView and any other value casts it to CardView; a root of
    * the wrong class throws ClassCastException.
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
    * Type 1: titleText goes to cancelText and actionText to reportText. headerLayout, innerCard,
    * imageView and contentLayout go to the four View slots, questionText and answerText to the two
    * TextView slots, and webView to buttonLayout.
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
     // layoutType is already 1 here, so the lookups search under rootView as a CardView.
     this.inputEditText = ViewBindings.findChildViewById(getRoot(), R.id.inputEditText);
     this.missingImageBox = ViewBindings.findChildViewById(getRoot(), R.id.missingImageBox);
     this.noSolutionBox = ViewBindings.findChildViewById(getRoot(), R.id.noSolutionBox);
     this.otherIssuesBox = ViewBindings.findChildViewById(getRoot(), R.id.otherIssuesBox);
     this.wrongAnswerBox = ViewBindings.findChildViewById(getRoot(), R.id.wrongAnswerBox);
     this.wrongQuestionBox = ViewBindings.findChildViewById(getRoot(), R.id.wrongQuestionBox);
   }
}
