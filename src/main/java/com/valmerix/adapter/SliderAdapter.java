/*
 * Supplies the welcome ViewPager's pages from a list of Slider entries. instantiateItem inflates
 * one slide view, fills its image, main text and sub text, adds it to the pager container, and
 * returns the view itself as the page's key object. Because the key is the view, isViewFromObject
 * compares by identity, and destroyItem removes that same view when the pager drops the page.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.valmerix.R;
import com.valmerix.datamodels.Slider;

import java.util.ArrayList;

/**
 * Pages of the welcome slider: each slide shows its picture, main text and sub text.
 */
public class SliderAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<Slider> sliders;

    public SliderAdapter(Context context, ArrayList<Slider> sliders) {
        this.context = context;
        this.sliders = sliders;
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the adapter adds the view to the container itself, a few
        // lines below.
        View item = LayoutInflater.from(context).inflate(R.layout.item_slider, container, false);
        ImageView ivSlider = item.findViewById(R.id.ivSlider);
        TextView tvMainText = item.findViewById(R.id.tvMainText);
        TextView tvSubText = item.findViewById(R.id.tvSubText);
        Slider slider = sliders.get(position);
        ivSlider.setImageResource(slider.getImageResource());
        tvMainText.setText(slider.getMainText());
        tvSubText.setText(slider.getSubText());
        container.addView(item);
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
