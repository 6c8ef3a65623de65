/*
 * Turns the test ranks response for QuizScoreFragment into a line chart and a rank seek bar. Each
 * chartList item becomes a point: x is its index, y is its count, and its label goes on the x
 * axis. The graph is hidden when the activity is gone or there are no points. The seek bar spans
 * rankList and starts at the entry whose rank equals the fragment's userRank. It moves a rank
 * label over its thumb, and dragging shows the picked entry's rank and marks; failures change
 * nothing.
 */
package com.valmerix.fragment;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.valmerix.R;
import com.valmerix.datamodels.TestRankItem;
import com.valmerix.datamodels.TestRanksResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Objects;

public final class TestRanksResolver extends ResponseResolver<TestRanksResponse> {
    public final QuizScoreFragment fragment;

    public TestRanksResolver(QuizScoreFragment fragment, FragmentActivity activity) {
        super(activity, "getAllTestRanksList");
        this.fragment = fragment;
    }

    @Override
    public final void failure(APIError error) {

    }

    @Override
    public void success(TestRanksResponse response) {
        // rankList feeds the seek bar below, and chartList feeds the graph.
        ArrayList<TestRankItem> resultUserResponseModels = response.getRankList();
        int i;
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<TestRankItem> chartList = response.getChartList();
        ArrayList<String> xAxisname = new ArrayList<>();
        int index = 0;
        // A point's x is its label's index in xAxisname, which the x axis's IndexAxisValueFormatter
        // reads; each count must parse as a float or the whole update throws.
        while (index < chartList.size()) {
            i = index + 1;
            entries.add(new Entry(index, Float.parseFloat(chartList.get(index).getCount())));
            xAxisname.add(chartList.get(index).getLabel());
            index = i;
        }
        QuizScoreFragment quizScoreFragment = fragment;
        // The graph needs the activity for its colors, font and marker, so it is hidden when the
        // activity is null; an empty chart list hides it too.
        if (quizScoreFragment.getActivity() == null || entries.isEmpty()) {
            fragment.binding.graphLayout.getRoot().setVisibility(View.GONE);
        } else {
            // Tapping a point shows a marker built from item_view_graph_marker and captioned "No.
            // of students".
            QuizScoreFragment.ChartMarkerView mv = new QuizScoreFragment.ChartMarkerView(fragment.getActivity(), R.layout.item_view_graph_marker, "No. of students");
            mv.setChartView(quizScoreFragment.binding.graphLayout.lineChart);
            quizScoreFragment.binding.graphLayout.lineChart.setMarker(mv);
            // This typeface, loaded from the lato_regular.ttf asset, is applied to the values, the
            // legend and both axes.
            Typeface robotoMedium = Typeface.createFromAsset(quizScoreFragment.getActivity().getAssets(), "fonts/lato_regular.ttf");
            quizScoreFragment.binding.graphLayout.lineChart.setDragEnabled(true);
            quizScoreFragment.binding.graphLayout.lineChart.setScaleEnabled(true);
            quizScoreFragment.binding.graphLayout.lineChart.getDescription().setEnabled(false);
            quizScoreFragment.binding.graphLayout.lineChart.getLegend().setEnabled(false);
            com.github.mikephil.charting.data.LineDataSet set1 = new com.github.mikephil.charting.data.LineDataSet(entries, "");
            set1.setColor(ContextCompat.getColor(quizScoreFragment.getActivity(), R.color.lineChartRed));
            set1.setMode(com.github.mikephil.charting.data.LineDataSet.Mode.LINEAR);
            // Filling is turned on, but setFillAlpha(0) below makes the fill fully transparent, so
            // the red line and blue dots are what shows; the fill and value formatters come from
            // the fragment.
            set1.setDrawFilled(true);
            set1.setDrawCircles(true);
            set1.setDrawIcons(false);
            set1.setDrawCircleHole(false);
            set1.setFillColor(ContextCompat.getColor(quizScoreFragment.getActivity(), R.color.lineChartBlue));
            set1.setCircleColor(ContextCompat.getColor(quizScoreFragment.getActivity(), R.color.lineChartBlue));
            set1.setValueTextColor(ContextCompat.getColor(quizScoreFragment.getActivity(), R.color.pure_black));
            set1.setValueTextSize(10.0f);
            set1.setDrawValues(false);
            set1.setValueTypeface(robotoMedium);
            set1.setFillAlpha(0);
            set1.setDrawVerticalHighlightIndicator(false);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setFillFormatter(new QuizScoreFillFormatter(quizScoreFragment));
            set1.setValueFormatter(new QuizScoreValueFormatter(quizScoreFragment));
            com.github.mikephil.charting.components.Legend l = quizScoreFragment.binding.graphLayout.lineChart.getLegend();
            l.setTextColor(ContextCompat.getColor(quizScoreFragment.getActivity(), R.color.almost_black));
            l.setFormSize(10f);
            l.setTypeface(robotoMedium);
            // A limit line of width 2 at y = 0 marks the baseline of the left axis, which is
            // pinned to start at 0 and uses the same color for its grid lines.
            com.github.mikephil.charting.components.LimitLine ll1 = new com.github.mikephil.charting.components.LimitLine(0f);
            ll1.setLineWidth(2.0f);
            ll1.setLineColor(ContextCompat.getColor(quizScoreFragment.getActivity(), R.color.progress_bar_background));
            ll1.setLabelPosition(com.github.mikephil.charting.components.LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            quizScoreFragment.binding.graphLayout.lineChart.getAxisLeft().addLimitLine(ll1);
            // IndexAxisValueFormatter maps each x index back to the label at that position in
            // xAxisname, so entries and labels are added in the same loop to stay aligned.
            quizScoreFragment.binding.graphLayout.lineChart.getXAxis().setValueFormatter(new com.github.mikephil.charting.formatter.IndexAxisValueFormatter(xAxisname));
            quizScoreFragment.binding.graphLayout.lineChart.getXAxis().setTextColor(ContextCompat.getColor(quizScoreFragment.requireActivity(), R.color.black_white));
            quizScoreFragment.binding.graphLayout.lineChart.getXAxis().setDrawGridLines(false);
            quizScoreFragment.binding.graphLayout.lineChart.getXAxis().setAxisLineWidth(1f);
            quizScoreFragment.binding.graphLayout.lineChart.getXAxis().setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
            quizScoreFragment.binding.graphLayout.lineChart.getXAxis().setTextSize(9.0f);
            quizScoreFragment.binding.graphLayout.lineChart.getXAxis().setTypeface(robotoMedium);
            quizScoreFragment.binding.graphLayout.lineChart.getXAxis().setDrawAxisLine(false);
            quizScoreFragment.binding.graphLayout.lineChart.getAxisLeft().setSpaceBottom(-2.0f);
            quizScoreFragment.binding.graphLayout.lineChart.getAxisLeft().setDrawAxisLine(false);
            quizScoreFragment.binding.graphLayout.lineChart.getAxisLeft().setDrawLabels(true);
            quizScoreFragment.binding.graphLayout.lineChart.getAxisLeft().setAxisMinimum(0f);
            quizScoreFragment.binding.graphLayout.lineChart.getAxisLeft().setDrawGridLines(true);
            quizScoreFragment.binding.graphLayout.lineChart.getAxisLeft().setGridLineWidth(2.0f);
            quizScoreFragment.binding.graphLayout.lineChart.getAxisLeft().setGridColor(ContextCompat.getColor(quizScoreFragment.requireActivity(), R.color.progress_bar_background));
            quizScoreFragment.binding.graphLayout.lineChart.getAxisLeft().setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            quizScoreFragment.binding.graphLayout.lineChart.getAxisLeft().setAxisLineColor(ContextCompat.getColor(quizScoreFragment.requireActivity(), R.color.grey_new_1));
            quizScoreFragment.binding.graphLayout.lineChart.getAxisLeft().setAxisLineWidth(1.5f);
            quizScoreFragment.binding.graphLayout.lineChart.getAxisLeft().setTypeface(robotoMedium);
            quizScoreFragment.binding.graphLayout.lineChart.getAxisLeft().setTextColor(ContextCompat.getColor(quizScoreFragment.getActivity(), R.color.almost_black));
            quizScoreFragment.binding.graphLayout.lineChart.getAxisRight().setTypeface(robotoMedium);
            quizScoreFragment.binding.graphLayout.lineChart.getAxisRight().setTextColor(ContextCompat.getColor(quizScoreFragment.getActivity(), R.color.almost_black));
            // Only the left axis is drawn; the right axis gets a font and color but is then
            // disabled.
            quizScoreFragment.binding.graphLayout.lineChart.getAxisRight().setEnabled(false);
            quizScoreFragment.binding.graphLayout.lineChart.setDrawGridBackground(false);
            quizScoreFragment.binding.graphLayout.lineChart.getDescription().setEnabled(false);
            // setData with the single data set, followed by invalidate, redraws the chart.
            com.github.mikephil.charting.data.LineData lineData = new com.github.mikephil.charting.data.LineData(set1);
            quizScoreFragment.binding.graphLayout.lineChart.setData(lineData);
            quizScoreFragment.binding.graphLayout.lineChart.invalidate();
        }
        xAxisname.toString();
        // An empty rank list hides the rank layout and ends the method, after the graph has
        // already been handled.
        if (resultUserResponseModels.size() <= 0) {
            quizScoreFragment.binding.rankLayout.getRoot().setVisibility(View.GONE);
            return;
        }
        // The seek bar has one step per rank entry. Example: ten entries give a range of 0 to 9.
        index = resultUserResponseModels.size() - 1;
        String.valueOf(index);
        ((SeekBar) quizScoreFragment.binding.rankLayout.seekBar).setMax(index);
        // Position 0 is the default. The loop takes the first entry whose rank equals userRank
        // (Objects.equals also matches two nulls) and overwrites that entry's marks with
        // userMarks. If no entry matches, position 0 is used and no marks change.
        quizScoreFragment.rankPosition = 0;
        for (i = 0; i < resultUserResponseModels.size(); i++) {
            if (Objects.equals(resultUserResponseModels.get(i).getRank(), quizScoreFragment.userRank)) {
                quizScoreFragment.rankPosition = i;
                resultUserResponseModels.get(i).setMarks(quizScoreFragment.userMarks);
                break;
            }
        }
        ((SeekBar) quizScoreFragment.binding.rankLayout.seekBar).setProgress(quizScoreFragment.rankPosition);
        // The label's x is the thumb's fraction of the track width (view width minus both
        // paddings), minus 15. Example: a 600 track with progress 3 of max 9 gives 3/9 × 600 =
        // 200, so the label goes to x 185; the drag handler subtracts 17 instead.
        float seekBarWidth = ((SeekBar) quizScoreFragment.binding.rankLayout.seekBar).getWidth() - ((SeekBar) quizScoreFragment.binding.rankLayout.seekBar).getPaddingLeft() - ((SeekBar) quizScoreFragment.binding.rankLayout.seekBar).getPaddingRight();
        float value = ((float) ((SeekBar) quizScoreFragment.binding.rankLayout.seekBar).getProgress() / ((SeekBar) quizScoreFragment.binding.rankLayout.seekBar).getMax());
        float tvOffset = value * seekBarWidth;
        quizScoreFragment.binding.rankLayout.tvRank.setX(tvOffset - 15f);

        // The rank is followed by a "Rank" line, and the span shrinks the last four characters,
        // that word, to 70%. Example: rank 12 gives "12\nRank", with the span from index 3 to 7.
        String rank = resultUserResponseModels.get(quizScoreFragment.rankPosition).getRank() + "\nRank";
        SpannableStringBuilder spanRank = new SpannableStringBuilder(rank);
        spanRank.setSpan(new RelativeSizeSpan(0.7f), rank.length() - 4, rank.length(), 0);
        quizScoreFragment.binding.rankLayout.tvRank.setText(spanRank);
        // The marks line shows userMarks over maxScore whether or not a matching rank was found.
        quizScoreFragment.binding.rankLayout.tvMarks.setText("Marks: " + quizScoreFragment.userMarks + "/" + quizScoreFragment.maxScore);
        ((SeekBar) quizScoreFragment.binding.rankLayout.seekBar).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Only changes made by the user update the label. progress stays within 0 to max, so
            // it is always a valid index into the rank list.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    fragment.analytics.logEvent("TestResultScr_seekbar_click", null);
                    ((SeekBar) fragment.binding.rankLayout.seekBar).setProgress(progress);
                    float seekBarWidth = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
                    float value = ((float) seekBar.getProgress() / seekBar.getMax());
                    float tvOffset = value * seekBarWidth;
                    fragment.binding.rankLayout.tvRank.setX(tvOffset - 17f);

                    String rank = resultUserResponseModels.get(progress).getRank() + "\nRank";
                    SpannableStringBuilder spanRank = new SpannableStringBuilder(rank);
                    spanRank.setSpan(new RelativeSizeSpan(0.7f), rank.length() - 4, rank.length(), 0);
                    fragment.binding.rankLayout.tvRank.setText(spanRank);
                    // Marks come from the picked entry; for the user's own entry they are the
                    // userMarks written above.
                    fragment.binding.rankLayout.tvMarks.setText("Marks: " + resultUserResponseModels.get(progress).getMarks() + "/" + fragment.maxScore);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
