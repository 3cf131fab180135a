package com.tuan0919tuan.www;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuan0919tuan.www.common.views.RecommendView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ParseUtil;

/**
 * The README's start: runs the launcher against a running stand-in server (the proxy setting
 * points at it) and prints what the screen shows once the recommendations are in.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherRun {

	@Test
	public void run() throws Exception {
		// Stored before the activity starts, because onCreate reads the city only once.
		ShopServerRule.putSetting(ParseUtil.CITY_NAME, System.getProperty("city", "上海"));
		RecommendView view = (RecommendView) Robolectric.setupActivity(MainTabActivityb.class).findViewById(R.id.recommend);
		final LinearLayout container = RecommendView.getContainer(view);
		// Waits for the container to turn visible, which happens once recommendations arrive.
		ShopServerRule.waitFor(() -> container.getVisibility() == View.VISIBLE);
		// Same property and default as above, so the label matches the stored city.
		System.out.println("推荐 (" + System.getProperty("city", "上海") + "):");
		for (LinearLayout row : new LinearLayout[] { RecommendView.getFirstRow(view), RecommendView.getSecondRow(view) }) {
			for (int i = 0; i < row.getChildCount(); i++) {
				// Each row child must be a group holding the name and price views.
				ViewGroup item = (ViewGroup) row.getChildAt(i);
				System.out.println("  " + ((TextView) item.findViewById(R.id.name)).getText() + "  " + ((TextView) item.findViewById(R.id.price)).getText());
			}
		}
	}
}
