/*
 * Binds the dialog_offline layout: a LinearLayout root with the TextViews tvRetry and
 * tvViewDownloads. bind looks up tvRetry and then tvViewDownloads and throws a
 * NullPointerException with the resource name of the first one missing. Otherwise it returns a
 * binding holding both views.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout dialog_offline.xml.
 */
public final class DialogOfflineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvViewDownloads;

  public DialogOfflineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRetry, @NonNull TextView tvViewDownloads) {
    this.rootView = rootView;
    this.tvRetry = tvRetry;
    this.tvViewDownloads = tvViewDownloads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // getRoot returns the LinearLayout the binding was built from, which is the view to show in a
    // dialog or add to a parent.
    return rootView;
  }

  @NonNull
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // id is overwritten before this lookup; for example, if tvRetry is found and tvViewDownloads
      // is not, the message names tvViewDownloads.
      id = R.id.tvViewDownloads;
      TextView tvViewDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDownloads == null) {
        break missingId;
      }

      return new DialogOfflineBinding((LinearLayout) rootView, tvRetry, tvViewDownloads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat joins the fixed prefix and the resource name; the exception is thrown from
    // bind, so callers of inflate see it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
