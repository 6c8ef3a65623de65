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

/**
 * One leaderboard panel of a class analysis, shown as a header plus a ranked list.
 */
public class InnerLeaderBoardFragment extends Fragment {
    public AnalysisAdapter adapter;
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
        String string = bundle.getString("ResultType");
        boolean z = bundle.getBoolean("isTopList");
        leaderBoardFragment.resultType = string;
        leaderBoardFragment.isTopList = z;
        leaderBoardFragment.setArguments(bundle);
        return leaderBoardFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each required view is looked up in turn; i2 keeps the ID that was missing for the
        // exception below.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_class_inner_leaderboard, null, false);

        int i2 = R.id.llHeader;
        LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, i2);
        if (linearLayout != null) {
            i2 = R.id.rvLeaderBoard;
            RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, i2);
            if (recyclerView != null) {
                i2 = R.id.tvName;
                TextView textView = ViewBindings.findChildViewById(inflate, i2);
                if (textView != null) {
                    i2 = R.id.tvResultType;
                    TextView textView2 = ViewBindings.findChildViewById(inflate, i2);
                    if (textView2 != null) {
                        i2 = R.id.tvTestCount;
                        TextView textView3 = ViewBindings.findChildViewById(inflate, i2);
                        if (textView3 != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            binding = new ItemListBinding(relativeLayout, linearLayout, recyclerView, textView, textView2, textView3);

                            if (getArguments() != null) {
                                analysis = getArguments().getParcelable("classLeaderBoardDetail");
                                resultType = getArguments().getString("ResultType", resultType);
                                isTopList = getArguments().getBoolean("isTopList", isTopList);
                            }
                            binding.headerView.setText(resultType);
                            // With no analysis in the arguments, the header is still set but the
                            // list stays without an adapter.
                            if (analysis != null) {
                                adapter = new AnalysisAdapter(getActivity(), analysis, resultType, isTopList);
                                getActivity();
                                binding.secondView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                binding.secondView.setAdapter(adapter);
                                // This local shadows the field with the same value; the null check
                                // cannot fail right after construction.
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }
}
