package com.valmerix.listener;

import android.view.View;

/** An item of a list was tapped: its view and position. */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
