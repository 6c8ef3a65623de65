/*
 * Holds the views of a locked-course dialog. inflate builds R.layout.dialog_locked_course,
 * requires tvDialogText and tvStartInfinity, and passes them with the LinearLayout root to the
 * general constructor as variant 1. The four-argument constructor sets variant 0 and stores an
 * image and a pager in the dialogText and startInfinityText slots. Either constructor then
 * searches getRoot() for six optional views, which stay null when the layout lacks them.
 */
package com.valmerix.databinding;

import android.widget.RadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
public final class DialogLockedCourseBinding implements ViewBinding {
    /**
     * Selects the cast in getRoot: 0, 1 and 3 give a LinearLayout, 2 a ConstraintLayout, and any
     * other value a CardView.
     */
    public final int variant;
    public final ViewGroup root;
    public final View container;
    public final View dialogText;
    public final View startInfinityText;
    public final ImageView ivClose;
    public final LinearLayout layoutDots;
    public final RadioButton rbDifficultyLevel;
    public final ViewPager viewPager;
    public final TextView unlockText;
    public final TextView messageText;

    /**
     * variant is set before the lookups because getRoot reads it to cast root. Here root is typed
     * LinearLayout, which matches the variant-0 cast.
     */
    public DialogLockedCourseBinding(LinearLayout root, ImageView image, LinearLayout container, ViewPager pager) {
        this.variant = 0;
        this.root = root;
        this.dialogText = image;
        this.container = container;
        this.startInfinityText = pager;
        this.ivClose = ViewBindings.findChildViewById(getRoot(), R.id.ivClose);
        this.layoutDots = ViewBindings.findChildViewById(getRoot(), R.id.layoutDots);
        this.rbDifficultyLevel = ViewBindings.findChildViewById(getRoot(), R.id.rbDifficultyLevel);
        this.viewPager = ViewBindings.findChildViewById(getRoot(), R.id.viewPager);
        this.unlockText = ViewBindings.findChildViewById(getRoot(), R.id.unlockText);
        this.messageText = ViewBindings.findChildViewById(getRoot(), R.id.messageText);
    }

    /**
     * Any variant can be passed, but the first lookup calls getRoot. root must therefore be of the
     * class that variant selects, or construction throws ClassCastException.
     */
    public DialogLockedCourseBinding(ViewGroup root, View container, TextView dialogText, View startInfinityText, int variant) {
        this.variant = variant;
        this.root = root;
        this.container = container;
        this.dialogText = dialogText;
        this.startInfinityText = startInfinityText;
        this.ivClose = ViewBindings.findChildViewById(getRoot(), R.id.ivClose);
        this.layoutDots = ViewBindings.findChildViewById(getRoot(), R.id.layoutDots);
        this.rbDifficultyLevel = ViewBindings.findChildViewById(getRoot(), R.id.rbDifficultyLevel);
        this.viewPager = ViewBindings.findChildViewById(getRoot(), R.id.viewPager);
        this.unlockText = ViewBindings.findChildViewById(getRoot(), R.id.unlockText);
        this.messageText = ViewBindings.findChildViewById(getRoot(), R.id.messageText);
    }

    /**
     * id is overwritten before each lookup, so the exception names the view that failed. For
     * example, if tvDialogText is found but tvStartInfinity is not, the message names
     * tvStartInfinity.
     */
    public static DialogLockedCourseBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_locked_course, null, false);
        LinearLayout root = (LinearLayout)view;
        int id = R.id.tvDialogText;
        TextView dialogText = ViewBindings.findChildViewById(view, id);
        if(dialogText != null) {
            id = R.id.tvStartInfinity;
            TextView startInfinityText = ViewBindings.findChildViewById(view, id);
            if(startInfinityText != null) {
                return new DialogLockedCourseBinding(root, root, dialogText, startInfinityText, 1);
            }
        }
        String s = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + s);
    }

    @Override
    public View getRoot() {
        switch(this.variant) {
            case 0: {
                return this.getLinearLayout();
            }
            case 1: {
                return this.getLinearLayout();
            }
            case 2: {
                return (ConstraintLayout)this.root;
            }
            case 3: {
                return this.getLinearLayout();
            }
            default: {
                return (CardView)this.root;
            }
        }
    }

    public LinearLayout getLinearLayout() {
        switch(this.variant) {
            case 0: {
                return (LinearLayout)this.root;
            }
            case 1: {
                return (LinearLayout)this.root;
            }
            default: {
                return (LinearLayout)this.root;
            }
        }
    }

  /**
   * Casts whatever getRoot returns, so it succeeds only when root is a LinearLayout. For variant 2
   * with a ConstraintLayout root, it throws ClassCastException.
   */
  public LinearLayout getLinearRoot() {
    return (LinearLayout) getRoot();
  }
}
