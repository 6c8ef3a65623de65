/*
 * Binds two layouts into one type. bind wraps an existing CardView whose children include three
 * ImageViews and two TextViews (variant 0), and inflate builds layout_reminder_delete with a
 * LinearLayout root (variant 1). Each factory looks up its required children in order and throws
 * NullPointerException naming the first one missing. Both constructors then look up three optional
 * children under getRoot, which returns cardView for variant 0 and firstView for variant 1, so the
 * stored root decides where those lookups search.
 */
package com.valmerix.databinding;

import com.valmerix.R;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ReminderDeleteBinding implements androidx.viewbinding.ViewBinding {
    public final android.view.View firstView;
    public final android.widget.ImageView imageView;
    public final android.view.View secondView;
    public final CardView cardView;
    public final TextView messageText;
    // Selects which of the two layouts this binding was built for
    public final int variant;
    public final CardView cardLayout;
    public final ImageView iconImage;
    public final LinearLayout toastLayout;

    /**
     * In variant 0 cardView is the root, so it is assigned before the three lookups below.
     * cardLayout, iconImage and toastLayout stay null when no matching child exists.
     */
    public ReminderDeleteBinding(CardView cardView, ImageView imageView, ImageView firstView, ImageView secondView, TextView messageText) {
        super();
        this.variant = 0;
        this.cardView = cardView;
        this.imageView = imageView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.messageText = messageText;
        this.cardLayout = ViewBindings.findChildViewById(getRoot(), R.id.cardLayout);
        this.iconImage = ViewBindings.findChildViewById(getRoot(), R.id.iconImage);
        this.toastLayout = ViewBindings.findChildViewById(getRoot(), R.id.toastLayout);
    }

    /**
     * In variant 1 firstView is the LinearLayout root and must be set before getRoot is called
     * below; cardView here is a child card, not the root.
     */
    public ReminderDeleteBinding(LinearLayout firstView, ConstraintLayout secondView, ImageView imageView, CardView cardView, TextView messageText) {
        super();
        this.variant = 1;
        this.firstView = firstView;
        this.secondView = secondView;
        this.imageView = imageView;
        this.cardView = cardView;
        this.messageText = messageText;
        this.cardLayout = ViewBindings.findChildViewById(getRoot(), R.id.cardLayout);
        this.iconImage = ViewBindings.findChildViewById(getRoot(), R.id.iconImage);
        this.toastLayout = ViewBindings.findChildViewById(getRoot(), R.id.toastLayout);
    }

    public static ReminderDeleteBinding bind(View view) {
        int id = com.valmerix.R.id.ivEasy;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = com.valmerix.R.id.ivHard;
            ImageView firstView = ViewBindings.findChildViewById(view, id);
            if (firstView != null) {
                id = com.valmerix.R.id.ivMedium;
                ImageView secondView = ViewBindings.findChildViewById(view, id);
                if (secondView != null) {
                    id = com.valmerix.R.id.tv1;
                    TextView messageText = ViewBindings.findChildViewById(view, id);
                    if (messageText != null) {
                        // tv2 is required for bind to succeed; its lookup result is checked
                        // against null but the view is not stored.
                        id = com.valmerix.R.id.tv2;
                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                            // By position, ivEasy goes to imageView, ivHard to firstView, ivMedium
                            // to secondView and tv1 to messageText; the cast requires the bound
                            // view itself to be a CardView.
                            ReminderDeleteBinding reminderDeleteBinding = new ReminderDeleteBinding((CardView) view, imageView, firstView, secondView, messageText);
                            return reminderDeleteBinding;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw npe;
    }

    public static ReminderDeleteBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(com.valmerix.R.layout.layout_reminder_delete, null, false);
        // Lookups run in the order clDelete, ivCalender, mCardView, reminderDeleteMessage, and id
        // always holds the one being tried, so a failure on mCardView reports mCardView.
        int id = com.valmerix.R.id.clDelete;
        ConstraintLayout secondView = ViewBindings.findChildViewById(root, id);
        if (secondView != null) {
            id = com.valmerix.R.id.ivCalender;
            ImageView imageView = ViewBindings.findChildViewById(root, id);
            if (imageView != null) {
                // The root cast runs only after clDelete and ivCalender are found, so a missing
                // child among those two is reported before a wrong root type could raise
                // ClassCastException.
                LinearLayout firstView = (LinearLayout) root;
                id = com.valmerix.R.id.mCardView;
                CardView cardView = ViewBindings.findChildViewById(root, id);
                if (cardView != null) {
                    id = com.valmerix.R.id.reminderDeleteMessage;
                    TextView messageText = ViewBindings.findChildViewById(root, id);
                    if (messageText != null) {
                        ReminderDeleteBinding reminderDeleteBinding = new ReminderDeleteBinding(firstView, secondView, imageView, cardView, messageText);
                        return reminderDeleteBinding;
                    }
                }
            }
        }
        // getResourceName converts the failing id into a readable resource name for the exception
        // message.
        String resourceName = root.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw npe;
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return this.cardView;
            default:
                return (LinearLayout) this.firstView;
        }
    }
}
