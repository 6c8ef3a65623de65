/*
 * Holds typed references to the views of the feed_item layout under two overlapping sets of field
 * names. bind is reached from both inflate overloads. It finds thirty-six required children by id
 * in a fixed order and throws a NullPointerException naming the first missing one. It then passes
 * them to the first constructor, with null for the ten @Nullable fields. The second constructor
 * takes the alternate set of names, copies llFeedCard and llForumCard into feedCard and forumCard,
 * and fills eight fields by its own lookups under rootView. Which fields are populated therefore
 * depends on which constructor built the object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.R;

/**
 * Binding for layout feed_item.xml.
 */
public final class FeedItemBinding implements ViewBinding {
  /**
   * The root passed to bind or to either constructor; it is also the tree the second constructor
   * searches for its eight derived fields.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as View although both constructors pass a narrower class: a CardView from bind, or the
   * llFeedCard LinearLayout from the second constructor. Callers cannot rely on either subclass.
   */
  @NonNull
  public final View feedCard;

  /**
   * Same typing as feedCard: a CardView via bind, or the very object in llForumCard via the second
   * constructor.
   */
  @NonNull
  public final View forumCard;

  @NonNull
  public final ImageView ivAnswerUserImage;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llAllShare;

  @NonNull
  public final LinearLayout llAnswerButton;

  @NonNull
  public final LinearLayout llAnswerLayout;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llCountLayout;

  @NonNull
  public final LinearLayout llQuestionAnswerLayout;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShare2;

  @NonNull
  public final LinearLayout llUnAttempted;

  @NonNull
  public final LinearLayout llUpvote;

  @NonNull
  public final LinearLayout llUserAction;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LinearLayout llWhatToDo;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerDate;

  @NonNull
  public final TextView tvAnswerUserName;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalQuestion;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvUpvote;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvView;

  /**
   * Required by bind, but on the second constructor's path it comes from an unchecked lookup and
   * may be null.
   */
  @NonNull
  public final WebView wvAnswer;

  @NonNull
  public final WebView wvQuestion;

  /**
   * Required by bind and typed View, so any view class with the separator id passes; the second
   * constructor looks it up itself instead.
   */
  @NonNull
  public final View separator;

  @Nullable
  public final LinearLayout llFeedCard;

  @Nullable
  public final LinearLayout llForumCard;

  @Nullable
  public final RoundedImageView ivAnswerImage;

  @Nullable
  public final RoundedImageView ivProfile;

  @Nullable
  public final LinearLayout llQuestionAnsLayout;

  @Nullable
  public final View separateLine;

  @Nullable
  public final TextView tvAnswerText;

  @Nullable
  public final TextView tvChapterCount;

  @Nullable
  public final TextView tvQuesCount;

  /**
   * Filled only by the second constructor. That constructor takes it where the first takes
   * wvAnswer, then looks wvAnswer up by id on its own.
   */
  @Nullable
  public final WebView webView;

  /**
   * Stores all forty-six views as passed, with no lookups or checks. bind calls it with CardViews
   * for feedCard and forumCard and with nulls for the last ten arguments.
   */
  public FeedItemBinding(@NonNull LinearLayout rootView, @NonNull CardView feedCard, @NonNull CardView forumCard, @NonNull ImageView ivAnswerUserImage, @NonNull ImageView ivCourseImage, @NonNull ImageView ivUserImage, @NonNull LinearLayout llAllShare, @NonNull LinearLayout llAnswerButton, @NonNull LinearLayout llAnswerLayout, @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llCountLayout, @NonNull LinearLayout llQuestionAnswerLayout, @NonNull LinearLayout llSave, @NonNull LinearLayout llShare, @NonNull LinearLayout llShare2, @NonNull LinearLayout llUnAttempted, @NonNull LinearLayout llUpvote, @NonNull LinearLayout llUserAction, @NonNull LinearLayout llView, @NonNull LinearLayout llWhatToDo, @NonNull TextView tvAnswer, @NonNull TextView tvAnswerDate, @NonNull TextView tvAnswerUserName, @NonNull TextView tvContentCount, @NonNull TextView tvDate, @NonNull TextView tvMessage, @NonNull TextView tvQuestion, @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull TextView tvTotalQuestion, @NonNull TextView tvTotalTime, @NonNull TextView tvUpvote, @NonNull TextView tvUserName, @NonNull TextView tvView, @NonNull WebView wvAnswer, @NonNull WebView wvQuestion, @NonNull View separator, @NonNull LinearLayout llFeedCard, @NonNull LinearLayout llForumCard, @NonNull RoundedImageView ivAnswerImage, @NonNull RoundedImageView ivProfile, @NonNull LinearLayout llQuestionAnsLayout, @NonNull View separateLine, @NonNull TextView tvAnswerText, @NonNull TextView tvChapterCount, @NonNull TextView tvQuesCount, @NonNull WebView webView) {
    this.rootView = rootView;
    this.feedCard = feedCard;
    this.forumCard = forumCard;
    this.ivAnswerUserImage = ivAnswerUserImage;
    this.ivCourseImage = ivCourseImage;
    this.ivUserImage = ivUserImage;
    this.llAllShare = llAllShare;
    this.llAnswerButton = llAnswerButton;
    this.llAnswerLayout = llAnswerLayout;
    this.llContentLayout = llContentLayout;
    this.llCountLayout = llCountLayout;
    this.llQuestionAnswerLayout = llQuestionAnswerLayout;
    this.llSave = llSave;
    this.llShare = llShare;
    this.llShare2 = llShare2;
    this.llUnAttempted = llUnAttempted;
    this.llUpvote = llUpvote;
    this.llUserAction = llUserAction;
    this.llView = llView;
    this.llWhatToDo = llWhatToDo;
    this.tvAnswer = tvAnswer;
    this.tvAnswerDate = tvAnswerDate;
    this.tvAnswerUserName = tvAnswerUserName;
    this.tvContentCount = tvContentCount;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvQuestion = tvQuestion;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvTotalQuestion = tvTotalQuestion;
    this.tvTotalTime = tvTotalTime;
    this.tvUpvote = tvUpvote;
    this.tvUserName = tvUserName;
    this.tvView = tvView;
    this.wvAnswer = wvAnswer;
    this.wvQuestion = wvQuestion;
    this.separator = separator;
    this.llFeedCard = llFeedCard;
    this.llForumCard = llForumCard;
    this.ivAnswerImage = ivAnswerImage;
    this.ivProfile = ivProfile;
    this.llQuestionAnsLayout = llQuestionAnsLayout;
    this.separateLine = separateLine;
    this.tvAnswerText = tvAnswerText;
    this.tvChapterCount = tvChapterCount;
    this.tvQuesCount = tvQuesCount;
    this.webView = webView;
  }

  /**
   * Takes thirty-six views under the alternate names and derives the other ten fields: two by
   * aliasing and eight by searching rootView. The eight are therefore set only if their ids exist
   * below rootView; nothing in bind reaches this constructor.
   */
  public FeedItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFeedCard, @NonNull LinearLayout llForumCard, @NonNull RoundedImageView ivAnswerImage, @NonNull ImageView ivCourseImage, @NonNull RoundedImageView ivProfile, @NonNull LinearLayout llAllShare, @NonNull LinearLayout llAnswerButton, @NonNull LinearLayout llAnswerLayout, @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llCountLayout, @NonNull LinearLayout llQuestionAnsLayout, @NonNull LinearLayout llSave, @NonNull LinearLayout llShare, @NonNull LinearLayout llShare2, @NonNull LinearLayout llUnAttempted, @NonNull LinearLayout llUpvote, @NonNull LinearLayout llUserAction, @NonNull LinearLayout llView, @NonNull LinearLayout llWhatToDo, @NonNull View separateLine, @NonNull TextView tvAnswerText, @NonNull TextView tvAnswerDate, @NonNull TextView tvAnswerUserName, @NonNull TextView tvChapterCount, @NonNull TextView tvDate, @NonNull TextView tvMessage, @NonNull TextView tvQuestion, @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull TextView tvQuesCount, @NonNull TextView tvTotalTime, @NonNull TextView tvUpvote, @NonNull TextView tvUserName, @NonNull TextView tvView, @NonNull WebView webView, @NonNull WebView wvQuestion) {
    this.rootView = rootView;
    this.llFeedCard = llFeedCard;
    this.llForumCard = llForumCard;
    this.ivAnswerImage = ivAnswerImage;
    this.ivCourseImage = ivCourseImage;
    this.ivProfile = ivProfile;
    this.llAllShare = llAllShare;
    this.llAnswerButton = llAnswerButton;
    this.llAnswerLayout = llAnswerLayout;
    this.llContentLayout = llContentLayout;
    this.llCountLayout = llCountLayout;
    this.llQuestionAnsLayout = llQuestionAnsLayout;
    this.llSave = llSave;
    this.llShare = llShare;
    this.llShare2 = llShare2;
    this.llUnAttempted = llUnAttempted;
    this.llUpvote = llUpvote;
    this.llUserAction = llUserAction;
    this.llView = llView;
    this.llWhatToDo = llWhatToDo;
    this.separateLine = separateLine;
    this.tvAnswerText = tvAnswerText;
    this.tvAnswerDate = tvAnswerDate;
    this.tvAnswerUserName = tvAnswerUserName;
    this.tvChapterCount = tvChapterCount;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvQuestion = tvQuestion;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvQuesCount = tvQuesCount;
    this.tvTotalTime = tvTotalTime;
    this.tvUpvote = tvUpvote;
    this.tvUserName = tvUserName;
    this.tvView = tvView;
    this.webView = webView;
    this.wvQuestion = wvQuestion;
    // feedCard and forumCard become the same objects as llFeedCard and llForumCard, so a change
    // made through either name shows in both.
    this.feedCard = llFeedCard;
    this.forumCard = llForumCard;
    // Each of these eight lookups yields null when no view under rootView has the id, and that
    // null is stored as is. A view whose class differs from the field's type throws
    // ClassCastException at assignment.
    this.ivAnswerUserImage = ViewBindings.findChildViewById(rootView, R.id.ivAnswerUserImage);
    this.ivUserImage = ViewBindings.findChildViewById(rootView, R.id.ivUserImage);
    this.llQuestionAnswerLayout = ViewBindings.findChildViewById(rootView, R.id.llQuestionAnswerLayout);
    this.tvAnswer = ViewBindings.findChildViewById(rootView, R.id.tvAnswer);
    this.tvContentCount = ViewBindings.findChildViewById(rootView, R.id.tvContentCount);
    this.tvTotalQuestion = ViewBindings.findChildViewById(rootView, R.id.tvTotalQuestion);
    this.wvAnswer = ViewBindings.findChildViewById(rootView, R.id.wvAnswer);
    this.separator = ViewBindings.findChildViewById(rootView, R.id.separator);
  }

  /**
   * Returns the LinearLayout root that either constructor received; the covariant type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, with attachToRoot false. The later addView
    // attaches the root when asked, which needs a non-null parent, and bind then runs on the root
    // either way.
    View root = inflater.inflate(R.layout.feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the id of the first view not
    // found, which the code after the block turns into the error message.
    int id;
    // Only a lookup chain that completes reaches the return; any break jumps past it to the throw.
    missingId: {
      id = R.id.feedCard;
      // The generic lookup is cast to CardView at this assignment, so a feedCard of another class
      // throws ClassCastException, while a missing one breaks out.
      CardView feedCard = ViewBindings.findChildViewById(rootView, id);
      if (feedCard == null) {
        break missingId;
      }

      id = R.id.forumCard;
      CardView forumCard = ViewBindings.findChildViewById(rootView, id);
      if (forumCard == null) {
        break missingId;
      }

      // ivAnswerUserImage and ivUserImage are required ImageViews here. The second constructor
      // instead takes ivAnswerImage and ivProfile as RoundedImageView and finds these two by id.
      id = R.id.ivAnswerUserImage;
      ImageView ivAnswerUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerUserImage == null) {
        break missingId;
      }

      id = R.id.ivCourseImage;
      ImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.llAllShare;
      LinearLayout llAllShare = ViewBindings.findChildViewById(rootView, id);
      if (llAllShare == null) {
        break missingId;
      }

      id = R.id.llAnswerButton;
      LinearLayout llAnswerButton = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerButton == null) {
        break missingId;
      }

      id = R.id.llAnswerLayout;
      LinearLayout llAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerLayout == null) {
        break missingId;
      }

      id = R.id.llContentLayout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.llCountLayout;
      LinearLayout llCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCountLayout == null) {
        break missingId;
      }

      // llQuestionAnswerLayout is required here, while llQuestionAnsLayout is never looked up by
      // bind and is passed as null below.
      id = R.id.llQuestionAnswerLayout;
      LinearLayout llQuestionAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionAnswerLayout == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llShare2;
      LinearLayout llShare2 = ViewBindings.findChildViewById(rootView, id);
      if (llShare2 == null) {
        break missingId;
      }

      id = R.id.llUnAttempted;
      LinearLayout llUnAttempted = ViewBindings.findChildViewById(rootView, id);
      if (llUnAttempted == null) {
        break missingId;
      }

      id = R.id.llUpvote;
      LinearLayout llUpvote = ViewBindings.findChildViewById(rootView, id);
      if (llUpvote == null) {
        break missingId;
      }

      id = R.id.llUserAction;
      LinearLayout llUserAction = ViewBindings.findChildViewById(rootView, id);
      if (llUserAction == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.llWhatToDo;
      LinearLayout llWhatToDo = ViewBindings.findChildViewById(rootView, id);
      if (llWhatToDo == null) {
        break missingId;
      }

      // tvAnswer, tvContentCount and tvTotalQuestion are required here, while the @Nullable
      // tvAnswerText, tvChapterCount and tvQuesCount fields stay null on this path.
      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvAnswerDate;
      TextView tvAnswerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDate == null) {
        break missingId;
      }

      id = R.id.tvAnswerUserName;
      TextView tvAnswerUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerUserName == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalQuestion;
      TextView tvTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuestion == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvUpvote;
      TextView tvUpvote = ViewBindings.findChildViewById(rootView, id);
      if (tvUpvote == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // wvAnswer is required on this path; the @Nullable webView field is passed as null below
      // instead.
      id = R.id.wvAnswer;
      WebView wvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (wvAnswer == null) {
        break missingId;
      }

      id = R.id.wvQuestion;
      WebView wvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestion == null) {
        break missingId;
      }

      // separator is the last required check. Since it is typed View, only a missing id can fail
      // it, not the class of the view.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The ten fields absent from this lookup chain are passed as null, so every binding produced
      // by bind or inflate has llFeedCard through webView null. Code reading them must check for
      // null.
      LinearLayout llFeedCard = null;
      LinearLayout llForumCard = null;
      RoundedImageView ivAnswerImage = null;
      RoundedImageView ivProfile = null;
      LinearLayout llQuestionAnsLayout = null;
      View separateLine = null;
      TextView tvAnswerText = null;
      TextView tvChapterCount = null;
      TextView tvQuesCount = null;
      WebView webView = null;
      // Arguments follow the first constructor's parameter order. The many same-typed LinearLayout
      // and TextView values would still compile if swapped, wiring fields to the wrong views.
      return new FeedItemBinding((LinearLayout) rootView, feedCard, forumCard, ivAnswerUserImage, ivCourseImage, ivUserImage, llAllShare, llAnswerButton, llAnswerLayout, llContentLayout, llCountLayout, llQuestionAnswerLayout, llSave, llShare, llShare2, llUnAttempted, llUpvote, llUserAction, llView, llWhatToDo, tvAnswer, tvAnswerDate, tvAnswerUserName, tvContentCount, tvDate, tvMessage, tvQuestion, tvSave, tvTitle, tvTotalQuestion, tvTotalTime, tvUpvote, tvUserName, tvView, wvAnswer, wvQuestion, separator, llFeedCard, llForumCard, ivAnswerImage, ivProfile, llQuestionAnsLayout, separateLine, tvAnswerText, tvChapterCount, tvQuesCount, webView);
    }
    // getResourceName gives the package:type/entry form, so a missing tvView yields a message
    // ending in id/tvView. Checks run in field order, so with llSave and tvView both missing, the
    // message names llSave.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked NullPointerException, so inflate and bind
    // declare nothing and callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
