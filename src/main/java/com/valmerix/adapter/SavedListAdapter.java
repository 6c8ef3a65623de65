/*
 * Backs a list widget with SavedList entries, one padded TextView per row, and sends each tap to a
 * screen picked by the entry's save-list type. A row is reused through convertView only when it is
 * already a TextView. The empty check runs only in notifyDataSetChanged, so callers that remove
 * items must call it for listener to hear of an empty list.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valmerix.activity.ContentPageActivity;
import com.valmerix.datamodels.SavedList;
import com.valmerix.util.CourseNavigator;

import java.util.ArrayList;

/**
 * The rows of SavedListActivity: saved contents (type 1), courses (2) and tests (3), each showing
 * its title; a tap opens the item (a content's page, the course, the test). listener hears when
 * the list has become empty.
 */
public final class SavedListAdapter extends BaseAdapter {

    /** Told when the shown list has no rows left. */
    public interface EmptyListListener {
        void onListEmpty();
    }

    public final Activity activity;
    public final ArrayList<SavedList> items;
    public final EmptyListListener listener;

    public SavedListAdapter(Activity activity, ArrayList<SavedList> items, EmptyListListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item gets a new id when rows above it are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; otherwise a new row is made and
        // padded by 12dp, e.g. 24 px at density 2.0.
        TextView row = convertView instanceof TextView ? (TextView) convertView : null;
        if (row == null) {
            row = new TextView(parent.getContext());
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
            row.setPadding(pad, pad, pad, pad);
        }
        SavedList item = items.get(position);
        row.setText(item.getTitle());
        // Set on every bind, replacing the listener of a reused row, so a tap opens the item the
        // row shows now.
        row.setOnClickListener(v -> open(item));
        return row;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Runs after the base notification, so observers are told of the change before the empty
        // callback; a null listener only skips the call.
        if (items.isEmpty() && listener != null) {
            listener.onListEmpty();
        }
    }

    private void open(SavedList item) {
        switch (item.getSaveListType()) {
            case 2:
                CourseNavigator.openCourse(activity, item.getCourseId());
                break;
            case 3:
                // A test is opened with its content id as a string, an empty second argument and
                // its course id.
                CourseNavigator.openTest(activity, String.valueOf(item.getContentId()), "", item.getCourseId());
                break;
            // Type 1 and any other value land here and open ContentPageActivity with the content
            // id, the content type and "Saved List" as the click source.
            default:
                Bundle bundle = new Bundle();
                bundle.putLong("conId", item.getContentId());
                bundle.putString("contentType", item.getContentType());
                bundle.putString("click_src", "Saved List");
                Intent intent = new Intent(activity, ContentPageActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                break;
        }
    }
}
