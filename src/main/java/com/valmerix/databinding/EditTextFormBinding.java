/*
 * Holds references to the views of a form with an input field, an image and text labels, so
 * callers reach them without repeated lookups. The static bind method looks up five required
 * children of a given root by resource ID and passes them to the six-argument constructor, which
 * fixes layoutVariant at 1; the other constructor takes the variant from its caller. Both
 * constructors then look up three optional CheckBox children through getRoot(), so root and
 * layoutVariant must be assigned before those lookups. getRoot() and getLayout() cast root
 * according to layoutVariant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.widget.CheckBox;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EditTextFormBinding implements ViewBinding {
    // Selects which root layout type getRoot() returns
    public final int layoutVariant;
    /**
     * Shared root for every variant; its runtime type must match the cast that layoutVariant
     * selects in getRoot(), or that call throws ClassCastException.
     */
    public final ViewGroup root;

    @NonNull
    public final Object editText;

    @NonNull
    public final View hintText;

    @NonNull
    public final View imageView;

    @NonNull
    public final Object titleText;
    /**
     * These three may be null: findChildViewById returns null when no child has the ID, and
     * nothing here checks the result.
     */
    public final CheckBox radioAllCourses;
    public final CheckBox radioInfinityCourses;
    public final CheckBox radioPartnerCourses;

    /**
     * The textView argument is not stored. With i == 0, getRoot() casts viewGroup to
     * RelativeLayout; any other value casts it to ConstraintLayout.
     */
    public EditTextFormBinding(int i, @NonNull View hintText, @NonNull ViewGroup viewGroup, @NonNull ViewGroup viewGroup2, @NonNull TextView textView, @NonNull Object obj, @NonNull Object titleText) {
        this.layoutVariant = i;
        this.root = viewGroup;
        this.editText = obj;
        this.imageView = viewGroup2;
        this.hintText = hintText;
        this.titleText = titleText;
        // Runs after root and layoutVariant are set, because getRoot() reads both of them.
        this.radioAllCourses = ViewBindings.findChildViewById(getRoot(), R.id.radioAllCourses);
        this.radioInfinityCourses = ViewBindings.findChildViewById(getRoot(), R.id.radioInfinityCourses);
        this.radioPartnerCourses = ViewBindings.findChildViewById(getRoot(), R.id.radioPartnerCourses);
    }

    /**
     * Used by bind; fixing layoutVariant at 1 sends getRoot() through getLayout(), so the root
     * must be a ConstraintLayout. textView is not stored; textView2 becomes hintText and textView3
     * becomes titleText.
     */
    public EditTextFormBinding(@NonNull ConstraintLayout constraintLayout, @NonNull EditText editText, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.layoutVariant = 1;
        this.root = constraintLayout;
        this.editText = editText;
        this.imageView = imageView;
        this.hintText = textView2;
        this.titleText = textView3;
        this.radioAllCourses = ViewBindings.findChildViewById(getRoot(), R.id.radioAllCourses);
        this.radioInfinityCourses = ViewBindings.findChildViewById(getRoot(), R.id.radioInfinityCourses);
        this.radioPartnerCourses = ViewBindings.findChildViewById(getRoot(), R.id.radioPartnerCourses);
    }

    @NonNull
    public ConstraintLayout getLayout() {
        // Every branch casts root to ConstraintLayout, so this requires a ConstraintLayout root
        // whatever the variant.
        switch (this.layoutVariant) {
            case 1:
                return (ConstraintLayout) this.root;
            case 2:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Variant 0 returns root cast to RelativeLayout; 1, 2 and any other value delegate to
        // getLayout().
        switch (this.layoutVariant) {
            case 0:
                return (RelativeLayout) this.root;
            case 1:
                return getLayout();
            case 2:
                return getLayout();
            default:
                return getLayout();
        }
    }

  public static EditTextFormBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of the labeled block
    // leaves id naming the first missing view; for example, if editText and imageView are found
    // but textView is not, the message names R.id.textView.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // Casting rootView throws ClassCastException if the bound view is not a ConstraintLayout.
      return new EditTextFormBinding((ConstraintLayout) rootView, editText, imageView, textView, textView2, textView3);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
