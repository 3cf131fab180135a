/*
 * Serializable coupon record with its order, product and user ids, its times, its code and
 * password, and the linked deal.
 */
package unnamed;

import java.io.Serializable;

public class Coupon implements Serializable {
	public String orderId;
	public String productId;
	public String userId;
	public String buyTime;
	public String flag;
	public String overTime;
	public String beginTime;
	public String img;
	public String number;
	public String password;
	public String expireTime;
	public String dealId;
	/**
	 * Holds the full deal object next to its dealId string.
	 */
	public Deal deal;
}
