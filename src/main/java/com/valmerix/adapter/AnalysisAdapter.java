/*
 * Fills list rows from one of four ranked member lists in a class analysis: most scored, most
 * accurate, most active or least active. The list is chosen by the filter text, compared ignoring
 * case, together with the isMost flag. getItemCount and onBindViewHolder each make this choice on
 * their own, and the count sets the positions that binding later uses to index the list. Each row
 * shows the member's image, name and subtitle, plus one metric: percentage, accuracy or test
 * count.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.ReportAndListItemBinding;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.util.CommonUtil;

public final class AnalysisAdapter extends RecyclerView.Adapter {
  public final Activity activity;
  public final ClassDetails.AnalysisBean analysis;
  /**
   * When false, rows are bound only for the Tests filter, from the least active list.
   */
  public final boolean isMost;
  /**
   * Matched against Percentage, Accuracy and Tests; a null filter gives zero rows and binds
   * nothing.
   */
  public final String filter;

  public AnalysisAdapter(
    FragmentActivity activity, ClassDetails.AnalysisBean analysis, String filter, boolean isMost) {
    this.activity = activity;
    this.analysis = analysis;
    this.isMost = isMost;
    this.filter = filter;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The parent is cast to RecyclerView for the inflate helper, which holds because the parent
    // passed to an adapter is its RecyclerView.
    ReportAndListItemBinding binding = ReportAndListItemBinding.inflateTopListItem(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
    return new AnalysisViewHolder(binding);
  }

  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    // The position indexes whichever list getItemCount sized, so each branch below must choose the
    // same list as the count did.
    if (analysis != null && filter != null) {
      ReportAndListItemBinding binding = ((AnalysisViewHolder)holder).binding;
      if (isMost && filter.equalsIgnoreCase("Percentage")) {
        if (analysis.getMostScored() != null && analysis.getMostScored().size() != 0) {
          ClassDetails.AnalysisBean.MostScoredBean mostScoredBean = analysis.getMostScored().get(position);
          // The image is requested only when there is an activity and a non-empty URL; otherwise
          // the image view is not updated.
          if (activity != null && !TextUtils.isEmpty(mostScoredBean.getImageUrl())) {
            CommonUtil.Companion.loadImage(activity, ((ImageView) binding.secondaryView), mostScoredBean.getImageUrl(), mostScoredBean.getImageUrl(), "u", true);
          }
          ((TextView) binding.extraView).setText(mostScoredBean.getUserName());
          binding.primaryText.setText(mostScoredBean.getSubtitle());
          ((TextView) binding.tertiaryView).setText(mostScoredBean.getPercentage());
        }
      } else if (isMost && filter.equalsIgnoreCase("Accuracy")) {
        if (analysis.getMostAccurate() != null && analysis.getMostAccurate().size() != 0) {
          ClassDetails.AnalysisBean.MostAcurateBean mostAcurateBean = analysis.getMostAccurate().get(position);
          if (activity != null && !TextUtils.isEmpty(mostAcurateBean.getImageUrl())) {
            CommonUtil.Companion.loadImage(activity, ((ImageView) binding.secondaryView), mostAcurateBean.getImageUrl(), mostAcurateBean.getImageUrl(), "u", true);
          }
          ((TextView) binding.extraView).setText(mostAcurateBean.getUserName());
          binding.primaryText.setText(mostAcurateBean.getSubtitle());
          ((TextView) binding.tertiaryView).setText(mostAcurateBean.getAccuracy());
        }
      } else if (isMost && filter.equalsIgnoreCase("Tests")) {
        if (analysis.getMostActive() != null && analysis.getMostActive().size() != 0) {
          ClassDetails.AnalysisBean.MostActiveBean mostActiveBean = analysis.getMostActive().get(position);
          if (activity != null && !TextUtils.isEmpty(mostActiveBean.getImageUrl())) {
            CommonUtil.Companion.loadImage(activity, ((ImageView) binding.secondaryView), mostActiveBean.getImageUrl(), mostActiveBean.getImageUrl(), "u", true);
          }
          ((TextView) binding.extraView).setText(mostActiveBean.getUserName());
          binding.primaryText.setText(mostActiveBean.getSubtitle());
          ((TextView) binding.tertiaryView).setText(String.valueOf(mostActiveBean.getTestCount()));
        }
      } else if (!isMost && filter.equalsIgnoreCase("Tests") && analysis.getLeastActive() != null && analysis.getLeastActive().size() != 0) {
        ClassDetails.AnalysisBean.LeastActiveBean leastActiveBean = analysis.getLeastActive().get(position);
        if (activity != null && !TextUtils.isEmpty(leastActiveBean.getImageUrl())) {
          CommonUtil.Companion.loadImage(activity, ((ImageView) binding.secondaryView), leastActiveBean.getImageUrl(), leastActiveBean.getImageUrl(), "u", true);
        }
        ((TextView) binding.extraView).setText(leastActiveBean.getUserName());
        binding.primaryText.setText(leastActiveBean.getSubtitle());
        ((TextView) binding.tertiaryView).setText(String.valueOf(leastActiveBean.getTestCount()));
      }
    }
  }

  @Override
  public final int getItemCount() {
    if (filter != null) {
      // These two counts ignore isMost, so the filter "accuracy" with 3 most accurate entries
      // gives 3 rows whether isMost is true or false.
      if (filter.equalsIgnoreCase("Accuracy") && analysis.getMostAccurate() != null && analysis.getMostAccurate().size() != 0) {
        return analysis.getMostAccurate().size();
      }
      if (filter.equalsIgnoreCase("Percentage") && analysis.getMostScored() != null && analysis.getMostScored().size() != 0) {
        return analysis.getMostScored().size();
      }
      // The "Tests" filter shows the most active or the least active list, as chosen by isMost
      if (isMost && filter.equalsIgnoreCase("Tests") && analysis.getMostActive() != null && analysis.getMostActive().size() != 0) {
        return analysis.getMostActive().size();
      }
      if (!isMost && filter.equalsIgnoreCase("Tests") && analysis.getLeastActive() != null && analysis.getLeastActive().size() != 0) {
        return analysis.getLeastActive().size();
      }
    }
    // Reached for a null or unknown filter, or when the chosen list is null or empty.
    return 0;
  }

  @Override
  public final long getItemId(int position) {
    // The id is the position itself, so an id belongs to a slot and not to the member shown in it.
    return position;
  }

  public static final class AnalysisViewHolder
    extends RecyclerView.ViewHolder {
    /**
     * Kept so that onBindViewHolder can reach the row's views directly.
     */
    public final ReportAndListItemBinding binding;
    public AnalysisViewHolder(ReportAndListItemBinding binding) {
      super(binding.getRootLinearLayout());
      this.binding = binding;
    }
  }
}
