package com.valmerix.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * The body of the older course page (CourseActivity_Depricated): the course's recently viewed
 * content and its share sheet. Only what its listeners use is here.
 */
public class CourseSubFragment extends Fragment {

    /** The launch arguments (courseId, ...); empty until the fragment is created. */
    public Bundle args = new Bundle();
    public FirebaseAnalytics analytics;
    public FirebaseAnalytics firebaseAnalytics;
    /** The share options sheet; each option closes it first. */
    public BottomSheetDialog shareDialog;
    /** How the course is being shared: 1 the chooser, 3 WhatsApp. */
    public int shareType;
    /** The course's share link once made; empty before. */
    public String shareLink = "";
    public String courseId = "";
    /** Recently viewed content of the course (ContinueLearningItem). */
    public final ArrayList<Object> recentlyViewed = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            args = getArguments();
        }
        courseId = args.getString("courseId", "");
        analytics = FirebaseAnalytics.getInstance(requireContext());
        firebaseAnalytics = analytics;
        shareDialog = new BottomSheetDialog(requireContext());
    }

    public void setShareType(int type) {
        shareType = type;
    }

    /**
     * Makes the course's share link (the app's store page) and keeps it in shareLink; with share
     * set it is shared at once through shareWithLink. source names the screen in the share event.
     */
    public void createShareLink(int via, int source, boolean share) {
        shareLink = "https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName();
        if (share) {
            shareWithLink(via, shareLink);
        }
    }

    /** Shares the course with link: via 0 is the share sheet, 1 WhatsApp (the same sheet here). */
    public void shareWithLink(int via, String link) {
        CommonUtil.shareText(getActivity(), args.getString("courseName", "") + "\n" + link);
    }
}
