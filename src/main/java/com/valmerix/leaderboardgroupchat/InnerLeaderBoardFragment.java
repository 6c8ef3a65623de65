/*
 * Shows one leaderboard list for a class: the header text is the result type, and the rows come
 * from an AnalysisAdapter built from the ClassDetails.AnalysisBean in the arguments. newInstance
 * copies ResultType and isTopList from the bundle into fields and stores the bundle as arguments;
 * onCreateView binds the layout by hand, rereads those values together with the analysis, and
 * fills the RecyclerView.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.AnalysisAdapter;
import com.valmerix.databinding.ItemListBinding;
import com.valmerix.datamodels.ClassDetails;

public class InnerLeaderBoardFragment extends Fragment {
    public AnalysisAdapter adapter;
    /**
     * Read from the classLeaderBoardDetail parcelable argument; when it is absent the list gets no
     * adapter.
     */
    public ClassDetails.AnalysisBean analysis;
    public ItemListBinding binding;
    public boolean isTopList;
    public String resultType;

    /**
     * resultType and isTopList are copied into fields here as well as kept in the arguments;
     * onCreateView reads them back from the arguments when the system recreates the fragment.
     */
    public static InnerLeaderBoardFragment newInstance(Bundle bundle) {
        InnerLeaderBoardFragment leaderBoardFragment = new InnerLeaderBoardFragment();
        // The bundle must not be null; a missing ResultType gives null and a missing isTopList
        // gives false.
        String resultType = bundle.getString("ResultType");
        boolean isTopList = bundle.getBoolean("isTopList");
        leaderBoardFragment.resultType = resultType;
        leaderBoardFragment.isTopList = isTopList;
        leaderBoardFragment.setArguments(bundle);
        return leaderBoardFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required view is looked up in turn; id keeps the ID that was missing for the
        // exception below.
        View view = getLayoutInflater().inflate(R.layout.fragment_class_inner_leaderboard, null, false);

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
                            RelativeLayout rootLayout = (RelativeLayout) view;
                            binding = new ItemListBinding(rootLayout, llHeader, recyclerView, tvName, tvResultType, tvTestCount);

                            if (getArguments() != null) {
                                analysis = getArguments().getParcelable("classLeaderBoardDetail");
                                // The field values serve as defaults, so a key missing from the
                                // arguments keeps whatever newInstance stored.
                                resultType = getArguments().getString("ResultType", resultType);
                                isTopList = getArguments().getBoolean("isTopList", isTopList);
                            }
                            // The header is set even when analysis is null, so the title shows
                            // above an empty list.
                            binding.headerView.setText(resultType);
                            // Without analysis the RecyclerView gets neither a layout manager nor
                            // an adapter and stays empty.
                            if (analysis != null) {
                                // resultType and isTopList reach the adapter as well as the
                                // header, so both affect how the rows are built.
                                adapter = new AnalysisAdapter(getActivity(), analysis, resultType, isTopList);
                                getActivity();
                                binding.secondView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                binding.secondView.setAdapter(adapter);
                                AnalysisAdapter adapter = this.adapter;
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            return binding.getRelativeLayout();
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
