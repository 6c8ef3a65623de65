package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ClassDetails;

/**
 * Keeps the class details on the activity and builds its tabs. Without leaderboard lists the
 * class has too few members yet, so the leaderboard tab shows the invite prompt.
 */
public final class ClassDetailsObserver implements Observer<ClassDetails> {
    public final LeaderBoardGroupActivity activity;

    public ClassDetailsObserver(LeaderBoardGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ClassDetails classDetails) {
        activity.classDetails = classDetails;
        ClassDetails.AnalysisBean leaderBoard = classDetails == null ? null : classDetails.getClassLeaderBoardDetail();
        boolean isLessThanMinUser = leaderBoard == null || leaderBoard.getMostScored() == null || leaderBoard.getMostScored().isEmpty();
        LeaderBoardGroupActivity.setupTabs(activity, isLessThanMinUser);
        // The tabs are built once; later values only refresh the stored details.
        activity.viewModel.classDetails.removeObserver(this);
    }
}
