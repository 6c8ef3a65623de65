/*
 * Forwards a row click to the owning CountryAdapter's changeFragment.onItemAction, passing what
 * the holder's i() returns and the clicked view.
 */
package com.valmerix.adapter;

import android.view.View;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final CountryAdapter owner;
    public final CountryAdapter.CourseViewHolder viewHolder;

    public AdapterItemClickListener(CountryAdapter owner, CountryAdapter.CourseViewHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        owner.changeFragment.onItemAction(viewHolder.i(), v);
    }
}
