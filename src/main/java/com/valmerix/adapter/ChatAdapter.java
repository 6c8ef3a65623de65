/*
 * Shows chat messages in a RecyclerView, where a null entry in the list becomes a progress row and
 * any other entry becomes a message bubble. Scrolling near the end of the list calls
 * loadMoreListener and raises isLoadingMore, which blocks further requests until something sets it
 * back to false. Binding reads the signed-in user from shared preferences to choose alignment and
 * colours, reformats the send time, and shows a date header when the next message falls on another
 * calendar day.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.ChatMessage;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateTimeUtilsKt;
import com.valmerix.util.NpaLinearLayoutManager;
import com.valmerix.util.UserCacheManager$userData$1;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Guards against repeated page requests; this class only ever sets it to true.
     */
    public boolean isLoadingMore;
    public final ArrayList<ChatMessage> messages;
    public com.valmerix.callback.ActionCallback loadMoreListener;
    /**
     * Despite its name, this holds the layout manager's total item count, refreshed on every
     * scroll event.
     */
    public int lastVisiblePosition;

    public ChatAdapter(final Context context, ArrayList<ChatMessage> messages, RecyclerView recyclerView) {
        this.context = context;
        this.messages = messages;
        // The scroll listener is only installed for an NpaLinearLayoutManager; with any other
        // layout manager no further pages are ever requested.
        if (recyclerView.getLayoutManager() instanceof NpaLinearLayoutManager) {
            final NpaLinearLayoutManager layoutManager = (NpaLinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    lastVisiblePosition = layoutManager.getItemCount();
                    // Example: with 40 items and last visible position 35, the check is 40 <= 40,
                    // so a page is requested; at position 34 it is 40 <= 39, so nothing happens.
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    // ask for the next page when the list end is within 5 items
                    if (!isLoadingMore && lastVisiblePosition <= (lastPosition + 5)) {
                        if (loadMoreListener != null) {
                            loadMoreListener.onAction();
                        }
                        // Set even when no listener is registered, so a scroll with no listener
                        // still blocks later requests.
                        isLoadingMore = true;
                    }
                }
            });
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Progress rows, which come from null entries, skip everything below and only get an
        // indeterminate bar.
        if(holder instanceof ChatMessageViewHolder) {
            ChatMessage message = messages.get(position);
            String senderId = message.getUserId();
            SharedPreferences sharedPreferences = null;
            if (context != null) {
                // Preferences are read on every bind; when context is null the lookup is skipped
                // and user stays null.
                sharedPreferences = context.getSharedPreferences("com.valmerix.class2user_data", Context.MODE_PRIVATE);
                FirebaseApp.initializeApp(context);
            }
            GsonBuilder builder = new GsonBuilder();
            // A lenient parser accepts slightly malformed stored JSON instead of throwing.
            builder.setLenient();
            Gson gson = builder.create();
            String userJson = sharedPreferences != null ? sharedPreferences.getString("prefs_user_data", "") : null;
            // An empty or missing stored string leaves user null, and the id compared below then
            // becomes "0", so only a message whose user id is "0" counts as the user's own.
            UserProfile user = TextUtils.isEmpty(userJson) ? null
                    : (UserProfile) gson.fromJson(userJson, new UserCacheManager$userData$1().getType());

            // messages sent by the current user are aligned to the end
            if (senderId.equals(String.valueOf(user != null ? user.getUserId() : 0L))) {
                ((ChatMessageViewHolder) holder).llChatItemLayout.setGravity(GravityCompat.END);
                // A fresh MATCH_PARENT params object with a 50-pixel start margin leaves a gap
                // before the user's own bubbles, and the date label gets the same padding at its
                // end. Both branches set gravity, margins, padding and all colours, so a recycled
                // holder never keeps the other sender's styling.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMarginStart(50);
                ((ChatMessageViewHolder) holder).tvDate.setPaddingRelative(0, 0, 50, 0);
                ((ChatMessageViewHolder) holder).llChatItemLayout.setLayoutParams(params);
                ((ChatMessageViewHolder) holder).tvTime.setTextColor(ContextCompat.getColor(context, R.color.pure_black));
                ((ChatMessageViewHolder) holder).tvMessage.setTextColor(ContextCompat.getColor(context, R.color.pure_black));
                ((ChatMessageViewHolder) holder).cvChat.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dialog_white));
            } else {
                ((ChatMessageViewHolder) holder).llChatItemLayout.setGravity(GravityCompat.START);
                // Mirror of the branch above: the gap and the date padding move to the other side,
                // and the bubble uses the blue card with white text.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMarginEnd(50);
                ((ChatMessageViewHolder) holder).tvDate.setPaddingRelative(50, 0, 0, 0);
                ((ChatMessageViewHolder) holder).llChatItemLayout.setLayoutParams(params);
                ((ChatMessageViewHolder) holder).cvChat.setCardBackgroundColor(ContextCompat.getColor(context, R.color.text_Blue));
                ((ChatMessageViewHolder) holder).tvTime.setTextColor(ContextCompat.getColor(context, R.color.white));
                ((ChatMessageViewHolder) holder).tvMessage.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
            // The trailing HTML non-breaking spaces make the text longer than the message alone.
            // The link movement method set below makes links in the rendered HTML clickable.
            Spanned spanned = CommonUtil.Companion.fromHtml(message.getMessage() +
                    " &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;");
            ((ChatMessageViewHolder) holder).tvMessage.setText(spanned);
            ((ChatMessageViewHolder) holder).tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

            String strCreatedDateTime = message.getCreatedDate();
            String strTime = null;
            try {
                // The stored value must match month/day/year with a 12-hour time and AM/PM marker.
                // For example, 02:05:09 PM becomes 02:05 PM. On any parse failure, strTime stays
                // null and the time label is cleared.
                final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                final Date date = dateTimeFormat.parse(strCreatedDateTime);
                // No locale is given here, so the AM/PM marker follows the device's default
                // locale.
                SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
                strTime = timeFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((ChatMessageViewHolder) holder).tvTime.setText(strTime);

            // Each row compares its day with the row after it. The header goes on the last row of
            // each run of same-day messages. If the next entry is the null progress row, the call
            // on it throws and the catch hides the header.
            if( position < (messages.size()-1) && messages.size()>1) {
                ChatMessage nextMessage = messages.get(position + 1);
                ChatMessage currentMessage = messages.get(position);
                try {
                    // This parse uses "hh" with "a", like the time parse above, and fixes
                    // Locale.US.
                    DateFormat format = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                    // Both timestamps are reduced to a yyyyMMdd key, so only the calendar day
                    // counts: 11:59 PM and 12:01 AM on the next day give different keys and show
                    // the header.
                    long messageMillis = format.parse(currentMessage.getCreatedDate()).getTime();
                    long nextMillis = format.parse(nextMessage.getCreatedDate()).getTime();
                    // show the date header when the next message is from another calendar day
                    DateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
                    if (!dayFormat.format(new Date(messageMillis)).equals(dayFormat.format(new Date(nextMillis)))) {
                        ((ChatMessageViewHolder) holder).tvDate.setText(DateTimeUtilsKt.formatDateWithYear(currentMessage.getCreatedDate()));
                        ((ChatMessageViewHolder) holder).tvDate.setVisibility(View.VISIBLE);
                    }
                    else
                        ((ChatMessageViewHolder) holder).tvDate.setVisibility(View.GONE);
                } catch (Exception e) {
                    // Any parse failure, including a null date, hides the header instead of
                    // leaving text from a recycled row.
                    e.printStackTrace();
                    ((ChatMessageViewHolder) holder).tvDate.setVisibility(View.GONE);
                }
            } else if(position == (messages.size()-1) && !TextUtils.isEmpty(message.getCreatedDate())) {
                ((ChatMessageViewHolder) holder).tvDate.setText(DateTimeUtilsKt.formatDateWithYear(message.getCreatedDate()));
                ((ChatMessageViewHolder) holder).tvDate.setVisibility(View.VISIBLE);
            } else
                ((ChatMessageViewHolder) holder).tvDate.setVisibility(View.GONE);
        } else {
            ((ChatProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is a message row and any other value is a progress row, matching getItemViewType.
        if(viewType == 1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_message, parent, false);
            return new ChatMessageViewHolder(view);
        }
        else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_progress_bar, parent, false);
            return new ChatProgressViewHolder(view);
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the indexing methods are not called for it.
        return messages==null?0:messages.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // A null entry marks the loading row at that position.
        return messages.get(position)!=null?1:0;
    }

    /**
     * Child views are looked up once when the holder is created, so binding does no view lookups.
     */
    public static final class ChatMessageViewHolder extends RecyclerView.ViewHolder {
        public final CardView cvChat;
        public final LinearLayout llChatItemLayout;
        public final TextView tvMessage, tvTime, tvDate;

        public ChatMessageViewHolder(View itemView) {
            super(itemView);
            cvChat = itemView.findViewById(R.id.cvChat);
            llChatItemLayout = itemView.findViewById(R.id.llChatItemLayout);
            tvMessage = itemView.findViewById(R.id.tvMessage);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvDate = itemView.findViewById(R.id.tvDate);
        }
    }

    public static final class ChatProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;

        public ChatProgressViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
