package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        context = this;
        progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.GONE);
        checkout = new Razorpay(this);
        floatingView = new View(this);
        floatingView.setVisibility(View.GONE);
        floatingInfinityView = new View(this);
        floatingInfinityView.setVisibility(View.GONE);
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
}
