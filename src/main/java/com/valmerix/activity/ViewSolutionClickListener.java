/*
 * Handles the view-solution button in the "question already exists" dialog. It closes the dialog,
 * then opens the link found in the HTML message through the activity stored on the resolver.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.util.CommonUtil;

public final class ViewSolutionClickListener implements View.OnClickListener {
    /**
     * SaveForumPostResolver passes the full HTML message here, not a bare URL.
     */
    public final String $solutionUrl;
    public final SaveForumPostResolver resolver;

    @Override
    public final void onClick(View view) {
        // Dismissed first so the dialog is closed before the link opens.
        resolver.forumActivity.dialog.dismiss();
        CommonUtil.Companion.openLinkFromHtml(resolver.forumActivity.activity, $solutionUrl);
    }

    public ViewSolutionClickListener(SaveForumPostResolver resolver, String solutionUrl) {
        this.resolver = resolver;
        this.$solutionUrl = solutionUrl;
    }

}
