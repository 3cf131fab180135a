/*
 * Holds one constant label string for coupons.
 */
package unnamed;

public class CouponText {
	/**
	 * 券的类别名称
	 */
	public static final String text = "团购";
}
