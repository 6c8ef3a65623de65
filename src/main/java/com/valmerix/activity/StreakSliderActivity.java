/*
 * Shows three streak slides in a swipeable ViewPager. onCreate fills slideLayouts and installs
 * SlideAdapter, an inner class that reads that array for its page count and inflates one layout
 * per page on demand.
 */
package com.valmerix.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;

public class StreakSliderActivity extends AppCompatActivity {
    public ViewPager viewPager;
    /**
     * Layout resource ids, one per page in display order; getCount is this array's length.
     */
    public int[] slideLayouts;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streak_slider);
        viewPager = findViewById(R.id.viewPager);
        slideLayouts = new int[] {R.layout.streak_slide_1,R.layout.streak_slide_2,R.layout.streak_slide_3};
        SlideAdapter adapter=new SlideAdapter();
        viewPager.setAdapter(adapter);
    }

    public final class SlideAdapter extends PagerAdapter {

        @Override
        public final int getCount() {
            return slideLayouts.length;
        }

        @Override
        public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public final Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(slideLayouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
