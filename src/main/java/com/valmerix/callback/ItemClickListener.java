package com.valmerix.callback;

import android.view.View;

/** An item of a list was tapped: its position and view. */
public interface ItemClickListener {
    void onItemClick(int position, View view);
}
