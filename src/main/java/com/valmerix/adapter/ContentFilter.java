/*
 * Filters a ContentListAdapter's list by a short code: test items (type 2) by their submitted
 * flag, all other items by their view status. Results are written straight into the adapter's
 * filteredItems, then published by redrawing the list and reporting the new count to its
 * filterListener, if one is set.
 */
package com.valmerix.adapter;

import android.widget.Filter;

import java.util.ArrayList;

import com.valmerix.datamodels.ContentItem;

public final class ContentFilter extends Filter
{
    public final ContentListAdapter adapter;

    public ContentFilter(ContentListAdapter a)
    {
        super();
        adapter = a;
    }

    @Override
    public final android.widget.Filter.FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        if (charString.isEmpty()) {
            this.adapter.filteredItems = this.adapter.items;
        } else {
            ArrayList<ContentItem> arrayList = new ArrayList<>();
            for (ContentItem next : this.adapter.items) {
                // For example, query "1" keeps submitted tests and other items whose view status
                // is "1"; a query that is not a number throws NumberFormatException as soon as a
                // test item is reached.
                if (next.getItemType() == 2) {
                    // tests are matched by their flag written as 0 or 1
                    if ((next.isSubmitted() ? 1 : 0) == Integer.parseInt(charString)) {
                        arrayList.add(next);
                    }
                } else if (next.getViewStatus().equals(charString)) {
                    arrayList.add(next);
                }
            }
            this.adapter.filteredItems = arrayList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = this.adapter.filteredItems;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        this.adapter.filteredItems = (ArrayList) filterResults.values;
        this.adapter.notifyDataSetChanged();
        if (this.adapter.filterListener != null) {
            this.adapter.filterListener.onItemCountChanged(this.adapter.filteredItems.size());
        }
    }

}
