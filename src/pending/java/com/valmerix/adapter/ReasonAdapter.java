package com.valmerix.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Reason;

import java.util.ArrayList;

/**
 * Rows of an icon and a line of text (the referral steps on the subscription screen).
 */
public class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.ReasonHolder> {
    private final Context context;
    private final ArrayList<Reason> reasons;

    public ReasonAdapter(Context context, ArrayList<Reason> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    @Override
    public ReasonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        text.setCompoundDrawablePadding(padding);
        return new ReasonHolder(text);
    }

    @Override
    public void onBindViewHolder(ReasonHolder holder, int position) {
        Reason reason = reasons.get(position);
        holder.text.setText(reason.getText());
        holder.text.setCompoundDrawablesRelativeWithIntrinsicBounds(reason.getIcon(), 0, 0, 0);
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    public static class ReasonHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ReasonHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
