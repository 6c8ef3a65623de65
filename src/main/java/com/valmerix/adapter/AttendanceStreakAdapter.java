/*
 * Draws a seven-day streak strip with one cell per day, using a list of date keys and a map from
 * those keys to StreakDay records. Binding walks the date list from its end and turns each day's
 * time spent into progress on the cell's bar. It shows the day of the month and attaches a click
 * handler only to days with progress or to today.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.databinding.FilterDialogBinding;
import com.valmerix.datamodels.StreakDay;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class AttendanceStreakAdapter extends RecyclerView.Adapter {
  public final Context context;
  public final Map<String, StreakDay> streakData;
  public final List<String> dates;
  public final FirebaseAnalytics analytics;
  /**
   * Parses the yyyy-MM-dd date strings of StreakDay records; the cell label is formatted
   * separately with the day-of-month pattern.
   */
  public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

  public AttendanceStreakAdapter(
      Context context,
      Map<String, StreakDay> streakData,
      List<String> dates,
      FirebaseAnalytics analytics) {
    this.context = context;
    this.streakData = streakData;
    this.dates = dates;
    this.analytics = analytics;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    StreakViewHolder streakViewHolder = (StreakViewHolder) holder;
    int size = dates.size();
    if (size > 0) {
      // Cells run newest first: position 0 takes the last date and position 6 the seventh from the
      // end. So dates needs at least seven entries, and every key used must be present in
      // streakData.
      String dayKey = dates.get((size - 1) - position);
      StreakDay day = streakData.get(dayKey);
      String timeSpent = day.getTimeSpent();
      int angle = 0;
      if (!TextUtils.isEmpty(timeSpent)) {
        // timeSpent is read as whole minutes. For example, 150 minutes is 2 full hours and gives
        // 10, while anything under 60 minutes gives 0.
        int minutes = Integer.parseInt(timeSpent);
        // Five progress units per full hour, capped at 50 below
        angle = (minutes / 60) * 5;
      }
      FilterDialogBinding binding = streakViewHolder.binding;
      Date date = new Date();
      // If the stored date fails to parse, the cell falls back to the current date.
      try {
        date = this.dateFormat.parse(day.getDate());
      } catch (ParseException e) {
        e.printStackTrace();
      }
      binding.tvDate.setText(
          new StringBuilder()
              .append(new SimpleDateFormat("d").format(date))
              .toString());
      if (angle != 0) {
        // Ten or more hours fill the bar at 50. Every branch makes the bar visible and sets the
        // same text color.
        if (angle > 50 || angle == 50) {
          binding.progressBar.setVisibility(View.VISIBLE);
          binding.progressBar.setProgress(50);
          binding.tvDate.setTextColor(context.getResources().getColor(R.color.grey_and_whitenew_1));
        } else {
          binding.progressBar.setProgress(angle);
          binding.progressBar.setVisibility(View.VISIBLE);
          binding.tvDate.setTextColor(context.getResources().getColor(R.color.grey_and_whitenew_1));
        }
      } else {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(0);
        binding.tvDate.setTextColor(context.getResources().getColor(R.color.grey_and_whitenew_1));
      }
      // Days with no whole hour logged get no click listener unless they are today.
      if (angle != 0 || day.isToday) {
        binding.itemLayout.setOnClickListener(new StreakCalendarClickListener(this, day));
      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View rootView =
        LayoutInflater.from(context).inflate(R.layout.item_attendence_streak, parent, false);
    // Lookups stop at the first missing view, whose id the exception below reports. The root
    // serves as both the binding root and its item layout.
    int id = R.id.cpiSTreakProgress12;
    ProgressBar cpiSTreakProgress12 = ViewBindings.findChildViewById(rootView, id);
    if (cpiSTreakProgress12 != null) {
      LinearLayout linearLayout = (LinearLayout) rootView;
      id = R.id.tv_date12;
      TextView tvDate12 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate12 != null) {
        id = R.id.view_complete12;
        View completeView = ViewBindings.findChildViewById(rootView, id);
        if (completeView != null) {
          return new StreakViewHolder(
              new FilterDialogBinding(linearLayout, cpiSTreakProgress12, linearLayout, tvDate12, completeView));
        }
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public final int getItemCount() {
    // Fixed at seven cells whatever the size of dates; an empty date list leaves every cell
    // unbound.
    return 7;
  }

  public final class StreakViewHolder extends RecyclerView.ViewHolder {
    public final FilterDialogBinding binding;

    public StreakViewHolder(FilterDialogBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
