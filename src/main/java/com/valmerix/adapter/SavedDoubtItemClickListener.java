package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.QuestionActivity;
import com.valmerix.model.SaveDoubtList;
import com.valmerix.util.CommonUtil;

/**
 * A saved doubt was tapped: its question opens with its answers (QuestionActivity, "forum_id"); with
 * no connection the no-internet alert shows instead.
 */
public final class SavedDoubtItemClickListener implements View.OnClickListener {
    public final SavedDoubtAdapter adapter;
    public final SaveDoubtList doubt;

    public SavedDoubtItemClickListener(SavedDoubtAdapter adapter, SaveDoubtList doubt) {
        this.adapter = adapter;
        this.doubt = doubt;
    }

    @Override
    public void onClick(View view) {
        if (!CommonUtil.isNetworkAvailable(adapter.context)) {
            com.valmerix.util.AlertDialogUtil.showNoInternetAlert(adapter.context);
            return;
        }
        Intent intent = new Intent(adapter.context, QuestionActivity.class);
        intent.putExtra("forum_id", doubt.getId());
        adapter.context.startActivity(intent);
    }
}
