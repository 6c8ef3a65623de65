/*
 * Shows one leaderboard list for a class test. newInstance copies the result type and top-list
 * flag from a Bundle and keeps the Bundle as arguments. onCreateView binds five required child
 * views by hand, reloads the test details and both flags from the arguments, writes the result
 * type into the header, and attaches a TestLeaderboardAdapter when details exist. A missing view
 * throws a NullPointerException naming its resource.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.TestLeaderboardAdapter;
import com.valmerix.databinding.DialogDarkModeBinding;
import com.valmerix.datamodels.ClassTestDetails;

public class TestInnerLeaderboardFragment extends Fragment {
    /**
     * The binding is only set in onCreateView, so it is null before the view is created.
     */
    public DialogDarkModeBinding binding;
    /**
     * testDetails comes only from the "ClassTestDetail" argument; when it is null, the list gets
     * no adapter.
     */
    public ClassTestDetails testDetails;
    public String resultType;
    public boolean isTopList;
    /**
     * The adapter stays null until onCreateView finds test details.
     */
    public TestLeaderboardAdapter adapter;

    /**
     * Fields are copied from the bundle here and the bundle is also kept as arguments; recreated
     * instances skip this path and read resultType and isTopList from the arguments in onCreateView.
     */
    public static TestInnerLeaderboardFragment newInstance(Bundle bundle) {
        TestInnerLeaderboardFragment testInnerLeaderboardFragment = new TestInnerLeaderboardFragment();
        String resultType = bundle.getString("ResultType");
        boolean isTopList = bundle.getBoolean("isTopList");
        testInnerLeaderboardFragment.resultType = resultType;
        testInnerLeaderboardFragment.isTopList = isTopList;
        testInnerLeaderboardFragment.setArguments(bundle);
        return testInnerLeaderboardFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflation uses the fragment's own inflater and no parent, so no layout params from
        // the container are applied to the root.
        View view = getLayoutInflater().inflate(R.layout.fragment_test_inner_leaderboard, null, false);
        // Each required view is looked up in turn; id keeps the id of the last one tried, so the
        // error names the first missing view.
        int id = R.id.llHeader;
        LinearLayout llHeader = ViewBindings.findChildViewById(view, id);
        if (llHeader != null) {
            id = R.id.rvLeaderBoard;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.tvName;
                TextView tvName = ViewBindings.findChildViewById(view, id);
                if (tvName != null) {
                    id = R.id.tvResultType;
                    TextView tvResultType = ViewBindings.findChildViewById(view, id);
                    if (tvResultType != null) {
                        id = R.id.tvTestCount;
                        TextView tvTestCount = ViewBindings.findChildViewById(view, id);
                        if (tvTestCount != null) {

                            // The cast requires the layout's root to be a LinearLayout; any other
                            // root type throws ClassCastException.
                            LinearLayout rootLayout = (LinearLayout) view;
                            this.binding = new DialogDarkModeBinding(rootLayout, llHeader, recyclerView, tvName, tvResultType, tvTestCount, 4);
                            // Arguments override the values set in newInstance. With no arguments,
                            // resultType and isTopList keep their earlier values and testDetails
                            // stays null.
                            if (getArguments() != null) {
                                this.testDetails = (ClassTestDetails) getArguments().getParcelable("ClassTestDetail");
                                this.resultType = getArguments().getString("ResultType");
                                this.isTopList = getArguments().getBoolean("isTopList");
                            }
                            ((TextView) this.binding.radioThird).setText(this.resultType);
                            // When there are no details, the RecyclerView is left without a layout
                            // manager or adapter, so it shows nothing.
                            if (this.testDetails != null) {
                                this.adapter = new TestLeaderboardAdapter(getActivity(), this.testDetails, this.resultType, this.isTopList);
                                ((RecyclerView) this.binding.radioSecond).setLayoutManager(new LinearLayoutManager(getActivity()));
                                ((RecyclerView) this.binding.radioSecond).setAdapter(this.adapter);
                                this.adapter.notifyDataSetChanged();
                            }
                            return (LinearLayout) this.binding.rootView;
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:id/name form of the first view that was not
        // found.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(concat);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
