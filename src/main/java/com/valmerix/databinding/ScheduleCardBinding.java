/*
 * Binds a schedule card in one of two layouts: variant 0 has a LinearLayout root with a CardView
 * top view, and variant 1 has a ConstraintLayout root with a plain top View. The constructors are
 * told apart by parameter order and types. bind builds only variant 1, requiring six children and
 * throwing NullPointerException named after the first missing one. getRoot returns the root cast
 * to the type its variant was built with.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScheduleCardBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.ImageView imageView;
    public final ViewGroup rootGroup;
    public final TextView subtitleText;
    // Selects which of the two layouts this binding was built for
    public final int variant;
    public final TextView dayText;
    public final TextView timeText;
    public final View topView;
    public final TextView titleText;

    /**
     * Variant 0 takes imageView before the root; getRoot casts the root back to LinearLayout.
     */
    public ScheduleCardBinding(ImageView imageView, LinearLayout rootGroup, TextView titleText, TextView subtitleText, TextView dayText, TextView timeText, CardView topView) {
        super();
        this.variant = 0;
        this.rootGroup = rootGroup;
        this.imageView = imageView;
        this.topView = topView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dayText = dayText;
        this.timeText = timeText;
    }

    public ScheduleCardBinding(ConstraintLayout rootGroup, ImageView imageView, TextView titleText, TextView subtitleText, TextView dayText, TextView timeText, View topView) {
        super();
        this.variant = 1;
        this.rootGroup = rootGroup;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dayText = dayText;
        this.timeText = timeText;
        this.topView = topView;
    }

    public static ScheduleCardBinding bind(View view) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout raises
        // ClassCastException rather than the missing-view error.
        ConstraintLayout rootGroup = (ConstraintLayout) view;
        // The lookup order ivImage, tv1, tv4, tvDays, tvTime, vTop fills imageView, titleText,
        // subtitleText, dayText, timeText and topView. If tv4 is absent, id still holds tv4 and
        // the message names it.
        int id = com.valmerix.R.id.ivImage;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = com.valmerix.R.id.tv1;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = com.valmerix.R.id.tv4;
                TextView subtitleText = ViewBindings.findChildViewById(view, id);
                if (subtitleText != null) {
                    id = com.valmerix.R.id.tvDays;
                    TextView dayText = ViewBindings.findChildViewById(view, id);
                    if (dayText != null) {
                        id = com.valmerix.R.id.tvTime;
                        TextView timeText = ViewBindings.findChildViewById(view, id);
                        if (timeText != null) {
                            id = com.valmerix.R.id.vTop;
                            // vTop is taken as a plain View, so a view of any type with that id is
                            // accepted.
                            View topView = ViewBindings.findChildViewById(view, id);
                            if (topView != null) {
                                ScheduleCardBinding scheduleCardBinding = new ScheduleCardBinding(rootGroup, imageView, titleText, subtitleText, dayText, timeText, topView);
                                return scheduleCardBinding;
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; the message carries the resource name of id.
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw npe;
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootGroup;
            default:
                return (ConstraintLayout) this.rootGroup;
        }
    }
}
