/*
 * Binds the views of the activity_join_new_course layout to typed fields so callers can reach them
 * without repeated lookups. inflate builds the view tree with no parent and fetches each required
 * view by id in a fixed order. It wraps three included sub-layouts in their own binding types and
 * passes everything to the constructor. The first required id that is not found ends the lookups
 * and raises a NullPointerException naming that id. The constructor stores the required views,
 * then searches under the root for a second group of views that are left null when absent. getRoot
 * returns the inflated root, which the caller must attach to a window or parent itself.
 */
package com.valmerix.databinding;

import android.widget.FrameLayout;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.util.NonScrollExpandableListView;

/**
 * Holds one reference per looked-up view; every field is final, so the references are fixed once
 * the constructor returns.
 */
public final class JoinNewCourseBinding implements ViewBinding {
  @NonNull
  public final CardView addExamCard;

  @NonNull
  public final ImageView addExamImage;

  @NonNull
  public final TextView addExamText;

  @NonNull
  public final TextView addExamTitleText;

  @NonNull
  public final TextView category1Text;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final ImageView categoryImage1;

  @NonNull
  public final TextView category2Text;

  @NonNull
  public final TextView categoryName3Text;

  @NonNull
  public final RecyclerView categoryCoursesList;

  @NonNull
  public final RecyclerView childCategoriesList;

  @NonNull
  public final TextView changeCountyText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout classAndEntranceLayout;

  @NonNull
  public final CardView container1Card;

  @NonNull
  public final CardView container2Card;

  @NonNull
  public final LinearLayout container3Layout;

  /**
   * Receives the view that inflate found under R.id.view2, passed in through the constructor's
   * last parameter.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout emptyViewLayout;

  @NonNull
  public final RelativeLayout enrollAllCoursesLayout;

  @NonNull
  public final CardView enrollAllCoursesCard;

  @NonNull
  public final TextView enrollCoursesText;

  @NonNull
  public final RecyclerView enrolledCoursesList;

  @NonNull
  public final TextView enrollHeaderText;

  @NonNull
  public final NonScrollExpandableListView entranceExams1List;

  @NonNull
  public final NonScrollExpandableListView entranceExams2List;

  /**
   * Binding over the included search sub-layout, made by ExamSearchBinding.bind from the view
   * found under R.id.examSearch; that sub-layout's inner views are reached through this object.
   */
  @NonNull
  public final ExamSearchBinding examSearch;

  @NonNull
  public final RelativeLayout exploreAllCoursesLayout;

  @NonNull
  public final CardView exploreAllCoursesCard;

  @NonNull
  public final TextView exploreAllCoursesText;

  @NonNull
  public final RecyclerView filterSingleLineList;

  @NonNull
  public final LinearLayout flagDropDownLayout;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ImageView flagDropDownImage;

  @NonNull
  public final RelativeLayout joinCourseLayout;

  /**
   * Same object as rootView, because inflate passes the inflated root for both constructor
   * parameters.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView mainCategoriesList;

  @NonNull
  public final ImageView gridListToggleImage;

  /**
   * Built directly rather than by a bind call: inflate finds tvShimmerQuote inside the include and
   * casts the include's root to LinearLayout before constructing it.
   */
  @NonNull
  public final ToggleLayoutBinding shimmerLayout;

  /**
   * Holds the view passed as mScroll; scrollView2 below holds mScroll2.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final TextView proceedText;

  /**
   * Binding made by EmptyStateBinding.bind from the view found under R.id.placeholder.
   */
  @NonNull
  public final EmptyStateBinding placeholder;

  /**
   * Holds the view found under R.id.progressbarsmallnew.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the view found under R.id.IVsearch.
   */
  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout orLayout;

  @NonNull
  public final RecyclerView subCategoriesList;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView welcomeBackText;

  @NonNull
  public final TextView welcomeUserText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final Button viewCoursesButton;

  /**
   * Root of the inflated tree, returned by getRoot and used by the constructor as the starting
   * point for the optional lookups.
   */
  @NonNull
  public final RelativeLayout rootView;
  /**
   * From here on, fields are filled in the constructor after the required views are stored, with
   * no null check, so each is null when its id is absent under the root and callers must test it
   * before use.
   */
  public final View categoryHeader;
  public final LinearLayout coursesLayout;
  public final LinearLayout emptyCategoryLayout;
  public final LinearLayout emptyView;
  public final LinearLayout errorLayout;
  public final View exploreAllCoursesDivider;
  public final View exploreAllCoursesHeader;
  public final View filterBar;
  public final LinearLayout headerLayout;
  public final LinearLayout headingLayout;
  public final LinearLayout includedLayout;
  public final LinearLayout infoLayout;
  public final LinearLayout loadMoreLayout;
  public final FrameLayout mainContainer;
  public final TextView proceedButton;
  public final LinearLayout progressLayout;
  public final RecyclerView rvCategories;
  /**
   * Looked up by R.id.rvSubCategories, the same id and the same root that give subCategoriesList,
   * so when found it reaches the same view as that field.
   */
  public final RecyclerView rvSubCategories;
  public final View searchBar;
  public final LinearLayout searchLayout;
  public final TextView tvHeading;
  public final TextView tvSubHeading;
  public final LinearLayout viewCoursesLayout;

  /**
   * Either returns a binding whose required views are all non-null or throws; there is no partial
   * result.
   */
  @NonNull
  public static JoinNewCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned detached and its layout_
    // attributes have no parent to apply to until the caller attaches it, for example through
    // setContentView.
    View view = inflater.inflate(R.layout.activity_join_new_course, null, false);
    // id holds the id of the lookup in progress; when a break leaves the block, it still names the
    // missing view, and the code after the block reports it.
    int id;
    // Any missing view leaves this block with its id set
    missingId: {
    // Lookups run in this order and stop at the first miss. If both cvAddExam and ivClose are
    // absent, the break after cvAddExam fires first and the exception names cvAddExam only.
    id = R.id.IVsearch;
    // findChildViewById returns null instead of throwing when no view under the root carries the
    // id, which is what lets each check below turn a miss into a break.
    ImageView IVsearch = ViewBindings.findChildViewById(view, id);
    if(IVsearch == null)
    break missingId;

    id = R.id.btnViewCourses;
    Button viewCoursesButton = ViewBindings.findChildViewById(view, id);
    if(viewCoursesButton == null)
    break missingId;

    id = R.id.cvAddExam;
    CardView addExamCard = ViewBindings.findChildViewById(view, id);
    if(addExamCard == null)
    break missingId;

    id = R.id.cvContainer1;
    CardView container1Card = ViewBindings.findChildViewById(view, id);
    if(container1Card == null)
    break missingId;

    id = R.id.cvContainer2;
    CardView container2Card = ViewBindings.findChildViewById(view, id);
    if(container2Card == null)
    break missingId;

    id = R.id.cvEnroleAllCourses;
    CardView enrollAllCoursesCard = ViewBindings.findChildViewById(view, id);
    if(enrollAllCoursesCard == null)
    break missingId;

    id = R.id.cvExploreAllCourses;
    CardView exploreAllCoursesCard = ViewBindings.findChildViewById(view, id);
    if(exploreAllCoursesCard == null)
    break missingId;

    id = R.id.elvEntranceExams1;
    NonScrollExpandableListView entranceExams1List = ViewBindings.findChildViewById(view, id);
    if(entranceExams1List == null)
    break missingId;

    id = R.id.elvEntranceExams2;
    NonScrollExpandableListView entranceExams2List = ViewBindings.findChildViewById(view, id);
    if(entranceExams2List == null)
    break missingId;

    id = R.id.examSearch;
    // Only the include's root is fetched here, as a plain View; its inner views are reached
    // through the binding made next.
    View examSearch = ViewBindings.findChildViewById(view, id);
    if(examSearch == null)
    break missingId;
    // bind is reached only after the null check above, so it always receives a non-null view.
    ExamSearchBinding examSearchBinding = ExamSearchBinding.bind(examSearch);

    id = R.id.ivAddExam;
    ImageView addExamImage = ViewBindings.findChildViewById(view, id);
    if(addExamImage == null)
    break missingId;

    id = R.id.ivCatImg;
    ImageView categoryImage = ViewBindings.findChildViewById(view, id);
    if(categoryImage == null)
    break missingId;

    id = R.id.ivCatImg1;
    ImageView categoryImage1 = ViewBindings.findChildViewById(view, id);
    if(categoryImage1 == null)
    break missingId;

    id = R.id.ivClose;
    ImageView closeImage = ViewBindings.findChildViewById(view, id);
    if(closeImage == null)
    break missingId;

    id = R.id.ivFlag;
    ImageView flagImage = ViewBindings.findChildViewById(view, id);
    if(flagImage == null)
    break missingId;

    id = R.id.ivFlagDropDown;
    ImageView flagDropDownImage = ViewBindings.findChildViewById(view, id);
    if(flagDropDownImage == null)
    break missingId;

    id = R.id.ivGridListToggle;
    ImageView gridListToggleImage = ViewBindings.findChildViewById(view, id);
    if(gridListToggleImage == null)
    break missingId;

    id = R.id.ivarroww;
    ImageView arrowImage = ViewBindings.findChildViewById(view, id);
    if(arrowImage == null)
    break missingId;

    id = R.id.llClassAndEntrance;
    LinearLayout classAndEntranceLayout = ViewBindings.findChildViewById(view, id);
    if(classAndEntranceLayout == null)
    break missingId;

    id = R.id.llContainer3;
    LinearLayout container3Layout = ViewBindings.findChildViewById(view, id);
    if(container3Layout == null)
    break missingId;

    id = R.id.llEmptyView;
    LinearLayout emptyViewLayout = ViewBindings.findChildViewById(view, id);
    if(emptyViewLayout == null)
    break missingId;

    id = R.id.llEnrollOption;
    // This include is checked in place rather than wrapped. Its five children must exist, but the
    // binding keeps no reference to them.
    View enrollOption = ViewBindings.findChildViewById(view, id);
    if(enrollOption == null)
    break missingId;

    // The children are searched under enrollOption, not the whole tree. A miss throws at once
    // instead of breaking, because id still holds R.id.llEnrollOption and the message must name
    // the child. A missing tvNo, for instance, yields a message built from R.id.tvNo.
    int id_ = R.id.ivLogo;
    if((ImageView) ViewBindings.findChildViewById(enrollOption, id_) == null) {
      String resourceName = enrollOption.getResources().getResourceName(id_);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id_ = R.id.tvNo;
    if((TextView) ViewBindings.findChildViewById(enrollOption, id_) == null) {
      String resourceName = enrollOption.getResources().getResourceName(id_);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id_ = R.id.tvTitle1;
    if((TextView) ViewBindings.findChildViewById(enrollOption, id_) == null) {
      String resourceName = enrollOption.getResources().getResourceName(id_);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id_ = R.id.tvTitle2;
    if((TextView) ViewBindings.findChildViewById(enrollOption, id_) == null) {
      String resourceName = enrollOption.getResources().getResourceName(id_);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id_ = R.id.tvYes;
    if((TextView) ViewBindings.findChildViewById(enrollOption, id_) == null) {
      String resourceName = enrollOption.getResources().getResourceName(id_);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The enroll option root is expected to be a ConstraintLayout
    ConstraintLayout enrollOptionLayout = (ConstraintLayout) enrollOption;

    id = R.id.llFlagDropDown;
    LinearLayout flagDropDownLayout = ViewBindings.findChildViewById(view, id);
    if(flagDropDownLayout == null)
    break missingId;

    id = R.id.llOr;
    LinearLayout orLayout = ViewBindings.findChildViewById(view, id);
    if(orLayout == null)
    break missingId;

    id = R.id.llShimmerLayout;
    // Found like the other includes, then searched for its one required child before being
    // wrapped.
    View shimmerLayout = ViewBindings.findChildViewById(view, id);
    if(shimmerLayout == null)
    break missingId;
    // A missing tvShimmerQuote throws at once with its own id, in the same way as the enroll
    // option children, since a break would report the include's id instead.
    id_ = R.id.tvShimmerQuote;
    TextView tvShimmerQuote = ViewBindings.findChildViewById(shimmerLayout, id_);
    if(tvShimmerQuote == null) {
      String resourceName = shimmerLayout.getResources().getResourceName(id_);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The include root is cast to LinearLayout here, so a root of another type fails with
    // ClassCastException rather than with the missing-view exception.
    ToggleLayoutBinding bindShimmerLayout = new ToggleLayoutBinding(1, tvShimmerQuote, (LinearLayout) shimmerLayout);

    id = R.id.mScroll;
    NestedScrollView mScroll = ViewBindings.findChildViewById(view, id);
    if(mScroll == null)
    break missingId;

    id = R.id.mScroll2;
    NestedScrollView mScroll2 = ViewBindings.findChildViewById(view, id);
    if(mScroll2 == null)
    break missingId;

    id = R.id.placeholder;
    View placeholder = ViewBindings.findChildViewById(view, id);
    if(placeholder == null)
    break missingId;
    // As with the search include, bind runs only once the null check has passed.
    EmptyStateBinding bindPlaceholder = EmptyStateBinding.bind(placeholder);

    id = R.id.progressbarsmallnew;
    ProgressBar progressbarsmallnew = ViewBindings.findChildViewById(view, id);
    if(progressbarsmallnew == null)
    break missingId;

    id = R.id.rlEnroleAllCourses;
    RelativeLayout enrollAllCoursesLayout = ViewBindings.findChildViewById(view, id);
    if(enrollAllCoursesLayout == null)
    break missingId;

    id = R.id.rlExploreAllCourses;
    RelativeLayout exploreAllCoursesLayout = ViewBindings.findChildViewById(view, id);
    if(exploreAllCoursesLayout == null)
    break missingId;

    id = R.id.rlJoinCourse;
    RelativeLayout joinCourseLayout = ViewBindings.findChildViewById(view, id);
    if(joinCourseLayout == null)
    break missingId;

    // The inflated root is cast, not looked up, so it cannot be missing; a root of another type
    // throws ClassCastException. This same object later fills both rootView and rootLayout.
    RelativeLayout rootLayout = (RelativeLayout) view;

    id = R.id.rvCategoryCourses;
    RecyclerView categoryCoursesList = ViewBindings.findChildViewById(view, id);
    if(categoryCoursesList == null)
    break missingId;

    id = R.id.rvChildCategories;
    RecyclerView childCategoriesList = ViewBindings.findChildViewById(view, id);
    if(childCategoriesList == null)
    break missingId;

    id = R.id.rvEnrolledCourses;
    RecyclerView enrolledCoursesList = ViewBindings.findChildViewById(view, id);
    if(enrolledCoursesList == null)
    break missingId;

    id = R.id.rvFilterSingleLine;
    RecyclerView filterSingleLineList = ViewBindings.findChildViewById(view, id);
    if(filterSingleLineList == null)
    break missingId;

    id = R.id.rvMainCategories;
    RecyclerView mainCategoriesList = ViewBindings.findChildViewById(view, id);
    if(mainCategoriesList == null)
    break missingId;

    id = R.id.rvSubCategories;
    RecyclerView subCategoriesList = ViewBindings.findChildViewById(view, id);
    if(subCategoriesList == null)
    break missingId;

    id = R.id.separator;
    View separator = ViewBindings.findChildViewById(view, id);
    if(separator == null)
    break missingId;

    id = R.id.toolbar;
    RelativeLayout toolbar = ViewBindings.findChildViewById(view, id);
    if(toolbar == null)
    break missingId;

    id = R.id.tvAddExam;
    TextView addExamText = ViewBindings.findChildViewById(view, id);
    if(addExamText == null)
    break missingId;

    id = R.id.tvAddExamTitle;
    TextView addExamTitleText = ViewBindings.findChildViewById(view, id);
    if(addExamTitleText == null)
    break missingId;

    id = R.id.tvCategory1;
    TextView category1Text = ViewBindings.findChildViewById(view, id);
    if(category1Text == null)
    break missingId;

    id = R.id.tvCategory2;
    TextView category2Text = ViewBindings.findChildViewById(view, id);
    if(category2Text == null)
    break missingId;

    id = R.id.tvCategoryName3;
    TextView categoryName3Text = ViewBindings.findChildViewById(view, id);
    if(categoryName3Text == null)
    break missingId;

    id = R.id.tvChangeCounty;
    TextView changeCountyText = ViewBindings.findChildViewById(view, id);
    if(changeCountyText == null)
    break missingId;

    id = R.id.tvEmptyView;
    EditText tvEmptyView = ViewBindings.findChildViewById(view, id);
    if(tvEmptyView == null)
    break missingId;

    id = R.id.tvEnrollCourses;
    TextView enrollCoursesText = ViewBindings.findChildViewById(view, id);
    if(enrollCoursesText == null)
    break missingId;

    id = R.id.tvEnrollHeader;
    TextView enrollHeaderText = ViewBindings.findChildViewById(view, id);
    if(enrollHeaderText == null)
    break missingId;

    id = R.id.tvExploreAllCourses;
    TextView exploreAllCoursesText = ViewBindings.findChildViewById(view, id);
    if(exploreAllCoursesText == null)
    break missingId;

    id = R.id.tvProceed;
    TextView proceedText = ViewBindings.findChildViewById(view, id);
    if(proceedText == null)
    break missingId;

    id = R.id.tvWelcomeBack;
    TextView welcomeBackText = ViewBindings.findChildViewById(view, id);
    if(welcomeBackText == null)
    break missingId;

    id = R.id.tvWelcomeUser;
    TextView welcomeUserText = ViewBindings.findChildViewById(view, id);
    if(welcomeUserText == null)
    break missingId;

    // Stored under the field divider by the constructor, which receives it as its last argument.
    id = R.id.view2;
    View view2 = ViewBindings.findChildViewById(view, id);
    if(view2 == null)
    break missingId;

    // Reached only when every lookup succeeded. rootLayout goes in twice: first as the root that
    // getRoot returns, and again as the rootLayout field. Arguments must match the constructor's
    // parameters position by position, because many neighbours share a type and a swap would still
    // compile.
    return new JoinNewCourseBinding(rootLayout, IVsearch, viewCoursesButton,
            addExamCard, container1Card, container2Card, enrollAllCoursesCard,
            exploreAllCoursesCard, entranceExams1List, entranceExams2List, examSearchBinding,
            addExamImage, categoryImage, categoryImage1, closeImage, flagImage,
            flagDropDownImage, gridListToggleImage, arrowImage, classAndEntranceLayout,
            container3Layout, emptyViewLayout, flagDropDownLayout, orLayout, bindShimmerLayout,
            mScroll, mScroll2, bindPlaceholder, progressbarsmallnew, enrollAllCoursesLayout,
            exploreAllCoursesLayout, joinCourseLayout, rootLayout, categoryCoursesList,
            childCategoriesList, enrolledCoursesList, filterSingleLineList, mainCategoriesList,
            subCategoriesList, separator, addExamText, addExamTitleText, category1Text,
            category2Text, categoryName3Text, changeCountyText, enrollCoursesText,
            enrollHeaderText, exploreAllCoursesText, proceedText, welcomeBackText, welcomeUserText,
            view2);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name, so the
    // message names the missing view rather than a raw number.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Checks none of its arguments itself; in the code shown, inflate is what ensures they are
   * non-null before calling it. Direct callers take on that duty.
   */
  public JoinNewCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView IVsearch,
      @NonNull Button viewCoursesButton, @NonNull CardView addExamCard,
      @NonNull CardView container1Card, @NonNull CardView container2Card,
      @NonNull CardView enrollAllCoursesCard, @NonNull CardView exploreAllCoursesCard,
      @NonNull NonScrollExpandableListView entranceExams1List,
      @NonNull NonScrollExpandableListView entranceExams2List,
      @NonNull ExamSearchBinding examSearch, @NonNull ImageView addExamImage,
      @NonNull ImageView categoryImage, @NonNull ImageView categoryImage1,
      @NonNull ImageView closeImage, @NonNull ImageView flagImage,
      @NonNull ImageView flagDropDownImage, @NonNull ImageView gridListToggleImage,
      @NonNull ImageView arrowImage, @NonNull LinearLayout classAndEntranceLayout,
      @NonNull LinearLayout container3Layout, @NonNull LinearLayout emptyViewLayout,
      @NonNull LinearLayout flagDropDownLayout, @NonNull LinearLayout orLayout,
      @NonNull ToggleLayoutBinding shimmerLayout, @NonNull NestedScrollView mScroll,
      @NonNull NestedScrollView mScroll2, @NonNull EmptyStateBinding placeholder,
      @NonNull ProgressBar progressbarsmallnew, @NonNull RelativeLayout enrollAllCoursesLayout,
      @NonNull RelativeLayout exploreAllCoursesLayout, @NonNull RelativeLayout joinCourseLayout,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView categoryCoursesList,
      @NonNull RecyclerView childCategoriesList, @NonNull RecyclerView enrolledCoursesList,
      @NonNull RecyclerView filterSingleLineList, @NonNull RecyclerView mainCategoriesList,
      @NonNull RecyclerView subCategoriesList, @NonNull View separator,
      @NonNull TextView addExamText, @NonNull TextView addExamTitleText,
      @NonNull TextView category1Text, @NonNull TextView category2Text,
      @NonNull TextView categoryName3Text, @NonNull TextView changeCountyText,
      @NonNull TextView enrollCoursesText, @NonNull TextView enrollHeaderText,
      @NonNull TextView exploreAllCoursesText, @NonNull TextView proceedText,
      @NonNull TextView welcomeBackText, @NonNull TextView welcomeUserText,
      @NonNull View divider) {
    // Must be assigned before the lookups at the end, because getRoot reads this field; moving it
    // below them would give those lookups no root to search from.
    this.rootView = rootView;
    // Some parameters land in fields of another name: IVsearch goes to search, mScroll and
    // mScroll2 to scrollView and scrollView2, and progressbarsmallnew to progressBar.
    this.search = IVsearch;
    this.viewCoursesButton = viewCoursesButton;
    this.addExamCard = addExamCard;
    this.container1Card = container1Card;
    this.container2Card = container2Card;
    this.enrollAllCoursesCard = enrollAllCoursesCard;
    this.exploreAllCoursesCard = exploreAllCoursesCard;
    this.entranceExams1List = entranceExams1List;
    this.entranceExams2List = entranceExams2List;
    this.examSearch = examSearch;
    this.addExamImage = addExamImage;
    this.categoryImage = categoryImage;
    this.categoryImage1 = categoryImage1;
    this.closeImage = closeImage;
    this.flagImage = flagImage;
    this.flagDropDownImage = flagDropDownImage;
    this.gridListToggleImage = gridListToggleImage;
    this.arrowImage = arrowImage;
    this.classAndEntranceLayout = classAndEntranceLayout;
    this.container3Layout = container3Layout;
    this.emptyViewLayout = emptyViewLayout;
    this.flagDropDownLayout = flagDropDownLayout;
    this.orLayout = orLayout;
    // Stores the binding that inflate built around tvShimmerQuote.
    this.shimmerLayout = shimmerLayout;
    this.scrollView = mScroll;
    this.scrollView2 = mScroll2;
    this.placeholder = placeholder;
    this.progressBar = progressbarsmallnew;
    this.enrollAllCoursesLayout = enrollAllCoursesLayout;
    this.exploreAllCoursesLayout = exploreAllCoursesLayout;
    this.joinCourseLayout = joinCourseLayout;
    // Receives the same object as rootView, so both fields refer to one view.
    this.rootLayout = rootLayout;
    this.categoryCoursesList = categoryCoursesList;
    this.childCategoriesList = childCategoriesList;
    this.enrolledCoursesList = enrolledCoursesList;
    this.filterSingleLineList = filterSingleLineList;
    this.mainCategoriesList = mainCategoriesList;
    this.subCategoriesList = subCategoriesList;
    this.separator = separator;
    this.addExamText = addExamText;
    this.addExamTitleText = addExamTitleText;
    this.category1Text = category1Text;
    this.category2Text = category2Text;
    this.categoryName3Text = categoryName3Text;
    this.changeCountyText = changeCountyText;
    this.enrollCoursesText = enrollCoursesText;
    this.enrollHeaderText = enrollHeaderText;
    this.exploreAllCoursesText = exploreAllCoursesText;
    this.proceedText = proceedText;
    this.welcomeBackText = welcomeBackText;
    this.welcomeUserText = welcomeUserText;
    // divider holds the view that inflate found under R.id.view2.
    this.divider = divider;
    // Optional lookups search the whole tree under the root and store whatever comes back, so each
    // field is null when its id is missing. These lines depend on rootView already being set.
    this.categoryHeader = ViewBindings.findChildViewById(getRoot(), R.id.categoryHeader);
    this.coursesLayout = ViewBindings.findChildViewById(getRoot(), R.id.coursesLayout);
    this.emptyCategoryLayout = ViewBindings.findChildViewById(getRoot(), R.id.emptyCategoryLayout);
    this.emptyView = ViewBindings.findChildViewById(getRoot(), R.id.emptyView);
    this.errorLayout = ViewBindings.findChildViewById(getRoot(), R.id.errorLayout);
    this.exploreAllCoursesDivider = ViewBindings.findChildViewById(getRoot(), R.id.exploreAllCoursesDivider);
    this.exploreAllCoursesHeader = ViewBindings.findChildViewById(getRoot(), R.id.exploreAllCoursesHeader);
    this.filterBar = ViewBindings.findChildViewById(getRoot(), R.id.filterBar);
    this.headerLayout = ViewBindings.findChildViewById(getRoot(), R.id.headerLayout);
    this.headingLayout = ViewBindings.findChildViewById(getRoot(), R.id.headingLayout);
    this.includedLayout = ViewBindings.findChildViewById(getRoot(), R.id.includedLayout);
    this.infoLayout = ViewBindings.findChildViewById(getRoot(), R.id.infoLayout);
    this.loadMoreLayout = ViewBindings.findChildViewById(getRoot(), R.id.loadMoreLayout);
    this.mainContainer = ViewBindings.findChildViewById(getRoot(), R.id.mainContainer);
    this.proceedButton = ViewBindings.findChildViewById(getRoot(), R.id.proceedButton);
    this.progressLayout = ViewBindings.findChildViewById(getRoot(), R.id.progressLayout);
    this.rvCategories = ViewBindings.findChildViewById(getRoot(), R.id.rvCategories);
    this.rvSubCategories = ViewBindings.findChildViewById(getRoot(), R.id.rvSubCategories);
    this.searchBar = ViewBindings.findChildViewById(getRoot(), R.id.searchBar);
    this.searchLayout = ViewBindings.findChildViewById(getRoot(), R.id.searchLayout);
    this.tvHeading = ViewBindings.findChildViewById(getRoot(), R.id.tvHeading);
    this.tvSubHeading = ViewBindings.findChildViewById(getRoot(), R.id.tvSubHeading);
    this.viewCoursesLayout = ViewBindings.findChildViewById(getRoot(), R.id.viewCoursesLayout);
  }

  /**
   * Returns the root stored by the constructor; the same object is also reachable as rootLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
