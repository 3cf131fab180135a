/*
 * Caches the title, number-and-password, order and expiry text views of one coupon summary row.
 */
package unnamed;

import android.widget.TextView;

class CouponBriefHolder {
	TextView title;
	TextView couponPassword;
	TextView orderId;
	TextView time;
	final CouponBriefAdapter owner;

	CouponBriefHolder(CouponBriefAdapter owner) {
		this.owner = owner;
	}
}
