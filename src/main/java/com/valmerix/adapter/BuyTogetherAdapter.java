/*
 * Shows bundle plans as cards with a title, an image and action buttons. The row count comes from
 * itemCount rather than from the list size, so callers set it through one of the setters and then
 * call refreshItems. Until then it is 0 and no rows show. Binding loads the image with Picasso
 * behind a placeholder, and two adapter-wide flags change every row: showBuyNow relabels the
 * view-plans button, and compactImage hides the plans row, shrinks the image and makes the whole
 * card clickable.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.databinding.BuyTogetherBinding;
import com.valmerix.datamodels.BundleItem;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class BuyTogetherAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ViewCallback listener;
    /**
     * Must not exceed plans.size(), because binding reads plans at each shown position.
     */
    public int itemCount;
    public List<BundleItem> plans;
    public String title = "";
    public boolean showBuyNow;
    public boolean compactImage;

    public BuyTogetherAdapter(Context context, List<BundleItem> plans, ViewCallback listener) {
        this.context = context;
        this.plans = plans;
        this.listener = listener;
    }

    public final class BuyTogetherViewHolder extends RecyclerView.ViewHolder {
        public final BuyTogetherBinding binding;

        public BuyTogetherViewHolder(BuyTogetherBinding b) {
            super(b.rootView);
            this.binding = b;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BuyTogetherViewHolder buyTogetherViewHolder = (BuyTogetherViewHolder) holder;
        // Reads the plan at the holder's binding adapter position, which equals the position
        // argument on a normal bind.
        BundleItem plan = this.plans.get(buyTogetherViewHolder.getBindingAdapterPosition());
        BuyTogetherBinding binding = buyTogetherViewHolder.binding;
        binding.tvPackTitle.setText(plan.getTitle().trim());

        com.squareup.picasso.RequestCreator it = com.squareup.picasso.Picasso.get().load(plan.getImageUrl());
        it.noFade();
        Context context = this.context;
        Drawable drawable = context.getResources().getDrawable(R.drawable.infinity_with_confetti);
        // The placeholder drawable shows until the image loads or if it fails.
        it.placeholder(drawable);
        it.into(binding.ivPackageImg, null);
        // Only a true flag changes the label; otherwise the layout's own text stays.
        if(this.showBuyNow) {
            binding.tvViewPlans.setText(context.getString(R.string.buy_now));
        }

        if(this.compactImage) {
            binding.llPlans.setVisibility(View.GONE);
            // The 30sdp dimension is converted to pixels and truncated to an int for both sides,
            // and requestLayout applies the new size.
            binding.ivPackageImg.getLayoutParams().height = (int)context.getResources().getDimension(com.intuit.sdp.R.dimen._30sdp);
            binding.ivPackageImg.getLayoutParams().width = (int)context.getResources().getDimension(com.intuit.sdp.R.dimen._30sdp);
            binding.ivPackageImg.requestLayout();
            binding.mainCard.setOnClickListener(new MainCardClickListener(buyTogetherViewHolder));
        }
        else
            binding.tvPackTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        binding.tvViewPlans.setOnClickListener(new ViewPlansClickListener(this, buyTogetherViewHolder));
        binding.tvExplore.setOnClickListener(new ExploreClickListener(this, plan));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike a null parent, passing parent with attachToRoot false gives the row layout params
        // that match the RecyclerView.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_buy_together_new, parent, false);
        // id follows each lookup, so the exception reports the first missing view.
        int id = R.id.LLplans;
        LinearLayout llPlans = ViewBindings.findChildViewById(itemView, id);
        if(llPlans != null) {
            id = R.id.cardv;
            CardView roundCardView = ViewBindings.findChildViewById(itemView, id);
            if(roundCardView != null) {
                id = R.id.ivPackageImg;
                RoundedImageView ivlogo = ViewBindings.findChildViewById(itemView, id);
                if(ivlogo != null) {
                    id = R.id.mainCard;
                    ConstraintLayout mainCard = ViewBindings.findChildViewById(itemView, id);
                    if(mainCard != null) {
                        id = R.id.tvExplore;
                        TextView tvExplore = ViewBindings.findChildViewById(itemView, id);
                        if(tvExplore != null) {
                            id = R.id.tvPackTitle;
                            TextView tvPackTitle = ViewBindings.findChildViewById(itemView, id);
                            if(tvPackTitle != null) {
                                id = R.id.tvViewPlans;
                                TextView tvViewPlans = ViewBindings.findChildViewById(itemView, id);
                                if(tvViewPlans != null) {
                                    BuyTogetherBinding binding = new BuyTogetherBinding((CardView) itemView, llPlans, ivlogo, mainCard, tvExplore, tvPackTitle, tvViewPlans);
                                    return new BuyTogetherViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    /**
     * Ids equal positions, so they do not follow a plan when the list changes.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }


    /** How many bundles the list shows (the feed shows 5 until "view all"). */
    public int getItemLimit() {
        return itemCount;
    }

    /**
     * Writes the same itemCount as setVisibleItemCount, and the list redraws only after
     * refreshItems.
     */
    public void setItemLimit(int itemLimit) {
        this.itemCount = itemLimit;
    }
    /** How many plans are shown (the rest wait for "show all"). */
    public int getVisibleItemCount() {
        return itemCount;
    }

    public void setVisibleItemCount(int count) {
        itemCount = count;
    }

    /** Redraws the list after the shown count changed. */
    public void refreshItems() {
        notifyDataSetChanged();
    }

    // The screen the list is shown on (e.g. "MyProfile"), for the plan click events.
    public String screenName;
}
