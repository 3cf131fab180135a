/*
 * Caches the views of one coupon detail row, including its QR image and clickable detail layout,
 * with the owning CouponCodeAdapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class CouponCodeHolder {
	TextView title;
	TextView couponPassword;
	TextView code;
	TextView time;
	ImageView qrCode;
	LinearLayout detailLayout;
	final CouponCodeAdapter owner;

	CouponCodeHolder(CouponCodeAdapter owner) {
		this.owner = owner;
	}
}
