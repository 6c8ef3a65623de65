/*
 * Opens StudyActivity for the tapped streak day, after logging a calendar-click event with no
 * parameters through the owner's analytics.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.StudyActivity;
import com.valmerix.datamodels.StreakDay;

public final class StreakCalendarClickListener implements android.view.View.OnClickListener {
    public final AttendanceStreakAdapter owner;
    public final StreakDay day;
    public StreakCalendarClickListener(AttendanceStreakAdapter owner, StreakDay day) {
        this.owner = owner;
        this.day = day;
    }

    @Override
    public final void onClick(View v) {
        owner.analytics.logEvent("StreakScr_calender_click", null);
        Intent intent = new Intent(owner.context, StudyActivity.class);
        Bundle bundle = new Bundle();
        // Start and end are both the day's date, so the study screen receives a one-day range,
        // together with that day's read time.
        bundle.putString("sdate", day.getDate());
        bundle.putString("edate", day.getDate());
        bundle.putString("read_time", day.getReadTime());
        intent.putExtras(bundle);
        owner.context.startActivity(intent);
    }
}
