/*
 * Binds the dialog_class_leaderboard_first_open_intro layout, holding its LinearLayout root and
 * one TextView with ID tvAccept. inflate creates the view tree and passes it to bind, which throws
 * a NullPointerException naming the ID when tvAccept is absent.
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
 * Binding for layout dialog_class_leaderboard_first_open_intro.xml.
 */
public final class DialogClassLeaderboardFirstOpenIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAccept;

  public DialogClassLeaderboardFirstOpenIntroBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccept) {
    this.rootView = rootView;
    this.tvAccept = tvAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root held since construction; this is the view to display or add to a
    // parent.
    return rootView;
  }

  @NonNull
  public static DialogClassLeaderboardFirstOpenIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassLeaderboardFirstOpenIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; addView does the attaching, so
    // attachToParent set to true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_class_leaderboard_first_open_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassLeaderboardFirstOpenIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      return new DialogClassLeaderboardFirstOpenIntroBinding((LinearLayout) rootView, tvAccept);
    }
    // Reached only through the break above; id is R.id.tvAccept, the single required ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
