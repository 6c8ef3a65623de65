/*
 * Shows course cards with a title, a cover image and, only inside PaymentBaseActivity, a "by
 * creator" line. The item count is fixed from the list size at construction, and binding skips any
 * position the list no longer has. onCreateViewHolder requires thirteen views in
 * item_view_top_classes, wraps nine of them with the CardView root in an InfinityBanner3Binding,
 * and attaches a TopEducatorClickListener to each card root. A second constructor adapts an
 * ItemClickListener into the ViewCallback the adapter keeps.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.callback.ViewCallback;
import com.valmerix.databinding.InfinityBanner3Binding;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class TopEducatorsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<Course> courses;
    /**
     * A snapshot of the list size taken in the constructor. getItemCount returns it, so later
     * changes to the list's size are not reflected unless this field is set again.
     */
    public int courseCount;
    public final ViewCallback callback;

    public TopEducatorsAdapter(FragmentActivity context, List<Course> list, ViewCallback viewCallback) {
        this.context = context;
        this.courses = list;
        // A null list gives a count of zero, so no rows are bound.
        courseCount = list == null ? 0 : list.size();
        this.callback = viewCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TopCourseViewHolder holder = (TopCourseViewHolder) viewHolder;
        // Guards against a list that has shrunk below courseCount; such rows keep whatever they
        // were last bound to.
        if (position < courses.size()) {
            Course course = courses.get(position);

            ((TextView) holder.binding.logoView).setText(course.getTitle());
            // The image load runs only for an Activity context, and is skipped while that activity
            // is finishing or destroyed.
            if (context != null && context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    CommonUtil.Companion.loadImage(context, (RoundedImageView) holder.binding.ivBannerAd, course.getImage(), course.getImage(), "c", true);
                }
            }
            // Every branch sets startText visibility explicitly, so a recycled holder never keeps
            // the previous course's creator line; for example, an empty creator name hides it.
            if(context instanceof PaymentBaseActivity) {
                if (!TextUtils.isEmpty(course.getCreatorName())) {
                    holder.binding.startText.setText(String.format("by %s", course.getCreatorName()));
                    holder.binding.startText.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.startText.setVisibility(View.GONE);
                }
            } else {
                holder.binding.startText.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_top_classes, parent, false);
        // Look up each required child in turn; the last id tried names the missing view
        int missingId = R.id.ivImage;
        RoundedImageView ivImage = ViewBindings.findChildViewById(view, missingId);
        if (ivImage != null) {
            missingId = R.id.llCourseStats;
            LinearLayout llCourseStats = ViewBindings.findChildViewById(view, missingId);
            if (llCourseStats != null) {
                missingId = R.id.llDocuments;
                // llDocuments, llVideos, tvLabelVideos and tvVideoCount must exist but are not put
                // into the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                    missingId = R.id.llTests;
                    LinearLayout llTests = ViewBindings.findChildViewById(view, missingId);
                    if (llTests != null) {
                        missingId = R.id.llVideos;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                            missingId = R.id.tvDocumentCount;
                            TextView tvDocumentCount = ViewBindings.findChildViewById(view, missingId);
                            if (tvDocumentCount != null) {
                                missingId = R.id.tvLabelDocuments;
                                TextView tvLabelDocuments = ViewBindings.findChildViewById(view, missingId);
                                if (tvLabelDocuments != null) {
                                    missingId = R.id.tvLabelTests;
                                    TextView tvLabelTests = ViewBindings.findChildViewById(view, missingId);
                                    if (tvLabelTests != null) {
                                        missingId = R.id.tvLabelVideos;
                                        if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                            missingId = R.id.tvPrice;
                                            TextView tvPrice = ViewBindings.findChildViewById(view, missingId);
                                            if (tvPrice != null) {
                                                missingId = R.id.tvTestCount;
                                                TextView tvTestCount = ViewBindings.findChildViewById(view, missingId);
                                                if (tvTestCount != null) {
                                                    missingId = R.id.tvTitle;
                                                    TextView tvTitle = ViewBindings.findChildViewById(view, missingId);
                                                    if (tvTitle != null) {
                                                        missingId = R.id.tvVideoCount;
                                                        if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                                            CardView root = (CardView) view;
                                                            InfinityBanner3Binding binding = new InfinityBanner3Binding(root,
                                                                    ivImage, llCourseStats, llTests, tvDocumentCount,
                                                                    tvLabelDocuments, tvLabelTests, tvPrice, tvTestCount,
                                                                    tvTitle);
                                                            TopCourseViewHolder viewHolder = new TopCourseViewHolder(binding);
                                                            // The click listener is made once per holder and
                                                            // gets this adapter and the holder itself rather
                                                            // than a fixed position.
                                                            root.setOnClickListener(new TopEducatorClickListener(this, viewHolder));
                                                            return viewHolder;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId naming the first absent view in
        // the order checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        return courseCount;
    }

    public static final class TopCourseViewHolder extends RecyclerView.ViewHolder {
        public final InfinityBanner3Binding binding;

        public TopCourseViewHolder(InfinityBanner3Binding binding) {
            // The binding's card view serves as the holder's item view.
            super(binding.bannerCard);
            this.binding = binding;
        }
    }


    /** The store tab's form: a tap goes to the item listener (position, view). */
    public TopEducatorsAdapter(FragmentActivity context, List<Course> list, com.valmerix.callback.ItemClickListener listener) {
        // The method reference turns the listener's onItemClick into the ViewCallback, so taps
        // routed through the callback go straight to onItemClick.
        this(context, list, (ViewCallback) listener::onItemClick);
    }
}
