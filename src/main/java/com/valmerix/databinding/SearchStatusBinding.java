package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The status block of the search results screen (include statusLayout of fragment_search_result.xml):
 * its spinner, the empty, retry and message containers and the message text. Views the layout
 * lacks stay null.
 */
public final class SearchStatusBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    public final View progressWheel;
    public final View emptyContainer;
    public final View retryContainer;
    public final View messageContainer;
    public final TextView tvMessage;

    public SearchStatusBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.progressWheel = ViewBindings.findChildViewById(rootView, R.id.progress_wheel);
        this.emptyContainer = ViewBindings.findChildViewById(rootView, R.id.emptyContainer);
        this.retryContainer = ViewBindings.findChildViewById(rootView, R.id.retryContainer);
        this.messageContainer = ViewBindings.findChildViewById(rootView, R.id.messageContainer);
        this.tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchStatusBinding bind(@NonNull View rootView) {
        return new SearchStatusBinding(rootView);
    }
}
