/*
 * Binds the fragment_partner layout, whose root must be a NestedScrollView, to typed fields. Three
 * of those fields are nested bindings wrapped around found views: banner, no-internet placeholder
 * and watermark. bind looks up twenty-five required ids in order, wraps those three views in their
 * own binding types and passes everything to the first constructor. bind also fills the six
 * @Nullable fields, either from values it already has or with null. A second constructor takes a
 * different argument set and derives the remaining fields itself. Any missing required id makes
 * bind throw NullPointerException naming that id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout fragment_partner.xml.
 */
public final class FragmentPartnerBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout cvViewMore1;

  @NonNull
  public final LinearLayout layoutOfferBanner;

  /**
   * A nested binding over the view found at id llBanner, not a view itself. Its own fields reach
   * the views inside that subtree.
   */
  @NonNull
  public final LlBannerBinding llBanner;

  @NonNull
  public final LinearLayout llBuyTogether;

  @NonNull
  public final LinearLayout llPackages;

  @NonNull
  public final LinearLayout llTopCourses;

  @NonNull
  public final LinearLayout lrShimmer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View packagesEmpty;

  @NonNull
  public final View packagesViewMore;

  /**
   * When built by bind, this and placeholderBinding are the same NoInternetBinding object. The
   * second constructor also sets both from one argument.
   */
  @NonNull
  public final NoInternetBinding placeholder;

  @NonNull
  public final RecyclerView rvBuyTogether;

  @NonNull
  public final RecyclerView rvStudyPackages;

  @NonNull
  public final RecyclerView rvTopCourses;

  @NonNull
  public final RecyclerView rvTopEducators;

  @NonNull
  public final LinearLayout topEducatorsSection;

  @NonNull
  public final View topEducatorsViewMore;

  @NonNull
  public final TextView topEducatorsViewMoreText;

  @NonNull
  public final TextView tvTopCoursesLabel;

  @NonNull
  public final TextView tvViewAll4;

  @NonNull
  public final TextView tvViewMore1;

  @NonNull
  public final TextView tvViewallBuyTogether;

  @NonNull
  public final View vTopCourse;

  @NonNull
  public final View vTopCourse1;

  @NonNull
  public final LayoutWatermarkBinding watermark;

  /**
   * bind always leaves this null. Only the second constructor sets it from its argument.
   */
  @Nullable
  public final ImageView ivIconImage;

  /**
   * When built by bind, this wraps the same view as llBanner, so two binding types read one
   * subtree.
   */
  @Nullable
  public final ViewResultBinding neetBinding;

  /**
   * Null whenever the object comes from bind.
   */
  @Nullable
  public final LinearLayout llTopEducators;

  /**
   * Null via bind. This is separate from nestedScrollView, which bind does look up, and from
   * rootView, the root itself.
   */
  @Nullable
  public final NestedScrollView scrollView;

  @Nullable
  public final NoInternetBinding placeholderBinding;

  /**
   * Null via bind, so callers reading it must handle null.
   */
  @Nullable
  public final FilterDialogBinding filterDialogBinding;

  /**
   * Stores every argument unchanged. bind calls it with null for ivIconImage, llTopEducators,
   * scrollView and filterDialogBinding.
   */
  public FragmentPartnerBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout cvViewMore1, @NonNull LinearLayout layoutOfferBanner, @NonNull LlBannerBinding llBanner, @NonNull LinearLayout llBuyTogether, @NonNull LinearLayout llPackages, @NonNull LinearLayout llTopCourses, @NonNull LinearLayout lrShimmer, @NonNull NestedScrollView nestedScrollView, @NonNull View packagesEmpty, @NonNull View packagesViewMore, @NonNull NoInternetBinding placeholder, @NonNull RecyclerView rvBuyTogether, @NonNull RecyclerView rvStudyPackages, @NonNull RecyclerView rvTopCourses, @NonNull RecyclerView rvTopEducators, @NonNull LinearLayout topEducatorsSection, @NonNull View topEducatorsViewMore, @NonNull TextView topEducatorsViewMoreText, @NonNull TextView tvTopCoursesLabel, @NonNull TextView tvViewAll4, @NonNull TextView tvViewMore1, @NonNull TextView tvViewallBuyTogether, @NonNull View vTopCourse, @NonNull View vTopCourse1, @NonNull LayoutWatermarkBinding watermark, @NonNull ImageView ivIconImage, @NonNull ViewResultBinding neetBinding, @NonNull LinearLayout llTopEducators, @NonNull NestedScrollView scrollView, @NonNull NoInternetBinding placeholderBinding, @NonNull FilterDialogBinding filterDialogBinding) {
    this.rootView = rootView;
    this.cvViewMore1 = cvViewMore1;
    this.layoutOfferBanner = layoutOfferBanner;
    this.llBanner = llBanner;
    this.llBuyTogether = llBuyTogether;
    this.llPackages = llPackages;
    this.llTopCourses = llTopCourses;
    this.lrShimmer = lrShimmer;
    this.nestedScrollView = nestedScrollView;
    this.packagesEmpty = packagesEmpty;
    this.packagesViewMore = packagesViewMore;
    this.placeholder = placeholder;
    this.rvBuyTogether = rvBuyTogether;
    this.rvStudyPackages = rvStudyPackages;
    this.rvTopCourses = rvTopCourses;
    this.rvTopEducators = rvTopEducators;
    this.topEducatorsSection = topEducatorsSection;
    this.topEducatorsViewMore = topEducatorsViewMore;
    this.topEducatorsViewMoreText = topEducatorsViewMoreText;
    this.tvTopCoursesLabel = tvTopCoursesLabel;
    this.tvViewAll4 = tvViewAll4;
    this.tvViewMore1 = tvViewMore1;
    this.tvViewallBuyTogether = tvViewallBuyTogether;
    this.vTopCourse = vTopCourse;
    this.vTopCourse1 = vTopCourse1;
    this.watermark = watermark;
    this.ivIconImage = ivIconImage;
    this.neetBinding = neetBinding;
    this.llTopEducators = llTopEducators;
    this.scrollView = scrollView;
    this.placeholderBinding = placeholderBinding;
    this.filterDialogBinding = filterDialogBinding;
  }

  /**
   * Takes a different argument list and fills the fields it lacks itself. llBanner is built over
   * neetBinding's root view, and placeholder reuses placeholderBinding. Six views, plus the view
   * for the watermark binding, are looked up under rootView. Unlike bind, it does not check those
   * lookups.
   */
  public FragmentPartnerBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout cvViewMore1, @NonNull ImageView ivIconImage, @NonNull LinearLayout layoutOfferBanner, @NonNull ViewResultBinding neetBinding, @NonNull LinearLayout llBuyTogether, @NonNull LinearLayout llPackages, @NonNull LinearLayout llTopCourses, @NonNull LinearLayout llTopEducators, @NonNull LinearLayout lrShimmer, @NonNull NestedScrollView scrollView, @NonNull NoInternetBinding placeholderBinding, @NonNull RecyclerView rvBuyTogether, @NonNull RecyclerView rvStudyPackages, @NonNull RecyclerView rvTopCourses, @NonNull RecyclerView rvTopEducators, @NonNull TextView tvTopCoursesLabel, @NonNull TextView tvViewAll4, @NonNull TextView tvViewMore1, @NonNull TextView tvViewallBuyTogether, @NonNull View vTopCourse, @NonNull View vTopCourse1, @NonNull FilterDialogBinding filterDialogBinding) {
    this.rootView = rootView;
    this.cvViewMore1 = cvViewMore1;
    this.ivIconImage = ivIconImage;
    this.layoutOfferBanner = layoutOfferBanner;
    this.neetBinding = neetBinding;
    this.llBuyTogether = llBuyTogether;
    this.llPackages = llPackages;
    this.llTopCourses = llTopCourses;
    this.llTopEducators = llTopEducators;
    this.lrShimmer = lrShimmer;
    this.scrollView = scrollView;
    this.placeholderBinding = placeholderBinding;
    this.rvBuyTogether = rvBuyTogether;
    this.rvStudyPackages = rvStudyPackages;
    this.rvTopCourses = rvTopCourses;
    this.rvTopEducators = rvTopEducators;
    this.tvTopCoursesLabel = tvTopCoursesLabel;
    this.tvViewAll4 = tvViewAll4;
    this.tvViewMore1 = tvViewMore1;
    this.tvViewallBuyTogether = tvViewallBuyTogether;
    this.vTopCourse = vTopCourse;
    this.vTopCourse1 = vTopCourse1;
    this.filterDialogBinding = filterDialogBinding;
    // Makes llBanner and neetBinding share one root view, the same pairing bind produces from the
    // llBanner view.
    this.llBanner = LlBannerBinding.bind(neetBinding.getRoot());
    // Looked up rather than passed in. findChildViewById returns null when no descendant has the
    // id, and that result goes into the field as is.
    this.nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
    this.packagesEmpty = ViewBindings.findChildViewById(rootView, R.id.packagesEmpty);
    this.packagesViewMore = ViewBindings.findChildViewById(rootView, R.id.packagesViewMore);
    this.placeholder = placeholderBinding;
    this.topEducatorsSection = ViewBindings.findChildViewById(rootView, R.id.topEducatorsSection);
    this.topEducatorsViewMore = ViewBindings.findChildViewById(rootView, R.id.topEducatorsViewMore);
    this.topEducatorsViewMoreText = ViewBindings.findChildViewById(rootView, R.id.topEducatorsViewMoreText);
    this.watermark = LayoutWatermarkBinding.bind(ViewBindings.findChildViewById(rootView, R.id.watermark));
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is this layout's root. Attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.fragment_partner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block. id is set before each lookup, so a break leaves it naming the first missing
    // view in this order.
    missingId: {
      id = R.id.cvViewMore1;
      LinearLayout cvViewMore1 = ViewBindings.findChildViewById(rootView, id);
      if (cvViewMore1 == null) {
        break missingId;
      }

      id = R.id.layoutOfferBanner;
      LinearLayout layoutOfferBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferBanner == null) {
        break missingId;
      }

      id = R.id.llBanner;
      // Kept as plain View because it is only used as the root handed to LlBannerBinding.bind and,
      // further down, to ViewResultBinding.bind.
      View llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }
      // Built as soon as its view is found. If a later id is missing, this nested binding is
      // simply dropped when the block exits.
      LlBannerBinding binding_llBanner = LlBannerBinding.bind(llBanner);

      id = R.id.llBuyTogether;
      LinearLayout llBuyTogether = ViewBindings.findChildViewById(rootView, id);
      if (llBuyTogether == null) {
        break missingId;
      }

      id = R.id.llPackages;
      LinearLayout llPackages = ViewBindings.findChildViewById(rootView, id);
      if (llPackages == null) {
        break missingId;
      }

      id = R.id.llTopCourses;
      LinearLayout llTopCourses = ViewBindings.findChildViewById(rootView, id);
      if (llTopCourses == null) {
        break missingId;
      }

      id = R.id.lrShimmer;
      LinearLayout lrShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lrShimmer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.packagesEmpty;
      View packagesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (packagesEmpty == null) {
        break missingId;
      }

      id = R.id.packagesViewMore;
      View packagesViewMore = ViewBindings.findChildViewById(rootView, id);
      if (packagesViewMore == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // Like llBanner, only the view is checked here; its contents are handled by
      // NoInternetBinding.bind on the next step.
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      NoInternetBinding binding_placeholder = NoInternetBinding.bind(placeholder);

      id = R.id.rvBuyTogether;
      RecyclerView rvBuyTogether = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyTogether == null) {
        break missingId;
      }

      id = R.id.rvStudyPackages;
      RecyclerView rvStudyPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyPackages == null) {
        break missingId;
      }

      id = R.id.rvTopCourses;
      RecyclerView rvTopCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvTopCourses == null) {
        break missingId;
      }

      id = R.id.rvTopEducators;
      RecyclerView rvTopEducators = ViewBindings.findChildViewById(rootView, id);
      if (rvTopEducators == null) {
        break missingId;
      }

      id = R.id.topEducatorsSection;
      LinearLayout topEducatorsSection = ViewBindings.findChildViewById(rootView, id);
      if (topEducatorsSection == null) {
        break missingId;
      }

      id = R.id.topEducatorsViewMore;
      View topEducatorsViewMore = ViewBindings.findChildViewById(rootView, id);
      if (topEducatorsViewMore == null) {
        break missingId;
      }

      id = R.id.topEducatorsViewMoreText;
      TextView topEducatorsViewMoreText = ViewBindings.findChildViewById(rootView, id);
      if (topEducatorsViewMoreText == null) {
        break missingId;
      }

      id = R.id.tvTopCoursesLabel;
      TextView tvTopCoursesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCoursesLabel == null) {
        break missingId;
      }

      id = R.id.tvViewAll4;
      TextView tvViewAll4 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll4 == null) {
        break missingId;
      }

      id = R.id.tvViewMore1;
      TextView tvViewMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore1 == null) {
        break missingId;
      }

      id = R.id.tvViewallBuyTogether;
      TextView tvViewallBuyTogether = ViewBindings.findChildViewById(rootView, id);
      if (tvViewallBuyTogether == null) {
        break missingId;
      }

      id = R.id.vTopCourse;
      View vTopCourse = ViewBindings.findChildViewById(rootView, id);
      if (vTopCourse == null) {
        break missingId;
      }

      id = R.id.vTopCourse1;
      View vTopCourse1 = ViewBindings.findChildViewById(rootView, id);
      if (vTopCourse1 == null) {
        break missingId;
      }

      id = R.id.watermark;
      // The last required lookup. Its view becomes the watermark binding, and after this no
      // further ids are checked.
      View watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }
      LayoutWatermarkBinding binding_watermark = LayoutWatermarkBinding.bind(watermark);

      // From here on nothing is looked up. These six values fill the @Nullable fields: four are
      // null, and two reuse what was obtained above.
      ImageView ivIconImage = null;
      // Binds the llBanner view a second time with a different binding type, so neetBinding and
      // llBanner share a root view.
      ViewResultBinding binding_neetBinding = ViewResultBinding.bind(llBanner);
      LinearLayout llTopEducators = null;
      NestedScrollView scrollView = null;
      // The same object as the placeholder binding, not a second bind of the view.
      NoInternetBinding binding_placeholderBinding = binding_placeholder;
      FilterDialogBinding binding_filterDialogBinding = null;
      // The cast requires the layout's root to be a NestedScrollView, or ClassCastException is
      // thrown.
      return new FragmentPartnerBinding((NestedScrollView) rootView, cvViewMore1, layoutOfferBanner, binding_llBanner, llBuyTogether, llPackages, llTopCourses, lrShimmer, nestedScrollView, packagesEmpty, packagesViewMore, binding_placeholder, rvBuyTogether, rvStudyPackages, rvTopCourses, rvTopEducators, topEducatorsSection, topEducatorsViewMore, topEducatorsViewMoreText, tvTopCoursesLabel, tvViewAll4, tvViewMore1, tvViewallBuyTogether, vTopCourse, vTopCourse1, binding_watermark, ivIconImage, binding_neetBinding, llTopEducators, scrollView, binding_placeholderBinding, binding_filterDialogBinding);
    }
    // Reached only by a break. The numeric id still held then is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
