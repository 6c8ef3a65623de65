package com.valmerix.callback;

/** An item of a list was tapped. */
public interface ItemClickCallback {
    void onItemClick(int position, android.view.View view);
}
