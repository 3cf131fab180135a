/*
 * Extends the support ViewPager so it can change pages on a timer. Construction uses reflection to
 * swap the pager's private scroller for a DurationScroller, so the duration of each page change
 * can be tuned. startAutoScroll queues message 0 on an AutoScrollHandler after the interval, and
 * stopAutoScroll removes it. The static accessors expose the interval, both duration factors and
 * the scroller to other classes. scrollOnce moves one page ahead and wraps from the last page to
 * the first.
 */
package com.tuan0919tuan.www.common.views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

import unnamed.AutoScrollHandler;
import unnamed.DurationScroller;

/**
 * A ViewPager that turns to the next page every interval, and from the last back to the first.
 */
public class AutoScrollViewPager extends ViewPager {

	private long interval = 3000;

	private double autoScrollFactor = 1.0;

	private double swipeScrollFactor = 1.0;

	private AutoScrollHandler handler = new AutoScrollHandler(this);

	/**
	 * Stays null if the interpolator field cannot be read in setScroller.
	 */
	private DurationScroller scroller;

	public AutoScrollViewPager(Context context) {
		super(context);
		setScroller();
	}

	public AutoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScroller();
	}

	/**
	 * Puts a DurationScroller in the pager's own scroller field, with the pager's interpolator.
	 */
	private void setScroller() {
		try {
			// Reuses ViewPager's private static interpolator so paging keeps the default easing;
			// get(null) reads a static field.
			Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
			interpolator.setAccessible(true);
			scroller = new DurationScroller(getContext(), (Interpolator) interpolator.get(null));
			Field field = ViewPager.class.getDeclaredField("mScroller");
			field.setAccessible(true);
			// Any reflection failure is only printed, and the pager keeps its default scroller.
			field.set(this, scroller);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void startAutoScroll() {
		sendScrollMessage(this, interval);
	}

	public void stopAutoScroll() {
		// Drops any pending tick, so no further automatic page change is queued from here.
		handler.removeMessages(0);
	}

	public void scrollOnce() {
		PagerAdapter adapter = getAdapter();
		// With no adapter or only one page, there is nowhere to move.
		if (adapter == null || adapter.getCount() <= 1) {
			return;
		}
		int next = getCurrentItem() + 1;
		// Example: with 4 pages and item 3 current, next is 4, which is not below 4, so the pager
		// animates to item 0.
		setCurrentItem(next < adapter.getCount() ? next : 0, true);
	}

	public void setInterval(long interval) {
		this.interval = interval;
	}

	public void setAutoScrollDurationFactor(double factor) {
		this.autoScrollFactor = factor;
	}

	public void setSwipeScrollDurationFactor(double factor) {
		this.swipeScrollFactor = factor;
	}

	public static DurationScroller getScroller(AutoScrollViewPager pager) {
		return pager.scroller;
	}

	public static double getAutoScrollFactor(AutoScrollViewPager pager) {
		return pager.autoScrollFactor;
	}

	public static double getSwipeScrollFactor(AutoScrollViewPager pager) {
		return pager.swipeScrollFactor;
	}

	public static long getInterval(AutoScrollViewPager pager) {
		return pager.interval;
	}

	public static void sendScrollMessage(AutoScrollViewPager pager, long delay) {
		// Removing first leaves at most one pending tick, so repeated starts do not stack up and
		// speed up scrolling.
		pager.handler.removeMessages(0);
		pager.handler.sendEmptyMessageDelayed(0, delay);
	}
}
