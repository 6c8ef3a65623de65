package com.valmerix.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valmerix.R;
import com.valmerix.util.CommonUtil;

/**
 * Posts a reminder the score card scheduled (practise the incorrect questions, or well done):
 * input "id" (notification id) and "text".
 */
public final class ResultReminderWorker extends Worker {

    public ResultReminderWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        CommonUtil.Companion.showNotification(context, getInputData().getInt("id", 0),
                context.getString(R.string.app_name), getInputData().getString("text"));
        return Result.success();
    }
}
