package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout activity_home.xml.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bannerInclude;

  @NonNull
  public final HomeBinding content;

  @NonNull
  public final HomeContentBinding contentBinding;

  @NonNull
  public final ContentHomeBinding contentHome;

  @NonNull
  public final LinearLayout discussActions;

  @NonNull
  public final NavDrawerBinding drawer;

  @NonNull
  public final ContentHomeBinding drawerContent;

  @NonNull
  public final LinearLayout extraActions;

  @NonNull
  public final ContentHomeBinding fullName;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final HomeContentBinding homeContent;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final LinearLayout learnActions;

  @NonNull
  public final LinearLayout learnBanner;

  @NonNull
  public final ImageView learnPromoIcon;

  @NonNull
  public final LinearLayout mainActions;

  @NonNull
  public final HomeBinding mainContent;

  @NonNull
  public final NavDrawerBinding navDrawer;

  @NonNull
  public final View popupInclude;

  @NonNull
  public final HomeBinding radioButton;

  @NonNull
  public final LinearLayout storeActions;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvWalletAmount;

  @NonNull
  public final LinearLayout walletLayout;

  public ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull View bannerInclude, @NonNull HomeBinding content, @NonNull HomeContentBinding contentBinding, @NonNull ContentHomeBinding contentHome, @NonNull LinearLayout discussActions, @NonNull NavDrawerBinding drawer, @NonNull ContentHomeBinding drawerContent, @NonNull LinearLayout extraActions, @NonNull ContentHomeBinding fullName, @NonNull LinearLayout headerView, @NonNull HomeContentBinding homeContent, @NonNull LinearLayout layoutOptions, @NonNull LinearLayout learnActions, @NonNull LinearLayout learnBanner, @NonNull ImageView learnPromoIcon, @NonNull LinearLayout mainActions, @NonNull HomeBinding mainContent, @NonNull NavDrawerBinding navDrawer, @NonNull View popupInclude, @NonNull HomeBinding radioButton, @NonNull LinearLayout storeActions, @NonNull TextView tvToolbarTitle, @NonNull TextView tvWalletAmount, @NonNull LinearLayout walletLayout) {
    this.rootView = rootView;
    this.bannerInclude = bannerInclude;
    this.content = content;
    this.contentBinding = contentBinding;
    this.contentHome = contentHome;
    this.discussActions = discussActions;
    this.drawer = drawer;
    this.drawerContent = drawerContent;
    this.extraActions = extraActions;
    this.fullName = fullName;
    this.headerView = headerView;
    this.homeContent = homeContent;
    this.layoutOptions = layoutOptions;
    this.learnActions = learnActions;
    this.learnBanner = learnBanner;
    this.learnPromoIcon = learnPromoIcon;
    this.mainActions = mainActions;
    this.mainContent = mainContent;
    this.navDrawer = navDrawer;
    this.popupInclude = popupInclude;
    this.radioButton = radioButton;
    this.storeActions = storeActions;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWalletAmount = tvWalletAmount;
    this.walletLayout = walletLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerInclude;
      View bannerInclude = ViewBindings.findChildViewById(rootView, id);
      if (bannerInclude == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      HomeBinding binding_content = HomeBinding.bind(content);

      id = R.id.contentBinding;
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      HomeContentBinding binding_contentBinding = HomeContentBinding.bind(contentBinding);

      id = R.id.contentHome;
      View contentHome = ViewBindings.findChildViewById(rootView, id);
      if (contentHome == null) {
        break missingId;
      }
      ContentHomeBinding binding_contentHome = ContentHomeBinding.bind(contentHome);

      id = R.id.discussActions;
      LinearLayout discussActions = ViewBindings.findChildViewById(rootView, id);
      if (discussActions == null) {
        break missingId;
      }

      id = R.id.drawer;
      View drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }
      NavDrawerBinding binding_drawer = NavDrawerBinding.bind(drawer);

      id = R.id.drawerContent;
      View drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }
      ContentHomeBinding binding_drawerContent = ContentHomeBinding.bind(drawerContent);

      id = R.id.extraActions;
      LinearLayout extraActions = ViewBindings.findChildViewById(rootView, id);
      if (extraActions == null) {
        break missingId;
      }

      id = R.id.fullName;
      View fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }
      ContentHomeBinding binding_fullName = ContentHomeBinding.bind(fullName);

      id = R.id.headerView;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.homeContent;
      View homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }
      HomeContentBinding binding_homeContent = HomeContentBinding.bind(homeContent);

      id = R.id.layoutOptions;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.learnActions;
      LinearLayout learnActions = ViewBindings.findChildViewById(rootView, id);
      if (learnActions == null) {
        break missingId;
      }

      id = R.id.learnBanner;
      LinearLayout learnBanner = ViewBindings.findChildViewById(rootView, id);
      if (learnBanner == null) {
        break missingId;
      }

      id = R.id.learnPromoIcon;
      ImageView learnPromoIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnPromoIcon == null) {
        break missingId;
      }

      id = R.id.mainActions;
      LinearLayout mainActions = ViewBindings.findChildViewById(rootView, id);
      if (mainActions == null) {
        break missingId;
      }

      id = R.id.mainContent;
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      HomeBinding binding_mainContent = HomeBinding.bind(mainContent);

      id = R.id.navDrawer;
      View navDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navDrawer == null) {
        break missingId;
      }
      NavDrawerBinding binding_navDrawer = NavDrawerBinding.bind(navDrawer);

      id = R.id.popupInclude;
      View popupInclude = ViewBindings.findChildViewById(rootView, id);
      if (popupInclude == null) {
        break missingId;
      }

      id = R.id.radioButton;
      View radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }
      HomeBinding binding_radioButton = HomeBinding.bind(radioButton);

      id = R.id.storeActions;
      LinearLayout storeActions = ViewBindings.findChildViewById(rootView, id);
      if (storeActions == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      return new ActivityHomeBinding((LinearLayout) rootView, bannerInclude, binding_content, binding_contentBinding, binding_contentHome, discussActions, binding_drawer, binding_drawerContent, extraActions, binding_fullName, headerView, binding_homeContent, layoutOptions, learnActions, learnBanner, learnPromoIcon, mainActions, binding_mainContent, binding_navDrawer, popupInclude, binding_radioButton, storeActions, tvToolbarTitle, tvWalletAmount, walletLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
