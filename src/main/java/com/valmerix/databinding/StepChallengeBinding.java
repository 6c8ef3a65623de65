/*
 * Wraps an inflated layout whose top view is a LinearLayout, giving typed references to its text,
 * row and divider views plus a nested ConstraintProgressBinding. The static bind method walks a
 * fixed list of ids, first inside the child found under the challege id and then across the whole
 * root. It constructs the binding only when every lookup succeeds. The first failed lookup stops
 * the walk and is reported as a NullPointerException that names that resource. Once built, the
 * binding holds only final references, and getRoot returns the LinearLayout that bind was given.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class StepChallengeBinding implements ViewBinding {
  /**
   * bind fills divider3x, divider5x and divider7x from the ids v3x, v5x and v7x respectively.
   */
  public final View divider3x;

  public final View divider5x;

  public final View divider7x;

  /**
   * Filled by bind from lrDocadge; testsBadgeLayout below comes from lrTestsbadge.
   */
  public final RelativeLayout docBadgeLayout;

  public final TextView docCount1Text;

  public final TextView docCount2Text;

  /**
   * Filled by bind from lr3x, lr5x and lr7x, in that order.
   */
  public final LinearLayout layout3x;

  public final LinearLayout layout5x;

  public final LinearLayout layout7x;

  /**
   * Holds the TextView that bind finds under R.id.tvltsachvmntTitle.
   */
  public final TextView ltsachvmntTitleText;

  public final LinearLayout rootLayout;

  public final TextView startLearningText;

  /**
   * bind assembles this nested binding directly from the challege subtree, so its root is that
   * ConstraintLayout child and not this binding's root.
   */
  public final ConstraintProgressBinding stepProgress;

  public final TextView testCount1Text;

  public final RelativeLayout testsBadgeLayout;

  public final TextView testCount2Text;

  public final TextView text3x;

  public final TextView text5x;

  public final TextView text7x;

  /**
   * Parameter order differs from the field declaration order, so callers must follow this list and
   * not the field list; bind passes the views it finds in exactly this order. Values are stored as
   * given, with no null checks.
   */
  public StepChallengeBinding(LinearLayout rootLayout,
                              ConstraintProgressBinding stepProgress,
                              LinearLayout layout3x,
                              LinearLayout layout5x,
                              LinearLayout layout7x,
                              RelativeLayout docBadgeLayout,
                              RelativeLayout testsBadgeLayout,
                              TextView docCount1Text,
                              TextView docCount2Text,
                              TextView startLearningText,
                              TextView testCount1Text,
                              TextView testCount2Text,
                              TextView ltsachvmntTitleText,
                              TextView text3x,
                              TextView text5x,
                              TextView text7x,
                              View divider3x,
                              View divider5x,
                              View divider7x) {
    this.rootLayout = rootLayout;
    this.stepProgress = stepProgress;
    this.layout3x = layout3x;
    this.layout5x = layout5x;
    this.layout7x = layout7x;
    this.docBadgeLayout = docBadgeLayout;
    this.testsBadgeLayout = testsBadgeLayout;
    this.docCount1Text = docCount1Text;
    this.docCount2Text = docCount2Text;
    this.startLearningText = startLearningText;
    this.testCount1Text = testCount1Text;
    this.testCount2Text = testCount2Text;
    this.ltsachvmntTitleText = ltsachvmntTitleText;
    this.text3x = text3x;
    this.text5x = text5x;
    this.text7x = text7x;
    this.divider3x = divider3x;
    this.divider5x = divider5x;
    this.divider7x = divider7x;
  }

  @Override
  public View getRoot() {
    // This is the view bind received, cast to LinearLayout when the binding was built.
    return rootLayout;
  }

  /**
   * rootView must be the LinearLayout at the top of this layout, and the challege child must be a
   * ConstraintLayout. If either is another type, a cast fails with ClassCastException, but only
   * after the lookups before it have succeeded. Each search uses ViewBindings.findChildViewById,
   * which looks below the given view and returns null if that view is not a ViewGroup.
   */
  public static StepChallengeBinding bind(View rootView) {
    // Looks up every required child view and reports the first missing id.
    int id;
    // The labeled block lets a failure among the root-level lookups jump past the challege-level
    // error path with break, so each error path resolves the failing id's name from the view it
    // was searched under.
    missingId: {
      // id is reassigned before every lookup so that, when a lookup returns null, id still holds
      // the one that failed; for example, if lr5x is absent, id equals R.id.lr5x when the walk
      // stops.
      id = R.id.challege;
      View challege = ViewBindings.findChildViewById(rootView, id);
      if (challege != null) {
        id = R.id.constrnParentIV;
        // The lookups from here through tvdays search under challege rather than rootView, so a
        // view with the same id elsewhere in the root cannot satisfy them.
        ConstraintLayout constrnParentIV = ViewBindings.findChildViewById(challege, id);
        if (constrnParentIV != null) {
          id = R.id.linearPgBarStepGift;
          ProgressBar linearPgBarStepGift = ViewBindings.findChildViewById(challege, id);
          if (linearPgBarStepGift != null) {
            id = R.id.step1txt;
            TextView step1txt = ViewBindings.findChildViewById(challege, id);
            if (step1txt != null) {
              id = R.id.step2txt;
              TextView step2txt = ViewBindings.findChildViewById(challege, id);
              if (step2txt != null) {
                id = R.id.step3txt;
                TextView step3txt = ViewBindings.findChildViewById(challege, id);
                if (step3txt != null) {
                  id = R.id.step4txt;
                  TextView step4txt = ViewBindings.findChildViewById(challege, id);
                  if (step4txt != null) {
                    id = R.id.tvchallenge;
                    TextView tvchallenge = ViewBindings.findChildViewById(challege, id);
                    if (tvchallenge != null) {
                      id = R.id.tvdays;
                      TextView tvdays = ViewBindings.findChildViewById(challege, id);
                      if (tvdays != null) {
                        // The cast requires the challege view itself to be a ConstraintLayout; the
                        // nested binding is built here from the eight views just found rather than
                        // through its own bind method.
                        ConstraintProgressBinding stepProgress = new ConstraintProgressBinding((ConstraintLayout) challege,
                            linearPgBarStepGift, step1txt, step2txt, step3txt, step4txt, tvchallenge, tvdays);
                        // From here on, every lookup searches the whole root again.
                        id = R.id.lr3x;
                        LinearLayout lr3x = ViewBindings.findChildViewById(rootView, id);
                        if (lr3x != null) {
                          id = R.id.lr5x;
                          LinearLayout lr5x = ViewBindings.findChildViewById(rootView, id);
                          if (lr5x != null) {
                            id = R.id.lr7x;
                            LinearLayout lr7x = ViewBindings.findChildViewById(rootView, id);
                            if (lr7x != null) {
                              id = R.id.lrDocadge;
                              RelativeLayout lrDocadge = ViewBindings.findChildViewById(rootView, id);
                              if (lrDocadge != null) {
                                // These root-level views, through tt3 below, are required like
                                // every other lookup; if any of them is absent, bind throws
                                // instead of returning a binding.
                                id = R.id.lrStreakXX;
                                LinearLayout lrStreakXX = ViewBindings.findChildViewById(rootView, id);
                                if (lrStreakXX != null) {
                                  id = R.id.lrTestsbadge;
                                  RelativeLayout lrTestsbadge = ViewBindings.findChildViewById(rootView, id);
                                  if (lrTestsbadge != null) {
                                    id = R.id.rlDoclayout;
                                    RelativeLayout rlDoclayout = ViewBindings.findChildViewById(rootView, id);
                                    if (rlDoclayout != null) {
                                      id = R.id.rlbadglayout;
                                      RelativeLayout rlbadglayout = ViewBindings.findChildViewById(rootView, id);
                                      if (rlbadglayout != null) {
                                        id = R.id.rr1;
                                        RelativeLayout rr1 = ViewBindings.findChildViewById(rootView, id);
                                        if (rr1 != null) {
                                          id = R.id.rr2;
                                          RelativeLayout rr2 = ViewBindings.findChildViewById(rootView, id);
                                          if (rr2 != null) {
                                            id = R.id.rr3;
                                            RelativeLayout rr3 = ViewBindings.findChildViewById(rootView, id);
                                            if (rr3 != null) {
                                              id = R.id.tt1;
                                              TextView tt1 = ViewBindings.findChildViewById(rootView, id);
                                              if (tt1 != null) {
                                                id = R.id.tt2;
                                                TextView tt2 = ViewBindings.findChildViewById(rootView, id);
                                                if (tt2 != null) {
                                                  id = R.id.tt3;
                                                  TextView tt3 = ViewBindings.findChildViewById(rootView, id);
                                                  if (tt3 != null) {
                                                    id = R.id.tvDocCount1;
                                                    TextView tvDocCount1 = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvDocCount1 != null) {
                                                      id = R.id.tvDocCount2;
                                                      TextView tvDocCount2 = ViewBindings.findChildViewById(rootView, id);
                                                      if (tvDocCount2 != null) {
                                                        id = R.id.tvStartLearning;
                                                        TextView tvStartLearning = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvStartLearning != null) {
                                                          id = R.id.tvTestCount1;
                                                          TextView tvTestCount1 = ViewBindings.findChildViewById(rootView, id);
                                                          if (tvTestCount1 != null) {
                                                            id = R.id.tvTestCount2;
                                                            TextView tvTestCount2 = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvTestCount2 != null) {
                                                              id = R.id.tvltsachvmntTitle;
                                                              TextView tvltsachvmntTitle = ViewBindings.findChildViewById(rootView, id);
                                                              if (tvltsachvmntTitle != null) {
                                                                id = R.id.tx3X;
                                                                TextView tx3X = ViewBindings.findChildViewById(rootView, id);
                                                                if (tx3X != null) {
                                                                  id = R.id.tx5X;
                                                                  TextView tx5X = ViewBindings.findChildViewById(rootView, id);
                                                                  if (tx5X != null) {
                                                                    id = R.id.tx7X;
                                                                    TextView tx7X = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tx7X != null) {
                                                                      id = R.id.v3x;
                                                                      View v3x = ViewBindings.findChildViewById(rootView, id);
                                                                      if (v3x != null) {
                                                                        id = R.id.v5x;
                                                                        View v5x = ViewBindings.findChildViewById(rootView, id);
                                                                        if (v5x != null) {
                                                                          id = R.id.v7x;
                                                                          View v7x = ViewBindings.findChildViewById(rootView, id);
                                                                          if (v7x != null) {
                                                                            // Reached only when all lookups succeed. Arguments
                                                                            // follow the constructor's order, so tx3X becomes
                                                                            // text3x, v3x becomes divider3x and lr3x becomes
                                                                            // layout3x.
                                                                            return new StepChallengeBinding((LinearLayout) rootView,
                                                                                stepProgress, lr3x, lr5x, lr7x, lrDocadge, lrTestsbadge,
                                                                                tvDocCount1, tvDocCount2, tvStartLearning, tvTestCount1,
                                                                                tvTestCount2, tvltsachvmntTitle, tx3X, tx5X, tx7X, v3x, v5x,
                                                                                v7x);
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
                        // A null from any root-level lookup falls through the closing braces to
                        // this break and leaves the block. That skips the challege-based error
                        // below, so the later error resolves the name through rootView's
                        // resources.
                        break missingId;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Reached when challege exists but one of its own children is missing; the failing id's
        // name is resolved through challege's resources.
        String resourceName = challege.getResources().getResourceName(id);
        // getResourceName gives the package-qualified form, package:type/entry, so the message
        // names exactly which view was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    }
    // Reached when challege itself is absent or when a root-level lookup breaks out of the labeled
    // block; in both cases id holds the id that was not found.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
