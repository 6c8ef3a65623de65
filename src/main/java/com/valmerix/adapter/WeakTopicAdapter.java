/*
 * Lists weak topics. Each row shows the title and how many questions to re-attempt, with learn,
 * practice and card click handlers. Rows are built by checking every required child view by id and
 * fail with the resource name of any missing view. Binding first restores the default layout; when
 * both the learn and practice counts are zero, it swaps in the second layout and makes the card
 * invisible.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.databinding.ItemViewWeakTopicNewBinding;
import com.valmerix.datamodels.WeakTopicsResponse;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public final class WeakTopicAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<WeakTopicsResponse.WeakTopic> items;
    public final int mode;
    public final FirebaseAnalytics analytics;

    public WeakTopicAdapter(Activity context, ArrayList<WeakTopicsResponse.WeakTopic> items, int mode) {
        this.context = context;
        this.mode = mode;
        this.items = items;
        analytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_view_weak_topic_new, parent, false);
        // Each lookup updates id first, so the exception below names the view that was missing.
        int id = R.id.llLayout1;
        LinearLayout llLayout1 = ViewBindings.findChildViewById(view, id);
        if (llLayout1 != null) {
            id = R.id.llLayout2;
            LinearLayout llLayout2 = ViewBindings.findChildViewById(view, id);
            if (llLayout2 != null) {
                // The root is cast to CardView, so the layout's root must be one.
                CardView cardView = (CardView) view;
                id = R.id.tvLearn;
                TextView tvLearn = ViewBindings.findChildViewById(view, id);
                if (tvLearn != null) {
                    id = R.id.tvPractice;
                    TextView tvPractice = ViewBindings.findChildViewById(view, id);
                    if (tvPractice != null) {
                        id = R.id.tvPractice1;
                        TextView tvPractice1 = ViewBindings.findChildViewById(view, id);
                        if (tvPractice1 != null) {
                            id = R.id.tvSubTitle;
                            TextView tvSubTitle = ViewBindings.findChildViewById(view, id);
                            if (tvSubTitle != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                if (tvTitle != null) {
                                    // The same root view is passed as both the root and the
                                    // cardView field, so visibility set on cardView applies to the
                                    // whole row.
                                    ItemViewWeakTopicNewBinding binding = new ItemViewWeakTopicNewBinding(cardView,
                                            llLayout1, llLayout2, cardView, tvLearn, tvPractice, tvPractice1,
                                            tvSubTitle, tvTitle);
                                    return new WeakTopicViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WeakTopicViewHolder holder = (WeakTopicViewHolder) viewHolder;
        WeakTopicsResponse.WeakTopic item = items.get(position);
        int reattemptCount = (item.getCorrectCount() + item.getIncorrectCount() + item.getSkippedCount());

        ItemViewWeakTopicNewBinding binding = holder.binding;
        // Both layouts are reset on every bind because holders are recycled. Without this, a row
        // reused from a zero-count item would keep the second layout.
        binding.llLayout1.setVisibility(View.VISIBLE);
        binding.llLayout2.setVisibility(View.GONE);

        String title = item.getTitle();
        // The number counts incorrect plus skipped answers but not correct ones: 4 incorrect and 2
        // skipped give "Re-attempt 6 questions". String.valueOf turns the parsed HTML back into
        // plain text.
        String count = String.valueOf(CommonUtil.Companion.fromHtml(
                "Re-attempt " + (item.getIncorrectCount() + item.getSkippedCount()) + " questions"
        ));

        binding.tvTitle.setText(title);
        binding.tvSubTitle.setText(count);

        // New listeners are made on each bind, so learn and card clicks act on this item and not
        // on one the holder showed before; the practice listener gets the holder instead.
        View.OnClickListener listener = new WeakTopicLearnClickListener(this, item);
        binding.tvLearn.setOnClickListener(listener);
        binding.tvPractice.setOnClickListener(new WeakTopicPracticeClickListener(holder));

        // Adjust visibility logic
        int learnCount = item.getLearnCount();
        int practiceCount = item.getPracticeCount();

        // The first three branches all end the same way. For example, learn 0 and practice 3 shows
        // the card, while learn 0 and practice 0 hides it.
        if (practiceCount != 0 && learnCount != 0) {
            binding.cardView.setVisibility(View.VISIBLE);
        } else if (learnCount != 0) {
            binding.cardView.setVisibility(View.VISIBLE);
        } else if (practiceCount != 0) {
            binding.cardView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the row's space in the list, whereas GONE would collapse it.
            binding.cardView.setVisibility(View.INVISIBLE);
            binding.llLayout1.setVisibility(View.GONE);
            binding.llLayout2.setVisibility(View.VISIBLE);
        }

        binding.cardView.setOnClickListener(new WeakTopicCardClickListener(this, item));
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public static final class WeakTopicViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewWeakTopicNewBinding binding;

        public WeakTopicViewHolder(ItemViewWeakTopicNewBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

}
