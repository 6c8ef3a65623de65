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

/**
 * Loads cached forum posts for one id into questionsLiveData.
 */
public final class QuestionPostViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<ForumPost>> questionsLiveData;

    public QuestionPostViewModel(Activity activity, String _id) {
        WeakReference weakReference = new WeakReference(activity);
        this.questionsLiveData = new MutableLiveData<>();
        // An empty id returns early, leaving the LiveData unset rather than null.
        if(TextUtils.isEmpty(_id)){
            return;
        }
        Uri withAppendedPath = Uri.withAppendedPath(ContentPageContract.QuestionsOffline.contentUri, _id);
        String[] projection = {"_id", "post_id", "post_data"};
        if(weakReference.get() != null){
            Cursor query = ((Activity)weakReference.get()).getContentResolver().query(withAppendedPath, projection, null, null, null);
            if(query == null || query.getCount() == 0){
                this.questionsLiveData.setValue(null);
            }else if(query.moveToFirst()){
                try{
                    String postData = "post_data";
                    // Each row stores the whole post list as JSON, so one row fills the LiveData.
                    this.questionsLiveData.setValue(new Gson().fromJson(query.getString(query.getColumnIndex(postData)), new QuestionViewModel$1().getType()));
                }catch (Exception exc){
                    exc.printStackTrace();
                    this.questionsLiveData.setValue(null);
                }finally {
                    // Closes the cursor whether parsing succeeds or fails.
                    query.close();
                }
            }else {
                this.questionsLiveData.setValue(null);
            }
        }
    }
}
