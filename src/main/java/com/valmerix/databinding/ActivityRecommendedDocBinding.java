/*
 * Gives the recommended-documents screen typed access to its views, including two included
 * sub-layouts that are wrapped in their own binding types. inflate builds the view tree from the
 * layout and passes the root to bind. bind looks up each required id in a fixed order and stops at
 * the first missing one, turning that id's resource name into the error message. A binding from
 * bind holds non-null views for all ten fields, and callers reach the included layouts' children
 * through llPlaceHolder and paymentSuccess.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;

/**
 * Binding for layout activity_recommended_doc.xml.
 */
public final class ActivityRecommendedDocBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the screen, returned by getRoot; bind requires the root view to be this
   * type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDocsViewed;

  @NonNull
  public final LinearLayout llLearningTime;

  @NonNull
  public final LinearLayout llOptions;

  /**
   * Binding for an included layout rather than a plain view; its children are reached through this
   * object.
   */
  @NonNull
  public final LlPlaceHolderBinding llPlaceHolder;

  @NonNull
  public final LinearLayout llVideoViewed;

  /**
   * Also an included layout's binding, built by bind from the view found under the paymentSuccess
   * id.
   */
  @NonNull
  public final PaymentSuccessBinding paymentSuccess;

  @NonNull
  public final WebView paymentWebview;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvDocsViewedDesc;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Public, so code can build a binding from views it already holds without bind's missing-view
   * checks. Each argument is then trusted to be non-null by contract only.
   */
  public ActivityRecommendedDocBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDocsViewed, @NonNull LinearLayout llLearningTime, @NonNull LinearLayout llOptions, @NonNull LlPlaceHolderBinding llPlaceHolder, @NonNull LinearLayout llVideoViewed, @NonNull PaymentSuccessBinding paymentSuccess, @NonNull WebView paymentWebview, @NonNull TabLayout tabs, @NonNull TextView tvDocsViewedDesc, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llDocsViewed = llDocsViewed;
    this.llLearningTime = llLearningTime;
    this.llOptions = llOptions;
    this.llPlaceHolder = llPlaceHolder;
    this.llVideoViewed = llVideoViewed;
    this.paymentSuccess = paymentSuccess;
    this.paymentWebview = paymentWebview;
    this.tabs = tabs;
    this.tvDocsViewedDesc = tvDocsViewedDesc;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the attachToParent branch below does the single
    // attach and parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_recommended_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedDocBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: only the
      // first missing one in this sequence is named.
      id = R.id.llDocsViewed;
      LinearLayout llDocsViewed = ViewBindings.findChildViewById(rootView, id);
      if (llDocsViewed == null) {
        break missingId;
      }

      id = R.id.llLearningTime;
      LinearLayout llLearningTime = ViewBindings.findChildViewById(rootView, id);
      if (llLearningTime == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.llPlaceHolder;
      // Included layouts are first found as plain View, because their concrete type belongs to the
      // included file.
      View llPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceHolder == null) {
        break missingId;
      }
      // Wraps the found view right after its null check, so the nested binding is only built for a
      // view that exists.
      LlPlaceHolderBinding binding_llPlaceHolder = LlPlaceHolderBinding.bind(llPlaceHolder);

      id = R.id.llVideoViewed;
      LinearLayout llVideoViewed = ViewBindings.findChildViewById(rootView, id);
      if (llVideoViewed == null) {
        break missingId;
      }

      id = R.id.paymentSuccess;
      // Same pattern as llPlaceHolder: find the include's root as a View, check it, then bind it.
      View paymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccess == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it is called even if a later view
      // such as paymentWebview turns out to be missing.
      PaymentSuccessBinding binding_paymentSuccess = PaymentSuccessBinding.bind(paymentSuccess);

      id = R.id.paymentWebview;
      WebView paymentWebview = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebview == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvDocsViewedDesc;
      TextView tvDocsViewedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDocsViewedDesc == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw views, for llPlaceHolder and paymentSuccess,
      // matching the field types.
      return new ActivityRecommendedDocBinding((LinearLayout) rootView, llDocsViewed, llLearningTime, llOptions, binding_llPlaceHolder, llVideoViewed, binding_paymentSuccess, paymentWebview, tabs, tvDocsViewedDesc, viewPager);
    }
    // id still holds the value set just before the failed lookup. If tabs were absent, for
    // example, the message names the tabs id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
