package com.valmerix.callback;

/** A category (or sub-category) picked in a list: its position, id and name. */
public interface CategoryClickCallback {
    void onCategorySelected(int position, String categoryId, String categoryName);
}
