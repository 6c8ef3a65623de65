/*
 * Item click callback for LearnFragmentNew, switched by type. Type 0 opens the tapped course from
 * myCourses, looked up by the key at the same position in myCourseKeys. Any other type handles the
 * get-started checklist. Items whose URL contains a fixed host substring are opened, marked
 * clicked, moved to second-to-last place and saved as JSON under get_started_block. Types 7 and 8
 * are ignored, and every remaining type opens a checklist popup.
 */
package com.valmerix.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.LearnBlockResponse;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class LearnItemClickListener implements ViewCallback {
    public final LearnFragmentNew fragment;
    public final int type;

    @Override
    public final void onItemAction(int position, View view) {
        switch (this.type) {
            case 0:
                if (position > -1) {
                    LinkedHashMap<String, Course> myCourses = this.fragment.myCourses;
                    // The position is bounded by myCourses' size but used to index myCourseKeys,
                    // so the two must stay the same length and in matching order.
                    if (position < myCourses.size()) {
                        Course course = myCourses.get(this.fragment.myCourseKeys.get(position));
                        Bundle bundle = new Bundle();
                        bundle.putString("Clicked_Index", String.valueOf(position));
                        this.fragment.analytics.logEvent("Learn_Screen_MyCourse_Click", bundle);
                        CourseNavigator.openCourse(this.fragment.getActivity(), course.getLink());
                    }
                }
                return;
            default:
                // Taps are ignored once the fragment is detached, since the code below uses its
                // activity and adapter.
                if (!this.fragment.isAdded()) {
                    return;
                }

                if (position == -1) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("catName", this.fragment.categoryName);
                this.fragment.analytics.logEvent("LearnScr_getStarted_click", bundle);
                fragment.checklistItems.get(position).getType().intValue();
                // The isEmpty check guards the contains call, so items without a URL fall through
                // to the type checks.
                if (!TextUtils.isEmpty(fragment.checklistItems.get(position).getUrl()) && fragment.checklistItems.get(position).getUrl().contains("studyportal.example")) {
                    fragment.checklistItems.get(position).markClicked();
                    Uri parse = Uri.parse(fragment.checklistItems.get(position).getUrl());
                    CommonUtil.Companion.openUrl(parse, this.fragment.getActivity(), "Learn");
                    new LearnBlockResponse.ActivationItem();
                    LearnBlockResponse.ActivationItem item = fragment.checklistItems.get(position);
                    // The item is reinserted at size-1 of the shortened list, which is second to
                    // last; example: with items a,b,c,d,e and position 1, removal leaves a,c,d,e
                    // and b goes to index 3, giving a,c,d,b,e; Math.max keeps the index at 0 when
                    // this was the only item.
                    fragment.checklistItems.remove(position);
                    ArrayList<LearnBlockResponse.ActivationItem> checklist = fragment.checklistItems;
                    int addIndex = Math.max(0, checklist.size() - 1);
                    checklist.add(addIndex, item);
                    fragment.activationAdapter.refresh();

                    // The whole reordered list, with the clicked mark, is serialized with Gson and
                    // passed to saveListData under get_started_block.
                    Gson gson = new Gson();
                    String json = gson.toJson(fragment.checklistItems);
                    this.fragment.saveListData("get_started_block", json);
                    bundle = new Bundle();
                    bundle.putString("type", "UrlLink");
                    this.fragment.analytics.logEvent("LearnScr_getStarted_CatSpefc_doc_click", null);
                    return;
                }

                // Types 7 and 8 get no popup; any other type goes to showChecklistPopup with its
                // position.
                if (fragment.checklistItems.get(position).getType() == 7 || fragment.checklistItems.get(position).getType() == 8) {
                    return;
                }

                this.fragment.showChecklistPopup(fragment.checklistItems.get(position).getType(), position);
        }
    }

    public LearnItemClickListener(LearnFragmentNew fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
