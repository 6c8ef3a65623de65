package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.datamodels.Content;
import com.valmerix.util.UserCacheManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The documents or videos of one chapter on the "all docs / all videos" pages. A content that is
 * paid (a price above 0) and not bought shows its lock (the Infinity row); a tap goes through
 * {@link PaidContentClickListener}, which opens the content or, for a locked one, the unlock sheet
 * whose payment options read the bundle and price fields below (kept in the default preferences
 * under the "payment_*" keys by the plans screen).
 */
public class PaymentOptionsAdapter extends RecyclerView.Adapter<PaymentOptionsAdapter.PaymentOptionViewHolder> {

    public final FirebaseAnalytics analytics;
    public final FirebaseAnalytics firebaseAnalytics;
    public final Activity activity;
    public final List<Content> contents;
    public final ArrayList<Content> docsVideosList;
    public final String sourceName;
    public final int pageType;
    public final String subject;
    public final String batchId;
    public final boolean isFree;
    public final boolean purchased;
    public final boolean filtered;
    public final SharedPreferences sharedPrefs;
    public final UserCacheManager userCacheManager;
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");

    /** The documents page (else the videos page), told by the chapter's first content. */
    public final boolean isDocTab;
    public boolean hasSubscription;
    public int openCount;
    public int selectedBundleId;
    public int currentBundleId;

    // The unlock sheet's bundle and price (refreshed from the "payment_*" preferences on a locked tap).
    public String bundleTitleMain = "";
    public String bundleTitle = "";
    public String bundleImage = "";
    public String bundleEndDate = "";
    public int phonePeGateway = -1;
    public int gpayGateway = -1;
    public String paymentCourseId = "";
    public String paymentCatId = "";
    public String paymentCatName = "";
    public int purchasedType = -1;
    public String currencyType = "";
    public String currencySymbol = "";
    public String actualAmount = "";
    public String finalAmount = "";
    public String inviteToken = "";
    public String giftName = "";
    public String giftEmail = "";
    public String giftPhone = "";
    public int bundleId;
    public String courseId = "";
    public String catId = "";
    public String catName = "";

    // The plan the PhonePe option pays for (paymentFlow 8 pays through the documents screen).
    public int paymentFlow;
    public String itemId = "";
    public String planId = "";
    public String altPlanId = "";
    public String planTitle = "";
    public String planType = "";
    public String altItemId = "";
    public String sourceScreen = "";
    public String referenceId = "";
    public String referenceType = "";
    public String referenceSource = "";
    public String couponCode = "";
    public String priceText = "";

    public PaymentOptionsAdapter(FirebaseAnalytics analytics, boolean isFree, Activity activity, List contents,
                                 String sourceName, int pageType, String subject, String batchId,
                                 boolean purchased, boolean filtered) {
        this.analytics = analytics;
        this.firebaseAnalytics = analytics;
        this.isFree = isFree;
        this.activity = activity;
        this.contents = contents == null ? new ArrayList<>() : (List<Content>) contents;
        this.docsVideosList = new ArrayList<>(this.contents);
        this.sourceName = sourceName;
        this.pageType = pageType;
        this.subject = subject;
        this.batchId = batchId;
        this.purchased = purchased;
        this.filtered = filtered;
        this.isDocTab = this.contents.isEmpty() || !("v".equalsIgnoreCase(this.contents.get(0).getType())
                || "c".equalsIgnoreCase(this.contents.get(0).getType()));
        this.sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
        this.userCacheManager = new UserCacheManager(activity);
        this.hasSubscription = userCacheManager.isSubscribed();
        this.currentBundleId = sharedPrefs.getInt("payment_bundle_id", 0);
        this.selectedBundleId = currentBundleId;
        this.sourceScreen = sourceName == null ? "" : sourceName;
        this.courseId = sharedPrefs.getString("payment_courseid", "");
        this.catId = sharedPrefs.getString("catId", "0");
        this.catName = sharedPrefs.getString("catName", "0");
        this.bundleId = currentBundleId;
    }

    /** A content is locked when it has a price above 0 and is neither free here nor bought. */
    boolean isLocked(Content content) {
        if (isFree || purchased || TextUtils.isEmpty(content.getPrice())) return false;
        try {
            return Double.parseDouble(content.getPrice()) > 0.0d;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @NonNull
    @Override
    public PaymentOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(32, 24, 32, 24);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        title.setTextColor(Color.BLACK);
        row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView lock = new TextView(parent.getContext());
        lock.setText("Infinity");
        lock.setTextColor(Color.DKGRAY);
        row.addView(lock);
        return new PaymentOptionViewHolder(new ContentRowViews(row, title, lock));
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentOptionViewHolder holder, int position) {
        Content content = contents.get(position);
        holder.binding.titleText.setText(content.getTitle());
        holder.binding.infinityContentLayout.setVisibility(isLocked(content) && !hasSubscription ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new PaidContentClickListener(this, holder, content));
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    /** One content row's views: its title and its lock. */
    public static final class ContentRowViews {
        public final LinearLayout root;
        public final TextView titleText;
        public final View infinityContentLayout;

        public ContentRowViews(LinearLayout root, TextView titleText, View infinityContentLayout) {
            this.root = root;
            this.titleText = titleText;
            this.infinityContentLayout = infinityContentLayout;
        }
    }

    public static final class PaymentOptionViewHolder extends RecyclerView.ViewHolder {
        public final ContentRowViews binding;

        public PaymentOptionViewHolder(ContentRowViews binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
