/*
 * Holds typed references to the views of the card_grid layout, whose top view is a RelativeLayout.
 * inflate builds the view tree and passes it to bind, which looks up nine required children in a
 * fixed order. If one is absent, bind throws a NullPointerException naming the first absent view.
 * The constructor then looks up nine more children that may be absent, leaving their fields null.
 * Those lookups work only because rootView is stored before them, since getRoot reads that field.
 */
package com.valmerix.databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardGridBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final CardView cardBottom;
    public final CardView cardLast;
    public final CardView cardMiddle;
    public final CardView cardSide;
    public final CardView cardTop;
    /**
     * Required, so bind fails before this object exists if the includeStats view is absent; the
     * field holds that view wrapped by HeaderBinding.bind.
     */
    public final HeaderBinding includeStats;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;
    /**
     * Null when the layout has no toolbar child, otherwise a HeaderBinding over it, so callers
     * must test for null before use.
     */
    public final HeaderBinding toolbar;
    /**
     * This field and all below it are optional: each holds whatever findChildViewById returns,
     * which is null when this layout lacks the id.
     */
    public final TextView tvChangeClass;
    public final TextView tvRemoveClass;
    public final TextView tvAddClass;
    public final CardView cvChangeClass;
    public final CardView cvAddClass;
    public final CardView cvRemoveClass;
    public final CardView cvExploreCourse;
    public final TextView watchVideo;

    public CardGridBinding(RelativeLayout rootView, CardView cardBottom, CardView cardLast, CardView cardMiddle, CardView cardSide, HeaderBinding includeStats, TextView tvFirst, TextView tvSecond, TextView tvThird, CardView cardTop) {
        // Must come first: the lookups below go through getRoot, which returns this field, and
        // with it still null every optional lookup would come back null.
        this.rootView = rootView;
        this.cardBottom = cardBottom;
        this.cardLast = cardLast;
        this.cardMiddle = cardMiddle;
        this.cardSide = cardSide;
        this.includeStats = includeStats;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.cardTop = cardTop;
        // Looks the toolbar up twice, once to test and once to wrap it, so an absent toolbar
        // leaves the field null instead of binding a missing view.
        this.toolbar = ViewBindings.findChildViewById(getRoot(), R.id.toolbar) != null ? HeaderBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.toolbar)) : null;
        this.tvChangeClass = ViewBindings.findChildViewById(getRoot(), R.id.tvChangeClass);
        this.tvRemoveClass = ViewBindings.findChildViewById(getRoot(), R.id.tvRemoveClass);
        this.tvAddClass = ViewBindings.findChildViewById(getRoot(), R.id.tvAddClass);
        this.cvChangeClass = ViewBindings.findChildViewById(getRoot(), R.id.cvChangeClass);
        this.cvAddClass = ViewBindings.findChildViewById(getRoot(), R.id.cvAddClass);
        this.cvRemoveClass = ViewBindings.findChildViewById(getRoot(), R.id.cvRemoveClass);
        this.cvExploreCourse = ViewBindings.findChildViewById(getRoot(), R.id.cvExploreCourse);
        this.watchVideo = ViewBindings.findChildViewById(getRoot(), R.id.watchVideo);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  public static CardGridBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself; a missing required view throws from bind.
    return bind(inflater.inflate(R.layout.card_grid, null, false));
  }

  public static CardGridBinding bind(View rootView) {
    // id always holds the view being looked up, so when a break leaves the labelled block it still
    // names the view that was missing.
    int id;
    // Each null result breaks out of this block; only a run in which all nine views are found
    // reaches the return.
    missingId: {
      id = R.id.cardBottom;
      // Assigning the generic lookup to a CardView local casts the result, so a view of another
      // class throws ClassCastException rather than breaking out.
      CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.cardLast;
      CardView cardLast = ViewBindings.findChildViewById(rootView, id);
      if (cardLast == null) {
        break missingId;
      }

      id = R.id.cardMiddle;
      CardView cardMiddle = ViewBindings.findChildViewById(rootView, id);
      if (cardMiddle == null) {
        break missingId;
      }

      id = R.id.cardSide;
      CardView cardSide = ViewBindings.findChildViewById(rootView, id);
      if (cardSide == null) {
        break missingId;
      }

      id = R.id.includeStats;
      View includeStatsView = ViewBindings.findChildViewById(rootView, id);
      if (includeStatsView == null) {
        break missingId;
      }
      HeaderBinding includeStats = HeaderBinding.bind(includeStatsView);

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other class throws
      // ClassCastException here.
      return new CardGridBinding((RelativeLayout) rootView, cardBottom, cardLast, cardMiddle, cardSide, includeStats, tvFirst, tvSecond, tvThird, cardTop);
    }
    // getResourceName gives the full package:id/entry form, so a missing cardMiddle yields a
    // message ending in id/cardMiddle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
