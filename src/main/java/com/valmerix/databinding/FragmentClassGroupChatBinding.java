package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout fragment_class_group_chat.xml.
 */
public final class FragmentClassGroupChatBinding implements ViewBinding {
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
  public final LinearLayout linearPgBarStepGift;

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

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final NoInternetBinding a2;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentClassGroupChatBinding(@NonNull RelativeLayout rootView, @NonNull CategoryFilterBinding categoryFilterBinding, @NonNull FrameLayout fcvContainer, @NonNull LayoutToolbarBinding giftToolbar, @NonNull RecyclerView groupChatList, @NonNull LinearLayout linearPgBarStepGift, @NonNull LinearLayout llAsk, @NonNull LinearLayout llContent, @NonNull LinearLayout llQuestion, @NonNull LinearLayout llShare, @NonNull LinearLayout llTest, @NonNull LinearLayout llUpload, @NonNull LayoutNoInternetBinding noInternet, @NonNull PlaceholderBinding placeholder, @NonNull LinearLayout shareLayout, @NonNull View step1txt, @NonNull View step2txt, @NonNull View step3txt, @NonNull LinearLayout ll, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout ll6, @NonNull NoInternetBinding a2, @NonNull RelativeLayout relativeLayout1, @NonNull RecyclerView recyclerView) {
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
    this.ll = ll;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.a2 = a2;
    this.relativeLayout1 = relativeLayout1;
    this.recyclerView = recyclerView;
  }

  public FragmentClassGroupChatBinding(@NonNull RelativeLayout rootView, @NonNull CategoryFilterBinding categoryFilterBinding, @NonNull LinearLayout ll, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout ll6, @NonNull NoInternetBinding a2, @NonNull RelativeLayout relativeLayout1, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.categoryFilterBinding = categoryFilterBinding;
    this.ll = ll;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.a2 = a2;
    this.relativeLayout1 = relativeLayout1;
    this.recyclerView = recyclerView;
    this.root = rootView;
    this.fcvContainer = ViewBindings.findChildViewById(rootView, R.id.fcvContainer);
    this.giftToolbar = LayoutToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.giftToolbar));
    this.groupChatList = ViewBindings.findChildViewById(rootView, R.id.groupChatList);
    this.linearPgBarStepGift = ViewBindings.findChildViewById(rootView, R.id.linearPgBarStepGift);
    this.llAsk = ViewBindings.findChildViewById(rootView, R.id.llAsk);
    this.llContent = ViewBindings.findChildViewById(rootView, R.id.llContent);
    this.llQuestion = ViewBindings.findChildViewById(rootView, R.id.llQuestion);
    this.llShare = ViewBindings.findChildViewById(rootView, R.id.llShare);
    this.llTest = ViewBindings.findChildViewById(rootView, R.id.llTest);
    this.llUpload = ViewBindings.findChildViewById(rootView, R.id.llUpload);
    this.noInternet = LayoutNoInternetBinding.bind(ViewBindings.findChildViewById(rootView, R.id.noInternet));
    this.placeholder = PlaceholderBinding.bind(ViewBindings.findChildViewById(rootView, R.id.placeholder));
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

  @NonNull
  public static FragmentClassGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_class_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassGroupChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoryFilterBinding;
      View categoryFilterBinding = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilterBinding == null) {
        break missingId;
      }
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
      LinearLayout linearPgBarStepGift = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.a2;
      View a2 = ViewBindings.findChildViewById(rootView, id);
      if (a2 == null) {
        break missingId;
      }
      NoInternetBinding binding_a2 = NoInternetBinding.bind(a2);

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentClassGroupChatBinding((RelativeLayout) rootView, binding_categoryFilterBinding, fcvContainer, binding_giftToolbar, groupChatList, linearPgBarStepGift, llAsk, llContent, llQuestion, llShare, llTest, llUpload, binding_noInternet, binding_placeholder, shareLayout, step1txt, step2txt, step3txt, ll, ll1, ll2, ll3, ll4, ll5, ll6, binding_a2, relativeLayout1, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
