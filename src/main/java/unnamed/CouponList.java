/*
 * List of coupons together with the current page number and the total page count.
 */
package unnamed;

import java.util.ArrayList;

public class CouponList {
	public ArrayList<Coupon> coupons;
	public int page;
	public int totalPages;
}
