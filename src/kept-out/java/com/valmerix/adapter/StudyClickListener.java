/*
 * Opens StudyActivity when clicked, using the context of the ContentAdapter3 instance it holds.
 * The intent carries no extras, so the activity gets no item data.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.StudyActivity;

public final class StudyClickListener implements View.OnClickListener {
    public final ContentAdapter3 adapter;

    public StudyClickListener(final ContentAdapter3 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View v) {
        Intent intent = new Intent(adapter.context, StudyActivity.class);
        this.adapter.context.startActivity(intent);
    }
}
