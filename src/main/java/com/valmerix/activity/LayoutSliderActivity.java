/*
 * Shows a swipeable run of three rule layouts with a row of bullet dots marking the current page,
 * then hands off to the activity class passed in the launching intent's "class" extra. onCreate
 * reads that target, fills layoutIds, draws the dots for page 0 and attaches an adapter that
 * inflates each layout when the pager asks for it. A page-change listener redraws the dots and
 * hides both the dots and the Next button on the last page. Next moves forward one page, or past
 * the end forwards all launch extras to the target and finishes; a "tvCreateFirstPost" view inside
 * any page does that hand-off directly.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;

public class LayoutSliderActivity extends BaseActivity {

	private ViewPager         pager;
	private LinearLayout      dotsLayout;
	private TextView[]        dots;
	private int[]             layoutIds;
	private Button            nextButton;
	private Class<?>          targetClass;

	/**
	 * Rebuilds every dot on each call: one bullet TextView per layout, all grey, then the one at
	 * currentPage turns dark grey. It needs layoutIds set and currentPage in 0..length-1; for
	 * example, page 1 of 3 gives grey, dark, grey.
	 */
	private void updateDots(int currentPage) {
		dots = new TextView[layoutIds.length];
		dotsLayout.removeAllViews();
		for (int i = 0; i < dots.length; i++) {
			dots[i] = new TextView(this);
			dots[i].setText(Html.fromHtml("&#8226;"));
			dots[i].setTextSize(35);
			dots[i].setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.grey));
			dotsLayout.addView(dots[i]);
		}
		// Guards the highlight so that an empty layoutIds array doesn't index into a zero-length
		// dots array.
		if (dots.length > 0) {
			dots[currentPage].setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.gray_dark));
		}
	}

	/**
	 * Runs only on API 21 and later, where a window can draw its own status bar background and set
	 * it transparent.
	 */
	private void makeStatusBarTransparent() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Returns the index step pages away from the current one without clamping, so the caller must
	 * compare it against layoutIds.length.
	 */
	private int getNextPageIndex(int step) {
		return pager.getCurrentItem() + step;
	}

	/**
	 * Copies every extra this activity received, the "class" extra included, onto the new intent,
	 * then finishes so Back doesn't return to the slider.
	 */
	private void openTargetAndFinish(Class<?> clazz) {
		Intent intent = new Intent(LayoutSliderActivity.this, clazz);

		if (getIntent().getExtras() != null) {
			intent.putExtras(getIntent().getExtras());
		}

		startActivity(intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_slider_study_group);

		// The target must arrive as a Serializable Class under "class". It is read once here and
		// used by both the Next button and the in-page link.
		targetClass = (Class<?>) getIntent().getExtras().getSerializable("class");

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Stable, fullscreen layout lets the pages draw behind the status bar, which
			// makeStatusBarTransparent then makes see-through.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}

		pager       = findViewById(R.id.view_pager);
		dotsLayout  = findViewById(R.id.layoutDots);
		nextButton  = findViewById(R.id.btnNext);

		layoutIds = new int[]{R.layout.study_group_rule_1, R.layout.study_group_rule_2, R.layout.study_group_rule_3};

		// Page 0 is drawn by hand because onPageSelected isn't called for the initial page.
		updateDots(0);
		makeStatusBarTransparent();

		SliderPagerAdapter adapter = new SliderPagerAdapter();
		pager.setAdapter(adapter);
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				updateDots(position);
				// On the last page the dots and Next are hidden, so the in-page tvCreateFirstPost
				// link is left as the way forward.
				if (position == layoutIds.length - 1) {
					dotsLayout.setVisibility(View.GONE);
					nextButton.setVisibility(View.GONE);
				} else {
					dotsLayout.setVisibility(View.VISIBLE);
					nextButton.setVisibility(View.VISIBLE);
				}
			}
		});

		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// From page 1 of 3 this gives 2, and the pager moves there; from page 2 it gives
				// 3, which fails 3 < 3 and triggers the hand-off.
				int current = getNextPageIndex(1);
				if (current < layoutIds.length) {
					pager.setCurrentItem(current);
				} else {
					openTargetAndFinish(targetClass);
				}
			}
		});
	}

	/**
	 * The inflated View is itself the page key: instantiateItem returns it, isViewFromObject
	 * compares by identity, and destroyItem removes that same view.
	 */
	private class SliderPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return layoutIds.length;
		}

		@Override
		public Object instantiateItem(@NonNull ViewGroup container, int position) {
			View view = LayoutInflater.from(LayoutSliderActivity.this).inflate(layoutIds[position], container, false);
			container.addView(view);

			// Only layouts that contain this id get the shortcut; in the others the lookup is null
			// and nothing is attached.
			TextView tvCreateFirstPost = view.findViewById(R.id.tvCreateFirstPost);
			if (tvCreateFirstPost != null) {
				tvCreateFirstPost.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						openTargetAndFinish(targetClass);
					}
				});
			}
			return view;
		}

		@Override
		public boolean isViewFromObject(View view, @NonNull Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
			View view = (View) object;
			container.removeView(view);
		}
	}
}
