/*
 * Shows tests as horizontal cards, with the final position reserved for a "view all" tile instead
 * of a test. Each card shows the title, the question count, and either a duration in minutes or a
 * no-limit label. Clicks on any item view, including the tile, go to a HorizontalTestClickListener
 * that holds this adapter and the holder. The adapter keeps the callback in its public listener
 * field.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;

public final class HorizontalTestAdapter extends RecyclerView.Adapter<HorizontalTestAdapter.HorizontalTestViewHolder> {
    public final Context context;
    public final ArrayList<Test> tests;
    public final ViewCallback listener;

    public HorizontalTestAdapter(Context context, ArrayList<Test> tests, ViewCallback listener) {
        this.context = context;
        this.tests = tests;
        this.listener = listener;
    }

    @NonNull
    @Override
    public HorizontalTestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_horizontal_test, parent, false);
        HorizontalTestViewHolder holder = new HorizontalTestViewHolder(view);
        // The listener is attached once per holder when the view is created, so binding never has
        // to replace it.
        view.setOnClickListener(new HorizontalTestClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalTestViewHolder holder, int position) {
        // The last index hides the card and shows the view-all layout. INVISIBLE keeps the card's
        // space in the layout. The test stored at that index is never displayed: with three tests,
        // indexes 0 and 1 show cards and index 2 shows the tile.
        if (position == tests.size() - 1) {
            holder.cardView.setVisibility(View.INVISIBLE);
            holder.viewAllLayout.setVisibility(View.VISIBLE);
        } else {
            // Both visibilities are set again because a recycled holder may come from the view-all
            // position.
            holder.cardView.setVisibility(View.VISIBLE);
            holder.viewAllLayout.setVisibility(View.GONE);

            Test test = tests.get(position);
            String title = test.getTitle();

            holder.titleView.setText(title);

            String ques = String.format("%s Ques", test.getQuestionCount());
            holder.totalQuestionsView.setText(ques);

            // A no-limit flag, or a duration of at least 60*24*60*6 = 518400, shows "Time: No
            // Limit". Otherwise the raw number is shown with "mins", so 45 gives "45 mins".
            if (test.isNoLimit() || test.getDuration() >= 60 * 24 * 60 * 6) {
                holder.durationView.setText("Time: No Limit");
            } else {
                String time = String.format("%s mins", test.getDuration());
                holder.durationView.setText(time);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items. A one-element list shows only the view-all tile.
        return tests == null ? 0 : tests.size();
    }

    public static final class HorizontalTestViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final TextView titleView;
        public final TextView durationView;
        public final TextView totalQuestionsView;
        public final LinearLayout viewAllLayout;

        public HorizontalTestViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvQuizTitle);
            durationView = view.findViewById(R.id.tvDuration);
            totalQuestionsView = view.findViewById(R.id.tvTotalQuestion);
            TextView scoreView = view.findViewById(R.id.tvScore);
            cardView = view.findViewById(R.id.mCardView);
            viewAllLayout = view.findViewById(R.id.llViewAll);
        }
    }
}
