/*
 * Binds a layout whose LinearLayout root contains three child LinearLayouts, found under
 * subscribedView, unsubscribedInfoView and unsubscribedView. bind() checks them in that order and
 * returns a binding only when all three exist. The first absent one ends the labelled block, and
 * its id goes into a NullPointerException. inflate() only creates the tree and defers to bind(),
 * and nothing here changes which of the three views is shown.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout content_subscription.xml.
 */
public final class ContentSubscriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout subscribedView;

  @NonNull
  public final LinearLayout unsubscribedInfoView;

  @NonNull
  public final LinearLayout unsubscribedView;

  public ContentSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout subscribedView, @NonNull LinearLayout unsubscribedInfoView, @NonNull LinearLayout unsubscribedView) {
    this.rootView = rootView;
    this.subscribedView = subscribedView;
    this.unsubscribedInfoView = unsubscribedInfoView;
    this.unsubscribedView = unsubscribedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the throw after the block. The label and the later
    // String are both called missingId, which Java allows because labels and variables live in
    // separate namespaces.
    missingId: {
      id = R.id.subscribedView;
      // findChildViewById searches the root's children and their descendants but never the root
      // itself, and it returns the first match. A duplicate id therefore binds the copy in the
      // earliest child subtree.
      LinearLayout subscribedView = ViewBindings.findChildViewById(rootView, id);
      if (subscribedView == null) {
        break missingId;
      }

      id = R.id.unsubscribedInfoView;
      LinearLayout unsubscribedInfoView = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribedInfoView == null) {
        break missingId;
      }

      id = R.id.unsubscribedView;
      LinearLayout unsubscribedView = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribedView == null) {
        break missingId;
      }

      return new ContentSubscriptionBinding((LinearLayout) rootView, subscribedView, unsubscribedInfoView, unsubscribedView);
    }
    // getResourceName gives the id in package:type/entry form. An id the resources do not know
    // makes it throw Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
