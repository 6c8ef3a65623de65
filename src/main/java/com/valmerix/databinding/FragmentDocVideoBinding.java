/*
 * Binds fragment_doc_video: a shimmer container, a RecyclerView, a loader, a no-data area with an
 * included layout, and four text views. bind requires each of its ids and throws a
 * NullPointerException naming the first one it cannot find. The two constructors hold different
 * no-data bindings: the 11-argument form stores both as given, and the 10-argument form takes only
 * a LayoutNodataBinding and looks up nodataView itself. bind fills nodataView from the layout and
 * leaves nodataBinding null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout fragment_doc_video.xml.
 */
public final class FragmentDocVideoBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it and all lookups search beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lrShimmer;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Wraps the child with id nodataView; bind requires it, and the 10-argument constructor finds it
   * by id.
   */
  @NonNull
  public final NoDataViewBinding nodataView;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final TextView tvRated;

  @NonNull
  public final TextView tvSaved;

  @NonNull
  public final TextView tvViewStudyActivity;

  @NonNull
  public final TextView tvViewed;

  /**
   * Null for instances built by bind, which passes null for it; set only when a constructor
   * receives one.
   */
  @Nullable
  public final LayoutNodataBinding nodataBinding;

  /**
   * Stores each argument as given; bind uses this constructor.
   */
  public FragmentDocVideoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lrShimmer, @NonNull RecyclerView mRecyclerView, @NonNull NoDataViewBinding nodataView, @NonNull ProgressBar pbLoader, @NonNull RelativeLayout rlNodata, @NonNull TextView tvRated, @NonNull TextView tvSaved, @NonNull TextView tvViewStudyActivity, @NonNull TextView tvViewed, @NonNull LayoutNodataBinding nodataBinding) {
    this.rootView = rootView;
    this.lrShimmer = lrShimmer;
    this.mRecyclerView = mRecyclerView;
    this.nodataView = nodataView;
    this.pbLoader = pbLoader;
    this.rlNodata = rlNodata;
    this.tvRated = tvRated;
    this.tvSaved = tvSaved;
    this.tvViewStudyActivity = tvViewStudyActivity;
    this.tvViewed = tvViewed;
    this.nodataBinding = nodataBinding;
  }

  /**
   * Takes the LayoutNodataBinding in place of NoDataViewBinding, and only after storing the other
   * fields looks up R.id.nodataView under rootView to build nodataView.
   */
  public FragmentDocVideoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lrShimmer, @NonNull RecyclerView mRecyclerView, @NonNull LayoutNodataBinding nodataBinding, @NonNull ProgressBar pbLoader, @NonNull RelativeLayout rlNodata, @NonNull TextView tvRated, @NonNull TextView tvSaved, @NonNull TextView tvViewStudyActivity, @NonNull TextView tvViewed) {
    this.rootView = rootView;
    this.lrShimmer = lrShimmer;
    this.mRecyclerView = mRecyclerView;
    this.nodataBinding = nodataBinding;
    this.pbLoader = pbLoader;
    this.rlNodata = rlNodata;
    this.tvRated = tvRated;
    this.tvSaved = tvSaved;
    this.tvViewStudyActivity = tvViewStudyActivity;
    this.tvViewed = tvViewed;
    this.nodataView = NoDataViewBinding.bind(ViewBindings.findChildViewById(rootView, R.id.nodataView));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout parameters; a true attachToParent then
    // adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doc_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocVideoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Any break jumps past the return to the throw, so a binding is built only when every required
    // child exists.
    missingId: {
      id = R.id.lrShimmer;
      LinearLayout lrShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lrShimmer == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.nodataView;
      View nodataView = ViewBindings.findChildViewById(rootView, id);
      if (nodataView == null) {
        break missingId;
      }
      // The included no-data layout is wrapped at once, so its own children are resolved before
      // pbLoader is searched.
      NoDataViewBinding binding_nodataView = NoDataViewBinding.bind(nodataView);

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rlNodata;
      RelativeLayout rlNodata = ViewBindings.findChildViewById(rootView, id);
      if (rlNodata == null) {
        break missingId;
      }

      id = R.id.tvRated;
      TextView tvRated = ViewBindings.findChildViewById(rootView, id);
      if (tvRated == null) {
        break missingId;
      }

      id = R.id.tvSaved;
      TextView tvSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvSaved == null) {
        break missingId;
      }

      id = R.id.tvViewStudyActivity;
      TextView tvViewStudyActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvViewStudyActivity == null) {
        break missingId;
      }

      id = R.id.tvViewed;
      TextView tvViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvViewed == null) {
        break missingId;
      }

      // Never looked up on this path; the field stays null for bindings built by bind.
      LayoutNodataBinding binding_nodataBinding = null;
      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentDocVideoBinding((RelativeLayout) rootView, lrShimmer, mRecyclerView, binding_nodataView, pbLoader, rlNodata, tvRated, tvSaved, tvViewStudyActivity, tvViewed, binding_nodataBinding);
    }
    // Maps the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
