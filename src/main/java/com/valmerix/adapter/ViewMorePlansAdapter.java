/*
 * Shows purchase plans as selectable rows, each with its labels, an optional struck-through
 * original price, a per-month price and a best-value badge. While expanded is false, at most the
 * first three plans are shown. A row tap goes through PlanSelectClickListener, built from the
 * adapter, holder and plan. selectedPosition decides which row binds as selected. The second
 * constructor wraps the gift picker's OnManageCourseActionListener in the PlanSelectionListener
 * interface and keeps no preferences.
 */
package com.valmerix.adapter;

import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.databinding.ItemViewMorePlansBinding;
import com.valmerix.util.CommonUtil;

import java.text.DecimalFormat;
import java.util.List;

public final class ViewMorePlansAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount reads this on each call, so after changing it the list must be notified before
     * more or fewer rows appear.
     */
    public boolean expanded = false;
    public final List<ViewMorePlansModel.PlanItem> plans;

    public final String currencySymbol;
    public final SharedPreferences prefs;
    public final PlanSelectionListener listener;
    public final DecimalFormat priceFormat = new DecimalFormat("#.#");
    /**
     * -1 matches no position, so no row binds as selected until it is set.
     */
    public int selectedPosition = -1;

    public interface PlanSelectionListener {
        /** A plan row was tapped: its row view, position and plan id. */
        void selectPlan(View view, int position, String planId);
    }

    /** The gift plan picker's actions on a row. */
    public interface OnManageCourseActionListener {
        void onManageCourseClick(int position);

        void onApplyCoupon(int position);
    }

    public ViewMorePlansAdapter(FragmentActivity activity, List<ViewMorePlansModel.PlanItem> plans, String currencySymbol, PlanSelectionListener listener) {
        this.plans = plans;
        this.currencySymbol = currencySymbol;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (expanded) {
            return plans.size();
        } else {
            if (plans.size() < 4) {
                return plans.size();
            } else {
                return 3;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlanViewHolder planHolder = (PlanViewHolder) holder;
        ViewMorePlansModel.PlanItem plan = plans.get(position);

        planHolder.binding.tvPlanShortMessage.setText(plan.getPriceLabel());
        planHolder.binding.tvPlanCostPrice.setText(plan.getPriceLabel());

        // Binding the selected row clears the model's selection and marks it selected again. Every
        // other bound row marks its model unselected, keeping the models in step with the views.
        if (this.selectedPosition == position) {
            planHolder.binding.llPlan.setSelected(true);
            plans.get(selectedPosition).clearSelection();
            plans.get(selectedPosition).setSelected(true);
        } else {
            planHolder.binding.llPlan.setSelected(false);
            plans.get(position).setSelected(false);
        }

        if (plan.isBestValue()) {
            // Written on every bind of a best-value row, for example 83.33 stored as "83.3". It is
            // skipped when prefs is null, as in the gift form.
            if (prefs != null) prefs.edit().putString("per_month_cost", priceFormat.format(plan.getMonthlyPrice())).apply();
            planHolder.binding.ivPlanBestValue.bringToFront();
            planHolder.binding.ivPlanBestValue.setVisibility(View.VISIBLE);
            // The popular label is shown only when there is best-value text to put in it.
            if (!TextUtils.isEmpty(plan.getBestValueText())) {
                planHolder.binding.tvPopular.setVisibility(View.VISIBLE);
                planHolder.binding.tvPopular.setText(plan.getBestValueText());
            }
        } else {
            planHolder.binding.ivPlanBestValue.setVisibility(View.GONE);
            planHolder.binding.tvPopular.setVisibility(View.GONE);
        }

        SpannableString spannable = CommonUtil.Companion.toSpannable(String.format("%s%s", currencySymbol, plan.getPlanName()));
        planHolder.binding.tvPlanPrice.setText(spannable);

        // This runs only when the original price is non-zero and above the discounted one.
        // Example: "$" and 499 become "$499", all struck through, with the first character at 80%
        // size. This replaces the price label set earlier.
        if ((plan.getOriginalPrice() != 0) && (plan.getOriginalPrice() > plan.getDiscountedPrice())) {
            String priceString = new StringBuilder(currencySymbol).append(priceFormat.format(plan.getOriginalPrice())).toString();
            SpannableString stringSpan = new SpannableString(priceString);
            stringSpan.setSpan(new StrikethroughSpan(), 0, priceString.length(), 0);
            stringSpan.setSpan(new RelativeSizeSpan(0.80f), 0, 1, 0);
            planHolder.binding.tvPlanCostPrice.setText(stringSpan);
        }

        planHolder.binding.tvPlanMessage.setText(plan.getDescription());

        if (plan.getBadgeType() == 1) {
            planHolder.binding.tvPlanPerMonth.setVisibility(View.GONE);
        } else {
            planHolder.binding.tvPlanPerMonth.setVisibility(View.VISIBLE);
        }
        // The monthly price is rounded to a whole number, for example 83.6 with "$" becoming
        // "$84/month".
        planHolder.binding.tvPlanPerMonth.setText(CommonUtil.Companion.toSpannable(String.format("%s%s", currencySymbol, Math.round(plan.getMonthlyPrice()) + "/month")));

        planHolder.binding.llPlan.setOnClickListener(new PlanSelectClickListener(this,planHolder,plan));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The cast requires the parent to be a RecyclerView.
        ItemViewMorePlansBinding stateWiseViewBinding = ItemViewMorePlansBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        return new PlanViewHolder(stateWiseViewBinding);
    }


    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewMorePlansBinding binding;

        public PlanViewHolder(ItemViewMorePlansBinding p1) {
            super(p1.root);
            binding = p1;
        }
    }


    /**
     * The gift plan picker's form (SelectPlanFragment): no per-month preference is kept, and a tap
     * on a row goes to the picker's onManageCourseClick.
     */
    public ViewMorePlansAdapter(List<ViewMorePlansModel.PlanItem> plans, String currencySymbol, DecimalFormat priceFormat, OnManageCourseActionListener actions) {
        this.plans = plans;
        this.currencySymbol = currencySymbol;
        this.prefs = null;
        // Only the position is forwarded to onManageCourseClick; the view and plan id are dropped.
        this.listener = new PlanSelectionListener() {
            @Override
            public void selectPlan(View view, int position, String planId) {
                actions.onManageCourseClick(position);
            }
        };
    }

    public PlanSelectionListener getPlanSelectListener() {
        return listener;
    }
}
