/*
 * RecyclerView adapter that shows a list of Category items as clickable name rows, each with an
 * optional picture loaded through Picasso. The layout of every row depends on selectedPosition:
 * while it is -1 rows stretch to full width with room for two lines, and once a position is set
 * they shrink to compact chips. centerText switches between a left-aligned row with its picture
 * and a centred row with the picture hidden. Clicks are handed to CategoryClickListener along with
 * the row's category and position, and picture-load failures are reported to Firebase Analytics.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.CategoryClickCallback;
import com.valmerix.datamodels.Category;
import com.valmerix.util.ViewUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final ArrayList<Category> categories;
    public final Context context;
    public final CategoryClickCallback clickListener;
    public final FirebaseAnalytics analytics;
    /**
     * -1 means nothing is selected; any other value both picks the compact layout for every row
     * and marks the matching row as selected.
     */
    public int selectedPosition;
    public boolean centerText = true;

    public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout container;
        public final ImageView imageView;
        public final TextView nameView;

        public SubCategoryViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.tvSubCategoryName);
            this.container = (LinearLayout) view.findViewById(R.id.llSubCategoryName);
            this.imageView = (ImageView) view.findViewById(R.id.tvSubCategoryImage);
        }
    }

    public CategoryAdapter(ArrayList<Category> arrayList, Context context, CategoryClickCallback categoryClickCallback) {
        this.categories = arrayList;
        // Starts with no selection, so the first bind uses the wide two-line layout.
        this.selectedPosition = -1;
        this.clickListener = categoryClickCallback;
        this.context = context;
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList<Category> arrayList = this.categories;
        // A null list is treated as empty instead of failing.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Bundle bundle;
        SubCategoryViewHolder subCategoryViewHolder = (SubCategoryViewHolder) holder;
        Category category = this.categories.get(position);
        String name = category.getName();
        TextView nameView = subCategoryViewHolder.nameView;
        nameView.setText(name);
        int selectedIndex = this.selectedPosition;
        View container = subCategoryViewHolder.container;
        // The check uses the shared selection, not this row, so all rows switch layout together
        // when a selection is made.
        if (selectedIndex == -1) {
            // Full width, at least two lines and a 220 dp minimum width for the unselected list.
            container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            nameView.setMinLines(2);
            nameView.setMinWidth(ViewUtils.convertDpToPx(220, this.context));
        } else {
            // Width wraps the text with a 75 dp minimum and one line, so selected-state rows sit
            // side by side.
            container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            nameView.setMinWidth(ViewUtils.dpToPx(75));
            nameView.setMinLines(1);
        }
        FirebaseAnalytics analytics = this.analytics;
        ImageView imageView = subCategoryViewHolder.imageView;
        // Empty or null URLs are skipped, so the view keeps whatever it showed before in that
        // case.
        if (category.getImageUrl() != null && !TextUtils.isEmpty(category.getImageUrl())) {
            try {
                com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(category.getImageUrl());
                request.fit();
                // No callback is passed, so only exceptions thrown while the request is built or
                // started reach the catch below; later load failures are not reported.
                request.into(imageView, null);
            } catch (Exception e) {
                // The failing URL and a screen tag are logged as an img_err event, and binding
                // continues.
                bundle = new Bundle();
                bundle.putString("img_", category.getImageUrl());
                bundle.putString("screen", "subcatadapter");
                analytics.logEvent("img_err", bundle);
            }
        }
        // The icon goes into the same ImageView after the image, so when both URLs are set the
        // icon request is the one issued last.
        if (category.getIconUrl() != null && !TextUtils.isEmpty(category.getIconUrl())) {
            try {
                com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(category.getIconUrl());
                request.fit();
                request.into(imageView, null);
            } catch (Exception e) {
                bundle = new Bundle();
                bundle.putString("img_", category.getImageUrl());
                bundle.putString("screen", "subcatadapter");
                analytics.logEvent("img_err", bundle);
            }
        }
        // When centerText is true, Gravity.CENTER_VERTICAL | Gravity.LEFT is used and the image is
        // shown. Otherwise Gravity.CENTER centres the text and the image is GONE.
        if (this.centerText) {
            nameView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            imageView.setVisibility(View.VISIBLE);
        } else {
            nameView.setGravity(Gravity.CENTER);
            imageView.setVisibility(View.GONE);
        }
        // A new listener is made on each bind so that it carries this row's current category and
        // position.
        nameView.setOnClickListener(new CategoryClickListener(this, category, position));
        // Selected state is set on every bind, so a recycled view never keeps the highlight of an
        // earlier row.
        nameView.setSelected(position == this.selectedPosition);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new SubCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_sub_category, parent, false));
    }
}
