/*
 * Shows a class group's settings: the member list, a collapsible blocked-user list, the invite
 * link, and options to rename, leave or delete the group. Each server action builds a CommonParams
 * map from the cached token and the class id, enqueues a Retrofit call with a resolver that gets
 * the shared GroupDetailViewModel, and then observes the matching LiveData on the view model to
 * update the lists or finish the screen. Context-menu actions depend on the last tapped row:
 * onContactClick or onUnblockClick store its position before the menu opens, and
 * onCreateContextMenu and onContextItemSelected read it back. Many paths read memberData and
 * classDetails, so both must be set before any row or the blocked toggle is used.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ActionClickListener;
import com.valmerix.Course.ActionClickListener2;
import com.valmerix.Course.ClickActionListener2;
import com.valmerix.Course.CourseActionClickListener;
import com.valmerix.Course.DialogActionHandler;
import com.valmerix.R;
import com.valmerix.adapter.BlockedUserAdapter;
import com.valmerix.adapter.ContactAdapter;
import com.valmerix.databinding.ActivityGroupDetailBinding;
import com.valmerix.databinding.DialogDeleteGroupBinding;
import com.valmerix.databinding.DialogEditClassGroupNameBinding;
import com.valmerix.databinding.DialogExitGroupBinding;
import com.valmerix.databinding.ErrorDialogBinding;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.datamodels.GroupMemberData;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.CustomTypeFace;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Acts as the click listener for its own views and as the row listener for both member adapters,
 * so every tap in the screen is routed through this activity.
 */
public class GroupDetailActivity extends AppCompatActivity implements View.OnClickListener, ContactAdapter.ContactListener,
        BlockedUserAdapter.BlockedUserListener {

    private static final String TAG = "GroupDetailActivity";
    public static final int DEFAULT_INDEX = 0;

    public ActivityGroupDetailBinding binding;
    public ContactAdapter contactAdapter;
    public BlockedUserAdapter blockedAdapter;
    /**
     * Taken from the launching intent and passed on unchanged to InviteLinkActivity.
     */
    public String inviteLink;
    /**
     * Sent back under "ClassGroupName" by onBackPressed when resultRequired is true; this class
     * never assigns it.
     */
    public String groupName;
    public GroupDetailViewModel viewModel;
    public ClassDetails.ClassDetailsBean classDetails;
    /**
     * Holds both member lists; context-menu titles, profile links and status updates index into it
     * by the stored positions.
     */
    public GroupMemberData memberData;
    /**
     * Adapter positions of the last tapped member row and blocked row, set just before the context
     * menu opens.
     */
    public int selectedContactPosition, selectedBlockedPosition;
    /**
     * Tracks whether the blocked list is open, so the next tap on ll_blocked does the opposite.
     */
    public boolean blockedListExpanded;
    /**
     * Records which list built the current context menu, so onContextItemSelected can tell a
     * blocked row's "view profile" from a member's.
     */
    public RecyclerView selectedRecyclerView;
    /**
     * When true, back navigation finishes with RESULT_OK and the group name instead of the default
     * behavior.
     */
    public boolean resultRequired;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.prepareActivity(this);
        binding = ActivityGroupDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FirebaseAnalytics.getInstance(this).logEvent("gp_setting_view", null);

        // Without an intent the method stops here, leaving the layout on screen with no listeners
        // attached and no request sent.
        if(getIntent() == null)return;
        // Everything below dereferences classDetails, so the launching intent must carry this
        // parcelable.
        classDetails = getIntent().getParcelableExtra("classDetailBean");
        inviteLink = getIntent().getStringExtra("classInviteLink");
        binding.toolbar.ivBackButton.setVisibility(View.VISIBLE);
        binding.toolbar.ivBackButton.setOnClickListener(new ActionClickListener(this, 9));
        // For a class named "Math" the title reads "Math Group".
        binding.toolbar.tvTitle.setText(String.format("%s Group",classDetails.getClassName()));
        binding.llInviteLink.setOnClickListener(this);
        binding.exitGroup.setOnClickListener(this);
        binding.deleteGroup.setOnClickListener(this);
        binding.llBlocked.setOnClickListener(this);
        binding.toolbar.ivMore.setVisibility(View.VISIBLE);
        binding.toolbar.ivMore.setImageResource(R.drawable.ic_edit_white_24dp);
        binding.toolbar.ivMore.setOnClickListener(this);

        // Scoped to this activity, so the same view model instance is returned again after a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(GroupDetailViewModel.class);
        int classId = classDetails.getClassId();
        viewModel.userCacheManager = new UserCacheManager(this);
        // Builder.add takes the value first and the key second, e.g. the class id is added under
        // "classId".
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(viewModel.userCacheManager.getToken(), "token");
        builder.add(classId, "classId");
        CommonParams params = new CommonParams(builder);
        Call<GroupMemberData> classGroupUsers = RestClient.getApiService().getClassGroupUsers(params.getMap());
        // The resolver receives the view model, so the response reaches the UI through
        // classLiveData rather than through a callback in this class.
        classGroupUsers.enqueue(new GetGroupUsersResolver(viewModel, this, params.toString()));
        // Bound to this activity's lifecycle, so updates stop once the activity is destroyed.
        viewModel.classLiveData.observe(this, new GroupMembersObserver(this));
    }

    @Override
    public void onClick(View view) {
        // The ids are distinct, so at most one of these separate if blocks matches a given view.
        if(view.getId() == R.id.ll_inviteLink){
            Intent intent = new Intent(this, InviteLinkActivity.class);
            intent.putExtra("classInviteLink", inviteLink);
            intent.putExtra("className", classDetails.getClassName());
            startActivity(intent);
        }
        if(view.getId() == R.id.exitGroup){
            Dialog dialog = new Dialog(this);
            dialog.setCancelable(true);
            DialogExitGroupBinding dialogExit = DialogExitGroupBinding.inflate(getLayoutInflater());
            dialog.setContentView(dialogExit.getRoot());
            // A transparent window background lets the dialog layout's own shape show instead of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogExit.tvCancel.setOnClickListener(new DialogActionHandler(dialog, 15));
            dialogExit.tvExit.setOnClickListener(new CourseActionClickListener(12, this, dialog));
            dialog.show();
        }
        if(view.getId() == R.id.deleteGroup){
            Dialog dialog = new Dialog(this);
            dialog.setCancelable(true);
            DialogDeleteGroupBinding dialogDelete = DialogDeleteGroupBinding.inflate(getLayoutInflater());
            dialog.setContentView(dialogDelete.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogDelete.tvCancel.setOnClickListener(new ClickActionListener2(dialog, 8));
            dialogDelete.tvDelete.setOnClickListener(new ActionClickListener2(12, this, dialog));
            dialog.show();
        }
        if(view.getId() == R.id.ll_blocked){
            // Expanding rebuilds the blocked adapter from memberData each time; collapsing only
            // hides the list and keeps the adapter.
            if(!blockedListExpanded){
                blockedListExpanded = true;
                binding.tvBlockedList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up, 0);
                binding.rvBlocked.setVisibility(View.VISIBLE);
                // memberData must already be loaded here, or this call fails.
                setupBlockedList(memberData.getBlockedUsers());
            }else {
                blockedListExpanded = false;
                binding.tvBlockedList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_24dp, 0);
                binding.rvBlocked.setVisibility(View.GONE);
            }
        }
        // The toolbar's overflow button was given an edit icon in onCreate and opens the rename
        // dialog.
        if(view.getId() == R.id.ivMore){
            Dialog dialog = new Dialog(this);
            dialog.setCancelable(true);
            DialogEditClassGroupNameBinding dialogEdit = DialogEditClassGroupNameBinding.inflate(getLayoutInflater());
            dialog.setContentView(dialogEdit.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog binding goes to the listener so it can read the entered name when the
            // button is pressed.
            dialogEdit.btnCreate.setOnClickListener(new EditClassNameListener(this, dialogEdit, dialog));
            dialogEdit.tvDecline.setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
        }
    }

    /**
     * Reached from both leaveGroup and onDialogConfirmed; on success it closes this screen with
     * RESULT_OK so the caller can refresh.
     */
    public final void deleteClassGroup2(){
        int classId = classDetails.getClassId();
        viewModel.userCacheManager = new UserCacheManager(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(viewModel.userCacheManager.getToken(), "token");
        builder.add(classId, "classId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().deleteClassGroup(params.getMap())
                .enqueue(new DeleteClassResolver(viewModel, this, params.toString()));
        // LiveData hands a newly registered observer its current value if one is set, then every
        // later value until the observer is removed.
        viewModel.deleteClassResult.observe(this, new Observer<WebUrlResponse>(){
            @Override
            public void onChanged(WebUrlResponse response) {
                // A status of 400 keeps the screen open and shows the server message; any other
                // status is treated as success.
                if(response.getStatus()==400)showMessageDialog(GroupDetailActivity.this,response.getMessage());
                else{
                    setResult(RESULT_OK);
                    finish();
                }
                // The observer removes itself after one value, so repeated deletes do not stack
                // observers on deleteClassResult.
                viewModel.deleteClassResult.removeObserver(this);
            }
        });
    }

    /**
     * Sends the given classUserType with the class id to the leave endpoint; the result arrives on
     * memberActionResult.
     */
    public final void leaveClassGroup2(String classUserType){
        int classId = classDetails.getClassId();
        viewModel.userCacheManager = new UserCacheManager(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(viewModel.userCacheManager.getToken(), "token");
        builder.add(classId, "classId");
        builder.add(classUserType, "classUserType");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().leaveClassGroup(params.getMap())
                .enqueue(new LeaveClassResolver(viewModel, this, params.toString()));
        // Same pattern as deleteClassGroup2: one response handled, then the observer detaches.
        viewModel.memberActionResult.observe(this, new Observer<WebUrlResponse>(){
            @Override
            public void onChanged(WebUrlResponse response) {
                if(response.getStatus()==400)showMessageDialog(GroupDetailActivity.this,response.getMessage());
                else{
                    setResult(RESULT_OK);
                    finish();
                }
                viewModel.memberActionResult.removeObserver(this);
            }
        });
    }

    /**
     * The v received is the RecyclerView registered for context menus: showContextMenu on a row
     * builds the menu up through its parents, which reaches the RecyclerView's listener. Positions
     * must be stored beforehand by the row click callbacks.
     */
    @Override
    public final void onCreateContextMenu(@NonNull ContextMenu menu, @NonNull View v, @Nullable ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Every title wraps the member's name in bold HTML, e.g. "View <b>Ann</b>" for the
        // view_text string and a user named Ann.
        if(v.getId() == R.id.rvContacts){
            selectedRecyclerView = binding.rvContacts;
            getMenuInflater().inflate(R.menu.menu_class_member_options, menu);
            MenuItem viewProfile = menu.findItem(R.id.viewProfile);
            MenuItem makeAdmin = menu.findItem(R.id.makeAdmin);
            MenuItem removeUser = menu.findItem(R.id.remove);
            MenuItem removeAdmin = menu.findItem(R.id.removeAdmin);
            MenuItem blockUser = menu.findItem(R.id.blockUser);

            viewProfile.setTitle(CommonUtil.Companion.fromHtml(getString(R.string.view_text) + " <font><b>" +
                    memberData.getClassUsers().get(selectedContactPosition).getUserName() + "</b></font>"));
            makeAdmin.setTitle(CommonUtil.Companion.fromHtml(getString(R.string.make_text) + " <font><b>" +
                    memberData.getClassUsers().get(selectedContactPosition).getUserName() + "</b></font> " + getString(R.string.admin)));
            removeUser.setTitle(CommonUtil.Companion.fromHtml(getString(R.string.remove_text) + " <font><b>" +
                    memberData.getClassUsers().get(selectedContactPosition).getUserName() + "</b></font>"));
            removeAdmin.setTitle(CommonUtil.Companion.fromHtml(getString(R.string.dismiss_text) + " <font><b>" +
                    memberData.getClassUsers().get(selectedContactPosition).getUserName() + "</b></font> " + getString(R.string.as_an_admin)));
            blockUser.setTitle(CommonUtil.Companion.fromHtml(getString(R.string.block) + " <font><b>" +
                    memberData.getClassUsers().get(selectedContactPosition).getUserName() + "</b></font>"));

            // Admins see make-admin, remove and block; when the tapped member is already an admin,
            // dismiss-admin replaces make-admin. Non-admins get these four items hidden, and view
            // profile keeps the visibility set in the menu resource.
            if (classDetails.isAdmin()) {
                makeAdmin.setVisible(true);
                removeUser.setVisible(true);
                blockUser.setVisible(true);
                if (memberData.getClassUsers().get(selectedContactPosition).isAdmin()) {
                    removeAdmin.setVisible(true);
                    makeAdmin.setVisible(false);
                }
            } else {
                makeAdmin.setVisible(false);
                removeUser.setVisible(false);
                removeAdmin.setVisible(false);
                blockUser.setVisible(false);
            }
        }else if(v.getId() == R.id.rvBlocked) {
            // Blocked rows offer only view profile and unblock, with no admin check.
            selectedRecyclerView = binding.rvBlocked;
            getMenuInflater().inflate(R.menu.menu_class_blocked_user_options, menu);
            MenuItem viewProfile = menu.findItem(R.id.viewProfile);
            MenuItem unblockUser = menu.findItem(R.id.unblockUser);

            viewProfile.setTitle(CommonUtil.Companion.fromHtml(getString(R.string.view) +
                    " <font><b>" + memberData.getBlockedUsers().get(selectedBlockedPosition).getUserName() + "</b></font>"));
            unblockUser.setTitle(CommonUtil.Companion.fromHtml(getString(R.string.unblock) +
                    " <font><b>" + memberData.getBlockedUsers().get(selectedBlockedPosition).getUserName() + "</b></font>"));
        }
        Typeface typeface;
        // Runs for either menu, re-spanning each finished title so the whole text uses the asset
        // font.
        for(int i = 0; i < menu.size(); i++) {
            MenuItem mi = menu.getItem(i);
            typeface = Typeface.createFromAsset(getAssets(), "fonts/lato_black.ttf");
            SpannableString mNewTitle = new SpannableString(mi.getTitle());
            // The span covers the whole title, from 0 to its length, so the font also applies to
            // the bolded name.
            mNewTitle.setSpan(new CustomTypeFace(typeface), 0 , mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mi.setTitle(mNewTitle);
        }
    }

    /**
     * Static, taking the activity explicitly, so the anonymous observers above can call it with
     * GroupDetailActivity.this.
     */
    public static void showMessageDialog(GroupDetailActivity activity, String message) {
        Dialog dialog = new Dialog(activity);
        // Back presses and outside touches cannot close it, so the button's listener is the only
        // way to dismiss it.
        dialog.setCancelable(false);
        ErrorDialogBinding dialogBinding = ErrorDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.title.setText(R.string.snap);
        dialogBinding.message.setText(message);
        dialogBinding.button.setOnClickListener(new DismissDialogListener(dialog));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public final void onBackPressed() {
        // Returns the edited name only when resultRequired was set; otherwise the default back
        // handling runs.
        if (resultRequired) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("ClassGroupName", groupName);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Uses selectedRecyclerView and the stored positions from the row that opened the menu;
     * returns true for each handled item and false otherwise.
     */
    @Override
    public final boolean onContextItemSelected(@NonNull MenuItem item) {
        super.onContextItemSelected(item);
        if(item.getItemId() == R.id.viewProfile) {
            // The same viewProfile id appears in both menus, so the source list decides which
            // stored position and which member list to read.
            if(selectedRecyclerView.getId() == R.id.rvBlocked)
                CourseNavigator.openUserProfile(GroupDetailActivity.this,
                        String.valueOf(memberData.getBlockedUsers().get(selectedBlockedPosition).getUserId()));
            else
                CourseNavigator.openUserProfile(GroupDetailActivity.this,
                        String.valueOf(memberData.getClassUsers().get(selectedContactPosition).getUserId()));
            if(selectedRecyclerView.getId() != R.id.rvBlocked)
                Log.e(TAG, String.valueOf(memberData.getClassUsers().get(selectedContactPosition).getUserId()));
            return true;
        }else if(item.getItemId() == R.id.makeAdmin) {
            // Sends the tapped member's id as adminUserId; a fresh AddAdminObserver is attached to
            // pendingResult on each call.
            int classId = classDetails.getClassId();
            int adminUserId = memberData.getClassUsers().get(selectedContactPosition).getUserId();
            viewModel.userCacheManager = new UserCacheManager(this);
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(viewModel.userCacheManager.getToken(), "token");
            builder.add(adminUserId, "adminUserId");
            builder.add(classId, "classId");
            CommonParams params = new CommonParams(builder);
            RestClient.getApiService().addAsAdmin(params.getMap())
                    .enqueue(new AddAdminResolver(viewModel, this, params.toString()));
            viewModel.pendingResult.observe(this, new AddAdminObserver(this));
            return true;
        }else if(item.getItemId() == R.id.remove) {
            // Admin members are removed with status "1,2" and other members with "2"; both go
            // through updateMemberStatus.
            if (memberData.getClassUsers().get(selectedContactPosition).isAdmin())
                updateMemberStatus("1,2");
            else
                updateMemberStatus("2");
            return true;
        }else if(item.getItemId() == R.id.removeAdmin) {
            // Calls the same view-model method with status "1", but handles the result in
            // RemoveAdminObserver instead of updateMemberStatus.
            viewModel.removeUsersFromClass(classDetails.getClassId(), this, "1",
                    memberData.getClassUsers().get(selectedContactPosition).getUserId())
                    .observe(this, new RemoveAdminObserver(this));
            return true;
        }else if(item.getItemId() == R.id.blockUser) {
            updateMemberStatus("3");
            return true;
        }else if(item.getItemId() == R.id.unblockUser) {
            // Uses selectedBlockedPosition, so it reads the blocked list rather than the member
            // list.
            int classId = classDetails.getClassId();
            int userId = memberData.getBlockedUsers().get(selectedBlockedPosition).getUserId();
            viewModel.userCacheManager = new UserCacheManager(this);
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(viewModel.userCacheManager.getToken(), "token");
            builder.add(classId, "classId");
            builder.add(userId, "userId");
            CommonParams params = new CommonParams(builder);
            RestClient.getApiService().unblockClassGroup(params.getMap())
                    .enqueue(new UnblockUserResolver(viewModel, this, params.toString()));
            viewModel.unblockUserResult.observe(this, new UnblockObserver(this));
            return true;
        }
        return false;
    }

    /**
     * Sends status for the member at selectedContactPosition and handles one response. Statuses
     * other than "3" remove the member from the list. Status "3" moves the member into the blocked
     * list.
     */
    public final void updateMemberStatus(String status){
        viewModel.removeUsersFromClass(classDetails.getClassId(), this, status,
                memberData.getClassUsers().get(selectedContactPosition).getUserId()).observe(this, new Observer<WebUrlResponse>() {
            @Override
            public void onChanged(WebUrlResponse webUrlResponse) {
                if(webUrlResponse.getStatus()==400)showMessageDialog(GroupDetailActivity.this,webUrlResponse.getMessage());
                else {
                    // The removal path only edits memberData and the contact adapter; the blocked
                    // list is untouched.
                    if (!status.equals("3")) {
                        memberData.getClassUsers().remove(selectedContactPosition);
                        contactAdapter.notifyItemRemoved(selectedContactPosition);
                        // When only one member remains, the delete-group option is shown.
                        if(memberData.getClassUsers().size()==1)
                            binding.deleteGroup.setVisibility(View.VISIBLE);
                    } else {
                        Log.e(TAG,"blockPosition"+selectedContactPosition);
                        Log.e(TAG,"block block size"+memberData.getBlockedUsers().size());
                        Log.e(TAG,"block class size"+memberData.getClassUsers().size());
                        // The bounds check keeps the copy from indexing past the end of the member
                        // list before the member is moved.
                        if(selectedContactPosition < memberData.getClassUsers().size()){
                            GroupMemberData.GroupMember groupMember = new GroupMemberData.GroupMember(
                                    memberData.getClassUsers().get(selectedContactPosition).getUserId(),
                                    memberData.getClassUsers().get(selectedContactPosition).getUserName(),
                                    memberData.getClassUsers().get(selectedContactPosition).getUserImage(),
                                    memberData.getClassUsers().get(selectedContactPosition).isAdmin());
                            // If the blocked list was built earlier, the copy is appended to the
                            // adapter's list in place; otherwise it is added to memberData and the
                            // adapter is created.
                            if(blockedAdapter!=null) {
                                ArrayList<GroupMemberData.GroupMember> groupMembers = blockedAdapter.list;
                                groupMembers.add(groupMember);
                                blockedAdapter.notifyItemInserted(groupMembers.size() - 1);
                            }else
                            {
                                memberData.getBlockedUsers().add(groupMember);
                                setupBlockedList(memberData.getBlockedUsers());
                            }
                        }
                        // The blocked row becomes visible once there is at least one blocked user.
                        if (memberData.getBlockedUsers() != null && !memberData.getBlockedUsers().isEmpty())
                            binding.llBlocked.setVisibility(View.VISIBLE);

                        ArrayList<GroupMemberData.GroupMember> groupMemberList = contactAdapter.list;
                        groupMemberList.remove(selectedContactPosition);
                        contactAdapter.notifyItemRemoved(selectedContactPosition);
                        // Rebinds from the removed position onward, e.g. removing position 2 from
                        // 5 rows leaves 4 and rebinds from 2, so the shifted rows get their new
                        // positions.
                        contactAdapter.notifyItemRangeChanged(selectedContactPosition,
                                groupMemberList.size());
                    }
                }
                viewModel.removeUsersResult.removeObserver(this);
            }
        });
    }

    public final void setupBlockedList(ArrayList<GroupMemberData.GroupMember> blockedMembers) {
        // The check reads memberData's list rather than the argument; a null or empty list hides
        // the blocked row and creates no adapter.
        if (memberData.getBlockedUsers() == null || memberData.getBlockedUsers().size() == 0) {
            binding.llBlocked.setVisibility(View.GONE);
            return;
        }
        binding.llBlocked.setVisibility(View.VISIBLE);
        // A new adapter is created on every call, so earlier appends to the old adapter's list
        // only survive if that list is the one passed in.
        blockedAdapter = new BlockedUserAdapter(this, blockedMembers, this);
        binding.rvBlocked.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        binding.rvBlocked.setAdapter(blockedAdapter);
        // Registering the RecyclerView makes onCreateContextMenu receive rvBlocked when a blocked
        // row opens its menu.
        registerForContextMenu(binding.rvBlocked);
    }

    @Override
    public void onContactClick(ContactAdapter.ContactsViewHolder viewHolder, int position,
                               GroupMemberData.GroupMember groupMember) {
        // The holder's current adapter position is stored instead of the position argument, so it
        // reflects any rows removed since binding.
        selectedContactPosition = viewHolder.getAdapterPosition();
        // Anchors the menu at the row's view-more icon; its coordinates are relative to that
        // icon's parent.
        viewHolder.itemView.showContextMenu(viewHolder.ivViewMore.getX(), viewHolder.ivViewMore.getY());
    }

    @Override
    public void onUnblockClick(BlockedUserAdapter.BlockedUserViewHolder viewHolder, int position,
                               GroupMemberData.GroupMember groupMember) {
        // Stored before the menu opens, because onCreateContextMenu reads it to build the unblock
        // and profile titles.
        selectedBlockedPosition = viewHolder.getAdapterPosition();
        viewHolder.itemView.showContextMenu();
    }


    /** Exit dialog: leaves the group as the given class user type ("1" active, "2" inactive). */
    public final void updateMembership(String classUserType) {
        // The server result arrives through memberActionResult, observed in leaveClassGroup2.
        leaveClassGroup2(classUserType);
    }

    /** Exit dialog when the user is the group's only member: the group goes with them. */
    public final void leaveGroup() {
        // Shares deleteClassGroup2 with the delete dialog, so the same success and 400 handling
        // apply.
        deleteClassGroup2();
    }

    /** Delete dialog confirmed: deletes the group. */
    public final void onDialogConfirmed() {
        // Success finishes the screen with RESULT_OK; a 400 status shows the server message
        // instead.
        deleteClassGroup2();
    }
}
