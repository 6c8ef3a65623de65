/*
 * Shows the user's saved items by merging three server lists into one ListView, tagging each item
 * with its kind. loadSavedList runs from onCreate, pull-to-refresh and Try again, and toggles a
 * placeholder that shows a loading message, an empty-state text or an error. The adapter can also
 * report through EmptyListListener that its list has become empty, which brings back the "no saved
 * items" placeholder. A scroll listener allows pull-to-refresh only while the list sits at its
 * very top, so dragging down mid-list scrolls instead of refreshing.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.adapter.SavedListAdapter;
import com.valmerix.R;
import com.valmerix.datamodels.SavedList;
import com.valmerix.datamodels.SavedListResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.DeviceUtils;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserSession;

import java.util.ArrayList;

public class SavedListActivity extends BaseActivity {

	private ArrayList<SavedList> savedItems;
	private ListView listView;
	private ProgressWheel progressWheel;
	private RelativeLayout placeholderLayout;
	private TextView placeholderText;
	private SavedListAdapter adapter;
	private SwipeRefreshLayout swipeRefresh;
	private LinearLayout noInternetLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AppUtils.prepareActivity(this);

		setContentView(R.layout.activity_saved_list);

		ImageView ivBackButton = (ImageView) findViewById(R.id.ivBackButton);
		ivBackButton.setVisibility(View.VISIBLE);
		ivBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		TextView tvTitle = findViewById(R.id.tvTitle);
		tvTitle.setText(R.string.my_saved_list);


		savedItems = new ArrayList<>();

		listView = findViewById(R.id.lvCustomList);
		// The listener uses placeholderLayout and placeholderText, which are assigned a few lines
		// below. They are in place by the time loadSavedList, the last step of onCreate, can fill
		// the list.
		adapter = new SavedListAdapter(this, savedItems, new SavedListAdapter.EmptyListListener() {
			@Override
			public void onListEmpty() {
				placeholderLayout.setVisibility(View.VISIBLE);
				placeholderText.setText(R.string.no_saved_items);
			}
		});
		listView.setAdapter(adapter);
		DeviceUtils.updateListView(listView);

		progressWheel = (ProgressWheel) findViewById(R.id.progress_wheel);
		placeholderLayout = (RelativeLayout) findViewById(R.id.rlPlaceholder);
		placeholderText = (TextView) findViewById(R.id.tvPlaceholder);

		TextView tvTryAgain = (TextView) findViewById(R.id.tvTryAgain);
		tvTryAgain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadSavedList();
			}
		});

		noInternetLayout = (LinearLayout) findViewById(R.id.llNoInternet);

		swipeRefresh = findViewById(R.id.mSwipeRefreshLayout);
		swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.red);
		swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadSavedList();
			}
		});

		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

				// Pull-to-refresh is only enabled while the list is scrolled to the very top
				int topRowVerticalPosition = (listView == null || listView.getChildCount() == 0) ? 0 : listView.getChildAt(0).getTop();
				swipeRefresh.setEnabled(firstVisibleItem == 0 && topRowVerticalPosition >= 0);
			}
		});

		loadSavedList();
	}

	private void loadSavedList() {
		// The loading overlay appears only when no rows are shown yet. A refresh over existing
		// rows shows just the swipe spinner.
		if (savedItems.size() == 0) {
			placeholderLayout.setVisibility(View.VISIBLE);
			placeholderText.setText(AppUtils.getLoadingMessage(this));
			progressWheel.startSpinning();
			progressWheel.setVisibility(View.VISIBLE);
			noInternetLayout.setVisibility(View.GONE);
		}

		// Only the API key and session token are sent; the server has to identify the user from
		// the token.
		CommonParams commonParams = new CommonParams.Builder()
				.add("YOUR_API_KEY", "apiKey")
				.add(UserSession.getInstance(this).getToken(), "token")
				.build();

		RestClient.getNewApiInterface().getSavedList(commonParams.getMap()).enqueue(new ResponseResolver<SavedListResponse>(this, "SavedList", commonParams.toString()) {

			@Override
			public void success(SavedListResponse data) {

				swipeRefresh.setRefreshing(false);

				progressWheel.stopSpinning();
				progressWheel.setVisibility(View.GONE);

				// Merges in a fixed order: content is tagged 1, courses 2 and tests 3, and null or
				// empty lists are skipped. For example, two content items and one test give the
				// types [1, 1, 3]. The tag is set on the returned objects before they are copied.
				ArrayList<SavedList> temp = new ArrayList<>();

				if (data.getContentList() != null && data.getContentList().size() != 0) {
					for (SavedList list : data.getContentList()) {
						list.setSaveListType(1);
					}
					temp.addAll(data.getContentList());
				}

				if (data.getCourseList() != null && data.getCourseList().size() != 0) {
					for (SavedList list : data.getCourseList()) {
						list.setSaveListType(2);
					}
					temp.addAll(data.getCourseList());
				}

				if (data.getTestList() != null && data.getTestList().size() != 0) {
					for (SavedList list : data.getTestList()) {
						list.setSaveListType(3);
					}
					temp.addAll(data.getTestList());
				}

				// When the merged result is empty, the placeholder is shown and savedItems is left
				// as it was. Only a non-empty result replaces the rows.
				if (temp.size() == 0) {
					placeholderLayout.setVisibility(View.VISIBLE);
					placeholderText.setText(R.string.no_saved_items);
				} else {
					placeholderLayout.setVisibility(View.GONE);
					placeholderText.setText("");
					// The list is cleared and refilled in place because the adapter was built
					// around this same list object.
					savedItems.clear();
					savedItems.addAll(temp);
					adapter.notifyDataSetChanged();
					DeviceUtils.updateListView(listView);
				}

			}

			@Override
			public void failure(APIError error) {

				swipeRefresh.setRefreshing(false);

				// No internet shows the retry panel. Any other error puts the server message into
				// the placeholder text and hides that panel.
				if (error.isNoInternet()) {
					noInternetLayout.setVisibility(View.VISIBLE);
				} else {
					placeholderText.setText(error.getMessage());
					noInternetLayout.setVisibility(View.GONE);

				}

				// The spinner is stopped last in both branches, so it never keeps spinning after a
				// failed request.
				progressWheel.stopSpinning();
				progressWheel.setVisibility(View.GONE);
			}
		});

	}
}
