/*
 * Binds doc_content_layout, whose only required child is an included doc_prompt view. bind finds
 * the view with ID promptLayout under the root, binds it through DocPromptBinding.bind, and keeps
 * the result as a nested binding. A missing include and a missing llPrompt inside it both end in
 * NullPointerException, each naming the ID that was absent.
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
 * Binding for layout doc_content_layout.xml.
 */
public final class DocContentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DocPromptBinding promptLayout;

  public DocContentLayoutBinding(@NonNull LinearLayout rootView, @NonNull DocPromptBinding promptLayout) {
    this.rootView = rootView;
    this.promptLayout = promptLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doc_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.promptLayout;
      View promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }
      // The nested bind runs before the outer cast, so its failures surface first; its root is the
      // included view itself, not this layout's root.
      DocPromptBinding binding_promptLayout = DocPromptBinding.bind(promptLayout);

      return new DocContentLayoutBinding((LinearLayout) rootView, binding_promptLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
