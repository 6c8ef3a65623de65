/*
 * Binds the drawer-based home layout. bind finds the home content and navigation drawer children,
 * wraps each in its own nested binding, checks that a layoutCustom view exists, and then builds
 * the binding with the root cast to DrawerLayout. The constructor itself resolves layoutCustom
 * from the root, so the content, drawer and custom bindings all hang off the same root view.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for activity_home.xml: the drawer root holding the home screen (home_screen_layout)
 * and the navigation drawer (nav_drawer).
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ContentHomeBinding content;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavDrawerBinding drawer;

  @NonNull
  public final LayoutCustomBinding layoutCustom;

  /**
   * The activity builds the home and drawer bindings itself and passes the drawer root twice,
   * as the root and as the drawer layout.
   */
  public ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull ContentHomeBinding content,
      @NonNull DrawerLayout drawerLayout, @NonNull NavDrawerBinding drawer) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.drawer = drawer;
    // Looked up here rather than passed in, so any direct caller of the constructor needs a root
    // whose descendants include R.id.layoutCustom; bind checks this before constructing.
    this.layoutCustom = LayoutCustomBinding.bind(ViewBindings.findChildViewById(rootView, R.id.layoutCustom));
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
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
      // Lookup order decides which id is reported when several are absent: home_screen_layout
      // first, then nav_drawer, then layoutCustom.
      id = R.id.home_screen_layout;
      View homeScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenLayout == null) {
        break missingId;
      }
      ContentHomeBinding binding_content = ContentHomeBinding.bind(homeScreenLayout);

      id = R.id.nav_drawer;
      View navDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navDrawer == null) {
        break missingId;
      }
      NavDrawerBinding binding_drawer = NavDrawerBinding.bind(navDrawer);

      id = R.id.layoutCustom;
      // Only checks presence; the view itself is bound in the constructor.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      // The same object serves as rootView and drawerLayout, so getRoot() and drawerLayout always
      // match; a root that is not a DrawerLayout throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      return new ActivityHomeBinding(drawerLayout, binding_content, drawerLayout, binding_drawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
