/*
 * Reads saved content pages from the ContentPageContract.ContentPageOffline provider once, in the
 * constructor, and publishes them through two LiveData fields. With a non-empty pageId it loads
 * one row into contentPageLiveData. It rebuilds a ContentDetail from the row's JSON and overlays
 * the scroll position and web-text selections stored in separate columns. Otherwise it parses
 * every row into contentPagesLiveData. An empty result, and a failure on the single page, are
 * published as null. Because setValue is used, the constructor must run on the main thread.
 */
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

public final class ContentPageLoaderViewModel extends ViewModel {
    public final MutableLiveData<ContentDetail> contentPageLiveData;
    public final MutableLiveData<ArrayList<ContentDetail>> contentPagesLiveData;

    public ContentPageLoaderViewModel(Activity activity, String pageId) {
        // The activity is read only through this reference; if it has already been cleared, no
        // query runs and neither LiveData receives a value.
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        this.contentPageLiveData = new MutableLiveData<>();
        this.contentPagesLiveData = new MutableLiveData<>();
        if (!TextUtils.isEmpty(pageId)) {
            // Load a single saved page by its id
            try {
                Uri pageUri = Uri.withAppendedPath(ContentPageContract.ContentPageOffline.contentUri, pageId);
                // Column order matters: getInt(3), getString(4) and getString(5) below read
                // content_scroll_position, doc_selected_web_text and doc_deselected_web_text by
                // their position in this array.
                String[] projection = {"_id", "content_id", "content_page_data", "content_scroll_position", "doc_selected_web_text", "doc_deselected_web_text"};
                if (weakReference.get() != null) {
                    Cursor cursor = weakReference.get().getContentResolver().query(pageUri, projection, null, null, null);
                    if (cursor == null || cursor.getCount() == 0) {
                        this.contentPageLiveData.setValue(null);
                    } else {
                        if (cursor.moveToFirst()) {
                            String pageJson = cursor.getString(cursor.getColumnIndex("content_page_data"));
                            ContentDetail contentDetail = (new Gson()).fromJson(pageJson, new ContentPageViewModel$1().getType());

                            // The column values replace whatever scroll position and selections
                            // the stored JSON held, so the separate columns win.
                            contentDetail.setScrollPosition(cursor.getInt(3));
                            String selectedWebText = cursor.getString(4);
                            contentDetail.setSelectedWebText(selectedWebText);
                            String deselectedWebText = cursor.getString(5);
                            contentDetail.setDeselectedWebText(deselectedWebText);
                            this.contentPageLiveData.setValue(contentDetail);
                            cursor.close();
                        } else {
                            this.contentPageLiveData.setValue(null);
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure, such as malformed JSON or a null parse result, publishes null
                // instead of a partial page.
                e.printStackTrace();
                this.contentPageLiveData.setValue(null);
            }
        } else {
            // No id given: load every saved page
            Uri uri = ContentPageContract.ContentPageOffline.contentUri;
            // Only the JSON column is fetched, so getString(0) in the loop reads it, and no
            // per-page scroll or selection columns are applied here.
            String[] projection = new String[]{"content_page_data"};
            if (weakReference.get() != null) {
                Cursor cursor = weakReference.get().getContentResolver().query(uri, projection, null, null, null);
                if (cursor == null || cursor.getCount() == 0) {
                    this.contentPagesLiveData.setValue(null);
                } else if (cursor.getCount() != 0) {
                    try {
                        ArrayList<ContentDetail> pages = new ArrayList<>();
                        // The cursor starts before the first row, so moveToNext visits each row
                        // once; three rows give a list of three pages.
                        while (cursor.moveToNext()) {
                            pages.add(new Gson().fromJson(cursor.getString(0), new ContentPageViewModel$2().getType()));
                        }
                        if (pages.size() != 0) {
                            this.contentPagesLiveData.setValue(pages);
                        } else {
                            this.contentPagesLiveData.setValue(null);
                        }
                    } catch (Exception e) {
                        // A parse failure on any row leaves contentPagesLiveData unset, dropping
                        // rows already parsed; the finally block still closes the cursor.
                        e.printStackTrace();
                    } finally {
                        cursor.close();
                    }
                } else {
                    this.contentPagesLiveData.setValue(null);
                }
            }
        }
    }
}
