/*
 * Handles a tap in the Learn tab's activation video dialog. It closes the dialog, opens the chosen
 * content, logs the open and marks the watch-video activation step done. index picks the item from
 * contents, while position, fixed at construction, picks the checklist entry that is then moved.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.ContentPageActivity;
import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.LearnBlockResponse;
import com.valmerix.util.CommonUtil;
import com.valmerix.utilsk.FileOpenUtil;

import java.util.ArrayList;

public final class LearnVideoClickListener implements ViewCallback {

    public final ArrayList<Content> contents;
    public final LearnFragmentNew fragment;
    public final int position;

    public LearnVideoClickListener(LearnFragmentNew fragment, ArrayList<Content> items, int position) {
        this.fragment = fragment;
        this.contents = items;
        this.position = position;
    }


    @Override
    public final void onItemAction(final int index, View view) {
        LearnFragmentNew learnFragment = this.fragment;
        Bundle bundle;

        // Nothing happens if the fragment is detached, since the dialog, activity and preferences
        // used below all come from it.
        if (learnFragment.isAdded()) {
            learnFragment.dialog.dismiss();
            final Content content = this.contents.get(index);
            // Type "f" opens as a file, using its content and course ids; every other type goes to
            // ContentPageActivity with the content id, type and click-source extras.
            if (content.getType().equals("f")) {
                FileOpenUtil.openFile(learnFragment.getActivity(), String.valueOf(content.getConId()), String.valueOf(content.getCourseId()));
            } else {
                Intent intent = new Intent(learnFragment.getActivity(), ContentPageActivity.class);
                bundle = new Bundle();
                bundle.putLong("conId", content.getConId());
                bundle.putString("contentType", content.getType());
                bundle.putString("click_src", "Learn Tab Activation Video");
                bundle.putString("click_src_name", "Learn Tab");
                intent.putExtras(bundle);
                learnFragment.startActivity(intent);
            }
            CommonUtil.Companion.logContentOpen(learnFragment.getActivity(), "Learn Tab Activation Video", content.getType());
            LearnFragmentNew owner = this.fragment;
            // The done flag is set both in memory and in preferences, and apply writes it
            // asynchronously.
            owner.expandedSections.put("user_activation_watch_video", true);
            owner.prefs.edit().putBoolean("user_activation_watch_video", true).apply();

            // Move the watched item to the second-to-last place of the checklist.
            LearnBlockResponse.ActivationItem item = new LearnBlockResponse.ActivationItem();
            // Example: with checklist [A, B, C, D] and position 1, B is removed, leaving three
            // items, and is reinserted at index 2, giving [A, C, B, D]. With a single item it
            // returns to index 0.
            item = owner.checklistItems.get(this.position);
            owner.checklistItems.remove(this.position);
            owner.checklistItems.add(Math.max(0, owner.checklistItems.size() - 1), item);
        }
    }
}
