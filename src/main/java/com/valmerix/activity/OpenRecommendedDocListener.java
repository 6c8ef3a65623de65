/*
 * When the marked-questions placeholder action is tapped, opens RecommendedDocActivity with the
 * boolean extra "attempted" set to true, started from the activity that the given resolver holds.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public final class OpenRecommendedDocListener implements View.OnClickListener {
    public final MarkedForReviewResponseResolver resolver;

    public OpenRecommendedDocListener(MarkedForReviewResponseResolver r) {
        this.resolver = r;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle;
        bundle = new Bundle();
        bundle.putBoolean("attempted", true);
        Intent intent = new Intent(resolver.outerActivity, RecommendedDocActivity.class);
        intent.putExtras(bundle);
        resolver.outerActivity.startActivity(intent);
    }
}
