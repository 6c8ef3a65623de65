/*
 * Holds one process-wide list of strings, which is emptied only when clearOnReset receives version
 * zero.
 */
package com.valmerix.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class StringCacheHolder {

    public static final ArrayList<String> cache = new ArrayList<>();

    public static void clearOnReset(int version) {
        if ( 0 == version) {
            StringCacheHolder.cache.clear();
        }
    }

}
