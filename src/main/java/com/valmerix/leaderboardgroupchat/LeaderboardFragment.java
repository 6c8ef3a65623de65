/*
 * Leaderboard screen for a group. Depending on argument flags it shows either an invite panel or
 * four ranked tabs plus a common-test list, and it handles the filter, copy, share and invite
 * buttons. onCreateView wires one click handler, reads the flags and invite link, builds the tab
 * pager from classDetails and calls loadCommonTest. loadCommonTest asks ClassTestViewModel for
 * common tests and observes one result. That list starts at five rows, and onClick's view-all
 * toggle changes how many the adapter shows.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.adapter.LeaderboardAdapter;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.callback.ViewCallback;
import com.valmerix.databinding.FragmentLeaderboardBinding;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.datamodels.ClassTest;
import com.valmerix.datamodels.CommonTest;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class LeaderboardFragment extends Fragment implements View.OnClickListener, ViewCallback {
  /**
   * Zero; while classId equals it, loadCommonTest sends no request.
   */
  public static final int DEFAULT_INT = 0x0;

  public FragmentLeaderboardBinding binding;

  public ClassTestViewModel viewModel;
  public ClassDetails classDetails;
  public String className;
  /**
   * Starts at DEFAULT_INT and is sent with test requests and with the detail-screen intent.
   */
  public int classId = DEFAULT_INT;
  /**
   * Read from the arguments in onCreateView. noDataAvailable hides the tabs, and lessThanMinUser
   * then picks the invite panel over the common-test list.
   */
  public boolean noDataAvailable, lessThanMinUser;
  public ArrayList<ClassTest> tests;
  public FirebaseAnalytics firebaseAnalytics;
  public String classInviteLink;
  public Dialog dialog;
  /**
   * Last common-test list delivered to loadCommonTest's observer; its size is the full row count
   * for the view-all toggle.
   */
  public ArrayList<CommonTest> leaderboardData;
  /**
   * Titles follow the order in which onCreateView adds the four pages.
   */
  public final String[] tabTitles = {"Top Scorers", "Top Accuracy", "Most Active", "Least Active"};

  /**
   * Rebuilt on every delivery in loadCommonTest; visibleCount caps how many rows it shows.
   */
  public LeaderboardAdapter leaderboardAdapter;

  /**
   * pos indexes tests. The detail screen is started through the host activity with request code
   * 56, the value onActivityResult checks.
   */
  @Override
  public final void onItemAction(int pos, View v) {
    firebaseAnalytics.logEvent("gp_leader_filter_by_test_click", null);
    Intent intent = new Intent(getActivity(), TestDetailTableActivity.class);
    intent.putExtra("testName", tests.get(pos).getTestName());
    intent.putExtra("TestGuid", tests.get(pos).getTestGuid());
    intent.putExtra("classId", classId);
    if (getActivity() != null) {
      getActivity().startActivityForResult(intent, 56);
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A successful return from the detail screen closes any open dialog.
    if (requestCode == 56 && resultCode == Activity.RESULT_OK) {
      if (dialog != null && dialog.isShowing()) {
        dialog.dismiss();
      }
    }
  }


  @Override
  public final void onClick(View v) {
    if (v.getId() == R.id.cvFilterTest) {
      // Each tap replaces the previous observer on classTests, owned by the fragment's view
      // lifecycle, so only one observer reacts to later emissions.
      viewModel.getClassTestsData(classId, getActivity());
      viewModel.classTests.removeObservers(getViewLifecycleOwner());
      viewModel.classTests.observe(getViewLifecycleOwner(), new TestListObserver(this));
    }
    if (v.getId() == R.id.copyLink) {
      // Copies the text shown in tvInviteLink, which onCreateView set to classInviteLink, and
      // confirms with a toast.
      String stringToCopy = binding.tvInviteLink.getText().toString();

      ClipboardManager clipboard = (ClipboardManager) getActivity()
          .getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clip = ClipData.newPlainText("message", "" + stringToCopy);
      clipboard.setPrimaryClip(clip);
      Toast.makeText(getActivity(), "Copied " + stringToCopy, Toast.LENGTH_SHORT).show();

    }
    // shareLink, invite2 and tvInviteLink all open the same share chooser.
    if (v.getId() == R.id.shareLink) {
      shareInviteLink();
    }
    if (v.getId() == R.id.invite2) {
      shareInviteLink();
    }
    if (v.getId() == R.id.invite3) {
      // invite3 opens a separate invite screen and passes it the class name and link.
      Intent intent = new Intent(getActivity(), InviteLinkActivity.class);
      intent.putExtra("className", className);
      intent.putExtra("classInviteLink", classInviteLink);
      startActivity(intent);
    }
    if (v.getId() == R.id.tvInviteLink) {
      shareInviteLink();
    }
    // The current label decides the direction. With 8 rows, a tap on view_all sets view_less and
    // visibleCount 8, and the next tap restores view_all and 5. Both leaderboardAdapter and
    // leaderboardData must already be set by loadCommonTest's observer.
    if (v.getId() == R.id.tvViewAll) {
      // Toggle between the full list and the first five rows
      if (binding.tvViewAll.getText().toString().equals(getActivity().getString(R.string.view_all))) {
        binding.tvViewAll.setText(R.string.view_less);
        leaderboardAdapter.visibleCount = leaderboardData.size();
      } else {
        binding.tvViewAll.setText(R.string.view_all);
        leaderboardAdapter.visibleCount = 5;
      }
      leaderboardAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Analytics and the ViewModel are set before the branches below, because loadCommonTest and
    // the click handlers both use them.
    firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    binding = FragmentLeaderboardBinding.inflate(getLayoutInflater());
    binding.cvFilterTest.setOnClickListener(this);
    binding.copyLink.setOnClickListener(this);
    binding.shareLink.setOnClickListener(this);
    binding.invite.setOnClickListener(this);
    binding.invite2.setOnClickListener(this);
    binding.invite3.setOnClickListener(this);
    binding.tvViewAll.setOnClickListener(this);
    binding.tvInviteLink.setOnClickListener(this);
    // Scoped to this fragment, so the same instance is returned for it across configuration
    // changes.
    viewModel = new ViewModelProvider(this).get(ClassTestViewModel.class);
    binding.tabs.setupWithViewPager(binding.mViewPager);
    if (getArguments() != null) {
      noDataAvailable = getArguments().getBoolean("isNoDataAvailable", false);
      lessThanMinUser = getArguments().getBoolean("isLessThanMinUser", false);
      classInviteLink = getArguments().getString("classInviteLink");
    }
    // Without data, too few users shows the invite panel with the add-friends message; otherwise
    // the common-test list is tried. The tab section stays hidden in both cases.
    if (noDataAvailable) {
      if (lessThanMinUser) {
        binding.rlInviteLinkData.setVisibility(View.VISIBLE);
        binding.rlAttemptTest.setVisibility(View.GONE);
        binding.tvMessage.setText(R.string.add_friends_or_classmates_to_activate_leaderboard);
      } else {
        loadCommonTest();
      }
      binding.llLeaderboardData.setVisibility(View.GONE);
    } else {
      if (getArguments() != null) {
        // classDetails comes only from the arguments and supplies every tab's leaderboard detail.
        classDetails = getArguments().getParcelable("classDetailBean");
      }
      binding.llLeaderboardData.setVisibility(View.VISIBLE);
      binding.rlInviteLinkData.setVisibility(View.GONE);
      ViewPager viewPager = binding.mViewPager;
      // The four argument sets differ only in ResultType and isTopList: Percentage, Accuracy and
      // Tests ranked from the top, then Tests again with isTopList false for the last tab.
      Bundle percentageArgs = new Bundle();
      percentageArgs.putBoolean("isTopList", true);
      percentageArgs.putString("classInviteLink", classInviteLink);
      percentageArgs.putString("ResultType", "Percentage");
      percentageArgs.putParcelable("classLeaderBoardDetail", classDetails.getClassLeaderBoardDetail());
      Bundle accuracyArgs = new Bundle();
      accuracyArgs.putBoolean("isTopList", true);
      accuracyArgs.putString("ResultType", "Accuracy");
      accuracyArgs.putString("classInviteLink", classInviteLink);
      accuracyArgs.putParcelable("classLeaderBoardDetail", classDetails.getClassLeaderBoardDetail());
      Bundle testsArgs = new Bundle();
      testsArgs.putBoolean("isTopList", true);
      testsArgs.putString("classInviteLink", classInviteLink);
      testsArgs.putString("ResultType", "Tests");
      testsArgs.putParcelable("classLeaderBoardDetail", classDetails.getClassLeaderBoardDetail());
      Bundle leastActiveArgs = new Bundle();
      leastActiveArgs.putBoolean("isTopList", false);
      leastActiveArgs.putString("ResultType", "Tests");
      leastActiveArgs.putString("classInviteLink", classInviteLink);
      leastActiveArgs.putParcelable("classLeaderBoardDetail", classDetails.getClassLeaderBoardDetail());
      // Uses the child fragment manager because the pages are nested inside this fragment.
      final TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
      adapter.addFragment(InnerLeaderBoardFragment.newInstance(percentageArgs), tabTitles[0]);
      adapter.addFragment(InnerLeaderBoardFragment.newInstance(accuracyArgs), tabTitles[1]);
      adapter.addFragment(InnerLeaderBoardFragment.newInstance(testsArgs), tabTitles[2]);
      adapter.addFragment(InnerLeaderBoardFragment.newInstance(leastActiveArgs), tabTitles[3]);
      viewPager.setAdapter(adapter);
      viewPager.setPageTransformer(false, new ScalePageTransformer());
      firebaseAnalytics.logEvent("gp_leader_commonTest_view", null);
      loadCommonTest();
    }
    // Runs on both paths, so the copy button reads the same link that sharing sends.
    binding.tvInviteLink.setText(classInviteLink);
    return binding.getRoot();
  }

  public final void loadCommonTest() {
    binding.rlInviteLinkData.setVisibility(View.GONE);
    binding.rlAttemptTest.setVisibility(View.VISIBLE);
    // The panels are switched first; the request and observer follow only when classId is set.
    if (classId != DEFAULT_INT) {
      viewModel.getClassCommonTestList(classId, getActivity());
      // The observer is tied to the view lifecycle and removes itself after its first delivery, so
      // each call handles exactly one result.
      viewModel.commonTests.observe(getViewLifecycleOwner(), new Observer<ArrayList<CommonTest>>() {
        @Override
        public void onChanged(ArrayList<CommonTest> addAttemptTestModels) {
          leaderboardData = addAttemptTestModels;
          if (leaderboardData != null && leaderboardData.size() != 0) {
            firebaseAnalytics.logEvent("gp_leader_commonTest_view", null);
            leaderboardAdapter = new LeaderboardAdapter(getActivity(), addAttemptTestModels);
            binding.rvCommonTest.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rvCommonTest.setAdapter(leaderboardAdapter);
            // At most five rows show at first: 3 rows show all 3 with no toggle, while 8 rows show
            // 5 and reveal view-all.
            if (addAttemptTestModels.size() <= 5) {
              binding.tvViewAll.setVisibility(View.GONE);
              leaderboardAdapter.visibleCount = addAttemptTestModels.size();
            } else {
              binding.tvViewAll.setVisibility(View.VISIBLE);
              leaderboardAdapter.visibleCount = 5;
            }
            leaderboardAdapter.notifyDataSetChanged();
          } else {
            // A null or empty result switches to the invite panel with the add-more-friends
            // message.
            binding.rlInviteLinkData.setVisibility(View.VISIBLE);
            binding.rlAttemptTest.setVisibility(View.GONE);
            binding.tvMessage.setText(R.string.add_more_friends_or_classmates_to_compete_with_them);
          }
          viewModel.commonTests.removeObserver(this);
        }
      });
    }
  }

  /**
   * The message joins join_text, className, group_name_follow_link and classInviteLink with spaces
   * and is sent as plain text through a chooser titled invite_friends.
   */
  public final void shareInviteLink() {
    startActivity(Intent.createChooser(
        new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
            getString(R.string.join_text) + " " + className + " " + getString(
                R.string.group_name_follow_link) + " " + classInviteLink),
        getString(R.string.invite_friends)));
  }

  @Override
  public final void onStop() {
    super.onStop();
    // Dismissing here keeps an open dialog from staying up after the fragment stops.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
