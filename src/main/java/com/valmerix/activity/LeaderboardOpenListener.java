/*
 * Closes the home screen's active dialog and opens LeaderBoardGroupActivity for the tapped class.
 * It passes the class id, invite link and group name, plus a flag marking the launch as coming
 * from home.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

import com.valmerix.datamodels.ClassGroupInfo;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;

/**
 * Opens the leaderboard group activity for a class.
 */
public final class LeaderboardOpenListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final ClassGroupInfo classInfo;

    public LeaderboardOpenListener(HomeActivity activity, ClassGroupInfo classInfo) {
        this.activity = activity;
        this.classInfo = classInfo;
    }

    @Override
    public void onClick(View v) {
        HomeActivity act = activity;
        // activeDialog is dismissed without a null check, so it must be set before this listener
        // fires.
        act.activeDialog.dismiss();
        ClassGroupInfo info = classInfo;
        android.content.Intent intent = new android.content.Intent(act, LeaderBoardGroupActivity.class);
        intent.putExtra("classId", info.getClassId());
        intent.putExtra("classInviteLink", info.getClassInviteLink());
        intent.putExtra("ClassGroupName", info.getClassGroupName());
        intent.putExtra("is_from_home_to_leaderboard", true);
        // Request code 55 lets HomeActivity tell this return apart from its other launches for a
        // result.
        act.startActivityForResult(intent, 55);
    }
}
