/*
 * Receives the content search response for ClassAttachSearchActivity and updates that host's
 * views. On success it hides the no-internet block and hands the list to
 * ShowContentResultsRunnable after one second. On error it stops the refresh and spinner, then
 * shows either the no-internet block or the error message.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.databinding.EmptyStateBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

final public class ContentSearchCallback extends ResponseResolver<ArrayList<Content>> {
    /**
     * Host whose public binding, query and classId are read here and by
     * ShowContentResultsRunnable.
     */
    final public ClassAttachSearchActivity host;

    @Override
    public final void onError(APIError error) {
        ((SwipeRefreshLayout) this.host.binding.cardView).setRefreshing(false);
        ((EmptyStateBinding) this.host.binding.imageView).mainWheel.stopSpinning();
        ((EmptyStateBinding) this.host.binding.imageView).mainWheel.setVisibility(View.GONE);
        // Network errors show the no-internet block. Any other error puts its message into the
        // placeholder text and hides that block.
        if (error.isNetworkError()) {
            ((EmptyStateBinding) this.host.binding.imageView).noInternetLayout.setVisibility(View.VISIBLE);
        } else {
            ((EmptyStateBinding) this.host.binding.imageView).noInternetText.setText(error.getErrorMessage());
            ((EmptyStateBinding) this.host.binding.imageView).noInternetLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(ArrayList<Content> response) {
        ((EmptyStateBinding) this.host.binding.imageView).noInternetLayout.setVisibility(View.GONE);
        // The spinner keeps turning during the 1000 ms delay; the runnable stops it when it runs.
        new Handler().postDelayed(new ShowContentResultsRunnable(this, response), 1000L);

    }

    /**
     * In the shown caller, host and activity are the same object. The Search_Content tag and the
     * params string go to the base resolver.
     */
    public ContentSearchCallback(ClassAttachSearchActivity host, Activity activity,String params) {
        super(activity,"Search_Content",params);
        this.host = host;
    }
}
