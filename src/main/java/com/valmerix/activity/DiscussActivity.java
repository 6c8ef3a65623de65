/*
 * Builds the messages screen: onCreate binds the views, attaches one adapter per list, wires
 * view-all, pull-to-refresh and both retry views to load, and then loads once. load sends the same
 * token-and-key parameters to two endpoints. The group list is handled inline here, and the people
 * list goes to ContactListResolver. A ContactAdapter shows at most its count rows, so a list stays
 * cut short until showAll raises count to the list's size.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.adapter.StudyGroupAdapter;
import com.valmerix.datamodels.ChatGroup;
import com.valmerix.datamodels.Contact;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtils;

import java.util.ArrayList;

/**
 * "Messages" from Home's drawer: the user's study groups (a tap opens the group's chat, where
 * doubts are asked) and the people to talk to, suggested ones (no e-mail or phone) apart from the
 * user's contacts; ContactListResolver fills the people. "View all" shows every row of a list.
 */
public class DiscussActivity extends BaseActivity {

    public UserCacheManager userCache;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressWheel progressWheel;
    public View placeholderLayout;
    public TextView placeholderText;
    public View retryCard;
    public View errorLayout;
    public View retryView;
    public View demoHint;

    public ListView groupsList;
    public View groupsSection;
    /**
     * The activity owns this list and the adapter shares it, so the callbacks change it in place
     * rather than replacing it.
     */
    public final ArrayList<ChatGroup> groups = new ArrayList<>();
    public StudyGroupAdapter groupAdapter;

    public View suggestedSection;
    public ListView suggestedList;
    public TextView viewAllTop;
    public final ArrayList<Contact> suggestedContacts = new ArrayList<>();
    public ContactAdapter suggestedAdapter;

    public View contactsSection;
    public ListView contactsList;
    public TextView viewAllFriends;
    public final ArrayList<Contact> contacts = new ArrayList<>();
    public ContactAdapter contactsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss);
        // Supplies the token that load sends with both requests.
        userCache = new UserCacheManager(this);

        findViewById(R.id.ivBackButton).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tvContentTitle)).setText(R.string.messages);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        progressWheel = findViewById(R.id.progressWheel);
        placeholderLayout = findViewById(R.id.placeholderLayout);
        placeholderText = findViewById(R.id.placeholderText);
        retryCard = findViewById(R.id.retryCard);
        errorLayout = findViewById(R.id.errorLayout);
        retryView = findViewById(R.id.retryView);
        demoHint = findViewById(R.id.demoHint);
        groupsSection = findViewById(R.id.groupsSection);
        groupsList = findViewById(R.id.groupsList);
        suggestedSection = findViewById(R.id.suggestedSection);
        suggestedList = findViewById(R.id.suggestedList);
        viewAllTop = findViewById(R.id.viewAllTop);
        contactsSection = findViewById(R.id.contactsSection);
        contactsList = findViewById(R.id.contactsList);
        viewAllFriends = findViewById(R.id.viewAllFriends);

        groupAdapter = new StudyGroupAdapter(this, groups);
        groupsList.setAdapter(groupAdapter);
        // Each adapter holds one of the activity's own lists, so rows appear by filling that list
        // and raising count.
        suggestedAdapter = new ContactAdapter(suggestedContacts);
        suggestedList.setAdapter(suggestedAdapter);
        contactsAdapter = new ContactAdapter(contacts);
        contactsList.setAdapter(contactsAdapter);

        // Each link expands only its own list and hides only itself.
        viewAllTop.setOnClickListener(v -> showAll(suggestedAdapter, suggestedContacts, suggestedList, viewAllTop));
        viewAllFriends.setOnClickListener(v -> showAll(contactsAdapter, contacts, contactsList, viewAllFriends));
        // Pull-to-refresh and both retry views all run the same load again.
        swipeRefresh.setOnRefreshListener(this::load);
        retryView.setOnClickListener(v -> load());
        retryCard.setOnClickListener(v -> load());
        load();
    }

    /** Loads the study groups and the people. */
    public void load() {
        errorLayout.setVisibility(View.GONE);
        retryCard.setVisibility(View.GONE);
        // The full-screen loader shows only while no contacts are held. A refresh with contacts
        // already listed keeps them on screen.
        if (contacts.isEmpty()) {
            placeholderLayout.setVisibility(View.VISIBLE);
            placeholderText.setText(CommonUtil.getLoadingMessage(this));
            progressWheel.spin();
            progressWheel.setVisibility(View.VISIBLE);
        }
        // One parameter set serves both requests, and its toString is passed to each resolver.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        RestClient.getNewApi().getChatGroupList(params.getMap())
                .enqueue(new ResponseResolver<ArrayList<ChatGroup>>(this, false, false, "Chat_GroupList", params.toString()) {
                    @Override
                    public void success(ArrayList<ChatGroup> list) {
                        // The list is cleared and then refilled, so a null answer empties it and
                        // hides the section.
                        groups.clear();
                        if (list != null) {
                            groups.addAll(list);
                        }
                        // Unlike the contact lists, every group is shown at once because count is
                        // set to the full size.
                        groupAdapter.count = groups.size();
                        groupAdapter.notifyDataSetChanged();
                        // This runs after the adapter is notified, so it works from the new row
                        // count.
                        ViewUtils.setListViewHeight(groupsList);
                        groupsSection.setVisibility(groups.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                });
        // The people request is sent straight away rather than after the groups answer, so the two
        // callbacks can arrive in either order.
        RestClient.getNewApi().getChatPeopleList(params.getMap())
                .enqueue(new ContactListResolver(this, this, params.toString()));
    }

    /** "View all" of a list: every row is shown and the link goes away. */
    public void showAll(ContactAdapter adapter, ArrayList<Contact> list, ListView listView, TextView viewAll) {
        // Raising count to the list's size shows every row. For example, 3 rows out of 10 people
        // becomes all 10.
        adapter.count = list.size();
        adapter.notifyDataSetChanged();
        ViewUtils.setListViewHeight(listView);
        viewAll.setVisibility(View.GONE);
    }

    /**
     * One row per person: the name, and the e-mail or phone below it; count rows at most.
     */
    public static final class ContactAdapter extends BaseAdapter {
        public final ArrayList<Contact> people;
        /**
         * The number of rows to show. It starts at 0, so the list stays empty until a caller sets
         * it.
         */
        public int count;

        public ContactAdapter(ArrayList<Contact> people) {
            this.people = people;
        }

        @Override
        public int getCount() {
            // The minimum keeps the row count within the list: a count of 5 with 3 people gives 3
            // rows.
            return Math.min(count, people.size());
        }

        @Override
        public Object getItem(int position) {
            return people.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so a new view is inflated only when the list has none to reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            Contact contact = people.get(position);
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(contact.getName());
            // The e-mail is shown when it is set. Otherwise the phone is shown, and that may
            // itself be empty.
            String detail = !TextUtils.isEmpty(contact.getEmail()) ? contact.getEmail() : contact.getPhone();
            ((TextView) convertView.findViewById(android.R.id.text2)).setText(detail);
            return convertView;
        }
    }
}
