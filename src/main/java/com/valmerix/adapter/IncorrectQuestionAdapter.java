/*
 * Lists weak topics, each showing the topic name, how many questions were answered incorrectly and
 * how long ago the attempt date was. onCreateViewHolder checks that each required view exists in
 * item_view_weak_topic_test_wise and wraps three text views in a WeakTopicTestWiseBinding;
 * otherwise it throws with the missing id's name. onBindViewHolder turns the date string into
 * relative text. It also hands taps on tvAttempt to a WeaknessPracticeClickListener built from
 * this adapter and the topic.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.databinding.WeakTopicTestWiseBinding;
import com.valmerix.datamodels.WeakTopicsResponse;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class IncorrectQuestionAdapter extends RecyclerView.Adapter {

    public final FirebaseAnalytics analytics;
    public final Context context;
    public final int mode;
    public final ArrayList<WeakTopicsResponse.WeakTopic> attempts;

    public IncorrectQuestionAdapter(Activity context, ArrayList<WeakTopicsResponse.WeakTopic> weakTopics, int mode) {
        this.context = context;
        this.mode = mode;
        this.attempts = weakTopics;
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public static final class WeakTopicViewHolder extends RecyclerView.ViewHolder {
        public final WeakTopicTestWiseBinding binding;

        public WeakTopicViewHolder(WeakTopicTestWiseBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

    }

    @Override
    public final int getItemCount() {
        // A null list gives an empty adapter.
        return attempts == null ? 0 : attempts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_weak_topic_test_wise, parent, false);
        // Look up each required child in turn; the last id tried names the missing view
        int missingId = R.id.llCard;
        if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = R.id.llViewAll;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = R.id.tvAttempt;
                TextView tvAttempt = ViewBindings.findChildViewById(view, missingId);
                if (tvAttempt != null) {
                    missingId = R.id.tvSubTitleTestWise;
                    TextView tvSubTitleTestWise = ViewBindings.findChildViewById(view, missingId);
                    if (tvSubTitleTestWise != null) {
                        missingId = R.id.tvTitleTestWise;
                        TextView tvTitleTestWise = ViewBindings.findChildViewById(view, missingId);
                        if (tvTitleTestWise != null) {
                            missingId = R.id.tvViewAll;
                            if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                // Only the root and three text views go into the binding; the two
                                // LinearLayouts and tvViewAll are checked for presence alone.
                                WeakTopicTestWiseBinding binding = new WeakTopicTestWiseBinding((RelativeLayout) view,
                                        tvAttempt, tvSubTitleTestWise, tvTitleTestWise);
                                return new WeakTopicViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId naming the first absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WeakTopicViewHolder holder = (WeakTopicViewHolder) viewHolder;
        String date = "", topicName;
        WeakTopicsResponse.WeakTopic weakTopic = attempts.get(position);

        date = weakTopic.getDate();
        // Relative text is computed only for a non-empty date that is not the literal "null".
        // Otherwise date keeps the raw value, which is cleared below.
        if (!TextUtils.isEmpty(weakTopic.getDate()) && !weakTopic.getDate().equalsIgnoreCase("null")) {
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
            long dateMillis = 0, toDateMillis = 0;
            long diff;
            String string = weakTopic.getDate();
            // If parsing fails, dateMillis stays 0, so diff becomes the whole current epoch time
            // and the text lands in the months branch.
            try {
                Date fromDate = format.parse(string);
                dateMillis = fromDate.getTime();
                Date toDate = new Date(fromDate.getTime());
                toDateMillis = toDate.getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Math.abs makes a future date read the same as a past one at the same distance.
            diff = Math.abs(System.currentTimeMillis() - dateMillis);

            // The thresholds are in milliseconds. Under 1 minute gives "just now" and under 2
            // gives "a minute ago". Under 50 gives whole minutes and under 120 gives "1 hour ago".
            // Under 24 hours gives whole hours, under 48 gives "yesterday" and under 7 days gives
            // whole days. For example, 90 minutes gives "1 hour ago" and 3.5 hours gives "3 hours
            // ago".
            if (diff < 60000) {
                date = "just now";
            } else if (diff < 2 * 60000) {
                date = "a minute ago";
            } else if (diff < 50 * 60000) {
                date = "  " + (diff / (60000)) + " minutes ago";
            } else if (diff < 120 * 60000) {
                date = "1 hour ago";
            } else if (diff < 24 * 60 * 60000) {
                date = (diff / (60 * 60000)) + " hours ago";
            } else if (diff < 48 * 60 * 60000) {
                date = "yesterday";
            } else if (diff < 7 * 24 * 60 * 60000) {
                date = (diff / (24 * 60 * 60000)) + " days ago";
            } else if ((diff / (24 * 60 * 60000)) < 30) {
                diff = (diff / (7 * 24 * 60 * 60000));
                if (diff == 1) {
                    date = "1 week ago";
                } else {
                    date = diff + " weeks ago";
                }
            } else {
                // Months are counted as 28-day blocks, using a long divisor; 45 days gives 1 and
                // 60 days gives 2.
                date = Math.abs((diff / (4 * 7 * 24 * 60 * 60000L))) + " months ago";
            }
        }
        // Covers a raw date that was null, empty or the text "null", so the subtitle ends after
        // the separator instead of showing that text.
        if (TextUtils.isEmpty(date) || date.equalsIgnoreCase("null")) {
            date = "";
        }
        topicName = weakTopic.getTopicName();

        holder.binding.tvTitleTestWise.setText(topicName);

        // Singular wording is used only for exactly one incorrect answer; zero and any higher
        // count use "questions".
        if (weakTopic.getIncorrectCount() == 1) {
            holder.binding.tvSubTitleTestWise.setText(String.format("%s question incorrect  \u00b7  %s", weakTopic.getIncorrectCount(), date));
        } else {
            holder.binding.tvSubTitleTestWise.setText(String.format("%s questions incorrect  \u00b7  %s", weakTopic.getIncorrectCount(), date));
        }
        // A new listener is set on every bind, so a recycled holder acts on the topic it now
        // shows.
        holder.binding.tvAttempt.setOnClickListener(new WeaknessPracticeClickListener(this, weakTopic));
    }
}
