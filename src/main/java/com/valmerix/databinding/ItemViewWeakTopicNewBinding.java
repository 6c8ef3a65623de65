/*
 * Exposes typed views of a weak-topic card whose root is itself the card. bind casts the root to
 * CardView, stores it as both rootView and cardView, then requires six children and stops at the
 * first missing id with a NullPointerException naming it. tvPractice1 is never looked up; bind
 * passes null for it. Two constructors take the same nine views in different orders, so a caller
 * must match the order of the one it calls.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout item_view_weak_topic_new.xml.
 */
public final class ItemViewWeakTopicNewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The same object as rootView when the binding comes from bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llLayout1;

  @NonNull
  public final LinearLayout llLayout2;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null for every binding built by bind; only a direct constructor call can supply a view here.
   */
  @Nullable
  public final TextView tvPractice1;

  /**
   * Order used by bind: root, card, two layouts, tvLearn, tvPractice, tvSubTitle, tvTitle, with
   * tvPractice1 last.
   */
  public ItemViewWeakTopicNewBinding(@NonNull CardView rootView, @NonNull CardView cardView, @NonNull LinearLayout llLayout1, @NonNull LinearLayout llLayout2, @NonNull TextView tvLearn, @NonNull TextView tvPractice, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvPractice1) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llLayout1 = llLayout1;
    this.llLayout2 = llLayout2;
    this.tvLearn = tvLearn;
    this.tvPractice = tvPractice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvPractice1 = tvPractice1;
  }

  /**
   * Here the card follows the two layouts and tvPractice1 comes before tvSubTitle. The TextView
   * arguments are all the same type, so swapping them still compiles and the order has to be
   * checked by hand.
   */
  public ItemViewWeakTopicNewBinding(@NonNull CardView rootView, @NonNull LinearLayout llLayout1, @NonNull LinearLayout llLayout2, @NonNull CardView cardView, @NonNull TextView tvLearn, @NonNull TextView tvPractice, @NonNull TextView tvPractice1, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLayout1 = llLayout1;
    this.llLayout2 = llLayout2;
    this.cardView = cardView;
    this.tvLearn = tvLearn;
    this.tvPractice = tvPractice;
    this.tvPractice1 = tvPractice1;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewWeakTopicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewWeakTopicNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_weak_topic_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reads llLayout1, llLayout2, tvLearn, tvPractice, tvSubTitle and tvTitle in that order,
   * updating id before each, so a break reports the first one absent.
   */
  @NonNull
  public static ItemViewWeakTopicNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the card (id cardView).
      CardView cardView = (CardView) rootView;

      id = R.id.llLayout1;
      LinearLayout llLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout1 == null) {
        break missingId;
      }

      id = R.id.llLayout2;
      LinearLayout llLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout2 == null) {
        break missingId;
      }

      id = R.id.tvLearn;
      TextView tvLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tvPractice;
      TextView tvPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No lookup is made for tvPractice1; it goes to the first constructor as null.
      TextView tvPractice1 = null;
      // The root is cast again for the rootView argument, so rootView and cardView are one object.
      // A root that is not a CardView has already thrown ClassCastException at the earlier cast.
      return new ItemViewWeakTopicNewBinding((CardView) rootView, cardView, llLayout1, llLayout2, tvLearn, tvPractice, tvSubTitle, tvTitle, tvPractice1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
