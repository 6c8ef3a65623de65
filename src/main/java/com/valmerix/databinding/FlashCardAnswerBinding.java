/*
 * Gives typed access to the views of a flash_card_answer resource rooted at a CardView: question
 * and option TextViews and WebViews for options A to E, their container views, an answer EditText,
 * a check button, a solution area and navigation views. Both inflate methods end in bind, which
 * demands thirty-five children by id, picks up four more without checking, and hands them all to
 * the widest constructor. The other two constructors take smaller sets of views and fill every
 * remaining field by searching rootView for its id. On those paths an absent child leaves its
 * field null instead of raising an error.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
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
 * Binding for layout flash_card_answer.xml.
 */
public final class FlashCardAnswerBinding implements ViewBinding {
  /**
   * The CardView that getRoot returns; bind obtains it by casting the view it was given, so that
   * view must be a CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView backToCourseTv;

  @NonNull
  public final TextView btnCheck;

  /**
   * A CardView found by id beneath rootView; it is a separate field from rootView, and bind
   * requires it on its own.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Typed ConstraintLayout here; bind's generic lookup casts the found view to that type, so the
   * resource must declare this id on a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clCardWebViewClick;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final TextView goBackToCourseTv;

  @NonNull
  public final ImageView ivFlashLogo;

  @NonNull
  public final LinearLayout llAnswer;

  /**
   * Typed LinearLayout in this binding, while the image-text item binding types a field of the
   * same name as ConstraintLayout, so the two resources put different classes behind that id.
   */
  @NonNull
  public final LinearLayout llLastPageBtn;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llOneTimeButtonLayout;

  /**
   * The five option containers A to E are typed as plain View, so bind accepts any view class
   * carrying these ids, and callers get only View methods without a cast.
   */
  @NonNull
  public final View llOptionALayout;

  @NonNull
  public final View llOptionBLayout;

  @NonNull
  public final View llOptionCLayout;

  @NonNull
  public final View llOptionDLayout;

  @NonNull
  public final View llOptionELayout;

  @NonNull
  public final LinearLayout llOptionLayout;

  @NonNull
  public final LinearLayout llSolution;

  /**
   * Also typed as plain View and required by bind, like the option containers.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvMultipleMsg;

  /**
   * bind requires each of tvOptionA to tvOptionE and each of wvOptionA to wvOptionE, so the
   * resource must carry all ten ids for bind to succeed.
   */
  @NonNull
  public final TextView tvOptionA;

  @NonNull
  public final TextView tvOptionB;

  @NonNull
  public final TextView tvOptionC;

  @NonNull
  public final TextView tvOptionD;

  @NonNull
  public final TextView tvOptionE;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView unlockFlashCardTv;

  @NonNull
  public final TextView viewAgainTv;

  @NonNull
  public final WebView wvOptionA;

  @NonNull
  public final WebView wvOptionB;

  @NonNull
  public final WebView wvOptionC;

  @NonNull
  public final WebView wvOptionD;

  @NonNull
  public final WebView wvOptionE;

  @NonNull
  public final WebView wvQuestion;

  /**
   * Required by bind, but the twenty-two-view constructor fills it by an unchecked id search, so
   * only on that path can it be null.
   */
  @NonNull
  public final WebView wvTextImageData;

  /**
   * Through bind, this view and the next three are found without a null check, so a resource
   * lacking any of them still binds and the field holds null.
   */
  @NonNull
  public final ImageView ivMarkFORreview;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvOptionALabel;

  @NonNull
  public final TextView tvOptionBLabel;

  /**
   * tvOptionCLabel to tvOptionELabel and wvSolution carry no annotation and are never taken from
   * an argument: each constructor searches rootView for their ids, so they are null wherever
   * rootView has no such child.
   */
  public final TextView tvOptionCLabel;

  public final TextView tvOptionDLabel;

  public final TextView tvOptionELabel;

  public final WebView wvSolution;

  /**
   * Receives every view bind collects, in bind's order; many neighbouring parameters share a type
   * such as TextView, WebView or View, so swapped arguments still compile and would bind fields to
   * the wrong views.
   */
  public FlashCardAnswerBinding(@NonNull CardView rootView, @NonNull TextView backToCourseTv, @NonNull TextView btnCheck, @NonNull CardView cardView, @NonNull ConstraintLayout clCardWebViewClick, @NonNull EditText etAnswer, @NonNull TextView goBackToCourseTv, @NonNull ImageView ivFlashLogo, @NonNull LinearLayout llAnswer, @NonNull LinearLayout llLastPageBtn, @NonNull LinearLayout llMain, @NonNull LinearLayout llOneTimeButtonLayout, @NonNull View llOptionALayout, @NonNull View llOptionBLayout, @NonNull View llOptionCLayout, @NonNull View llOptionDLayout, @NonNull View llOptionELayout, @NonNull LinearLayout llOptionLayout, @NonNull LinearLayout llSolution, @NonNull View space, @NonNull TextView tvMultipleMsg, @NonNull TextView tvOptionA, @NonNull TextView tvOptionB, @NonNull TextView tvOptionC, @NonNull TextView tvOptionD, @NonNull TextView tvOptionE, @NonNull TextView tvQuestion, @NonNull TextView unlockFlashCardTv, @NonNull TextView viewAgainTv, @NonNull WebView wvOptionA, @NonNull WebView wvOptionB, @NonNull WebView wvOptionC, @NonNull WebView wvOptionD, @NonNull WebView wvOptionE, @NonNull WebView wvQuestion, @NonNull WebView wvTextImageData, @NonNull ImageView ivMarkFORreview, @NonNull TextView tvCorrectAnswer, @NonNull TextView tvOptionALabel, @NonNull TextView tvOptionBLabel) {
    this.rootView = rootView;
    this.backToCourseTv = backToCourseTv;
    this.btnCheck = btnCheck;
    this.cardView = cardView;
    this.clCardWebViewClick = clCardWebViewClick;
    this.etAnswer = etAnswer;
    this.goBackToCourseTv = goBackToCourseTv;
    this.ivFlashLogo = ivFlashLogo;
    this.llAnswer = llAnswer;
    this.llLastPageBtn = llLastPageBtn;
    this.llMain = llMain;
    this.llOneTimeButtonLayout = llOneTimeButtonLayout;
    this.llOptionALayout = llOptionALayout;
    this.llOptionBLayout = llOptionBLayout;
    this.llOptionCLayout = llOptionCLayout;
    this.llOptionDLayout = llOptionDLayout;
    this.llOptionELayout = llOptionELayout;
    this.llOptionLayout = llOptionLayout;
    this.llSolution = llSolution;
    this.space = space;
    this.tvMultipleMsg = tvMultipleMsg;
    this.tvOptionA = tvOptionA;
    this.tvOptionB = tvOptionB;
    this.tvOptionC = tvOptionC;
    this.tvOptionD = tvOptionD;
    this.tvOptionE = tvOptionE;
    this.tvQuestion = tvQuestion;
    this.unlockFlashCardTv = unlockFlashCardTv;
    this.viewAgainTv = viewAgainTv;
    this.wvOptionA = wvOptionA;
    this.wvOptionB = wvOptionB;
    this.wvOptionC = wvOptionC;
    this.wvOptionD = wvOptionD;
    this.wvOptionE = wvOptionE;
    this.wvQuestion = wvQuestion;
    this.wvTextImageData = wvTextImageData;
    this.ivMarkFORreview = ivMarkFORreview;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvOptionALabel = tvOptionALabel;
    this.tvOptionBLabel = tvOptionBLabel;
    // These four lookups search the subtree under rootView after the arguments are stored, so
    // rootView must already contain its children when the constructor runs.
    this.tvOptionCLabel = ViewBindings.findChildViewById(rootView, R.id.tvOptionCLabel);
    this.tvOptionDLabel = ViewBindings.findChildViewById(rootView, R.id.tvOptionDLabel);
    this.tvOptionELabel = ViewBindings.findChildViewById(rootView, R.id.tvOptionELabel);
    this.wvSolution = ViewBindings.findChildViewById(rootView, R.id.wvSolution);
  }

  /**
   * Takes a smaller set of views, in a different parameter order from the constructor above, and
   * resolves all other fields by id inside the body.
   */
  public FlashCardAnswerBinding(@NonNull CardView rootView, @NonNull TextView btnCheck, @NonNull EditText etAnswer, @NonNull ImageView ivMarkFORreview, @NonNull LinearLayout llAnswer, @NonNull LinearLayout llMain, @NonNull LinearLayout llOneTimeButtonLayout, @NonNull View llOptionALayout, @NonNull View llOptionBLayout, @NonNull View llOptionCLayout, @NonNull View llOptionDLayout, @NonNull View llOptionELayout, @NonNull LinearLayout llOptionLayout, @NonNull LinearLayout llSolution, @NonNull View space, @NonNull TextView tvCorrectAnswer, @NonNull TextView tvMultipleMsg, @NonNull TextView tvOptionA, @NonNull TextView tvOptionALabel, @NonNull TextView tvOptionB, @NonNull TextView tvOptionBLabel, @NonNull TextView tvOptionC) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.etAnswer = etAnswer;
    this.ivMarkFORreview = ivMarkFORreview;
    this.llAnswer = llAnswer;
    this.llMain = llMain;
    this.llOneTimeButtonLayout = llOneTimeButtonLayout;
    this.llOptionALayout = llOptionALayout;
    this.llOptionBLayout = llOptionBLayout;
    this.llOptionCLayout = llOptionCLayout;
    this.llOptionDLayout = llOptionDLayout;
    this.llOptionELayout = llOptionELayout;
    this.llOptionLayout = llOptionLayout;
    this.llSolution = llSolution;
    this.space = space;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvMultipleMsg = tvMultipleMsg;
    this.tvOptionA = tvOptionA;
    this.tvOptionALabel = tvOptionALabel;
    this.tvOptionB = tvOptionB;
    this.tvOptionBLabel = tvOptionBLabel;
    this.tvOptionC = tvOptionC;
    // Unlike bind, these searches throw nothing on a miss: if rootView lacks, for example,
    // wvQuestion, the field is null and the failure shows up only where a caller first uses it.
    this.backToCourseTv = ViewBindings.findChildViewById(rootView, R.id.backToCourseTv);
    this.cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
    this.clCardWebViewClick = ViewBindings.findChildViewById(rootView, R.id.clCardWebViewClick);
    this.goBackToCourseTv = ViewBindings.findChildViewById(rootView, R.id.goBackToCourseTv);
    this.ivFlashLogo = ViewBindings.findChildViewById(rootView, R.id.ivFlashLogo);
    this.llLastPageBtn = ViewBindings.findChildViewById(rootView, R.id.llLastPageBtn);
    this.tvOptionD = ViewBindings.findChildViewById(rootView, R.id.tvOptionD);
    this.tvOptionE = ViewBindings.findChildViewById(rootView, R.id.tvOptionE);
    this.tvQuestion = ViewBindings.findChildViewById(rootView, R.id.tvQuestion);
    this.unlockFlashCardTv = ViewBindings.findChildViewById(rootView, R.id.unlockFlashCardTv);
    this.viewAgainTv = ViewBindings.findChildViewById(rootView, R.id.viewAgainTv);
    this.wvOptionA = ViewBindings.findChildViewById(rootView, R.id.wvOptionA);
    this.wvOptionB = ViewBindings.findChildViewById(rootView, R.id.wvOptionB);
    this.wvOptionC = ViewBindings.findChildViewById(rootView, R.id.wvOptionC);
    this.wvOptionD = ViewBindings.findChildViewById(rootView, R.id.wvOptionD);
    this.wvOptionE = ViewBindings.findChildViewById(rootView, R.id.wvOptionE);
    this.wvQuestion = ViewBindings.findChildViewById(rootView, R.id.wvQuestion);
    this.wvTextImageData = ViewBindings.findChildViewById(rootView, R.id.wvTextImageData);
    this.tvOptionCLabel = ViewBindings.findChildViewById(rootView, R.id.tvOptionCLabel);
    this.tvOptionDLabel = ViewBindings.findChildViewById(rootView, R.id.tvOptionDLabel);
    this.tvOptionELabel = ViewBindings.findChildViewById(rootView, R.id.tvOptionELabel);
    this.wvSolution = ViewBindings.findChildViewById(rootView, R.id.wvSolution);
  }

  /**
   * Returns the CardView stored at construction, the outermost view that callers place in a window
   * or parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashCardAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams for the root, so the
    // root's layout_ attributes from the resource are dropped and a later parent gives it default
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashCardAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies LayoutParams only; attachment happens through addView so
    // that bind receives the inflated CardView rather than the parent.
    View root = inflater.inflate(R.layout.flash_card_answer, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind then throws for a missing view, the inflated
      // view stays inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing itself: it only searches the given view for each id, checks the results and
   * constructs the binding.
   */
  @NonNull
  public static FlashCardAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Every required lookup sits inside this labeled block; a miss leaves the block early with id
    // set to the failed id, skipping the constructor call, and the code after the block turns that
    // id into the error.
    missingId: {
      // Checks run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest is reported; with both etAnswer and wvQuestion missing, the
      // message names etAnswer.
      id = R.id.backToCourseTv;
      TextView backToCourseTv = ViewBindings.findChildViewById(rootView, id);
      if (backToCourseTv == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clCardWebViewClick;
      ConstraintLayout clCardWebViewClick = ViewBindings.findChildViewById(rootView, id);
      if (clCardWebViewClick == null) {
        break missingId;
      }

      id = R.id.etAnswer;
      EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.goBackToCourseTv;
      TextView goBackToCourseTv = ViewBindings.findChildViewById(rootView, id);
      if (goBackToCourseTv == null) {
        break missingId;
      }

      id = R.id.ivFlashLogo;
      ImageView ivFlashLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashLogo == null) {
        break missingId;
      }

      id = R.id.llAnswer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.llLastPageBtn;
      LinearLayout llLastPageBtn = ViewBindings.findChildViewById(rootView, id);
      if (llLastPageBtn == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llOneTimeButtonLayout;
      LinearLayout llOneTimeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOneTimeButtonLayout == null) {
        break missingId;
      }

      // findChildViewById returns the generic type inferred from this declaration, so a view of
      // any class satisfies the View-typed option containers, while the typed lookups above throw
      // ClassCastException if their id belongs to a different class.
      id = R.id.llOptionALayout;
      View llOptionALayout = ViewBindings.findChildViewById(rootView, id);
      if (llOptionALayout == null) {
        break missingId;
      }

      id = R.id.llOptionBLayout;
      View llOptionBLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOptionBLayout == null) {
        break missingId;
      }

      id = R.id.llOptionCLayout;
      View llOptionCLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOptionCLayout == null) {
        break missingId;
      }

      id = R.id.llOptionDLayout;
      View llOptionDLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOptionDLayout == null) {
        break missingId;
      }

      id = R.id.llOptionELayout;
      View llOptionELayout = ViewBindings.findChildViewById(rootView, id);
      if (llOptionELayout == null) {
        break missingId;
      }

      id = R.id.llOptionLayout;
      LinearLayout llOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOptionLayout == null) {
        break missingId;
      }

      id = R.id.llSolution;
      LinearLayout llSolution = ViewBindings.findChildViewById(rootView, id);
      if (llSolution == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvMultipleMsg;
      TextView tvMultipleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleMsg == null) {
        break missingId;
      }

      id = R.id.tvOptionA;
      TextView tvOptionA = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionA == null) {
        break missingId;
      }

      id = R.id.tvOptionB;
      TextView tvOptionB = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionB == null) {
        break missingId;
      }

      id = R.id.tvOptionC;
      TextView tvOptionC = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionC == null) {
        break missingId;
      }

      id = R.id.tvOptionD;
      TextView tvOptionD = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionD == null) {
        break missingId;
      }

      id = R.id.tvOptionE;
      TextView tvOptionE = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionE == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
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

      id = R.id.wvOptionA;
      WebView wvOptionA = ViewBindings.findChildViewById(rootView, id);
      if (wvOptionA == null) {
        break missingId;
      }

      id = R.id.wvOptionB;
      WebView wvOptionB = ViewBindings.findChildViewById(rootView, id);
      if (wvOptionB == null) {
        break missingId;
      }

      id = R.id.wvOptionC;
      WebView wvOptionC = ViewBindings.findChildViewById(rootView, id);
      if (wvOptionC == null) {
        break missingId;
      }

      id = R.id.wvOptionD;
      WebView wvOptionD = ViewBindings.findChildViewById(rootView, id);
      if (wvOptionD == null) {
        break missingId;
      }

      id = R.id.wvOptionE;
      WebView wvOptionE = ViewBindings.findChildViewById(rootView, id);
      if (wvOptionE == null) {
        break missingId;
      }

      id = R.id.wvQuestion;
      WebView wvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestion == null) {
        break missingId;
      }

      id = R.id.wvTextImageData;
      WebView wvTextImageData = ViewBindings.findChildViewById(rootView, id);
      if (wvTextImageData == null) {
        break missingId;
      }

      // These four skip the null check, so their absence never triggers the exception, and the
      // constructor receives null for any that are missing.
      ImageView ivMarkFORreview = ViewBindings.findChildViewById(rootView, R.id.ivMarkFORreview);
      TextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, R.id.tvCorrectAnswer);
      TextView tvOptionALabel = ViewBindings.findChildViewById(rootView, R.id.tvOptionALabel);
      TextView tvOptionBLabel = ViewBindings.findChildViewById(rootView, R.id.tvOptionBLabel);
      // After storing these arguments, the constructor still searches rootView for the C to E
      // labels and wvSolution, which bind never looks up itself.
      return new FlashCardAnswerBinding((CardView) rootView, backToCourseTv, btnCheck, cardView, clCardWebViewClick, etAnswer, goBackToCourseTv, ivFlashLogo, llAnswer, llLastPageBtn, llMain, llOneTimeButtonLayout, llOptionALayout, llOptionBLayout, llOptionCLayout, llOptionDLayout, llOptionELayout, llOptionLayout, llSolution, space, tvMultipleMsg, tvOptionA, tvOptionB, tvOptionC, tvOptionD, tvOptionE, tvQuestion, unlockFlashCardTv, viewAgainTv, wvOptionA, wvOptionB, wvOptionC, wvOptionD, wvOptionE, wvQuestion, wvTextImageData, ivMarkFORreview, tvCorrectAnswer, tvOptionALabel, tvOptionBLabel);
    }
    // Reached only by a break; id still holds the failed lookup's id, and getResourceName gives
    // its package:type/entry name, so a missing btnCheck yields a message ending in id/btnCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }



  /**
   * The slides adapter's form: every option with its label, and the explanation view. Views the
   * other constructor looks up by id are the same views; labels C to E and wvSolution are looked
   * up by id.
   */
  public FlashCardAnswerBinding(@NonNull CardView rootView, @NonNull TextView btnCheck, @NonNull EditText etAnswer, @NonNull ImageView ivMarkFORreview, @NonNull LinearLayout llAnswer, @NonNull LinearLayout llMain, @NonNull LinearLayout llOneTimeButtonLayout, @NonNull View llOptionALayout, @NonNull View llOptionBLayout, @NonNull View llOptionCLayout, @NonNull View llOptionDLayout, @NonNull View llOptionELayout, @NonNull LinearLayout llOptionLayout, @NonNull LinearLayout llSolution, @NonNull View space, @NonNull TextView tvCorrectAnswer, @NonNull TextView tvMultipleMsg, @NonNull TextView tvOptionA, @NonNull TextView tvOptionALabel, @NonNull TextView tvOptionB, @NonNull TextView tvOptionBLabel, @NonNull TextView tvOptionC, @NonNull TextView tvOptionCLabel, @NonNull TextView tvOptionD, @NonNull TextView tvOptionDLabel, @NonNull TextView tvOptionE, @NonNull TextView tvOptionELabel, @NonNull TextView tvQuestion, @NonNull WebView wvOptionA, @NonNull WebView wvOptionB, @NonNull WebView wvOptionC, @NonNull WebView wvOptionD, @NonNull WebView wvOptionE, @NonNull WebView wvQuestion, @NonNull WebView wvSolution) {
    // Passes its leading arguments on in the order the twenty-two-view constructor declares them;
    // since neighbouring parameters share TextView or View, a reordering here would still compile,
    // so this list must track that constructor's parameters.
    this(rootView, btnCheck, etAnswer, ivMarkFORreview, llAnswer, llMain, llOneTimeButtonLayout, llOptionALayout, llOptionBLayout, llOptionCLayout, llOptionDLayout, llOptionELayout, llOptionLayout, llSolution, space, tvCorrectAnswer, tvMultipleMsg, tvOptionA, tvOptionALabel, tvOptionB, tvOptionBLabel, tvOptionC);
  }
}
