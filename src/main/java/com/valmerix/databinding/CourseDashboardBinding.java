/*
 * Holds typed references to the children of a course dashboard layout whose root is a
 * LinearLayout. The static bind method looks up each required child under the given root view,
 * wraps the banner child in its own GiftBannerBinding, and passes everything to the constructor,
 * while getRoot hands back the root. If any required id is absent, bind throws a
 * NullPointerException naming that id's resource, so a caller gets either a fully filled binding
 * or none. Every field is final and is set once, in the constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;

public final class CourseDashboardBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The layout's root; bind casts the view it receives to LinearLayout only after all child
   * lookups succeed, so a root of another class fails there with ClassCastException instead of the
   * missing-id message.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final CardView attemptCard;

  @NonNull public final CardView viewAllCard;

  @NonNull public final CardView exploreCourseCard;

  @NonNull public final ImageView giftIcon;

  /**
   * A nested binding built from the llGiftValmerixBanner child rather than a plain view, so that
   * banner's own children are reached through this object.
   */
  @NonNull public final GiftBannerBinding giftBanner;

  @NonNull public final LinearLayout includedCoursesLayout;

  @NonNull public final LinearLayout quickLinkLayout;

  @NonNull public final LinearLayout shareLayout;

  @NonNull public final LinearLayout whatsAppLayout;

  @NonNull public final RecyclerView categoryCoursesList;

  @NonNull public final RecyclerView courseFiltersList;

  @NonNull public final TextView categoryText;

  @NonNull public final TextView quickLinkText;

  @NonNull public final TextView viewAllText;

  @NonNull public final View giftSeparator;

  @NonNull public final View quickLinkBottom;

  @NonNull public final View separatorBottom;

  @NonNull public final View dividerView;

  @NonNull public final CardView docCard;

  public CourseDashboardBinding(@NonNull LinearLayout rootView, @NonNull CardView attemptCard,
      @NonNull CardView viewAllCard, @NonNull CardView exploreCourseCard,
      @NonNull ImageView giftIcon, @NonNull GiftBannerBinding giftBanner,
      @NonNull LinearLayout includedCoursesLayout, @NonNull LinearLayout quickLinkLayout,
      @NonNull LinearLayout shareLayout, @NonNull LinearLayout whatsAppLayout,
      @NonNull RecyclerView categoryCoursesList, @NonNull RecyclerView courseFiltersList,
      @NonNull TextView categoryText, @NonNull TextView quickLinkText, @NonNull TextView viewAllText,
      @NonNull View giftSeparator, @NonNull View quickLinkBottom, @NonNull View separatorBottom,
      @NonNull View dividerView, @NonNull CardView docCard) {
    this.rootView = rootView;
    this.attemptCard = attemptCard;
    this.viewAllCard = viewAllCard;
    this.exploreCourseCard = exploreCourseCard;
    this.giftIcon = giftIcon;
    this.giftBanner = giftBanner;
    this.includedCoursesLayout = includedCoursesLayout;
    this.quickLinkLayout = quickLinkLayout;
    this.shareLayout = shareLayout;
    this.whatsAppLayout = whatsAppLayout;
    this.categoryCoursesList = categoryCoursesList;
    this.courseFiltersList = courseFiltersList;
    this.categoryText = categoryText;
    this.quickLinkText = quickLinkText;
    this.viewAllText = viewAllText;
    this.giftSeparator = giftSeparator;
    this.quickLinkBottom = quickLinkBottom;
    this.separatorBottom = separatorBottom;
    this.dividerView = dividerView;
    this.docCard = docCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The same view bind was given, returned as View to satisfy the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static CourseDashboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    // A normal pass ends in the return inside this labeled block, so the code after it runs only
    // after a break, when id holds the first id that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if both cvViewAll and
      // tvCategory are absent, the exception names cvViewAll because it is checked earlier.
      id = R.id.attemptTest;
      CardView attemptCard = ViewBindings.findChildViewById(rootView, id);
      if (attemptCard == null) {
        break missingId;
      }

      id = R.id.cvViewAll;
      CardView viewAllCard = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCard == null) {
        break missingId;
      }

      id = R.id.exploreCourse;
      CardView exploreCourseCard = ViewBindings.findChildViewById(rootView, id);
      if (exploreCourseCard == null) {
        break missingId;
      }

      id = R.id.iVGirl;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.llGiftValmerixBanner;
      View llGiftValmerixBanner = ViewBindings.findChildViewById(rootView, id);
      if (llGiftValmerixBanner == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above; anything it throws passes straight
      // out of this method, because it lies outside the break path.
      GiftBannerBinding giftBanner = GiftBannerBinding.bind(llGiftValmerixBanner);

      id = R.id.llIncludedCourses;
      LinearLayout includedCoursesLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedCoursesLayout == null) {
        break missingId;
      }

      id = R.id.llQuickLink;
      LinearLayout quickLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickLinkLayout == null) {
        break missingId;
      }

      id = R.id.llShare1;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.llWhatsApp1;
      LinearLayout whatsAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppLayout == null) {
        break missingId;
      }

      id = R.id.rvCategoryCourses;
      RecyclerView categoryCoursesList = ViewBindings.findChildViewById(rootView, id);
      if (categoryCoursesList == null) {
        break missingId;
      }

      id = R.id.rvCourseFilters;
      RecyclerView courseFiltersList = ViewBindings.findChildViewById(rootView, id);
      if (courseFiltersList == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      // These two children must be present for bind to succeed, although no field or constructor
      // parameter keeps them.
      id = R.id.tvLikeSubtitle;
      TextView tvLikeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeSubtitle == null) {
        break missingId;
      }

      id = R.id.tvLikeTitle;
      TextView tvLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTitle == null) {
        break missingId;
      }

      id = R.id.tvQuickLink;
      TextView quickLinkText = ViewBindings.findChildViewById(rootView, id);
      if (quickLinkText == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      id = R.id.vGiftSeperator;
      View giftSeparator = ViewBindings.findChildViewById(rootView, id);
      if (giftSeparator == null) {
        break missingId;
      }

      id = R.id.vQuickLinkBottom;
      View quickLinkBottom = ViewBindings.findChildViewById(rootView, id);
      if (quickLinkBottom == null) {
        break missingId;
      }

      id = R.id.vSeparatorBottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.view1;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.viewDoc;
      CardView docCard = ViewBindings.findChildViewById(rootView, id);
      if (docCard == null) {
        break missingId;
      }

      // Arguments map to constructor parameters by position, so adding or reordering a view means
      // changing this call and the constructor together.
      return new CourseDashboardBinding((LinearLayout) rootView, attemptCard, viewAllCard,
          exploreCourseCard, giftIcon, giftBanner, includedCoursesLayout, quickLinkLayout,
          shareLayout, whatsAppLayout, categoryCoursesList, courseFiltersList, categoryText,
          quickLinkText, viewAllText, giftSeparator, quickLinkBottom, separatorBottom, dividerView,
          docCard);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never null-check the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
