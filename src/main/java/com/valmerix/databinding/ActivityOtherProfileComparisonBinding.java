/*
 * Holds typed references to the views of the activity_other_profile_comparison layout, so screen
 * code can reach them without its own findViewById calls. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required view by id under that
 * root, wraps the three included sub-layouts in their own binding classes, and passes everything
 * to the private constructor. If any required view is missing, bind throws a NullPointerException
 * naming that id, so a binding object exists only when every required view was found. The
 * constructor also looks up showAllButton, which may stay null, and stores eight of the views a
 * second time under other field names.
 */
package com.valmerix.databinding;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout activity_other_profile_comparison.xml.
 */
public final class ActivityOtherProfileComparisonBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout before it is
   * stored here, and getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;
    public final TextView showAllButton;

  /**
   * A nested binding rather than a View. bind finds the included view by R.id.rlPlaceholder and
   * wraps it with OtherProfilePlaceholderBinding.bind, so the include's inner views are reached
   * through this object.
   */
  @NonNull
  public final OtherProfilePlaceholderBinding rlPlaceholder;

  /**
   * Also a nested binding, built the same way from the view with id R.id.shimmerLayout by
   * OtherProfileShimmerBinding.bind.
   */
  @NonNull
  public final OtherProfileShimmerBinding shimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout profileParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMoreNew;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout parentMain;

  @NonNull
  public final ImageView ivInfinity;

  @NonNull
  public final TextView tvInfinityNew;

  @NonNull
  public final TextView tvBlocked;

  @NonNull
  public final ImageView ivMoreNew1;

  @NonNull
  public final TextView tvCourseAndUsers;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final LinearLayout parentFandF;

  @NonNull
  public final TextView tvFollowersValue;

  @NonNull
  public final TextView tvFollowingValue;

  @NonNull
  public final LinearLayout parentCount;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvOtherUserName1;

  @NonNull
  public final LinearLayout llTotalStudyTime;

  @NonNull
  public final TextView tvUserTotalStudyTime;

  @NonNull
  public final ImageView ivTrophyStudyTime;

  @NonNull
  public final TextView tvOtherUserTotalStudyTime;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final ImageView ivTrophyLevel;

  @NonNull
  public final TextView tvOtherUserLevel;

  @NonNull
  public final LinearLayout llCorrectAnswers;

  @NonNull
  public final TextView tvUserCorrectAnswers;

  @NonNull
  public final ImageView ivTrophyCorrectAns;

  @NonNull
  public final TextView tvOtherUserCorrectAnswers;

  @NonNull
  public final LinearLayout llTotalUpvotes;

  @NonNull
  public final TextView tvUserTotalUpvotes;

  @NonNull
  public final ImageView ivTrophyUpVotes;

  @NonNull
  public final TextView tvOtherUserTotalUpvotes;

  @NonNull
  public final LinearLayout parentCurPrep;

  /**
   * bind only checks that this RecyclerView exists and sets no adapter or layout manager on it or
   * on any other RecyclerView field here. That setup is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvCatEnrolled;

  @NonNull
  public final CardView cvVIewMoreCategories;

  @NonNull
  public final TextView tvVIewMore;

  @NonNull
  public final LinearLayout parentTopScoring;

  @NonNull
  public final TextView topScoringUserName;

  @NonNull
  public final RecyclerView topScoringByOther;

  @NonNull
  public final TextView tvViewMore1;

  @NonNull
  public final LinearLayout parentEnrolledCourse;

  @NonNull
  public final TextView enrolledCourseTv;

  @NonNull
  public final RecyclerView rvEnrolledCourseYouCanJoin;

  @NonNull
  public final TextView tvViewMoreEnrolCourse;

  @NonNull
  public final LinearLayout patrent5Start;

  @NonNull
  public final TextView byUser;

  @NonNull
  public final RecyclerView rvRatedFiveStar;

  @NonNull
  public final TextView tvVIewMoreRated5Star;

  @NonNull
  public final LinearLayout parentDisTimeLine;

  @NonNull
  public final RecyclerView rvDiscussTimeLine;

  @NonNull
  public final TextView tvViewMoreDisTimeLine;

  @NonNull
  public final LinearLayout teacherParent;

  @NonNull
  public final LinearLayout llContentCreated;

  @NonNull
  public final TextView tvContentCretaedTv;

  @NonNull
  public final RecyclerView rvContentCreted;

  @NonNull
  public final TextView tvViewMoreConCreated;

  @NonNull
  public final RecyclerView rvPopularCourses;

  @NonNull
  public final LinearLayout llAllCourses;

  @NonNull
  public final TextView tvAllCourse;

  @NonNull
  public final RecyclerView rvAllCourses;

  @NonNull
  public final TextView tvViewMoreTeacherCourse;

  @NonNull
  public final LinearLayout llBundle;

  @NonNull
  public final RecyclerView rvBundlePackage;

  /**
   * A plain CardView found under its own id. It is separate from lLearnEarnBanner below, which is
   * an include wrapped in OtherProfileEarnBannerBinding, and bind requires both to be present.
   */
  @NonNull
  public final CardView cardLearnEarnBanner;

  /**
   * Third nested binding. Its root view is available through its getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  public final OtherProfileEarnBannerBinding lLearnEarnBanner;

  /** The same view as tvAbout, under the name other pieces of the screen use. */
  @NonNull
  public final TextView tvDescription;

  /** The same view as tvViewMore1, under the name other pieces of the screen use. */
  @NonNull
  public final TextView tvViewMoreTopResults;

  /** The same view as tvViewMoreEnrolCourse, under the name other pieces of the screen use. */
  @NonNull
  public final TextView tvViewMoreEnrolledCourses;

  /** The same view as tvViewMoreTeacherCourse, under the name other pieces of the screen use. */
  @NonNull
  public final TextView tvViewMoreTeacherCourses;

  /** The same view as tvVIewMoreRated5Star, under the name other pieces of the screen use. */
  @NonNull
  public final TextView tvViewMoreRated5;

  /** The same view as tvViewMoreDisTimeLine, under the name other pieces of the screen use. */
  @NonNull
  public final TextView tvTimelineViewMore;

  /** The same view as rvDiscussTimeLine, under the name other pieces of the screen use. */
  @NonNull
  public final RecyclerView rvTimeline;

  /** The same view as tvViewMoreConCreated, under the name other pieces of the screen use. */
  @NonNull
  public final TextView tvContentViewMore;

  /**
   * Private, so instances come only from bind, either directly or through inflate, and bind has
   * checked every argument for null first. The parameters are positional and many share a type. A
   * mismatch in order between this list and the call in bind would still compile, but it would
   * wire the wrong views to the fields.
   */
  private ActivityOtherProfileComparisonBinding(@NonNull LinearLayout rootView, @NonNull OtherProfilePlaceholderBinding rlPlaceholder, @NonNull OtherProfileShimmerBinding shimmerLayout, @NonNull Toolbar toolbar, @NonNull LinearLayout profileParent, @NonNull ImageView ivClose, @NonNull ImageView ivMoreNew, @NonNull ImageView ivUserImage, @NonNull TextView tvUserName, @NonNull LinearLayout parentMain, @NonNull ImageView ivInfinity, @NonNull TextView tvInfinityNew, @NonNull TextView tvBlocked, @NonNull ImageView ivMoreNew1, @NonNull TextView tvCourseAndUsers, @NonNull TextView tvAbout, @NonNull TextView tvSeeMore, @NonNull LinearLayout parentFandF, @NonNull TextView tvFollowersValue, @NonNull TextView tvFollowingValue, @NonNull LinearLayout parentCount, @NonNull TextView tvUserName1, @NonNull TextView tvOtherUserName1, @NonNull LinearLayout llTotalStudyTime, @NonNull TextView tvUserTotalStudyTime, @NonNull ImageView ivTrophyStudyTime, @NonNull TextView tvOtherUserTotalStudyTime, @NonNull LinearLayout llLevel, @NonNull TextView tvUserLevel, @NonNull ImageView ivTrophyLevel, @NonNull TextView tvOtherUserLevel, @NonNull LinearLayout llCorrectAnswers, @NonNull TextView tvUserCorrectAnswers, @NonNull ImageView ivTrophyCorrectAns, @NonNull TextView tvOtherUserCorrectAnswers, @NonNull LinearLayout llTotalUpvotes, @NonNull TextView tvUserTotalUpvotes, @NonNull ImageView ivTrophyUpVotes, @NonNull TextView tvOtherUserTotalUpvotes, @NonNull LinearLayout parentCurPrep, @NonNull RecyclerView rvCatEnrolled, @NonNull CardView cvVIewMoreCategories, @NonNull TextView tvVIewMore, @NonNull LinearLayout parentTopScoring, @NonNull TextView topScoringUserName, @NonNull RecyclerView topScoringByOther, @NonNull TextView tvViewMore1, @NonNull LinearLayout parentEnrolledCourse, @NonNull TextView enrolledCourseTv, @NonNull RecyclerView rvEnrolledCourseYouCanJoin, @NonNull TextView tvViewMoreEnrolCourse, @NonNull LinearLayout patrent5Start, @NonNull TextView byUser, @NonNull RecyclerView rvRatedFiveStar, @NonNull TextView tvVIewMoreRated5Star, @NonNull LinearLayout parentDisTimeLine, @NonNull RecyclerView rvDiscussTimeLine, @NonNull TextView tvViewMoreDisTimeLine, @NonNull LinearLayout teacherParent, @NonNull LinearLayout llContentCreated, @NonNull TextView tvContentCretaedTv, @NonNull RecyclerView rvContentCreted, @NonNull TextView tvViewMoreConCreated, @NonNull RecyclerView rvPopularCourses, @NonNull LinearLayout llAllCourses, @NonNull TextView tvAllCourse, @NonNull RecyclerView rvAllCourses, @NonNull TextView tvViewMoreTeacherCourse, @NonNull LinearLayout llBundle, @NonNull RecyclerView rvBundlePackage, @NonNull CardView cardLearnEarnBanner, @NonNull OtherProfileEarnBannerBinding lLearnEarnBanner) {
    // Must run before the next line, because getRoot returns this field. Reversing the two would
    // pass a null root to the showAllButton lookup.
    this.rootView = rootView;
        // findChildViewById searches the root's children and their descendants and returns null
        // instead of throwing when the id is absent. So no missing-view exception is ever raised
        // for this field, unlike the views checked in bind.
        this.showAllButton = ViewBindings.findChildViewById(getRoot(), R.id.showAllButton);
    this.rlPlaceholder = rlPlaceholder;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.profileParent = profileParent;
    this.ivClose = ivClose;
    this.ivMoreNew = ivMoreNew;
    this.ivUserImage = ivUserImage;
    this.tvUserName = tvUserName;
    this.parentMain = parentMain;
    this.ivInfinity = ivInfinity;
    this.tvInfinityNew = tvInfinityNew;
    this.tvBlocked = tvBlocked;
    this.ivMoreNew1 = ivMoreNew1;
    this.tvCourseAndUsers = tvCourseAndUsers;
    this.tvAbout = tvAbout;
    this.tvSeeMore = tvSeeMore;
    this.parentFandF = parentFandF;
    this.tvFollowersValue = tvFollowersValue;
    this.tvFollowingValue = tvFollowingValue;
    this.parentCount = parentCount;
    this.tvUserName1 = tvUserName1;
    this.tvOtherUserName1 = tvOtherUserName1;
    this.llTotalStudyTime = llTotalStudyTime;
    this.tvUserTotalStudyTime = tvUserTotalStudyTime;
    this.ivTrophyStudyTime = ivTrophyStudyTime;
    this.tvOtherUserTotalStudyTime = tvOtherUserTotalStudyTime;
    this.llLevel = llLevel;
    this.tvUserLevel = tvUserLevel;
    this.ivTrophyLevel = ivTrophyLevel;
    this.tvOtherUserLevel = tvOtherUserLevel;
    this.llCorrectAnswers = llCorrectAnswers;
    this.tvUserCorrectAnswers = tvUserCorrectAnswers;
    this.ivTrophyCorrectAns = ivTrophyCorrectAns;
    this.tvOtherUserCorrectAnswers = tvOtherUserCorrectAnswers;
    this.llTotalUpvotes = llTotalUpvotes;
    this.tvUserTotalUpvotes = tvUserTotalUpvotes;
    this.ivTrophyUpVotes = ivTrophyUpVotes;
    this.tvOtherUserTotalUpvotes = tvOtherUserTotalUpvotes;
    this.parentCurPrep = parentCurPrep;
    this.rvCatEnrolled = rvCatEnrolled;
    this.cvVIewMoreCategories = cvVIewMoreCategories;
    this.tvVIewMore = tvVIewMore;
    this.parentTopScoring = parentTopScoring;
    this.topScoringUserName = topScoringUserName;
    this.topScoringByOther = topScoringByOther;
    this.tvViewMore1 = tvViewMore1;
    this.parentEnrolledCourse = parentEnrolledCourse;
    this.enrolledCourseTv = enrolledCourseTv;
    this.rvEnrolledCourseYouCanJoin = rvEnrolledCourseYouCanJoin;
    this.tvViewMoreEnrolCourse = tvViewMoreEnrolCourse;
    this.patrent5Start = patrent5Start;
    this.byUser = byUser;
    this.rvRatedFiveStar = rvRatedFiveStar;
    this.tvVIewMoreRated5Star = tvVIewMoreRated5Star;
    this.parentDisTimeLine = parentDisTimeLine;
    this.rvDiscussTimeLine = rvDiscussTimeLine;
    this.tvViewMoreDisTimeLine = tvViewMoreDisTimeLine;
    this.teacherParent = teacherParent;
    this.llContentCreated = llContentCreated;
    this.tvContentCretaedTv = tvContentCretaedTv;
    this.rvContentCreted = rvContentCreted;
    this.tvViewMoreConCreated = tvViewMoreConCreated;
    this.rvPopularCourses = rvPopularCourses;
    this.llAllCourses = llAllCourses;
    this.tvAllCourse = tvAllCourse;
    this.rvAllCourses = rvAllCourses;
    this.tvViewMoreTeacherCourse = tvViewMoreTeacherCourse;
    this.llBundle = llBundle;
    this.rvBundlePackage = rvBundlePackage;
    this.cardLearnEarnBanner = cardLearnEarnBanner;
    this.lLearnEarnBanner = lLearnEarnBanner;
    // The eight alias fields take the same constructor arguments as their originals, not new
    // lookups, so each pair is one view instance. A change made through either name, such as text,
    // visibility or a listener, is seen through the other.
    this.tvDescription = tvAbout;
    this.tvViewMoreTopResults = tvViewMore1;
    this.tvViewMoreEnrolledCourses = tvViewMoreEnrolCourse;
    this.tvViewMoreTeacherCourses = tvViewMoreTeacherCourse;
    this.tvViewMoreRated5 = tvVIewMoreRated5Star;
    this.tvTimelineViewMore = tvViewMoreDisTimeLine;
    this.rvTimeline = rvDiscussTimeLine;
    this.tvContentViewMore = tvViewMoreConCreated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was handed to bind, already cast to LinearLayout.
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attaching. The root therefore gets no
   * LayoutParams generated from its layout_ attributes until the caller adds it to a container.
   */
  @NonNull
  public static ActivityOtherProfileComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherProfileComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater generate LayoutParams suited to the parent's
    // type without attaching. It also makes the call return the layout's own top view rather than
    // parent, which bind needs because it casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.activity_other_profile_comparison, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view was already added to parent. If a required view is missing, the
    // exception is thrown with the tree still attached.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose top view is this layout's root. If rootView is not a
   * LinearLayout, the cast in the final constructor call throws ClassCastException, and only after
   * every lookup has passed.
   */
  @NonNull
  public static ActivityOtherProfileComparisonBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. Each step assigns it before searching, so when a lookup
    // fails and control leaves the block, it still names the failing view for the error message.
    int id;
    // Labeled block used as a forward jump. Every failed lookup breaks out to the error path after
    // the block, and only the final return leaves the method from inside it. Lookups run in a
    // fixed order and stop at the first missing id, so if two views are absent, only the earlier
    // one in this sequence is reported.
    missingId: {
      id = R.id.rlPlaceholder;
      View rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceholder == null) {
        break missingId;
      }
      // The include's binding is built right after its view is found, before the later lookups.
      // The null check above only proves the include's top view exists; its inner views are
      // handled by OtherProfilePlaceholderBinding.bind.
      OtherProfilePlaceholderBinding binding_rlPlaceholder = OtherProfilePlaceholderBinding.bind(rlPlaceholder);

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Same pattern for the second include: the View found by id is handed to
      // OtherProfileShimmerBinding.bind.
      OtherProfileShimmerBinding binding_shimmerLayout = OtherProfileShimmerBinding.bind(shimmerLayout);

      id = R.id.toolbar;
      // findChildViewById's generic return type is inferred from the variable. If the view with
      // this id has a different class in the layout, the assignment fails with ClassCastException
      // at run time, not at compile time. The same holds for every typed lookup below.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.profileParent;
      LinearLayout profileParent = ViewBindings.findChildViewById(rootView, id);
      if (profileParent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMoreNew;
      ImageView ivMoreNew = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreNew == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.parentMain;
      LinearLayout parentMain = ViewBindings.findChildViewById(rootView, id);
      if (parentMain == null) {
        break missingId;
      }

      id = R.id.ivInfinity;
      ImageView ivInfinity = ViewBindings.findChildViewById(rootView, id);
      if (ivInfinity == null) {
        break missingId;
      }

      id = R.id.tvInfinityNew;
      TextView tvInfinityNew = ViewBindings.findChildViewById(rootView, id);
      if (tvInfinityNew == null) {
        break missingId;
      }

      id = R.id.tvBlocked;
      TextView tvBlocked = ViewBindings.findChildViewById(rootView, id);
      if (tvBlocked == null) {
        break missingId;
      }

      id = R.id.ivMoreNew1;
      ImageView ivMoreNew1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreNew1 == null) {
        break missingId;
      }

      id = R.id.tvCourseAndUsers;
      TextView tvCourseAndUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAndUsers == null) {
        break missingId;
      }

      // Found once, and the constructor stores it both as tvAbout and as tvDescription.
      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.parentFandF;
      LinearLayout parentFandF = ViewBindings.findChildViewById(rootView, id);
      if (parentFandF == null) {
        break missingId;
      }

      id = R.id.tvFollowersValue;
      TextView tvFollowersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersValue == null) {
        break missingId;
      }

      id = R.id.tvFollowingValue;
      TextView tvFollowingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingValue == null) {
        break missingId;
      }

      id = R.id.parentCount;
      LinearLayout parentCount = ViewBindings.findChildViewById(rootView, id);
      if (parentCount == null) {
        break missingId;
      }

      id = R.id.tvUserName1;
      TextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName1 == null) {
        break missingId;
      }

      id = R.id.tvOtherUserName1;
      TextView tvOtherUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherUserName1 == null) {
        break missingId;
      }

      // From here, each of the four ll… lookups (llTotalStudyTime, llLevel, llCorrectAnswers,
      // llTotalUpvotes) is followed by three more in the same order: a tvUser… TextView, an
      // ivTrophy… ImageView and a tvOtherUser… TextView. The fields and constructor parameters
      // repeat that order.
      id = R.id.llTotalStudyTime;
      LinearLayout llTotalStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (llTotalStudyTime == null) {
        break missingId;
      }

      id = R.id.tvUserTotalStudyTime;
      TextView tvUserTotalStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTotalStudyTime == null) {
        break missingId;
      }

      id = R.id.ivTrophyStudyTime;
      ImageView ivTrophyStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophyStudyTime == null) {
        break missingId;
      }

      id = R.id.tvOtherUserTotalStudyTime;
      TextView tvOtherUserTotalStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherUserTotalStudyTime == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.ivTrophyLevel;
      ImageView ivTrophyLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophyLevel == null) {
        break missingId;
      }

      id = R.id.tvOtherUserLevel;
      TextView tvOtherUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherUserLevel == null) {
        break missingId;
      }

      id = R.id.llCorrectAnswers;
      LinearLayout llCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.tvUserCorrectAnswers;
      TextView tvUserCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.ivTrophyCorrectAns;
      ImageView ivTrophyCorrectAns = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophyCorrectAns == null) {
        break missingId;
      }

      id = R.id.tvOtherUserCorrectAnswers;
      TextView tvOtherUserCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherUserCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.llTotalUpvotes;
      LinearLayout llTotalUpvotes = ViewBindings.findChildViewById(rootView, id);
      if (llTotalUpvotes == null) {
        break missingId;
      }

      id = R.id.tvUserTotalUpvotes;
      TextView tvUserTotalUpvotes = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTotalUpvotes == null) {
        break missingId;
      }

      id = R.id.ivTrophyUpVotes;
      ImageView ivTrophyUpVotes = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophyUpVotes == null) {
        break missingId;
      }

      id = R.id.tvOtherUserTotalUpvotes;
      TextView tvOtherUserTotalUpvotes = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherUserTotalUpvotes == null) {
        break missingId;
      }

      id = R.id.parentCurPrep;
      LinearLayout parentCurPrep = ViewBindings.findChildViewById(rootView, id);
      if (parentCurPrep == null) {
        break missingId;
      }

      id = R.id.rvCatEnrolled;
      RecyclerView rvCatEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (rvCatEnrolled == null) {
        break missingId;
      }

      id = R.id.cvVIewMoreCategories;
      CardView cvVIewMoreCategories = ViewBindings.findChildViewById(rootView, id);
      if (cvVIewMoreCategories == null) {
        break missingId;
      }

      id = R.id.tvVIewMore;
      TextView tvVIewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVIewMore == null) {
        break missingId;
      }

      id = R.id.parentTopScoring;
      LinearLayout parentTopScoring = ViewBindings.findChildViewById(rootView, id);
      if (parentTopScoring == null) {
        break missingId;
      }

      id = R.id.topScoringUserName;
      TextView topScoringUserName = ViewBindings.findChildViewById(rootView, id);
      if (topScoringUserName == null) {
        break missingId;
      }

      id = R.id.topScoringByOther;
      RecyclerView topScoringByOther = ViewBindings.findChildViewById(rootView, id);
      if (topScoringByOther == null) {
        break missingId;
      }

      // Later also exposed as tvViewMoreTopResults; one lookup serves both names.
      id = R.id.tvViewMore1;
      TextView tvViewMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore1 == null) {
        break missingId;
      }

      id = R.id.parentEnrolledCourse;
      LinearLayout parentEnrolledCourse = ViewBindings.findChildViewById(rootView, id);
      if (parentEnrolledCourse == null) {
        break missingId;
      }

      id = R.id.enrolledCourseTv;
      TextView enrolledCourseTv = ViewBindings.findChildViewById(rootView, id);
      if (enrolledCourseTv == null) {
        break missingId;
      }

      id = R.id.rvEnrolledCourseYouCanJoin;
      RecyclerView rvEnrolledCourseYouCanJoin = ViewBindings.findChildViewById(rootView, id);
      if (rvEnrolledCourseYouCanJoin == null) {
        break missingId;
      }

      // Later also exposed as tvViewMoreEnrolledCourses.
      id = R.id.tvViewMoreEnrolCourse;
      TextView tvViewMoreEnrolCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreEnrolCourse == null) {
        break missingId;
      }

      id = R.id.patrent5Start;
      LinearLayout patrent5Start = ViewBindings.findChildViewById(rootView, id);
      if (patrent5Start == null) {
        break missingId;
      }

      id = R.id.byUser;
      TextView byUser = ViewBindings.findChildViewById(rootView, id);
      if (byUser == null) {
        break missingId;
      }

      id = R.id.rvRatedFiveStar;
      RecyclerView rvRatedFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (rvRatedFiveStar == null) {
        break missingId;
      }

      // Later also exposed as tvViewMoreRated5.
      id = R.id.tvVIewMoreRated5Star;
      TextView tvVIewMoreRated5Star = ViewBindings.findChildViewById(rootView, id);
      if (tvVIewMoreRated5Star == null) {
        break missingId;
      }

      id = R.id.parentDisTimeLine;
      LinearLayout parentDisTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (parentDisTimeLine == null) {
        break missingId;
      }

      // This view and tvViewMoreDisTimeLine below are the two timeline views that get second
      // names: rvTimeline and tvTimelineViewMore.
      id = R.id.rvDiscussTimeLine;
      RecyclerView rvDiscussTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscussTimeLine == null) {
        break missingId;
      }

      id = R.id.tvViewMoreDisTimeLine;
      TextView tvViewMoreDisTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreDisTimeLine == null) {
        break missingId;
      }

      id = R.id.teacherParent;
      LinearLayout teacherParent = ViewBindings.findChildViewById(rootView, id);
      if (teacherParent == null) {
        break missingId;
      }

      id = R.id.llContentCreated;
      LinearLayout llContentCreated = ViewBindings.findChildViewById(rootView, id);
      if (llContentCreated == null) {
        break missingId;
      }

      id = R.id.tvContentCretaedTv;
      TextView tvContentCretaedTv = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCretaedTv == null) {
        break missingId;
      }

      id = R.id.rvContentCreted;
      RecyclerView rvContentCreted = ViewBindings.findChildViewById(rootView, id);
      if (rvContentCreted == null) {
        break missingId;
      }

      // Later also exposed as tvContentViewMore.
      id = R.id.tvViewMoreConCreated;
      TextView tvViewMoreConCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreConCreated == null) {
        break missingId;
      }

      id = R.id.rvPopularCourses;
      RecyclerView rvPopularCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularCourses == null) {
        break missingId;
      }

      id = R.id.llAllCourses;
      LinearLayout llAllCourses = ViewBindings.findChildViewById(rootView, id);
      if (llAllCourses == null) {
        break missingId;
      }

      id = R.id.tvAllCourse;
      TextView tvAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCourse == null) {
        break missingId;
      }

      id = R.id.rvAllCourses;
      RecyclerView rvAllCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCourses == null) {
        break missingId;
      }

      // Later also exposed as tvViewMoreTeacherCourses.
      id = R.id.tvViewMoreTeacherCourse;
      TextView tvViewMoreTeacherCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreTeacherCourse == null) {
        break missingId;
      }

      id = R.id.llBundle;
      LinearLayout llBundle = ViewBindings.findChildViewById(rootView, id);
      if (llBundle == null) {
        break missingId;
      }

      id = R.id.rvBundlePackage;
      RecyclerView rvBundlePackage = ViewBindings.findChildViewById(rootView, id);
      if (rvBundlePackage == null) {
        break missingId;
      }

      id = R.id.cardLearnEarnBanner;
      CardView cardLearnEarnBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardLearnEarnBanner == null) {
        break missingId;
      }

      id = R.id.lLearnEarnBanner;
      // Found as a plain View, because only its binding class matters.
      // OtherProfileEarnBannerBinding.bind then deals with the views inside it.
      View lLearnEarnBanner = ViewBindings.findChildViewById(rootView, id);
      if (lLearnEarnBanner == null) {
        break missingId;
      }
      // Last lookup. Reaching the return below means every required id in the sequence was found.
      OtherProfileEarnBannerBinding binding_lLearnEarnBanner = OtherProfileEarnBannerBinding.bind(lLearnEarnBanner);

      // Arguments must stay in the constructor's parameter order. The three includes are passed as
      // their binding objects, not as the raw views found above.
      return new ActivityOtherProfileComparisonBinding((LinearLayout) rootView, binding_rlPlaceholder, binding_shimmerLayout, toolbar, profileParent, ivClose, ivMoreNew, ivUserImage, tvUserName, parentMain, ivInfinity, tvInfinityNew, tvBlocked, ivMoreNew1, tvCourseAndUsers, tvAbout, tvSeeMore, parentFandF, tvFollowersValue, tvFollowingValue, parentCount, tvUserName1, tvOtherUserName1, llTotalStudyTime, tvUserTotalStudyTime, ivTrophyStudyTime, tvOtherUserTotalStudyTime, llLevel, tvUserLevel, ivTrophyLevel, tvOtherUserLevel, llCorrectAnswers, tvUserCorrectAnswers, ivTrophyCorrectAns, tvOtherUserCorrectAnswers, llTotalUpvotes, tvUserTotalUpvotes, ivTrophyUpVotes, tvOtherUserTotalUpvotes, parentCurPrep, rvCatEnrolled, cvVIewMoreCategories, tvVIewMore, parentTopScoring, topScoringUserName, topScoringByOther, tvViewMore1, parentEnrolledCourse, enrolledCourseTv, rvEnrolledCourseYouCanJoin, tvViewMoreEnrolCourse, patrent5Start, byUser, rvRatedFiveStar, tvVIewMoreRated5Star, parentDisTimeLine, rvDiscussTimeLine, tvViewMoreDisTimeLine, teacherParent, llContentCreated, tvContentCretaedTv, rvContentCreted, tvViewMoreConCreated, rvPopularCourses, llAllCourses, tvAllCourse, rvAllCourses, tvViewMoreTeacherCourse, llBundle, rvBundlePackage, cardLearnEarnBanner, binding_lLearnEarnBanner);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName turns
    // it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
