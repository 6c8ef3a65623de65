/*
 * Opens a study item when it is clicked, after logging an event whose name depends on whether the
 * adapter shows search results. Folders, type "f", open through FileOpenUtil with their id and
 * folder data. Other items whose item type is 1 start an activity with the id and type as extras.
 * Every remaining item opens as a course with its course id, its title and "-1".
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.datamodels.Content;
import com.valmerix.utilsk.FileOpenUtil;
import com.valmerix.util.CourseNavigator;

public final class ChildStudyClickListener implements View.OnClickListener {

    public final ChildStudyAdapter adapter;

    public final Content content;

    public ChildStudyClickListener(ChildStudyAdapter childStudyAdapter, Content content) {
        this.adapter = childStudyAdapter;
        this.content = content;
    }

    @Override
    public final void onClick(View v) {
        ChildStudyAdapter adapter = this.adapter;
        Content content = this.content;
        if(adapter.isSearchResult) {
            adapter.analytics.logEvent("StudyScr_search_result_click", null);
        } else {
            adapter.analytics.logEvent("StudyScr_content_click", null);
        }
        // The null check comes first, and the match with "f" is case-sensitive, unlike the "t"/"p"
        // test below.
        if((content.getType() != null) && (content.getType().equals("f"))) {
            String folderId = String.valueOf(content.getId());
            String folderName = content.getTitle();
            String extension = content.getType();
            FileOpenUtil.openFolder(adapter.context, folderId, content.getFolderData());
        } else {
            if(content.getItemType() == 1) {
                Bundle bundle = new Bundle();
                // The extras carry the id under "conId" and the type under "contentType".
                bundle.putLong("conId", content.getId());
                bundle.putString("contentType", content.getType());

                Intent intent;
                // A null type opens the content display screen. Types "t" and "p", in any case,
                // open the document viewer.
                if(("t".equalsIgnoreCase(content.getType())) || ("p".equalsIgnoreCase(content.getType()))) {
                    intent = new Intent(adapter.context, DocViewerActivity.class);
                } else {
                    intent = new Intent(adapter.context, ContentDisplayActivity.class);
                }
                intent.putExtras(bundle);
                adapter.context.startActivity(intent);
            } else {
                String cId = String.valueOf(content.getCourseId());
                String cNm = content.getTitle();
                String fwExt = "-1";
                CourseNavigator.openCourse(adapter.context, cId, cNm, fwExt);
            }
        }
    }
}
