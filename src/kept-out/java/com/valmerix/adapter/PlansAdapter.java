/*
 * Shows up to three priced plan rows in a RecyclerView, each bound from a PlanItem with its name,
 * duration price, description and per-month cost, and a badge for the best-value plan.
 * onCreateViewHolder inflates the row and wraps its binding in a PlanViewHolder. onBindViewHolder
 * fills the row and attaches a PlanPaymentClickListener that holds the adapter, the holder and the
 * plan. selectedPosition is shared state that decides which row and which model are marked
 * selected during binding. Binding a best-value plan also writes its monthly cost into the default
 * shared preferences.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.databinding.ScrollListBinding2;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PlanSelectionHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class PlansAdapter extends RecyclerView.Adapter {

    public final List<ViewMorePlansModel.PlanItem> plans;
    /**
     * Keeps at most one decimal digit and drops a trailing zero, so 12.34 becomes "12.3" and 9.0
     * becomes "9".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#.#");
    public final String currency;
    /**
     * -1 means no row is selected, because no bound position ever equals it.
     */
    public int selectedPosition = -1;
    public final SharedPreferences prefs;
    public final OnPlanSelectedListener callback;

    public PlansAdapter(Activity activity, ArrayList<ViewMorePlansModel.PlanItem> plans, String currency, PlanSelectionHandler callback) {
        this.plans = plans;
        this.currency = currency;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        this.callback = callback;
    }

    /**
     * Keeps the generated binding so that binding a row reads its views without looking them up
     * again.
     */
    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final ScrollListBinding2 binding;
        public PlanViewHolder(ScrollListBinding2 binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_moreplans_popup, parent, false);
        ScrollListBinding2 binding = ScrollListBinding2.bind(view);
        return new PlanViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlansAdapter.PlanViewHolder planHolder = (PlansAdapter.PlanViewHolder) holder;
        ViewMorePlansModel.PlanItem plan = plans.get(position);

        ScrollListBinding2 binding = planHolder.binding;
        binding.listView.setText(plan.getName());
        binding.titleText.setText(plan.getName());


        // Keeps the model in step with the view: the selected row's plan gets resetSelection and
        // then setSelected(true), and every other bound plan is set unselected. A recycled row
        // therefore never keeps the highlight of the plan it showed before.
        if(selectedPosition == position) {
            binding.containerLayout.setSelected(true);
            plans.get(selectedPosition).resetSelection();
            plans.get(selectedPosition).setSelected(true);
        } else {
            binding.containerLayout.setSelected(false);
            plans.get(position).setSelected(false);
        }

        if (plan.isBestValue()) {
            // Written on every bind of a best-value row, and apply stores it asynchronously; if
            // several best-value plans are bound, the last one bound wins.
            prefs.edit().putString("per_month_cost", priceFormat.format(plan.getMonthlyCost())).apply();
            // Draws the badge above its sibling views in the row.
            binding.contentView.bringToFront();
            binding.contentView.setVisibility(View.VISIBLE);
            // Shown only when there is a message; an empty message leaves secondListView as the
            // recycled row last had it.
            if(!TextUtils.isEmpty(plan.getMessage())) {
                binding.secondListView.setVisibility(View.VISIBLE);
                binding.secondListView.setText(plan.getMessage());
            }
        } else {
            binding.contentView.setVisibility(View.GONE);
            binding.secondListView.setVisibility(View.GONE);
        }

        binding.progressBar.setText(CommonUtil.Companion.formatPriceText(String.format("%s%s", currency, plan.getDuration())));

        // The strikethrough price replaces the name set in titleText above. For example, currency
        // "$", original price 499 and price 399 give "$499" struck through; an original price of 0
        // or at or below the price keeps the name.
        if (plan.getOriginalPrice() != 0 && plan.getOriginalPrice() > plan.getPrice()) {
            String strRate = currency + "" + priceFormat.format(plan.getOriginalPrice());
            SpannableString spanString = new SpannableString(strRate);
            spanString.setSpan(new StrikethroughSpan(), 0, strRate.length(), 0);
            // Shrinks only the first character to 80%, which is the currency's first character
            // when the currency is non-empty.
            spanString.setSpan(new RelativeSizeSpan(0.8f), 0, 1, 0);
            binding.titleText.setText(spanString);
        }

        binding.scrollView.setText(plan.getDescription());
        // Type 1 hides the per-month line, but its text is still set below.
        if (plan.getType() == 1) {
            binding.secondaryView.setVisibility(View.GONE);
        } else {
            binding.secondaryView.setVisibility(View.VISIBLE);
        }
        // Rounds to whole units, so a monthly cost of 83.6 with currency "$" becomes "$84/month"
        // before formatPriceText.
        binding.secondaryView.setText(CommonUtil.Companion.formatPriceText(String.format("%s%s", currency, Math.round(plan.getMonthlyCost()) + "/month")));

        binding.containerLayout.setOnClickListener(new PlanPaymentClickListener(this, planHolder, plan));
    }

    @Override
    public int getItemCount() {
        // Caps the list at three rows: five plans give 3 and two plans give 2.
        if(plans.size()<4)
            return plans.size();
        else
            return 3;
    }

    public interface OnPlanSelectedListener{
    }
}
