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
 * Holds typed references to the child views of one horizontal class list item, so the adapter does
 * not repeat findViewById lookups.
 */
public final class ItemHorizontalClassBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final CardView cvSingleInfinity;
    public final CardView cvInfinity;
    public final CardView cvPartnerPackage;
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
    public final LinearLayout secondaryView;

    /**
     * Inflates with the RecyclerView as parent but attachToRoot false: the parent supplies layout
     * params, while the RecyclerView itself attaches the view.
     */
    public static ItemHorizontalClassBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View inflate = layoutInflater.inflate(R.layout.item_view_horizontal_class, recyclerView, false);
        // Every required child is checked in order, and i always holds the id of the view being
        // checked so the exception below names the first one missing.
        int i = R.id.CLSingleinfinity;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, i);
        if (cardView != null) {
            i = R.id.CLinfinity;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, i);
            if (cardView2 != null) {
                i = R.id.LLplans;
                // LLplans and LLplans1 must exist but are not kept as fields; removing them from
                // the layout still makes inflation fail.
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id.LLplans1;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = R.id.cvPartnerPackage;
                        CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, i);
                        if (cardView3 != null) {
                            i = R.id.ivImage;
                            RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(inflate, i);
                            if (roundedImageView != null) {
                                i = R.id.ivItemImage;
                                RoundedImageView roundedImageView2 = (RoundedImageView) ViewBindings.findChildViewById(inflate, i);
                                if (roundedImageView2 != null) {
                                    i = R.id.ivSingleItemImage;
                                    // ivSingleItemImage, llBundleDetails and
                                    // rlSingleInfinityDetail are likewise required yet not stored,
                                    // so callers can't reach them through this binding.
                                    if (((RoundedImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                        i = R.id.llBundleDetails;
                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                            i = R.id.llInfinityPackage;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                            if (linearLayout != null) {
                                                i = R.id.llPartnerPackage;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                                if (linearLayout2 != null) {
                                                    i = R.id.rlInfinityDetail;
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                                                    if (relativeLayout != null) {
                                                        i = R.id.rlSingleInfinityDetail;
                                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                            i = R.id.tvExplore;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                            if (textView != null) {
                                                                i = R.id.tvExplore1;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                if (textView2 != null) {
                                                                    i = R.id.tvItemTitle;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                    if (textView3 != null) {
                                                                        i = R.id.tvSingleItemTitle;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                        if (textView4 != null) {
                                                                            i = R.id.tvTitle;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                            if (textView5 != null) {
                                                                                i = R.id.tvTitleInfinity;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                if (textView6 != null) {
                                                                                    i = R.id.tvViewPlans;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                    if (textView7 != null) {
                                                                                        i = R.id.tvViewPlans1;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                        if (textView8 != null) {
                                                                                            // The inflated root is cast to ConstraintLayout, so
                                                                                            // the layout's top element must stay a
                                                                                            // ConstraintLayout or this throws
                                                                                            // ClassCastException.
                                                                                            return new ItemHorizontalClassBinding((ConstraintLayout) inflate, cardView, cardView2, cardView3, roundedImageView, roundedImageView2, linearLayout, linearLayout2, relativeLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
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
        // Thrown only when a required child id is absent from the inflated tree; the message
        // carries the resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Arguments are positional and many share a type, so swapping two TextView or CardView
     * arguments compiles but binds the wrong views.
     */
    public ItemHorizontalClassBinding(ConstraintLayout constraintLayout, CardView cardView, CardView cardView2, CardView cardView3, RoundedImageView roundedImageView, RoundedImageView roundedImageView2, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.rootLayout = constraintLayout;
        this.cvSingleInfinity = cardView;
        this.cvInfinity = cardView2;
        this.cvPartnerPackage = cardView3;
        this.ivImage = roundedImageView;
        this.ivItemImage = roundedImageView2;
        this.llInfinityPackage = linearLayout;
        this.llPartnerPackage = linearLayout2;
        this.rlInfinityDetail = relativeLayout;
        this.tvExplore = textView;
        this.tvExplore1 = textView2;
        this.tvItemTitle = textView3;
        this.tvSingleItemTitle = textView4;
        this.tvTitle = textView5;
        this.tvTitleInfinity = textView6;
        this.tvViewPlans = textView7;
        this.tvViewPlans1 = textView8;
        this.secondaryView = ViewBindings.findChildViewById(getRoot(), R.id.secondaryView);
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
