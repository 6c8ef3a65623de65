package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout recommended_test.xml.
 */
public final class RecommendedTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecentlyViewed;

  @NonNull
  public final TextView ttContinuew;

  @NonNull
  public final TextView ttDocsVids;

  @NonNull
  public final TextView tvViewAllRecent;

  @NonNull
  public final TextView tvViewAllRecent1;

  @NonNull
  public final View vContinueWhereULeft;

  @NonNull
  public final View vTop;

  public RecommendedTestBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvRecentlyViewed, @NonNull TextView ttContinuew, @NonNull TextView ttDocsVids, @NonNull TextView tvViewAllRecent, @NonNull TextView tvViewAllRecent1, @NonNull View vContinueWhereULeft, @NonNull View vTop) {
    this.rootView = rootView;
    this.rvRecentlyViewed = rvRecentlyViewed;
    this.ttContinuew = ttContinuew;
    this.ttDocsVids = ttDocsVids;
    this.tvViewAllRecent = tvViewAllRecent;
    this.tvViewAllRecent1 = tvViewAllRecent1;
    this.vContinueWhereULeft = vContinueWhereULeft;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommended_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvRecentlyViewed;
      RecyclerView rvRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyViewed == null) {
        break missingId;
      }

      id = R.id.ttContinuew;
      TextView ttContinuew = ViewBindings.findChildViewById(rootView, id);
      if (ttContinuew == null) {
        break missingId;
      }

      id = R.id.ttDocsVids;
      TextView ttDocsVids = ViewBindings.findChildViewById(rootView, id);
      if (ttDocsVids == null) {
        break missingId;
      }

      id = R.id.tvViewAllRecent;
      TextView tvViewAllRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllRecent == null) {
        break missingId;
      }

      id = R.id.tvViewAllRecent1;
      TextView tvViewAllRecent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllRecent1 == null) {
        break missingId;
      }

      id = R.id.vContinueWhereULeft;
      View vContinueWhereULeft = ViewBindings.findChildViewById(rootView, id);
      if (vContinueWhereULeft == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new RecommendedTestBinding((ConstraintLayout) rootView, rvRecentlyViewed, ttContinuew, ttDocsVids, tvViewAllRecent, tvViewAllRecent1, vContinueWhereULeft, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
