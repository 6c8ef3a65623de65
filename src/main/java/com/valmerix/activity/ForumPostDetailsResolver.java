/*
 * Handles the GetForumPostDetails reply for QuestionActivity, reading and writing the activity's
 * fields directly. A non-empty reply updates the title, save icon and view counter. When its Gson
 * JSON differs from the cached allAnswers, it rebuilds the answer list, caches the reply in the
 * offline question table through a posted Handler task, and opens the edit path for the current
 * user's own answer. An empty reply, or a failure with no cached answers, triggers refetches
 * counted by pageNumber before a placeholder is shown. A failure with cached answers keeps them
 * and only hides the progress and placeholder views.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.datamodels.ForumPost;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.sqlite.ContentPageContract;
import com.valmerix.sqlite.ContentPageDbHelper;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class ForumPostDetailsResolver extends ResponseResolver<ArrayList<ForumPost>> {

    public final QuestionActivity questionActivity;

    public ForumPostDetailsResolver(
            QuestionActivity questionActivity, Activity activity, String forumId) {
        // The base ResponseResolver receives the host activity, the request name and the forum id.
        super(activity, "GetForumPostDetails", forumId);
        this.questionActivity = questionActivity;
    }

    @Override
    public void success(ArrayList<ForumPost> posts) {
        posts.size();
        questionActivity.progressWheel.stopSpinning();
        questionActivity.progressWheel.setVisibility(View.GONE);
        // The progress wheel is stopped before this check, so it also stays hidden on the
        // empty-reply retry path.
        if (posts.size() != 0) {
            ForumPost post = posts.get(0);


            // Only non-guest views outside the share-question dialog count, and the running total
            // is saved under questions_viewed.
            if (!questionActivity.isGuest && !questionActivity.shareQuestionDialog) {
                questionActivity.questionsViewedCount++;
                questionActivity.questionViewPrefs.edit()
                        .putInt("questions_viewed", questionActivity.questionsViewedCount)
                        .apply();
            }
            // Both lists go through the same Gson serializer, so a reply equal to what was cached
            // compares as identical text and skips the rebuild below.
            Gson gson = new Gson();
            String jsonPosts = gson.toJson(posts);
            String jsonAllAnswers = gson.toJson(questionActivity.allAnswers);

            QuestionActivity.setDiscussTitle(questionActivity, post);

            // questionHtml is taken from the first post only while it is still empty, so later
            // replies do not overwrite it.
            if (TextUtils.isEmpty(questionActivity.questionHtml)) {
                questionActivity.questionHtml = post.getContent();
                String tempString = CommonUtil.Companion.fromHtml(questionActivity.questionHtml).toString();
                if (tempString.length() > 15) {
                    tempString.substring(0, 15);
                }
            }

            // A saved status of 1 shows the saved icon; any other value shows the unsaved one.
            if (posts.get(0).getSavedStatus() == 1) {
                questionActivity.isSaved = true;
                questionActivity.saveButton.setImageDrawable(
                        ContextCompat.getDrawable(questionActivity,
                                R.drawable.ic_doubt_saved));
            } else {
                questionActivity.isSaved = false;
                questionActivity.saveButton.setImageDrawable(
                        ContextCompat.getDrawable(questionActivity,
                                R.drawable.ic_doubt_save));
            }

            if (!jsonPosts.equalsIgnoreCase(jsonAllAnswers)) {
                // A single post logs the unanswered-question event and several posts log the
                // answered one. isFlagged and isLoading, once set true here, stop each event from
                // repeating.
                if (posts.size() == 1 && !questionActivity.isFlagged) {
                    questionActivity.isFlagged = true;

                    questionActivity.analytics.logEvent("QuesScr_Unanswered_ques_view", null);

                } else if (posts.size() > 1 && !questionActivity.isLoading) {
                    questionActivity.isLoading = true;

                    questionActivity.analytics.logEvent("QuesScr_Answered_ques_view", null);
                }
                // The answer list is emptied and the adapter's visible count zeroed before both
                // are refilled below.
                questionActivity.answers.clear();
                questionActivity.answerAdapter.visibleItemCount = 0;
                questionActivity.answerAdapter.notifyDataSetChanged();

                // new Handler() binds to the calling thread's Looper, so the cache write runs
                // after this method returns, on that same thread.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        String forumId = questionActivity.forumId;
                        Gson gson = new Gson();
                        // Serialized again at run time, when the list holds the same posts,
                        // because the remove and re-add below put the first post back at index 0.
                        String forumData = gson.toJson(posts);

                        ContentValues values = new ContentValues();
                        values.put("post_id", forumId);
                        values.put("post_data", forumData);
                        // With no answers cached yet, a row is inserted; otherwise the row for
                        // this forum id is updated in place.
                        if (questionActivity.allAnswers.size() == 0) {
                            SQLiteDatabase mSQLiteDatabase = new ContentPageDbHelper(questionActivity).getReadableDatabase();
                            int max_id = 0, min_id = 0;
                            int count;
                            Uri uri;
                            Cursor cursor = mSQLiteDatabase.rawQuery("SELECT MAX(_id) AS _id FROM offline_question_list", null);
                            Cursor cursor_min = mSQLiteDatabase.rawQuery("SELECT MIN(_id) AS _id FROM offline_question_list", null);
                            if (cursor != null) {
                                cursor.moveToFirst();

                                max_id = cursor.getInt(0);
                                cursor.close();
                            }
                            if (cursor_min != null) {
                                cursor_min.moveToFirst();

                                min_id = cursor_min.getInt(0);
                                cursor_min.close();
                            }
                            // count is the spread between ids, not a row count. Example: ids 5 to
                            // 25 give 20, so row 5 is deleted before the insert. A spread above 20
                            // matches neither branch, so nothing is stored and allAnswers stays
                            // empty.
                            count = max_id - min_id;
                            if (count < 20) {
                                uri = questionActivity.getContentResolver().insert(ContentPageContract.QuestionsOffline.contentUri, values);
                                if (uri != null) {
                                    uri.toString();
                                }
                                // Filling allAnswers here sends later replies to the update branch
                                // and makes failure keep the shown answers.
                                questionActivity.allAnswers.addAll(posts);
                            } else if (count == 20) {
                                // the offline cache is full: drop the oldest entry before inserting
                                questionActivity.getContentResolver().delete(ContentPageContract.QuestionsOffline.contentUri, "_id=?", new String[]{String.valueOf(min_id)});
                                uri = questionActivity.getContentResolver().insert(ContentPageContract.QuestionsOffline.contentUri, values);
                                if (uri != null) {
                                    uri.toString();
                                }

                                questionActivity.allAnswers.addAll(posts);
                            }
                        } else {
                            Uri uri = Uri.withAppendedPath
                                    (ContentPageContract.QuestionsOffline.contentUri,
                                            String.valueOf(forumId));
                            questionActivity.getContentResolver().update(uri, values, "post_id", new String[]{String.valueOf(forumId)});
                        }
                    }
                });
                posts.remove(0);
                posts.add(0, post);

                // Only when openAnswerDialog is set: the first post by the current user with post
                // type 3 becomes selectedAnswer, the cancel button is clicked, and the edit path
                // is chosen by content. The break stops at that first match.
                for (int i = 0; i < posts.size(); i++) {
                    if (questionActivity.openAnswerDialog && !TextUtils.isEmpty(posts.get(i).getUserId())
                            && posts.get(i).getUserId().equals(String.valueOf(questionActivity.userCache.getUserId()))
                            && posts.get(i).getPostType() == 3) {
                        questionActivity.isSubmitting = true;
                        questionActivity.selectedAnswer = posts.get(i);
                        if (questionActivity.openAnswerDialog) {
                            questionActivity.cancelButton.performClick();
                            // Content carrying the forumsepratorstart marker goes to updatePost.
                            // Other non-empty content without "<img" opens the edit dialog, and
                            // content with "<img" but no marker opens neither.
                            if (!TextUtils.isEmpty(posts.get(i).getContent()) && posts.get(i)
                                    .getContent()
                                    .contains("forumsepratorstart")) {
                                QuestionActivity.updatePost(questionActivity, posts.get(i));
                            } else if (!TextUtils.isEmpty(posts.get(i).getContent()) && !posts.get(i)
                                    .getContent()
                                    .contains("<img")) {
                                QuestionActivity.showEditAnswerDialog(questionActivity, posts.get(i));
                            }
                        }
                        break;
                    }
                }
                // With the user's own answer found, the add-answer layout is hidden. An answer
                // with "<img" and no marker hides answerLayout. Any other answer gets an
                // edit-button listener that picks updatePost or the edit dialog by the same marker
                // rule.
                if (questionActivity.isSubmitting) {
                    questionActivity.addAnswerLayout.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(questionActivity.selectedAnswer.getContent())
                            && questionActivity.selectedAnswer.getContent().contains("<img") && !questionActivity.selectedAnswer.getContent().contains("forumsepratorstart")) {
                        questionActivity.answerLayout.setVisibility(View.GONE);
                    } else {
                        questionActivity.editAnswerButton.setVisibility(View.GONE);
                        questionActivity.editAnswerButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (questionActivity.selectedAnswer != null) {
                                    if (!TextUtils.isEmpty(questionActivity.selectedAnswer.getContent())
                                            && questionActivity.selectedAnswer.getContent().contains("forumsepratorstart")) {
                                        QuestionActivity.updatePost(questionActivity, questionActivity.selectedAnswer);
                                    } else {
                                        QuestionActivity.showEditAnswerDialog(questionActivity, questionActivity.selectedAnswer);
                                    }
                                }
                            }
                        });
                    }
                } else {
                    questionActivity.addAnswerLayout.setVisibility(View.GONE);
                    questionActivity.editAnswerButton.setVisibility(View.GONE);
                }


                questionActivity.placeholderLayout.setVisibility(View.GONE);
                if (!questionActivity.headerAdded && !questionActivity.isTrialUser) {
                    ForumPost headerPost = new ForumPost();
                    headerPost.setPostId("-1");
                    headerPost.setPostType(5);
                    questionActivity.headerAdded = true;
                }

                questionActivity.answers.addAll(posts);


                int visibleCount = 0;


                // At most 20 answers show at first. Example: 27 answers set the visible count to
                // 20 and the card text to the view string, 7, then the more-answers string. With
                // 20 or fewer, all are shown and the card is hidden.
                if (questionActivity.answers.size() <= 20) {
                    visibleCount = questionActivity.answers.size();
                    questionActivity.viewAllCard.setVisibility(View.GONE);
                } else {
                    questionActivity.viewAllText.setText(questionActivity.getString(R.string
                            .view) + " " + (questionActivity.answers.size() - 20) + " " + questionActivity.getString(R.string
                            .more_answers));
                    questionActivity.viewAllCard.setVisibility(View.VISIBLE);
                    visibleCount = 20;
                }

                questionActivity.answerAdapter.visibleItemCount = visibleCount;
                questionActivity.answerAdapter.notifyDataSetChanged();

            }

        } else {

            // pageNumber counts retries. Starting from 0, an empty reply refetches with a waiting
            // message and moves the count to 1, then 2. The third empty reply shows the
            // question-removed placeholder and resets the count to 0. Values above 2 do nothing.
            if (questionActivity.pageNumber < 2) {
                // runOnUiThread makes the counter bump and the refetch happen on the main thread.
                questionActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        questionActivity.pageNumber++;
                        QuestionActivity.fetchForumPost(questionActivity, "This is taking a bit longer, please wait...");
                    }
                });
            } else if (questionActivity.pageNumber == 2) {
                questionActivity.placeholderLayout.setVisibility(View.VISIBLE);
                questionActivity.placeholderText.setText(R.string.question_removed);
                questionActivity.pageNumber = 0;

            }
        }
    }

    @Override
    public void failure(APIError error) {
        // Retries happen only when nothing is cached. The same pageNumber scheme applies, but
        // after the third failure the count is left at 2.
        if (questionActivity.allAnswers.size() == 0) {
            if (questionActivity.pageNumber < 2) {
                questionActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        questionActivity.pageNumber++;
                        QuestionActivity.fetchForumPost(questionActivity, "This is taking a bit longer, please wait...");
                    }
                });
            } else if (questionActivity.pageNumber == 2) {
                questionActivity.progressWheel.stopSpinning();
                questionActivity.progressWheel.setVisibility(View.GONE);
                questionActivity.placeholderLayout.setVisibility(View.VISIBLE);
                // A no-internet error shows its own layout; any other error shows its message in
                // the placeholder text.
                if (error.isNoInternet()) {
                    questionActivity.noInternetLayout.setVisibility(View.VISIBLE);
                } else {
                    questionActivity.placeholderText.setText(error.getMessage());
                    questionActivity.noInternetLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // Cached answers stay on screen; only the loading and placeholder views are hidden.
            questionActivity.progressWheel.setVisibility(View.GONE);
            questionActivity.progressWheel.stopSpinning();
            questionActivity.placeholderLayout.setVisibility(View.GONE);
        }
    }
}
