/*
 * Inflates a horizontal list row from the item_view_horizontal_class layout and keeps typed
 * references to its child views. The static inflate method creates the view without attaching it
 * to the RecyclerView. It then looks up each required child by id in a fixed order and hands the
 * found views to the constructor. The constructor stores them and also resolves secondaryView from
 * the root. If any required child is absent, inflate throws a NullPointerException naming that
 * child's resource, and no binding is created.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * When built through inflate, every view field except secondaryView is non-null, and all of them
 * are final and assigned once in the constructor.
 */
public final class ItemHorizontalClassBinding implements ViewBinding {
    /**
     * Returned by getRoot. inflate casts the inflated view to ConstraintLayout only after every
     * lookup succeeds, so a layout with a different root type fails there with a
     * ClassCastException rather than with the missing-view message.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Filled from the child with id CLSingleinfinity; the field name and the layout id differ.
     */
    public final CardView cvSingleInfinity;
    /**
     * Filled from the child with id CLinfinity.
     */
    public final CardView cvInfinity;
    public final CardView cvPartnerPackage;
    /**
     * Assigned from the constructor parameter named roundedImageView.
     */
    public final RoundedImageView ivImage;
    public final RoundedImageView ivItemImage;
    public final LinearLayout llInfinityPackage;
    public final LinearLayout llPartnerPackage;
    public final RelativeLayout rlInfinityDetail;
    public final TextView tvExplore;
    public final TextView tvExplore1;
    public final TextView tvItemTitle;
    public final TextView tvSingleItemTitle;
    public final TextView tvTitle;
    public final TextView tvTitleInfinity;
    public final TextView tvViewPlans;
    public final TextView tvViewPlans1;
    /**
     * The only field with no presence check. It stays null when the layout has no secondaryView,
     * so callers must test it before use.
     */
    public final LinearLayout secondaryView;

    /**
     * Passing recyclerView as the parent with attachToRoot false lets the inflater build layout
     * params suited to that parent without adding the row to it.
     */
    public static ItemHorizontalClassBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View root = layoutInflater.inflate(R.layout.item_view_horizontal_class, recyclerView, false);
        // Every required child is checked in order, and id always holds the id of the view being
        // checked so the exception below names the first one missing.
        int id = R.id.CLSingleinfinity;
        CardView CLSingleinfinity = ViewBindings.findChildViewById(root, id);
        if (CLSingleinfinity != null) {
            id = R.id.CLinfinity;
            CardView CLinfinity = ViewBindings.findChildViewById(root, id);
            if (CLinfinity != null) {
                id = R.id.LLplans;
                // LLplans and LLplans1 must exist for inflate to succeed, but the binding keeps no
                // reference to either, so no field exposes them.
                if (((LinearLayout) ViewBindings.findChildViewById(root, id)) != null) {
                    id = R.id.LLplans1;
                    if (((LinearLayout) ViewBindings.findChildViewById(root, id)) != null) {
                        id = R.id.cvPartnerPackage;
                        CardView cvPartnerPackage = ViewBindings.findChildViewById(root, id);
                        if (cvPartnerPackage != null) {
                            id = R.id.ivImage;
                            RoundedImageView ivImage = ViewBindings.findChildViewById(root, id);
                            if (ivImage != null) {
                                id = R.id.ivItemImage;
                                RoundedImageView ivItemImage = ViewBindings.findChildViewById(root, id);
                                if (ivItemImage != null) {
                                    id = R.id.ivSingleItemImage;
                                    // ivSingleItemImage is likewise required but not kept.
                                    if (((RoundedImageView) ViewBindings.findChildViewById(root, id)) != null) {
                                        id = R.id.llBundleDetails;
                                        // llBundleDetails is required here but has no field.
                                        if (((LinearLayout) ViewBindings.findChildViewById(root, id)) != null) {
                                            id = R.id.llInfinityPackage;
                                            LinearLayout llInfinityPackage = ViewBindings.findChildViewById(root, id);
                                            if (llInfinityPackage != null) {
                                                id = R.id.llPartnerPackage;
                                                LinearLayout llPartnerPackage = ViewBindings.findChildViewById(root, id);
                                                if (llPartnerPackage != null) {
                                                    id = R.id.rlInfinityDetail;
                                                    RelativeLayout rlInfinityDetail = ViewBindings.findChildViewById(root, id);
                                                    if (rlInfinityDetail != null) {
                                                        id = R.id.rlSingleInfinityDetail;
                                                        // rlSingleInfinityDetail is required but not stored.
                                                        if (((RelativeLayout) ViewBindings.findChildViewById(root, id)) != null) {
                                                            id = R.id.tvExplore;
                                                            TextView tvExplore = ViewBindings.findChildViewById(root, id);
                                                            if (tvExplore != null) {
                                                                id = R.id.tvExplore1;
                                                                TextView tvExplore1 = ViewBindings.findChildViewById(root, id);
                                                                if (tvExplore1 != null) {
                                                                    id = R.id.tvItemTitle;
                                                                    TextView tvItemTitle = ViewBindings.findChildViewById(root, id);
                                                                    if (tvItemTitle != null) {
                                                                        id = R.id.tvSingleItemTitle;
                                                                        TextView tvSingleItemTitle = ViewBindings.findChildViewById(root, id);
                                                                        if (tvSingleItemTitle != null) {
                                                                            id = R.id.tvTitle;
                                                                            TextView tvTitle = ViewBindings.findChildViewById(root, id);
                                                                            if (tvTitle != null) {
                                                                                id = R.id.tvTitleInfinity;
                                                                                TextView tvTitleInfinity = ViewBindings.findChildViewById(root, id);
                                                                                if (tvTitleInfinity != null) {
                                                                                    id = R.id.tvViewPlans;
                                                                                    TextView tvViewPlans = ViewBindings.findChildViewById(root, id);
                                                                                    if (tvViewPlans != null) {
                                                                                        id = R.id.tvViewPlans1;
                                                                                        TextView tvViewPlans1 = ViewBindings.findChildViewById(root, id);
                                                                                        if (tvViewPlans1 != null) {
                                                                                            // Reached only when every lookup above found its
                                                                                            // view. Arguments are matched by position, and eight
                                                                                            // of them are TextViews, so swapping two would still
                                                                                            // compile but bind the wrong views.
                                                                                            return new ItemHorizontalClassBinding((ConstraintLayout) root, CLSingleinfinity, CLinfinity, cvPartnerPackage, ivImage, ivItemImage, llInfinityPackage, llPartnerPackage, rlInfinityDetail, tvExplore, tvExplore1, tvItemTitle, tvSingleItemTitle, tvTitle, tvTitleInfinity, tvViewPlans, tvViewPlans1);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. getResourceName turns the integer id into the
        // package:type/name form, so a missing tvTitle is reported by its name rather than by a
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Stores the views exactly as given, with no null checks. Direct callers therefore get only
     * what they pass in, unlike inflate, which verifies each view first.
     */
    public ItemHorizontalClassBinding(ConstraintLayout rootLayout, CardView cvSingleInfinity, CardView cvInfinity, CardView cvPartnerPackage, RoundedImageView roundedImageView, RoundedImageView ivItemImage, LinearLayout llInfinityPackage, LinearLayout llPartnerPackage, RelativeLayout rlInfinityDetail, TextView tvExplore, TextView tvExplore1, TextView tvItemTitle, TextView tvSingleItemTitle, TextView tvTitle, TextView tvTitleInfinity, TextView tvViewPlans, TextView tvViewPlans1) {
        this.rootLayout = rootLayout;
        this.cvSingleInfinity = cvSingleInfinity;
        this.cvInfinity = cvInfinity;
        this.cvPartnerPackage = cvPartnerPackage;
        this.ivImage = roundedImageView;
        this.ivItemImage = ivItemImage;
        this.llInfinityPackage = llInfinityPackage;
        this.llPartnerPackage = llPartnerPackage;
        this.rlInfinityDetail = rlInfinityDetail;
        this.tvExplore = tvExplore;
        this.tvExplore1 = tvExplore1;
        this.tvItemTitle = tvItemTitle;
        this.tvSingleItemTitle = tvSingleItemTitle;
        this.tvTitle = tvTitle;
        this.tvTitleInfinity = tvTitleInfinity;
        this.tvViewPlans = tvViewPlans;
        this.tvViewPlans1 = tvViewPlans1;
        // Runs after rootLayout is assigned because getRoot reads that field. If this line ran
        // earlier, getRoot would return null and the lookup would not see the inflated views.
        this.secondaryView = ViewBindings.findChildViewById(getRoot(), R.id.secondaryView);
    }

    @Override
    public View getRoot() {
        // Returns the stored field, not a new lookup.
        return this.rootLayout;
    }
}
