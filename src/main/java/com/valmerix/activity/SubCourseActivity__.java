package com.valmerix.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;

import com.valmerix.datamodels.ContentItem;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.sqlite.ContentPageContract;
import com.valmerix.util.ContentLauncher;

import java.util.ArrayList;

/**
 * The sub-course screen of an older build, still named by merged listener branches and by the
 * older sub-course fragments. Started with the extras courseId and baseCourseId, it hands over to
 * the current sub-course screen ({@link com.valmerix.Course.SubCourseActivity}) with the same extras
 * and closes. Its members are the ones those branches read.
 */
public class SubCourseActivity__ extends Hilt_SubCourseActivity__ implements PaymentResultListener {

    /** This screen, as the branches' context. */
    public Context mContext;

    /** The sub-course list the course observer fills. */
    public final ArrayList<Object> courses = new ArrayList<>();

    /** The floating "infinity" offer the sub-course page shows once scrolled. */
    public View floatingInfinityView;

    /** The live-class player the live-class tab reads. */
    public WebView webView;

    /** This screen as a context, the payment progress, and the card checkout it submits to. */
    public Context context;
    public ProgressBar progressBar;
    public Razorpay checkout;

    /** The floating offer shown once the video list scrolls. */
    public View floatingView;

    /** The enrol bar at the bottom, shown once a user not enrolled in the course scrolls the live classes. */
    public View bottomLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        courseId = getIntent().getStringExtra("courseId");
        context = this;
        progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.GONE);
        checkout = new Razorpay(this);
        floatingView = new View(this);
        floatingView.setVisibility(View.GONE);
        floatingInfinityView = new View(this);
        floatingInfinityView.setVisibility(View.GONE);
        bottomLayout = new View(this);
        bottomLayout.setVisibility(View.GONE);
        webView = new WebView(this);
        Intent intent = new Intent(this, com.valmerix.Course.SubCourseActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }

    /** A card payment submitted to the checkout went through. */
    @Override
    public void onPaymentSuccess(String paymentId) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, "Payment successful", Toast.LENGTH_SHORT).show();
    }

    /** A card payment failed or was cancelled: its message is shown. */
    @Override
    public void onPaymentError(int code, String message) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // ---- what the older sub-course tabs (documents, videos, tests) read and call ----

    /** The sub-course's details as the tabs keep them (JSON), and its course ids. */
    public String subCourseData;
    public String courseData;
    public String courseInfo;
    /** The sub-course opened (the courseId extra). */
    public String courseId;
    public CourseDetailsObject courseDetails;
    public ArrayList<String> subCourseIdList = new ArrayList<>();
    public ArrayList<String> recentCourseIds = new ArrayList<>();
    public ArrayList<String> courseIdList = new ArrayList<>();

    public void setSubCourseData(String subCourseData) {
        this.subCourseData = subCourseData;
    }

    public void setCourseDetails(CourseDetailsObject details) {
        this.courseDetails = details;
    }

    public void updateCourseDetails(CourseDetailsObject details) {
        this.courseDetails = details;
    }

    /** Keeps a list (e.g. the recently opened sub-course ids) in the saved-lists table, one row per name. */
    public void insertIntoDB(String listName, String json) {
        try {
            ContentValues values = new ContentValues();
            values.put("list_name", listName);
            values.put("list_data", json);
            Uri uri = Uri.withAppendedPath(ContentPageContract.DiscussOffline.contentUri, listName);
            Cursor cursor = getContentResolver().query(uri, new String[]{"list_name"}, null, null, null);
            if (cursor == null || cursor.getCount() == 0) {
                getContentResolver().insert(ContentPageContract.DiscussOffline.contentUri, values);
            } else {
                cursor.close();
                getContentResolver().update(uri, values, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A locked content past the free limit: the payment screen for the Infinity plan. */
    public void showInfinityLimitDialog(int itemType, String contentType) {
        Intent intent = new Intent(this, PaymentBaseActivity.class);
        intent.putExtra("source", "SubCourse content limit");
        intent.putExtra("isInfinity", true);
        startActivity(intent);
    }

    public void showInfinityDialog(int itemType, String type) {
        showInfinityLimitDialog(itemType, type);
    }

    /** Starts a test of the sub-course. */
    public void openTest(ContentItem item) {
        ContentLauncher.openTest(this, item.getQuizId(), item.getQuizGuid(), courseId);
    }

    /** An attempted test: its result. */
    public void handleAttemptedTest(ContentItem item) {
        Intent intent = new Intent(this, TestResultActivity.class);
        intent.putExtra("quizId", item.getQuizId());
        intent.putExtra("courseId", courseId);
        intent.putExtra("quizName", item.getTitle());
        startActivity(intent);
    }

    /** The bar the documents tab reveals once its list scrolls (DocumentScrollListener). */
    public View bottomView;
}
