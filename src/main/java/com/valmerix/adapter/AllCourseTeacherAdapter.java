/*
 * Shows course cards in a list, filling each card from an AllCourse: image or placeholder, title,
 * rupee price, and document, test and lecture counts, with each count's row hidden when the count
 * is zero. The row count does not come from the course list but from a counter the caller sets
 * through either pair of limit accessors, so the list stays empty until one of them is called.
 * Each card's tap goes to a CardClickListener built with this adapter and the holder.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.databinding.ItemViewAllCourseTeacherBinding;
import com.valmerix.model.AllCourse;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class AllCourseTeacherAdapter extends RecyclerView.Adapter {
  /**
   * Holds the inflated binding so that bind calls reach the card's views without looking them up
   * again.
   */
  public static final class CourseViewHolder extends RecyclerView.ViewHolder {
    public final ItemViewAllCourseTeacherBinding binding;

    public CourseViewHolder(ItemViewAllCourseTeacherBinding itemViewAllCourseTeacherBinding) {
      super(itemViewAllCourseTeacherBinding.root);
      this.binding = itemViewAllCourseTeacherBinding;
    }
  }

  public final Activity activity;
  public final List<AllCourse> courses;
  public final ViewCallback listener;
  /**
   * Row count reported to the RecyclerView. It starts at 0 and must not exceed courses.size(),
   * since binding fetches courses.get(position).
   */
  public int itemCount;

  public AllCourseTeacherAdapter(FragmentActivity fragmentActivity,
      ViewCallback viewCallback, List courses) {
    this.activity = fragmentActivity;
    this.courses = courses;
    this.listener = viewCallback;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    CourseViewHolder viewHolder = (CourseViewHolder) holder;

    // The position indexes the list directly, so rows appear in list order.
    AllCourse course = this.courses.get(position);

    // A null or empty image string shows the bundled placeholder; otherwise the URL is handed to
    // the shared image loader.
    boolean emptyImage = TextUtils.isEmpty(course.getImage());
    String imageUrl = emptyImage ? null : course.getImage();
    ItemViewAllCourseTeacherBinding binding = viewHolder.binding;
    if (emptyImage) {
      binding.ivCourseImage.setImageResource(R.mipmap.no_image_icon);
    } else {
      CommonUtil.Companion.loadImage(this.activity, binding.ivCourseImage, imageUrl, course.getImage(), "c", true);
    }
    binding.tvTitle.setText(course.getTitle());
    binding.tvCost.setText("₹ "+course.getPrice());
    // Each stat row follows the same pattern: when the count is positive it is shown with its
    // number and a singular or plural label, and otherwise it is hidden. Visibility is set both
    // ways because recycled holders keep the previous card's state.
    if (course.getDocumentCount() > 0) {
      binding.llDocuments.setVisibility(View.VISIBLE);
      binding.tvDocumentCount.setText(String.valueOf(course.getDocumentCount()));
      binding.tvLabelDocuments.setText(
          course.getDocumentCount().intValue() == 1 ? R.string.doc : R.string.docs
      );
    } else {
      binding.llDocuments.setVisibility(View.GONE);
    }
    if (course.getTestCount() > 0) {
      binding.llTests.setVisibility(View.VISIBLE);
      binding.tvTestCount.setText(String.valueOf(course.getTestCount()));
      binding.tvLabelTests.setText(
          course.getTestCount().intValue() == 1 ? R.string.test : R.string.tests
      );
    } else {
      binding.llTests.setVisibility(View.GONE);
    }

    // The lecture row picks one of four cases from the video and live counts: only videos, both,
    // only live, or neither (hidden). For example, 3 videos and 2 live show 3 as the number and a
    // label that starts with 5, the sum of both, followed by the video string and Live.
    if (course.getVideoCount() > 0 && course.getLiveCount() == 0) {
      binding.llLecture.setVisibility(View.VISIBLE);
      binding.tvLectureCount.setText(String.valueOf(course.getVideoCount()));
      binding.tvLabelLecture.setText(
          course.getVideoCount().intValue() == 1 ? R.string.video : R.string.videos
      );
    } else if (course.getVideoCount() > 0 && course.getLiveCount() > 0) {
      binding.llLecture.setVisibility(View.VISIBLE);
      binding.tvLectureCount.setText(String.valueOf(course.getVideoCount()));
      binding.tvLabelLecture.setText((course.getLiveCount() + course.getVideoCount()) + this.activity.getString(R.string.video) + " Live");
    } else if (course.getVideoCount() == 0 && course.getLiveCount() > 0) {
      binding.llLecture.setVisibility(View.VISIBLE);
      binding.tvLectureCount.setText(String.valueOf(course.getLiveCount()));
      binding.tvLabelLecture.setText(course.getLiveCount() + " Live");
    } else {
      binding.llLecture.setVisibility(View.GONE);
    }
    // A new listener on every bind ties the tap to this holder and replaces any listener left from
    // an earlier course.
    binding.mCardView.setOnClickListener(new CardClickListener(this, viewHolder));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Views are looked up one by one in a fixed order. The first id that is missing stays in id
    // and is named in the error thrown below.
    View rootView =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_view_all_course_teacher, parent, false);
    int id = R.id.ivCourseImage;
    RoundedImageView ivCourseImage =
        ViewBindings.findChildViewById(rootView, id);
    if (ivCourseImage != null) {
      id = R.id.linearLayout;
      // linearLayout, llCourseStats and rlCourseItem are only checked for presence and are not
      // passed to the binding.
      if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
        id = R.id.llCourseStats;
        if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
          id = R.id.llDocuments;
          LinearLayout llDocuments =
              ViewBindings.findChildViewById(rootView, id);
          if (llDocuments != null) {
            id = R.id.llLecture;
            LinearLayout llLecture =
                ViewBindings.findChildViewById(rootView, id);
            if (llLecture != null) {
              id = R.id.llTests;
              LinearLayout llTests =
                  ViewBindings.findChildViewById(rootView, id);
              if (llTests != null) {
                id = R.id.mCardView;
                CardView mCardView = ViewBindings.findChildViewById(rootView, id);
                if (mCardView != null) {
                  id = R.id.rlCourseItem;
                  if (((RelativeLayout) ViewBindings.findChildViewById(rootView, id))
                      != null) {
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
                                    // The root is cast to LinearLayout, so the layout's top view
                                    // must be one.
                                    return new CourseViewHolder(
                                        new ItemViewAllCourseTeacherBinding(
                                            (LinearLayout) rootView, ivCourseImage, llDocuments,
                                            llLecture, llTests, mCardView, tvCost, tvDocumentCount,
                                            tvLabelDocuments, tvLabelLecture, tvLabelTests, tvLectureCount, tvTestCount,
                                            tvTitle));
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
    // Reached only when a required view is absent; id still holds the one that failed, so the
    // message names it.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public final int getItemCount() {
    return this.itemCount;
  }

  /** The rows shown ({@link #itemCount}), as the profile screen sets it. */
  public int getLimit() {
    return itemCount;
  }

  /**
   * This changes the row count only; the caller must still notify the adapter for the list to
   * redraw.
   */
  public void setLimit(int limit) {
    this.itemCount = limit;
  }

  /** The same as {@link #getLimit()}, under the name the profile's section toggles use. */
  public int getVisibleItemCount() {
    return itemCount;
  }

  /**
   * Writes the same field as setLimit, so whichever of the two is called last wins.
   */
  public void setVisibleItemCount(int count) {
    this.itemCount = count;
  }
}
