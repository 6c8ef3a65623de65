package com.valmerix.viewmodels;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.ContentDetail;
import com.valmerix.sqlite.ContentPageContract;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * With a non-empty id loads that one saved page into contentPageLiveData; otherwise loads every
 * saved page into contentPagesLiveData.
 */
public final class ContentPageLoaderViewModel extends ViewModel {
    public final MutableLiveData<ContentDetail> contentPageLiveData;
    public final MutableLiveData<ArrayList<ContentDetail>> contentPagesLiveData;

    public ContentPageLoaderViewModel(Activity activity, String str) {
        // The activity is only used for its content resolver during construction.
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        this.contentPageLiveData = new MutableLiveData<>();
        this.contentPagesLiveData = new MutableLiveData<>();
        if (!TextUtils.isEmpty(str)) {
            // Load a single saved page by its id
            try {
                Uri withAppendedPath = Uri.withAppendedPath(ContentPageContract.ContentPageOffline.contentUri, str);
                // Column order matters: indices 3, 4 and 5 below are read by position from this
                // projection.
                String[] projection = {"_id", "content_id", "content_page_data", "content_scroll_position", "doc_selected_web_text", "doc_deselected_web_text"};
                if (weakReference.get() != null) {
                    Cursor query = weakReference.get().getContentResolver().query(withAppendedPath, projection, null, null, null);
                    if (query == null || query.getCount() == 0) {
                        this.contentPageLiveData.setValue(null);
                    } else {
                        if (query.moveToFirst()) {
                            String string = query.getString(query.getColumnIndex("content_page_data"));
                            ContentDetail contentDetail = (new Gson()).fromJson(string, new ContentPageViewModel$1().getType());

                            // Index 3 is content_scroll_position; stored state from the row
                            // overrides whatever the JSON holds.
                            contentDetail.setScrollPosition(query.getInt(3));
                            String string2 = query.getString(4);
                            contentDetail.setSelectedWebText(string2);
                            String string3 = query.getString(5);
                            contentDetail.setDeselectedWebText(string3);
                            this.contentPageLiveData.setValue(contentDetail);
                            query.close();
                        } else {
                            this.contentPageLiveData.setValue(null);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                this.contentPageLiveData.setValue(null);
            }
        } else {
            // No id given: load every saved page
            Uri uri = ContentPageContract.ContentPageOffline.contentUri;
            // Only one column is requested, so index 0 below is content_page_data.
            String[] projection = new String[]{"content_page_data"};
            if (weakReference.get() != null) {
                Cursor query = weakReference.get().getContentResolver().query(uri, projection, null, null, null);
                if (query == null || query.getCount() == 0) {
                    this.contentPagesLiveData.setValue(null);
                } else if (query.getCount() != 0) {
                    try {
                        ArrayList<ContentDetail> arrayList = new ArrayList<>();
                        while (query.moveToNext()) {
                            arrayList.add(new Gson().fromJson(query.getString(0), new ContentPageViewModel$2().getType()));
                        }
                        // An empty result is reported as null, matching the no-rows case.
                        if (arrayList.size() != 0) {
                            this.contentPagesLiveData.setValue(arrayList);
                        } else {
                            this.contentPagesLiveData.setValue(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Closes the cursor whether parsing succeeds or fails.
                        query.close();
                    }
                } else {
                    this.contentPagesLiveData.setValue(null);
                }
            }
        }
    }
}
