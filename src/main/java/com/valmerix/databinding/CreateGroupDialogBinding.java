/*
 * Binds the views of a dialog that has three possible layouts, each built by its own constructor
 * and tagged with variant 0, 1 or 2; the constructors are told apart by their parameter types.
 * inflate builds variant 0 from dialog_create_class_group, finding six required children and
 * throwing if any is absent. getRoot returns the root as a ConstraintLayout for variants 0 and 1
 * and as a LinearLayout otherwise, so the root type passed to each constructor decides which cast
 * succeeds.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CreateGroupDialogBinding implements androidx.viewbinding.ViewBinding {
    public final android.view.ViewGroup rootGroup;
    public final android.view.View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final TextView firstText;
    public final android.widget.TextView secondText;
    // Selects which of the three layouts this binding was built for
    public final int variant;

    /**
     * Variant 0 holds a name EditText, an image and four TextViews; the last two TextViews go into
     * the View-typed fields thirdView and fourthView.
     */
    public CreateGroupDialogBinding(ConstraintLayout rootGroup, EditText firstView, ImageView secondView, TextView firstText, TextView secondText, TextView thirdView, TextView fourthView) {
        super();
        this.variant = 0;
        this.rootGroup = rootGroup;
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    /**
     * Variant 1 holds radio buttons and a RadioGroup; secondText receives a RadioButton, which is
     * a TextView subclass, and thirdView holds the group.
     */
    public CreateGroupDialogBinding(ConstraintLayout rootGroup, TextView firstText, RadioButton firstView, RadioButton secondView, RadioButton secondText, RadioGroup thirdView, RadioButton fourthView) {
        super();
        this.variant = 1;
        this.rootGroup = rootGroup;
        this.firstText = firstText;
        this.firstView = firstView;
        this.secondView = secondView;
        this.secondText = secondText;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    /**
     * Variant 2 has a LinearLayout root with a CardView, an image and two LinearLayouts stored in
     * the View fields.
     */
    public CreateGroupDialogBinding(LinearLayout rootGroup, CardView firstView, ImageView secondView, LinearLayout thirdView, LinearLayout fourthView, TextView firstText, TextView secondText) {
        super();
        this.variant = 2;
        this.rootGroup = rootGroup;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static CreateGroupDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned tree is detached and the
        // caller adds it where it is needed.
        View root = inflater.inflate(com.valmerix.R.layout.dialog_create_class_group, null, false);
        // id is reassigned before each lookup, so when a lookup returns null the code falls
        // through with id naming that view. For example, if tvCreate is missing, the message
        // reports tvCreate's resource name.
        int id = com.valmerix.R.id.etClassGroupName;
        EditText nameInput = ViewBindings.findChildViewById(root, id);
        if (nameInput != null) {
            id = com.valmerix.R.id.ivCreateGroup;
            ImageView createGroupImage = ViewBindings.findChildViewById(root, id);
            if (createGroupImage != null) {
                id = com.valmerix.R.id.tvCancel;
                TextView cancelText = ViewBindings.findChildViewById(root, id);
                if (cancelText != null) {
                    id = com.valmerix.R.id.tvCreate;
                    TextView createText = ViewBindings.findChildViewById(root, id);
                    if (createText != null) {
                        id = com.valmerix.R.id.tvCreateGroup;
                        TextView createGroupText = ViewBindings.findChildViewById(root, id);
                        if (createGroupText != null) {
                            id = com.valmerix.R.id.tvWantCreate;
                            TextView wantCreateText = ViewBindings.findChildViewById(root, id);
                            if (wantCreateText != null) {
                                // By position, etClassGroupName goes to firstView, ivCreateGroup
                                // to secondView, tvCancel to firstText, tvCreate to secondText,
                                // tvCreateGroup to thirdView and tvWantCreate to fourthView. The
                                // root cast fails if the layout's top element is not a
                                // ConstraintLayout.
                                CreateGroupDialogBinding createGroupDialogBinding = new CreateGroupDialogBinding((ConstraintLayout) root, nameInput, createGroupImage, cancelText, createText, createGroupText, wantCreateText);
                                return createGroupDialogBinding;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the numeric id into its
        // package:type/entry form for the message.
        String resourceName = root.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw npe;
    }

    /**
     * Casts to ConstraintLayout for every variant, which matches only variants 0 and 1, whose
     * constructors take a ConstraintLayout root; getRoot calls it only for those two.
     */
    public ConstraintLayout getConstraintRoot() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootGroup;
            default:
                return (ConstraintLayout) this.rootGroup;
        }
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return this.getConstraintRoot();
            case 1:
                return this.getConstraintRoot();
            default:
                return (LinearLayout) this.rootGroup;
        }
    }
}
