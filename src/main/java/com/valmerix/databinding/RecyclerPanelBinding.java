/*
 * Holds the views of a panel with a list, a header, a separator and several text labels. bind()
 * looks up seven required children of a given root in order and builds the binding with
 * layoutVariant 0 through the nine-argument constructor; the eight-argument constructor fixes the
 * variant at 2 and takes a RecyclerView directly. getRoot() casts root to RelativeLayout only for
 * variant 1 and otherwise goes through getLayout(), which always casts to ConstraintLayout.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
    // Selects which root layout type getRoot() returns
    public final int layoutVariant;
    public final ViewGroup root;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final View headerView;

    @NonNull
    public final View recyclerView;

    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * textView is not stored. By position, bind passes the R.id.view result as recyclerView,
     * R.id.view2 as headerView and textView5 as separatorView.
     */
    public RecyclerPanelBinding(@NonNull ViewGroup viewGroup, @NonNull View recyclerView, @NonNull View headerView, @NonNull TextView textView, @NonNull TextView subtitleText, @NonNull TextView actionText, @NonNull TextView titleText, @NonNull TextView separatorView, int i) {
        this.layoutVariant = i;
        this.root = viewGroup;
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.titleText = titleText;
        this.separatorView = separatorView;
    }

    /**
     * Takes the list as a RecyclerView; textView is not stored, view becomes headerView and view2
     * becomes separatorView.
     */
    public RecyclerPanelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View view, @NonNull View view2) {
        this.layoutVariant = 2;
        this.root = constraintLayout;
        this.recyclerView = recyclerView;
        this.subtitleText = textView2;
        this.actionText = textView3;
        this.titleText = textView4;
        this.headerView = view;
        this.separatorView = view2;
    }

    @NonNull
    public ConstraintLayout getLayout() {
        switch (this.layoutVariant) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        switch (this.layoutVariant) {
            case 0:
                return getLayout();
            case 1:
                return (RelativeLayout) this.root;
            default:
                return getLayout();
        }
    }

  public static RecyclerPanelBinding bind(View rootView) {
    int id;
    // Leaving the labeled block with break keeps id at the ID just searched for, so the thrown
    // message names the first missing child; for example, R.id.textView3 when the first four
    // lookups succeed.
    missingId: {
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Only cast to ViewGroup here, so any ViewGroup root passes; variant 0 then makes getRoot()
      // cast it to ConstraintLayout through getLayout().
      return new RecyclerPanelBinding((ViewGroup) rootView, view, view2, textView, textView2, textView3, textView4, textView5, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
