/*
 * Binds share-dialog layouts of several shapes with one class, with variant telling getRoot how to
 * cast the stored root. bind wraps an existing ConstraintLayout view as variant 4, inflate builds
 * the dialog_share layout with a RelativeLayout root as variant 1, and the five-argument
 * constructor builds variant 3 with a LinearLayout kept in content. Each constructor stores its
 * views and then looks up eight optional share views beneath getRoot, which stay null when
 * missing. Three getters return the views kept in tvDocVid, tvCourse and tvCourse1.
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
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ShareDialogBinding implements ViewBinding {

    // Selects which layout this shared binding class describes.
    public final int variant;
    /**
     * Typed View rather than ViewGroup because the variant 3 constructor stores a RoundedImageView
     * here while its layout root goes into content.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final View content;
    @NonNull
    public final Object tvCourse;
    @NonNull
    public final View tvCourse1;
    @NonNull
    public final Object tvDocVid;
    /**
     * Optional share views; each lookup runs under getRoot and leaves null when the layout has no
     * such id, so which ones are set depends on the variant's layout.
     */
    public final View facebookShare;
    public final ImageView ivClose;
    public final View normalShare;
    public final TextView shareText;
    public final TextView tvShare;
    public final TextView tvShareMessage;
    public final TextView tvWhatsApp;
    public final View whatsAppShare;

    /**
     * variant and rootView are assigned first because every optional lookup below calls getRoot,
     * which switches on variant and casts rootView.
     */
    public ShareDialogBinding(@NonNull ViewGroup viewGroup, @NonNull View content, @NonNull Object obj, @NonNull View tvCourse1, @NonNull Object tvDocVid, int i) {
        this.variant = i;
        this.rootView = viewGroup;
        this.content = content;
        this.tvCourse = obj;
        this.tvCourse1 = tvCourse1;
        this.tvDocVid = tvDocVid;
        this.facebookShare = ViewBindings.findChildViewById(getRoot(), R.id.facebookShare);
        this.ivClose = ViewBindings.findChildViewById(getRoot(), R.id.ivClose);
        this.normalShare = ViewBindings.findChildViewById(getRoot(), R.id.normalShare);
        this.shareText = ViewBindings.findChildViewById(getRoot(), R.id.shareText);
        this.tvShare = ViewBindings.findChildViewById(getRoot(), R.id.tvShare);
        this.tvShareMessage = ViewBindings.findChildViewById(getRoot(), R.id.tvShareMessage);
        this.tvWhatsApp = ViewBindings.findChildViewById(getRoot(), R.id.tvWhatsApp);
        this.whatsAppShare = ViewBindings.findChildViewById(getRoot(), R.id.whatsAppShare);
    }

    @NonNull
    public static ShareDialogBinding bind(@NonNull View view) {
        // The cast happens before any lookup, so a view of another type fails with
        // ClassCastException rather than the missing-view message.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.tvCourse;
        TextView tvCourse = ViewBindings.findChildViewById(view, id);
        if (tvCourse != null) {
            id = R.id.tvCourse1;
            TextView tvCourse1 = ViewBindings.findChildViewById(view, id);
            if (tvCourse1 != null) {
                id = R.id.tvDocVid;
                TextView tvDocVid = ViewBindings.findChildViewById(view, id);
                if (tvDocVid != null) {
                    // The same ConstraintLayout is passed as both rootView and content, and
                    // variant 4 makes getRoot cast rootView back to ConstraintLayout.
                    return new ShareDialogBinding(constraintLayout, constraintLayout, tvCourse, tvCourse1, tvDocVid, 4);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.dialog_share, null, false);
        // These four ids differ from the ones bind checks; the close image becomes content, and
        // the three texts fill tvCourse, tvCourse1 and tvDocVid in that order.
        int id = R.id.ivHideReferral;
        ImageView ivHideReferral = ViewBindings.findChildViewById(view, id);
        if (ivHideReferral != null) {
            id = R.id.tvValmeRixShare;
            TextView tvValmeRixShare = ViewBindings.findChildViewById(view, id);
            if (tvValmeRixShare != null) {
                id = R.id.tvShareHeader;
                TextView tvShareHeader = ViewBindings.findChildViewById(view, id);
                if (tvShareHeader != null) {
                    id = R.id.tvWhatsAppShare;
                    TextView tvWhatsAppShare = ViewBindings.findChildViewById(view, id);
                    if (tvWhatsAppShare != null) {
                        return new ShareDialogBinding((RelativeLayout) view, ivHideReferral, tvValmeRixShare, tvShareHeader, tvWhatsAppShare, 1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * All three branches cast rootView to RelativeLayout, so it only works for variants whose root
     * is a RelativeLayout, such as the 1 set by inflate.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootView;
            case 1:
                return (RelativeLayout) this.rootView;
            default:
                return (RelativeLayout) this.rootView;
        }
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Variants 0 to 2 go through getRelativeRoot, 3 returns the LinearLayout held in content
        // rather than rootView, and 4 or any other value casts rootView to ConstraintLayout.
        switch (this.variant) {
            case 0:
                return getRelativeRoot();
            case 1:
                return getRelativeRoot();
            case 2:
                return getRelativeRoot();
            case 3:
                return (LinearLayout) this.content;
            case 4:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    /**
     * Here content holds the layout root and rootView holds a RoundedImageView, which is why
     * getRoot reads content for variant 3; variant and content are set before the lookups so they
     * search under the LinearLayout.
     */
    public ShareDialogBinding(@NonNull LinearLayout linearLayout, @NonNull RoundedImageView roundedImageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.variant = 3;
        this.content = linearLayout;
        this.rootView = roundedImageView;
        this.tvCourse = textView;
        this.tvCourse1 = textView2;
        this.tvDocVid = textView3;
        this.facebookShare = ViewBindings.findChildViewById(getRoot(), R.id.facebookShare);
        this.ivClose = ViewBindings.findChildViewById(getRoot(), R.id.ivClose);
        this.normalShare = ViewBindings.findChildViewById(getRoot(), R.id.normalShare);
        this.shareText = ViewBindings.findChildViewById(getRoot(), R.id.shareText);
        this.tvShare = ViewBindings.findChildViewById(getRoot(), R.id.tvShare);
        this.tvShareMessage = ViewBindings.findChildViewById(getRoot(), R.id.tvShareMessage);
        this.tvWhatsApp = ViewBindings.findChildViewById(getRoot(), R.id.tvWhatsApp);
        this.whatsAppShare = ViewBindings.findChildViewById(getRoot(), R.id.whatsAppShare);
    }

    /** The feed header's options (bind): docs and videos, kept in tvDocVid. */
    public final Object getTvDocVideos() {
        // Returns the field as stored, typed Object, so callers cast it before use.
        return tvDocVid;
    }

    /** The feed header's options (bind): explore courses, kept in tvCourse. */
    public final Object getTvExploreCourses() {
        return tvCourse;
    }

    /** The feed header's options (bind): explore the category, kept in tvCourse1. */
    public final View getTvExploreCategory() {
        // Returns a View, unlike the two getters above, because tvCourse1 is declared as View.
        return tvCourse1;
    }
}
