/*
 * Binds the views of the fragment_leaderboard layout to typed fields, so callers reach them
 * without repeated lookups. A caller gets an instance in one of two ways: from inflate, which
 * builds the layout and hands the tree to bind, or by calling bind on a tree it already has. bind
 * looks up fifteen child ids under the root, and the constructor only stores what bind found.
 * Every field is fixed after construction. A missing view stops binding with a
 * NullPointerException naming that id, so a partly bound object is never returned.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;

/**
 * Binding for layout fragment_leaderboard.xml.
 */
public final class FragmentLeaderboardBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts the view it is given to LinearLayout, so the layout's
   * outer element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as plain View, so callers get only View methods here and must cast if they need a more
   * specific type.
   */
  @NonNull
  public final View copyLink;

  @NonNull
  public final CardView cvFilterTest;

  @NonNull
  public final View invite;

  @NonNull
  public final View invite2;

  @NonNull
  public final View invite3;

  @NonNull
  public final LinearLayout llLeaderboardData;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RelativeLayout rlAttemptTest;

  @NonNull
  public final RelativeLayout rlInviteLinkData;

  @NonNull
  public final RecyclerView rvCommonTest;

  @NonNull
  public final View shareLink;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvInviteLink;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Stores the views as given and checks none of them. bind is what ensures each argument was
   * found, so a direct caller must supply real views itself.
   */
  public FragmentLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull View copyLink, @NonNull CardView cvFilterTest, @NonNull View invite, @NonNull View invite2, @NonNull View invite3, @NonNull LinearLayout llLeaderboardData, @NonNull ViewPager mViewPager, @NonNull RelativeLayout rlAttemptTest, @NonNull RelativeLayout rlInviteLinkData, @NonNull RecyclerView rvCommonTest, @NonNull View shareLink, @NonNull TabLayout tabs, @NonNull TextView tvInviteLink, @NonNull TextView tvMessage, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.copyLink = copyLink;
    this.cvFilterTest = cvFilterTest;
    this.invite = invite;
    this.invite2 = invite2;
    this.invite3 = invite3;
    this.llLeaderboardData = llLeaderboardData;
    this.mViewPager = mViewPager;
    this.rlAttemptTest = rlAttemptTest;
    this.rlInviteLinkData = rlInviteLinkData;
    this.rvCommonTest = rvCommonTest;
    this.shareLink = shareLink;
    this.tabs = tabs;
    this.tvInviteLink = tvInviteLink;
    this.tvMessage = tvMessage;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the layout's root element are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are resolved against it. Attach is always
    // false, so the call returns the layout root rather than parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block. Each step stores its id before the lookup, so a break leaves id naming the
    // first view not found, in the order listed here.
    missingId: {
      id = R.id.copyLink;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. The result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException.
      View copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.cvFilterTest;
      CardView cvFilterTest = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterTest == null) {
        break missingId;
      }

      id = R.id.invite;
      View invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.invite2;
      View invite2 = ViewBindings.findChildViewById(rootView, id);
      if (invite2 == null) {
        break missingId;
      }

      id = R.id.invite3;
      View invite3 = ViewBindings.findChildViewById(rootView, id);
      if (invite3 == null) {
        break missingId;
      }

      id = R.id.llLeaderboardData;
      LinearLayout llLeaderboardData = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderboardData == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rlAttemptTest;
      RelativeLayout rlAttemptTest = ViewBindings.findChildViewById(rootView, id);
      if (rlAttemptTest == null) {
        break missingId;
      }

      id = R.id.rlInviteLinkData;
      RelativeLayout rlInviteLinkData = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteLinkData == null) {
        break missingId;
      }

      id = R.id.rvCommonTest;
      RecyclerView rvCommonTest = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonTest == null) {
        break missingId;
      }

      id = R.id.shareLink;
      View shareLink = ViewBindings.findChildViewById(rootView, id);
      if (shareLink == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvInviteLink;
      TextView tvInviteLink = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteLink == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentLeaderboardBinding((LinearLayout) rootView, copyLink, cvFilterTest, invite, invite2, invite3, llLeaderboardData, mViewPager, rlAttemptTest, rlInviteLinkData, rvCommonTest, shareLink, tabs, tvInviteLink, tvMessage, tvViewAll);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message; for example, a missing tvMessage gives a name ending in id/tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
