/*
 * Forwards a click on any view to the adapter's itemClickListener, passing the position fixed at
 * construction.
 */
package com.valmerix.adapter

import android.view.View

class ItemClickListener2(
    val adapter: CurrencyOptionAdapter,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.itemClickListener.onItemClick(position, view)
    }
}
