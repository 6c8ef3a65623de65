/*
 * Toggles one category in or out of LeaveCategoryActivity's selectedCategories when its row is
 * tapped, keeping the checkbox and border drawable in step. What is stored is the valueMap entry
 * for categoryId, not the id itself. Afterwards the proceed button is hidden when nothing is
 * selected. In remove mode its label reads next_step when every category in the adapter is
 * selected, and proceed otherwise.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmerix.R;

/**
 * Click listener for category selection / deselection in {@link LeaveCategoryActivity}.
 */
public final class CategorySelectClickListener implements View.OnClickListener {
    public final LeaveCategoryActivity.CategoryAdapter categoryHolder;
    public final String categoryId;
    public final LeaveCategoryActivity.CategoryAdapter.CategoryViewHolder viewHolder;

    public CategorySelectClickListener(LeaveCategoryActivity.CategoryAdapter categoryHolder, String categoryId, LeaveCategoryActivity.CategoryAdapter.CategoryViewHolder viewHolder) {
        this.categoryHolder = categoryHolder;
        this.categoryId = categoryId;
        this.viewHolder = viewHolder;
    }

    @Override
  public void onClick(View v) {
    LeaveCategoryActivity.CategoryAdapter categoryHolder = this.categoryHolder;
    // Membership is tested on the mapped value, so two ids that map to the same value toggle
    // together.
    String valueOf = categoryHolder.activity.valueMap.get(categoryId);
    if (categoryHolder.activity.selectedCategories.contains(valueOf)) {
      categoryHolder.activity.selectedCategories.remove(valueOf);
      viewHolder.checkBox.setChecked(false);
      viewHolder.parentLayout.setBackground(ContextCompat.getDrawable(categoryHolder.activity, R.drawable.gray_light_border_with_white_and_black_only));
    } else {
      categoryHolder.activity.selectedCategories.add(valueOf);
      viewHolder.checkBox.setChecked(true);
      viewHolder.parentLayout.setBackground(ContextCompat.getDrawable(categoryHolder.activity, R.drawable.red_border_with_white_and_black_only));
    }
    if(categoryHolder.activity.selectedCategories.size()==0){
      ((TextView) categoryHolder.activity.binding.proceedButton).setVisibility(View.GONE);
    } else {
      ((TextView) categoryHolder.activity.binding.proceedButton).setVisibility(View.VISIBLE);
      if(categoryHolder.activity.isRemoveMode) {
        // Only the counts are compared: 3 selected of 3 listed shows next_step, and 2 of 3 shows
        // proceed.
        if(categoryHolder.activity.selectedCategories.size()==categoryHolder.categories.size()) ((TextView) categoryHolder.activity.binding.proceedButton).setText(R.string.next_step);
        else ((TextView) categoryHolder.activity.binding.proceedButton).setText(R.string.proceed);
      }
    }

  }
}
