/*
 * Lists the signed-in user's uploaded content fetched from the server, with a placeholder area
 * that shows a loading message, an empty-state text or an error, plus a separate no-internet
 * panel. onCreate gives the adapter the uploads list, hooks pull-to-refresh and "try again" to
 * loadUploads, then calls it once. Each load sends the session token, user id and lastUpdateTime.
 * A successful response clears and refills that same list before notifyDataSetChanged, so the rows
 * follow it.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.adapter.UploadsAdapter;
import com.valmerix.R;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.DeviceUtils;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserSession;

import java.util.ArrayList;

public class MyUploadsActivity extends BaseActivity {

	private ListView uploadsList;
	private ArrayList<Content> uploads;
	private RelativeLayout placeholderLayout;
	private TextView placeholderText;
	private ProgressWheel progressWheel;
	private UserSession prefs;
	private UploadsAdapter adapter;
	/**
	 * Sent as "lastUpldDT". It is set to "0" in onCreate and not changed anywhere in this class,
	 * so every request sends "0".
	 */
	private String lastUpdateTime;
	private SwipeRefreshLayout swipeRefresh;
	private LinearLayout noInternetLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_uploads);

		ImageView ivBackButton = findViewById(R.id.ivBackButton);
		ivBackButton.setVisibility(View.VISIBLE);
		ivBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		TextView tvTitle = findViewById(R.id.tvTitle);
		tvTitle.setText(R.string.my_uploads);

		prefs = new UserSession(this);
		uploads = new ArrayList<>();
		uploadsList = findViewById(R.id.lvCustomList);
		// The adapter gets this exact list object, which is why later loads clear and refill it in
		// place instead of assigning a new list.
		adapter = new UploadsAdapter(this, uploads, "My Uploads");
		uploadsList.setAdapter(adapter);

		progressWheel = findViewById(R.id.progress_wheel);
		placeholderLayout = findViewById(R.id.rlPlaceholder);
		placeholderText = findViewById(R.id.tvPlaceholder);

		swipeRefresh = findViewById(R.id.mSwipeRefreshLayout);
		swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadUploads();
			}
		});

		swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.red);

		lastUpdateTime = "0";

		noInternetLayout = findViewById(R.id.llNoInternet);
		TextView tvTryAgain = findViewById(R.id.tvTryAgain);
		tvTryAgain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadUploads();
			}
		});

		loadUploads();
	}

	private void loadUploads() {
		// Full-screen loading only shows when there are no rows yet. A refresh over existing rows
		// keeps them on screen and relies on the swipe spinner alone.
		if (uploads.size() == 0) {
			placeholderLayout.setVisibility(View.VISIBLE);
			placeholderText.setText(AppUtils.getLoadingMessage(this));
			progressWheel.startSpinning();
			progressWheel.setVisibility(View.VISIBLE);
			noInternetLayout.setVisibility(View.GONE);
		}

		CommonParams commonParams = new CommonParams.Builder()
				.add("YOUR_API_KEY", "apiKey")
				.add(prefs.getToken(), "token")
				.add(prefs.getUserId(), "userId")
				.add(lastUpdateTime, "lastUpldDT")
				.build();

		// The request runs asynchronously, and the anonymous resolver is labelled "UploadedDocs"
		// with the parameter string. The UI is only updated in success or failure.
		RestClient.getNewApiInterface().getUploadedContent(commonParams.getMap()).enqueue(new ResponseResolver<ArrayList<Content>>(this, "UploadedDocs", commonParams.toString()) {
            @Override
			public void success(final ArrayList<Content> uploadResponse) {
				progressWheel.stopSpinning();
				progressWheel.setVisibility(View.GONE);

				// Cleared on every response, whether the load came from a swipe, Try again or
				// onCreate; the call is harmless when no refresh was showing.
				swipeRefresh.setRefreshing(false);

				// An empty response clears the previous rows and shows the "no uploads"
				// placeholder.
				if (uploadResponse.size() == 0) {
					uploads.clear();
					adapter.notifyDataSetChanged();
					DeviceUtils.updateListView(uploadsList);
					placeholderLayout.setVisibility(View.VISIBLE);
					placeholderText.setText(R.string.no_uploaded_documents);
				} else {
					placeholderLayout.setVisibility(View.GONE);
					placeholderText.setText("");
					uploads.clear();
					uploads.addAll(uploadResponse);
					adapter.notifyDataSetChanged();
					DeviceUtils.updateListView(uploadsList);
				}
			}

			@Override
			public void failure(APIError error) {
				// The placeholder is shown over any existing rows, and the spinner is stopped at
				// the end in both branches.
				swipeRefresh.setRefreshing(false);
				placeholderLayout.setVisibility(View.VISIBLE);

				// With no connection the placeholder text is left unchanged, for example still the
				// loading message, and the retry panel is shown instead.
				if (error.isNoInternet()) {
					noInternetLayout.setVisibility(View.VISIBLE);
				} else {
					placeholderText.setText(error.getMessage());
					noInternetLayout.setVisibility(View.GONE);

				}

				progressWheel.stopSpinning();
				progressWheel.setVisibility(View.GONE);
			}
		});
	}

}
