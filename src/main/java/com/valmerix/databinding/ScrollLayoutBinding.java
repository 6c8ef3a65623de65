/*
 * One binding for two layouts, told apart by layoutType: type 1 has a ConstraintLayout root and is
 * built by bind, while type 0 has a RelativeLayout root and its own constructor. Each constructor
 * first stores generic slot fields, then fills the named fields below either by aliasing a slot or
 * by searching under getRoot. A search leaves the field null when the root lacks that id. As the
 * last step, root caches the result of getRoot.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScrollLayoutBinding implements ViewBinding {
   // Selects which of the two layouts this binding describes.
   public final int layoutType;

   public final ViewGroup rootView;

   public final TextView titleView;

   public final View primaryView;

   public final View secondaryView;

   public final ViewGroup contentGroup;

   public final View controlView;

   public final View detailView;

   /**
    * Not final and only set by the type 0 constructor, so it stays null for a type 1 binding.
    */
   public View extraView;

   public final TextView statusView;

   /**
    * Object because type 1 stores a TextView here and type 0 a HeaderBinding.
    */
   public final Object included;

   public final TextView messageView;
   public final View bgDark;
   public final View bgLight;
   public final View bgPale;
   /**
    * Object for the same reason: type 0 aliases included here, while type 1 searches for it by id.
    */
   public final Object buttonView;
   public final TextView durationText;
   public final View firstCard;
   public final TextView largeText;
   public final NestedScrollView scrollView;
   public final SeekBar seekBar;
   public final TextView smallText;
   public final TextView subtitleText;
   public final View thirdCard;
   public final TextView titleText;
   public final TextView tvPercentage;
   /**
    * Set last in both constructors, so it is the same view getRoot returns.
    */
   public final View root;

   // unusedTextView is accepted but not stored.
   public ScrollLayoutBinding(ConstraintLayout rootView, CardView primaryView, CardView secondaryView, CardView contentGroup, TextView unusedTextView, TextView titleView, SeekBar controlView, TextView statusView, TextView messageView, TextView detailView, TextView included) {
      // layoutType is assigned first so that getRoot, used by the lookups below, casts rootView to
      // ConstraintLayout.
      layoutType = 1;
      this.rootView = rootView;
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
      this.contentGroup = contentGroup;
      this.titleView = titleView;
      this.controlView = controlView;
      this.statusView = statusView;
      this.messageView = messageView;
      this.detailView = detailView;
      this.included = included;
     // The text-format sheet (doc_view_changer_2): the three theme cards, the size slider, the
     // smaller/larger buttons either side of it and the percentage.
     this.bgDark = secondaryView;
     this.bgLight = primaryView;
     this.bgPale = contentGroup;
     // buttonView, durationText, firstCard, scrollView, subtitleText, thirdCard and titleText have
     // no argument in this layout and are searched by id.
     this.buttonView = ViewBindings.findChildViewById(getRoot(), R.id.buttonView);
     this.durationText = ViewBindings.findChildViewById(getRoot(), R.id.durationText);
     this.firstCard = ViewBindings.findChildViewById(getRoot(), R.id.firstCard);
     this.largeText = statusView;
     this.scrollView = ViewBindings.findChildViewById(getRoot(), R.id.scrollView);
     this.seekBar = controlView;
     this.smallText = titleView;
     this.subtitleText = ViewBindings.findChildViewById(getRoot(), R.id.subtitleText);
     this.thirdCard = ViewBindings.findChildViewById(getRoot(), R.id.thirdCard);
     this.titleText = ViewBindings.findChildViewById(getRoot(), R.id.titleText);
     this.tvPercentage = messageView;
     this.root = getRoot();
   }

   /**
    * Type 0 casts rootView to RelativeLayout and every other value casts it to ConstraintLayout; a
    * mismatched root throws ClassCastException.
    */
   @Override
   public final View getRoot() {
      int layoutType = this.layoutType;
      ViewGroup rootView = this.rootView;
      switch (layoutType) {
         case 0:
            return (RelativeLayout)rootView;
         default:
            return (ConstraintLayout)rootView;
      }
   }

   // unusedTextView is accepted but not stored.
   public ScrollLayoutBinding(RelativeLayout rootView, TextView unusedTextView, TextView titleView, Button primaryView, ImageView secondaryView, LinearLayout contentGroup, LinearLayout controlView, ScrollView detailView, View extraView, TextView statusView, HeaderBinding included, TextView messageView) {
      // Type 0 is set first so getRoot casts to RelativeLayout for the lookups that follow.
      layoutType = 0;
      this.rootView = rootView;
      this.titleView = titleView;
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
      this.contentGroup = contentGroup;
      this.controlView = controlView;
      this.detailView = detailView;
      this.extraView = extraView;
      this.statusView = statusView;
      this.included = included;
      this.messageView = messageView;
     // bgDark, bgLight, bgPale, largeText, scrollView, seekBar, smallText and tvPercentage are
     // searched by id in this layout.
     this.bgDark = ViewBindings.findChildViewById(getRoot(), R.id.bgDark);
     this.bgLight = ViewBindings.findChildViewById(getRoot(), R.id.bgLight);
     this.bgPale = ViewBindings.findChildViewById(getRoot(), R.id.bgPale);
     // The invite screen (InviteLinkActivity): the header include, the invite button, the link row
     // and its texts.
     this.buttonView = included;
     this.durationText = messageView;
     this.firstCard = primaryView;
     this.largeText = ViewBindings.findChildViewById(getRoot(), R.id.largeText);
     this.scrollView = ViewBindings.findChildViewById(getRoot(), R.id.scrollView);
     this.seekBar = ViewBindings.findChildViewById(getRoot(), R.id.seekBar);
     this.smallText = ViewBindings.findChildViewById(getRoot(), R.id.smallText);
     this.subtitleText = statusView;
     this.thirdCard = contentGroup;
     this.titleText = titleView;
     this.tvPercentage = ViewBindings.findChildViewById(getRoot(), R.id.tvPercentage);
     this.root = getRoot();
   }

  /**
   * Checks ten child ids in order and builds a type 1 binding; unusedTextView must exist although
   * the constructor discards it.
   */
  public static ScrollLayoutBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view; for example, if the three cards and
    // unusedTextView exist but titleView does not, the exception names titleView and the five
    // later ids are not searched.
    missingId: {
      id = R.id.primaryView;
      CardView primaryView = ViewBindings.findChildViewById(rootView, id);
      if (primaryView == null) {
        break missingId;
      }

      id = R.id.secondaryView;
      CardView secondaryView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryView == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      CardView contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.unusedTextView;
      TextView unusedTextView = ViewBindings.findChildViewById(rootView, id);
      if (unusedTextView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.controlView;
      SeekBar controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.detailView;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.included;
      TextView included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout after all checks pass; the arguments follow the
      // constructor's order, with messageView before detailView.
      return new ScrollLayoutBinding((ConstraintLayout) rootView, primaryView, secondaryView, contentGroup, unusedTextView, titleView, controlView, statusView, messageView, detailView, included);
    }
    // The full resource name of the failing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
