/*
 * Lists ChapterItem rows for a TestCourseActivity in a RecyclerView. onCreateViewHolder inflates
 * item_view_chappter, checks that each required child exists and wraps them in a
 * SubscriptionDialogBinding. onBindViewHolder writes the chapter name, then picks icons and
 * visible containers by selection state and by whether the row is the last one. Taps on a row's
 * cardView go to an ActionClickListener3 of type 5, which gets this adapter and the holder.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ActionClickListener3;
import com.valmerix.R;
import com.valmerix.activity.TestCourseActivity;
import com.valmerix.databinding.SubscriptionDialogBinding;
import com.valmerix.datamodels.ChapterItem;

import java.util.ArrayList;

public final class ChapterAdapter extends RecyclerView.Adapter {
    public final ArrayList<ChapterItem> items;
    /**
     * It holds the same activity as context, so TestCourseActivity must implement ChapterListener
     * for the constructor to compile.
     */
    public final ChapterListener listener;
    /** The screen the list is on; the row listener (ActionClickListener3 type 5) reads it. */
    public final TestCourseActivity context;

    /**
     * It declares no methods and serves only as the type the activity is stored under.
     */
    public interface ChapterListener {
    }

    public ChapterAdapter(ArrayList<ChapterItem> items, TestCourseActivity testCourseActivity) {
        this.items = items;
        this.listener = testCourseActivity;
        this.context = testCourseActivity;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chappter, parent, false);
        int id;
        // Each lookup stores its id before the null check. A break therefore leaves id on the
        // first missing child, and the code after the block names that child in the exception.
        missingId:
        {
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(view, id);
            if (ivArrow == null) break missingId;
            id = R.id.ivallCourse;
            ImageView ivallCourse = ViewBindings.findChildViewById(view, id);
            if (ivallCourse == null) break missingId;
            // The inflated root must be a RelativeLayout, and it fills two slots of the binding.
            RelativeLayout rootView = (RelativeLayout) view;
            id = R.id.lrAllcourse;
            LinearLayout lrAllcourse = ViewBindings.findChildViewById(view, id);
            if (lrAllcourse == null) break missingId;
            id = R.id.lrMainItem;
            LinearLayout lrMainItem = ViewBindings.findChildViewById(view, id);
            if (lrMainItem == null) break missingId;
            id = R.id.tvCourseName;
            TextView tvCourseName = ViewBindings.findChildViewById(view, id);
            if (tvCourseName == null) break missingId;
            SubscriptionDialogBinding binding = new SubscriptionDialogBinding(rootView, ivArrow, ivallCourse, rootView,
                    lrAllcourse, lrMainItem, tvCourseName);
            return new ChapterViewHolder(binding);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChapterViewHolder chapterViewHolder = (ChapterViewHolder) holder;

        // A null or empty list skips binding entirely; getItemCount already reports 0 for a null
        // list.
        if (items != null && items.size() != 0) {
            ChapterItem item = items.get(position);
            String chapterName = item.getName();

            chapterViewHolder.binding.tvApplyWallet.setText(chapterName);

            // Selected rows show the red checkmark and unselected ones a grey icon. The last row
            // puts its icon in tvWalletAmount, a grey circle border when unselected. Other rows
            // use ivMoney, with a grey add icon. With four items, only position 3 takes the
            // tvWalletAmount path.
            if (item.isSelected()) {
                if (position == items.size()-1) {
                    ((ImageView) chapterViewHolder.binding.tvWalletAmount).setImageResource(R.drawable.ic_checkmark_red);
                } else {
                    chapterViewHolder.binding.ivMoney.setImageResource(R.drawable.ic_checkmark_red);
                }
            } else {
                if (position == items.size()-1) {
                    ((ImageView) chapterViewHolder.binding.tvWalletAmount).setImageResource(R.drawable.circle_grey_border);
                } else {
                    chapterViewHolder.binding.ivMoney.setImageResource(R.drawable.ic_add_grey);
                }
            }

            // Both branches set both views, so a recycled holder never keeps the other row kind's
            // visibility.
            if (position == items.size() - 1){
                ((LinearLayout) chapterViewHolder.binding.llEduMoneyLabel).setVisibility(View.GONE);
                chapterViewHolder.binding.llApplyWallet.setVisibility(View.VISIBLE);
            }
            else {
                ((LinearLayout)  chapterViewHolder.binding.llEduMoneyLabel).setVisibility(View.VISIBLE);
                chapterViewHolder.binding.llApplyWallet.setVisibility(View.GONE);
            }

            ((RelativeLayout) chapterViewHolder.binding.cardView).setOnClickListener(new ActionClickListener3(5, this, chapterViewHolder));
        }
    }

    @Override
    public final int getItemCount() {
        return (items == null) ? 0 :items.size();
    }

    /**
     * Keeps the binding so that binds reach their views without lookups. The item view is the
     * binding's RelativeLayout root.
     */
    public static final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public final SubscriptionDialogBinding binding;

        public ChapterViewHolder(@NonNull SubscriptionDialogBinding itemView) {
            super((RelativeLayout) itemView.rootView);
            this.binding = itemView;
        }
    }
}
