/*
 * Handles the schedule-call data response for ScheduleCallBackActivity. On success it swaps the
 * loader for the content, fills the purpose dropdown with purpose names and wires item clicks to
 * store the chosen purpose id. On error it launches ErrorActivity with the request details and
 * closes the screen. The CommonParams kept from construction are used only in that error report.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.valmerix.R;
import com.valmerix.datamodels.ScheduleCallData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import org.json.JSONObject;

public final class ScheduleCallResolver extends ResponseResolver<ScheduleCallData> {
    public final ScheduleCallBackActivity activity;
    public final CommonParams commonParams;

    public ScheduleCallResolver(ScheduleCallBackActivity scheduleCallBackActivity, Activity context, String token, CommonParams commonParams) {
        super(context, "GetScheduleCallData", token);
        this.activity = scheduleCallBackActivity;
        this.commonParams = commonParams;
    }

    @Override
    public void success(final ScheduleCallData scheduleCallData) {
        // Hides the loader and shows the content.
        this.activity.binding.progressWheel.stopSpinning();
        this.activity.binding.progressWheel.setVisibility(View.GONE);
        this.activity.binding.rlPlaceholder.setVisibility(View.GONE);
        this.activity.binding.rlParent.setVisibility(View.VISIBLE);
        // With no purposes the array is not replaced, so the adapter below is built from whatever
        // purposeOptions already held.
        if (!scheduleCallData.getPurposes().isEmpty()) {
            ScheduleCallBackActivity scheduleCallBackActivity = this.activity;
            scheduleCallBackActivity.purposeOptions = new String[scheduleCallData.getPurposes().size()];
        }
        // Names fill the array in the same order as getPurposes, which lets the click handler map
        // a row position straight back to its purpose.
        for (int i = 0; i < scheduleCallData.getPurposes().size(); i++) {
            this.activity.purposeOptions[i] = scheduleCallData.getPurposes().get(i).getName();
        }
        this.activity.purposeAdapter = new ArrayAdapter(this.activity, R.layout.item_view_schedule_purpose, this.activity.purposeOptions);
        this.activity.binding.purposeList.setAdapter(this.activity.purposeAdapter);
        this.activity.binding.purposeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Picking a row closes the dropdown: it clears purposeListOpen, resets the arrow
                // icon and hides the purpose card.
                ScheduleCallBackActivity scheduleCallBackActivity = ScheduleCallResolver.this.activity;
                scheduleCallBackActivity.purposeListOpen = false;
                scheduleCallBackActivity.binding.dropDown.setImageResource(R.drawable.ic_arrow_down);
                ScheduleCallResolver.this.activity.binding.cvPurpose.setVisibility(View.GONE);
                // Stores the purpose id rather than the name; the visible text comes from the
                // adapter row.
                ScheduleCallResolver.this.activity.selectedPurpose = scheduleCallData.getPurposes().get(position).getId();
                ScheduleCallResolver.this.activity.binding.tvPurpose.setTextColor(ScheduleCallResolver.this.activity.getResources().getColor(R.color.almost_black));
                ScheduleCallResolver.this.activity.binding.tvPurpose.setText(adapterView.getItemAtPosition(position).toString());
            }
        });
    }

    @Override
    public void onError(APIError aPIError) {
        this.activity.binding.rlParent.setVisibility(View.VISIBLE);
        this.activity.binding.progressWheel.stopSpinning();
        this.activity.binding.progressWheel.setVisibility(View.GONE);
        this.activity.binding.rlPlaceholder.setVisibility(View.GONE);
        // Passes the error code and message, fixed screen and api names, the request params as
        // JSON and this activity's class name as destination_class; finish then closes this
        // screen.
        this.activity.startActivity(new Intent(this.activity, ErrorActivity.class).putExtra("error_code", aPIError.getCode()).putExtra("error_message", aPIError.getMessage()).putExtra("screen_name", "AllDocsOfCourses").putExtra("api_name", "GetScheduleCallData").putExtra("PARAMS", new JSONObject(this.commonParams.getMap()).toString()).putExtra("destination_class", ScheduleCallBackActivity.class.getName()));
        this.activity.finish();
    }
}
