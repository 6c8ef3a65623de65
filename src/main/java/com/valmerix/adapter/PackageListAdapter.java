/*
 * Shows a horizontal row of course packages, where the first row can be a special Infinity card
 * and the rest are partner cards with images, and opens the payment plans screen for a chosen
 * package. onBindViewHolder picks the layout per position, sets edge-aware margins and attaches
 * click listeners built from this adapter, the holder, the category id or the position. The
 * category id and name are read from the default shared preferences on every bind rather than
 * held.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.databinding.ItemHorizontalClassBinding;
import com.valmerix.datamodels.PackageItem;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

public final class PackageListAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final ArrayList<PackageItem> packages;
    /**
     * When true, position 0 is drawn as the Infinity card regardless of what packages holds there,
     * and openPlans sends bundle id 0 for it.
     */
    public final boolean isInfinity;
    /**
     * openPlans passes this as the "source" extra, not as the course id.
     */
    public final String courseId;
    /**
     * Set through setSingleItem and read only in onBindViewHolder, so a change shows after the row
     * binds again.
     */
    public boolean showInfinityBanner;

    public PackageListAdapter(String courseId, Activity activity, ArrayList<PackageItem> packages, boolean isInfinity) {
        this.activity = activity;
        this.packages = packages;
        this.isInfinity = isInfinity;
        this.courseId = courseId;
    }

    public static final class PackageViewHolder extends RecyclerView.ViewHolder {
        public final ItemHorizontalClassBinding binding;

        public PackageViewHolder(ItemHorizontalClassBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHorizontalClassBinding binding = ItemHorizontalClassBinding.inflate(LayoutInflater.from(activity), (RecyclerView) parent);
        return new PackageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PackageViewHolder viewHolder = (PackageViewHolder) holder;
        // Read fresh on each bind, so a category change shows on the next bind; missing keys give
        // "0".
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        String catId = prefs.getString("catId", "0");
        String catName = prefs.getString("catName", "0");

        PackageItem packageItem = packages.get(position);
        ItemHorizontalClassBinding binding = viewHolder.binding;

        // Handle Infinity Package display
        if (position == 0 && isInfinity) {
            binding.llInfinityPackage.setVisibility(View.VISIBLE);
            binding.llPartnerPackage.setVisibility(View.GONE);
            
            binding.tvItemTitle.setText(String.format("StudyHub Infinity Package for \n%s", catName));
            binding.tvTitleInfinity.setText(String.format("StudyHub Infinity Package for %s", catName));
            binding.ivItemImage.setImageResource(R.mipmap.ic_infinity_newer);

            if (showInfinityBanner) {
                binding.tvTitleInfinity.setVisibility(View.GONE);
                binding.cvSingleInfinity.setVisibility(View.VISIBLE);
                binding.tvSingleItemTitle.setText(String.format("StudyHub Infinity Package\nfor %s", catName));
                binding.cvInfinity.setVisibility(View.GONE);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.cvSingleInfinity.getLayoutParams();
                DisplayMetrics dm = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                // Banner width is screen width minus the _65sdp dimension, e.g. 1080 px minus 180
                // px gives 900 px.
                layoutParams.width = (int) (dm.widthPixels - activity.getResources().getDimension(R.dimen._65sdp));
                binding.cvSingleInfinity.setRadius(8f);
                binding.cvSingleInfinity.setLayoutParams(layoutParams);
            }

            // A layout listener is added on each bind of this row; it receives the holder and the
            // preferences.
            binding.tvItemTitle.getViewTreeObserver().addOnGlobalLayoutListener(new InfinityLayoutListener(viewHolder, prefs));
            
        } else {
            binding.llInfinityPackage.setVisibility(View.GONE);
            binding.llPartnerPackage.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(packageItem.getTitle());

            // Set margins based on position
            if (position == 0) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.cvPartnerPackage.getLayoutParams();
                params.setMargins(
                    (int) activity.getResources().getDimension(R.dimen._20sdp),
                    (int) activity.getResources().getDimension(R.dimen._10sdp),
                    (int) activity.getResources().getDimension(R.dimen._10sdp),
                    (int) activity.getResources().getDimension(R.dimen._10sdp)
                );
                binding.cvPartnerPackage.setLayoutParams(params);
            } else if (position == packages.size() - 1) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.cvPartnerPackage.getLayoutParams();
                params.setMargins(
                    (int) activity.getResources().getDimension(R.dimen._10sdp),
                    (int) activity.getResources().getDimension(R.dimen._10sdp),
                    (int) activity.getResources().getDimension(R.dimen._20sdp),
                    (int) activity.getResources().getDimension(R.dimen._10sdp)
                );
                binding.cvPartnerPackage.setLayoutParams(params);
            } else {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.cvPartnerPackage.getLayoutParams();
                params.setMargins(
                    (int) activity.getResources().getDimension(R.dimen._10sdp),
                    (int) activity.getResources().getDimension(R.dimen._10sdp),
                    (int) activity.getResources().getDimension(R.dimen._10sdp),
                    (int) activity.getResources().getDimension(R.dimen._10sdp)
                );
                binding.cvPartnerPackage.setLayoutParams(params);
            }

            // Image loading is skipped while the activity is finishing or destroyed, so late binds
            // do not start a load.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                CommonUtil.Companion.loadImage(activity, binding.ivImage, packageItem.getImageUrl(), packageItem.getImageUrl(), "c", true);
            }
        }

        // Set click listeners
        binding.ivImage.setOnClickListener(new ViewTestClickListener(this, viewHolder, catId));
        binding.rlInfinityDetail.setOnClickListener(new ViewCourseClickListener(this, catId));
        binding.tvExplore.setOnClickListener(new PurchaseClickListener(this, viewHolder, catId));
        binding.tvViewPlans.setOnClickListener(new InfoClickListener(this, viewHolder));
        binding.tvExplore1.setOnClickListener(new DetailClickListener(this, catId, position));
        binding.tvViewPlans1.setOnClickListener(new ActionClickListener(this, viewHolder));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return packages == null ? 0 : packages.size();
    }


    /** With a single (Infinity) entry the row is shown as the wide banner. */
    public boolean getSingleItem() {
        return showInfinityBanner;
    }

    public void setSingleItem(boolean singleItem) {
        showInfinityBanner = singleItem;
    }
    /**
     * Opens the plans (PaymentBaseActivity) of the package at position for category catId; the
     * Infinity card (position 0 when isInfinity) opens the category's Infinity plans.
     */
    public final void openPlans(int position, String catId) {
        // Out-of-range positions are ignored, e.g. position 3 in a list of 3.
        if (position < 0 || position >= packages.size()) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        // Unlike onBindViewHolder, a missing name here falls back to an empty string, not "0".
        bundle.putString("catName", prefs.getString("catName", ""));
        bundle.putString("courseId", "0");
        bundle.putString("source", courseId);
        // The Infinity card sends bundle id 0; any other position sends its package's own id.
        bundle.putInt("bundleId", position == 0 && isInfinity ? 0 : packages.get(position).getBundleId());
        activity.startActivity(new Intent(activity, PaymentBaseActivity.class).putExtras(bundle));
    }

    /** openPlans for the category the user has picked (catId in the default preferences). */
    public final void openPlans(int position) {
        // Falls back to category id "0" when none is stored.
        openPlans(position, PreferenceManager.getDefaultSharedPreferences(activity).getString("catId", "0"));
    }
}
