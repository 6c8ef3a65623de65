/*
 * Shows popular courses as RecyclerView rows: cover image, title, rupee cost, and document, test
 * and lecture counts, each count block hidden when it has nothing to show. onCreateViewHolder
 * inflates the row and builds a PopularCourseItemBinding only after finding every required child.
 * onBindViewHolder fills that binding from the Popular at the row's position and attaches a
 * PopularCourseClickListener to the card.
 */
package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.databinding.PopularCourseItemBinding;
import com.valmerix.model.Popular;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public final class PopularCourseAdapter extends RecyclerView.Adapter {
    public final List<Popular> popularCourses;
    public final ViewCallback callback;

    public static final class PopularCourseViewHolder extends RecyclerView.ViewHolder {
        public final PopularCourseItemBinding binding;

        public PopularCourseViewHolder(PopularCourseItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * The list parameter is untyped, but onBindViewHolder reads each element as a Popular.
     */
    public PopularCourseAdapter(ViewCallback viewCallback, List list) {
        this.popularCourses = list;
        this.callback = viewCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PopularCourseViewHolder holder = (PopularCourseViewHolder) viewHolder;
        Popular popular = this.popularCourses.get(position);
        // With an image URL, Picasso loads it scaled to fill the view and center-cropped, and
        // shows no_image_icon until it arrives.
        if (!TextUtils.isEmpty(popular.getImageUrl())) {
            RequestCreator requestCreator = Picasso.get().load(popular.getImageUrl());
            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.placeholder(R.drawable.no_image_icon);
            // A null callback means no success or error hook for this load.
            requestCreator.into(holder.binding.image, null);
        } else {
            // Cancelling first stops a load started for the holder's previous row from replacing
            // the placeholder after this bind.
            Picasso.get().cancelRequest(holder.binding.image);
            holder.binding.image.setImageResource(R.drawable.no_image_icon);
        }
        holder.binding.tvTitle.setText(popular.getTitle());
        // Cost is shown as "₹ " plus getCost's text, e.g. "₹ 499" for 499.
        holder.binding.tvCost.setText(String.format("₹ %s", popular.getCost()));
        if (popular.getDocCount() > 0) {
            holder.binding.llDocuments.setVisibility(View.VISIBLE);
            holder.binding.tvDocumentCount.setText(String.valueOf(popular.getDocCount()));
            // The singular label is used only for exactly one: 1 gives doc, 2 gives docs.
            holder.binding.tvLabelDocuments.setText(popular.getDocCount() == 1 ? R.string.doc : R.string.docs);
        } else {
            holder.binding.llDocuments.setVisibility(View.GONE);
        }
        // A zero count hides the whole tests block. Every bind sets visibility either way, so
        // recycled rows do not keep old blocks.
        if (popular.getTestCount() > 0) {
            holder.binding.llTests.setVisibility(View.VISIBLE);
            holder.binding.tvTestCount.setText(String.valueOf(popular.getTestCount()));
            holder.binding.tvLabelTests.setText(popular.getTestCount().intValue() == 1 ? R.string.test : R.string.tests);
        } else {
            holder.binding.llTests.setVisibility(View.GONE);
        }
        // Videos only: the count and label both describe the videos, singular for exactly one.
        if (popular.getVideoCount() > 0 && popular.getLiveCount().intValue() == 0) {
            holder.binding.llLecture.setVisibility(View.VISIBLE);
            holder.binding.tvLectureCount.setText(String.valueOf(popular.getVideoCount()));
            holder.binding.tvLabelLecture.setText(popular.getVideoCount().intValue() == 1 ? R.string.video : R.string.videos);
        } else if (popular.getVideoCount().intValue() > 0 && popular.getLiveCount().intValue() > 0) {
            holder.binding.llLecture.setVisibility(View.VISIBLE);
            holder.binding.tvLectureCount.setText(String.valueOf(popular.getVideoCount()));
            holder.binding.tvLabelLecture.setText((popular.getLiveCount().intValue() + popular.getVideoCount().intValue()) + holder.binding.tvLabelLecture.getContext().getString(R.string.video) + " Live");
        } else if (popular.getVideoCount().intValue() != 0 || popular.getLiveCount().intValue() <= 0) {
            holder.binding.llLecture.setVisibility(View.GONE);
        } else {
            // Live only: 0 videos and 4 live give count "4" and label "4 Live".
            holder.binding.llLecture.setVisibility(View.VISIBLE);
            holder.binding.tvLectureCount.setText(String.valueOf(popular.getLiveCount()));
            holder.binding.tvLabelLecture.setText(popular.getLiveCount() + " Live");
        }
        // A new listener on each bind replaces the one from the holder's previous row.
        holder.binding.cardView.setOnClickListener(new PopularCourseClickListener(this, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_horizontal_popular_course, parent, false);
        // id is set before each lookup, so when a lookup returns null the exception below names
        // that view. A row without tvCost, for example, fails with "Missing required view with ID:
        // " plus tvCost's resource name.
        int id = R.id.ivCourseImage;
        RoundedImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
        if (ivCourseImage != null) {
            id = R.id.linearLayout;
            // linearLayout, llCourseStats and rlCourseItem are only checked for presence and are
            // not passed to the binding.
            if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.llCourseStats;
                if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.llDocuments;
                    LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
                    if (llDocuments != null) {
                        id = R.id.llLecture;
                        LinearLayout llLecture = ViewBindings.findChildViewById(rootView, id);
                        if (llLecture != null) {
                            id = R.id.llTests;
                            LinearLayout llTests = ViewBindings.findChildViewById(rootView, id);
                            if (llTests != null) {
                                id = R.id.mCardView;
                                CardView mCardView = ViewBindings.findChildViewById(rootView, id);
                                if (mCardView != null) {
                                    id = R.id.rlCourseItem;
                                    if (((RelativeLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                        id = R.id.tvCost;
                                        TextView tvCost = ViewBindings.findChildViewById(rootView, id);
                                        if (tvCost != null) {
                                            id = R.id.tvDocumentCount;
                                            TextView tvDocumentCount = ViewBindings.findChildViewById(rootView, id);
                                            if (tvDocumentCount != null) {
                                                id = R.id.tvLabelDocuments;
                                                TextView tvLabelDocuments = ViewBindings.findChildViewById(rootView, id);
                                                if (tvLabelDocuments != null) {
                                                    id = R.id.tvLabelLecture;
                                                    TextView tvLabelLecture = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvLabelLecture != null) {
                                                        id = R.id.tvLabelTests;
                                                        TextView tvLabelTests = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvLabelTests != null) {
                                                            id = R.id.tvLectureCount;
                                                            TextView tvLectureCount = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvLectureCount != null) {
                                                                id = R.id.tvTestCount;
                                                                TextView tvTestCount = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvTestCount != null) {
                                                                    id = R.id.tvTitle;
                                                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvTitle != null) {
                                                                        // The root view is cast to LinearLayout, so the
                                                                        // layout's root must be one; the found children go
                                                                        // to the binding constructor in this order.
                                                                        return new PopularCourseViewHolder(new PopularCourseItemBinding((LinearLayout) rootView, ivCourseImage, llDocuments, llLecture, llTests, mCardView, tvCost, tvDocumentCount, tvLabelDocuments, tvLabelLecture, tvLabelTests, tvLectureCount, tvTestCount, tvTitle));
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
                }
            }
        }
        // Reached only when a lookup failed, with id holding the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final int getItemCount() {
        List<Popular> list = this.popularCourses;
        // A null list reports zero rows instead of throwing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }
}
