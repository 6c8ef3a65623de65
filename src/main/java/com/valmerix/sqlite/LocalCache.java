package com.valmerix.sqlite;

import android.content.Context;

/**
 * Caches a JSON list under a name for offline use; the same store as {@link SqliteStore}.
 */
public final class LocalCache {

    private LocalCache() {
    }

    public static void save(Context context, String listName, String listData) {
        SqliteStore.save(context, listName, listData);
    }
}
