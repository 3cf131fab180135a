/*
 * Builds a CouponPage from the data map of a decoded response. handleResponse appends one
 * parseCoupon result per element of data.list to coupons.items, then copies the paging figures
 * from data.count. Both parts are optional and independent: a response with a list but no count
 * fills items and leaves the page totals as they were.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class CouponListTask extends ApiResponseHandler implements Serializable{
	public CouponPage coupons = new CouponPage();
	
    /**
     * Each field is a direct String cast of the matching key. A missing key gives null and a
     * non-String value throws ClassCastException.
     */
    private Coupon parseCoupon(HashMap<String, Object> node) {
    	Coupon c = new Coupon();
    	
    	c.orderId = (String) node.get("orderid");
    	c.productId = (String) node.get("productid");
    	c.userId = (String) node.get("userid");
    	c.buyTime = (String) node.get("buytime");
    	c.flag = (String) node.get("flag");
    	c.overTime = (String) node.get("overtime");
    	c.beginTime = (String) node.get("begintime");
    	c.img = (String) node.get("img");
    	c.number = (String) node.get("number");
    	return c;
    }
    
	@Override
	protected void handleResponse(HashMap<String, Object> response) {
        if(response.containsKey("data") && response.get("data") instanceof HashMap) {
        	HashMap<String, Object> data = (HashMap<String, Object>) response.get("data");
        	// Returning here on an empty map skips both the list and the count handling.
        	if (data == null || data.size() < 1) {
        		return;
        	}
        	
        	//parse coupon list
        	if(data.containsKey("list") && data.get("list") instanceof ArrayList) {
        		ArrayList<Object> c = (ArrayList<Object>) data.get("list");
        		Coupon coupon;
        		for (int i = 0; i < c.size(); i ++) {
        			coupon = parseCoupon((HashMap<String, Object>) c.get(i));
        			if (coupon != null) {
        				this.coupons.items.add(coupon);
        			}
        		}
        	}
        	
        	//set count info
        	if (data.containsKey("count") && data.get("count") instanceof HashMap) {
        		HashMap<String,Object> count = (HashMap<String, Object>) data.get("count");
        		// Accepts total either as an Integer or as a String such as "7", which parseInt
        		// turns into 7. Any other type fails the String cast with ClassCastException.
        		if(count.get("total") instanceof Integer) {
        			coupons.total = (Integer) count.get("total");
        		} else {
        			coupons.total = Integer.parseInt((String)count.get("total"));
        		}
        		// These casts require Integer and Boolean values exactly. A Long or String here
        		// throws ClassCastException.
        		coupons.perPage = (Integer) count.get("perpage");
        		coupons.pageAll = (Integer) count.get("pageall");
        		coupons.pageNow = (Integer) count.get("pagenow");
        		coupons.paged = (Boolean) count.get("paged");
        	}
        } 
	}
}
