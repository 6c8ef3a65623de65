/*
 * Binds the streak_completed layout, whose LinearLayout root is the only constructor argument. The
 * constructor itself finds three child views by ID and stores them in public, non-final fields.
 * bind checks only that the root is non-null, so a missing child never makes it throw; that field
 * simply holds whatever the lookup returned.
 */
package com.valmerix.databinding;

import android.widget.TextView;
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
 * Binding for layout streak_completed.xml.
 */
public final class StreakCompletedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public StreakCompletedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // These lookups run after rootView is assigned because getRoot() reads that field. If they
    // were moved above the assignment, each lookup would receive null instead of the root.
    this.clStreakCompleted = ViewBindings.findChildViewById(getRoot(), R.id.clStreakCompleted);
    this.tvStreakTime = ViewBindings.findChildViewById(getRoot(), R.id.tvStreakTime);
    this.tvStreakDays = ViewBindings.findChildViewById(getRoot(), R.id.tvStreakDays);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreakCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.streak_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreakCompletedBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" rather than a missing-ID message,
    // since this bind performs no child lookups of its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new StreakCompletedBinding((LinearLayout) rootView);
  }

    // views the profile analysis screen (fragment.AnalysisFragment) reaches in this include
    public View clStreakCompleted;
    /**
     * Typed as TextView, so a view with this ID of another class fails with ClassCastException
     * during construction. clStreakCompleted is a plain View and accepts any class.
     */
    public TextView tvStreakTime;
    public TextView tvStreakDays;
}
