/*
 * Wraps layouts of several different shapes in one binding type, with the int type field recording
 * which shape a given instance holds. Four constructors fill the same five view fields with views
 * of differing classes, so most fields are declared with broad types and read back through casting
 * accessors. getRoot switches on type and routes to casts to ConstraintLayout, LinearLayout or
 * RelativeLayout, so type must match the real class of rootView or the cast throws
 * ClassCastException. inflate builds dialog_download_unsubscribed, requires four children and
 * returns a type 2 binding with a LinearLayout root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.R;
import com.github.mikephil.charting.charts.LineChart;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class DownloadUnsubscribedBinding implements androidx.viewbinding.ViewBinding {
  /** Layout variant held by this binding; picks the root's type in {@link #getRoot()}. */
  public final int type;

  @NonNull public final ViewGroup rootView;

  /**
   * Declared as View because the stored class varies: inflate passes an ImageView, the type 0
   * constructor a ConstraintLayout, the type 5 constructor a CardView, and getContentLayout reads
   * it back as a LinearLayout.
   */
  @NonNull public final View ivImage;

  /**
   * Also varies by form: a TextView from inflate, a RoundedImageView for type 0, a LineChart for
   * type 5, and a RecyclerView when read through getRecyclerView.
   */
  @NonNull public final View tvMessage;

  @NonNull public final View tvUpgrade;

  @NonNull public final TextView tvCancel;

  /**
   * Takes type from the caller, and nothing here checks that rootView's class fits the cast
   * getRoot will apply for that type.
   */
  public DownloadUnsubscribedBinding(int type, @NonNull View tvMessage, @NonNull View tvUpgrade,
      @NonNull ViewGroup rootView, @NonNull ViewGroup ivImage, @NonNull TextView tvCancel) {
    this.type = type;
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvMessage = tvMessage;
    this.tvUpgrade = tvUpgrade;
    this.tvCancel = tvCancel;
  }

  public DownloadUnsubscribedBinding(@NonNull LinearLayout rootView, @NonNull View ivImage,
      @NonNull TextView tvCancel, @NonNull TextView tvMessage, @NonNull TextView tvUpgrade,
      int type) {
    this.type = type;
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvUpgrade = tvUpgrade;
  }

  /**
   * Always records type 0, which getRoot maps to the ConstraintLayout cast, matching this
   * constructor's root parameter.
   */
  public DownloadUnsubscribedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull RoundedImageView tvMessage,
      @NonNull ConstraintLayout ivImage, @NonNull View tvUpgrade) {
    this.type = 0;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.ivImage = ivImage;
    this.tvUpgrade = tvUpgrade;
  }

  /**
   * Records type 5; getRoot has no case for 5, so it falls to default and returns the
   * ConstraintLayout root.
   */
  public DownloadUnsubscribedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView ivImage, @NonNull LineChart tvMessage, @NonNull TextView tvCancel,
      @NonNull View tvUpgrade) {
    this.type = 5;
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvMessage = tvMessage;
    this.tvCancel = tvCancel;
    this.tvUpgrade = tvUpgrade;
  }

  @NonNull
  public LinearLayout getRootLinearLayout() {
    // Every branch performs the same cast, so the result does not depend on type; it throws
    // ClassCastException when rootView is not a LinearLayout.
    switch (type) {
      case 1:
        return (LinearLayout) rootView;
      case 2:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    // Traced: types 0 and any unlisted value such as 5 go to the ConstraintLayout cast, 1, 2 and 4
    // to the LinearLayout cast, and 3 to RelativeLayout; a binding from inflate has type 2, so
    // this returns the inflated LinearLayout.
    switch (type) {
      case 0:
        return getRootConstraintLayout();
      case 1:
        return getRootLinearLayout();
      case 2:
        return getRootLinearLayout();
      case 3:
        return (RelativeLayout) rootView;
      case 4:
        return getRootLinearLayout();
      default:
        return getRootConstraintLayout();
    }
  }

  @NonNull
  public ConstraintLayout getRootConstraintLayout() {
    switch (type) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @NonNull
  public static DownloadUnsubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the root is attached to nothing and its
    // layout_ attributes are not turned into layout params until a caller adds it somewhere.
    View rootView = inflater.inflate(R.layout.dialog_download_unsubscribed, null, false);
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The final argument, 2, routes getRoot to the LinearLayout cast, matching the cast applied
      // to the root here.
      return new DownloadUnsubscribedBinding((LinearLayout) rootView, ivImage, tvCancel,
          tvMessage, tvUpgrade, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The feed's banner row (type 3) keeps its RelativeLayout root here. */
  @NonNull
  public ViewGroup getRootContainer() {
    return rootView;
  }

  /** The feed's people row (type 4): the list's container layout. */
  @NonNull
  public LinearLayout getContentLayout() {
    // A precondition: ivImage must hold a LinearLayout, as in the type 4 form; for a binding from
    // inflate it holds an ImageView and this cast throws.
    return (LinearLayout) ivImage;
  }

  /** The feed's people row (type 4): the leaderboard label. */
  @NonNull
  public TextView getLabelView() {
    return tvCancel;
  }

  /** The feed's people row (type 4): the recommended people list. */
  @NonNull
  public RecyclerView getRecyclerView() {
    // Likewise requires the type 4 form; from inflate, tvMessage is a TextView and the cast throws
    // ClassCastException.
    return (RecyclerView) tvMessage;
  }
}
