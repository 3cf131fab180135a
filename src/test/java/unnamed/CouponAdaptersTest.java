/*
 * Checks the two coupon list adapters. The brief adapter binds coupon text and top or bottom card
 * backgrounds, and adds a loading footer while more pages remain. The code adapter shows the
 * password in groups of three with a QR bitmap, and opens the coupon's deal on tap. list builds
 * the test data: n coupons that share one expiry time in seconds.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tuan0919tuan.www.DealDetailActivity;
import com.tuan0919tuan.www.R;
import com.tuan0919tuan.www.common.views.PointsLoopView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CouponAdaptersTest {
	private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();

	// expireTime is noon UTC on 2023-11-14
	private static CouponList list(int page, int totalPages, int n) {
		CouponList l = new CouponList();
		l.coupons = new ArrayList<>();
		// Numbers, passwords, ids and titles all end in the coupon's index, so the rows can be
		// told apart.
		for (int i = 1; i <= n; i++) {
			Coupon c = new Coupon();
			c.deal = new Deal();
			c.deal.title = "T" + i;
			c.dealId = "d" + i;
			c.number = "12345" + i;
			c.password = "765432" + i;
			c.orderId = "o" + i;
			c.expireTime = "1699963200";
			l.coupons.add(c);
		}
		l.page = page;
		l.totalPages = totalPages;
		return l;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void briefRowsAndLoadingFooter() {
		CouponBriefAdapter a = new CouponBriefAdapter(act, list(1, 2, 2));
		// Page 1 of 2 with two coupons gives three rows, and the last is a footer of view type 1.
		// On the last page, or with no coupons, no footer is added.
		assertEquals(3, a.getCount());
		View v = a.getView(0, null, null);
		assertEquals("T1", text(v, R.id.title));
		assertEquals("编号:123451 密码:7654321", text(v, R.id.coupon_password));
		assertEquals("订单号:o1", text(v, R.id.order_id));
		assertEquals("有效期至:2023.11.14", text(v, R.id.time));
		// First and last rows get different card backgrounds. They are compared by constant state
		// because each getDrawable returns a new instance.
		assertSame(act.getDrawable(R.drawable.coupon_single_top).getConstantState(), v.getBackground().getConstantState());
		a.getView(1, v, null);
		assertEquals("T2", text(v, R.id.title));
		assertSame(act.getDrawable(R.drawable.coupon_single_bottom).getConstantState(), v.getBackground().getConstantState());
		assertEquals(1, a.getItemViewType(2));
		assertNotNull(a.getView(2, null, null).findViewById(R.id.more));
		assertEquals(2, new CouponBriefAdapter(act, list(2, 2, 2)).getCount());
		assertEquals(0, new CouponBriefAdapter(act, list(1, 2, 0)).getCount());
	}

	@Test
	public void footerDotsLoopOnceAndStopWhenDetached() {
		CouponBriefAdapter a = new CouponBriefAdapter(act, list(1, 2, 1));
		a.getCount();
		View footer = a.getView(1, null, null);
		PointsLoopView dots = footer.findViewById(R.id.more);
		// The dots grow by one each interval up to three and then start over. idle runs the first
		// posted update.
		shadowOf(Looper.getMainLooper()).idle();
		for (String s : new String[] { "加载中", "加载中.", "加载中..", "加载中...", "加载中" }) {
			assertEquals(s, dots.getText().toString());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PointsLoopView.interval));
		}
		// Rebinding the recycled footer does not restart the cycle, so one more interval moves it
		// on to two dots.
		a.getView(1, footer, null);
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PointsLoopView.interval));
		assertEquals("加载中..", dots.getText().toString());
		ViewGroup content = act.findViewById(android.R.id.content);
		// Attaching and then detaching the footer stops the loop, so three more intervals leave
		// the text unchanged.
		content.addView(footer);
		content.removeView(footer);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PointsLoopView.interval * 3));
		assertEquals("加载中..", dots.getText().toString());
	}

	@Test
	public void codeRowShowsQrAndTapOpensDeal() {
		CouponList l = list(1, 1, 2);
		CouponCodeAdapter a = new CouponCodeAdapter(act, l);
		View v = a.getView(0, null, null);
		assertEquals("T1", text(v, R.id.title));
		// The password and number use the same two-space grouping as spaceEveryThree.
		assertEquals("765  432  1", text(v, R.id.code));
		assertEquals("编号：123  451", text(v, R.id.coupon_password));
		assertEquals("有效期至:2023.11.14", text(v, R.id.time));
		Bitmap qr = ((BitmapDrawable) ((ImageView) v.findViewById(R.id.qrcode)).getDrawable()).getBitmap();
		// The QR bitmap is 140 dp square, converted to pixels and rounded to the nearest whole
		// pixel.
		int px = (int) (140 * act.getResources().getDisplayMetrics().density + 0.5f);
		assertEquals(px, qr.getWidth());
		assertEquals(px, qr.getHeight());
		// a recycled row opens the deal of its new position
		a.getView(1, v, null);
		// The click must use the row's current coupon, index 1, both for the deal object and for
		// the deal id, and it starts the deal screen for a result.
		v.findViewById(R.id.detail).performClick();
		Intent i = shadowOf(act).getNextStartedActivityForResult().intent;
		assertEquals(DealDetailActivity.class.getName(), i.getComponent().getClassName());
		assertSame(l.coupons.get(1).deal, i.getSerializableExtra("com.tuan0919tuan.www.intent.extra.EXTRA_DEAL"));
		assertEquals("d2", i.getStringExtra("com.tuan0919tuan.www.intent.extra.DEALID"));
	}
}
