package com.valmerix.databinding;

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

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.valmerix.util.NonScrollExpandableListView;

/**
 * Holds every required view of the join-course layout. An instance is built either by inflate(),
 * which throws on the first missing view, or by a caller passing all views directly.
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

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView mainCategoriesList;

  @NonNull
  public final ImageView gridListToggleImage;

  @NonNull
  public final ToggleLayoutBinding shimmerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final TextView proceedText;

  @NonNull
  public final EmptyStateBinding placeholder;

  @NonNull
  public final ProgressBar progressBar;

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

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Inflates and checks the whole layout in one call. It either returns a binding with every field
   * set or throws NullPointerException naming one missing id.
   */
  @NonNull
  public static JoinNewCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view is returned unattached and the root's
    // layout_ attributes are not applied. The caller must add it to a window or container.
    View view = inflater.inflate(LayoutRes.activity_join_new_course, null, false);
    // id always holds the id of the lookup in progress, so when a null result breaks out of the
    // block, the exception after it names the first view that was not found.
    int id;
    // Any missing view leaves this block with its id set
    missingId: {
    // Lookups run in a fixed order and stop at the first null, so when several views are missing,
    // only the earliest one in this sequence is reported.
    id = IdRes.IVsearch;
    // Each cast assumes the layout declares that view type. A mismatch throws ClassCastException
    // instead of reaching the missing-view path.
    ImageView search = (ImageView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(search == null)
    break missingId;

    id = IdRes.btnViewCourses;
    Button viewCoursesButton = (Button) androidx.compose.foundation.gestures.k0.E(id, view);
    if(viewCoursesButton == null)
    break missingId;

    id = IdRes.cvAddExam;
    CardView addExamCard = (CardView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(addExamCard == null)
    break missingId;

    id = IdRes.cvContainer1;
    CardView container1Card = (CardView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(container1Card == null)
    break missingId;

    id = IdRes.cvContainer2;
    CardView container2Card = (CardView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(container2Card == null)
    break missingId;

    id = IdRes.cvEnroleAllCourses;
    CardView enrollAllCoursesCard = (CardView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(enrollAllCoursesCard == null)
    break missingId;

    id = IdRes.cvExploreAllCourses;
    CardView exploreAllCoursesCard = (CardView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(exploreAllCoursesCard == null)
    break missingId;

    id = IdRes.elvEntranceExams1;
    NonScrollExpandableListView entranceExams1List = (NonScrollExpandableListView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(entranceExams1List == null)
    break missingId;

    id = IdRes.elvEntranceExams2;
    NonScrollExpandableListView entranceExams2List = (NonScrollExpandableListView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(entranceExams2List == null)
    break missingId;

    id = IdRes.examSearch;
    // Kept as a plain View because only the nested binding, not this view itself, is stored in the
    // binding.
    View examSearch = androidx.compose.foundation.gestures.k0.E(id, view);
    if(examSearch == null)
    break missingId;
    // The nested binding is built only after the null check, so bind() never receives a null view.
    ExamSearchBinding examSearchBinding = ExamSearchBinding.bind(examSearch);

    id = IdRes.ivAddExam;
    ImageView addExamImage = (ImageView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(addExamImage == null)
    break missingId;

    id = IdRes.ivCatImg;
    ImageView categoryImage = (ImageView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(categoryImage == null)
    break missingId;

    id = IdRes.ivCatImg1;
    ImageView categoryImage1 = (ImageView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(categoryImage1 == null)
    break missingId;

    id = IdRes.ivClose;
    ImageView closeImage = (ImageView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(closeImage == null)
    break missingId;

    id = IdRes.ivFlag;
    ImageView flagImage = (ImageView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(flagImage == null)
    break missingId;

    id = IdRes.ivFlagDropDown;
    ImageView flagDropDownImage = (ImageView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(flagDropDownImage == null)
    break missingId;

    id = IdRes.ivGridListToggle;
    ImageView gridListToggleImage = (ImageView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(gridListToggleImage == null)
    break missingId;

    id = IdRes.ivarroww;
    ImageView arrowImage = (ImageView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(arrowImage == null)
    break missingId;

    id = IdRes.llClassAndEntrance;
    LinearLayout classAndEntranceLayout = (LinearLayout) androidx.compose.foundation.gestures.k0.E(id, view);
    if(classAndEntranceLayout == null)
    break missingId;

    id = IdRes.llContainer3;
    LinearLayout container3Layout = (LinearLayout) androidx.compose.foundation.gestures.k0.E(id, view);
    if(container3Layout == null)
    break missingId;

    id = IdRes.llEmptyView;
    LinearLayout emptyViewLayout = (LinearLayout) androidx.compose.foundation.gestures.k0.E(id, view);
    if(emptyViewLayout == null)
    break missingId;

    id = IdRes.llEnrollOption;
    // The enroll option is required and is searched into for its own children. Its root is cast to
    // ConstraintLayout further down.
    View enrollOption = androidx.compose.foundation.gestures.k0.E(id, view);
    if(enrollOption == null)
    break missingId;

    // Children of the enroll option use their own id_ and throw at once, because the fallback
    // after the block would report only id, which still names llEnrollOption rather than the
    // missing child.
    int id_ = IdRes.ivLogo;
    // Only the presence of these five children is required. None of them is stored in the binding,
    // and any one missing ends inflation with its own resource name.
    if((ImageView) androidx.compose.foundation.gestures.k0.E(id_, enrollOption) == null) {
      String resourceName = enrollOption.getResources().getResourceName(id_);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id_ = IdRes.tvNo;
    if((TextView) androidx.compose.foundation.gestures.k0.E(id_, enrollOption) == null) {
      String resourceName = enrollOption.getResources().getResourceName(id_);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id_ = IdRes.tvTitle1;
    if((TextView) androidx.compose.foundation.gestures.k0.E(id_, enrollOption) == null) {
      String resourceName = enrollOption.getResources().getResourceName(id_);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id_ = IdRes.tvTitle2;
    if((TextView) androidx.compose.foundation.gestures.k0.E(id_, enrollOption) == null) {
      String resourceName = enrollOption.getResources().getResourceName(id_);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id_ = IdRes.tvYes;
    if((TextView) androidx.compose.foundation.gestures.k0.E(id_, enrollOption) == null) {
      String resourceName = enrollOption.getResources().getResourceName(id_);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The enroll option root is expected to be a ConstraintLayout
    ConstraintLayout enrollOptionLayout = (ConstraintLayout) enrollOption;

    id = IdRes.llFlagDropDown;
    LinearLayout flagDropDownLayout = (LinearLayout) androidx.compose.foundation.gestures.k0.E(id, view);
    if(flagDropDownLayout == null)
    break missingId;

    id = IdRes.llOr;
    LinearLayout orLayout = (LinearLayout) androidx.compose.foundation.gestures.k0.E(id, view);
    if(orLayout == null)
    break missingId;

    id = IdRes.llShimmerLayout;
    // Kept as a plain View here so that its child can be checked before the cast to LinearLayout.
    View shimmerLayout = androidx.compose.foundation.gestures.k0.E(id, view);
    if(shimmerLayout == null)
    break missingId;
    // tvShimmerQuote is looked up inside the shimmer layout, not the whole tree, so a view with
    // this id elsewhere does not satisfy the check.
    id_ = IdRes.tvShimmerQuote;
    TextView tvShimmerQuote = (TextView) androidx.compose.foundation.gestures.k0.E(id_, shimmerLayout);
    if(tvShimmerQuote == null) {
      String resourceName = shimmerLayout.getResources().getResourceName(id_);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The shimmer root is cast to LinearLayout, so the layout behind llShimmerLayout must have a
    // LinearLayout root. The constant 1 is passed on unchanged.
    ToggleLayoutBinding bindShimmerLayout = new ToggleLayoutBinding(1, tvShimmerQuote, (LinearLayout) shimmerLayout);

    id = IdRes.mScroll;
    NestedScrollView scrollView = (NestedScrollView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(scrollView == null)
    break missingId;

    id = IdRes.mScroll2;
    NestedScrollView scrollView2 = (NestedScrollView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(scrollView2 == null)
    break missingId;

    id = IdRes.placeholder;
    View placeholder = androidx.compose.foundation.gestures.k0.E(id, view);
    if(placeholder == null)
    break missingId;
    // As with examSearch, the placeholder is bound only after its view is known to be present.
    EmptyStateBinding bindPlaceholder = EmptyStateBinding.bind(placeholder);

    id = IdRes.progressbarsmallnew;
    ProgressBar progressBar = (ProgressBar) androidx.compose.foundation.gestures.k0.E(id, view);
    if(progressBar == null)
    break missingId;

    id = IdRes.rlEnroleAllCourses;
    RelativeLayout enrollAllCoursesLayout = (RelativeLayout) androidx.compose.foundation.gestures.k0.E(id, view);
    if(enrollAllCoursesLayout == null)
    break missingId;

    id = IdRes.rlExploreAllCourses;
    RelativeLayout exploreAllCoursesLayout = (RelativeLayout) androidx.compose.foundation.gestures.k0.E(id, view);
    if(exploreAllCoursesLayout == null)
    break missingId;

    id = IdRes.rlJoinCourse;
    RelativeLayout joinCourseLayout = (RelativeLayout) androidx.compose.foundation.gestures.k0.E(id, view);
    if(joinCourseLayout == null)
    break missingId;

    // The inflated root is cast to RelativeLayout. Any other root type fails here with a
    // ClassCastException, not the missing-view message.
    RelativeLayout rootLayout = (RelativeLayout) view;

    id = IdRes.rvCategoryCourses;
    RecyclerView categoryCoursesList = (RecyclerView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(categoryCoursesList == null)
    break missingId;

    id = IdRes.rvChildCategories;
    RecyclerView childCategoriesList = (RecyclerView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(childCategoriesList == null)
    break missingId;

    id = IdRes.rvEnrolledCourses;
    RecyclerView enrolledCoursesList = (RecyclerView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(enrolledCoursesList == null)
    break missingId;

    id = IdRes.rvFilterSingleLine;
    RecyclerView filterSingleLineList = (RecyclerView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(filterSingleLineList == null)
    break missingId;

    id = IdRes.rvMainCategories;
    RecyclerView mainCategoriesList = (RecyclerView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(mainCategoriesList == null)
    break missingId;

    id = IdRes.rvSubCategories;
    RecyclerView subCategoriesList = (RecyclerView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(subCategoriesList == null)
    break missingId;

    id = IdRes.separator;
    View separator = androidx.compose.foundation.gestures.k0.E(id, view);
    if(separator == null)
    break missingId;

    id = IdRes.toolbar;
    // toolbar must be present and a RelativeLayout for inflation to succeed, even though it is not
    // passed to the constructor.
    RelativeLayout toolbar = (RelativeLayout) androidx.compose.foundation.gestures.k0.E(id, view);
    if(toolbar == null)
    break missingId;

    id = IdRes.tvAddExam;
    TextView addExamText = (TextView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(addExamText == null)
    break missingId;

    id = IdRes.tvAddExamTitle;
    TextView addExamTitleText = (TextView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(addExamTitleText == null)
    break missingId;

    id = IdRes.tvCategory1;
    TextView category1Text = (TextView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(category1Text == null)
    break missingId;

    id = IdRes.tvCategory2;
    TextView category2Text = (TextView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(category2Text == null)
    break missingId;

    id = IdRes.tvCategoryName3;
    TextView categoryName3Text = (TextView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(categoryName3Text == null)
    break missingId;

    id = IdRes.tvChangeCounty;
    TextView changeCountyText = (TextView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(changeCountyText == null)
    break missingId;

    id = IdRes.tvEmptyView;
    // tvEmptyView must be an EditText in the layout, despite its name. A TextView that is not an
    // EditText fails the cast.
    EditText tvEmptyView = (EditText) androidx.compose.foundation.gestures.k0.E(id, view);
    if(tvEmptyView == null)
    break missingId;

    id = IdRes.tvEnrollCourses;
    TextView enrollCoursesText = (TextView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(enrollCoursesText == null)
    break missingId;

    id = IdRes.tvEnrollHeader;
    TextView enrollHeaderText = (TextView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(enrollHeaderText == null)
    break missingId;

    id = IdRes.tvExploreAllCourses;
    TextView exploreAllCoursesText = (TextView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(exploreAllCoursesText == null)
    break missingId;

    id = IdRes.tvProceed;
    TextView proceedText = (TextView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(proceedText == null)
    break missingId;

    id = IdRes.tvWelcomeBack;
    TextView welcomeBackText = (TextView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(welcomeBackText == null)
    break missingId;

    id = IdRes.tvWelcomeUser;
    TextView welcomeUserText = (TextView) androidx.compose.foundation.gestures.k0.E(id, view);
    if(welcomeUserText == null)
    break missingId;

    id = IdRes.view2;
    View view2 = androidx.compose.foundation.gestures.k0.E(id, view);
    if(view2 == null)
    break missingId;

    // The same root object fills both rootView and rootLayout, so getRoot() and the rootLayout
    // field always refer to one view. view2 fills the divider parameter.
    return new JoinNewCourseBinding(rootLayout, search, viewCoursesButton,
            addExamCard, container1Card, container2Card, enrollAllCoursesCard,
            exploreAllCoursesCard, entranceExams1List, entranceExams2List, examSearchBinding,
            addExamImage, categoryImage, categoryImage1, closeImage, flagImage,
            flagDropDownImage, gridListToggleImage, arrowImage, classAndEntranceLayout,
            container3Layout, emptyViewLayout, flagDropDownLayout, orLayout, bindShimmerLayout,
            scrollView, scrollView2, bindPlaceholder, progressBar, enrollAllCoursesLayout,
            exploreAllCoursesLayout, joinCourseLayout, rootLayout, categoryCoursesList,
            childCategoriesList, enrolledCoursesList, filterSingleLineList, mainCategoriesList,
            subCategoriesList, separator, addExamText, addExamTitleText, category1Text,
            category2Text, categoryName3Text, changeCountyText, enrollCoursesText,
            enrollHeaderText, exploreAllCoursesText, proceedText, welcomeBackText, welcomeUserText,
            view2);
    }
    // This is reached only through a break, so id is the first required view that came back null.
    // getResourceName throws Resources.NotFoundException if the id is not a known resource.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public JoinNewCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView search,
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
      @NonNull ToggleLayoutBinding shimmerLayout, @NonNull NestedScrollView scrollView,
      @NonNull NestedScrollView scrollView2, @NonNull EmptyStateBinding placeholder,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout enrollAllCoursesLayout,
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
    this.rootView = rootView;
    this.search = search;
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
    this.shimmerLayout = shimmerLayout;
    this.scrollView = scrollView;
    this.scrollView2 = scrollView2;
    this.placeholder = placeholder;
    this.progressBar = progressBar;
    this.enrollAllCoursesLayout = enrollAllCoursesLayout;
    this.exploreAllCoursesLayout = exploreAllCoursesLayout;
    this.joinCourseLayout = joinCourseLayout;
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
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root passed to the constructor. For inflate() this is the inflated
    // RelativeLayout, which is also rootLayout.
    return rootView;
  }

}
