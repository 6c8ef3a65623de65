/*
 * Holds the views of the layout_streak layout: a LinearLayout root, the cardStreak CardView, and
 * two nested LinearLayouts, llStreakDays and llStreakInfo. Both inflate overloads inflate the
 * layout and pass the root to bind. bind finds the three children by id in a fixed order and
 * throws on the first one missing. A returned binding therefore always has every field set.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout layout_streak.xml.
 */
public final class LayoutStreakBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardStreak;

  @NonNull
  public final LinearLayout llStreakDays;

  @NonNull
  public final LinearLayout llStreakInfo;

  public LayoutStreakBinding(@NonNull LinearLayout rootView, @NonNull CardView cardStreak, @NonNull LinearLayout llStreakDays, @NonNull LinearLayout llStreakInfo) {
    this.rootView = rootView;
    this.cardStreak = cardStreak;
    this.llStreakDays = llStreakDays;
    this.llStreakInfo = llStreakInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The conditional addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStreakBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id behind. For example,
    // if llStreakDays is absent, cardStreak is found, the second lookup breaks, and the message
    // names llStreakDays.
    missingId: {
      id = R.id.cardStreak;
      CardView cardStreak = ViewBindings.findChildViewById(rootView, id);
      if (cardStreak == null) {
        break missingId;
      }

      id = R.id.llStreakDays;
      LinearLayout llStreakDays = ViewBindings.findChildViewById(rootView, id);
      if (llStreakDays == null) {
        break missingId;
      }

      id = R.id.llStreakInfo;
      LinearLayout llStreakInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStreakInfo == null) {
        break missingId;
      }

      // All three children were found. The root itself must be a LinearLayout for this cast to
      // succeed.
      return new LayoutStreakBinding((LinearLayout) rootView, cardStreak, llStreakDays, llStreakInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
