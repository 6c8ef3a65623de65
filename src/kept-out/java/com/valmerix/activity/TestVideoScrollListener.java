/*
 * Turns off touch input on the test activity's analysis chart whenever the result list reports a
 * scroll, including RecyclerView's zero-distance callbacks after layout.
 */
package com.valmerix.activity;

import androidx.recyclerview.widget.RecyclerView;

public final class TestVideoScrollListener extends RecyclerView.OnScrollListener {
   public final TestActivity.ResultAdapter owner;

    public TestVideoScrollListener(TestActivity.ResultAdapter resultAdapter) {
        this.owner = resultAdapter;
    }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
      this.owner.testActivity.binding.analysisChart.setTouchEnabled(false);
   }
}
