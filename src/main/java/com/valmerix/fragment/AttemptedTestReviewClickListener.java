/*
 * Click handler that opens RecommendedDocActivity from AttemptedTestFragment, passing the boolean
 * extra attempted as true.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.RecommendedDocActivity;

public final class AttemptedTestReviewClickListener implements View.OnClickListener {
    public final AttemptedTestFragment fragment;
    public AttemptedTestReviewClickListener(AttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("attempted", true);
        AttemptedTestFragment fragment;
        // The intent is built from the fragment's context field rather than getActivity(). The
        // launch still goes through the fragment's startActivity, which needs the fragment to be
        // attached.
        Intent intent = new Intent((fragment=this.fragment).context, RecommendedDocActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
