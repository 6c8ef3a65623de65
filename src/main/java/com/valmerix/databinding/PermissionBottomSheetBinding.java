/*
 * Gives typed access to the views of the permission bottom sheet: a close image, a picture, an
 * allow text, and title and body texts. inflate creates the layout itself with no parent, while
 * bind checks a view the caller already has; both look up the same five ids in the same order and
 * build the binding as variant 3. The variant field then steers getRoot, which casts the shared
 * root to RelativeLayout, CardView or LinearLayout. A missing required child ends construction
 * with a NullPointerException naming that id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class PermissionBottomSheetBinding implements ViewBinding {

    // Selects which layout this shared binding class describes.
    public final int variant;
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final TextView allowButton;
    @NonNull
    public final View closeButton;
    @NonNull
    public final View image;
    @NonNull
    public final TextView permissionText;
    @NonNull
    public final TextView permissionTitle;

    /**
     * Chosen only when the second argument's static type is View rather than ImageView; inflate
     * and bind pass ImageViews, so Java picks the more specific constructor further down, which
     * maps the arguments to fields in a different order.
     */
    public PermissionBottomSheetBinding(@NonNull ViewGroup viewGroup, @NonNull View image, @NonNull View closeButton, @NonNull TextView allowButton, @NonNull TextView permissionText, @NonNull TextView permissionTitle, int i) {
        this.variant = i;
        this.rootView = viewGroup;
        this.image = image;
        this.closeButton = closeButton;
        this.allowButton = allowButton;
        this.permissionText = permissionText;
        this.permissionTitle = permissionTitle;
    }

    @NonNull
    public static PermissionBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with a null parent and attachToRoot false, so the root receives no layout
        // parameters from a container.
        View view = layoutInflater.inflate(R.layout.permission_bottom_sheet, null, false);
        int id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(view, id);
            if (ivImage != null) {
                id = R.id.tvAllow;
                TextView tvAllow = ViewBindings.findChildViewById(view, id);
                if (tvAllow != null) {
                    id = R.id.tvPermissionText;
                    TextView tvPermissionText = ViewBindings.findChildViewById(view, id);
                    if (tvPermissionText != null) {
                        id = R.id.tvPermissionTitle;
                        TextView tvPermissionTitle = ViewBindings.findChildViewById(view, id);
                        if (tvPermissionTitle != null) {
                            // Variant 3 sends getRoot to its default branch, which casts the root
                            // to LinearLayout as this call does.
                            return new PermissionBottomSheetBinding((LinearLayout) view, ivClose, ivImage, tvAllow, tvPermissionText, tvPermissionTitle, 3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Both branches perform the same cast, so variant does not change the result; it only works
     * for variants whose root is a RelativeLayout.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootView;
            default:
                return (RelativeLayout) this.rootView;
        }
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Variants 0 and 1 delegate to getRelativeRoot, 2 casts to CardView, and every other
        // value, including the 3 set by inflate and bind, casts to LinearLayout.
        switch (this.variant) {
            case 0:
                return getRelativeRoot();
            case 1:
                return getRelativeRoot();
            case 2:
                return (CardView) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }

    /**
     * Overload resolution picks this constructor for inflate and bind because their second
     * argument is an ImageView; ivClose therefore becomes closeButton and ivImage becomes image.
     */
    public PermissionBottomSheetBinding(@NonNull ViewGroup viewGroup, @NonNull ImageView imageView, @NonNull View view, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, int i) {
        this.variant = i;
        this.rootView = viewGroup;
        this.closeButton = imageView;
        this.image = view;
        this.allowButton = textView;
        this.permissionText = textView2;
        this.permissionTitle = textView3;
    }

  /**
   * Runs the same five lookups as inflate on an existing view; that view must be a LinearLayout,
   * since it is cast when the binding is built.
   */
  public static PermissionBottomSheetBinding bind(View view) {
        int id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(view, id);
            if (ivImage != null) {
                id = R.id.tvAllow;
                TextView tvAllow = ViewBindings.findChildViewById(view, id);
                if (tvAllow != null) {
                    id = R.id.tvPermissionText;
                    TextView tvPermissionText = ViewBindings.findChildViewById(view, id);
                    if (tvPermissionText != null) {
                        id = R.id.tvPermissionTitle;
                        TextView tvPermissionTitle = ViewBindings.findChildViewById(view, id);
                        if (tvPermissionTitle != null) {
                            return new PermissionBottomSheetBinding((LinearLayout) view, ivClose, ivImage, tvAllow, tvPermissionText, tvPermissionTitle, 3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
