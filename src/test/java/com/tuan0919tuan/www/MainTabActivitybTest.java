/*
 * Drives the main tab screen under Robolectric against a local shop server started by
 * ShopServerRule. It checks that the recommend view loads the best sellers for the stored city,
 * honours the no-picture setting, reports token and network failures by toast, and that two back
 * presses finish the activity. The recommend tests poll the main looper through
 * ShopServerRule.waitFor, so rows and toasts posted back by the background load are read only
 * after they arrive.
 */
package com.tuan0919tuan.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuan0919tuan.www.common.views.RecommendView;
import com.tuan0919tuan.www.service.GetAppConstantsService;
import com.tuan0919tuan.www.service.GetLocationService;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ParseUtil;
import unnamed.RecommendTask;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivitybTest {

	/**
	 * Before each test the rule clears the app's singletons and starts a fresh server, and the
	 * HTTP proxy properties send each test's requests to that server.
	 */
	@Rule
	public ShopServerRule shop = new ShopServerRule();

	/**
	 * The city is stored before the activity is created, so the load started during setup can read
	 * it. waitFor stops after its time limit without failing, so the asserts that follow see
	 * whatever state was reached.
	 */
	private RecommendView start() throws Exception {
		ShopServerRule.putSetting(ParseUtil.CITY_NAME, "杭州");
		RecommendView view = (RecommendView) Robolectric.setupActivity(MainTabActivityb.class).findViewById(R.id.recommend);
		// A visible container means the rows were filled, and a toast means the load failed.
		// failuresShowTheirMessage relies on the toast case.
		ShopServerRule.waitFor(() -> RecommendView.getContainer(view).getVisibility() == View.VISIBLE || ShadowToast.getLatestToast() != null);
		return view;
	}

	private static String text(LinearLayout row, int i, int id) {
		return ((TextView) row.getChildAt(i).findViewById(id)).getText().toString();
	}

	@Test
	public void showsBestSellersOfStoredCity() throws Exception {
		RecommendView view = start();
		LinearLayout first = RecommendView.getFirstRow(view), second = RecommendView.getSecondRow(view);
		assertEquals(2, first.getChildCount());
		assertEquals(2, second.getChildCount());
		assertEquals("奶茶两杯", text(first, 0, R.id.name));
		assertEquals("¥19.9", text(first, 0, R.id.price));
		assertEquals("龙井茶礼盒", text(first, 1, R.id.name));
		assertEquals("西湖醋鱼套餐", text(second, 0, R.id.name));
		assertEquals("¥98", text(second, 0, R.id.price));
		// A non-empty token afterwards shows that the load left an access token in ParseUtil.
		assertNotEquals("", ParseUtil.getInstance(RuntimeEnvironment.getApplication()).getAccessToken());
		ImageView image = (ImageView) first.getChildAt(0).findViewById(R.id.image);
		// Images arrive after the rows, so the test waits until the placeholder is replaced before
		// it checks the width of the downloaded bitmap.
		ShopServerRule.waitFor(() -> shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.no_pic);
		assertEquals(265, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void plainExecuteWithAListLoadsToo() throws Exception {
		// The view is built with no activity and no stored city, so the city comes only from the
		// list passed to execute.
		RecommendView view = new RecommendView(RuntimeEnvironment.getApplication(), null);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("city", "上海"));
		new RecommendTask(view, view.getContext()).execute(params);
		ShopServerRule.waitFor(() -> RecommendView.getContainer(view).getVisibility() == View.VISIBLE);
		assertEquals("日式拉面单人餐", text(RecommendView.getFirstRow(view), 0, R.id.name));
	}

	@Test
	public void noPictureModeShowsPlaceholder() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("com.tuan0919tuan.www.intent.setting.SETTING_3G_NO_PIC", true).commit();
		ImageView image = (ImageView) RecommendView.getSecondRow(start()).getChildAt(1).findViewById(R.id.image);
		// Sleeping and then idling gives any image load time to post back, and the image must
		// still be the placeholder afterwards.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.no_pic, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void failuresShowTheirMessage() throws Exception {
		ShopServerRule.putSetting(ParseUtil.ACCESS_TOKEN, "not-issued");
		RecommendView view = start();
		assertEquals("客户端令牌校验失败", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, RecommendView.getContainer(view).getVisibility());
		// Clearing the toast keeps the second start from returning at once on the old message.
		ShadowToast.reset();
		// The proxy still points at the closed port, so the request cannot connect and the screen
		// shows its network error string.
		shop.stop();
		start();
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_netover), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backTwiceQuits() throws Exception {
		MainTabActivityb activity = Robolectric.setupActivity(MainTabActivityb.class);
		// The first press only shows the exit hint. The second finishes the activity, and the two
		// services are then read back in the order they were stopped.
		activity.onBackPressed();
		assertEquals(activity.getString(R.string.exit_program), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertEquals(GetAppConstantsService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
		assertEquals(GetLocationService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
	}
}
