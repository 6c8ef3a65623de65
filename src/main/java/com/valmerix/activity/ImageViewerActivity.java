/*
 * Shows a swipeable full-screen gallery of the image URLs passed in the "image_list" extra, with a
 * row of bullet dots marking the current page. Each page inflates its own layout, loads its image
 * with Picasso and gets a pinch-to-zoom listener capped at 4x. The page-change listener calls
 * updateDots on every selection, and onCreate calls it once with INITIAL_PAGE so the first dot is
 * lit before any swipe.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.Course.ClickActionHandler;
import com.valmerix.customViews.pinchtozoom.PinchToZoomListener;
import com.valmerix.databinding.DialogLockedCourseBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ViewUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageViewerActivity extends AppCompatActivity {
    public ArrayList<String> imageList;
    public DialogLockedCourseBinding binding;
    public int dotPadding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLockedCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getLinearRoot());
        // Gap to the right of each dot, converted once from 5 dp so every rebuild of the row
        // reuses it.
        dotPadding = ViewUtils.dpToPx(5);
        // This can be null when the extra is absent; the adapter and updateDots both cope with
        // that.
        imageList =  getIntent().getStringArrayListExtra("image_list");
        binding.ivClose.setOnClickListener(new ClickActionHandler(this, 2));

        binding.viewPager.setAdapter(new ImagePagerAdapter(this, imageList));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateDots(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        updateDots(INITIAL_PAGE);
    }

    /**
     * Rebuilds the whole dot row on each call instead of recoloring the old one: one gray bullet
     * per image, then the dot at the given index turns white. The argument is the selected page
     * index, not a count. For example, with three images and index 1 the row reads gray, white,
     * gray. A null or empty list leaves the row empty.
     */
    public final void updateDots(int size) {
        TextView[] dots = new TextView[imageList == null ? 0 : imageList.size()];

        binding.layoutDots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(ImageViewerActivity.this);
            dots[i].setText(CommonUtil.Companion.fromHtml("&#8226;"));
            // Text size is in sp, so the bullets scale with the user's font-size setting.
            dots[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            dots[i].setTextColor(ContextCompat.getColor(this, R.color.gray_dark));
            dots[i].setPadding(0, 0, dotPadding, 0);
            binding.layoutDots.addView(dots[i]);
        }

        if (dots.length > 0) {
            dots[size].setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    public final class ImagePagerAdapter extends PagerAdapter {
       public final Context context;
       public final ArrayList<String> images;

        public ImagePagerAdapter(Context context, ArrayList<String> images) {
            this.context = context;
            this.images = images;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(ImageViewerActivity.this);
            // Inflated without attaching (false), because the next line adds it to the container
            // by hand, as PagerAdapter requires.
            View layout = inflater.inflate(R.layout.item_full_image, container, false);
            ImageView list = layout.findViewById(R.id.ivImage);
            ProgressBar pGar = layout.findViewById(R.id.progress_bar);
            container.addView(layout);
            // Picasso loads asynchronously, and the callback gets this page's own progress bar.
            Picasso.get().load(images.get(position)).into(list, new HideProgressCallback(pGar));
            try {
                PinchToZoomListener pinchToZoomListener = new PinchToZoomListener(this.context);
                pinchToZoomListener.maxZoom = 4.0F;
                list.setOnTouchListener(pinchToZoomListener);
            } catch (Exception e){
            }

            // The returned key is the page view itself. That is why isViewFromObject compares by
            // identity and destroyItem can cast it straight back to a View.
            return layout;
        }

        @Override
        public int getCount() {
            // Zero pages when the extra was absent, which matches the empty dot row updateDots
            // draws in that case.
            return images == null ? 0 : images.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public static final int INITIAL_PAGE = 0;
}
