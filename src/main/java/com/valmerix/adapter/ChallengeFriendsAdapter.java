package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.datamodels.TopScorer;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/**
 * Rows of the friends that can be challenged on one quiz (name and picture). The list is the
 * screen's own instance, refilled in place before notifyDataSetChanged.
 */
public final class ChallengeFriendsAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<TopScorer> friends;
    /** The quiz the friends are listed for. */
    public final String quizId;

    public ChallengeFriendsAdapter(Context context, ArrayList<TopScorer> friends, String quizId) {
        this.context = context;
        this.friends = friends;
        this.quizId = quizId;
    }

    @Override
    public int getCount() {
        return friends.size();
    }

    @Override
    public TopScorer getItem(int position) {
        return friends.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_view_people, parent, false);
        TopScorer friend = friends.get(position);
        ((TextView) view.findViewById(R.id.tvUserName)).setText(friend.getUserName());
        CommonUtil.loadImage(context, (ImageView) view.findViewById(R.id.ivUserImage), friend.getUserImage(), friend.getUserImage(), "u", true);
        return view;
    }
}
