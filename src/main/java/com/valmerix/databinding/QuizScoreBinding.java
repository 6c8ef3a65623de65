/*
 * Gives typed access to the views of the quiz score layout. The static inflate method expands
 * fragment_quiz_score, checks a fixed list of required view IDs one by one, builds the nested
 * section bindings from the sub-trees that hold their children, and passes everything to the
 * constructor. The constructor stores those references, then searches under the root for a second
 * group of views that may be absent and leaves null where none is found. When a required ID is
 * missing, inflate stops at the first one and throws a NullPointerException naming it, so no
 * partly built binding is returned.
 */
package com.valmerix.databinding;

import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each public field is final and set once in the constructor, and the object holds no other state,
 * so it can be read freely after construction but never repointed at another tree.
 */
public final class QuizScoreBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the inflater's result inside inflate. getRoot returns it,
   * and the optional lookups at the end of the constructor search beneath it, which is why it has
   * to be assigned before them.
   */
  public final RelativeLayout rootView;

  /**
   * This field and every field down to unlockAnswersSection comes straight from a constructor
   * parameter. When the object is built by inflate each of them is non-null, because inflate
   * throws before calling the constructor if any required view is absent; a caller using the
   * public constructor directly gets no such check.
   */
  public final ImageView ivInfo;

  /**
   * Typed RelativeLayout, so the view carrying R.id.LLattemptInst must be a RelativeLayout or a
   * subclass; otherwise the assignment inside inflate throws ClassCastException rather than the
   * missing-view error.
   */
  public final RelativeLayout llAttemptInst;

  /**
   * Built in inflate from the barChart sub-tree, with each child found by searching inside that
   * sub-tree only, so its text views are the chart's own copies of IDs such as tvAccuracy and
   * tvScore that also appear elsewhere in the layout.
   */
  public final ItemViewMorePlansBinding accuracyChartLayout;

  public final CardView cvAnalysis;

  public final CardView cvChallenge;

  public final CardView cvIncorrectQuestionsTest;

  public final View emptySpace;

  public final EditText etComment;

  public final ImageView ivAccuracy;

  public final ImageView ivAdImage;

  public final ImageView ivAttemptPerc;

  /**
   * Typed as RoundedImageView from the third-party image library, so the layout must declare that
   * class for this ID; a plain ImageView there fails the cast in inflate.
   */
  public final RoundedImageView ivCourseImage;

  public final ImageView ivPercentage;

  public final ImageView ivPercentile;

  public final ImageView ivRankImage;

  public final ImageView ivSuggestionIcon;

  public final ImageView ivTimeTaken;

  public final ImageView ivWatermark;

  /**
   * Produced by CodeShareBinding.bind on the included view rather than assembled field by field in
   * this class; whatever checks that bind performs run inside it and do not pass through the
   * missingId exit of inflate.
   */
  public final CodeShareBinding learnEarnBanner;

  /**
   * upNext1, upNext2 and nextSection3 share DialogGiftSuccessBinding, each bound to a different
   * included view found by its own ID, so a change to that binding type reaches all three fields
   * at once.
   */
  public final DialogGiftSuccessBinding upNext1;

  public final DialogGiftSuccessBinding upNext2;

  /**
   * Holds the lineChart sub-tree, whose root is cast to ConstraintLayout; inflate builds it under
   * the local name section and passes it in the slot that follows upNext2.
   */
  public final DownloadUnsubscribedBinding lineChartSection;

  public final LinearLayout llAttemptAgain;

  public final LinearLayout llComment;

  /**
   * Holds the llComparison sub-tree, a LinearLayout with eighteen text views, three per compared
   * metric, all searched for inside that sub-tree.
   */
  public final ScoreComparisonBinding comparisonSection;

  public final ConstraintLayout llContinueLearning;

  /**
   * Same binding type as reattemptTest, but inflate creates this one through
   * PhoneNumberDialogBinding.bindCorrectAnswer while reattemptTest comes from bind; a change to
   * that type has to keep both factory methods working.
   */
  public final PhoneNumberDialogBinding correctAnswerSection;

  /**
   * Holds the llEasyMedium sub-tree, whose root is cast to LinearLayout and whose twelve children
   * are each checked inside it before the binding is built.
   */
  public final DifficultyLevelsBinding easyMediumSection;

  public final LinearLayout llFeedback;

  public final LinearLayout llFriendLeaderBoard;

  public final LinearLayout llLeaderBoard;

  public final LinearLayout llMainLayout;

  public final DialogGiftSuccessBinding nextSection3;

  public final ConstraintLayout llPremiumPrice;

  /**
   * Built from the llScholarship sub-tree: its root cast to ConstraintLayout plus an image and two
   * heading text views found inside it.
   */
  public final CardFooterBinding scholarshipSection;

  public final LinearLayout llViewDetailedAnalysis;

  /**
   * Found by searching below the root like any other child, so the scroll container is a
   * descendant of rootView rather than the root itself.
   */
  public final NestedScrollView mScroll;

  /**
   * Holds the marksScored sub-tree, its root cast to ConstraintLayout together with a ProgressBar
   * and five count and marks text views found inside it.
   */
  public final MarksScoredSection marksScoredSection;

  /**
   * Created by NoInternetBinding.bind on the view with ID placeholder, which inflate requires like
   * every other section.
   */
  public final NoInternetBinding placeholderSection;

  /**
   * Shares TestResultDialogBinding with seekBarSection, yet the two are built from different
   * sub-trees with different child views, so code using one must not assume the other's children.
   */
  public final TestResultDialogBinding practiceIncorrectSection;

  /**
   * Bound from the view with ID rating through PlayStoreRatingBinding.bind.
   */
  public final PlayStoreRatingBinding ratingSection;

  public final PhoneNumberDialogBinding reattemptTest;

  /**
   * reattemptTest1Section and reattemptTest2Section share LockedCourseDialogBinding and come from
   * the IDs reattemptTest1 and reattemptTest2; the field reattemptTest comes from a separate ID,
   * reattempt_test.
   */
  public final LockedCourseDialogBinding reattemptTest1Section;

  public final LockedCourseDialogBinding reattemptTest2Section;

  /**
   * Typed RadioGroup; inflate checks the rating buttons rbAverage, rbExcellent and rbPoor
   * separately, each by a search from the root.
   */
  public final RadioGroup rgRating;

  public final RelativeLayout rlAccuracy;

  public final RelativeLayout rlPercentage;

  public final RelativeLayout rlPercentile;

  public final RelativeLayout rlRank;

  public final RelativeLayout rlTimeTaken;

  /**
   * Three RecyclerViews for the friend leaderboard, the leaderboard and the sections; this class
   * sets no adapter on them, so the caller must attach one before they show rows.
   */
  public final RecyclerView rvFriendLeaderBoard;

  public final RecyclerView rvLeaderBoard;

  public final RecyclerView rvSections;

  /**
   * Built from the seekBar sub-tree: its root cast to ConstraintLayout, with an indicator text
   * view, a scale image, a marks text view and the SeekBar control itself.
   */
  public final TestResultDialogBinding seekBarSection;

  public final View separator;

  public final View separator1;

  /**
   * Bound from the view with ID starRating through RatingDialogBinding.bind; inflate names the
   * result starRatingSection.
   */
  public final RatingDialogBinding starRating;

  public final TextView tvAccuracy;

  public final TextView tvAnalysis;

  public final TextView tvAttemptPerc;

  public final TextView tvAverageAccuracy;

  public final TextView tvAverageAttemptPerc;

  public final TextView tvAveragePercentage;

  public final TextView tvAveragePercentile;

  public final TextView tvAverageTimeTaken;

  public final TextView tvCorrectPercentage;

  public final TextView tvFeedbackTitle;

  public final TextView tvIncorrectPercentage;

  public final TextView tvMarksvsRank;

  public final TextView tvPercentage;

  public final TextView tvPercentile;

  /**
   * R.id.tvPmonthPrice and R.id.tvPerMonthCost are separate IDs, both required by inflate; this
   * field holds the former.
   */
  public final TextView tvPmonthPrice;

  public final TextView tvRank;

  public final TextView tvSections;

  public final TextView tvShareScore;

  public final TextView tvSubmit;

  public final TextView tvSuggestionHeader;

  public final TextView tvSuggestionText;

  public final TextView tvTimeTaken;

  public final TextView tvTitle;

  public final TextView tvTotalScore;

  public final TextView tvUnattemptedPercentage;

  /**
   * Distinct from R.id.tvViewSolutions, which differs by the trailing s; inflate requires both,
   * and this field holds the singular one.
   */
  public final TextView tvViewSolution;

  /**
   * Last field fed by a constructor parameter; it holds the unlockAnswers sub-tree with its three
   * text views.
   */
  public final CourseCardBinding2 unlockAnswersSection;
  /**
   * From here down, fields are not constructor parameters. The constructor fills them after the
   * parameter fields by searching beneath rootView, and each may be null when the layout has no
   * view with the matching ID, so callers have to test for null before use.
   */
  public final QuizScoreHeaderBinding layoutHeader;
  public final QuizScoreResultInfoBinding layoutResultInfo;
  public final QuizScoreStatusBinding layoutStatus;
  public final QuizScoreCardBinding layoutScoreCard;
  public final QuizScoreRatingBinding layoutRating;
  public final QuizScoreGraphBinding graphLayout;
  /**
   * Typed only as ViewBinding and holding a lambda that exposes the found view, so no typed
   * children are reachable through it, only getRoot.
   */
  public final ViewBinding layoutPracticeIncorrect;
  /**
   * Root-level search for R.id.tvScore, an ID also checked inside the barChart sub-tree, so this
   * may resolve to that chart's text view if it is the first match in child order.
   */
  public final TextView tvScore;
  public final QuizScoreRankBinding rankLayout;
  public final QuizScoreViewAllBinding viewAllLayout;
  public final LinearLayout llResult;
  public final TextView tvSectionTitle;
  public final TextView tvGreeting;
  public final TextView tvFeedback;
  public final ImageView ivFeedback;
  public final TextView tvScoreComparison;
  public final TextView tvTimeComparison;
  public final TextView tvAccuracyComparison;
  public final LinearLayout llTimeTaken;
  public final LinearLayout llScorePercent;
  public final LinearLayout llRank;
  public final LinearLayout llPercentile;
  public final LinearLayout llAccuracy;
  public final TextView tvStudentsAhead;
  public final TextView tvScorePercent;
  public final TextView tvAttemptedSummary;
  public final TextView tvAttemptedPercent;
  /**
   * R.id.tvCorrect and R.id.tvIncorrect also appear inside the barChart and marksScored sub-trees;
   * these root searches return the first match in child order, which may be one of those nested
   * copies.
   */
  public final TextView tvCorrect;
  public final TextView tvIncorrect;
  public final TextView tvUnattempted;
  public final CardView suggestionCard;
  public final CardView scholarshipBanner;
  public final LinearLayout ratingDoneLayout;
  /**
   * Typed TextView, so the view with ID btnReattempt may be a TextView or any subclass of it, such
   * as Button.
   */
  public final TextView btnReattempt;

  /**
   * Public constructor that stores each argument as given, with no null checks; inflate is the
   * path that guarantees non-null views. After storing, it runs the optional lookups, which need
   * rootView to be set first.
   */
  public QuizScoreBinding(RelativeLayout rootView, ImageView ivInfo, RelativeLayout llAttemptInst,
      ItemViewMorePlansBinding accuracyChartLayout, CardView cvAnalysis, CardView cvChallenge,
      CardView cvIncorrectQuestionsTest, View emptySpace, EditText etComment, ImageView ivAccuracy,
      ImageView ivAdImage, ImageView ivAttemptPerc, RoundedImageView ivCourseImage,
      ImageView ivPercentage, ImageView ivPercentile, ImageView ivRankImage,
      ImageView ivSuggestionIcon, ImageView ivTimeTaken, ImageView ivWatermark,
      CodeShareBinding learnEarnBanner, DialogGiftSuccessBinding upNext1,
      DialogGiftSuccessBinding upNext2, DownloadUnsubscribedBinding lineChartSection,
      LinearLayout llAttemptAgain, LinearLayout llComment, ScoreComparisonBinding comparisonSection,
      ConstraintLayout llContinueLearning, PhoneNumberDialogBinding correctAnswerSection,
      DifficultyLevelsBinding easyMediumSection, LinearLayout llFeedback,
      LinearLayout llFriendLeaderBoard, LinearLayout llLeaderBoard, LinearLayout llMainLayout,
      DialogGiftSuccessBinding nextSection3, ConstraintLayout llPremiumPrice,
      CardFooterBinding scholarshipSection, LinearLayout llViewDetailedAnalysis,
      NestedScrollView mScroll, MarksScoredSection marksScoredSection,
      NoInternetBinding placeholderSection, TestResultDialogBinding practiceIncorrectSection,
      PlayStoreRatingBinding ratingSection, PhoneNumberDialogBinding reattemptTest,
      LockedCourseDialogBinding reattemptTest1Section, LockedCourseDialogBinding reattemptTest2Section,
      RadioGroup rgRating, RelativeLayout rlAccuracy, RelativeLayout rlPercentage,
      RelativeLayout rlPercentile, RelativeLayout rlRank, RelativeLayout rlTimeTaken,
      RecyclerView rvFriendLeaderBoard, RecyclerView rvLeaderBoard, RecyclerView rvSections,
      TestResultDialogBinding seekBarSection, View separator, View separator1,
      RatingDialogBinding starRating, TextView tvAccuracy, TextView tvAnalysis,
      TextView tvAttemptPerc, TextView tvAverageAccuracy, TextView tvAverageAttemptPerc,
      TextView tvAveragePercentage, TextView tvAveragePercentile, TextView tvAverageTimeTaken,
      TextView tvCorrectPercentage, TextView tvFeedbackTitle, TextView tvIncorrectPercentage,
      TextView tvMarksvsRank, TextView tvPercentage, TextView tvPercentile, TextView tvPmonthPrice,
      TextView tvRank, TextView tvSections, TextView tvShareScore, TextView tvSubmit,
      TextView tvSuggestionHeader, TextView tvSuggestionText, TextView tvTimeTaken,
      TextView tvTitle, TextView tvTotalScore, TextView tvUnattemptedPercentage,
      TextView tvViewSolution, CourseCardBinding2 unlockAnswersSection) {
    // Must stay first: getRoot, called by every optional lookup below, returns this field, and if
    // the lookups ran earlier they would search from a null root and find nothing.
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.llAttemptInst = llAttemptInst;
    this.accuracyChartLayout = accuracyChartLayout;
    this.cvAnalysis = cvAnalysis;
    this.cvChallenge = cvChallenge;
    this.cvIncorrectQuestionsTest = cvIncorrectQuestionsTest;
    this.emptySpace = emptySpace;
    this.etComment = etComment;
    this.ivAccuracy = ivAccuracy;
    this.ivAdImage = ivAdImage;
    this.ivAttemptPerc = ivAttemptPerc;
    this.ivCourseImage = ivCourseImage;
    this.ivPercentage = ivPercentage;
    this.ivPercentile = ivPercentile;
    this.ivRankImage = ivRankImage;
    this.ivSuggestionIcon = ivSuggestionIcon;
    this.ivTimeTaken = ivTimeTaken;
    this.ivWatermark = ivWatermark;
    this.learnEarnBanner = learnEarnBanner;
    this.upNext1 = upNext1;
    this.upNext2 = upNext2;
    this.lineChartSection = lineChartSection;
    this.llAttemptAgain = llAttemptAgain;
    this.llComment = llComment;
    this.comparisonSection = comparisonSection;
    this.llContinueLearning = llContinueLearning;
    this.correctAnswerSection = correctAnswerSection;
    this.easyMediumSection = easyMediumSection;
    this.llFeedback = llFeedback;
    this.llFriendLeaderBoard = llFriendLeaderBoard;
    this.llLeaderBoard = llLeaderBoard;
    this.llMainLayout = llMainLayout;
    this.nextSection3 = nextSection3;
    this.llPremiumPrice = llPremiumPrice;
    this.scholarshipSection = scholarshipSection;
    this.llViewDetailedAnalysis = llViewDetailedAnalysis;
    this.mScroll = mScroll;
    this.marksScoredSection = marksScoredSection;
    this.placeholderSection = placeholderSection;
    this.practiceIncorrectSection = practiceIncorrectSection;
    this.ratingSection = ratingSection;
    this.reattemptTest = reattemptTest;
    this.reattemptTest1Section = reattemptTest1Section;
    this.reattemptTest2Section = reattemptTest2Section;
    this.rgRating = rgRating;
    this.rlAccuracy = rlAccuracy;
    this.rlPercentage = rlPercentage;
    this.rlPercentile = rlPercentile;
    this.rlRank = rlRank;
    this.rlTimeTaken = rlTimeTaken;
    this.rvFriendLeaderBoard = rvFriendLeaderBoard;
    this.rvLeaderBoard = rvLeaderBoard;
    this.rvSections = rvSections;
    this.seekBarSection = seekBarSection;
    this.separator = separator;
    this.separator1 = separator1;
    this.starRating = starRating;
    this.tvAccuracy = tvAccuracy;
    this.tvAnalysis = tvAnalysis;
    this.tvAttemptPerc = tvAttemptPerc;
    this.tvAverageAccuracy = tvAverageAccuracy;
    this.tvAverageAttemptPerc = tvAverageAttemptPerc;
    this.tvAveragePercentage = tvAveragePercentage;
    this.tvAveragePercentile = tvAveragePercentile;
    this.tvAverageTimeTaken = tvAverageTimeTaken;
    this.tvCorrectPercentage = tvCorrectPercentage;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvIncorrectPercentage = tvIncorrectPercentage;
    this.tvMarksvsRank = tvMarksvsRank;
    this.tvPercentage = tvPercentage;
    this.tvPercentile = tvPercentile;
    this.tvPmonthPrice = tvPmonthPrice;
    this.tvRank = tvRank;
    this.tvSections = tvSections;
    this.tvShareScore = tvShareScore;
    this.tvSubmit = tvSubmit;
    this.tvSuggestionHeader = tvSuggestionHeader;
    this.tvSuggestionText = tvSuggestionText;
    this.tvTimeTaken = tvTimeTaken;
    this.tvTitle = tvTitle;
    this.tvTotalScore = tvTotalScore;
    this.tvUnattemptedPercentage = tvUnattemptedPercentage;
    this.tvViewSolution = tvViewSolution;
    this.unlockAnswersSection = unlockAnswersSection;
    // Each optional section calls findChildViewById twice, once for the null test and once to feed
    // bind; the tree does not change between the calls, so both return the same view. An absent ID
    // leaves the field null instead of throwing, the opposite of how inflate treats required
    // sections.
    this.layoutHeader = ViewBindings.findChildViewById(getRoot(), R.id.layoutHeader) != null ? QuizScoreHeaderBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutHeader)) : null;
    this.layoutResultInfo = ViewBindings.findChildViewById(getRoot(), R.id.layoutResultInfo) != null ? QuizScoreResultInfoBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutResultInfo)) : null;
    this.layoutStatus = ViewBindings.findChildViewById(getRoot(), R.id.layoutStatus) != null ? QuizScoreStatusBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutStatus)) : null;
    this.layoutScoreCard = ViewBindings.findChildViewById(getRoot(), R.id.layoutScoreCard) != null ? QuizScoreCardBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutScoreCard)) : null;
    this.layoutRating = ViewBindings.findChildViewById(getRoot(), R.id.layoutRating) != null ? QuizScoreRatingBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutRating)) : null;
    this.graphLayout = ViewBindings.findChildViewById(getRoot(), R.id.graphLayout) != null ? QuizScoreGraphBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.graphLayout)) : null;
    // R.id.layoutPracticeIncorrect is not R.id.practiceIncorrect; the latter is required by
    // inflate and built into practiceIncorrectSection, while this one is optional.
    View practiceIncorrect = ViewBindings.findChildViewById(getRoot(), R.id.layoutPracticeIncorrect);
    // ViewBinding has getRoot as its only abstract method, so a lambda returning the found view
    // serves as a minimal binding; the captured local is effectively final, which the lambda
    // requires.
    this.layoutPracticeIncorrect = practiceIncorrect != null ? () -> practiceIncorrect : null;
    // Plain views need no bind: the generic return type lets the result go straight into a typed
    // field, and a view of another type under the ID throws ClassCastException here rather than
    // leaving null.
    this.tvScore = ViewBindings.findChildViewById(getRoot(), R.id.tvScore);
    this.rankLayout = ViewBindings.findChildViewById(getRoot(), R.id.rankLayout) != null ? QuizScoreRankBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.rankLayout)) : null;
    this.viewAllLayout = ViewBindings.findChildViewById(getRoot(), R.id.viewAllLayout) != null ? QuizScoreViewAllBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.viewAllLayout)) : null;
    // llResult and the plain views after it are looked up once each, so a missing ID simply stores
    // null and construction continues.
    this.llResult = ViewBindings.findChildViewById(getRoot(), R.id.llResult);
    this.tvSectionTitle = ViewBindings.findChildViewById(getRoot(), R.id.tvSectionTitle);
    this.tvGreeting = ViewBindings.findChildViewById(getRoot(), R.id.tvGreeting);
    this.tvFeedback = ViewBindings.findChildViewById(getRoot(), R.id.tvFeedback);
    this.ivFeedback = ViewBindings.findChildViewById(getRoot(), R.id.ivFeedback);
    this.tvScoreComparison = ViewBindings.findChildViewById(getRoot(), R.id.tvScoreComparison);
    this.tvTimeComparison = ViewBindings.findChildViewById(getRoot(), R.id.tvTimeComparison);
    this.tvAccuracyComparison = ViewBindings.findChildViewById(getRoot(), R.id.tvAccuracyComparison);
    this.llTimeTaken = ViewBindings.findChildViewById(getRoot(), R.id.llTimeTaken);
    this.llScorePercent = ViewBindings.findChildViewById(getRoot(), R.id.llScorePercent);
    this.llRank = ViewBindings.findChildViewById(getRoot(), R.id.llRank);
    this.llPercentile = ViewBindings.findChildViewById(getRoot(), R.id.llPercentile);
    this.llAccuracy = ViewBindings.findChildViewById(getRoot(), R.id.llAccuracy);
    this.tvStudentsAhead = ViewBindings.findChildViewById(getRoot(), R.id.tvStudentsAhead);
    this.tvScorePercent = ViewBindings.findChildViewById(getRoot(), R.id.tvScorePercent);
    this.tvAttemptedSummary = ViewBindings.findChildViewById(getRoot(), R.id.tvAttemptedSummary);
    this.tvAttemptedPercent = ViewBindings.findChildViewById(getRoot(), R.id.tvAttemptedPercent);
    this.tvCorrect = ViewBindings.findChildViewById(getRoot(), R.id.tvCorrect);
    this.tvIncorrect = ViewBindings.findChildViewById(getRoot(), R.id.tvIncorrect);
    this.tvUnattempted = ViewBindings.findChildViewById(getRoot(), R.id.tvUnattempted);
    this.suggestionCard = ViewBindings.findChildViewById(getRoot(), R.id.suggestionCard);
    this.scholarshipBanner = ViewBindings.findChildViewById(getRoot(), R.id.scholarshipBanner);
    this.ratingDoneLayout = ViewBindings.findChildViewById(getRoot(), R.id.ratingDoneLayout);
    this.btnReattempt = ViewBindings.findChildViewById(getRoot(), R.id.btnReattempt);
  }

  /**
   * Inflates the layout without attaching it: parent only supplies layout parameters for the root
   * and may be null, and the caller must add getRoot to a container itself. Returns a fully wired
   * binding or throws for the first missing required ID.
   */
  public static QuizScoreBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The result is cast to RelativeLayout only at the return, so a layout with another root type
    // passes every lookup and then fails there with ClassCastException.
    View rootView = inflater.inflate(com.valmerix.R.layout.fragment_quiz_score, parent, false);
    // Updated before each check so that, when a break fires, it still holds the ID that failed;
    // the throw after the block turns that ID into the message.
    int id;
    // View in which the lookup of "id" failed; nested sections switch it to their own root.
    View lookupRoot = rootView;
    // Every break missingId skips the return and lands on the error path after the block, so the
    // return is reached only when every check has passed; checks run in source order and the first
    // failure decides the message.
    missingId: {
      id = com.valmerix.R.id.IVinfo;
      // findChildViewById searches the descendants of the given view, not the view itself, and
      // returns the first match; null here means no descendant of the root carries this ID.
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = com.valmerix.R.id.LLattemptInst;
      RelativeLayout llAttemptInst = ViewBindings.findChildViewById(rootView, id);
      if (llAttemptInst == null) {
        break missingId;
      }

      // Root of an included chart layout, taken as a plain View; its children are looked up with
      // it as the search root, and it is cast to ConstraintLayout only when the section binding is
      // built.
      id = com.valmerix.R.id.barChart;
      View barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      lookupRoot = barChart;
      id = com.valmerix.R.id.accuracyChart;
      // Searching inside barChart keeps these IDs local: cvAccuracyChart, tvAccuracy, tvAttempt,
      // tvCorrect, tvIncorrect and tvScore are also checked elsewhere, and a search from the root
      // could land on any of those copies.
      BarChart accuracyChart = ViewBindings.findChildViewById(barChart, id);
      if (accuracyChart == null) {
        break missingId;
      }

      id = com.valmerix.R.id.clFilters;
      ConstraintLayout clFilters = ViewBindings.findChildViewById(barChart, id);
      if (clFilters == null) {
        break missingId;
      }

      id = com.valmerix.R.id.cvAccuracyChart;
      // Named with a bar prefix because lineChart has its own R.id.cvAccuracyChart, looked up
      // later under the plain name cvAccuracyChart.
      CardView barCvAccuracyChart = ViewBindings.findChildViewById(barChart, id);
      if (barCvAccuracyChart == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvAccuracy;
      TextView barTvAccuracy = ViewBindings.findChildViewById(barChart, id);
      if (barTvAccuracy == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvAttempt;
      TextView barTvAttempt = ViewBindings.findChildViewById(barChart, id);
      if (barTvAttempt == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvCorrect;
      TextView barTvCorrect = ViewBindings.findChildViewById(barChart, id);
      if (barTvCorrect == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvIncorrect;
      TextView barTvIncorrect = ViewBindings.findChildViewById(barChart, id);
      if (barTvIncorrect == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(barChart, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvLabel1;
      TextView tvLabel1 = ViewBindings.findChildViewById(barChart, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvScore;
      // This local is the chart's copy of R.id.tvScore; the constructor later fills the field
      // tvScore by a root search that may or may not return this same view.
      TextView tvScore = ViewBindings.findChildViewById(barChart, id);
      if (tvScore == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvScoreComp;
      TextView tvScoreComp = ViewBindings.findChildViewById(barChart, id);
      if (tvScoreComp == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(barChart, id);
      if (tvTime == null) {
        break missingId;
      }

      // Several TextViews are passed in a row, so swapping two arguments still compiles but binds
      // the wrong views; the order must follow ItemViewMorePlansBinding's constructor. The cast
      // throws ClassCastException if the included root is not a ConstraintLayout.
      ItemViewMorePlansBinding accuracyChartLayout = new ItemViewMorePlansBinding(
          (ConstraintLayout) barChart, accuracyChart, clFilters, barCvAccuracyChart, barTvAccuracy,
          barTvAttempt, barTvCorrect, barTvIncorrect, tvLabel, tvLabel1, tvScore, tvScoreComp, tvTime);
      // Reset before the next root-level check so a later failure reports through the root view,
      // not through the finished chart section.
      lookupRoot = rootView;

      id = com.valmerix.R.id.cvAnalysis;
      CardView cvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (cvAnalysis == null) {
        break missingId;
      }

      id = com.valmerix.R.id.cvChallenge;
      CardView cvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (cvChallenge == null) {
        break missingId;
      }

      id = com.valmerix.R.id.cvIncorrectQuestionsTest;
      CardView cvIncorrectQuestionsTest = ViewBindings.findChildViewById(rootView, id);
      if (cvIncorrectQuestionsTest == null) {
        break missingId;
      }

      id = com.valmerix.R.id.cvViewSolutions;
      CardView cvViewSolutions = ViewBindings.findChildViewById(rootView, id);
      if (cvViewSolutions == null) {
        break missingId;
      }

      id = com.valmerix.R.id.emptySpace;
      View emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = com.valmerix.R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = com.valmerix.R.id.infinityOld;
      View infinityOld = ViewBindings.findChildViewById(rootView, id);
      if (infinityOld == null) {
        break missingId;
      }
      ItemHeaderBinding.bind(infinityOld);

      id = com.valmerix.R.id.ivAccuracy;
      ImageView ivAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (ivAccuracy == null) {
        break missingId;
      }

      id = com.valmerix.R.id.ivAdImage;
      ImageView ivAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImage == null) {
        break missingId;
      }

      id = com.valmerix.R.id.ivAttemptPerc;
      ImageView ivAttemptPerc = ViewBindings.findChildViewById(rootView, id);
      if (ivAttemptPerc == null) {
        break missingId;
      }

      id = com.valmerix.R.id.ivCourseImage;
      RoundedImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = com.valmerix.R.id.ivPercentage;
      ImageView ivPercentage = ViewBindings.findChildViewById(rootView, id);
      if (ivPercentage == null) {
        break missingId;
      }

      id = com.valmerix.R.id.ivPercentile;
      ImageView ivPercentile = ViewBindings.findChildViewById(rootView, id);
      if (ivPercentile == null) {
        break missingId;
      }

      id = com.valmerix.R.id.ivRankImage;
      ImageView ivRankImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRankImage == null) {
        break missingId;
      }

      id = com.valmerix.R.id.ivSuggestionIcon;
      ImageView ivSuggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestionIcon == null) {
        break missingId;
      }

      id = com.valmerix.R.id.ivTimeTaken;
      ImageView ivTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeTaken == null) {
        break missingId;
      }

      id = com.valmerix.R.id.ivWatermark;
      ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = com.valmerix.R.id.lLearnEarnBanner;
      View lLearnEarnBanner = ViewBindings.findChildViewById(rootView, id);
      if (lLearnEarnBanner == null) {
        break missingId;
      }
      // bind receives an included view already known to exist; the null check just above is what
      // routes an absent include into the missingId error instead of into bind.
      CodeShareBinding learnEarnBanner = CodeShareBinding.bind(lLearnEarnBanner);

      id = com.valmerix.R.id.lUpNext1;
      View lUpNext1 = ViewBindings.findChildViewById(rootView, id);
      if (lUpNext1 == null) {
        break missingId;
      }
      DialogGiftSuccessBinding upNext1 = DialogGiftSuccessBinding.bind(lUpNext1);

      id = com.valmerix.R.id.lUpNext2;
      View lUpNext2 = ViewBindings.findChildViewById(rootView, id);
      if (lUpNext2 == null) {
        break missingId;
      }
      DialogGiftSuccessBinding upNext2 = DialogGiftSuccessBinding.bind(lUpNext2);

      id = com.valmerix.R.id.lineChart;
      View lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      lookupRoot = lineChart;
      id = com.valmerix.R.id.cvAccuracyChart;
      // R.id.cvAccuracyChart was checked inside barChart too; this search is bounded by lineChart,
      // so it returns this chart's card no matter which of the two comes first in the whole tree.
      CardView cvAccuracyChart = ViewBindings.findChildViewById(lineChart, id);
      if (cvAccuracyChart == null) {
        break missingId;
      }

      id = com.valmerix.R.id.percentageChart;
      // Assigned as a LineChart from the charting library; a BarChart under this ID would fail the
      // cast, since the two chart types are separate classes.
      LineChart percentageChart = ViewBindings.findChildViewById(lineChart, id);
      if (percentageChart == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvMarksDistribution;
      TextView tvMarksDistribution = ViewBindings.findChildViewById(lineChart, id);
      if (tvMarksDistribution == null) {
        break missingId;
      }

      id = com.valmerix.R.id.vvBarChart;
      View vvBarChart = ViewBindings.findChildViewById(lineChart, id);
      if (vvBarChart == null) {
        break missingId;
      }

      // Local named section, passed to the constructor in the lineChartSection slot; the cast
      // requires the included root to be a ConstraintLayout.
      DownloadUnsubscribedBinding section = new DownloadUnsubscribedBinding((ConstraintLayout) lineChart,
          cvAccuracyChart, percentageChart, tvMarksDistribution, vvBarChart);
      lookupRoot = rootView;

      id = com.valmerix.R.id.llAttemptAgain;
      LinearLayout llAttemptAgain = ViewBindings.findChildViewById(rootView, id);
      if (llAttemptAgain == null) {
        break missingId;
      }

      id = com.valmerix.R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = com.valmerix.R.id.llComparison;
      View llComparison = ViewBindings.findChildViewById(rootView, id);
      if (llComparison == null) {
        break missingId;
      }

      lookupRoot = llComparison;
      id = com.valmerix.R.id.tvAccuracyAvg;
      // Eighteen text views follow, one per metric and column: for each of accuracy, correct,
      // incorrect, marks, time per question and unanswered there is an Avg, a Topper and a You
      // view, all searched only inside llComparison.
      TextView tvAccuracyAvg = ViewBindings.findChildViewById(llComparison, id);
      if (tvAccuracyAvg == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvAccuracyTopper;
      TextView tvAccuracyTopper = ViewBindings.findChildViewById(llComparison, id);
      if (tvAccuracyTopper == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvAccuracyYou;
      TextView tvAccuracyYou = ViewBindings.findChildViewById(llComparison, id);
      if (tvAccuracyYou == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvCorrectAvg;
      TextView tvCorrectAvg = ViewBindings.findChildViewById(llComparison, id);
      if (tvCorrectAvg == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvCorrectTopper;
      TextView tvCorrectTopper = ViewBindings.findChildViewById(llComparison, id);
      if (tvCorrectTopper == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvCorrectYou;
      TextView tvCorrectYou = ViewBindings.findChildViewById(llComparison, id);
      if (tvCorrectYou == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvIncorrectAvg;
      TextView tvIncorrectAvg = ViewBindings.findChildViewById(llComparison, id);
      if (tvIncorrectAvg == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvIncorrectTopper;
      TextView tvIncorrectTopper = ViewBindings.findChildViewById(llComparison, id);
      if (tvIncorrectTopper == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvIncorrectYou;
      TextView tvIncorrectYou = ViewBindings.findChildViewById(llComparison, id);
      if (tvIncorrectYou == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvMarksAvg;
      TextView tvMarksAvg = ViewBindings.findChildViewById(llComparison, id);
      if (tvMarksAvg == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvMarksTopper;
      TextView tvMarksTopper = ViewBindings.findChildViewById(llComparison, id);
      if (tvMarksTopper == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvMarksYou;
      TextView tvMarksYou = ViewBindings.findChildViewById(llComparison, id);
      if (tvMarksYou == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvTimePerQAvg;
      TextView tvTimePerQAvg = ViewBindings.findChildViewById(llComparison, id);
      if (tvTimePerQAvg == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvTimePerQTopper;
      TextView tvTimePerQTopper = ViewBindings.findChildViewById(llComparison, id);
      if (tvTimePerQTopper == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvTimePerQYou;
      TextView tvTimePerQYou = ViewBindings.findChildViewById(llComparison, id);
      if (tvTimePerQYou == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvUnAnsweredAvg;
      TextView tvUnAnsweredAvg = ViewBindings.findChildViewById(llComparison, id);
      if (tvUnAnsweredAvg == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvUnAnsweredTopper;
      TextView tvUnAnsweredTopper = ViewBindings.findChildViewById(llComparison, id);
      if (tvUnAnsweredTopper == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvUnAnsweredYou;
      TextView tvUnAnsweredYou = ViewBindings.findChildViewById(llComparison, id);
      if (tvUnAnsweredYou == null) {
        break missingId;
      }

      // All eighteen arguments are TextViews, so the compiler cannot catch a reordering; they
      // follow the metric order above, Avg then Topper then You, and must match
      // ScoreComparisonBinding's parameter order.
      ScoreComparisonBinding comparisonSection = new ScoreComparisonBinding((LinearLayout) llComparison,
          tvAccuracyAvg, tvAccuracyTopper, tvAccuracyYou, tvCorrectAvg, tvCorrectTopper, tvCorrectYou,
          tvIncorrectAvg, tvIncorrectTopper, tvIncorrectYou, tvMarksAvg, tvMarksTopper, tvMarksYou,
          tvTimePerQAvg, tvTimePerQTopper, tvTimePerQYou, tvUnAnsweredAvg, tvUnAnsweredTopper,
          tvUnAnsweredYou);
      lookupRoot = rootView;

      id = com.valmerix.R.id.llContinueLearning;
      ConstraintLayout llContinueLearning = ViewBindings.findChildViewById(rootView, id);
      if (llContinueLearning == null) {
        break missingId;
      }

      id = com.valmerix.R.id.llCorrectAnswer;
      View llCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectAnswer == null) {
        break missingId;
      }
      // Uses bindCorrectAnswer rather than the bind used later for reattempt_test, though both
      // return PhoneNumberDialogBinding.
      PhoneNumberDialogBinding correctAnswerSection = PhoneNumberDialogBinding.bindCorrectAnswer(llCorrectAnswer);

      id = com.valmerix.R.id.llEasyMedium;
      View llEasyMedium = ViewBindings.findChildViewById(rootView, id);
      if (llEasyMedium == null) {
        break missingId;
      }

      lookupRoot = llEasyMedium;
      id = com.valmerix.R.id.clEasy;
      // Three ConstraintLayouts, three LinearProgressIndicators and six text views make up this
      // section, each required and each searched only inside llEasyMedium.
      ConstraintLayout clEasy = ViewBindings.findChildViewById(llEasyMedium, id);
      if (clEasy == null) {
        break missingId;
      }

      id = com.valmerix.R.id.clHard;
      ConstraintLayout clHard = ViewBindings.findChildViewById(llEasyMedium, id);
      if (clHard == null) {
        break missingId;
      }

      id = com.valmerix.R.id.clMedium;
      ConstraintLayout clMedium = ViewBindings.findChildViewById(llEasyMedium, id);
      if (clMedium == null) {
        break missingId;
      }

      id = com.valmerix.R.id.lpiEasyHard;
      LinearProgressIndicator lpiEasyHard = ViewBindings.findChildViewById(llEasyMedium, id);
      if (lpiEasyHard == null) {
        break missingId;
      }

      id = com.valmerix.R.id.lpiEasyMedium;
      LinearProgressIndicator lpiEasyMedium = ViewBindings.findChildViewById(llEasyMedium, id);
      if (lpiEasyMedium == null) {
        break missingId;
      }

      id = com.valmerix.R.id.lpiEasyProgress;
      LinearProgressIndicator lpiEasyProgress = ViewBindings.findChildViewById(llEasyMedium, id);
      if (lpiEasyProgress == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvEasy;
      TextView tvEasy = ViewBindings.findChildViewById(llEasyMedium, id);
      if (tvEasy == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvHard;
      TextView tvHard = ViewBindings.findChildViewById(llEasyMedium, id);
      if (tvHard == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvMarksEasy;
      TextView tvMarksEasy = ViewBindings.findChildViewById(llEasyMedium, id);
      if (tvMarksEasy == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvMarksHard;
      TextView tvMarksHard = ViewBindings.findChildViewById(llEasyMedium, id);
      if (tvMarksHard == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvMarksMedium;
      TextView tvMarksMedium = ViewBindings.findChildViewById(llEasyMedium, id);
      if (tvMarksMedium == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvMedium;
      TextView tvMedium = ViewBindings.findChildViewById(llEasyMedium, id);
      if (tvMedium == null) {
        break missingId;
      }

      // The section root is cast to LinearLayout here, unlike the chart sections, which use
      // ConstraintLayout; the root tag of this included layout has to match.
      DifficultyLevelsBinding easyMediumSection = new DifficultyLevelsBinding((LinearLayout) llEasyMedium,
          clEasy, clHard, clMedium, lpiEasyHard, lpiEasyMedium, lpiEasyProgress, tvEasy, tvHard,
          tvMarksEasy, tvMarksHard, tvMarksMedium, tvMedium);
      lookupRoot = rootView;

      id = com.valmerix.R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = com.valmerix.R.id.llFriendLeaderBoard;
      LinearLayout llFriendLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (llFriendLeaderBoard == null) {
        break missingId;
      }

      id = com.valmerix.R.id.llInfinityBanner;
      View llInfinityBanner = ViewBindings.findChildViewById(rootView, id);
      if (llInfinityBanner == null) {
        break missingId;
      }
      InfinityBannerBinding.bind(llInfinityBanner);

      id = com.valmerix.R.id.llLeaderBoard;
      LinearLayout llLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderBoard == null) {
        break missingId;
      }

      id = com.valmerix.R.id.llMainLayout;
      LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = com.valmerix.R.id.llNext3;
      View llNext3 = ViewBindings.findChildViewById(rootView, id);
      if (llNext3 == null) {
        break missingId;
      }
      DialogGiftSuccessBinding nextSection3 = DialogGiftSuccessBinding.bind(llNext3);

      id = com.valmerix.R.id.llPremiumPrice;
      ConstraintLayout llPremiumPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumPrice == null) {
        break missingId;
      }

      id = com.valmerix.R.id.llScholarship;
      View llScholarship = ViewBindings.findChildViewById(rootView, id);
      if (llScholarship == null) {
        break missingId;
      }

      lookupRoot = llScholarship;
      id = com.valmerix.R.id.ivScolar;
      // ivScolar, tvheading and tvheading2 are looked up inside llScholarship only, so IDs reused
      // elsewhere in the tree cannot resolve to them.
      ImageView ivScolar = ViewBindings.findChildViewById(llScholarship, id);
      if (ivScolar == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvheading;
      TextView tvheading = ViewBindings.findChildViewById(llScholarship, id);
      if (tvheading == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvheading2;
      TextView tvheading2 = ViewBindings.findChildViewById(llScholarship, id);
      if (tvheading2 == null) {
        break missingId;
      }

      CardFooterBinding scholarship = new CardFooterBinding((ConstraintLayout) llScholarship, ivScolar,
          tvheading, tvheading2, 0);
      lookupRoot = rootView;

      id = com.valmerix.R.id.llViewDetailedAnalysis;
      LinearLayout llViewDetailedAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llViewDetailedAnalysis == null) {
        break missingId;
      }

      id = com.valmerix.R.id.lll;
      LinearLayout lll = ViewBindings.findChildViewById(rootView, id);
      if (lll == null) {
        break missingId;
      }

      id = com.valmerix.R.id.lrViewPlan;
      LinearLayout lrViewPlan = ViewBindings.findChildViewById(rootView, id);
      if (lrViewPlan == null) {
        break missingId;
      }

      id = com.valmerix.R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = com.valmerix.R.id.mScroll;
      NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
      if (mScroll == null) {
        break missingId;
      }

      id = com.valmerix.R.id.marksScored;
      View marksScored = ViewBindings.findChildViewById(rootView, id);
      if (marksScored == null) {
        break missingId;
      }

      lookupRoot = marksScored;
      id = com.valmerix.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(marksScored, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(marksScored, id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvCorrect;
      // Prefixed with marks because R.id.tvCorrect and R.id.tvIncorrect are also checked inside
      // barChart; the search here is bounded by marksScored.
      TextView marksTvCorrect = ViewBindings.findChildViewById(marksScored, id);
      if (marksTvCorrect == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvCorrectCount;
      TextView tvCorrectCount = ViewBindings.findChildViewById(marksScored, id);
      if (tvCorrectCount == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvIncorrect;
      TextView marksTvIncorrect = ViewBindings.findChildViewById(marksScored, id);
      if (marksTvIncorrect == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvIncorrectCount;
      TextView tvIncorrectCount = ViewBindings.findChildViewById(marksScored, id);
      if (tvIncorrectCount == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvMarks;
      TextView tvMarks = ViewBindings.findChildViewById(marksScored, id);
      if (tvMarks == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvTotalMarks;
      TextView tvTotalMarks = ViewBindings.findChildViewById(marksScored, id);
      if (tvTotalMarks == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvUnattempt;
      TextView tvUnattempt = ViewBindings.findChildViewById(marksScored, id);
      if (tvUnattempt == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvUnattemptCount;
      TextView tvUnattemptCount = ViewBindings.findChildViewById(marksScored, id);
      if (tvUnattemptCount == null) {
        break missingId;
      }

      // Every view checked above must exist for this line to run, since any null breaks out first;
      // the constructor receives the ProgressBar and the five count and marks text views.
      MarksScoredSection marksScoredSection = new MarksScoredSection((ConstraintLayout) marksScored,
          progressBar, tvCorrectCount, tvIncorrectCount, tvMarks, tvTotalMarks, tvUnattemptCount);
      lookupRoot = rootView;

      id = com.valmerix.R.id.pbPercentage;
      ProgressBar pbPercentage = ViewBindings.findChildViewById(rootView, id);
      if (pbPercentage == null) {
        break missingId;
      }

      id = com.valmerix.R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      NoInternetBinding placeholderSection = NoInternetBinding.bind(placeholder);

      id = com.valmerix.R.id.practiceIncorrect;
      View practiceIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (practiceIncorrect == null) {
        break missingId;
      }

      lookupRoot = practiceIncorrect;
      id = com.valmerix.R.id.incorrectQuestions;
      ConstraintLayout incorrectQuestions = ViewBindings.findChildViewById(practiceIncorrect, id);
      if (incorrectQuestions == null) {
        break missingId;
      }

      id = com.valmerix.R.id.ivTarget;
      ImageView ivTarget = ViewBindings.findChildViewById(practiceIncorrect, id);
      if (ivTarget == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(practiceIncorrect, id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvAttempt;
      // R.id.tvAttempt is also checked in barChart; the practice prefix and the search bounded by
      // practiceIncorrect keep the two apart.
      TextView practiceTvAttempt = ViewBindings.findChildViewById(practiceIncorrect, id);
      if (practiceTvAttempt == null) {
        break missingId;
      }

      // Same binding type as seekBarSection built further down, but here the children are a
      // ConstraintLayout, an image and two text views.
      TestResultDialogBinding practiceIncorrectSection = new TestResultDialogBinding(
          (ConstraintLayout) practiceIncorrect, incorrectQuestions, ivTarget, tv2, practiceTvAttempt);
      lookupRoot = rootView;

      id = com.valmerix.R.id.rating;
      View rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }
      PlayStoreRatingBinding ratingSection = PlayStoreRatingBinding.bind(rating);

      id = com.valmerix.R.id.rbAverage;
      // Found from the root, so inflate requires these radio buttons somewhere in the tree but
      // does not check that they sit inside rgRating.
      RadioButton rbAverage = ViewBindings.findChildViewById(rootView, id);
      if (rbAverage == null) {
        break missingId;
      }

      id = com.valmerix.R.id.rbExcellent;
      RadioButton rbExcellent = ViewBindings.findChildViewById(rootView, id);
      if (rbExcellent == null) {
        break missingId;
      }

      id = com.valmerix.R.id.rbPoor;
      RadioButton rbPoor = ViewBindings.findChildViewById(rootView, id);
      if (rbPoor == null) {
        break missingId;
      }

      // The ID is written with an underscore, reattempt_test, and is distinct from reattemptTest1
      // and reattemptTest2 below; the result fills the reattemptTest field.
      id = com.valmerix.R.id.reattempt_test;
      View reattemptTest = ViewBindings.findChildViewById(rootView, id);
      if (reattemptTest == null) {
        break missingId;
      }
      PhoneNumberDialogBinding reattemptTestSection = PhoneNumberDialogBinding.bind(reattemptTest);

      id = com.valmerix.R.id.reattemptTest1;
      View reattemptTest1 = ViewBindings.findChildViewById(rootView, id);
      if (reattemptTest1 == null) {
        break missingId;
      }
      LockedCourseDialogBinding reattemptTest1Section = LockedCourseDialogBinding.bind(reattemptTest1);

      id = com.valmerix.R.id.reattemptTest2;
      View reattemptTest2 = ViewBindings.findChildViewById(rootView, id);
      if (reattemptTest2 == null) {
        break missingId;
      }
      LockedCourseDialogBinding reattemptTest2Section = LockedCourseDialogBinding.bind(reattemptTest2);

      id = com.valmerix.R.id.rgRating;
      RadioGroup rgRating = ViewBindings.findChildViewById(rootView, id);
      if (rgRating == null) {
        break missingId;
      }

      id = com.valmerix.R.id.rlAccuracy;
      RelativeLayout rlAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (rlAccuracy == null) {
        break missingId;
      }

      id = com.valmerix.R.id.rlAttemptPerc;
      RelativeLayout rlAttemptPerc = ViewBindings.findChildViewById(rootView, id);
      if (rlAttemptPerc == null) {
        break missingId;
      }

      id = com.valmerix.R.id.rlCourseItem;
      // Assigned as LinearLayout, so the view with ID rlCourseItem must be a LinearLayout or a
      // subclass; a RelativeLayout there would fail the cast.
      LinearLayout rlCourseItem = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseItem == null) {
        break missingId;
      }

      id = com.valmerix.R.id.rlPercentage;
      RelativeLayout rlPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rlPercentage == null) {
        break missingId;
      }

      id = com.valmerix.R.id.rlPercentile;
      RelativeLayout rlPercentile = ViewBindings.findChildViewById(rootView, id);
      if (rlPercentile == null) {
        break missingId;
      }

      id = com.valmerix.R.id.rlRank;
      RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = com.valmerix.R.id.rlTimeTaken;
      RelativeLayout rlTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeTaken == null) {
        break missingId;
      }

      id = com.valmerix.R.id.rvFriendLeaderBoard;
      RecyclerView rvFriendLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendLeaderBoard == null) {
        break missingId;
      }

      id = com.valmerix.R.id.rvLeaderBoard;
      RecyclerView rvLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderBoard == null) {
        break missingId;
      }

      id = com.valmerix.R.id.rvSections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
        break missingId;
      }

      // Root of the seek bar include, taken as a plain View and cast to ConstraintLayout only when
      // its section binding is built.
      id = com.valmerix.R.id.seekBar;
      View seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      lookupRoot = seekBar;
      id = com.valmerix.R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(seekBar, id);
      if (indicator == null) {
        break missingId;
      }

      id = com.valmerix.R.id.ivScale;
      ImageView ivScale = ViewBindings.findChildViewById(seekBar, id);
      if (ivScale == null) {
        break missingId;
      }

      id = com.valmerix.R.id.marks;
      TextView marks = ViewBindings.findChildViewById(seekBar, id);
      if (marks == null) {
        break missingId;
      }

      // R.id.seekbar differs from R.id.seekBar only by case; they are separate resource IDs, one
      // for the included layout's root and one for the SeekBar inside it.
      id = com.valmerix.R.id.seekbar;
      SeekBar seekBarControl = ViewBindings.findChildViewById(seekBar, id);
      if (seekBarControl == null) {
        break missingId;
      }

      // The SeekBar passed here is the inner control found by R.id.seekbar, not the seekBar
      // include, which becomes the binding's ConstraintLayout root.
      TestResultDialogBinding seekBarSection = new TestResultDialogBinding((ConstraintLayout) seekBar,
          indicator, ivScale, marks, seekBarControl);
      lookupRoot = rootView;

      id = com.valmerix.R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = com.valmerix.R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = com.valmerix.R.id.starRating;
      View starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }
      RatingDialogBinding starRatingSection = RatingDialogBinding.bind(starRating);

      id = com.valmerix.R.id.tvAccuracy;
      // Root-level search for an ID that barChart also uses; the first match in child order is
      // returned, so the layout order decides which view fills tvAccuracy.
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvAdSubTitle;
      TextView tvAdSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSubTitle == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvAnalysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvAttemptPerc;
      TextView tvAttemptPerc = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptPerc == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvAverageAccuracy;
      TextView tvAverageAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageAccuracy == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvAverageAttemptPerc;
      TextView tvAverageAttemptPerc = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageAttemptPerc == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvAveragePercentage;
      TextView tvAveragePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePercentage == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvAveragePercentile;
      TextView tvAveragePercentile = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePercentile == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvAverageTimeTaken;
      TextView tvAverageTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageTimeTaken == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvChallenge;
      TextView tvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvChallenge == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvCorrectPercentage;
      TextView tvCorrectPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectPercentage == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvValmeRixInfinity;
      TextView tvValmeRixInfinity = ViewBindings.findChildViewById(rootView, id);
      if (tvValmeRixInfinity == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvFeedbackTitle;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvIncorrectPercentage;
      TextView tvIncorrectPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectPercentage == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvLabelAccuracy;
      TextView tvLabelAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccuracy == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvLabelAttemptPerc;
      TextView tvLabelAttemptPerc = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAttemptPerc == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvLabelPercentage;
      TextView tvLabelPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPercentage == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvLabelPercentile;
      TextView tvLabelPercentile = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPercentile == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvLabelRank;
      TextView tvLabelRank = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRank == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvLabelTimeTaken;
      TextView tvLabelTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTimeTaken == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvMarksvsRank;
      TextView tvMarksvsRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMarksvsRank == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvPerMonthCost;
      TextView tvPerMonthCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMonthCost == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvPercentile;
      TextView tvPercentile = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentile == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvPmonthPrice;
      TextView tvPmonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPmonthPrice == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvPremiumHeading;
      TextView tvPremiumHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumHeading == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvSections;
      TextView tvSections = ViewBindings.findChildViewById(rootView, id);
      if (tvSections == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvShareScore;
      TextView tvShareScore = ViewBindings.findChildViewById(rootView, id);
      if (tvShareScore == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvSuggestionHeader;
      TextView tvSuggestionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionHeader == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvSuggestionText;
      TextView tvSuggestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionText == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvTimeTaken;
      TextView tvTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTaken == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvTotalScore;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvUnattemptedPercentage;
      TextView tvUnattemptedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnattemptedPercentage == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvViewPlans;
      TextView tvViewPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPlans == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvViewSolution;
      TextView tvViewSolution = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSolution == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvViewSolutions;
      TextView tvViewSolutions = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSolutions == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvViewSolutionsLabel;
      TextView tvViewSolutionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSolutionsLabel == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvcontinueL;
      TextView tvcontinueL = ViewBindings.findChildViewById(rootView, id);
      if (tvcontinueL == null) {
        break missingId;
      }

      id = com.valmerix.R.id.unlockAnswers;
      View unlockAnswers = ViewBindings.findChildViewById(rootView, id);
      if (unlockAnswers == null) {
        break missingId;
      }

      lookupRoot = unlockAnswers;
      id = com.valmerix.R.id.tvGetunattempt;
      // The three text views are searched only inside unlockAnswers, whose root is cast to
      // ConstraintLayout when the binding is built.
      TextView tvGetunattempt = ViewBindings.findChildViewById(unlockAnswers, id);
      if (tvGetunattempt == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvUnlimitedReattempt;
      TextView tvUnlimitedReattempt = ViewBindings.findChildViewById(unlockAnswers, id);
      if (tvUnlimitedReattempt == null) {
        break missingId;
      }

      id = com.valmerix.R.id.tvUnlockReattempt;
      TextView tvUnlockReattempt = ViewBindings.findChildViewById(unlockAnswers, id);
      if (tvUnlockReattempt == null) {
        break missingId;
      }

      // No reset of lookupRoot follows because the return comes next, and lookupRoot is read only
      // on the failure path after the block.
      CourseCardBinding2 unlockAnswersSection = new CourseCardBinding2((ConstraintLayout) unlockAnswers,
          tvGetunattempt, tvUnlimitedReattempt, tvUnlockReattempt);

      // Reached only when every check passed. The argument order must match the constructor's
      // parameter list; several nested bindings go in under local names that differ from their
      // fields, such as section for lineChartSection, scholarship for scholarshipSection and
      // reattemptTestSection for reattemptTest.
      return new QuizScoreBinding((RelativeLayout) rootView, ivInfo, llAttemptInst,
          accuracyChartLayout, cvAnalysis, cvChallenge, cvIncorrectQuestionsTest, emptySpace,
          etComment, ivAccuracy, ivAdImage, ivAttemptPerc, ivCourseImage, ivPercentage, ivPercentile,
          ivRankImage, ivSuggestionIcon, ivTimeTaken, ivWatermark, learnEarnBanner, upNext1, upNext2,
          section, llAttemptAgain, llComment, comparisonSection, llContinueLearning,
          correctAnswerSection, easyMediumSection, llFeedback, llFriendLeaderBoard, llLeaderBoard,
          llMainLayout, nextSection3, llPremiumPrice, scholarship, llViewDetailedAnalysis, mScroll,
          marksScoredSection, placeholderSection, practiceIncorrectSection, ratingSection,
          reattemptTestSection, reattemptTest1Section, reattemptTest2Section, rgRating, rlAccuracy,
          rlPercentage, rlPercentile, rlRank, rlTimeTaken, rvFriendLeaderBoard, rvLeaderBoard,
          rvSections, seekBarSection, separator, separator1, starRatingSection, tvAccuracy,
          tvAnalysis, tvAttemptPerc, tvAverageAccuracy, tvAverageAttemptPerc, tvAveragePercentage,
          tvAveragePercentile, tvAverageTimeTaken, tvCorrectPercentage, tvFeedbackTitle,
          tvIncorrectPercentage, tvMarksvsRank, tvPercentage, tvPercentile, tvPmonthPrice, tvRank,
          tvSections, tvShareScore, tvSubmit, tvSuggestionHeader, tvSuggestionText, tvTimeTaken,
          tvTitle, tvTotalScore, tvUnattemptedPercentage, tvViewSolution, unlockAnswersSection);
    }
    // Runs only after a break. lookupRoot supplies the Resources, and getResourceName turns the
    // numeric ID into its package-qualified name of the form package:id/entry, so the message
    // carries the ID as written in the layout. For example, if IVinfo were absent, the first check
    // breaks with id still set to R.id.IVinfo and the message ends with the entry name IVinfo.
    String missingId = lookupRoot.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller either gets a binding whose required fields
    // are all set or an exception; nothing partial is handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // Returns the same RelativeLayout on every call; since inflate never attaches it, this is the
    // view a caller adds to a container.
    return rootView;
  }
}
