/*
 * Undoes a user's upvote on a feed answer. It lowers the stored count when that count is positive
 * and restyles the upvote label to its unvoted look. It then clears the answer's upvoted flag,
 * redraws the row with the answer as the change payload, and finally removes the upvote through
 * CommonUtil.
 */
package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.datamodels.FeedItem2;
import com.valmerix.util.CommonUtil;

public final class UpvoteClickListener implements View.OnClickListener {
    public final FeedFragment adapter;
    public final FeedItem2 answer;
    public final FeedFragment.FeedViewHolder holder;

    public UpvoteClickListener(FeedFragment adapter, FeedItem2 answer, FeedFragment.FeedViewHolder holder) {
        this.adapter = adapter;
        this.answer = answer;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A count of "3" becomes 2, and the label shows the upvoted text with "(2)". A count of
        // "1" becomes 0, and the label falls back to the plain upvote text. An empty or "0" count
        // skips this block, but the restyle below still runs. A non-numeric count makes parseInt
        // throw.
        if (!TextUtils.isEmpty(answer.getUpvoteCount()) && Integer.parseInt(answer.getUpvoteCount()) > 0) {
            int upVote = Integer.parseInt(answer.getUpvoteCount());
            upVote = upVote - 1;
            answer.setUpvoteCount(String.valueOf(upVote));
            if (upVote != 0)
                holder.binding.upvoteText.setText(String.format("%s (%s)", adapter.activity.getString(R.string.upvoted), upVote));
            else
                holder.binding.upvoteText.setText(adapter.activity.getString(R.string.upvote));
        }
        holder.binding.upvoteText.setTypeface(adapter.typeface);
        holder.binding.upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_black, 0, 0, 0);
        holder.binding.upvoteText.setTextColor(ContextCompat.getColor(adapter.activity, R.color.almost_black));
        answer.setUpvoted(false);
        // The row is redrawn at the index that holder.i() returns.
        adapter.notifyItemChanged(holder.i(), answer);
        CommonUtil.Companion.removeUpvote(adapter.activity, answer.getId());
    }
}
