/*
 * Holds typed references to the views of an inflated screen, so callers reach them without
 * repeated id lookups. bind checks a fixed list of child ids in order and wraps included layouts
 * in their own binding classes. On the first id it cannot find, it jumps past its return and
 * throws a NullPointerException naming that resource. When every id resolves, it calls the
 * 22-argument constructor and leaves the four nullable fields null. The 12-argument constructor
 * takes the views its caller already holds and finds the rest by id under the root. rootView, root
 * and getRoot all yield the same RelativeLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for two layouts: fragment_class_group_chat.xml (ClassGroupChatFragment, through the
 * 12-argument constructor) and subscription_infinity_screen.xml (SubscriptionInfinityScreen, through
 * inflate/bind).
 */
public final class FragmentClassGroupChatBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; every id lookup in this class searches beneath it, and getRoot
   * returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /** The root view, for callers that read it as a field. */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CategoryFilterBinding categoryFilterBinding;

  @NonNull
  public final FrameLayout fcvContainer;

  @NonNull
  public final LayoutToolbarBinding giftToolbar;

  @NonNull
  public final RecyclerView groupChatList;

  @NonNull
  public final ProgressBar linearPgBarStepGift;

  @NonNull
  public final LinearLayout llAsk;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final PlaceholderBinding placeholder;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final View step1txt;

  @NonNull
  public final View step2txt;

  @NonNull
  public final View step3txt;

  /**
   * This and the three fields after it are null when the binding comes from bind; only the
   * 12-argument constructor fills them.
   */
  @Nullable
  public final LinearLayout llButtonLayout;

  @Nullable
  public final NoInternetBinding noInternetPlaceholder;

  @Nullable
  public final RelativeLayout rlShareLayout;

  @Nullable
  public final RecyclerView rvGroupChat;

  /**
   * Stores each argument unchanged and also copies rootView into root; bind uses this constructor
   * and passes null for the last four arguments.
   */
  public FragmentClassGroupChatBinding(@NonNull RelativeLayout rootView, @NonNull CategoryFilterBinding categoryFilterBinding, @NonNull FrameLayout fcvContainer, @NonNull LayoutToolbarBinding giftToolbar, @NonNull RecyclerView groupChatList, @NonNull ProgressBar linearPgBarStepGift, @NonNull LinearLayout llAsk, @NonNull LinearLayout llContent, @NonNull LinearLayout llQuestion, @NonNull LinearLayout llShare, @NonNull LinearLayout llTest, @NonNull LinearLayout llUpload, @NonNull LayoutNoInternetBinding noInternet, @NonNull PlaceholderBinding placeholder, @NonNull LinearLayout shareLayout, @NonNull View step1txt, @NonNull View step2txt, @NonNull View step3txt, @NonNull LinearLayout llButtonLayout, @NonNull NoInternetBinding noInternetPlaceholder, @NonNull RelativeLayout rlShareLayout, @NonNull RecyclerView rvGroupChat) {
    this.rootView = rootView;
    this.root = rootView;
    this.categoryFilterBinding = categoryFilterBinding;
    this.fcvContainer = fcvContainer;
    this.giftToolbar = giftToolbar;
    this.groupChatList = groupChatList;
    this.linearPgBarStepGift = linearPgBarStepGift;
    this.llAsk = llAsk;
    this.llContent = llContent;
    this.llQuestion = llQuestion;
    this.llShare = llShare;
    this.llTest = llTest;
    this.llUpload = llUpload;
    this.noInternet = noInternet;
    this.placeholder = placeholder;
    this.shareLayout = shareLayout;
    this.step1txt = step1txt;
    this.step2txt = step2txt;
    this.step3txt = step3txt;
    this.llButtonLayout = llButtonLayout;
    this.noInternetPlaceholder = noInternetPlaceholder;
    this.rlShareLayout = rlShareLayout;
    this.rvGroupChat = rvGroupChat;
  }

  /**
   * Assigns the passed views first, then resolves every remaining field itself; the caller needs
   * only the twelve views this constructor cannot look up by id.
   */
  public FragmentClassGroupChatBinding(@NonNull RelativeLayout rootView, @NonNull CategoryFilterBinding categoryFilterBinding, @NonNull LinearLayout llAsk, @NonNull LinearLayout llButtonLayout, @NonNull LinearLayout llContent, @NonNull LinearLayout llQuestion, @NonNull LinearLayout llShare, @NonNull LinearLayout llTest, @NonNull LinearLayout llUpload, @NonNull NoInternetBinding noInternetPlaceholder, @NonNull RelativeLayout rlShareLayout, @NonNull RecyclerView rvGroupChat) {
    this.rootView = rootView;
    this.categoryFilterBinding = categoryFilterBinding;
    this.llAsk = llAsk;
    this.llButtonLayout = llButtonLayout;
    this.llContent = llContent;
    this.llQuestion = llQuestion;
    this.llShare = llShare;
    this.llTest = llTest;
    this.llUpload = llUpload;
    this.noInternetPlaceholder = noInternetPlaceholder;
    this.rlShareLayout = rlShareLayout;
    this.rvGroupChat = rvGroupChat;
    this.root = rootView;
    // From here on, fields come from id lookups under rootView rather than from arguments, so
    // rootView must already hold these children.
    this.fcvContainer = ViewBindings.findChildViewById(rootView, R.id.fcvContainer);
    // The included toolbar is found by its id, and LayoutToolbarBinding.bind then resolves that
    // layout's own children.
    this.giftToolbar = LayoutToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.giftToolbar));
    this.groupChatList = ViewBindings.findChildViewById(rootView, R.id.groupChatList);
    this.linearPgBarStepGift = ViewBindings.findChildViewById(rootView, R.id.linearPgBarStepGift);
    // Same pattern as the toolbar: the included no-internet view is located by id and then wrapped
    // in its binding.
    this.noInternet = LayoutNoInternetBinding.bind(ViewBindings.findChildViewById(rootView, R.id.noInternet));
    // The chat layout's placeholder is the no-internet view (noInternetPlaceholder); it holds no PlaceholderBinding views.
    this.placeholder = null;
    this.shareLayout = ViewBindings.findChildViewById(rootView, R.id.shareLayout);
    this.step1txt = ViewBindings.findChildViewById(rootView, R.id.step1txt);
    this.step2txt = ViewBindings.findChildViewById(rootView, R.id.step2txt);
    this.step3txt = ViewBindings.findChildViewById(rootView, R.id.step3txt);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so the inflater uses parent only for layout parameters;
   * the view is then added by hand when asked. Either way bind runs on the new root.
   */
  @NonNull
  public static FragmentClassGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // SubscriptionInfinityScreen inflates through here; the chat fragment inflates its own layout.
    View root = inflater.inflate(R.layout.subscription_infinity_screen, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first writes its id into id, so when a break leaves the block, id still holds the
   * failing one. Example: if categoryFilterBinding is found but fcvContainer is not, the exception
   * names R.id.fcvContainer, and giftToolbar and later ids are never searched.
   */
  @NonNull
  public static FragmentClassGroupChatBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block; any break skips the return, so the method returns only when every required
    // view was found.
    missingId: {
      id = R.id.categoryFilterBinding;
      View categoryFilterBinding = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilterBinding == null) {
        break missingId;
      }
      // An included layout is wrapped as soon as its container is found, so its nested binding
      // checks its own children before the next outer id is tried.
      CategoryFilterBinding binding_categoryFilterBinding = CategoryFilterBinding.bind(categoryFilterBinding);

      id = R.id.fcvContainer;
      FrameLayout fcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcvContainer == null) {
        break missingId;
      }

      id = R.id.giftToolbar;
      View giftToolbar = ViewBindings.findChildViewById(rootView, id);
      if (giftToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_giftToolbar = LayoutToolbarBinding.bind(giftToolbar);

      id = R.id.groupChatList;
      RecyclerView groupChatList = ViewBindings.findChildViewById(rootView, id);
      if (groupChatList == null) {
        break missingId;
      }

      id = R.id.linearPgBarStepGift;
      ProgressBar linearPgBarStepGift = ViewBindings.findChildViewById(rootView, id);
      if (linearPgBarStepGift == null) {
        break missingId;
      }

      id = R.id.llAsk;
      LinearLayout llAsk = ViewBindings.findChildViewById(rootView, id);
      if (llAsk == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llQuestion;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llTest;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.llUpload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.noInternet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

      // Here placeholder is a required id that goes through PlaceholderBinding.bind, while the
      // 12-argument constructor sets this field to null.
      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      PlaceholderBinding binding_placeholder = PlaceholderBinding.bind(placeholder);

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.step1txt;
      View step1txt = ViewBindings.findChildViewById(rootView, id);
      if (step1txt == null) {
        break missingId;
      }

      id = R.id.step2txt;
      View step2txt = ViewBindings.findChildViewById(rootView, id);
      if (step2txt == null) {
        break missingId;
      }

      id = R.id.step3txt;
      View step3txt = ViewBindings.findChildViewById(rootView, id);
      if (step3txt == null) {
        break missingId;
      }

      // These four views are never searched for on this path, so they reach the constructor as
      // null.
      LinearLayout llButtonLayout = null;
      NoInternetBinding binding_a2 = null;
      RelativeLayout rlShareLayout = null;
      RecyclerView rvGroupChat = null;
      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentClassGroupChatBinding((RelativeLayout) rootView, binding_categoryFilterBinding, fcvContainer, binding_giftToolbar, groupChatList, linearPgBarStepGift, llAsk, llContent, llQuestion, llShare, llTest, llUpload, binding_noInternet, binding_placeholder, shareLayout, step1txt, step2txt, step3txt, llButtonLayout, binding_a2, rlShareLayout, rvGroupChat);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
