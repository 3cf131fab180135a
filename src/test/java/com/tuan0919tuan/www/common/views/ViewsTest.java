/*
 * Checks two custom views inside an AboutActivity. AutoScrollViewPager is driven by advancing the
 * main looper's clock. GoodsNumCountView is driven through its text field and its plus and minus
 * buttons, with a listener that records each count it reports. The pager tests use a three-page
 * adapter and a one-second interval, so each tick moves the pager exactly one auto step.
 */
package com.tuan0919tuan.www.common.views;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.tuan0919tuan.www.AboutActivity;
import com.tuan0919tuan.www.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
	private final Activity a = Robolectric.buildActivity(AboutActivity.class).setup().get();

	/**
	 * Each page view is added to and removed from the pager itself. Setting the pager as the
	 * content view attaches it, so scrolling and layout can run.
	 */
	private AutoScrollViewPager pager() {
		AutoScrollViewPager p = new AutoScrollViewPager(a);
		p.setAdapter(new PagerAdapter() {
			public int getCount() {
				return 3;
			}

			public boolean isViewFromObject(View v, Object o) {
				return v == o;
			}

			public Object instantiateItem(ViewGroup g, int i) {
				View v = new View(a);
				g.addView(v);
				return v;
			}

			public void destroyItem(ViewGroup g, int i, Object o) {
				g.removeView((View) o);
			}
		});
		a.setContentView(p);
		p.setInterval(1000);
		return p;
	}

	/**
	 * Advances the clock by exactly the interval set in pager, so each call fires one auto-scroll
	 * step.
	 */
	private void tick() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
	}

	@Test
	public void autoScrollTurnsPagesAndWrapsUntilStopped() {
		AutoScrollViewPager p = pager();
		p.startAutoScroll();
		// The pages go 1, 2, then back to 0, which shows the pager wraps from the last page to the
		// first.
		for (int i : new int[] { 1, 2, 0 }) {
			tick();
			assertEquals(i, p.getCurrentItem());
		}
		p.stopAutoScroll();
		tick();
		assertEquals(0, p.getCurrentItem());
	}

	@Test
	public void scrollerScalesAutoAndSwipeDurations() {
		AutoScrollViewPager p = pager();
		// Auto scrolls are doubled and swipe scrolls halved: 200 × 2 gives 400 here, and the
		// smooth setCurrentItem below takes the swipe factor, 200 × 0.5 = 100.
		p.setAutoScrollDurationFactor(2);
		p.setSwipeScrollDurationFactor(0.5);
		p.startAutoScroll();
		tick();
		p.stopAutoScroll();
		// ViewPager asks 200 ms for a one page smooth scroll.
		assertEquals(400, AutoScrollViewPager.getScroller(p).getDuration());
		tick();
		p.computeScroll(); // ends the scroll, as drawing would
		p.setCurrentItem(2, true);
		assertEquals(100, AutoScrollViewPager.getScroller(p).getDuration());
	}

	@Test
	public void typingAndButtonsChangeTheCount() {
		GoodsNumCountView v = new GoodsNumCountView(a);
		List<Integer> counts = new ArrayList<>();
		// Every reported count is appended, so the list shows the order of updates from typing and
		// from the buttons.
		v.setCountListener(counts::add);
		View minus = v.findViewById(R.id.minus);
		View plus = v.findViewById(R.id.plus);
		// Minus starts disabled. The counts 4, 5, 4, 3 show that the typed text reports once and
		// each click reports once more.
		assertFalse(minus.isEnabled());
		v.numberEdit.setText("4");
		plus.performClick();
		minus.performClick();
		minus.performClick();
		assertEquals(List.of(4, 5, 4, 3), counts);
		assertTrue(minus.isEnabled());
		// Blank text counts as 0 and is still reported, as the fifth entry.
		v.numberEdit.setText(" ");
		assertEquals(0, GoodsNumCountView.getCount(v));
		assertEquals(0, (int) counts.get(4));
	}

	@Test
	public void maximumLimitsTheCount() {
		GoodsNumCountView v = new GoodsNumCountView(a);
		List<Integer> counts = new ArrayList<>();
		v.setCountListener(counts::add);
		// Typing 5 over a maximum of 3 shows a toast and resets the field to 1, not to the
		// maximum.
		v.setMaxCount(3);
		v.numberEdit.setText("5");
		assertEquals("最多只能购买3件", ShadowToast.getTextOfLatestToast());
		assertEquals("1", v.numberEdit.getText().toString());
		assertEquals(1, GoodsNumCountView.getCount(v));
		assertEquals(1, (int) counts.get(counts.size() - 1));
		// At the maximum, plus is disabled. A maximum of 0 removes the limit, so 99 is accepted
		// and plus is enabled again.
		v.numberEdit.setText("3");
		assertFalse(v.findViewById(R.id.plus).isEnabled());
		v.setMaxCount(0);
		v.numberEdit.setText("99");
		assertEquals(99, GoodsNumCountView.getCount(v));
		assertTrue(v.findViewById(R.id.plus).isEnabled());
	}
}
