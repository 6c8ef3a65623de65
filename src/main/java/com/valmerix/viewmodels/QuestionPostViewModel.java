/*
 * Reads the cached forum posts stored under one id in the ContentPageContract.QuestionsOffline
 * provider and publishes them as a list in questionsLiveData. The work happens once, synchronously
 * in the constructor, and uses setValue, so it must run on the main thread.
 */
package com.valmerix.viewmodels;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.ForumPost;
import com.valmerix.sqlite.ContentPageContract;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class QuestionPostViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<ForumPost>> questionsLiveData;

    public QuestionPostViewModel(Activity activity, String _id) {
        WeakReference weakReference = new WeakReference(activity);
        this.questionsLiveData = new MutableLiveData<>();
        // An empty or null id returns before any query, leaving questionsLiveData with no value.
        if(TextUtils.isEmpty(_id)){
            return;
        }
        Uri questionsUri = Uri.withAppendedPath(ContentPageContract.QuestionsOffline.contentUri, _id);
        String[] projection = {"_id", "post_id", "post_data"};
        // If the activity has been cleared, nothing is queried or published.
        if(weakReference.get() != null){
            Cursor cursor = ((Activity)weakReference.get()).getContentResolver().query(questionsUri, projection, null, null, null);
            if(cursor == null || cursor.getCount() == 0){
                this.questionsLiveData.setValue(null);
            }else if(cursor.moveToFirst()){
                try{
                    String postData = "post_data";
                    this.questionsLiveData.setValue(new Gson().fromJson(cursor.getString(cursor.getColumnIndex(postData)), new QuestionViewModel$1().getType()));
                }catch (Exception e){
                    // A malformed JSON value publishes null; the finally block closes the cursor
                    // either way.
                    e.printStackTrace();
                    this.questionsLiveData.setValue(null);
                }finally {
                    cursor.close();
                }
            }else {
                this.questionsLiveData.setValue(null);
            }
        }
    }
}
