/*
 * Handles the save click of the rename-class dialog. A non-empty trimmed name is sent with the
 * class id and the user's token through updateClassName. The reply is routed via
 * UpdateClassNameResolver into the view model's updateClassNameResult, which
 * UpdateClassNameObserver watches, and then the dialog closes. A blank name only shows a toast and
 * leaves the dialog open.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.databinding.DialogEditClassGroupNameBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

public final class EditClassNameListener implements View.OnClickListener {
    public final GroupDetailActivity activity;
    public final DialogEditClassGroupNameBinding binding;
    public final Dialog dialog;

    public EditClassNameListener(GroupDetailActivity groupDetailActivity, DialogEditClassGroupNameBinding itemListBinding, Dialog dialog) {
        this.activity = groupDetailActivity;
        this.binding = itemListBinding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int classId;
        // Trimming makes a name of only spaces count as empty, so it takes the toast path.
        String className = this.binding.etClassName.getText().toString().trim();
        if (!className.isEmpty()) {
            GroupDetailViewModel groupDetailViewModel = this.activity.viewModel;
            classId = this.activity.classDetails.getClassId();
            // A new UserCacheManager for this activity is set on the view model on each click,
            // right before its token is read.
            groupDetailViewModel.userCacheManager = new UserCacheManager(this.activity);
            // The builder's add takes the value first and the parameter name second.
            CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
            builder.add(groupDetailViewModel.userCacheManager.getToken(), "token");
            builder.add(classId, "classId");
            CommonParams params = new CommonParams(builder.add(className, "className"));
            // The resolver receives params.toString() alongside the map that is sent as the
            // request body.
            RestClient.getApiService().updateClassName(params.getMap()).enqueue(new UpdateClassNameResolver(groupDetailViewModel, this.activity, params.toString()));
            // The observer gets the new name so it can apply it once the server replies.
            groupDetailViewModel.updateClassNameResult.observe(this.activity, new UpdateClassNameObserver(this.activity, className));
            // The return skips the toast; only the empty-name path reaches it.
            this.dialog.dismiss();
            return;
        }
        Toast.makeText(this.activity, R.string.enter_class_name_error_text, Toast.LENGTH_SHORT).show();
    }
}
