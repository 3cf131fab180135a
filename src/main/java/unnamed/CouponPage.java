/*
 * Page of Coupon items that adds nothing to Page.
 */
package unnamed;

public class CouponPage extends Page<Coupon> {
}
