/*
 * Seller record with contact details, images, category, comment score and count, products and
 * comments.
 */
package unnamed;

import java.util.ArrayList;

public class Seller {
	public String id;
	public String userId;
	public String sellerName;
	public String sellerPhone;
	public String sellerAddress;
	public String sellerUrl;
	public String sellerMap;
	public String area;
	public String img;
	public ArrayList<String> imgs;
	public String priceAvg;
	public String tradeTime;
	public String category;
	public String street;
	/**
	 * The only float field; commentNums is kept as a string.
	 */
	public float commentScore;
	public String commentNums;
	public ArrayList<Deal> sellerProducts;
	public ArrayList<Comment> comments;
}
