/*
 * Gives typed access to the views of the my_purchases layout. inflate builds the tree, and bind
 * resolves 31 child IDs in a fixed order, returning an instance only when every one is found. The
 * view at R.id.llReward is wrapped by MyPurchasesRewardBinding.bind, so its inner text views are
 * reached through the llReward field. Beyond the bound fields, getRetryButton returns a view that
 * is already bound, while getTvViewAll searches the tree on each call for an ID that bind never
 * checks.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout my_purchases.xml.
 */
public final class MyPurchasesBinding implements ViewBinding {
  /**
   * The layout root passed to bind, cast to LinearLayout. The constructor also stores it in root,
   * so rootView, root and getRoot all refer to one object.
   */
  @NonNull
  public final LinearLayout rootView;

  /** The root view, for callers that read it as a field. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout layoutRewards;

  @NonNull
  public final CardView cvNoPurchase;

  @NonNull
  public final LinearLayout llBuyTogether;

  @NonNull
  public final LinearLayout llIncludedInPackage;

  @NonNull
  public final LinearLayout llMainLayoutNew;

  @NonNull
  public final LinearLayout llPurchaseMyExam;

  /**
   * A nested binding, not a view. It is built by MyPurchasesRewardBinding.bind from the include
   * found at R.id.llReward, and that include's root and text views are reached through it.
   */
  @NonNull
  public final MyPurchasesRewardBinding llReward;

  @NonNull
  public final LinearLayout llRewardData;

  @NonNull
  public final LinearLayout lrShimmer;

  /**
   * Typed as the app's ProgressWheel class, so the view at this ID in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final TextView purchaseTitle;

  /**
   * Like retryNow, sepeOne and shareLL, this is typed only as View; subclass methods need an
   * explicit cast.
   */
  @NonNull
  public final View purchasedFailed;

  @NonNull
  public final RecyclerView recyclerViewNewPurchase;

  @NonNull
  public final View retryNow;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  @NonNull
  public final RecyclerView rvBuyTogether;

  @NonNull
  public final RecyclerView rvCourseCategories;

  @NonNull
  public final RecyclerView rvIncludedInPackage;

  @NonNull
  public final RecyclerView rvMyExam;

  @NonNull
  public final View sepeOne;

  @NonNull
  public final View shareLL;

  @NonNull
  public final TextView tvExtend;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvPurchaseStatement;

  @NonNull
  public final TextView tvRenewNow;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvShareHeader;

  @NonNull
  public final TextView tvShareValmeRix;

  @NonNull
  public final TextView tvShareWhatsApp;

  @NonNull
  public final TextView tvViewallBuyTogether;

  @NonNull
  public final TextView tvViewallInclude;

  /**
   * Stores each reference as given, without checks; bind is the path that ensures each argument
   * was actually found. rootView is written to both root fields.
   */
  public MyPurchasesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRewards, @NonNull CardView cvNoPurchase, @NonNull LinearLayout llBuyTogether, @NonNull LinearLayout llIncludedInPackage, @NonNull LinearLayout llMainLayoutNew, @NonNull LinearLayout llPurchaseMyExam, @NonNull MyPurchasesRewardBinding llReward, @NonNull LinearLayout llRewardData, @NonNull LinearLayout lrShimmer, @NonNull ProgressWheel progressWheel, @NonNull TextView purchaseTitle, @NonNull View purchasedFailed, @NonNull RecyclerView recyclerViewNewPurchase, @NonNull View retryNow, @NonNull RelativeLayout rlPlaceholder, @NonNull RecyclerView rvBuyTogether, @NonNull RecyclerView rvCourseCategories, @NonNull RecyclerView rvIncludedInPackage, @NonNull RecyclerView rvMyExam, @NonNull View sepeOne, @NonNull View shareLL, @NonNull TextView tvExtend, @NonNull TextView tvPlaceholder, @NonNull TextView tvPurchaseStatement, @NonNull TextView tvRenewNow, @NonNull TextView tvRewards, @NonNull TextView tvShareHeader, @NonNull TextView tvShareValmeRix, @NonNull TextView tvShareWhatsApp, @NonNull TextView tvViewallBuyTogether, @NonNull TextView tvViewallInclude) {
    this.rootView = rootView;
    this.root = rootView;
    this.layoutRewards = layoutRewards;
    this.cvNoPurchase = cvNoPurchase;
    this.llBuyTogether = llBuyTogether;
    this.llIncludedInPackage = llIncludedInPackage;
    this.llMainLayoutNew = llMainLayoutNew;
    this.llPurchaseMyExam = llPurchaseMyExam;
    this.llReward = llReward;
    this.llRewardData = llRewardData;
    this.lrShimmer = lrShimmer;
    this.progressWheel = progressWheel;
    this.purchaseTitle = purchaseTitle;
    this.purchasedFailed = purchasedFailed;
    this.recyclerViewNewPurchase = recyclerViewNewPurchase;
    this.retryNow = retryNow;
    this.rlPlaceholder = rlPlaceholder;
    this.rvBuyTogether = rvBuyTogether;
    this.rvCourseCategories = rvCourseCategories;
    this.rvIncludedInPackage = rvIncludedInPackage;
    this.rvMyExam = rvMyExam;
    this.sepeOne = sepeOne;
    this.shareLL = shareLL;
    this.tvExtend = tvExtend;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPurchaseStatement = tvPurchaseStatement;
    this.tvRenewNow = tvRenewNow;
    this.tvRewards = tvRewards;
    this.tvShareHeader = tvShareHeader;
    this.tvShareValmeRix = tvShareValmeRix;
    this.tvShareWhatsApp = tvShareWhatsApp;
    this.tvViewallBuyTogether = tvViewallBuyTogether;
    this.tvViewallInclude = tvViewallInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the result is the layout root; inflating with attach set
    // to true would return parent instead. parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.my_purchases, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchasesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the missing view. For
    // example, if the layout lacks R.id.cvNoPurchase, the layoutRewards lookup succeeds, id
    // becomes R.id.cvNoPurchase, the next lookup returns null, and the message below names that
    // ID.
    missingId: {
      id = R.id.layoutRewards;
      LinearLayout layoutRewards = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null, so IDs later in this sequence are not searched once one is
      // missing, and only the first gap is reported.
      if (layoutRewards == null) {
        break missingId;
      }

      id = R.id.cvNoPurchase;
      CardView cvNoPurchase = ViewBindings.findChildViewById(rootView, id);
      if (cvNoPurchase == null) {
        break missingId;
      }

      id = R.id.llBuyTogether;
      LinearLayout llBuyTogether = ViewBindings.findChildViewById(rootView, id);
      if (llBuyTogether == null) {
        break missingId;
      }

      id = R.id.llIncludedInPackage;
      LinearLayout llIncludedInPackage = ViewBindings.findChildViewById(rootView, id);
      if (llIncludedInPackage == null) {
        break missingId;
      }

      id = R.id.llMainLayoutNew;
      LinearLayout llMainLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayoutNew == null) {
        break missingId;
      }

      id = R.id.llPurchaseMyExam;
      LinearLayout llPurchaseMyExam = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseMyExam == null) {
        break missingId;
      }

      id = R.id.llReward;
      View llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }
      // Runs only after the include view is known to be non-null. The nested binding then takes
      // that view's place in the constructor call.
      MyPurchasesRewardBinding binding_llReward = MyPurchasesRewardBinding.bind(llReward);

      id = R.id.llRewardData;
      LinearLayout llRewardData = ViewBindings.findChildViewById(rootView, id);
      if (llRewardData == null) {
        break missingId;
      }

      id = R.id.lrShimmer;
      LinearLayout lrShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lrShimmer == null) {
        break missingId;
      }

      id = R.id.progressWheel;
      // findChildViewById is generic, so a view of another class at this ID fails with a
      // ClassCastException on assignment rather than taking the missing-ID path.
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.purchaseTitle;
      TextView purchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTitle == null) {
        break missingId;
      }

      id = R.id.purchasedFailed;
      View purchasedFailed = ViewBindings.findChildViewById(rootView, id);
      if (purchasedFailed == null) {
        break missingId;
      }

      id = R.id.recyclerViewNewPurchase;
      RecyclerView recyclerViewNewPurchase = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNewPurchase == null) {
        break missingId;
      }

      id = R.id.retryNow;
      View retryNow = ViewBindings.findChildViewById(rootView, id);
      if (retryNow == null) {
        break missingId;
      }

      id = R.id.rlPlaceholder;
      RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceholder == null) {
        break missingId;
      }

      id = R.id.rvBuyTogether;
      RecyclerView rvBuyTogether = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyTogether == null) {
        break missingId;
      }

      id = R.id.rvCourseCategories;
      RecyclerView rvCourseCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseCategories == null) {
        break missingId;
      }

      id = R.id.rvIncludedInPackage;
      RecyclerView rvIncludedInPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvIncludedInPackage == null) {
        break missingId;
      }

      id = R.id.rvMyExam;
      RecyclerView rvMyExam = ViewBindings.findChildViewById(rootView, id);
      if (rvMyExam == null) {
        break missingId;
      }

      id = R.id.sepeOne;
      View sepeOne = ViewBindings.findChildViewById(rootView, id);
      if (sepeOne == null) {
        break missingId;
      }

      id = R.id.shareLL;
      View shareLL = ViewBindings.findChildViewById(rootView, id);
      if (shareLL == null) {
        break missingId;
      }

      id = R.id.tvExtend;
      TextView tvExtend = ViewBindings.findChildViewById(rootView, id);
      if (tvExtend == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvPurchaseStatement;
      TextView tvPurchaseStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseStatement == null) {
        break missingId;
      }

      id = R.id.tvRenewNow;
      TextView tvRenewNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewNow == null) {
        break missingId;
      }

      id = R.id.tvRewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tvShareHeader;
      TextView tvShareHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvShareHeader == null) {
        break missingId;
      }

      id = R.id.tvShareValmeRix;
      TextView tvShareValmeRix = ViewBindings.findChildViewById(rootView, id);
      if (tvShareValmeRix == null) {
        break missingId;
      }

      id = R.id.tvShareWhatsApp;
      TextView tvShareWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWhatsApp == null) {
        break missingId;
      }

      id = R.id.tvViewallBuyTogether;
      TextView tvViewallBuyTogether = ViewBindings.findChildViewById(rootView, id);
      if (tvViewallBuyTogether == null) {
        break missingId;
      }

      id = R.id.tvViewallInclude;
      TextView tvViewallInclude = ViewBindings.findChildViewById(rootView, id);
      if (tvViewallInclude == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The cast requires the
      // layout's top element to be a LinearLayout, and binding_llReward stands in for the raw
      // llReward view.
      return new MyPurchasesBinding((LinearLayout) rootView, layoutRewards, cvNoPurchase, llBuyTogether, llIncludedInPackage, llMainLayoutNew, llPurchaseMyExam, binding_llReward, llRewardData, lrShimmer, progressWheel, purchaseTitle, purchasedFailed, recyclerViewNewPurchase, retryNow, rlPlaceholder, rvBuyTogether, rvCourseCategories, rvIncludedInPackage, rvMyExam, sepeOne, shareLL, tvExtend, tvPlaceholder, tvPurchaseStatement, tvRenewNow, tvRewards, tvShareHeader, tvShareValmeRix, tvShareWhatsApp, tvViewallBuyTogether, tvViewallInclude);
    }
    // getResourceName turns the ID left in id into its package:type/entry name, so the message
    // names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  /** The failed-payment banner's retry button. */
  public View getRetryButton() {
    // Returns the view already resolved as retryNow, so no search runs. On an instance made by
    // bind, the result is always the view that bind found.
    return retryNow;
  }

  /** "View all" of the categories row. */
  public TextView getTvViewAll() {
    // Unlike the fields, this searches below rootView on every call, and R.id.tvViewAll is not
    // among the IDs bind requires. The result is therefore null when no descendant carries that
    // ID, and callers must check for null before using it.
    return ViewBindings.findChildViewById(rootView, R.id.tvViewAll);
  }
}
