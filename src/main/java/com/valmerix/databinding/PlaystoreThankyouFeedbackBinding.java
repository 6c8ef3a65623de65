/*
 * Binds the playstore_thankyou_feedback layout. inflate creates it with no parent and requires its
 * single tvThankYou child, throwing NullPointerException with that id's name if it is absent.
 * Otherwise it wraps the ConstraintLayout root and that TextView.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class PlaystoreThankyouFeedbackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvThankYou;

    public PlaystoreThankyouFeedbackBinding(ConstraintLayout rootView, TextView tvThankYou) {
        super();
        this.rootView = rootView;
        this.tvThankYou = tvThankYou;
    }

    public static PlaystoreThankyouFeedbackBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.playstore_thankyou_feedback, null, false);
        int id = R.id.tvThankYou;
        TextView tvThankYou = ViewBindings.findChildViewById(view, id);
        // A missing tvThankYou is the only failure case; the message uses its resource name.
        if (tvThankYou == null) {
            NullPointerException obj2 = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            throw obj2;
        }
        return new PlaystoreThankyouFeedbackBinding((ConstraintLayout) view, tvThankYou);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Returns the root as stored, since this binding has only one layout and no variant
        // switch.
        return this.rootView;
    }
}
