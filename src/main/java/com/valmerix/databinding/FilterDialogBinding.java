/*
 * Gives code one set of fields for five layouts. These are a watermark footer (type 0, from bind),
 * the filter dialog (type 1, from inflate), the infinity back dialog (type 2, from
 * inflateInfinityBack), a progress row (type 3) and a get-started card (type 4). Each constructor
 * sets layoutType and puts its own views into four general fields whatever their real types. It
 * then fills twelve optional fields by lookup under getRoot(), except that type 3 copies three of
 * them from its arguments. getRoot() chooses how to cast rootView from layoutType, so layoutType
 * has to be assigned before the lookups. Each static factory checks its required ids in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.cardview.widget.CardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valmerix.R;

public final class FilterDialogBinding implements ViewBinding {
  // Selects which of the layouts sharing this binding class is held.
  public final int layoutType;

  @NonNull
  public final ViewGroup rootView;

  /**
   * Typed Object because type 1 stores a BackdialogBinding here, which is not a View. The other
   * types store the ImageView (2), the root LinearLayout (0), an inner LinearLayout (3) or a
   * CardView (4).
   */
  @NonNull
  public final Object ivIconImage;

  /**
   * Holds the header TextView (2), the claim-offer text (0), the row text (3), the dialog title
   * (1) or the card title (4).
   */
  @NonNull
  public final View tvHeader;

  /**
   * Holds the sub-header TextView (2), the watermark text (0), the ProgressBar (3), a
   * RelativeLayout (1) or the card subtitle (4).
   */
  @NonNull
  public final View tvSubHeader;

  /**
   * Holds the ListView (2), the watermark title (0), an extra View (3) or a RecyclerView (1 and
   * 4).
   */
  @NonNull
  public final View lvOptions;
  /**
   * Each of these is null whenever its lookup finds no view with that id.
   */
  public final View buttons;
  public final RecyclerView contentView;
  /**
   * Wraps the view with the headerView id through CancelSubmitBinding.bind, or stays null when the
   * layout has no such view.
   */
  public final CancelSubmitBinding headerView;
  public final ImageView instagramIcon;
  public final LinearLayout itemLayout;
  public final ImageView paymentIcon;
  public final ProgressBar progressBar;
  public final LinearLayout rootLayout;
  public final RecyclerView rvFilter;
  public final TextView tvDate;
  public final TextView waterMarkText;
  public final ImageView youtubeIcon;

  /**
   * rootView is a LinearLayout, so layoutType must not be 1, because getRoot() would then cast it
   * to NestedScrollView and throw ClassCastException. bind passes 0.
   */
  public FilterDialogBinding(@NonNull LinearLayout rootView, @NonNull View ivIconImage,
      @NonNull View tvHeader, @NonNull View tvSubHeader, @NonNull View lvOptions, int layoutType) {
    // Set before any getRoot() call in the lookups below.
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.ivIconImage = ivIconImage;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
    this.lvOptions = lvOptions;
    this.buttons = ViewBindings.findChildViewById(getRoot(), R.id.buttons);
    this.contentView = ViewBindings.findChildViewById(getRoot(), R.id.contentView);
    // The id is looked up once to test for null and again to get the view that is bound.
    this.headerView = ViewBindings.findChildViewById(getRoot(), R.id.headerView) != null ? CancelSubmitBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.headerView)) : null;
    this.instagramIcon = ViewBindings.findChildViewById(getRoot(), R.id.instagramIcon);
    this.itemLayout = ViewBindings.findChildViewById(getRoot(), R.id.itemLayout);
    this.paymentIcon = ViewBindings.findChildViewById(getRoot(), R.id.paymentIcon);
    this.progressBar = ViewBindings.findChildViewById(getRoot(), R.id.progressBar);
    this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
    this.rvFilter = ViewBindings.findChildViewById(getRoot(), R.id.rvFilter);
    this.tvDate = ViewBindings.findChildViewById(getRoot(), R.id.tvDate);
    this.waterMarkText = ViewBindings.findChildViewById(getRoot(), R.id.waterMarkText);
    this.youtubeIcon = ViewBindings.findChildViewById(getRoot(), R.id.youtubeIcon);
  }

  /**
   * Type 2, used by inflateInfinityBack. The parameter order differs from the field order, so
   * check the names when changing a call.
   */
  public FilterDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconImage,
      @NonNull ListView lvOptions, @NonNull TextView tvHeader, @NonNull TextView tvSubHeader) {
    this.layoutType = 2;
    this.rootView = rootView;
    this.ivIconImage = ivIconImage;
    this.lvOptions = lvOptions;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
    this.buttons = ViewBindings.findChildViewById(getRoot(), R.id.buttons);
    this.contentView = ViewBindings.findChildViewById(getRoot(), R.id.contentView);
    this.headerView = ViewBindings.findChildViewById(getRoot(), R.id.headerView) != null ? CancelSubmitBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.headerView)) : null;
    this.instagramIcon = ViewBindings.findChildViewById(getRoot(), R.id.instagramIcon);
    this.itemLayout = ViewBindings.findChildViewById(getRoot(), R.id.itemLayout);
    this.paymentIcon = ViewBindings.findChildViewById(getRoot(), R.id.paymentIcon);
    this.progressBar = ViewBindings.findChildViewById(getRoot(), R.id.progressBar);
    this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
    this.rvFilter = ViewBindings.findChildViewById(getRoot(), R.id.rvFilter);
    this.tvDate = ViewBindings.findChildViewById(getRoot(), R.id.tvDate);
    this.waterMarkText = ViewBindings.findChildViewById(getRoot(), R.id.waterMarkText);
    this.youtubeIcon = ViewBindings.findChildViewById(getRoot(), R.id.youtubeIcon);
  }

  /**
   * Type 3 stores each argument twice: innerLayout in ivIconImage and itemLayout, progressBar in
   * tvSubHeader and progressBar, and textView in tvHeader and tvDate.
   */
  public FilterDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout innerLayout, @NonNull TextView textView, @NonNull View extraView) {
    this.layoutType = 3;
    this.rootView = rootView;
    this.tvSubHeader = progressBar;
    this.ivIconImage = innerLayout;
    this.tvHeader = textView;
    this.lvOptions = extraView;
    this.buttons = ViewBindings.findChildViewById(getRoot(), R.id.buttons);
    this.contentView = ViewBindings.findChildViewById(getRoot(), R.id.contentView);
    this.headerView = ViewBindings.findChildViewById(getRoot(), R.id.headerView) != null ? CancelSubmitBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.headerView)) : null;
    this.instagramIcon = ViewBindings.findChildViewById(getRoot(), R.id.instagramIcon);
    // These copied fields are non-null in type 3, unlike the looked-up ones around them.
    this.itemLayout = innerLayout;
    this.paymentIcon = ViewBindings.findChildViewById(getRoot(), R.id.paymentIcon);
    this.progressBar = progressBar;
    this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
    this.rvFilter = ViewBindings.findChildViewById(getRoot(), R.id.rvFilter);
    this.tvDate = textView;
    this.waterMarkText = ViewBindings.findChildViewById(getRoot(), R.id.waterMarkText);
    this.youtubeIcon = ViewBindings.findChildViewById(getRoot(), R.id.youtubeIcon);
  }

  /**
   * Type 1 has a NestedScrollView root, which getRoot() returns without using getLinearRoot().
   */
  public FilterDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull BackdialogBinding includedBackDialog, @NonNull RelativeLayout rgDarkMode,
      @NonNull RecyclerView rvFilterList, @NonNull TextView tvDialogTitle) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.ivIconImage = includedBackDialog;
    this.tvSubHeader = rgDarkMode;
    this.lvOptions = rvFilterList;
    this.tvHeader = tvDialogTitle;
    this.buttons = ViewBindings.findChildViewById(getRoot(), R.id.buttons);
    this.contentView = ViewBindings.findChildViewById(getRoot(), R.id.contentView);
    this.headerView = ViewBindings.findChildViewById(getRoot(), R.id.headerView) != null ? CancelSubmitBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.headerView)) : null;
    this.instagramIcon = ViewBindings.findChildViewById(getRoot(), R.id.instagramIcon);
    this.itemLayout = ViewBindings.findChildViewById(getRoot(), R.id.itemLayout);
    this.paymentIcon = ViewBindings.findChildViewById(getRoot(), R.id.paymentIcon);
    this.progressBar = ViewBindings.findChildViewById(getRoot(), R.id.progressBar);
    this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
    this.rvFilter = ViewBindings.findChildViewById(getRoot(), R.id.rvFilter);
    this.tvDate = ViewBindings.findChildViewById(getRoot(), R.id.tvDate);
    this.waterMarkText = ViewBindings.findChildViewById(getRoot(), R.id.waterMarkText);
    this.youtubeIcon = ViewBindings.findChildViewById(getRoot(), R.id.youtubeIcon);
  }

  /**
   * Layout type 4, the get-started card of the learn screen: a ConstraintLayout root holding the
   * activation card, the progress ring and the steps list.
   */
  public FilterDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvActivationComplete,
      @NonNull CircularProgressIndicator pbGetStarted, @NonNull RelativeLayout rlProgress,
      @NonNull RecyclerView rvGetStartedBlock, @NonNull TextView tvGetStartedRatio,
      @NonNull TextView tvSubText, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    // The card goes into ivIconImage, the title into tvHeader, the subtitle into tvSubHeader and
    // the steps list into lvOptions.
    this.layoutType = 4;
    this.rootView = rootView;
    this.ivIconImage = cvActivationComplete;
    this.tvHeader = tvTitle;
    this.tvSubHeader = tvSubTitle;
    this.lvOptions = rvGetStartedBlock;
    this.buttons = ViewBindings.findChildViewById(getRoot(), R.id.buttons);
    this.contentView = ViewBindings.findChildViewById(getRoot(), R.id.contentView);
    this.headerView = ViewBindings.findChildViewById(getRoot(), R.id.headerView) != null ? CancelSubmitBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.headerView)) : null;
    this.instagramIcon = ViewBindings.findChildViewById(getRoot(), R.id.instagramIcon);
    this.itemLayout = ViewBindings.findChildViewById(getRoot(), R.id.itemLayout);
    this.paymentIcon = ViewBindings.findChildViewById(getRoot(), R.id.paymentIcon);
    this.progressBar = ViewBindings.findChildViewById(getRoot(), R.id.progressBar);
    this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
    this.rvFilter = ViewBindings.findChildViewById(getRoot(), R.id.rvFilter);
    this.tvDate = ViewBindings.findChildViewById(getRoot(), R.id.tvDate);
    this.waterMarkText = ViewBindings.findChildViewById(getRoot(), R.id.waterMarkText);
    this.youtubeIcon = ViewBindings.findChildViewById(getRoot(), R.id.youtubeIcon);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // For example, type 3 returns getLinearRoot(), type 1 returns rootView cast to
    // NestedScrollView, and type 4 returns the ConstraintLayout root without a cast.
    switch (layoutType) {
      case 0:
        return getLinearRoot();
      case 1:
        return (NestedScrollView) rootView;
      case 2:
        return getLinearRoot();
      case 3:
        return getLinearRoot();
      case 4:
        return rootView;
      default:
        return getLinearRoot();
    }
  }

  public final LinearLayout getLinearRoot() {
    // Every branch casts to LinearLayout, which throws ClassCastException for the NestedScrollView
    // or ConstraintLayout roots of types 1 and 4; getRoot() does not call it for those types.
    switch (layoutType) {
      case 0:
        return (LinearLayout) rootView;
      case 2:
        return (LinearLayout) rootView;
      case 3:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  @NonNull
  public static FilterDialogBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a LinearLayout throws ClassCastException before
    // any id is checked.
    LinearLayout layout = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.tvClaimOffer;
      TextView tvClaimOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimOffer == null) {
        break missingId;
      }

      id = R.id.tvWaterMark;
      TextView tvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterMark == null) {
        break missingId;
      }

      id = R.id.tvWaterMarkTitle;
      TextView tvWaterMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterMarkTitle == null) {
        break missingId;
      }

      // The root goes in as both rootView and ivIconImage. The claim-offer text goes into
      // tvHeader, the watermark into tvSubHeader and the watermark title into lvOptions, with
      // layout type 0.
      return new FilterDialogBinding(layout, layout, tvClaimOffer, tvWaterMark, tvWaterMarkTitle,
          0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The filter dialog layout is inflated without a parent and not attached.
    View rootView = inflater.inflate(R.layout.dialog_ask_filter, null, false);
    int id;
    missingId: {
      id = R.id.llButtons;
      View llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }
      // The view found under llButtons is wrapped as the included back-dialog binding before the
      // remaining checks run.
      BackdialogBinding includedBackDialog = BackdialogBinding.bind(llButtons);

      id = R.id.rgDarkMode;
      RelativeLayout rgDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (rgDarkMode == null) {
        break missingId;
      }

      id = R.id.rvFilterList;
      RecyclerView rvFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterList == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast needs the dialog's root to be a NestedScrollView.
      return new FilterDialogBinding((NestedScrollView) rootView, includedBackDialog, rgDarkMode,
          rvFilterList, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FilterDialogBinding inflateInfinityBack(@NonNull LayoutInflater inflater) {
    // Builds the infinity back dialog the same way, with a LinearLayout root, as layout type 2.
    View rootView = inflater.inflate(R.layout.dialog_infinity_back, null, false);
    int id;
    missingId: {
      id = R.id.ivIconImage;
      ImageView ivIconImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIconImage == null) {
        break missingId;
      }

      id = R.id.lvOptions;
      ListView lvOptions = ViewBindings.findChildViewById(rootView, id);
      if (lvOptions == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSubHeader;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      return new FilterDialogBinding((LinearLayout) rootView, ivIconImage, lvOptions, tvHeader,
          tvSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FilterDialogBinding inflateFilterDialog(LayoutInflater inflater) {
    // Delegates to inflate, so it yields the type 1 filter dialog binding.
    return inflate(inflater);
  }

  /** The watermark footer (bind): the claim-offer hint, kept in tvHeader. */
  public final View getTvWatermarkHint() {
    return tvHeader;
  }

  /** The watermark footer (bind): its title, kept in lvOptions. */
  public final View getTvReferTitle() {
    return lvOptions;
  }

  /** The watermark footer (bind): the refer link text, kept in tvSubHeader. */
  public final View getTvReferLink() {
    return tvSubHeader;
  }
}
