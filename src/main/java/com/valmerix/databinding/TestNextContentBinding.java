/*
 * Wraps an inflated test_next_content layout with a LinearLayout root and three required children:
 * a title TextView, a RecyclerView list and a bottom View. Both inflate overloads end in bind.
 * bind finds the children in order and throws NullPointerException naming the first missing one,
 * so a binding from bind never holds a null child.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout test_next_content.xml.
 */
public final class TestNextContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final View bottomView;

  public TestNextContentBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull RecyclerView contentList, @NonNull View bottomView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.contentList = contentList;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestNextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestNextContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The next step attaches the root if asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.test_next_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestNextContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order title, list, bottom. If both the list and the bottom view are
    // missing, id still holds R.id.contentList at the break, so only that name reaches the
    // message.
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      return new TestNextContentBinding((LinearLayout) rootView, titleView, contentList, bottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
