/*
 * Serializable order record. Nearly every field, including prices and money amounts, is a string;
 * the product is a Deal, and the attributes are cart items.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class Order implements Serializable {
	public String orderId;
	public String productId;
	public String productNum;
	public String userId;
	public String buyTime;
	public String payType;
	public String pay;
	public String payTime;
	public String refundMoney;
	public String refundStatus;
	public String status;
	public String addressId;
	public String expressType;
	public String invoice;
	public String expressTime;
	public String expressPrice;
	public String extMsg;
	public String extMsgReply;
	public String productPrice;
	public String comment;
	public String totalPrice;
	public String payMoney;
	public String process;
	public String userName;
	public Deal product;
	/**
	 * attributes starts as an empty list, while product stays null until set.
	 */
	public ArrayList<CartItem> attributes = new ArrayList<CartItem>();
}
