package com.valmerix.callback;

/** Told by a filtered content list how many items it now shows. */
public interface ContentStateListener {
    default void onItemCountChanged(int count) {
        updateEmptyState(count);
    }

    /** The empty state for the shown count (the name the sub-course tests tab uses). */
    default void updateEmptyState(int count) {
    }

    /** The list shows nothing (status 0) or something again (any other status). */
    default void showEmptyState(int status) {
    }
}
