/*
 * Backs an AdapterView list of the user's uploads. getView reuses convertView when one is given,
 * fills the title and type from the Content at that position, and sets a click that opens
 * ContentPageActivity. The extras carry the content id, its type and the source string as
 * click_src. The open is then reported through CommonUtil.logContentOpen with the same source and
 * type. getItemId returns the content id, so item ids follow the data rather than the position.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.activity.ContentPageActivity;
import com.valmerix.datamodels.Content;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/**
 * Rows of the user's uploaded documents and videos (title and type); a tap opens the content page,
 * with the screen's name as the click source.
 */
public final class UploadsAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Content> contents;
    public final String source;

    public UploadsAdapter(Context context, ArrayList<Content> contents, String source) {
        this.context = context;
        this.contents = contents;
        this.source = source;
    }

    @Override
    public int getCount() {
        return contents.size();
    }

    @Override
    public Content getItem(int position) {
        return contents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return contents.get(position).getConId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old texts and listener until they are overwritten, so both
        // texts and the click are set on every call.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_content, parent, false);
        // The anonymous listener captures this position's content, so a tap opens the item the row
        // was last bound to.
        final Content content = contents.get(position);
        ((TextView) view.findViewById(R.id.tvContentTitle)).setText(content.getTitle());
        ((TextView) view.findViewById(R.id.tvContentType)).setText(content.getType());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                extras.putLong("conId", content.getConId());
                extras.putString("contentType", content.getType());
                extras.putString("click_src", source);
                context.startActivity(new Intent(context, ContentPageActivity.class).putExtras(extras));
                // Logging runs after startActivity, so it is reached only when starting the screen
                // did not throw.
                CommonUtil.logContentOpen(context, source, content.getType());
            }
        });
        return view;
    }
}
