/*
 * Shows the user's notification list. onCreate binds the layout by hand, wires the header and
 * placeholder views, stores a "notification_viewed" flag, builds three local notification items
 * and then calls loadNotifications. loadNotifications fetches the server list, caches it as JSON
 * through the content resolver under "notification_list", and rebuilds the list the adapter reads.
 * A separate mark-read request goes out only when the "read_all_notifications" preference is
 * false. The fields used by the callback must be set before loadNotifications runs, which is why
 * it is called near the end of onCreate.
 */
package com.valmerix.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ActionClickListener;
import com.valmerix.Course.ClickDispatcher;
import com.valmerix.Course.DialogActionHandler;
import com.valmerix.R;
import com.valmerix.adapter.NotificationAdapter;
import com.valmerix.databinding.HeaderBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.SwitchableLayoutBinding;
import com.valmerix.datamodels.NotificationItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.ContentPageContract;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;

public class NotificationActivity extends BaseActivity {

    /**
     * Casts in this class rely on how the binding is filled: containerGroup is the RecyclerView,
     * extraObject the header binding, and extraView the placeholder binding.
     */
    public SwitchableLayoutBinding binding;
    /**
     * The adapter receives this same list object, so success clears and refills it in place rather
     * than replacing it.
     */
    public ArrayList<NotificationItem> notifications;
    public NotificationAdapter adapter;
    public FirebaseAnalytics analytics;
    public static final int DEFAULT_FLAG = 0;
    public UserCacheManager userCacheManager;
    public SharedPreferences prefs;
    /**
     * Built once in onCreate and placed around the server items each time a fetch succeeds.
     */
    public NotificationItem infinityNotification, welcomeNotification, appUpdateNotification;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.applyTheme(NotificationActivity.this);

        // Inflated with no parent so the root RelativeLayout can be passed straight to
        // setContentView after the child lookups pass.
        View rootView = getLayoutInflater().inflate(R.layout.activity_notification, null, false);
        // viewId always holds the id currently being looked up, so the exception at the end names
        // the first view that was not found.
        int viewId = R.id.customPlaceholder;
        View placeholderView = ViewBindings.findChildViewById(rootView, viewId);
        if (placeholderView != null) {
            NoInternetBinding placeholderBinding = NoInternetBinding.bind(placeholderView);
            viewId = R.id.rvNotifications;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
            if (recyclerView != null) {
                viewId = R.id.toolbar;
                View toolbarView = ViewBindings.findChildViewById(rootView, viewId);
                if (toolbarView != null) {
                    HeaderBinding headerBinding = HeaderBinding.bind(toolbarView);
                    RelativeLayout root = (RelativeLayout) rootView;
                    binding = new SwitchableLayoutBinding(recyclerView, headerBinding, root, placeholderBinding, 0);
                    setContentView(root);
                    analytics = FirebaseAnalytics.getInstance(this);

                    ((HeaderBinding) binding.extraObject).ivSearch.setVisibility(View.GONE);
                    ((HeaderBinding) binding.extraObject).ivSearch.setOnClickListener(new DialogActionHandler(this, 6));

                    ((HeaderBinding) binding.extraObject).tvTitle.setText(getString(R.string.title_activity_notification));
                    ((HeaderBinding) binding.extraObject).ivBackButton.setVisibility(View.VISIBLE);
                    ((HeaderBinding) binding.extraObject).ivBackButton.setOnClickListener(new ClickDispatcher(this, 6));

                    // Must exist before loadNotifications, which reads the token from it for every
                    // request.
                    userCacheManager = new UserCacheManager(NotificationActivity.this);
                    notifications = new ArrayList<>();
                    adapter = new NotificationAdapter(this, notifications);
                    ((RecyclerView) binding.containerGroup).setLayoutManager(new LinearLayoutManager(this));
                    ((RecyclerView) binding.containerGroup).setAdapter(adapter);

                    ((CardView) ((NoInternetBinding) binding.extraView).viewDownloadsCard).setOnClickListener(v -> startActivity(new Intent(NotificationActivity.this, OfflineContentActivity.class)));
                    // Default shared preferences hold the viewed flag, the read-all flag, the app
                    // update flag and the stored list size.
                    prefs = PreferenceManager.getDefaultSharedPreferences(NotificationActivity.this);
                    ((NoInternetBinding) binding.extraView).placeholderText.setOnClickListener(new ActionClickListener(this, 3));

                    String userName = CommonUtil.Companion.getUserName(this);

                    // Written on every open of this screen, before any network result.
                    prefs.edit().putBoolean("notification_viewed",true).apply();


                    infinityNotification = new NotificationItem("What is LearnSpace Infinity?", "Infinity is a special pass that unlocks all courses under the Infinity package, remove all maximum limits and does even more than that! Want to know more? Tap on this to find out!", "https://app.example/subscription", R.mipmap.ic_infinity_newer);
                    // The title starts with the name returned by CommonUtil for this context.
                    welcomeNotification = new NotificationItem(userName + ", Welcome to LearnSpace!", "We are glad to have you become a part of one of the greatest learning community! We promise to try our best to make your learning much much better! Hope to see you happily learning forward! <br>-Team LearnSpace", "https://app.example/feedback", R.drawable.ic_valmerix_80dp);

                    // The string must be at least 26 characters long, or the setSpan call on the
                    // next lines throws.
                    String text = getString(R.string.whats_new);

                    SpannableString styledText = new SpannableString(text);
                    styledText.setSpan(new RelativeSizeSpan(0.3f), 26, styledText.length(), 0); // Shrinks the text after the first 26 characters to 30% size
                    text = styledText.toString();

                    appUpdateNotification = new NotificationItem("App_updated", text, "https://app.example/feedback", R.drawable.ic_valmerix_80dp);
                    // Loads cached data under the same "notification_list" key that the success
                    // callback writes.
                    new ViewModelProvider(this).get(DiscussTabViewModel.class).loadCachedData("notification_list");
                    loadNotifications();

                    // The default is true, so the mark-read request goes out only when the
                    // preference has been stored as false.
                    if(!prefs.getBoolean("read_all_notifications", true)){
                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.add(userCacheManager.getToken(), "token");
                        builder.add("YOUR_API_KEY", "apiKey");
                        CommonParams params = new CommonParams(builder);
                        RestClient.getNewApi().markNotificationRead(params.getMap()).enqueue(new MarkNotificationResolver(this, this, params.toString()));
                    }
                    return;
                }
            }
        }
        // Reached only when one of the three view lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }


    /**
     * Requests the server list and rebuilds notifications from it. The same token and apiKey
     * parameters are built as in the mark-read call.
     */
    public final void loadNotifications() {

        // The full placeholder with a spinning wheel appears only when nothing is listed yet, so a
        // reload keeps existing rows on screen.
        if (notifications.size() == 0) {
            ((RelativeLayout) ((NoInternetBinding) binding.extraView).rootLayout).setVisibility(View.VISIBLE);
            ((NoInternetBinding) binding.extraView).noInternetText.setText(CommonUtil.Companion.getLoadingMessage(this));
            ((ProgressWheel) ((NoInternetBinding) binding.extraView).mainWheel).spin();
            ((ProgressWheel) ((NoInternetBinding) binding.extraView).mainWheel).setVisibility(View.VISIBLE);
            ((NoInternetBinding) binding.extraView).noInternetLayout.setVisibility(View.GONE);
        }

        Gson gson = new Gson();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);

        // The label and the parameter string are passed to the resolver together with the request.
        RestClient.getNewApi().getNotifications(params.getMap()).enqueue(new ResponseResolver<ArrayList<NotificationItem>>(this, "GetAllMyNotification", params.toString()) {
            @Override
            public void success(final ArrayList<NotificationItem> notificationList) {

                // Cache the fetched list for offline use
                new Handler().post(() -> {
                    // Runs in a later message on the looper of the thread that made the Handler,
                    // so the cache write comes after this callback has finished updating the UI.
                    String notificationsJson = gson.toJson(notificationList);
                    try {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("list_name", "notification_list");
                        contentValues.put("list_data", notificationsJson);
                        String[] mProjection = {"list_name"};
                        Uri uri = Uri.withAppendedPath(ContentPageContract.DiscussOffline.contentUri, "notification_list");
                        // The query only checks whether a row for this list already exists; the
                        // projection is just its name.
                        Cursor data = getContentResolver().query(uri, mProjection, null, null, null);
                        // A null or empty cursor means no cached row yet, so one is inserted;
                        // otherwise the row at the appended uri is updated with the new JSON.
                        if (data == null || data.getCount() == 0) {
                            if (data != null) {
                                data.close();
                            }
                            getContentResolver().insert(ContentPageContract.DiscussOffline.contentUri, contentValues);

                        } else {
                            data.close();
                            getContentResolver().update(uri, contentValues, null, null);
                        }
                    }catch (Exception e){
                        // Cache errors are only printed and do not affect the list shown on
                        // screen.
                        e.printStackTrace();
                    }
                });
                ((ProgressWheel) ((NoInternetBinding) binding.extraView).mainWheel).stopSpinning();
                ((ProgressWheel) ((NoInternetBinding) binding.extraView).mainWheel).setVisibility(View.GONE);


                // The list is rebuilt from scratch each time. For example, three server items give
                // five rows: the three server items, then infinity, then welcome.
                notifications.clear();
                notifications.add(infinityNotification);
                notifications.add(welcomeNotification);

                // Inserting at index 0 places the server items before the two local items.
                if(notificationList.size()!=0)
                    notifications.addAll(0,notificationList);

                // The app update item is added only while the "showappupdatenoti" flag is set.
                if(prefs.getBoolean("showappupdatenoti", false)){
                    // The default equals the current size, so this write happens when no count is
                    // stored yet. It also happens when the count is unchanged or the list has
                    // shrunk below it, so the recorded size sticks only while the list grows.
                    if(prefs.getInt("notificationsCount",notifications.size())>=notifications.size())
                        prefs.edit().putInt("notificationsCount",notifications.size()).apply();

                    // After the write above, the stored count is at most the current size, so i is
                    // never negative. The two local items make every stored size at least 2, so i
                    // is at most size minus 2. Example: stored 5 and size 7 gives i = 2, so the
                    // update item goes after the two newest rows; an unchanged size gives i = 0,
                    // the top.
                    int i = notifications.size()-prefs.getInt("notificationsCount",notifications.size());
                    notifications.add(i,appUpdateNotification);
                }

                // A full refresh is used because the whole list content was replaced.
                adapter.notifyDataSetChanged();
                ((RelativeLayout) ((NoInternetBinding) binding.extraView).rootLayout).setVisibility(View.GONE);
            }

            // The wheel is stopped in both branches; only the placeholder content differs.
            @Override
            public final void failure(APIError error) {
                ((ProgressWheel) ((NoInternetBinding) binding.extraView).mainWheel).stopSpinning();
                ((ProgressWheel) ((NoInternetBinding) binding.extraView).mainWheel).setVisibility(View.GONE);
                // Rows from an earlier success stay visible, and the placeholder is hidden.
                if (notifications != null && notifications.size() != 0) {

                    ((RelativeLayout) ((NoInternetBinding) binding.extraView).rootLayout).setVisibility(View.GONE);

                } else {
                    ((RelativeLayout) ((NoInternetBinding) binding.extraView).rootLayout).setVisibility(View.VISIBLE);

                    // A network error shows the no-internet layout. Any other error puts the
                    // server message in the placeholder text and hides that layout.
                    if (error.isNetworkError())
                        ((NoInternetBinding) binding.extraView).noInternetLayout.setVisibility(View.VISIBLE);
                    else {
                        ((NoInternetBinding) binding.extraView).noInternetText.setText(error.getErrorMessage());
                        ((NoInternetBinding) binding.extraView).noInternetLayout.setVisibility(View.GONE);
                    }

                }
            }
        });
    }


}
