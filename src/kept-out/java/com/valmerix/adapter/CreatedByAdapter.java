/*
 * Renders a list of creators as one item per creator, worded so that the items read as one
 * sentence: "Created by X", ",Y", "and Z", with each name underlined. The text is built as HTML
 * and turned into styled text by CommonUtil.Companion.fromHtml. Every bind attaches a new
 * CreatedByClickListener that holds this adapter and that item's creator.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated;
import com.valmerix.datamodels.BundleDetails;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public final class CreatedByAdapter extends RecyclerView.Adapter<CreatedByAdapter.CreatedByViewHolder> {

    public final List<BundleDetails.Creator> creators;

    public final Context context;

    /**
     * The context is used for inflation. The list is kept as passed in, so later changes to it
     * appear only once the owner notifies the adapter.
     */
    public CreatedByAdapter(SubscriptionPaymentActivity_Depricated context, List<BundleDetails.Creator> creators) {
        this.context = context;
        this.creators = creators;
        FirebaseAnalytics.getInstance(context);
    }

    @NonNull
    @Override
    public CreatedByViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_created_by, parent, false);
        return new CreatedByViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CreatedByViewHolder holder, int position) {
        BundleDetails.Creator creator = creators.get(position);

        // The listener is replaced on every bind, because a recycled holder would otherwise keep
        // the previous creator.
        holder.createdByView.setOnClickListener(new CreatedByClickListener(this, creator));

        // Position 0 is checked first, so a one-item list still gets "Created by". The last item
        // of a longer list gets "and", and every other item gets a leading comma. For example,
        // creators A, B and C give "Created by A", ",B" and "and C".
        if (position == 0) {
            holder.createdByView.setText(CommonUtil.Companion.fromHtml("Created by  <u>"
                    + creator.getName() + "</u>"));
        } else if (creators.size() > 1 && position == creators.size() - 1) {
            holder.createdByView.setText(CommonUtil.Companion.fromHtml("and <u>"
                    + creator.getName() + "</u>"));
        } else {
            holder.createdByView.setText(CommonUtil.Companion.fromHtml(",<u>"
                    + creator.getName() + "</u>"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so nothing is bound.
        return creators == null ? 0 : creators.size();
    }

    public static final class CreatedByViewHolder extends RecyclerView.ViewHolder {
        public final TextView createdByView;

        public CreatedByViewHolder(View itemView) {
            super(itemView);
            createdByView = itemView.findViewById(R.id.tvCreatedBy);
        }
    }
}
