/*
 * Handles the reply to the "Class_CreateClass" request made from the recentContent fragment. A
 * status code of 400 shows the server's message in an error dialog that cannot be cancelled. Any
 * other status opens InviteLinkActivity with the new class id, the invite link and the class name
 * the caller passed in. Both paths run only while the fragment is attached, and onError leaves the
 * screen as it is.
 */
package com.valmerix.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.R;
import com.valmerix.databinding.ErrorDialogBinding;
import com.valmerix.datamodels.ClassCreateResponse;
import com.valmerix.leaderboardgroupchat.InviteLinkActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ClassCreateResolver extends ResponseResolver<ClassCreateResponse> {
    public final recentContent fragment;
    public final String className;
    public ClassCreateResolver(recentContent fragment, FragmentActivity activity, String screen, String className) {
        super(activity, "Class_CreateClass", screen);
        this.fragment = fragment;
        this.className = className;
    }

    @Override
    public void success(ClassCreateResponse response) {
        recentContent fragment = this.fragment;
        // A reply can arrive after the fragment has been detached, when getActivity() returns null
        // and startActivityForResult would throw, so nothing is done in that case.
        if(fragment.isAdded()){
            if (response.getStatusCode() == 400) {
                String error = response.getMessage();
                Dialog dialog = new Dialog(fragment.getActivity());
                // The dialog ignores back presses and outside taps, so the OK button's
                // DialogDismissClickListener is its only way to close.
                dialog.setCancelable(false);
                ErrorDialogBinding binding1 = ErrorDialogBinding.inflate(fragment.getLayoutInflater());
                dialog.setContentView(binding1.getRoot());
                ((TextView) binding1.tvTitle).setText(R.string.snap);
                ((TextView) binding1.tvMessage).setText(error);
                ((TextView) binding1.tvOk).setOnClickListener(new DialogDismissClickListener(dialog));
                // A ColorDrawable of 0 is fully transparent, so only the inflated layout is drawn
                // and the default window background is not.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
            }
            else {
                Intent intent = new Intent(fragment.getActivity(), InviteLinkActivity.class);
                intent.putExtra("classId", response.getClassId());
                intent.putExtra("classInviteLink", response.getInviteLink());
                intent.putExtra("className", className);
                // The result comes back to this fragment's onActivityResult under request code 55.
                fragment.startActivityForResult(intent, 55);
            }
        }
    }

    @Override
    public void onError(APIError aPIError) {

    }
}
