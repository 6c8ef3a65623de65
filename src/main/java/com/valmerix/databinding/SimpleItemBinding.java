/*
 * Binds the simple_item layout. inflate inflates it detached and hands the tree to bind, which
 * requires titleText, iconImage and secondaryText and casts the root to LinearLayout. The
 * constructor also looks up an optional watchVideo child, which is left null when absent.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SimpleItemBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView iconImage;
    public final android.widget.LinearLayout rootLayout;
    public final TextView titleText;
    public final View watchVideo;

    public SimpleItemBinding(LinearLayout rootLayout, TextView titleText, ImageView iconImage, TextView secondaryText) {
        super();
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        // rootLayout is assigned first because getRoot returns it and this lookup searches under
        // it.
        this.watchVideo = ViewBindings.findChildViewById(getRoot(), R.id.watchVideo);
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

  public static SimpleItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.simple_item, null, false));
  }

  public static SimpleItemBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still naming that view, so
    // control reaches the throw below only on failure. For example, a missing iconImage yields a
    // message with iconImage's resource name.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new SimpleItemBinding((LinearLayout) rootView, titleText, iconImage, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
