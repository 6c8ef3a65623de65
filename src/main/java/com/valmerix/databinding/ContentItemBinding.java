/*
 * Wraps one list row's views in a single binding type that can hold either of two layouts: a
 * RelativeLayout-rooted layout whose views the caller passes in, or the item_view_new_content card
 * that inflate builds. Each constructor stores its views into shared, neutrally named fields and
 * records which layout it used in variant, which getRoot reads to pick the root. The static
 * inflate methods inflate the card layout unattached, check each required child by id in turn, and
 * fail naming the first missing one. Once the root is known, both constructors also look up five
 * optional children that may be absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.util.ExpandableHeightGridView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ContentItemBinding implements ViewBinding {
    // 0: built from a RelativeLayout root, 1: built from the item_view_new_content CardView root
    public final int variant;
    public final RelativeLayout relativeLayout;
    public final CardView cardView;
    /**
     * Holds the arrow image in variant 1 and the expandable grid in variant 0.
     */
    public final View gridOrArrowView;
    public final LinearLayout linearLayout;
    /**
     * Holds the rounded icon image in variant 1 and the RecyclerView in variant 0.
     */
    public final View listOrIconView;
    /**
     * Typed as Object because it holds a HeaderBinding in variant 0 and a CardView in variant 1,
     * so callers must check the type before casting.
     */
    public final Object headerOrCard;
    public final TextView tvTitle;
    public final TextView tvContentType;
    public final TextView tvDetail;
    public final TextView tvValue;
    public final TextView tvAction;
    /**
     * This and the four fields below come from id lookups, not constructor arguments, so each is
     * null when the current layout lacks that id.
     */
    public final TextView pageCountText;
    public final LinearLayout rootLayout;
    public final CardView secondaryCard;
    public final TextView titleText;
    public final ImageView ivIconImage;

    public ContentItemBinding(CardView rootView, ImageView ivArror, RoundedImageView ivIconImage,
        LinearLayout llContentStats, CardView rootCard,
        RelativeLayout rlVidIcon, TextView tvContentTitle, TextView tvContentType,
        TextView tvPageCount, TextView tvTotalTime, TextView tvUnlock) {
        // Set first because the lookups at the end call getRoot, which reads variant; cardView is
        // assigned on the next line, also before any lookup.
        this.variant = 1;
        this.cardView = rootView;
        this.gridOrArrowView = ivArror;
        this.listOrIconView = ivIconImage;
        this.linearLayout = llContentStats;
        this.headerOrCard = rootCard;
        this.relativeLayout = rlVidIcon;
        this.tvTitle = tvContentTitle;
        this.tvContentType = tvContentType;
        this.tvDetail = tvPageCount;
        this.tvValue = tvTotalTime;
        this.tvAction = tvUnlock;
        // Searches under the root chosen by variant; a null result is stored as is rather than
        // rejected.
        this.pageCountText = ViewBindings.findChildViewById(getRoot(), R.id.pageCountText);
        this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
        this.secondaryCard = ViewBindings.findChildViewById(getRoot(), R.id.secondaryCard);
        this.titleText = ViewBindings.findChildViewById(getRoot(), R.id.titleText);
        this.ivIconImage = ViewBindings.findChildViewById(getRoot(), R.id.ivIconImage);
    }

    public ContentItemBinding(RelativeLayout rootView, CardView rlCourseItem,
        ExpandableHeightGridView gvContentDetail, LinearLayout llActionButtons, RecyclerView topicActionHeader,
        HeaderBinding bottomSheetViewBill, TextView tvAskToPay, TextView tvContentType,
        TextView txtBill, TextView txtBillAmount, TextView tvPrice) {
        // Variant 0 makes getRoot return relativeLayout, which is assigned next and before the
        // lookups below.
        this.variant = 0;
        this.relativeLayout = rootView;
        this.cardView = rlCourseItem;
        this.gridOrArrowView = gvContentDetail;
        this.linearLayout = llActionButtons;
        this.listOrIconView = topicActionHeader;
        this.headerOrCard = bottomSheetViewBill;
        this.tvTitle = tvAskToPay;
        this.tvContentType = tvContentType;
        this.tvDetail = txtBill;
        this.tvValue = txtBillAmount;
        this.tvAction = tvPrice;
        this.pageCountText = ViewBindings.findChildViewById(getRoot(), R.id.pageCountText);
        this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
        this.secondaryCard = ViewBindings.findChildViewById(getRoot(), R.id.secondaryCard);
        this.titleText = ViewBindings.findChildViewById(getRoot(), R.id.titleText);
        this.ivIconImage = ViewBindings.findChildViewById(getRoot(), R.id.ivIconImage);
    }

    public static ContentItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        int id = R.layout.item_view_new_content;
        // Inflates with attachToRoot false so the RecyclerView attaches the row itself.
        View root = inflater.inflate(id, parent, false);
        // id is reassigned before each lookup so that on failure it holds the view that was
        // missing; for example, if tvContentTitle is absent the nesting stops there and the
        // message names tvContentTitle.
        id = R.id.ivArror;
        ImageView ivArror = ViewBindings.findChildViewById(root, id);
        if (ivArror != null) {
            id = R.id.ivIconImage;
            RoundedImageView ivIconImage = ViewBindings.findChildViewById(root, id);
            if (ivIconImage != null) {
                id = R.id.llContentStats;
                LinearLayout llContentStats = ViewBindings.findChildViewById(root, id);
                if (llContentStats != null) {
                    // The layout root must be a CardView, or this cast throws ClassCastException.
                    CardView rootView = (CardView) root;
                    id = R.id.rlCourseItem;
                    // rlCourseItem, rLParent and tvPremium must be present for inflate to succeed,
                    // though only their presence is checked and they are not passed to the
                    // constructor.
                    LinearLayout rlCourseItem = ViewBindings.findChildViewById(root, id);
                    if (rlCourseItem != null) {
                        id = R.id.rlParent;
                        FrameLayout rLParent = ViewBindings.findChildViewById(root, id);
                        if (rLParent != null) {
                            id = R.id.rlVidIcon;
                            RelativeLayout rlVidIcon = ViewBindings.findChildViewById(root, id);
                            if (rlVidIcon != null) {
                                id = R.id.tvContentTitle;
                                TextView tvContentTitle = ViewBindings.findChildViewById(root, id);
                                if (tvContentTitle != null) {
                                    id = R.id.tvContentType;
                                    TextView tvContentType = ViewBindings.findChildViewById(root, id);
                                    if (tvContentType != null) {
                                        id = R.id.tvPageCount;
                                        TextView tvPageCount = ViewBindings.findChildViewById(root, id);
                                        if (tvPageCount != null) {
                                            id = R.id.tvPremium;
                                            TextView tvPremium = ViewBindings.findChildViewById(root, id);
                                            if (tvPremium != null) {
                                                id = R.id.tvTotalTime;
                                                TextView tvTotalTime = ViewBindings.findChildViewById(root, id);
                                                if (tvTotalTime != null) {
                                                    id = R.id.tvUnlock;
                                                    TextView tvUnlock = ViewBindings.findChildViewById(root, id);
                                                    if (tvUnlock != null) {
                                                        // rootView is passed twice, so in this variant
                                                        // cardView and headerOrCard refer to the same
                                                        // CardView.
                                                        return new ContentItemBinding(rootView, ivArror, ivIconImage, llContentStats, rootView, rlVidIcon, tvContentTitle, tvContentType, tvPageCount, tvTotalTime, tvUnlock);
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
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Any variant other than 0 falls through to cardView.
        switch (this.variant) {
            case 0:
                return this.relativeLayout;
            default:
                return this.cardView;
        }
    }

    /** As above, for adapters that get their parent as a ViewGroup (it is the RecyclerView). */
    public static ContentItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent) {
        // The parent must really be a RecyclerView, or this cast throws ClassCastException.
        return inflate(inflater, (RecyclerView) parent);
    }
}
