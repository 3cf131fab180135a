/*
 * Tests AppHelper's static helpers from an AboutActivity. The screen launchers are checked by
 * reading each started intent back as a short string. The pure helpers are checked with worked
 * inputs for freight, countdowns, distances, number and phone formatting, pinyin, dates and text
 * highlighting. The device helpers are checked by switching Robolectric's network info and storage
 * state, and RefreshState by a round trip through its values.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.tuan0919tuan.www.AboutActivity;
import com.tuan0919tuan.www.R;

import java.io.File;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {
	private final Activity a = Robolectric.buildActivity(AboutActivity.class).setup().get();

	// Activity simple name, "*" if started for result, then the extras (key suffix=value or value type) by key.
	private String next() {
		// Returns null once every started activity has been read.
		// twoActivityStartsPutTheMainTabFirst uses this to prove nothing else was started.
		Intent i = shadowOf(a).getNextStartedActivity();
		if (i == null) return null;
		String c = i.getComponent().getClassName();
		StringBuilder s = new StringBuilder(c.substring(c.lastIndexOf('.') + 1));
		// This queue is read in step with the started-activity queue so the two stay aligned. A
		// request code of 0 marks a start for result.
		if (shadowOf(a).getNextStartedActivityForResult().requestCode == 0) s.append('*');
		Bundle b = i.getExtras();
		// A TreeSet sorts the keys, so the expected strings have a fixed order. A null bundle adds
		// no extras.
		for (String k : b == null ? new TreeSet<String>() : new TreeSet<>(b.keySet())) {
			Object v = b.get(k);
			// The shared extra prefix is removed. Values that are not strings or integers show
			// only their class name, so for those extras only the type is checked.
			s.append(' ').append(k.replace("com.tuan0919tuan.www.intent.extra.", "")).append('=')
					.append(v instanceof String || v instanceof Integer ? v : v.getClass().getSimpleName());
		}
		return s.toString();
	}

	private void go(Runnable r, String expected) {
		r.run();
		assertEquals(expected, next());
	}

	@Test
	public void startsEachScreenWithItsExtras() {
		Deal d = new Deal();
		Order o = new Order();
		Consignee c = new Consignee();
		Distributor u = new Distributor();
		u.uid = "u";
		u.phone = "p";
		u.role = "r";
		go(() -> AppHelper.startLotteryResult(a, "7", "i", "n"), "LotteryResult DEALID=7 EXTRA_IMAGE=i EXTRA_TITLE=n");
		go(() -> AppHelper.startPrizeResult(a, "i", "f", "c", 3), "PrizeResultActivity EXTRA_FLAG=f EXTRA_PRIZE_NUM=c EXTRA_PRIZE_RESULT=i");
		// A trailing * marks the launchers that start for a result.
		go(() -> AppHelper.startExpressActivity(a, "7", new ExpressFeeRule()), "ExpresesActivirty* EXTRA_EXPRESS=ExpressFeeRule ORDER=7");
		go(() -> AppHelper.startConsigneeList(a, c, 2), "ConsigneeList* EXTRA_CONSIGNEE=Consignee TYPE=2");
		go(() -> AppHelper.startDealAlbum(a, d), "DealAlbumActivity EXTRA_DEAL=Deal");
		go(() -> AppHelper.startDealDetail(a, d, "7"), "DealDetailActivity* DEALID=7 EXTRA_DEAL=Deal");
		go(() -> AppHelper.startPayResult(a, o, d, 1, "x"), "PayResultActivity ARG1=x EXTRA_DEAL=Deal ORDER=Order TYPE=1");
		go(() -> AppHelper.startConfirmOrder(a, o, d, new ArrayList<>()), "ConfirmOrderActivity EXTRA_DEAL=Deal ORDER=Order TYPE=ArrayList");
		go(() -> AppHelper.startOrderDetail(a, o, false), "OrderDetailActivity ORDER=Order");
		go(() -> AppHelper.startRebateDetail(a, u), "RebateDetailActivity EXTRA_PHONE=p EXTRA_ROLE=r EXTRA_UID=u");
		go(() -> AppHelper.startSearchList(a, "s"), "SearchListTabActivity EXTRA_SEARCH_NAME=s");
		go(() -> AppHelper.startAddConsignee(a, c, 1), "AddConsigneeActivity* EXTRA_CONSIGNEE=Consignee TYPE=1");
		go(() -> AppHelper.startSubmitOrder(a, d), "SubmitOrderActivity EXTRA_DEAL=Deal");
		go(() -> AppHelper.startDealAbout(a, d, "7"), "DealAbout* DEALID=7 EXTRA_DEAL=Deal");
		go(() -> AppHelper.startDealSearch(a), "DealSearchActivity");
		go(() -> AppHelper.startTelBind(a), "TelBingActivity*");
		go(() -> AppHelper.startOrderPhoneBind(a), "OrderPhoneBindActivity*");
		go(() -> AppHelper.startModifyPassword(a), "UserModifyPassword");
		go(() -> AppHelper.startMainTab(a), "MainTabActivityb");
		go(() -> AppHelper.startCityList(a), "CityListActivity");
		go(() -> AppHelper.startLogin(a), "LoginActivity*");
		go(() -> AppHelper.startRegister(a), "RegisterActivity");
		go(() -> AppHelper.startMyAccount(a), "MyAccountActivity*");
		go(() -> AppHelper.startPrizeList(a), "PrizeListActivity");
		go(() -> AppHelper.startCouponScan(a), "CouponQRScanning");
		go(() -> AppHelper.startMyCoupons(a), "MyCouponsActivity");
		go(() -> AppHelper.startCollectionList(a), "CollectionListActivity");
		go(() -> AppHelper.startAbout(a), "AboutActivity");
		go(() -> AppHelper.startShareOauth(a), "ShareOuthActivity");
		go(() -> AppHelper.startShareInvitation(a), "ShareInvitationActivity");
		go(() -> AppHelper.startFeedBack(a), "FeedBackActivity");
	}

	@Test
	public void twoActivityStartsPutTheMainTabFirst() {
		// Each of these three calls starts the main tab and then a second screen. Passing true to
		// startOrderDetail does this, while the false call above starts only the detail.
		AppHelper.startOrderDetail(a, new Order(), true);
		AppHelper.startMainTabAndPrizeList(a);
		AppHelper.startMainTabAndCoupons(a);
		// Started activities are read back last first.
		for (String s : new String[] { "MyCouponsActivity", "PrizeListActivity", "OrderDetailActivity ORDER=Order" }) {
			// Each pair reads back as the second screen and then the main tab, so the main tab was
			// started first.
			assertEquals(s, next());
			assertEquals("MainTabActivityb", next());
		}
		assertNull(next());
	}

	@Test
	public void calcFreightChargesStartedBlocks() {
		// Freight is firstFee for up to firstCount items, plus stepFee for each started block of
		// stepCount beyond that. Five items are 3 beyond the first 2, one block, so 5 + 1 = 6. Six
		// items are 4 beyond, two blocks, so 7.
		ExpressFeeRule r = new ExpressFeeRule();
		r.firstCount = 2;
		r.firstFee = 5;
		r.stepCount = 3;
		r.stepFee = 1;
		assertEquals(5, AppHelper.calcFreight(r, 2), 0);
		assertEquals(6, AppHelper.calcFreight(r, 5), 0);
		assertEquals(7, AppHelper.calcFreight(r, 6), 0);
		// With stepCount 0 the first tier still charges, but a count above firstCount gives 0.
		r.stepCount = 0;
		assertEquals(5, AppHelper.calcFreight(r, 1), 0);
		assertEquals(0, AppHelper.calcFreight(r, 3), 0);
	}

	@Test
	public void formatsTimesDistancesAndNumbers() {
		// Units start at the largest non-zero one, and seconds are dropped once days appear. For
		// example, 90061 s is 1 day, 1 hour, 1 minute and 1 second, and it shows without the
		// second. A negative value gets fixed zero text.
		assertEquals("59秒", AppHelper.formatCountdown(59));
		assertEquals("1分0秒", AppHelper.formatCountdown(60));
		assertEquals("1时0分1秒", AppHelper.formatCountdown(3601));
		assertEquals("1天1时1分", AppHelper.formatCountdown(90061));
		assertEquals("还有0小时0分0秒", AppHelper.formatCountdown(-1));
		// Distances are given in metres as text. Values below 500 and below 1000 get fixed labels.
		// From 1000 the value is shown in whole kilometres, truncated, so 2999 is 2km. Non-numeric
		// text gives the unknown label.
		assertEquals("<0.5km", AppHelper.formatDistance("499"));
		assertEquals("<1km", AppHelper.formatDistance("999"));
		assertEquals("1km", AppHelper.formatDistance("1000"));
		assertEquals("2km", AppHelper.formatDistance("2999"));
		assertEquals("未知", AppHelper.formatDistance("1.5km"));
		// Trailing zeros after the point are dropped, along with a bare point. Zeros in a whole
		// number stay.
		assertEquals("12.5", AppHelper.trimTrailingZeros("12.500"));
		assertEquals("3", AppHelper.trimTrailingZeros("3.00"));
		assertEquals("100", AppHelper.trimTrailingZeros("100"));
		// An 11-digit number keeps its first three and last four digits. A 3-character string
		// keeps its first and last. Null gives an empty string.
		assertEquals("", AppHelper.maskPhone(null));
		assertEquals("138****5678", AppHelper.maskPhone("13812345678"));
		assertEquals("1*3", AppHelper.maskPhone("123"));
		// Full groups of three are separated by two spaces, and no separator follows the last
		// group.
		assertEquals("123", AppHelper.spaceEveryThree("123"));
		assertEquals("123  4", AppHelper.spaceEveryThree("1234"));
		assertEquals("123  456", AppHelper.spaceEveryThree("123456"));
		// Pinyin comes out lowercase and trimmed, with one space between words. firstPinyinLetter
		// upper-cases the letter for a Chinese character, keeps a Latin letter as it is, and
		// returns empty for a character it cannot map.
		assertEquals("beijing lv", AppHelper.toPinyin(" 北京 绿 "));
		assertEquals("B", AppHelper.firstPinyinLetter("北京"));
		assertEquals("a", AppHelper.firstPinyinLetter("ab"));
		assertEquals("", AppHelper.firstPinyinLetter("é"));
		// The calendar uses the default time zone, which both date formatters also see, so they
		// print the same local day.
		long t = new GregorianCalendar(2015, 0, 2).getTimeInMillis();
		assertEquals("2015.01.02", AppHelper.formatDotDate(t));
		assertEquals("2015-01-02", AppHelper.formatDashDate(t));
		// Days are truncated, so two days plus 86399 seconds is still 2.
		assertEquals(2, AppHelper.toDays(2 * 86400 + 86399));
		assertEquals(0, AppHelper.sizeOf(null));
	}

	@Test
	public void highlightTextColoursTheFoundPart() {
		TextView v = new TextView(a);
		// The span covers the first match, characters 1 to 3, in verify_text_red. When the word is
		// absent, the text is still set but has no colour span.
		AppHelper.highlightText(a, v, "共3件商品", "3件");
		Spanned s = (Spanned) v.getText();
		ForegroundColorSpan f = s.getSpans(0, s.length(), ForegroundColorSpan.class)[0];
		assertEquals("共3件商品", s.toString());
		assertEquals(1, s.getSpanStart(f));
		assertEquals(3, s.getSpanEnd(f));
		assertEquals(a.getColor(R.color.verify_text_red), f.getForegroundColor());
		AppHelper.highlightText(a, v, "共3件商品", "5件");
		assertEquals("共3件商品", v.getText().toString());
		assertEquals(0, ((Spanned) v.getText()).getSpans(0, 5, ForegroundColorSpan.class).length);
	}

	@Test
	public void deviceHelpers() {
		Context app = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Robolectric's default active network counts as available. A disconnected network, or
		// none at all, does not.
		assertTrue(AppHelper.isNetworkAvailable(app));
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
		assertFalse(AppHelper.isNetworkAvailable(app));
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(AppHelper.isNetworkAvailable(app));
		assertEquals("1.0", AppHelper.getVersionName(app));
		File f = new File("/tmp/x.apk");
		// The install intent is started from the application context, which is why it carries the
		// new-task flag checked below.
		AppHelper.installApk(app, f);
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(Uri.fromFile(f), i.getData());
		assertEquals("application/vnd.android.package-archive", i.getType());
		assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		Bitmap b = AppHelper.loadRawBitmap(app, R.drawable.no_pic);
		assertEquals(32, b.getWidth());
		assertEquals(20, b.getHeight());
		assertEquals(Bitmap.Config.RGB_565, b.getConfig());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertTrue(AppHelper.isExternalStorageMounted());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertFalse(AppHelper.isExternalStorageMounted());
		assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), AppHelper.getExternalStoragePath());
	}

	@Test
	public void refreshStateFromValue() {
		// Every state maps back to itself through its value, and the values 0x04 and 0x11 also
		// give RESET.
		for (RefreshState s : RefreshState.values())
			assertSame(s, RefreshState.fromValue(s.getValue()));
		assertSame(RefreshState.RESET, RefreshState.fromValue(0x04));
		assertSame(RefreshState.RESET, RefreshState.fromValue(0x11));
	}
}
