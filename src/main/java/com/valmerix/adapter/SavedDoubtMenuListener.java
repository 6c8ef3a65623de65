/*
 * Shows a popup menu on a saved doubt row, anchored to the row's leadingView and inflated from
 * menu_remove_list. Choosing an item sends a remove-from-saved-list request for that doubt. The
 * call chain runs from onClick to RemoveMenuItemListener to RemoveSavedListCallback. Each class
 * keeps a reference to the one that created it, so the callback reaches the adapter's doubts list
 * and the doubt through owner.owner. Failures reach an empty onError, so the row stays until a
 * request succeeds.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;

import com.valmerix.R;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.model.SaveDoubtList;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

public final class SavedDoubtMenuListener implements View.OnClickListener {
    public final SavedDoubtAdapter mAdapter;
    public final SavedDoubtAdapter.SavedDoubtViewHolder mHolder;
    public final SaveDoubtList saveDoubt;

    /**
     * Built fresh for each popup, so it always acts on the doubt this listener was constructed
     * with.
     */
    public final class RemoveMenuItemListener implements PopupMenu.OnMenuItemClickListener {
        public final SavedDoubtMenuListener owner;

        public RemoveMenuItemListener(SavedDoubtMenuListener owner) {
            this.owner = owner;
        }

        @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
        public final boolean onMenuItemClick(MenuItem item) {
            String strValueOf = String.valueOf(this.owner.saveDoubt.getId());
            CommonParams.Builder builder = new CommonParams.Builder();
            Context context = this.owner.mAdapter.context;
            // Going by these calls, add takes the value first and the key second. The token comes
            // from a UserCacheManager built on the adapter's context.
            builder.add(new UserCacheManager(context).getToken(), "token");
            builder.add("<API_KEY>", "apiKey");
            builder.add(strValueOf, "ContentId");
            builder.add("5", "Type");
            CommonParams commonParams = new CommonParams(builder);
            // The adapter's context must be an Activity, or this cast throws ClassCastException.
            // The params' text form goes to the resolver along with the endpoint name.
            RestClient.getNewApi().removeFromSavedList(commonParams.getParams()).enqueue(new RemoveSavedListCallback(this, (Activity) this.owner.mAdapter.context, commonParams.toString()));
            // Returning true marks the menu click as handled.
            return true;
        }

        public final class RemoveSavedListCallback extends ResponseResolver<WebUrlResponse> {
            public final RemoveMenuItemListener owner;

            public RemoveSavedListCallback(RemoveMenuItemListener owner, Activity activity, String str) {
                super(activity, true, true, "RemoveFromUsersSavedList", str);
                this.owner = owner;
            }

            /**
             * Left empty, so a failed request changes neither the list nor the screen.
             */
            @Override // com.valmerix.retrofit2.ResponseResolver
            public final void onError(APIError error) {
            }

            /**
             * Removes the saved doubt's row, and only while that doubt is still in the list,
             * since the list may have changed while the request was running.
             */
            @Override // com.valmerix.retrofit2.ResponseResolver
            public void success(WebUrlResponse data) {
                // indexOf matches with SaveDoubtList.equals, and returns -1 once the doubt is
                // gone.
                int position = this.owner.owner.mAdapter.doubts.indexOf(this.owner.owner.saveDoubt);
                if (position >= 0) {
                    this.owner.owner.mAdapter.doubts.remove(position);
                    // Rebinds every row, not only the removed position.
                    this.owner.owner.mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public SavedDoubtMenuListener(SavedDoubtAdapter savedDoubtAdapter, SavedDoubtAdapter.SavedDoubtViewHolder holder, SaveDoubtList saveDoubtList) {
        this.mAdapter = savedDoubtAdapter;
        this.mHolder = holder;
        this.saveDoubt = saveDoubtList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Anchoring to the row's leadingView places the menu beside the tapped row.
        PopupMenu popupMenu = new PopupMenu(this.mAdapter.context, this.mHolder.binding.leadingView);
        popupMenu.getMenuInflater().inflate(R.menu.menu_remove_list, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new RemoveMenuItemListener(this));
        popupMenu.show();
    }
}
